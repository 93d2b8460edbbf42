/*
 * Holds one static setter that writes a ConnectionManager into a CertificateManageActivity; the
 * class keeps no state.
 */
package com.zalvono.projectkailash.ui.main;

import com.zalvono.projectkailash.datasource.network.ConnectionManager;

/**
 * Sets the injected fields of CertificateManageActivity.
 */
public final class CertificateManageActivity_MembersInjector {
  private CertificateManageActivity_MembersInjector() {
  }

  public static void injectConnectionManager(CertificateManageActivity instance, ConnectionManager connectionManager) {
    // A plain field write, so null is stored unchanged.
    instance.connectionManager = connectionManager;
  }
}
