/*
 * Supplies OutOfSyncChangesManager objects to Dagger. create() is the only way to get a factory,
 * because the constructor is private. get() pulls one ObjectBoxHelper and one SelectionModeManager
 * from the stored providers at call time and passes them to newInstance(), which is where the
 * manager's constructor is called.
 */
package com.zalvono.projectkailash.ui.more.outofsyncchanges.datasource;

import com.zalvono.projectkailash.datasource.SelectionModeManager;
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for OutOfSyncChangesManager: each get() builds a new instance from the providers.
 */
public final class OutOfSyncChangesManager_Factory implements Factory<OutOfSyncChangesManager> {
  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  private final Provider<SelectionModeManager> selectionModeManagerProvider;

  private OutOfSyncChangesManager_Factory(Provider<ObjectBoxHelper> objectBoxHelperProvider, Provider<SelectionModeManager> selectionModeManagerProvider) {
    this.objectBoxHelperProvider = objectBoxHelperProvider;
    this.selectionModeManagerProvider = selectionModeManagerProvider;
  }

  @Override
  public OutOfSyncChangesManager get() {
    // The providers are queried on every call, so no dependency is cached here.
    return newInstance(objectBoxHelperProvider.get(), selectionModeManagerProvider.get());
  }

  public static OutOfSyncChangesManager_Factory create(Provider<ObjectBoxHelper> objectBoxHelperProvider, Provider<SelectionModeManager> selectionModeManagerProvider) {
    return new OutOfSyncChangesManager_Factory(objectBoxHelperProvider, selectionModeManagerProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the manager without any
   * providers.
   */
  public static OutOfSyncChangesManager newInstance(ObjectBoxHelper objectBoxHelper, SelectionModeManager selectionModeManager) {
    return new OutOfSyncChangesManager(objectBoxHelper, selectionModeManager);
  }
}
