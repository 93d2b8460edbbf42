/*
 * Sets the four dependency fields of an existing ListLocalItemJobService. injectMembers pulls one
 * value from each provider and hands it to a static injector that assigns the matching field
 * directly. Code that already holds the values can also call those static methods one at a time.
 * The fields are written by plain assignment from this package, so ListLocalItemJobService must
 * keep them visible here.
 */
package com.zalvono.projectkailash.datasource.device;

import com.zalvono.projectkailash.datasource.ImageRepository;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.upload.datasource.MediaDatabaseHelper;
import com.zalvono.projectkailash.util.migrate.gen2.UpgradeGen2PreferenceManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ListLocalItemJobService_MembersInjector implements MembersInjector<ListLocalItemJobService> {
  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<MediaDatabaseHelper> mediaDatabaseHelperProvider;

  private final Provider<UpgradeGen2PreferenceManager> upgradeGen2PreferenceManagerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private ListLocalItemJobService_MembersInjector(
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<MediaDatabaseHelper> mediaDatabaseHelperProvider,
      Provider<UpgradeGen2PreferenceManager> upgradeGen2PreferenceManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.mediaDatabaseHelperProvider = mediaDatabaseHelperProvider;
    this.upgradeGen2PreferenceManagerProvider = upgradeGen2PreferenceManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  /**
   * Resolves the providers once per call, in the order image repository, media database helper,
   * upgrade preference manager and connection manager, and overwrites whatever the fields already
   * held.
   */
  @Override
  public void injectMembers(ListLocalItemJobService instance) {
    injectImageRepository(instance, imageRepositoryProvider.get());
    injectMediaDatabaseHelper(instance, mediaDatabaseHelperProvider.get());
    injectUpgradeGen2PreferenceManager(instance, upgradeGen2PreferenceManagerProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
  }

  /**
   * The constructor is private, so this method is how an injector is obtained; the four provider
   * types are distinct, so passing them in the wrong order does not compile.
   */
  public static MembersInjector<ListLocalItemJobService> create(
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<MediaDatabaseHelper> mediaDatabaseHelperProvider,
      Provider<UpgradeGen2PreferenceManager> upgradeGen2PreferenceManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    return new ListLocalItemJobService_MembersInjector(imageRepositoryProvider, mediaDatabaseHelperProvider, upgradeGen2PreferenceManagerProvider, connectionManagerProvider);
  }

  /**
   * Plain field assignment with no null check, so passing null simply leaves the field null.
   */
  public static void injectImageRepository(ListLocalItemJobService instance,
      ImageRepository imageRepository) {
    instance.imageRepository = imageRepository;
  }

  public static void injectMediaDatabaseHelper(ListLocalItemJobService instance,
      MediaDatabaseHelper mediaDatabaseHelper) {
    instance.mediaDatabaseHelper = mediaDatabaseHelper;
  }

  public static void injectUpgradeGen2PreferenceManager(ListLocalItemJobService instance,
      UpgradeGen2PreferenceManager upgradeGen2PreferenceManager) {
    instance.upgradeGen2PreferenceManager = upgradeGen2PreferenceManager;
  }

  /**
   * Same pattern as the other injectors; injectMembers calls this one last.
   */
  public static void injectConnectionManager(ListLocalItemJobService instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }
}
