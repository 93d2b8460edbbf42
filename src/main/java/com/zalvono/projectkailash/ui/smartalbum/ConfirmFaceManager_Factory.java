/*
 * Makes ConfirmFaceManager objects for Dagger: create() stores the two providers, and get() passes
 * one value from each to newInstance. ConfirmFaceManager is marked @Singleton, so keeping a single
 * copy is left to the component's scoping around this factory, which caches nothing itself.
 */
package com.zalvono.projectkailash.ui.smartalbum;

import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for ConfirmFaceManager: each get() builds a new instance from the providers.
 */
public final class ConfirmFaceManager_Factory implements Factory<ConfirmFaceManager> {
  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<PersonProgressStatusHelper> personProgressStatusHelperProvider;

  /**
   * Private. Only create() makes a factory, and it calls neither provider.
   */
  private ConfirmFaceManager_Factory(Provider<ConnectionManager> connectionManagerProvider, Provider<PersonProgressStatusHelper> personProgressStatusHelperProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
    this.personProgressStatusHelperProvider = personProgressStatusHelperProvider;
  }

  @Override
  public ConfirmFaceManager get() {
    return newInstance(connectionManagerProvider.get(), personProgressStatusHelperProvider.get());
  }

  public static ConfirmFaceManager_Factory create(Provider<ConnectionManager> connectionManagerProvider, Provider<PersonProgressStatusHelper> personProgressStatusHelperProvider) {
    return new ConfirmFaceManager_Factory(connectionManagerProvider, personProgressStatusHelperProvider);
  }

  /**
   * Builds a manager directly from ready dependencies. get() goes through it as well.
   */
  public static ConfirmFaceManager newInstance(ConnectionManager connectionManager, PersonProgressStatusHelper personProgressStatusHelper) {
    return new ConfirmFaceManager(connectionManager, personProgressStatusHelper);
  }
}
