/*
 * Sets the eleven injected fields of a PBProgressFragment that already exists. The first four
 * values are written through DaggerFragment_MembersInjector and BaseFragment_MembersInjector, and
 * the other seven go through this class's own static setters. The providers are stored by create
 * and resolved only inside injectMembers, once per provider per call. Because the base fields are
 * set through the base injectors' per-field methods rather than their injectMembers, a new
 * injected field in either base needs its own call added here.
 */
package com.zalvono.projectkailash.photobackup.ui;

import androidx.lifecycle.ViewModelProvider;

import com.zalvono.projectkailash.datasource.CertificateManager;
import com.zalvono.projectkailash.datasource.SelectionModeManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.mediawatcher.KWatcherSettings;
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig;
import com.zalvono.projectkailash.ui.BaseFragment_MembersInjector;
import com.zalvono.projectkailash.upload.UploadTaskManager;
import com.zalvono.projectkailash.upload.datasource.UploadObjectBoxHelper;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class PBProgressFragment_MembersInjector implements MembersInjector<PBProgressFragment> {
  /**
   * Passed to DaggerFragment_MembersInjector rather than to a setter in this class. dagger.android
   * uses it to inject objects that the fragment hosts.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Goes to BaseFragment_MembersInjector together with the selection and analytics providers below
   * it. This class keeps no setter of its own for these three.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SelectionModeManager> selectionModeManagerProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private final Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider;

  private final Provider<UploadTaskManager> uploadTaskManagerProvider;

  private final Provider<PhotoBackupConfig> photoBackupConfigProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<CertificateManager> certificateManagerProvider;

  private final Provider<KWatcherSettings> watcherSettingsProvider;

  /**
   * Supplies the PBStatusLiveData that this fragment receives; sharing an instance with other
   * screens depends on its binding.
   */
  private final Provider<PBStatusLiveData> pbStatusLiveDataProvider;

  /**
   * Private, so create is the only way to build the injector. The constructor only stores
   * providers.
   */
  private PBProgressFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SelectionModeManager> selectionModeManagerProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider,
      Provider<UploadTaskManager> uploadTaskManagerProvider,
      Provider<PhotoBackupConfig> photoBackupConfigProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<CertificateManager> certificateManagerProvider,
      Provider<KWatcherSettings> watcherSettingsProvider,
      Provider<PBStatusLiveData> pbStatusLiveDataProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.selectionModeManagerProvider = selectionModeManagerProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.uploadObjectBoxHelperProvider = uploadObjectBoxHelperProvider;
    this.uploadTaskManagerProvider = uploadTaskManagerProvider;
    this.photoBackupConfigProvider = photoBackupConfigProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.certificateManagerProvider = certificateManagerProvider;
    this.watcherSettingsProvider = watcherSettingsProvider;
    this.pbStatusLiveDataProvider = pbStatusLiveDataProvider;
  }

  /**
   * Each provider is stored in the field of the same name. Nothing is resolved until injectMembers
   * runs on a fragment.
   */
  public static MembersInjector<PBProgressFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SelectionModeManager> selectionModeManagerProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider,
      Provider<UploadTaskManager> uploadTaskManagerProvider,
      Provider<PhotoBackupConfig> photoBackupConfigProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<CertificateManager> certificateManagerProvider,
      Provider<KWatcherSettings> watcherSettingsProvider,
      Provider<PBStatusLiveData> pbStatusLiveDataProvider) {
    return new PBProgressFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, selectionModeManagerProvider, firebaseAnalyticsHelperProvider, uploadObjectBoxHelperProvider, uploadTaskManagerProvider, photoBackupConfigProvider, userSettingsManagerProvider, certificateManagerProvider, watcherSettingsProvider, pbStatusLiveDataProvider);
  }

  /**
   * Sets the base-class fields first, starting with the dagger.android injector, and then the
   * fragment's own fields. If a provider throws partway through, the fields before it are already
   * set and the fields after it are left unchanged.
   */
  @Override
  public void injectMembers(PBProgressFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectSelectionModeManager(instance, selectionModeManagerProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
    // From here on, each value goes to a field declared for PBProgressFragment. The setters assign
    // it directly, so those fields must be visible within this package.
    injectUploadObjectBoxHelper(instance, uploadObjectBoxHelperProvider.get());
    injectUploadTaskManager(instance, uploadTaskManagerProvider.get());
    injectPhotoBackupConfig(instance, photoBackupConfigProvider.get());
    injectUserSettingsManager(instance, userSettingsManagerProvider.get());
    injectCertificateManager(instance, certificateManagerProvider.get());
    injectWatcherSettings(instance, watcherSettingsProvider.get());
    injectPbStatusLiveData(instance, pbStatusLiveDataProvider.get());
  }

  /**
   * Overwrites the field without any null check. Like the other static setters, it can be called
   * on its own to set one dependency without a provider.
   */
  public static void injectUploadObjectBoxHelper(PBProgressFragment instance,
      UploadObjectBoxHelper uploadObjectBoxHelper) {
    instance.uploadObjectBoxHelper = uploadObjectBoxHelper;
  }

  public static void injectUploadTaskManager(PBProgressFragment instance,
      UploadTaskManager uploadTaskManager) {
    instance.uploadTaskManager = uploadTaskManager;
  }

  public static void injectPhotoBackupConfig(PBProgressFragment instance,
      PhotoBackupConfig photoBackupConfig) {
    instance.photoBackupConfig = photoBackupConfig;
  }

  public static void injectUserSettingsManager(PBProgressFragment instance,
      UserSettingsManager userSettingsManager) {
    instance.userSettingsManager = userSettingsManager;
  }

  public static void injectCertificateManager(PBProgressFragment instance,
      CertificateManager certificateManager) {
    instance.certificateManager = certificateManager;
  }

  /**
   * Named watcherSettings to match the target field, although the type is KWatcherSettings.
   */
  public static void injectWatcherSettings(PBProgressFragment instance,
      KWatcherSettings watcherSettings) {
    instance.watcherSettings = watcherSettings;
  }

  /**
   * Runs last in injectMembers, so the live-data field is set only if every earlier provider
   * succeeded.
   */
  public static void injectPbStatusLiveData(PBProgressFragment instance,
      PBStatusLiveData pbStatusLiveData) {
    instance.pbStatusLiveData = pbStatusLiveData;
  }
}
