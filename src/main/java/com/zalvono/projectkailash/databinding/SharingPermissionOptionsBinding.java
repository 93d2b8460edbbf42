/*
 * Binds the sharing_permission_options layout: a LinearLayout root holding eighteen child views.
 * These are four LinearLayout containers, nine text views (a header plus a title and description
 * for each container), four RadioButton views and a SuperRadioGroup. inflate creates the tree and
 * calls bind, which resolves the ids one by one and builds the binding only after all eighteen are
 * found. Each public field is therefore assigned once in the private constructor and is non-null.
 * A missing id stops the search and raises a NullPointerException naming it. No listener or check
 * state is set here.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.projectkailash.R;
import com.zalvono.projectkailash.widget.SuperRadioGroup;

public final class SharingPermissionOptionsBinding implements ViewBinding {
  /**
   * The root is held privately, so callers reach it only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout downloadContainer;

  @NonNull
  public final TextView downloaderDescription;

  @NonNull
  public final TextView downloaderTitle;

  @NonNull
  public final LinearLayout managementContainer;

  @NonNull
  public final TextView managementDescription;

  @NonNull
  public final TextView managementTitle;

  /**
   * The four RadioButton fields and rgPermissionSettings come from separate id lookups on the
   * root, so the binding keeps no record of which buttons the group contains.
   */
  @NonNull
  public final RadioButton rbDownload;

  @NonNull
  public final RadioButton rbManagement;

  @NonNull
  public final RadioButton rbUpload;

  @NonNull
  public final RadioButton rbView;

  /**
   * This field is typed as SuperRadioGroup, so the view at rg_permission_settings must be that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SuperRadioGroup rgPermissionSettings;

  @NonNull
  public final TextView sharingPermissionSectionHeader;

  @NonNull
  public final LinearLayout uploadContainer;

  @NonNull
  public final TextView uploadPermissionDescription;

  @NonNull
  public final TextView uploadPermissionTitle;

  @NonNull
  public final LinearLayout viewContainer;

  @NonNull
  public final TextView viewerDescription;

  @NonNull
  public final TextView viewerTitle;

  /**
   * Takes all eighteen child views in the same order as the fields. bind is its only caller, which
   * keeps a half-filled binding from ever existing.
   */
  private SharingPermissionOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout downloadContainer, @NonNull TextView downloaderDescription,
      @NonNull TextView downloaderTitle, @NonNull LinearLayout managementContainer,
      @NonNull TextView managementDescription, @NonNull TextView managementTitle,
      @NonNull RadioButton rbDownload, @NonNull RadioButton rbManagement,
      @NonNull RadioButton rbUpload, @NonNull RadioButton rbView,
      @NonNull SuperRadioGroup rgPermissionSettings,
      @NonNull TextView sharingPermissionSectionHeader,
      @NonNull LinearLayout uploadContainer, @NonNull TextView uploadPermissionDescription,
      @NonNull TextView uploadPermissionTitle, @NonNull LinearLayout viewContainer,
      @NonNull TextView viewerDescription, @NonNull TextView viewerTitle) {
    this.rootView = rootView;
    this.downloadContainer = downloadContainer;
    this.downloaderDescription = downloaderDescription;
    this.downloaderTitle = downloaderTitle;
    this.managementContainer = managementContainer;
    this.managementDescription = managementDescription;
    this.managementTitle = managementTitle;
    this.rbDownload = rbDownload;
    this.rbManagement = rbManagement;
    this.rbUpload = rbUpload;
    this.rbView = rbView;
    this.rgPermissionSettings = rgPermissionSettings;
    this.sharingPermissionSectionHeader = sharingPermissionSectionHeader;
    this.uploadContainer = uploadContainer;
    this.uploadPermissionDescription = uploadPermissionDescription;
    this.uploadPermissionTitle = uploadPermissionTitle;
    this.viewContainer = viewContainer;
    this.viewerDescription = viewerDescription;
    this.viewerTitle = viewerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharingPermissionOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the root detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharingPermissionOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root with the parent's layout params, while
    // attachment is left to the next step. attachToParent set to true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.sharing_permission_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharingPermissionOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first null. For instance, a layout lacking
    // rb_upload passes eight checks and exits with id set to R.id.rb_upload.
    missingId: {
      id = R.id.download_container;
      LinearLayout downloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadContainer == null) {
        break missingId;
      }

      id = R.id.downloader_description;
      TextView downloaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (downloaderDescription == null) {
        break missingId;
      }

      id = R.id.downloader_title;
      TextView downloaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (downloaderTitle == null) {
        break missingId;
      }

      id = R.id.management_container;
      LinearLayout managementContainer = ViewBindings.findChildViewById(rootView, id);
      if (managementContainer == null) {
        break missingId;
      }

      id = R.id.management_description;
      TextView managementDescription = ViewBindings.findChildViewById(rootView, id);
      if (managementDescription == null) {
        break missingId;
      }

      id = R.id.management_title;
      TextView managementTitle = ViewBindings.findChildViewById(rootView, id);
      if (managementTitle == null) {
        break missingId;
      }

      id = R.id.rb_download;
      RadioButton rbDownload = ViewBindings.findChildViewById(rootView, id);
      if (rbDownload == null) {
        break missingId;
      }

      id = R.id.rb_management;
      RadioButton rbManagement = ViewBindings.findChildViewById(rootView, id);
      if (rbManagement == null) {
        break missingId;
      }

      id = R.id.rb_upload;
      RadioButton rbUpload = ViewBindings.findChildViewById(rootView, id);
      if (rbUpload == null) {
        break missingId;
      }

      id = R.id.rb_view;
      RadioButton rbView = ViewBindings.findChildViewById(rootView, id);
      if (rbView == null) {
        break missingId;
      }

      // The group is looked up after the four buttons, so a missing button is reported ahead of a
      // missing group.
      id = R.id.rg_permission_settings;
      SuperRadioGroup rgPermissionSettings = ViewBindings.findChildViewById(rootView, id);
      if (rgPermissionSettings == null) {
        break missingId;
      }

      id = R.id.sharing_permission_section_header;
      TextView sharingPermissionSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sharingPermissionSectionHeader == null) {
        break missingId;
      }

      id = R.id.upload_container;
      LinearLayout uploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadContainer == null) {
        break missingId;
      }

      id = R.id.upload_permission_description;
      TextView uploadPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (uploadPermissionDescription == null) {
        break missingId;
      }

      id = R.id.upload_permission_title;
      TextView uploadPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadPermissionTitle == null) {
        break missingId;
      }

      id = R.id.view_container;
      LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.viewer_description;
      TextView viewerDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewerDescription == null) {
        break missingId;
      }

      id = R.id.viewer_title;
      TextView viewerTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewerTitle == null) {
        break missingId;
      }

      // All eighteen references are non-null here. The root cast is the last check and throws
      // ClassCastException if the root is not a LinearLayout.
      return new SharingPermissionOptionsBinding((LinearLayout) rootView, downloadContainer,
          downloaderDescription, downloaderTitle, managementContainer, managementDescription,
          managementTitle, rbDownload, rbManagement, rbUpload, rbView, rgPermissionSettings,
          sharingPermissionSectionHeader, uploadContainer, uploadPermissionDescription,
          uploadPermissionTitle, viewContainer, viewerDescription, viewerTitle);
    }
    // Only the single id held at the break is named, so once one missing view is supplied, the
    // next call can report another.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
