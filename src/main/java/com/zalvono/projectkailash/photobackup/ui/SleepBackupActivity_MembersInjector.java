package com.zalvono.projectkailash.photobackup.ui;

import com.zalvono.projectkailash.thumbcontributor.ui.ThumbContributorStatusHelper;
import com.zalvono.projectkailash.upload.UploadTaskManager;
import com.zalvono.projectkailash.util.firebase.PeriodUserDataHelper;

/**
 * Sets the injected fields of SleepBackupActivity.
 */
public final class SleepBackupActivity_MembersInjector {
  private SleepBackupActivity_MembersInjector() {
  }

  public static void injectPbStatusLiveData(SleepBackupActivity instance, PBStatusLiveData pbStatusLiveData) {
    instance.pbStatusLiveData = pbStatusLiveData;
  }

  public static void injectPeriodUserDataHelper(SleepBackupActivity instance, PeriodUserDataHelper periodUserDataHelper) {
    instance.periodUserDataHelper = periodUserDataHelper;
  }

  public static void injectThumbContributorStatusHelper(SleepBackupActivity instance, ThumbContributorStatusHelper thumbContributorStatusHelper) {
    instance.thumbContributorStatusHelper = thumbContributorStatusHelper;
  }

  public static void injectUploadTaskManager(SleepBackupActivity instance, UploadTaskManager uploadTaskManager) {
    instance.uploadTaskManager = uploadTaskManager;
  }
}
