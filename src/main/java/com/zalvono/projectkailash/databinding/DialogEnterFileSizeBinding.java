/*
 * Binds the file-size dialog layout, a FrameLayout root with a single EditText. inflate creates
 * the layout and passes its root to bind, which returns a holder when the text field is found and
 * otherwise throws a NullPointerException naming its id.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.projectkailash.R;

/**
 * Binding for the file-size input dialog.
 */
public final class DialogEnterFileSizeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText fileSize;

  private DialogEnterFileSizeBinding(@NonNull FrameLayout rootView,
      @NonNull EditText fileSize) {
    this.rootView = rootView;
    this.fileSize = fileSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterFileSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterFileSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand so the returned view is the FrameLayout itself;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_enter_file_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterFileSizeBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      id = R.id.file_size;
      EditText fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      // The holder keeps the live EditText, so its text is read from the field at the moment the
      // caller asks; the root must be a FrameLayout for the cast.
      return new DialogEnterFileSizeBinding((FrameLayout) rootView, fileSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
