/*
 * Binds the delete-local-photo settings dialog: a title and a RadioGroup holding enable and
 * disable buttons, under a LinearLayout root. inflate creates the layout and passes its root to
 * bind, which looks up the four views in order and returns a holder of final fields only when all
 * are found. If one is missing, that view's id is turned into its resource name and thrown in a
 * NullPointerException.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.projectkailash.R;

/**
 * Binding for the delete-local-photo setting: a title and the enable/disable choice.
 */
public final class DialogDeletionSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RadioGroup deleteSettings;

  @NonNull
  public final RadioButton rbEnable;

  @NonNull
  public final RadioButton rbDisable;

  private DialogDeletionSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title,
      @NonNull RadioGroup deleteSettings,
      @NonNull RadioButton rbEnable,
      @NonNull RadioButton rbDisable) {
    this.rootView = rootView;
    this.title = title;
    this.deleteSettings = deleteSettings;
    this.rbEnable = rbEnable;
    this.rbDisable = rbDisable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeletionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeletionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the root is added afterwards so the returned view
    // is the layout root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_deletion_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeletionSettingsBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.delete_settings;
      RadioGroup deleteSettings = ViewBindings.findChildViewById(rootView, id);
      if (deleteSettings == null) {
        break missingId;
      }

      // The buttons are found from the root rather than through deleteSettings, so the lookup does
      // not depend on how they are nested.
      id = R.id.rb_enable;
      RadioButton rbEnable = ViewBindings.findChildViewById(rootView, id);
      if (rbEnable == null) {
        break missingId;
      }

      id = R.id.rb_disable;
      RadioButton rbDisable = ViewBindings.findChildViewById(rootView, id);
      if (rbDisable == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check: a root of another type throws ClassCastException
      // after all lookups succeed.
      return new DialogDeletionSettingsBinding((LinearLayout) rootView, title, deleteSettings, rbEnable, rbDisable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
