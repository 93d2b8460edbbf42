/*
 * Supplies AlbumContentRepository objects to Dagger. create() wraps six providers, and each get()
 * asks every provider for its value, left to right. It then passes the six results to
 * newInstance(), which calls the repository's constructor. The factory holds only the providers,
 * never the repository it returns, so sharing one repository among callers depends on whoever
 * keeps that instance.
 */
package com.zalvono.projectkailash.datasource;

import android.content.Context;
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for AlbumContentRepository: each get() builds a new instance from the providers.
 */
public final class AlbumContentRepository_Factory implements Factory<AlbumContentRepository> {
  /**
   * The six provider fields line up one to one with the six constructor parameters, in the same
   * order, starting with this application Context.
   */
  private final Provider<Context> applicationProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<SortingManager> sortingManagerProvider;

  private final Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider;

  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  /**
   * Private, so instances come only through create(). No provider is checked here, so a null one
   * fails with a NullPointerException only when get() calls it.
   */
  private AlbumContentRepository_Factory(Provider<Context> applicationProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<ImageRepository> imageRepositoryProvider, Provider<SortingManager> sortingManagerProvider, Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider, Provider<ObjectBoxHelper> objectBoxHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.sortingManagerProvider = sortingManagerProvider;
    this.userSettingsQueryHelperProvider = userSettingsQueryHelperProvider;
    this.objectBoxHelperProvider = objectBoxHelperProvider;
  }

  @Override
  public AlbumContentRepository get() {
    return newInstance(applicationProvider.get(), connectionManagerProvider.get(), imageRepositoryProvider.get(), sortingManagerProvider.get(), userSettingsQueryHelperProvider.get(), objectBoxHelperProvider.get());
  }

  public static AlbumContentRepository_Factory create(Provider<Context> applicationProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<ImageRepository> imageRepositoryProvider, Provider<SortingManager> sortingManagerProvider, Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider, Provider<ObjectBoxHelper> objectBoxHelperProvider) {
    return new AlbumContentRepository_Factory(applicationProvider, connectionManagerProvider, imageRepositoryProvider, sortingManagerProvider, userSettingsQueryHelperProvider, objectBoxHelperProvider);
  }

  /**
   * Builds the repository straight from ready values without asking any provider. Use it when the
   * dependencies are already in hand.
   */
  public static AlbumContentRepository newInstance(Context application, ConnectionManager connectionManager, ImageRepository imageRepository, SortingManager sortingManager, UserSettingsQueryHelper userSettingsQueryHelper, ObjectBoxHelper objectBoxHelper) {
    return new AlbumContentRepository(application, connectionManager, imageRepository, sortingManager, userSettingsQueryHelper, objectBoxHelper);
  }
}
