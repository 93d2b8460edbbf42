/*
 * Supplies a MainActivity with its 23 injected values after the activity object exists. Each value
 * has its own Provider field, set once through create and the private constructor. injectMembers
 * calls get() on every provider once and hands each result to a static setter. The first value
 * goes to the DaggerAppCompatActivity base, the next thirteen go to BaseActivity fields through
 * BaseActivity_MembersInjector, and the last nine go to MainActivity's own fields through the
 * setters here. The layers are filled from the topmost class down.
 */
package com.zalvono.projectkailash.ui.main;

import androidx.lifecycle.ViewModelProvider;

import com.zalvono.projectkailash.datasource.BSPreferenceManager;
import com.zalvono.projectkailash.datasource.CertificateManager;
import com.zalvono.projectkailash.datasource.DiffVersionManager;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.SelectionModeManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.datasource.UserSettingsQueryHelper;
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.datasource.network.MobileCompatibilityManager;
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionPrefManager;
import com.zalvono.projectkailash.ui.BaseActivity_MembersInjector;
import com.zalvono.projectkailash.ui.CapsuleSegmentHelper;
import com.zalvono.projectkailash.ui.wizard.BSPushWizardHelper;
import com.zalvono.projectkailash.ui.wizard.WizardHelper;
import com.zalvono.projectkailash.upload.UploadTaskManager;
import com.zalvono.projectkailash.upload.datasource.timelineicon.UploadIconStateMediator;
import com.zalvono.projectkailash.util.LogoutCleanHelper;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper;
import com.zalvono.projectkailash.util.sharing.NativeShareSheetUtil;
import com.zalvono.projectkailash.util.sharing.ShareBottomSheetHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

/**
 * The only state is one provider per injected field, so one instance can inject any number of
 * MainActivity objects.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Its value fills the androidInjector field of the dagger.android activity base class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider and the twelve after it, through diffVersionManagerProvider, feed BaseActivity
   * fields. The rest, from uploadTaskManagerProvider on, feed fields declared on MainActivity
   * itself.
   */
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

  private final Provider<UploadTaskManager> uploadTaskManagerProvider;

  private final Provider<PhotoBackupConfig> photoBackupConfigProvider;

  private final Provider<WizardHelper> wizardHelperProvider;

  private final Provider<CapsuleSegmentHelper> capsuleHelperProvider;

  private final Provider<UploadIconStateMediator> uploadIconStateMediatorProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  /**
   * This fills MainActivity's own preferenceManager field, not a BaseActivity one. It is the same
   * type the dialogs in this package receive through their own injectors.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<BSPreferenceManager> bsPreferenceManagerProvider;

  private final Provider<BSPushWizardHelper> bsPushWizardHelperProvider;

  /**
   * The constructor is private, so create is the only way to build one. It only stores providers
   * and calls get() on none of them.
   */
  private MainActivity_MembersInjector(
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
      Provider<UploadTaskManager> uploadTaskManagerProvider,
      Provider<PhotoBackupConfig> photoBackupConfigProvider,
      Provider<WizardHelper> wizardHelperProvider,
      Provider<CapsuleSegmentHelper> capsuleHelperProvider,
      Provider<UploadIconStateMediator> uploadIconStateMediatorProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<BSPreferenceManager> bsPreferenceManagerProvider,
      Provider<BSPushWizardHelper> bsPushWizardHelperProvider) {
    // Only assignments happen here. A null provider is stored as well and fails only later, when
    // injectMembers calls get() on it.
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
    this.uploadTaskManagerProvider = uploadTaskManagerProvider;
    this.photoBackupConfigProvider = photoBackupConfigProvider;
    this.wizardHelperProvider = wizardHelperProvider;
    this.capsuleHelperProvider = capsuleHelperProvider;
    this.uploadIconStateMediatorProvider = uploadIconStateMediatorProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.bsPreferenceManagerProvider = bsPreferenceManagerProvider;
    this.bsPushWizardHelperProvider = bsPushWizardHelperProvider;
  }

  /**
   * get() is called at injection time, once per provider per call, so injecting two activities
   * asks every provider twice. Whether that yields shared or separate objects depends on each
   * provider.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // A superclass field's setter lives with that superclass's injector, so it is reached through
    // DaggerAppCompatActivity_MembersInjector rather than a method here.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // BaseActivity's fields are written through BaseActivity_MembersInjector's static setters,
    // which need no injector object. This class never constructs a BaseActivity_MembersInjector.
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
    // From here on every field belongs to MainActivity and is written by this class's own static
    // setters.
    injectUploadTaskManager(instance, uploadTaskManagerProvider.get());
    // Values are fetched in the order listed. If any provider's get() throws, the fields before it
    // stay set and those after it stay unassigned.
    injectPhotoBackupConfig(instance, photoBackupConfigProvider.get());
    injectWizardHelper(instance, wizardHelperProvider.get());
    injectCapsuleHelper(instance, capsuleHelperProvider.get());
    injectUploadIconStateMediator(instance, uploadIconStateMediatorProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectBsPreferenceManager(instance, bsPreferenceManagerProvider.get());
    // When this returns, all 23 fields have been assigned. A provider that returns null still
    // leaves its field null, since no setter checks its argument.
    injectBsPushWizardHelper(instance, bsPushWizardHelperProvider.get());
  }

  /**
   * The argument order must match the constructor's: the Android injector first, then the thirteen
   * BaseActivity dependencies, then the nine MainActivity ones, 23 in all.
   */
  public static MembersInjector<MainActivity> create(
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
      Provider<UploadTaskManager> uploadTaskManagerProvider,
      Provider<PhotoBackupConfig> photoBackupConfigProvider,
      Provider<WizardHelper> wizardHelperProvider,
      Provider<CapsuleSegmentHelper> capsuleHelperProvider,
      Provider<UploadIconStateMediator> uploadIconStateMediatorProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<BSPreferenceManager> bsPreferenceManagerProvider,
      Provider<BSPushWizardHelper> bsPushWizardHelperProvider) {
    // Each parameter has a different generic type, so two providers in swapped positions fail to
    // compile instead of wiring the wrong dependency.
    return new MainActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, connectionManagerProvider, selectionModeManagerProvider, thumbContributionPrefManagerProvider, userSettingsQueryHelperProvider, userSettingsManagerProvider, mobileCompatibilityManagerProvider, certificateManagerProvider, shareBottomSheetHelperProvider, nativeShareSheetUtilProvider, logoutCleanHelperProvider, objectBoxHelperProvider, diffVersionManagerProvider, uploadTaskManagerProvider, photoBackupConfigProvider, wizardHelperProvider, capsuleHelperProvider, uploadIconStateMediatorProvider, firebaseAnalyticsHelperProvider, preferenceManagerProvider, bsPreferenceManagerProvider, bsPushWizardHelperProvider);
  }

  /**
   * Each setter below writes one MainActivity field directly, so those fields must be visible from
   * this package. Each can be called without an injector instance to set a single field.
   */
  public static void injectUploadTaskManager(
      MainActivity instance, UploadTaskManager uploadTaskManager) {
    instance.uploadTaskManager = uploadTaskManager;
  }

  public static void injectPhotoBackupConfig(
      MainActivity instance, PhotoBackupConfig photoBackupConfig) {
    instance.photoBackupConfig = photoBackupConfig;
  }

  public static void injectWizardHelper(MainActivity instance, WizardHelper wizardHelper) {
    instance.wizardHelper = wizardHelper;
  }

  /**
   * The field is named capsuleHelper while its type is CapsuleSegmentHelper, and the setter's name
   * follows the field.
   */
  public static void injectCapsuleHelper(
      MainActivity instance, CapsuleSegmentHelper capsuleHelper) {
    instance.capsuleHelper = capsuleHelper;
  }

  public static void injectUploadIconStateMediator(
      MainActivity instance, UploadIconStateMediator uploadIconStateMediator) {
    instance.uploadIconStateMediator = uploadIconStateMediator;
  }

  public static void injectFirebaseAnalyticsHelper(
      MainActivity instance, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }

  public static void injectPreferenceManager(
      MainActivity instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectBsPreferenceManager(
      MainActivity instance, BSPreferenceManager bsPreferenceManager) {
    instance.bsPreferenceManager = bsPreferenceManager;
  }

  public static void injectBsPushWizardHelper(
      MainActivity instance, BSPushWizardHelper bsPushWizardHelper) {
    instance.bsPushWizardHelper = bsPushWizardHelper;
  }
}
