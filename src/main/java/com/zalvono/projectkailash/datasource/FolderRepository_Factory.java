/*
 * Supplies FolderRepository objects to Dagger. create() stores five providers, and get() reads
 * each one per call in the order of FolderRepository's constructor: Context, connection manager,
 * ObjectBox helper, preference manager, sorting manager. It then passes the values to
 * newInstance(), which calls that constructor. The factory keeps none of what it builds, so each
 * FolderRepository made here has its own map of which folders belong to the team library.
 */
package com.zalvono.projectkailash.datasource;

import android.content.Context;
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for FolderRepository: each get() builds a new instance from the providers.
 */
public final class FolderRepository_Factory implements Factory<FolderRepository> {
  private final Provider<Context> applicationProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<SortingManager> sortingManagerProvider;

  private FolderRepository_Factory(Provider<Context> applicationProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<ObjectBoxHelper> objectBoxHelperProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<SortingManager> sortingManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.objectBoxHelperProvider = objectBoxHelperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.sortingManagerProvider = sortingManagerProvider;
  }

  /**
   * Providers are asked left to right, once per call. If one throws, the later ones are not asked
   * and no repository is made.
   */
  @Override
  public FolderRepository get() {
    return newInstance(applicationProvider.get(), connectionManagerProvider.get(), objectBoxHelperProvider.get(), preferenceManagerProvider.get(), sortingManagerProvider.get());
  }

  public static FolderRepository_Factory create(Provider<Context> applicationProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<ObjectBoxHelper> objectBoxHelperProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<SortingManager> sortingManagerProvider) {
    return new FolderRepository_Factory(applicationProvider, connectionManagerProvider, objectBoxHelperProvider, preferenceManagerProvider, sortingManagerProvider);
  }

  /**
   * Builds a FolderRepository from ready objects, with no provider involved. The five arguments
   * reach the constructor unchanged and in the same order.
   */
  public static FolderRepository newInstance(Context application, ConnectionManager connectionManager, ObjectBoxHelper objectBoxHelper, PreferenceManager preferenceManager, SortingManager sortingManager) {
    return new FolderRepository(application, connectionManager, objectBoxHelper, preferenceManager, sortingManager);
  }
}
