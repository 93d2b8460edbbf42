/*
 * Fills eleven fields of a SplashActivity from eleven providers captured by create. injectMembers
 * first sets the Android injector through the DaggerAppCompatActivity helper. It then sets the
 * activity's own ten fields in the order the providers were passed: image repository, album and
 * throwback preference managers, analytics, the three migration managers, app migrator, user
 * settings and preferences. Each own field has a public static setter that injectMembers goes
 * through, so a single field can also be set without an injector instance.
 */
package com.zalvono.projectkailash.ui.splash;

import com.zalvono.projectkailash.appwidget.albums.datasource.AlbumsPreferenceManager;
import com.zalvono.projectkailash.appwidget.throwbacks.datasource.ThrowbacksPreferenceManager;
import com.zalvono.projectkailash.datasource.ImageRepository;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.migrate.AppMigrator;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsUtil;
import com.zalvono.projectkailash.util.migrate.gen2.UpgradeGen2Manager;
import com.zalvono.projectkailash.util.migrate.listingfix.ListingOffsetMigrateManager;
import com.zalvono.projectkailash.util.migrate.similar.UpgradeSimilarManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<AlbumsPreferenceManager> albumsPreferenceManagerProvider;

  private final Provider<ThrowbacksPreferenceManager> throwbacksPreferenceManagerProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private final Provider<UpgradeGen2Manager> upgradeGen2ManagerProvider;

  private final Provider<ListingOffsetMigrateManager> listingOffsetMigrateManagerProvider;

  private final Provider<UpgradeSimilarManager> upgradeSimilarManagerProvider;

  private final Provider<AppMigrator> appMigratorProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private SplashActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<AlbumsPreferenceManager> albumsPreferenceManagerProvider,
      Provider<ThrowbacksPreferenceManager> throwbacksPreferenceManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
      Provider<UpgradeGen2Manager> upgradeGen2ManagerProvider,
      Provider<ListingOffsetMigrateManager> listingOffsetMigrateManagerProvider,
      Provider<UpgradeSimilarManager> upgradeSimilarManagerProvider,
      Provider<AppMigrator> appMigratorProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.albumsPreferenceManagerProvider = albumsPreferenceManagerProvider;
    this.throwbacksPreferenceManagerProvider = throwbacksPreferenceManagerProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
    this.upgradeGen2ManagerProvider = upgradeGen2ManagerProvider;
    this.listingOffsetMigrateManagerProvider = listingOffsetMigrateManagerProvider;
    this.upgradeSimilarManagerProvider = upgradeSimilarManagerProvider;
    this.appMigratorProvider = appMigratorProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectImageRepository(instance, imageRepositoryProvider.get());
    injectAlbumsPreferenceManager(instance, albumsPreferenceManagerProvider.get());
    injectThrowbacksPreferenceManager(instance, throwbacksPreferenceManagerProvider.get());
    injectFirebaseAnalyticsUtil(instance, firebaseAnalyticsUtilProvider.get());
    injectUpgradeGen2Manager(instance, upgradeGen2ManagerProvider.get());
    injectListingOffsetMigrateManager(instance, listingOffsetMigrateManagerProvider.get());
    injectUpgradeSimilarManager(instance, upgradeSimilarManagerProvider.get());
    injectAppMigrator(instance, appMigratorProvider.get());
    injectUserSettingsManager(instance, userSettingsManagerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * This is the only way to get an instance, since the constructor is private. It stores the
   * eleven providers and resolves none of them, so a provider whose get() would fail only fails
   * later, when injectMembers calls it.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<AlbumsPreferenceManager> albumsPreferenceManagerProvider,
      Provider<ThrowbacksPreferenceManager> throwbacksPreferenceManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
      Provider<UpgradeGen2Manager> upgradeGen2ManagerProvider,
      Provider<ListingOffsetMigrateManager> listingOffsetMigrateManagerProvider,
      Provider<UpgradeSimilarManager> upgradeSimilarManagerProvider,
      Provider<AppMigrator> appMigratorProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new SplashActivity_MembersInjector(androidInjectorProvider, imageRepositoryProvider, albumsPreferenceManagerProvider, throwbacksPreferenceManagerProvider, firebaseAnalyticsUtilProvider, upgradeGen2ManagerProvider, listingOffsetMigrateManagerProvider, upgradeSimilarManagerProvider, appMigratorProvider, userSettingsManagerProvider, preferenceManagerProvider);
  }

  /**
   * Each setter below writes one field directly, so the matching SplashActivity field must not be
   * private. A null argument is stored as given.
   */
  public static void injectImageRepository(SplashActivity instance,
      ImageRepository imageRepository) {
    instance.imageRepository = imageRepository;
  }

  public static void injectAlbumsPreferenceManager(SplashActivity instance,
      AlbumsPreferenceManager albumsPreferenceManager) {
    instance.albumsPreferenceManager = albumsPreferenceManager;
  }

  public static void injectThrowbacksPreferenceManager(SplashActivity instance,
      ThrowbacksPreferenceManager throwbacksPreferenceManager) {
    instance.throwbacksPreferenceManager = throwbacksPreferenceManager;
  }

  public static void injectFirebaseAnalyticsUtil(SplashActivity instance,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
  }

  public static void injectUpgradeGen2Manager(SplashActivity instance,
      UpgradeGen2Manager upgradeGen2Manager) {
    instance.upgradeGen2Manager = upgradeGen2Manager;
  }

  public static void injectListingOffsetMigrateManager(SplashActivity instance,
      ListingOffsetMigrateManager listingOffsetMigrateManager) {
    instance.listingOffsetMigrateManager = listingOffsetMigrateManager;
  }

  public static void injectUpgradeSimilarManager(SplashActivity instance,
      UpgradeSimilarManager upgradeSimilarManager) {
    instance.upgradeSimilarManager = upgradeSimilarManager;
  }

  /**
   * injectMembers calls this after the three migration manager setters and before the user
   * settings and preference setters.
   */
  public static void injectAppMigrator(SplashActivity instance, AppMigrator appMigrator) {
    instance.appMigrator = appMigrator;
  }

  public static void injectUserSettingsManager(SplashActivity instance,
      UserSettingsManager userSettingsManager) {
    instance.userSettingsManager = userSettingsManager;
  }

  /**
   * This is the last step of injectMembers, so preferenceManager is the final field set. A throw
   * from any earlier provider leaves it unassigned.
   */
  public static void injectPreferenceManager(SplashActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
