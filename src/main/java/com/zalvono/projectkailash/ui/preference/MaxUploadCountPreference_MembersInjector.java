/*
 * Assigns MaxUploadCountPreference its upload count parameter by writing the field directly, so
 * that field must not be private.
 */
package com.zalvono.projectkailash.ui.preference;

import com.zalvono.projectkailash.upload.UploadCountParam;

/**
 * Sets the injected fields of MaxUploadCountPreference.
 */
public final class MaxUploadCountPreference_MembersInjector {
  private MaxUploadCountPreference_MembersInjector() {
  }

  public static void injectUploadCountParam(MaxUploadCountPreference instance, UploadCountParam uploadCountParam) {
    instance.uploadCountParam = uploadCountParam;
  }
}
