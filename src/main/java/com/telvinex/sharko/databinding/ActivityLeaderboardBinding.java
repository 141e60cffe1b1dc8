/*
 * Binds the activity_leaderboard layout to typed fields: a RecyclerView, a name text view and a
 * small native-ad slot with its shimmer. inflate creates the view tree and hands it to bind. bind
 * resolves the six required children in order and throws on the first absent ID.
 * shimmer_container_small is the placeholder ID that ApplovinManager.loadNativeMaxSmall finds on
 * the activity.
 */
package com.telvinex.sharko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinex.sharko.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityLeaderboardBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout must have a RelativeLayout at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvNativeSmall;

  /**
   * Declared as TextView, so callers get only TextView methods on this view.
   */
  @NonNull
  public final TextView editTextTextPersonName;

  @NonNull
  public final FrameLayout flNativeSmallMax;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlNative;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerSmall;

  /**
   * Reachable only through bind, after each view has been found.
   */
  private ActivityLeaderboardBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvNativeSmall, @NonNull TextView editTextTextPersonName,
      @NonNull FrameLayout flNativeSmallMax, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlNative, @NonNull ShimmerFrameLayout shimmerContainerSmall) {
    this.rootView = rootView;
    this.cvNativeSmall = cvNativeSmall;
    this.editTextTextPersonName = editTextTextPersonName;
    this.flNativeSmallMax = flNativeSmallMax;
    this.recyclerview = recyclerview;
    this.rlNative = rlNative;
    this.shimmerContainerSmall = shimmerContainerSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params, and the optional
    // addView does the attaching, so bind always sees the inflated root.
    View root = inflater.inflate(R.layout.activity_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the search so that a break carries the failing ID out of the
    // block.
    missingId: {
      id = R.id.cvNativeSmall;
      CardView cvNativeSmall = ViewBindings.findChildViewById(rootView, id);
      if (cvNativeSmall == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName;
      TextView editTextTextPersonName = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName == null) {
        break missingId;
      }

      id = R.id.flNativeSmallMax;
      FrameLayout flNativeSmallMax = ViewBindings.findChildViewById(rootView, id);
      if (flNativeSmallMax == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rlNative;
      RelativeLayout rlNative = ViewBindings.findChildViewById(rootView, id);
      if (rlNative == null) {
        break missingId;
      }

      id = R.id.shimmer_container_small;
      ShimmerFrameLayout shimmerContainerSmall = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerSmall == null) {
        break missingId;
      }

      // Only reached after all six lookups return non-null views.
      return new ActivityLeaderboardBinding((RelativeLayout) rootView, cvNativeSmall,
          editTextTextPersonName, flNativeSmallMax, recyclerview, rlNative, shimmerContainerSmall);
    }
    // If recyclerview is missing, id is R.id.recyclerview here and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
