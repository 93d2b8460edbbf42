/*
 * Builds PhotoRequestRepository objects for injection: create() wraps one provider for
 * ConnectionManager and one for ObjectBoxHelper, and get() asks both providers for a value on each
 * call and passes the values to newInstance, which calls the constructor. The factory keeps no
 * repository of its own, so sharing one repository has to come from whatever holds the factory.
 */
package com.zalvono.projectkailash.datasource;

import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for PhotoRequestRepository: each get() builds a new instance from the providers.
 */
public final class PhotoRequestRepository_Factory implements Factory<PhotoRequestRepository> {
  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  private PhotoRequestRepository_Factory(Provider<ConnectionManager> connectionManagerProvider, Provider<ObjectBoxHelper> objectBoxHelperProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
    this.objectBoxHelperProvider = objectBoxHelperProvider;
  }

  @Override
  public PhotoRequestRepository get() {
    // The providers are asked in constructor order, connection manager first, on every call.
    return newInstance(connectionManagerProvider.get(), objectBoxHelperProvider.get());
  }

  public static PhotoRequestRepository_Factory create(Provider<ConnectionManager> connectionManagerProvider, Provider<ObjectBoxHelper> objectBoxHelperProvider) {
    return new PhotoRequestRepository_Factory(connectionManagerProvider, objectBoxHelperProvider);
  }

  public static PhotoRequestRepository newInstance(ConnectionManager connectionManager, ObjectBoxHelper objectBoxHelper) {
    return new PhotoRequestRepository(connectionManager, objectBoxHelper);
  }
}
