/*
 * Binds the activity_home layout to typed fields, so callers reach its buttons, header and
 * native-ad slot directly. inflate builds the view tree and passes it to bind. bind looks up each
 * required child by ID in a fixed order and stops at the first one missing, reporting that
 * resource's name. shimmer_container_small is also the ID that ApplovinManager.loadNativeMaxSmall
 * looks up on the activity.
 */
package com.telvinex.sharko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinex.sharko.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout, so the layout's top-level view must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvNativeSmall;

  @NonNull
  public final FrameLayout flNativeSmallMax;

  @NonNull
  public final AppCompatButton leaderboadbtn;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final AppCompatButton newgamebtn;

  @NonNull
  public final AppCompatButton quitbtn;

  @NonNull
  public final RelativeLayout rlNative;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerSmall;

  /**
   * Private; instances come only from bind, which has already checked every view for null.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvNativeSmall,
      @NonNull FrameLayout flNativeSmallMax, @NonNull AppCompatButton leaderboadbtn,
      @NonNull LinearLayout llHeader, @NonNull AppCompatButton newgamebtn,
      @NonNull AppCompatButton quitbtn, @NonNull RelativeLayout rlNative,
      @NonNull ShimmerFrameLayout shimmerContainerSmall) {
    this.rootView = rootView;
    this.cvNativeSmall = cvNativeSmall;
    this.flNativeSmallMax = flNativeSmallMax;
    this.leaderboadbtn = leaderboadbtn;
    this.llHeader = llHeader;
    this.newgamebtn = newgamebtn;
    this.quitbtn = quitbtn;
    this.rlNative = rlNative;
    this.shimmerContainerSmall = shimmerContainerSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is inflated unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false uses the parent only for layout params. bind then gets the
    // layout's own root rather than the parent, and attaching is done by hand.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step writes the ID into id before searching, so a break lands below with
    // the ID of the view that was not found.
    missingId: {
      id = R.id.cvNativeSmall;
      CardView cvNativeSmall = ViewBindings.findChildViewById(rootView, id);
      if (cvNativeSmall == null) {
        break missingId;
      }

      id = R.id.flNativeSmallMax;
      FrameLayout flNativeSmallMax = ViewBindings.findChildViewById(rootView, id);
      if (flNativeSmallMax == null) {
        break missingId;
      }

      id = R.id.leaderboadbtn;
      AppCompatButton leaderboadbtn = ViewBindings.findChildViewById(rootView, id);
      if (leaderboadbtn == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.newgamebtn;
      AppCompatButton newgamebtn = ViewBindings.findChildViewById(rootView, id);
      if (newgamebtn == null) {
        break missingId;
      }

      id = R.id.quitbtn;
      AppCompatButton quitbtn = ViewBindings.findChildViewById(rootView, id);
      if (quitbtn == null) {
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

      // Reached only when all eight lookups succeed.
      return new ActivityHomeBinding((RelativeLayout) rootView, cvNativeSmall, flNativeSmallMax,
          leaderboadbtn, llHeader, newgamebtn, quitbtn, rlNative, shimmerContainerSmall);
    }
    // For example, if llHeader is absent, id still holds R.id.llHeader and the exception message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
