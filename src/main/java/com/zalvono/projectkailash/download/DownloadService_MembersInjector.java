/*
 * Writes DownloadService's injected fields one at a time; each static method assigns a single
 * field directly, so those fields must be visible in this package and stay unset until the
 * matching method runs.
 */
package com.zalvono.projectkailash.download;

import com.zalvono.projectkailash.datasource.device.DownloadRecordHelper;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;

/**
 * Sets the injected fields of DownloadService.
 */
public final class DownloadService_MembersInjector {
  private DownloadService_MembersInjector() {
  }

  public static void injectConnectionManager(DownloadService instance, ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectDownloadRecordHelper(DownloadService instance, DownloadRecordHelper downloadRecordHelper) {
    instance.downloadRecordHelper = downloadRecordHelper;
  }

  public static void injectTaskManager(DownloadService instance, DownloadTaskManager taskManager) {
    instance.taskManager = taskManager;
  }
}
