/*
 * Sets the injectable fields of a LoginActivity after the activity object exists. create captures
 * eleven providers, and injectMembers takes one value from each and assigns it. The first value, a
 * DispatchingAndroidInjector, is handed to DaggerAppCompatActivity_MembersInjector so the
 * androidInjector field declared there is set before LoginActivity's own ten fields. Each static
 * inject method is a single field assignment, so code holding a value can set one field without
 * building this injector.
 */
package com.zalvono.projectkailash.ui.login;

import androidx.lifecycle.ViewModelProvider;

import com.zalvono.projectkailash.datasource.BSPreferenceManager;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.download.DownloadTaskManager;
import com.zalvono.projectkailash.migrate.AppMigrator;
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig;
import com.zalvono.projectkailash.upload.UploadTaskManager;
import com.zalvono.projectkailash.util.LogoutCleanHelper;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * No inject method of this class writes this value; injectMembers routes it through
   * DaggerAppCompatActivity_MembersInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LogoutCleanHelper> logoutCleanHelperProvider;

  private final Provider<PhotoBackupConfig> pbConfigProvider;

  private final Provider<UploadTaskManager> uploadTaskManagerProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<BSPreferenceManager> bsPreferenceManagerProvider;

  private final Provider<DownloadTaskManager> downloadTaskManagerProvider;

  private final Provider<AppMigrator> appMigratorProvider;

  /**
   * Private, so instances come only from create. Each parameter has its own Provider type, and
   * Java generics are invariant, so passing two providers in swapped order fails to compile rather
   * than assigning the wrong field.
   */
  private LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogoutCleanHelper> logoutCleanHelperProvider,
      Provider<PhotoBackupConfig> pbConfigProvider,
      Provider<UploadTaskManager> uploadTaskManagerProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<BSPreferenceManager> bsPreferenceManagerProvider,
      Provider<DownloadTaskManager> downloadTaskManagerProvider,
      Provider<AppMigrator> appMigratorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.logoutCleanHelperProvider = logoutCleanHelperProvider;
    this.pbConfigProvider = pbConfigProvider;
    this.uploadTaskManagerProvider = uploadTaskManagerProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.bsPreferenceManagerProvider = bsPreferenceManagerProvider;
    this.downloadTaskManagerProvider = downloadTaskManagerProvider;
    this.appMigratorProvider = appMigratorProvider;
  }

  /**
   * The only way to get this injector. It is returned as the MembersInjector interface, so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogoutCleanHelper> logoutCleanHelperProvider,
      Provider<PhotoBackupConfig> pbConfigProvider,
      Provider<UploadTaskManager> uploadTaskManagerProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<BSPreferenceManager> bsPreferenceManagerProvider,
      Provider<DownloadTaskManager> downloadTaskManagerProvider,
      Provider<AppMigrator> appMigratorProvider) {
    return new LoginActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, logoutCleanHelperProvider, pbConfigProvider, uploadTaskManagerProvider, userSettingsManagerProvider, firebaseAnalyticsHelperProvider, preferenceManagerProvider, bsPreferenceManagerProvider, downloadTaskManagerProvider, appMigratorProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The superclass's field is filled first. The remaining fields follow declaration order, and
    // each provider is asked right before its own assignment. Because every step is a plain write,
    // reordering changes only the order in which providers are asked, which matters only if their
    // get calls have side effects.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLogoutCleanHelper(instance, logoutCleanHelperProvider.get());
    injectPbConfig(instance, pbConfigProvider.get());
    injectUploadTaskManager(instance, uploadTaskManagerProvider.get());
    injectUserSettingsManager(instance, userSettingsManagerProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectBsPreferenceManager(instance, bsPreferenceManagerProvider.get());
    injectDownloadTaskManager(instance, downloadTaskManagerProvider.get());
    injectAppMigrator(instance, appMigratorProvider.get());
  }

  /**
   * Like every setter below, this writes whatever it is given, null included, and overwrites any
   * earlier value. A second injectMembers call therefore replaces all ten fields with fresh
   * provider values.
   */
  public static void injectViewModelFactory(LoginActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain field write from outside the class, so the field must stay at least package-visible.
    // LoginActivity sits in this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogoutCleanHelper(LoginActivity instance,
      LogoutCleanHelper logoutCleanHelper) {
    instance.logoutCleanHelper = logoutCleanHelper;
  }

  /**
   * Whatever pbConfigProvider returns lands in the pbConfig field unchanged.
   */
  public static void injectPbConfig(LoginActivity instance, PhotoBackupConfig pbConfig) {
    instance.pbConfig = pbConfig;
  }

  public static void injectUploadTaskManager(LoginActivity instance,
      UploadTaskManager uploadTaskManager) {
    instance.uploadTaskManager = uploadTaskManager;
  }

  public static void injectUserSettingsManager(LoginActivity instance,
      UserSettingsManager userSettingsManager) {
    instance.userSettingsManager = userSettingsManager;
  }

  public static void injectFirebaseAnalyticsHelper(LoginActivity instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }

  public static void injectPreferenceManager(LoginActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectBsPreferenceManager(LoginActivity instance,
      BSPreferenceManager bsPreferenceManager) {
    instance.bsPreferenceManager = bsPreferenceManager;
  }

  public static void injectDownloadTaskManager(LoginActivity instance,
      DownloadTaskManager downloadTaskManager) {
    instance.downloadTaskManager = downloadTaskManager;
  }

  /**
   * Last setter called by injectMembers. It is public and static, so a caller holding an
   * AppMigrator can set the field without providers.
   */
  public static void injectAppMigrator(LoginActivity instance, AppMigrator appMigrator) {
    instance.appMigrator = appMigrator;
  }
}
