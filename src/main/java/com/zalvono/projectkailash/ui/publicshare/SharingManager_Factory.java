/*
 * Builds SharingManager from the album content and folder repositories, the ObjectBox helper, the
 * connection manager and user settings. create() stores one Provider per dependency. get()
 * resolves all five in constructor order and hands them to newInstance(), the one place in this
 * class that calls the constructor. The factory itself keeps no instance, so each of its get()
 * calls constructs a new manager.
 */
package com.zalvono.projectkailash.ui.publicshare;

import com.zalvono.projectkailash.datasource.AlbumContentRepository;
import com.zalvono.projectkailash.datasource.FolderRepository;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates SharingManager. The component wraps this factory so the manager is a single instance.
 */
public final class SharingManager_Factory implements Factory<SharingManager> {
  /**
   * Providers, not values: nothing is resolved until get().
   */
  private final Provider<AlbumContentRepository> albumContentRepoProvider;

  private final Provider<FolderRepository> folderRepoProvider;

  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  /**
   * Private, so create() is the only entry, and the five final fields stay fixed.
   */
  private SharingManager_Factory(Provider<AlbumContentRepository> albumContentRepoProvider,
      Provider<FolderRepository> folderRepoProvider,
      Provider<ObjectBoxHelper> objectBoxHelperProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider) {
    this.albumContentRepoProvider = albumContentRepoProvider;
    this.folderRepoProvider = folderRepoProvider;
    this.objectBoxHelperProvider = objectBoxHelperProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
  }

  @Override
  public SharingManager get() {
    // Arguments are evaluated left to right, so a failing provider stops the rest from being
    // asked, and no manager is built.
    return newInstance(albumContentRepoProvider.get(), folderRepoProvider.get(), objectBoxHelperProvider.get(), connectionManagerProvider.get(), userSettingsManagerProvider.get());
  }

  public static SharingManager_Factory create(Provider<AlbumContentRepository> albumContentRepoProvider,
      Provider<FolderRepository> folderRepoProvider,
      Provider<ObjectBoxHelper> objectBoxHelperProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider) {
    return new SharingManager_Factory(albumContentRepoProvider, folderRepoProvider, objectBoxHelperProvider, connectionManagerProvider, userSettingsManagerProvider);
  }

  /**
   * Lets a caller with the five objects in hand build a manager directly.
   */
  public static SharingManager newInstance(AlbumContentRepository albumContentRepo,
      FolderRepository folderRepo,
      ObjectBoxHelper objectBoxHelper,
      ConnectionManager connectionManager,
      UserSettingsManager userSettingsManager) {
    return new SharingManager(albumContentRepo, folderRepo, objectBoxHelper, connectionManager, userSettingsManager);
  }
}
