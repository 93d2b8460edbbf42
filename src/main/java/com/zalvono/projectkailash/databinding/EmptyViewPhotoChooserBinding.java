/*
 * Gives typed access to the image and text of the empty_view_photo_chooser layout. The two inflate
 * overloads differ only in parent and attach handling, and both pass the inflated root to bind.
 * bind checks the image id, then the text id, and either wraps both views with the root
 * LinearLayout or throws for the first one absent.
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
 * Binding for R.layout.empty_view_photo_chooser.
 */
@SuppressWarnings("ALL")
public final class EmptyViewPhotoChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyPhotoChooserImage;

  @NonNull
  public final TextView emptyPhotoChooserText;

  private EmptyViewPhotoChooserBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyPhotoChooserImage, @NonNull TextView emptyPhotoChooserText) {
    this.rootView = rootView;
    this.emptyPhotoChooserImage = emptyPhotoChooserImage;
    this.emptyPhotoChooserText = emptyPhotoChooserText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewPhotoChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewPhotoChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens below, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.empty_view_photo_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewPhotoChooserBinding bind(@NonNull View rootView) {
    int id;
    // The lookup stops at the first miss. If neither view exists, the message names
    // empty_photo_chooser_image and the text id is never searched.
    missingId: {
      id = R.id.empty_photo_chooser_image;
      ImageView emptyPhotoChooserImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyPhotoChooserImage == null) {
        break missingId;
      }
      id = R.id.empty_photo_chooser_text;
      TextView emptyPhotoChooserText = ViewBindings.findChildViewById(rootView, id);
      if (emptyPhotoChooserText == null) {
        break missingId;
      }
      // A root that is not a LinearLayout fails this cast with a ClassCastException instead of
      // producing a binding.
      return new EmptyViewPhotoChooserBinding((LinearLayout) rootView, emptyPhotoChooserImage, emptyPhotoChooserText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
