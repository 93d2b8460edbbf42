/*
 * Binds a busy-state item whose FrameLayout root holds a Lottie animation view and a title
 * TextView. Both inflate overloads funnel into bind, which looks up the animation view first and
 * the title second, building the holder only when both exist. If either lookup fails, a
 * NullPointerException names the first absent ID.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvono.projectkailash.R;

/**
 * ViewBindings class for {@code R.layout.bee_item_bsm_busy_state} view.
 */
public final class BeeItemBsmBusyStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView ivStatusAnimation;

  @NonNull
  public final TextView title;

  private BeeItemBsmBusyStateBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView ivStatusAnimation, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivStatusAnimation = ivStatusAnimation;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeeItemBsmBusyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeeItemBsmBusyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bee_item_bsm_busy_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeeItemBsmBusyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_status_animation;
      // findChildViewById returns null when rootView is not a ViewGroup, so binding a bare View
      // fails here, reporting iv_status_animation as missing.
      LottieAnimationView ivStatusAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusAnimation == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root's type is not checked before this point; a root of another type raises
      // ClassCastException instead of the missing-ID error.
      return new BeeItemBsmBusyStateBinding((FrameLayout) rootView, ivStatusAnimation, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
