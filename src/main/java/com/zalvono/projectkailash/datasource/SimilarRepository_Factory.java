/*
 * Builds SimilarRepository for the dependency graph from four providers. create() stores the
 * providers once. Each get() then asks every provider for a value, in the order of the
 * constructor's parameters, and passes the values to newInstance(), which calls the constructor.
 * The factory keeps no built repository, so repeated get() calls return separate instances unless
 * something around the factory caches one.
 */
package com.zalvono.projectkailash.datasource;

import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for SimilarRepository: each get() builds a new instance from the providers.
 */
public final class SimilarRepository_Factory implements Factory<SimilarRepository> {
  /**
   * Yields the UserSettingsManager passed as the repository's first constructor argument. All four
   * provider fields are final and set only in the private constructor.
   */
  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<DiffVersionManager> diffVersionManagerProvider;

  private SimilarRepository_Factory(Provider<UserSettingsManager> userSettingsManagerProvider, Provider<ObjectBoxHelper> objectBoxHelperProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<DiffVersionManager> diffVersionManagerProvider) {
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.objectBoxHelperProvider = objectBoxHelperProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.diffVersionManagerProvider = diffVersionManagerProvider;
  }

  @Override
  public SimilarRepository get() {
    // All four providers are resolved on every call. A provider that builds fresh values does so
    // once per get(). A provider that throws stops construction before any repository exists.
    return newInstance(userSettingsManagerProvider.get(), objectBoxHelperProvider.get(), connectionManagerProvider.get(), diffVersionManagerProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory.
   */
  public static SimilarRepository_Factory create(Provider<UserSettingsManager> userSettingsManagerProvider, Provider<ObjectBoxHelper> objectBoxHelperProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<DiffVersionManager> diffVersionManagerProvider) {
    return new SimilarRepository_Factory(userSettingsManagerProvider, objectBoxHelperProvider, connectionManagerProvider, diffVersionManagerProvider);
  }

  /**
   * Lets code that already holds the four dependencies build the repository without providers;
   * get() ends here as well.
   */
  public static SimilarRepository newInstance(UserSettingsManager userSettingsManager, ObjectBoxHelper objectBoxHelper, ConnectionManager connectionManager, DiffVersionManager diffVersionManager) {
    return new SimilarRepository(userSettingsManager, objectBoxHelper, connectionManager, diffVersionManager);
  }
}
