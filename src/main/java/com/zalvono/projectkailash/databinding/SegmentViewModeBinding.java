/*
 * Binds the view mode capsule layout: an app CapsuleContainerLayout root around a
 * SegmentedButtonGroup from a third-party segmented button library. inflate creates the views and
 * hands the root to bind, which needs only the group's id and throws NullPointerException if it is
 * absent.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.zalvono.projectkailash.widget.CapsuleContainerLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.projectkailash.R;

/**
 * Binding for the floating Year/Month/Day/Folder capsule over the timeline.
 */
public final class SegmentViewModeBinding implements ViewBinding {
  @NonNull
  private final CapsuleContainerLayout rootView;

  @NonNull
  public final SegmentedButtonGroup segmentGroup;

  private SegmentViewModeBinding(@NonNull CapsuleContainerLayout rootView,
      @NonNull SegmentedButtonGroup segmentGroup) {
    this.rootView = rootView;
    this.segmentGroup = segmentGroup;
  }

  @Override
  @NonNull
  public CapsuleContainerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentViewModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentViewModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the capsule itself for the cast in bind; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.segment_view_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentViewModeBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      id = R.id.segment_group;
      SegmentedButtonGroup segmentGroup = ViewBindings.findChildViewById(rootView, id);
      if (segmentGroup == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a CapsuleContainerLayout.
      return new SegmentViewModeBinding((CapsuleContainerLayout) rootView, segmentGroup);
    }
    // With a single lookup, id here is always segment_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
