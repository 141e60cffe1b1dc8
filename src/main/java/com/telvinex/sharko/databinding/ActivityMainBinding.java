/*
 * Binds the activity_main layout to typed fields: a start card, a name edit field, a header and
 * native-ad containers with their shimmer. inflate produces the view tree and passes it to bind.
 * bind looks up the eight required children in order and throws with the resource name of the
 * first one absent. shimmer_container is the placeholder ID that ApplovinManager.loadNativeMax
 * finds on the activity.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinex.sharko.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Comes from the view given to bind and is cast, so the layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A CardView rather than a Button, so click handling goes through View listeners on the card.
   */
  @NonNull
  public final CardView btnStart;

  @NonNull
  public final CardView cvNative;

  @NonNull
  public final AppCompatEditText edName;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final FrameLayout flNativeMax;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout rlNative;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull CardView btnStart,
      @NonNull CardView cvNative, @NonNull AppCompatEditText edName, @NonNull FrameLayout flNative,
      @NonNull FrameLayout flNativeMax, @NonNull LinearLayout llHeader,
      @NonNull RelativeLayout rlNative, @NonNull ShimmerFrameLayout shimmerContainer) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.cvNative = cvNative;
    this.edName = edName;
    this.flNative = flNative;
    this.flNativeMax = flNativeMax;
    this.llHeader = llHeader;
    this.rlNative = rlNative;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params during inflation; attaching happens
    // afterwards, so bind always works on the layout's root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out leaves it pointing at the view that was
    // not found.
    missingId: {
      id = R.id.btnStart;
      CardView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.cvNative;
      CardView cvNative = ViewBindings.findChildViewById(rootView, id);
      if (cvNative == null) {
        break missingId;
      }

      id = R.id.edName;
      AppCompatEditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.flNative;
      FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.flNativeMax;
      FrameLayout flNativeMax = ViewBindings.findChildViewById(rootView, id);
      if (flNativeMax == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rlNative;
      RelativeLayout rlNative = ViewBindings.findChildViewById(rootView, id);
      if (rlNative == null) {
        break missingId;
      }

      id = R.id.shimmer_container;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      // Runs only when every one of the eight lookups has succeeded.
      return new ActivityMainBinding((RelativeLayout) rootView, btnStart, cvNative, edName,
          flNative, flNativeMax, llHeader, rlNative, shimmerContainer);
    }
    // For example, a missing flNativeMax leaves id at R.id.flNativeMax, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
