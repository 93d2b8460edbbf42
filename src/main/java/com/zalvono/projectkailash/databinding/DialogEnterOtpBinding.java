/*
 * Binds the one-time password dialog: a LinearLayout root with a code field and a trust-device
 * checkbox. inflate creates the layout and passes its root to bind, which looks up the field first
 * and the checkbox second and builds the holder only when both exist. A missing view ends binding
 * with a NullPointerException naming the first absent id.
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
 * Binding for the one-time password dialog: the code and the trust-this-device choice.
 */
public final class DialogEnterOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText otp;

  @NonNull
  public final CheckBox cbTrustDevice;

  private DialogEnterOtpBinding(@NonNull LinearLayout rootView,
      @NonNull EditText otp,
      @NonNull CheckBox cbTrustDevice) {
    this.rootView = rootView;
    this.otp = otp;
    this.cbTrustDevice = cbTrustDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root by hand keeps the return value the layout root rather than the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_enter_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterOtpBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      id = R.id.otp;
      EditText otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.cb_trust_device;
      CheckBox cbTrustDevice = ViewBindings.findChildViewById(rootView, id);
      if (cbTrustDevice == null) {
        break missingId;
      }

      // Both views are held as found, so the checkbox state and the entered code are read live
      // from them; the root must be a LinearLayout.
      return new DialogEnterOtpBinding((LinearLayout) rootView, otp, cbTrustDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
