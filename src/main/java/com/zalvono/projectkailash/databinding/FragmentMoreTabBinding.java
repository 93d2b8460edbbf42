/*
 * Binds the more-tab fragment layout: a LinearLayout root holding a content section and a header
 * section, each wrapped in its own nested binding. bind looks up content_layout first and
 * header_layout second, passing each found view to that section's bind. It builds this holder only
 * when both are found. A missing section ID throws a NullPointerException carrying its resource
 * name.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.projectkailash.R;

/**
 * ViewBindings class for {@code R.layout.fragment_more_tab} view.
 */
public final class FragmentMoreTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested holder built from the view under content_layout; the section's own views are reached
   * through it rather than through this class.
   */
  @NonNull
  public final FragmentMoreTabContentBinding contentLayout;

  @NonNull
  public final FragmentMoreTabHeaderBinding headerLayout;

  private FragmentMoreTabBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentMoreTabContentBinding contentLayout,
      @NonNull FragmentMoreTabHeaderBinding headerLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      FragmentMoreTabContentBinding binding_contentLayout = FragmentMoreTabContentBinding.bind(contentLayout);

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      FragmentMoreTabHeaderBinding binding_headerLayout = FragmentMoreTabHeaderBinding.bind(headerLayout);

      // The root is cast to LinearLayout without a check, so a differently typed root fails here
      // with ClassCastException, after both nested binds have already run.
      return new FragmentMoreTabBinding((LinearLayout) rootView, binding_contentLayout,
          binding_headerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
