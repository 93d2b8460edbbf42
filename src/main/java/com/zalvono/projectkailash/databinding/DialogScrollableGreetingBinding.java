/*
 * Gives typed access to the views of the dialog_scrollable_greeting layout. Both inflate overloads
 * end in bind, which looks up six required ids under the root in a fixed order. It either builds
 * the binding or throws, naming the first id it could not find. The object holds only those view
 * references, and getRoot returns the LinearLayout that bind received.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.projectkailash.R;

/**
 * Binding for the frame of the scrollable greeting dialogs: picture, scrolling content with its
 * gradient, and the two buttons.
 */
public final class DialogScrollableGreetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView decoration;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout content;

  /**
   * Typed as a plain View, so any view class placed under this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View gradientIfCanScroll;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  private DialogScrollableGreetingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView decoration,
      @NonNull NestedScrollView scrollView,
      @NonNull FrameLayout content,
      @NonNull View gradientIfCanScroll,
      @NonNull Button btnNegative,
      @NonNull Button btnPositive) {
    this.rootView = rootView;
    this.decoration = decoration;
    this.scrollView = scrollView;
    this.content = content;
    this.gradientIfCanScroll = gradientIfCanScroll;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScrollableGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScrollableGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself: parent only supplies layout params, and the view is
    // added by hand below. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_scrollable_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScrollableGreetingBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // A failed lookup breaks out of this block with id still set to that id, so the code after the
    // block runs only on failure. If both scroll_view and btn_positive are absent, the message
    // names scroll_view, which is checked first.
    missingId: {
      id = R.id.decoration;
      ImageView decoration = ViewBindings.findChildViewById(rootView, id);
      if (decoration == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.gradient_if_can_scroll;
      View gradientIfCanScroll = ViewBindings.findChildViewById(rootView, id);
      if (gradientIfCanScroll == null) {
        break missingId;
      }

      id = R.id.btn_negative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root class fails this cast with a
      // ClassCastException.
      return new DialogScrollableGreetingBinding((LinearLayout) rootView, decoration, scrollView, content, gradientIfCanScroll, btnNegative, btnPositive);
    }
    // Turns the integer id into its package:type/entry name, such as one ending in
    // id/btn_negative, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
