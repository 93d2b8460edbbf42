/*
 * Assigns a ThumbBindingHelper to the thumbBindingHelper field of an UploadPhotoPickerActivity;
 * only static calls are possible, as the constructor is private.
 */
package com.zalvono.projectkailash.upload.picker;

import com.zalvono.projectkailash.util.ThumbBindingHelper;

/**
 * Sets the injected fields of UploadPhotoPickerActivity.
 */
public final class UploadPhotoPickerActivity_MembersInjector {
  private UploadPhotoPickerActivity_MembersInjector() {
  }

  /**
   * Writes the field directly, so the field must not be private to the activity.
   */
  public static void injectThumbBindingHelper(UploadPhotoPickerActivity instance, ThumbBindingHelper thumbBindingHelper) {
    instance.thumbBindingHelper = thumbBindingHelper;
  }
}
