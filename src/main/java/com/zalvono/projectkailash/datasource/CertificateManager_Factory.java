/*
 * Supplies CertificateManager objects to Dagger from two providers. create() stores them, and each
 * get() reads both, connection manager first, then passes the values to newInstance(), which calls
 * the constructor directly.
 */
package com.zalvono.projectkailash.datasource;

import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.upload.UploadTaskManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for CertificateManager: each get() builds a new instance from the providers.
 */
public final class CertificateManager_Factory implements Factory<CertificateManager> {
  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<UploadTaskManager> uploadTaskManagerProvider;

  /**
   * Private, so the factory is made only through create(). The providers are stored unchecked, so
   * a null one fails only on get().
   */
  private CertificateManager_Factory(Provider<ConnectionManager> connectionManagerProvider, Provider<UploadTaskManager> uploadTaskManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
    this.uploadTaskManagerProvider = uploadTaskManagerProvider;
  }

  @Override
  public CertificateManager get() {
    return newInstance(connectionManagerProvider.get(), uploadTaskManagerProvider.get());
  }

  public static CertificateManager_Factory create(Provider<ConnectionManager> connectionManagerProvider, Provider<UploadTaskManager> uploadTaskManagerProvider) {
    return new CertificateManager_Factory(connectionManagerProvider, uploadTaskManagerProvider);
  }

  /**
   * Builds a CertificateManager from ready objects without asking any provider.
   */
  public static CertificateManager newInstance(ConnectionManager connectionManager, UploadTaskManager uploadTaskManager) {
    return new CertificateManager(connectionManager, uploadTaskManager);
  }
}
