/*
 * Static helpers that write the two injected managers straight into a ConnectivityService's
 * fields, one helper per field. The class has a private constructor and keeps no state of its own.
 */
package com.zalvono.projectkailash.datasource.network.relay;

import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.datasource.network.LoginInfoManager;

/**
 * Sets the injected fields of ConnectivityService.
 */
public final class ConnectivityService_MembersInjector {
  private ConnectivityService_MembersInjector() {
  }

  public static void injectConnectionManager(ConnectivityService instance, ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectLoginInfoManager(ConnectivityService instance, LoginInfoManager loginInfoManager) {
    instance.loginInfoManager = loginInfoManager;
  }
}
