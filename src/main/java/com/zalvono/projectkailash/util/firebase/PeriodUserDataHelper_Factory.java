/*
 * Builds PeriodUserDataHelper objects for a Dagger graph from six providers, one per constructor
 * argument. create stores the providers. get resolves each of them once per call, in declaration
 * order, and passes the values to newInstance, which constructs the helper. Nothing is cached, so
 * each get returns a new instance.
 */
package com.zalvono.projectkailash.util.firebase;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalvono.projectkailash.appwidget.albums.datasource.AlbumsPreferenceManager;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PeriodUserDataHelper_Factory implements Factory<PeriodUserDataHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<PhotoBackupConfig> backupConfigProvider;

  /**
   * Supplies the AlbumsPreferenceManager that newInstance receives as albumsPreferenceManager, the
   * last constructor argument.
   */
  private final Provider<AlbumsPreferenceManager> albumsWidgetPreferenceManagerProvider;

  /**
   * Private so that create is the only route in; it stores the six providers without resolving
   * any.
   */
  private PeriodUserDataHelper_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PhotoBackupConfig> backupConfigProvider,
      Provider<AlbumsPreferenceManager> albumsWidgetPreferenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.backupConfigProvider = backupConfigProvider;
    this.albumsWidgetPreferenceManagerProvider = albumsWidgetPreferenceManagerProvider;
  }

  @Override
  public PeriodUserDataHelper get() {
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), firebaseAnalyticsUtilProvider.get(), preferenceManagerProvider.get(), backupConfigProvider.get(), albumsWidgetPreferenceManagerProvider.get());
  }

  public static PeriodUserDataHelper_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PhotoBackupConfig> backupConfigProvider,
      Provider<AlbumsPreferenceManager> albumsWidgetPreferenceManagerProvider) {
    return new PeriodUserDataHelper_Factory(contextProvider, sharedPreferencesProvider, firebaseAnalyticsUtilProvider, preferenceManagerProvider, backupConfigProvider, albumsWidgetPreferenceManagerProvider);
  }

  /**
   * Builds the helper from already resolved values, bypassing the providers. Its parameter order
   * must track both the PeriodUserDataHelper constructor and the argument order in get;
   * backupConfigProvider feeds the photoBackupConfig parameter.
   */
  public static PeriodUserDataHelper newInstance(Context context,
      SharedPreferences sharedPreferences, FirebaseAnalyticsUtil firebaseAnalyticsUtil,
      PreferenceManager preferenceManager, PhotoBackupConfig photoBackupConfig,
      AlbumsPreferenceManager albumsPreferenceManager) {
    return new PeriodUserDataHelper(context, sharedPreferences, firebaseAnalyticsUtil, preferenceManager, photoBackupConfig, albumsPreferenceManager);
  }
}
