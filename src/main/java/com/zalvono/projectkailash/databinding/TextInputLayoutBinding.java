/*
 * Gives typed access to the text input layout: a LinearLayout root with an EditText and a
 * show-password row holding a CheckBox. inflate builds the views and bind finds the three children
 * by id in order, stopping at the first absent one, so a finished binding holds every view.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.projectkailash.R;

/**
 * Binding for the text and password input dialogs.
 */
public final class TextInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText nameEditText;

  /**
   * Row and checkbox are separate fields, so the whole row can be shown or hidden while the
   * CheckBox is read on its own.
   */
  @NonNull
  public final LinearLayout showPasswordContainer;

  @NonNull
  public final CheckBox cbShowPassword;

  private TextInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText nameEditText,
      @NonNull LinearLayout showPasswordContainer,
      @NonNull CheckBox cbShowPassword) {
    this.rootView = rootView;
    this.nameEditText = nameEditText;
    this.showPasswordContainer = showPasswordContainer;
    this.cbShowPassword = cbShowPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own LinearLayout, which bind casts;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.text_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputLayoutBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // E.g. a layout lacking only cb_show_password passes the first two lookups and the message
    // names cb_show_password.
    missingId: {
      id = R.id.name_edit_text;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.show_password_container;
      LinearLayout showPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordContainer == null) {
        break missingId;
      }

      id = R.id.cb_show_password;
      CheckBox cbShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (cbShowPassword == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TextInputLayoutBinding((LinearLayout) rootView, nameEditText, showPasswordContainer, cbShowPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
