/*
 * Fills the dependency fields of a PBStatusActivity from eighteen providers held since
 * construction. A caller obtains the injector through create, then calls injectMembers for each
 * activity instance; each call asks every provider for a value and writes it into the activity.
 * The first value goes through the dagger-android activity injector, the next thirteen through
 * BaseActivity_MembersInjector, and the last four through this class's own static setters, which
 * write the activity's fields directly. The providers are the only state; they are final, private
 * and read only inside injectMembers.
 */
package com.zalvono.projectkailash.photobackup.ui;

import androidx.lifecycle.ViewModelProvider;

import com.zalvono.projectkailash.datasource.CertificateManager;
import com.zalvono.projectkailash.datasource.DiffVersionManager;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.SelectionModeManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.datasource.UserSettingsQueryHelper;
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import com.zalvono.projectkailash.datasource.device.LocalMappingManager;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.datasource.network.MobileCompatibilityManager;
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionPrefManager;
import com.zalvono.projectkailash.ui.BaseActivity_MembersInjector;
import com.zalvono.projectkailash.upload.UploadTaskManager;
import com.zalvono.projectkailash.util.LogoutCleanHelper;
import com.zalvono.projectkailash.util.sharing.NativeShareSheetUtil;
import com.zalvono.projectkailash.util.sharing.ShareBottomSheetHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

/**
 * One injector can serve any number of activities, because it keeps no reference to an instance
 * between injectMembers calls.
 */
public final class PBStatusActivity_MembersInjector implements MembersInjector<PBStatusActivity> {
  /**
   * Supplies the DispatchingAndroidInjector stored on the activity through dagger-android's
   * support base class, and it is the first member set.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<SelectionModeManager> selectionModeManagerProvider;

  private final Provider<ThumbContributionPrefManager> thumbContributionPrefManagerProvider;

  private final Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<MobileCompatibilityManager> mobileCompatibilityManagerProvider;

  private final Provider<CertificateManager> certificateManagerProvider;

  private final Provider<ShareBottomSheetHelper> shareBottomSheetHelperProvider;

  private final Provider<NativeShareSheetUtil> nativeShareSheetUtilProvider;

  private final Provider<LogoutCleanHelper> logoutCleanHelperProvider;

  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  private final Provider<DiffVersionManager> diffVersionManagerProvider;

  /**
   * This and the next three providers feed fields declared on PBStatusActivity itself rather than
   * on a base class, and they are written through the static setters below.
   */
  private final Provider<PhotoBackupConfig> pbConfigProvider;

  private final Provider<UploadTaskManager> uploadTaskManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<LocalMappingManager> localMappingManagerProvider;

  /**
   * Private, so instances come only from create. Each argument is stored unchanged with no null
   * check, so a null provider fails later, in injectMembers, as a NullPointerException on its
   * get().
   */
  private PBStatusActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<SelectionModeManager> selectionModeManagerProvider,
      Provider<ThumbContributionPrefManager> thumbContributionPrefManagerProvider,
      Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<MobileCompatibilityManager> mobileCompatibilityManagerProvider,
      Provider<CertificateManager> certificateManagerProvider,
      Provider<ShareBottomSheetHelper> shareBottomSheetHelperProvider,
      Provider<NativeShareSheetUtil> nativeShareSheetUtilProvider,
      Provider<LogoutCleanHelper> logoutCleanHelperProvider,
      Provider<ObjectBoxHelper> objectBoxHelperProvider,
      Provider<DiffVersionManager> diffVersionManagerProvider,
      Provider<PhotoBackupConfig> pbConfigProvider,
      Provider<UploadTaskManager> uploadTaskManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<LocalMappingManager> localMappingManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.selectionModeManagerProvider = selectionModeManagerProvider;
    this.thumbContributionPrefManagerProvider = thumbContributionPrefManagerProvider;
    this.userSettingsQueryHelperProvider = userSettingsQueryHelperProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.mobileCompatibilityManagerProvider = mobileCompatibilityManagerProvider;
    this.certificateManagerProvider = certificateManagerProvider;
    this.shareBottomSheetHelperProvider = shareBottomSheetHelperProvider;
    this.nativeShareSheetUtilProvider = nativeShareSheetUtilProvider;
    this.logoutCleanHelperProvider = logoutCleanHelperProvider;
    this.objectBoxHelperProvider = objectBoxHelperProvider;
    this.diffVersionManagerProvider = diffVersionManagerProvider;
    this.pbConfigProvider = pbConfigProvider;
    this.uploadTaskManagerProvider = uploadTaskManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.localMappingManagerProvider = localMappingManagerProvider;
  }

  /**
   * Each call takes a fresh get() from every provider, so whether two activities share one
   * dependency object depends on how the provider is scoped, not on this injector. The steps run
   * in order and stop at the first exception. For example, if connectionManagerProvider.get()
   * throws, androidInjector and viewModelFactory are already set, but the sixteen members from
   * connectionManager onward stay unset.
   */
  @Override
  public void injectMembers(PBStatusActivity instance) {
    // Runs first. The call only compiles because PBStatusActivity is a subtype of dagger-android's
    // DaggerAppCompatActivity, whose injector setter takes that type.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // This and the following twelve calls set the members declared for BaseActivity by reusing
    // BaseActivity_MembersInjector's static setters, so the rules for those fields stay in one
    // place.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectConnectionManager(instance, connectionManagerProvider.get());
    BaseActivity_MembersInjector.injectSelectionModeManager(instance, selectionModeManagerProvider.get());
    BaseActivity_MembersInjector.injectThumbContributionPrefManager(instance, thumbContributionPrefManagerProvider.get());
    BaseActivity_MembersInjector.injectUserSettingsQueryHelper(instance, userSettingsQueryHelperProvider.get());
    BaseActivity_MembersInjector.injectUserSettingsManager(instance, userSettingsManagerProvider.get());
    BaseActivity_MembersInjector.injectMobileCompatibilityManager(instance, mobileCompatibilityManagerProvider.get());
    BaseActivity_MembersInjector.injectCertificateManager(instance, certificateManagerProvider.get());
    BaseActivity_MembersInjector.injectShareBottomSheetHelper(instance, shareBottomSheetHelperProvider.get());
    BaseActivity_MembersInjector.injectNativeShareSheetUtil(instance, nativeShareSheetUtilProvider.get());
    BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelperProvider.get());
    BaseActivity_MembersInjector.injectObjectBoxHelper(instance, objectBoxHelperProvider.get());
    BaseActivity_MembersInjector.injectDiffVersionManager(instance, diffVersionManagerProvider.get());
    // The activity's own fields are set last, after all the base-class members are in place.
    injectPbConfig(instance, pbConfigProvider.get());
    injectUploadTaskManager(instance, uploadTaskManagerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectLocalMappingManager(instance, localMappingManagerProvider.get());
  }

  /**
   * This is the only way to build the injector, and the arguments pass in the same order to the
   * constructor. Each provider has a distinct type argument, so a swapped pair would not compile.
   */
  public static MembersInjector<PBStatusActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<SelectionModeManager> selectionModeManagerProvider,
      Provider<ThumbContributionPrefManager> thumbContributionPrefManagerProvider,
      Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<MobileCompatibilityManager> mobileCompatibilityManagerProvider,
      Provider<CertificateManager> certificateManagerProvider,
      Provider<ShareBottomSheetHelper> shareBottomSheetHelperProvider,
      Provider<NativeShareSheetUtil> nativeShareSheetUtilProvider,
      Provider<LogoutCleanHelper> logoutCleanHelperProvider,
      Provider<ObjectBoxHelper> objectBoxHelperProvider,
      Provider<DiffVersionManager> diffVersionManagerProvider,
      Provider<PhotoBackupConfig> pbConfigProvider,
      Provider<UploadTaskManager> uploadTaskManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<LocalMappingManager> localMappingManagerProvider) {
    return new PBStatusActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, connectionManagerProvider, selectionModeManagerProvider, thumbContributionPrefManagerProvider, userSettingsQueryHelperProvider, userSettingsManagerProvider, mobileCompatibilityManagerProvider, certificateManagerProvider, shareBottomSheetHelperProvider, nativeShareSheetUtilProvider, logoutCleanHelperProvider, objectBoxHelperProvider, diffVersionManagerProvider, pbConfigProvider, uploadTaskManagerProvider, preferenceManagerProvider, localMappingManagerProvider);
  }

  /**
   * Assigns the reference directly, with no null check, and overwrites any earlier value. Because
   * it is static, code can set this one field without any provider.
   */
  public static void injectPbConfig(PBStatusActivity instance, PhotoBackupConfig pbConfig) {
    instance.pbConfig = pbConfig;
  }

  /**
   * Uses the same direct assignment as injectPbConfig, so a second call replaces the earlier
   * UploadTaskManager.
   */
  public static void injectUploadTaskManager(PBStatusActivity instance,
      UploadTaskManager uploadTaskManager) {
    instance.uploadTaskManager = uploadTaskManager;
  }

  /**
   * Calling it directly sets only this field and leaves the other seventeen members as they were.
   */
  public static void injectPreferenceManager(PBStatusActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  /**
   * Writes the last member injectMembers sets, so once this returns from that path, all eighteen
   * members hold provider values.
   */
  public static void injectLocalMappingManager(PBStatusActivity instance,
      LocalMappingManager localMappingManager) {
    instance.localMappingManager = localMappingManager;
  }
}
