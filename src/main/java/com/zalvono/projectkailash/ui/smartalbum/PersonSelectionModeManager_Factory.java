/*
 * Supplies PersonSelectionModeManager to Dagger. create() stores the two providers, and each get()
 * pulls a ConnectionManager and a PersonProgressStatusHelper from them and passes both to
 * newInstance, which calls the constructor.
 */
package com.zalvono.projectkailash.ui.smartalbum;

import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for PersonSelectionModeManager: each get() builds a new instance from the providers.
 */
public final class PersonSelectionModeManager_Factory implements Factory<PersonSelectionModeManager> {
  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<PersonProgressStatusHelper> personProgressStatusHelperProvider;

  /**
   * Private, so create() is the only way to build this factory.
   */
  private PersonSelectionModeManager_Factory(Provider<ConnectionManager> connectionManagerProvider, Provider<PersonProgressStatusHelper> personProgressStatusHelperProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
    this.personProgressStatusHelperProvider = personProgressStatusHelperProvider;
  }

  @Override
  public PersonSelectionModeManager get() {
    // Both providers are asked on every call, so the manager gets whatever they return at that
    // moment.
    return newInstance(connectionManagerProvider.get(), personProgressStatusHelperProvider.get());
  }

  public static PersonSelectionModeManager_Factory create(Provider<ConnectionManager> connectionManagerProvider, Provider<PersonProgressStatusHelper> personProgressStatusHelperProvider) {
    return new PersonSelectionModeManager_Factory(connectionManagerProvider, personProgressStatusHelperProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the manager without providers.
   */
  public static PersonSelectionModeManager newInstance(ConnectionManager connectionManager, PersonProgressStatusHelper personProgressStatusHelper) {
    return new PersonSelectionModeManager(connectionManager, personProgressStatusHelper);
  }
}
