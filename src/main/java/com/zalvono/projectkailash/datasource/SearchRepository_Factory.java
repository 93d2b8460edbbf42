/*
 * Builds SearchRepository objects from four providers: Context, ConnectionManager, ImageRepository
 * and ObjectBoxHelper. The constructor is private, so a factory comes only from create(). get()
 * resolves all four providers on every call and passes the values, in the repository constructor's
 * order, to newInstance. No built repository is kept here.
 */
package com.zalvono.projectkailash.datasource;

import android.content.Context;
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for SearchRepository: each get() builds a new instance from the providers.
 */
public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<Context> applicationProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  private SearchRepository_Factory(Provider<Context> applicationProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<ImageRepository> imageRepositoryProvider, Provider<ObjectBoxHelper> objectBoxHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.objectBoxHelperProvider = objectBoxHelperProvider;
  }

  @Override
  public SearchRepository get() {
    // Each parameter has its own type, so passing the values in the wrong order fails to compile
    // instead of wiring in the wrong dependency.
    return newInstance(applicationProvider.get(), connectionManagerProvider.get(), imageRepositoryProvider.get(), objectBoxHelperProvider.get());
  }

  public static SearchRepository_Factory create(Provider<Context> applicationProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<ImageRepository> imageRepositoryProvider, Provider<ObjectBoxHelper> objectBoxHelperProvider) {
    return new SearchRepository_Factory(applicationProvider, connectionManagerProvider, imageRepositoryProvider, objectBoxHelperProvider);
  }

  /**
   * The Context given as application becomes the repository's context parameter. newInstance takes
   * ready values and calls the constructor without touching any provider.
   */
  public static SearchRepository newInstance(Context application, ConnectionManager connectionManager, ImageRepository imageRepository, ObjectBoxHelper objectBoxHelper) {
    return new SearchRepository(application, connectionManager, imageRepository, objectBoxHelper);
  }
}
