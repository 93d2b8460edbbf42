/*
 * Static setters for the connectionManager and uploadTaskManager fields of LoginService. Both
 * fields must be set before onStartJob reads them, because a lateinit field throws when it is read
 * unset.
 */
package com.zalvono.projectkailash.upload;

import com.zalvono.projectkailash.datasource.network.ConnectionManager;

/**
 * Sets the injected fields of LoginService.
 */
public final class LoginService_MembersInjector {
  private LoginService_MembersInjector() {
  }

  public static void injectConnectionManager(LoginService instance, ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectUploadTaskManager(LoginService instance, UploadTaskManager uploadTaskManager) {
    instance.uploadTaskManager = uploadTaskManager;
  }
}
