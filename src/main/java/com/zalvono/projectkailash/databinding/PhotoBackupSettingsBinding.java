/*
 * Wraps the photo backup settings layout, a LinearLayout holding three rows, upload_only_wifi,
 * upload_only_photo and upload_only_charge, each a LinearLayout with its own CheckBox. inflate
 * builds the views and bind resolves all six children by id, each row before its checkbox,
 * throwing on the first one missing. The binding only stores references; it neither reads nor
 * writes any checkbox state.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvono.projectkailash.R;

/**
 * Binding for R.layout.photo_backup_settings.
 */
@SuppressWarnings("ALL")
public final class PhotoBackupSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout uploadOnlyWifi;

  @NonNull
  public final CheckBox cbUploadOnlyWifi;

  @NonNull
  public final LinearLayout uploadOnlyPhoto;

  @NonNull
  public final CheckBox cbUploadOnlyPhoto;

  @NonNull
  public final LinearLayout uploadOnlyCharge;

  @NonNull
  public final CheckBox cbUploadOnlyCharge;

  private PhotoBackupSettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout uploadOnlyWifi, @NonNull CheckBox cbUploadOnlyWifi, @NonNull LinearLayout uploadOnlyPhoto, @NonNull CheckBox cbUploadOnlyPhoto, @NonNull LinearLayout uploadOnlyCharge, @NonNull CheckBox cbUploadOnlyCharge) {
    this.rootView = rootView;
    this.uploadOnlyWifi = uploadOnlyWifi;
    this.cbUploadOnlyWifi = cbUploadOnlyWifi;
    this.uploadOnlyPhoto = uploadOnlyPhoto;
    this.cbUploadOnlyPhoto = cbUploadOnlyPhoto;
    this.uploadOnlyCharge = uploadOnlyCharge;
    this.cbUploadOnlyCharge = cbUploadOnlyCharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoBackupSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoBackupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the settings LinearLayout itself, which bind casts; parent
    // only provides layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.photo_backup_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoBackupSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Order is row, then checkbox, for each option; e.g. with upload_only_photo present but
    // cb_upload_only_photo missing, the wifi pair and the photo row pass and the message names
    // cb_upload_only_photo.
    missingId: {
      id = R.id.upload_only_wifi;
      LinearLayout uploadOnlyWifi = ViewBindings.findChildViewById(rootView, id);
      if (uploadOnlyWifi == null) {
        break missingId;
      }
      id = R.id.cb_upload_only_wifi;
      CheckBox cbUploadOnlyWifi = ViewBindings.findChildViewById(rootView, id);
      if (cbUploadOnlyWifi == null) {
        break missingId;
      }
      id = R.id.upload_only_photo;
      LinearLayout uploadOnlyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (uploadOnlyPhoto == null) {
        break missingId;
      }
      id = R.id.cb_upload_only_photo;
      CheckBox cbUploadOnlyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cbUploadOnlyPhoto == null) {
        break missingId;
      }
      id = R.id.upload_only_charge;
      LinearLayout uploadOnlyCharge = ViewBindings.findChildViewById(rootView, id);
      if (uploadOnlyCharge == null) {
        break missingId;
      }
      id = R.id.cb_upload_only_charge;
      CheckBox cbUploadOnlyCharge = ViewBindings.findChildViewById(rootView, id);
      if (cbUploadOnlyCharge == null) {
        break missingId;
      }
      // A root other than LinearLayout makes this cast throw ClassCastException.
      return new PhotoBackupSettingsBinding((LinearLayout) rootView, uploadOnlyWifi, cbUploadOnlyWifi, uploadOnlyPhoto, cbUploadOnlyPhoto, uploadOnlyCharge, cbUploadOnlyCharge);
    }
    // The id becomes its full resource name for the message; an id unknown to these resources
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
