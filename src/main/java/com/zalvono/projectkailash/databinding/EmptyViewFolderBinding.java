/*
 * Gives typed access to the image and text of the empty_view_folder layout. Either inflate
 * overload ends in bind, which finds both views under the root, image first, and throws naming the
 * first missing id. Otherwise it wraps them with the root LinearLayout that getRoot later returns.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvono.projectkailash.R;

/**
 * Binding for R.layout.empty_view_folder.
 */
@SuppressWarnings("ALL")
public final class EmptyViewFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyFolderImage;

  @NonNull
  public final TextView emptyFolderText;

  private EmptyViewFolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyFolderImage, @NonNull TextView emptyFolderText) {
    this.rootView = rootView;
    this.emptyFolderImage = emptyFolderImage;
    this.emptyFolderText = emptyFolderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created without a container's layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.empty_view_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewFolderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves its id in id and jumps past the return, so the exception below names
    // exactly that view.
    missingId: {
      id = R.id.empty_folder_image;
      ImageView emptyFolderImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyFolderImage == null) {
        break missingId;
      }
      id = R.id.empty_folder_text;
      TextView emptyFolderText = ViewBindings.findChildViewById(rootView, id);
      if (emptyFolderText == null) {
        break missingId;
      }
      return new EmptyViewFolderBinding((LinearLayout) rootView, emptyFolderImage, emptyFolderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
