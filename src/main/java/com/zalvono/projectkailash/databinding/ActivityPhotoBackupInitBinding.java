/*
 * Binds the photo backup setup layout: an AppCompat Toolbar, a nested backup-path binding, a radio
 * group, three radio buttons each with its own container, a divider view and a nested settings
 * binding. Either inflate method or a direct bind call leads to bind, which finds every view in
 * field order and constructs the object only after all were found. The two nested sections are
 * found with the root's findViewById and handed whole to their own bind methods. A missing view
 * stops binding with a NullPointerException that names it.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvono.projectkailash.R;

/**
 * Binding for R.layout.activity_photo_backup_init.
 */
@SuppressWarnings("ALL")
public final class ActivityPhotoBackupInitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BackupPathBinding backupPath;

  @NonNull
  public final RadioGroup rgRecoverSettings;

  @NonNull
  public final LinearLayout rbResumeContainer;

  @NonNull
  public final RadioButton rbResume;

  /**
   * Held as a plain View, so any view type under this id satisfies the lookup.
   */
  @NonNull
  public final View rbResumeDivider;

  @NonNull
  public final LinearLayout rbFromNowContainer;

  @NonNull
  public final RadioButton rbFromNow;

  @NonNull
  public final LinearLayout rbUploadAllContainer;

  @NonNull
  public final RadioButton rbUploadAll;

  @NonNull
  public final PhotoBackupSettingsBinding backupSettings;

  /**
   * Reached only from bind after all lookups succeeded; it stores the arguments unchecked.
   */
  private ActivityPhotoBackupInitBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull BackupPathBinding backupPath, @NonNull RadioGroup rgRecoverSettings, @NonNull LinearLayout rbResumeContainer, @NonNull RadioButton rbResume, @NonNull View rbResumeDivider, @NonNull LinearLayout rbFromNowContainer, @NonNull RadioButton rbFromNow, @NonNull LinearLayout rbUploadAllContainer, @NonNull RadioButton rbUploadAll, @NonNull PhotoBackupSettingsBinding backupSettings) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.backupPath = backupPath;
    this.rgRecoverSettings = rgRecoverSettings;
    this.rbResumeContainer = rbResumeContainer;
    this.rbResume = rbResume;
    this.rbResumeDivider = rbResumeDivider;
    this.rbFromNowContainer = rbFromNowContainer;
    this.rbFromNow = rbFromNow;
    this.rbUploadAllContainer = rbUploadAllContainer;
    this.rbUploadAll = rbUploadAll;
    this.backupSettings = backupSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBackupInitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach getRoot() itself, and the root's layout_ attributes
    // give no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBackupInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root. Attaching is done below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo_backup_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBackupInitBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the missing view's
    // id, which the code after the block reports.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.backup_path;
      // findViewById on the root also tests the root itself, unlike the findChildViewById calls
      // used for the single views.
      View backupPathView = rootView.findViewById(id);
      if (backupPathView == null) {
        break missingId;
      }
      // The nested binding is built before the radio group is checked, so its bind runs even if a
      // later lookup fails.
      BackupPathBinding backupPath = BackupPathBinding.bind(backupPathView);
      id = R.id.rg_recover_settings;
      RadioGroup rgRecoverSettings = ViewBindings.findChildViewById(rootView, id);
      if (rgRecoverSettings == null) {
        break missingId;
      }
      id = R.id.rb_resume_container;
      LinearLayout rbResumeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rbResumeContainer == null) {
        break missingId;
      }
      id = R.id.rb_resume;
      RadioButton rbResume = ViewBindings.findChildViewById(rootView, id);
      if (rbResume == null) {
        break missingId;
      }
      id = R.id.rb_resume_divider;
      View rbResumeDivider = ViewBindings.findChildViewById(rootView, id);
      if (rbResumeDivider == null) {
        break missingId;
      }
      id = R.id.rb_from_now_container;
      LinearLayout rbFromNowContainer = ViewBindings.findChildViewById(rootView, id);
      if (rbFromNowContainer == null) {
        break missingId;
      }
      id = R.id.rb_from_now;
      RadioButton rbFromNow = ViewBindings.findChildViewById(rootView, id);
      if (rbFromNow == null) {
        break missingId;
      }
      id = R.id.rb_upload_all_container;
      LinearLayout rbUploadAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (rbUploadAllContainer == null) {
        break missingId;
      }
      id = R.id.rb_upload_all;
      RadioButton rbUploadAll = ViewBindings.findChildViewById(rootView, id);
      if (rbUploadAll == null) {
        break missingId;
      }
      id = R.id.backup_settings;
      // Last lookup; once it succeeds every field has a value and the constructor can run.
      View backupSettingsView = rootView.findViewById(id);
      if (backupSettingsView == null) {
        break missingId;
      }
      PhotoBackupSettingsBinding backupSettings = PhotoBackupSettingsBinding.bind(backupSettingsView);
      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityPhotoBackupInitBinding((LinearLayout) rootView, toolbar, backupPath, rgRecoverSettings, rbResumeContainer, rbResume, rbResumeDivider, rbFromNowContainer, rbFromNow, rbUploadAllContainer, rbUploadAll, backupSettings);
    }
    // A missing rb_from_now, for example, yields a message ending in the resource name
    // :id/rb_from_now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
