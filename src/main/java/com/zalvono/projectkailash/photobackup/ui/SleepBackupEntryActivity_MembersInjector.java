package com.zalvono.projectkailash.photobackup.ui;

import com.zalvono.projectkailash.upload.UploadTaskManager;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper;

/**
 * Sets the injected fields of SleepBackupEntryActivity.
 */
public final class SleepBackupEntryActivity_MembersInjector {
  private SleepBackupEntryActivity_MembersInjector() {
  }

  public static void injectBackupStatus(SleepBackupEntryActivity instance, PBStatusLiveData backupStatus) {
    instance.backupStatus = backupStatus;
  }

  public static void injectFirebaseAnalyticsHelper(SleepBackupEntryActivity instance, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }

  public static void injectUploadTaskManager(SleepBackupEntryActivity instance, UploadTaskManager uploadTaskManager) {
    instance.uploadTaskManager = uploadTaskManager;
  }
}
