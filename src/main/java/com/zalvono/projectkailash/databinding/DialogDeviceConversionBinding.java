/*
 * Binds the on-device conversion dialog, a RadioGroup root with off and on choices, each a
 * RadioButton paired with a LinearLayout container. inflate builds the layout and hands its root
 * to bind, which checks the four children in order and creates the holder only when all exist.
 * Unlike the backup rule binding, the group is reachable only through getRoot(). If a child is
 * missing, binding throws a NullPointerException naming its resource.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.projectkailash.R;

/**
 * Binding for the on-device conversion choice.
 */
public final class DialogDeviceConversionBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final LinearLayout rbOffContainer;

  @NonNull
  public final RadioButton rbOff;

  @NonNull
  public final LinearLayout rbOnContainer;

  @NonNull
  public final RadioButton rbOn;

  private DialogDeviceConversionBinding(@NonNull RadioGroup rootView,
      @NonNull LinearLayout rbOffContainer,
      @NonNull RadioButton rbOff,
      @NonNull LinearLayout rbOnContainer,
      @NonNull RadioButton rbOn) {
    this.rootView = rootView;
    this.rbOffContainer = rbOffContainer;
    this.rbOff = rbOff;
    this.rbOnContainer = rbOnContainer;
    this.rbOn = rbOn;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the return value is the RadioGroup itself; the manual
    // addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_device_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceConversionBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      // Storing id before each lookup lets a break leave it at the absent view, for example
      // rb_off_container when the first container is missing, for the message below.
      id = R.id.rb_off_container;
      LinearLayout rbOffContainer = ViewBindings.findChildViewById(rootView, id);
      if (rbOffContainer == null) {
        break missingId;
      }

      id = R.id.rb_off;
      RadioButton rbOff = ViewBindings.findChildViewById(rootView, id);
      if (rbOff == null) {
        break missingId;
      }

      id = R.id.rb_on_container;
      LinearLayout rbOnContainer = ViewBindings.findChildViewById(rootView, id);
      if (rbOnContainer == null) {
        break missingId;
      }

      id = R.id.rb_on;
      RadioButton rbOn = ViewBindings.findChildViewById(rootView, id);
      if (rbOn == null) {
        break missingId;
      }

      // The root must be a RadioGroup for this cast to succeed.
      return new DialogDeviceConversionBinding((RadioGroup) rootView, rbOffContainer, rbOff, rbOnContainer, rbOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
