/*
 * Binds the album-freeze conditions dialog, a FrameLayout root with one TextView for the
 * conditions. inflate builds the layout and hands its root to bind, which returns a holder when
 * the text view is present and otherwise throws a NullPointerException with that view's resource
 * name.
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

import com.zalvono.projectkailash.R;

/**
 * Binding for the dialog that lists the conditions that stop an album from updating.
 */
public final class DialogFreezeAlbumLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvConditions;

  private DialogFreezeAlbumLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvConditions) {
    this.rootView = rootView;
    this.tvConditions = tvConditions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreezeAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreezeAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the returned root is the FrameLayout, not the parent; a null parent
    // is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_freeze_album_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreezeAlbumLayoutBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      // Only one view is required, so the labelled block holds a single lookup, and a missing
      // tv_conditions is the only way to reach the throw.
      id = R.id.tv_conditions;
      TextView tvConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvConditions == null) {
        break missingId;
      }

      return new DialogFreezeAlbumLayoutBinding((FrameLayout) rootView, tvConditions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
