/*
 * Supplies AlbumRepository objects to Dagger. create() stores seven providers, and get() reads
 * each of them once per call, in field order, then hands the seven values to newInstance(), which
 * calls AlbumRepository's constructor. The argument order in get() and newInstance() follows that
 * constructor's parameter list, from the connection manager first to the sorting manager last.
 * Reordering the Kotlin constructor's parameters needs the same reordering here. The factory keeps
 * no repository of its own.
 */
package com.zalvono.projectkailash.datasource;

import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for AlbumRepository: each get() builds a new instance from the providers.
 */
public final class AlbumRepository_Factory implements Factory<AlbumRepository> {
  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<DiffVersionManager> diffVersionManagerProvider;

  /**
   * The ObjectBoxHelper given to the repository, which reads its stored people the first time a
   * person list of a library is observed.
   */
  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  private final Provider<SortingManager> sortingManagerProvider;

  /**
   * Private, so the factory is made only through create(). The providers are stored unchecked, so
   * a null one fails only when get() reaches it.
   */
  private AlbumRepository_Factory(Provider<ConnectionManager> connectionManagerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<DiffVersionManager> diffVersionManagerProvider, Provider<ObjectBoxHelper> objectBoxHelperProvider, Provider<SortingManager> sortingManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.userSettingsQueryHelperProvider = userSettingsQueryHelperProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.diffVersionManagerProvider = diffVersionManagerProvider;
    this.objectBoxHelperProvider = objectBoxHelperProvider;
    this.sortingManagerProvider = sortingManagerProvider;
  }

  /**
   * Each provider's get() runs once per call, left to right. If one throws, the later providers
   * are not asked and no repository is made.
   */
  @Override
  public AlbumRepository get() {
    return newInstance(connectionManagerProvider.get(), preferenceManagerProvider.get(), userSettingsQueryHelperProvider.get(), userSettingsManagerProvider.get(), diffVersionManagerProvider.get(), objectBoxHelperProvider.get(), sortingManagerProvider.get());
  }

  public static AlbumRepository_Factory create(Provider<ConnectionManager> connectionManagerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<DiffVersionManager> diffVersionManagerProvider, Provider<ObjectBoxHelper> objectBoxHelperProvider, Provider<SortingManager> sortingManagerProvider) {
    return new AlbumRepository_Factory(connectionManagerProvider, preferenceManagerProvider, userSettingsQueryHelperProvider, userSettingsManagerProvider, diffVersionManagerProvider, objectBoxHelperProvider, sortingManagerProvider);
  }

  /**
   * Builds a repository from ready objects without providers. The seven arguments go to the
   * constructor unchanged and in the same order.
   */
  public static AlbumRepository newInstance(ConnectionManager connectionManager, PreferenceManager preferenceManager, UserSettingsQueryHelper userSettingsQueryHelper, UserSettingsManager userSettingsManager, DiffVersionManager diffVersionManager, ObjectBoxHelper objectBoxHelper, SortingManager sortingManager) {
    return new AlbumRepository(connectionManager, preferenceManager, userSettingsQueryHelper, userSettingsManager, diffVersionManager, objectBoxHelper, sortingManager);
  }
}
