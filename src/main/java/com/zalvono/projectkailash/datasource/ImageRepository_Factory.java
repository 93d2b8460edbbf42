/*
 * Builds ImageRepository objects from twelve collaborators, each supplied through its own
 * provider. create wraps the twelve providers in a factory without resolving them. get resolves
 * every provider and passes the results, in a fixed order, to newInstance, which calls the
 * ImageRepository constructor. DiffVersionManager, ObjectBoxHelper, PhotoBackupConfig,
 * PreferenceManager and ConnectionManager are also constructor inputs of UserSettingsManager in
 * this package, and UserSettingsManager is itself an input here. Whether these objects end up
 * shared between the two is decided by the providers passed in, not by this factory.
 */
package com.zalvono.projectkailash.datasource;

import android.content.Context;

import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import com.zalvono.projectkailash.datasource.device.LocalMappingManager;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig;
import com.zalvono.projectkailash.ui.lightbox.datasource.PhotoInfoModifyHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImageRepository_Factory implements Factory<ImageRepository> {
  /**
   * Each of the twelve fields holds one provider unresolved until get. They line up one-to-one, in
   * order, with the constructor parameters of ImageRepository.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<SortingManager> sortingManagerProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider;

  private final Provider<DiffVersionManager> diffVersionManagerProvider;

  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  private final Provider<PhotoBackupConfig> photoBackupConfigProvider;

  private final Provider<PhotoInfoModifyHelper> photoInfoModifyHelperProvider;

  private final Provider<LocalMappingManager> localMappingManagerProvider;

  private final Provider<SimilarRepository> similarRepositoryProvider;

  /**
   * Every parameter has a distinct type argument, so swapping two providers in a call would fail
   * to compile rather than silently wire the wrong dependency.
   */
  private ImageRepository_Factory(Provider<Context> contextProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SortingManager> sortingManagerProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider,
      Provider<DiffVersionManager> diffVersionManagerProvider,
      Provider<ObjectBoxHelper> objectBoxHelperProvider,
      Provider<PhotoBackupConfig> photoBackupConfigProvider,
      Provider<PhotoInfoModifyHelper> photoInfoModifyHelperProvider,
      Provider<LocalMappingManager> localMappingManagerProvider,
      Provider<SimilarRepository> similarRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.sortingManagerProvider = sortingManagerProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.userSettingsQueryHelperProvider = userSettingsQueryHelperProvider;
    this.diffVersionManagerProvider = diffVersionManagerProvider;
    this.objectBoxHelperProvider = objectBoxHelperProvider;
    this.photoBackupConfigProvider = photoBackupConfigProvider;
    this.photoInfoModifyHelperProvider = photoInfoModifyHelperProvider;
    this.localMappingManagerProvider = localMappingManagerProvider;
    this.similarRepositoryProvider = similarRepositoryProvider;
  }

  @Override
  public ImageRepository get() {
    // All twelve providers are called on every get, left to right in parameter order, and a new
    // ImageRepository is returned each time; this factory caches nothing. An exception from any
    // provider stops the remaining ones from being called.
    return newInstance(contextProvider.get(), connectionManagerProvider.get(), preferenceManagerProvider.get(), sortingManagerProvider.get(), userSettingsManagerProvider.get(), userSettingsQueryHelperProvider.get(), diffVersionManagerProvider.get(), objectBoxHelperProvider.get(), photoBackupConfigProvider.get(), photoInfoModifyHelperProvider.get(), localMappingManagerProvider.get(), similarRepositoryProvider.get());
  }

  /**
   * The only public way to obtain this factory; it forwards the twelve providers unchanged and in
   * the same order to the private constructor.
   */
  public static ImageRepository_Factory create(Provider<Context> contextProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SortingManager> sortingManagerProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider,
      Provider<DiffVersionManager> diffVersionManagerProvider,
      Provider<ObjectBoxHelper> objectBoxHelperProvider,
      Provider<PhotoBackupConfig> photoBackupConfigProvider,
      Provider<PhotoInfoModifyHelper> photoInfoModifyHelperProvider,
      Provider<LocalMappingManager> localMappingManagerProvider,
      Provider<SimilarRepository> similarRepositoryProvider) {
    return new ImageRepository_Factory(contextProvider, connectionManagerProvider, preferenceManagerProvider, sortingManagerProvider, userSettingsManagerProvider, userSettingsQueryHelperProvider, diffVersionManagerProvider, objectBoxHelperProvider, photoBackupConfigProvider, photoInfoModifyHelperProvider, localMappingManagerProvider, similarRepositoryProvider);
  }

  /**
   * Lets callers that already hold concrete objects build an ImageRepository without providers.
   * The arguments pass straight through in declared order, with no checks or defaults applied.
   */
  public static ImageRepository newInstance(Context context, ConnectionManager connectionManager,
      PreferenceManager preferenceManager, SortingManager sortingManager,
      UserSettingsManager userSettingsManager, UserSettingsQueryHelper userSettingsQueryHelper,
      DiffVersionManager diffVersionManager, ObjectBoxHelper objectBoxHelper,
      PhotoBackupConfig photoBackupConfig, PhotoInfoModifyHelper photoInfoModifyHelper,
      LocalMappingManager localMappingManager, SimilarRepository similarRepository) {
    return new ImageRepository(context, connectionManager, preferenceManager, sortingManager, userSettingsManager, userSettingsQueryHelper, diffVersionManager, objectBoxHelper, photoBackupConfig, photoInfoModifyHelper, localMappingManager, similarRepository);
  }
}
