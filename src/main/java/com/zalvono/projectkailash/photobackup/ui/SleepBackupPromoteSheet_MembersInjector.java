/*
 * Assigns a SleepBackupPromoteSheet's preference and upload-task manager fields. Each static
 * method sets one field on the instance it is given, and the caller supplies both the sheet and
 * the dependency.
 */
package com.zalvono.projectkailash.photobackup.ui;

import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.upload.UploadTaskManager;

/**
 * Sets the injected fields of SleepBackupPromoteSheet.
 */
public final class SleepBackupPromoteSheet_MembersInjector {
  /**
   * The private constructor keeps the class from being instantiated, so callers use only the
   * static methods.
   */
  private SleepBackupPromoteSheet_MembersInjector() {
  }

  public static void injectPreferenceManager(SleepBackupPromoteSheet instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectUploadTaskManager(SleepBackupPromoteSheet instance, UploadTaskManager uploadTaskManager) {
    instance.uploadTaskManager = uploadTaskManager;
  }
}
