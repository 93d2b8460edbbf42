/*
 * Fills the dependency fields of a KailashApp instance from Dagger providers. The static create
 * factory passes twenty-one providers to the private constructor, which only stores them. Each
 * injectMembers call then asks every provider for a value with get, in a fixed order, and hands it
 * to a static setter that assigns one field of the app. The Android injector goes through the
 * DaggerApplication_MembersInjector helper from dagger.android, and the other twenty values go
 * through this class's own inject methods, which callers can also use on their own to set a single
 * field.
 */
package com.zalvono.projectkailash;

import com.zalvono.projectkailash.datasource.BSRepository;
import com.zalvono.projectkailash.datasource.ThumbCacheManager;
import com.zalvono.projectkailash.datasource.UserSettingsQueryHelper;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.datasource.network.MobileCompatibilityManager;
import com.zalvono.projectkailash.mediawatcher.KMediaWatcherEventCallback;
import com.zalvono.projectkailash.mediawatcher.KNotificationConfig;
import com.zalvono.projectkailash.mediawatcher.KWatcherSettings;
import com.zalvono.projectkailash.migrate.AppMigrator;
import com.zalvono.projectkailash.receiver.CertificateEventReceiver;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributor;
import com.zalvono.projectkailash.ui.wizard.WizardHelper;
import com.zalvono.projectkailash.upload.ProviderManager;
import com.zalvono.projectkailash.upload.UploadCountParam;
import com.zalvono.projectkailash.upload.UploadNotificationConfig;
import com.zalvono.projectkailash.upload.UploadTaskManager;
import com.zalvono.projectkailash.upload.datasource.UploadTaskConverter;
import com.zalvono.projectkailash.upload.datasource.timelineicon.UploadIconStateMediator;
import com.zalvono.projectkailash.util.LanguageCheckHelper;
import com.zalvono.projectkailash.util.firebase.PeriodUserDataHelper;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

/**
 * Stores providers rather than ready objects, so nothing is resolved until injectMembers runs.
 * Whether two runs get the same object or a new one depends on how each binding is scoped where
 * the providers are built, not on this class.
 */
public final class KailashApp_MembersInjector implements MembersInjector<KailashApp> {
  /**
   * This is the one provider whose value is not assigned by a setter in this class; injectMembers
   * passes it to DaggerApplication_MembersInjector instead.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<CertificateEventReceiver> certificateEventReceiverProvider;

  private final Provider<LanguageCheckHelper> languageCheckHelperProvider;

  private final Provider<ThumbCacheManager> thumbCacheManagerProvider;

  private final Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider;

  private final Provider<WizardHelper> wizardHelperProvider;

  private final Provider<PeriodUserDataHelper> periodUserDataHelperProvider;

  private final Provider<MobileCompatibilityManager> mobileCompatibilityManagerProvider;

  private final Provider<UploadTaskManager> uploadTaskManagerProvider;

  private final Provider<UploadIconStateMediator> uploadIconStateMediatorProvider;

  private final Provider<BSRepository> bsRepositoryProvider;

  /**
   * The field is named after the app's taskConverter field, not after its UploadTaskConverter
   * type, so it pairs with injectTaskConverter rather than with a method named after the type.
   */
  private final Provider<UploadTaskConverter> taskConverterProvider;

  private final Provider<UploadNotificationConfig> uploadNotificationConfigProvider;

  private final Provider<KNotificationConfig> kNotificationConfigProvider;

  private final Provider<KWatcherSettings> kWatcherSettingsProvider;

  private final Provider<KMediaWatcherEventCallback> kMediaWatcherEventCallbackProvider;

  /**
   * ProviderManager is one of the app's own upload types; this field is a Dagger Provider that
   * yields a ProviderManager, and its value is unrelated to the other Provider fields here.
   */
  private final Provider<ProviderManager> providerManagerProvider;

  private final Provider<UploadCountParam> uploadCountParamProvider;

  private final Provider<ThumbContributor> thumbContributorProvider;

  private final Provider<AppMigrator> appMigratorProvider;

  /**
   * The constructor is private, so create is the only way to get an instance. Every parameter is a
   * Provider with a different type argument, so passing two of them in swapped order would fail to
   * compile rather than set the wrong field.
   */
  private KailashApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<CertificateEventReceiver> certificateEventReceiverProvider,
      Provider<LanguageCheckHelper> languageCheckHelperProvider,
      Provider<ThumbCacheManager> thumbCacheManagerProvider,
      Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider,
      Provider<WizardHelper> wizardHelperProvider,
      Provider<PeriodUserDataHelper> periodUserDataHelperProvider,
      Provider<MobileCompatibilityManager> mobileCompatibilityManagerProvider,
      Provider<UploadTaskManager> uploadTaskManagerProvider,
      Provider<UploadIconStateMediator> uploadIconStateMediatorProvider,
      Provider<BSRepository> bsRepositoryProvider,
      Provider<UploadTaskConverter> taskConverterProvider,
      Provider<UploadNotificationConfig> uploadNotificationConfigProvider,
      Provider<KNotificationConfig> kNotificationConfigProvider,
      Provider<KWatcherSettings> kWatcherSettingsProvider,
      Provider<KMediaWatcherEventCallback> kMediaWatcherEventCallbackProvider,
      Provider<ProviderManager> providerManagerProvider,
      Provider<UploadCountParam> uploadCountParamProvider,
      Provider<ThumbContributor> thumbContributorProvider,
      Provider<AppMigrator> appMigratorProvider) {
    // Assignment alone, with no get call, keeps construction cheap and leaves every dependency
    // unresolved until injectMembers.
    this.androidInjectorProvider = androidInjectorProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.certificateEventReceiverProvider = certificateEventReceiverProvider;
    this.languageCheckHelperProvider = languageCheckHelperProvider;
    this.thumbCacheManagerProvider = thumbCacheManagerProvider;
    this.userSettingsQueryHelperProvider = userSettingsQueryHelperProvider;
    this.wizardHelperProvider = wizardHelperProvider;
    this.periodUserDataHelperProvider = periodUserDataHelperProvider;
    this.mobileCompatibilityManagerProvider = mobileCompatibilityManagerProvider;
    this.uploadTaskManagerProvider = uploadTaskManagerProvider;
    this.uploadIconStateMediatorProvider = uploadIconStateMediatorProvider;
    this.bsRepositoryProvider = bsRepositoryProvider;
    this.taskConverterProvider = taskConverterProvider;
    this.uploadNotificationConfigProvider = uploadNotificationConfigProvider;
    this.kNotificationConfigProvider = kNotificationConfigProvider;
    this.kWatcherSettingsProvider = kWatcherSettingsProvider;
    this.kMediaWatcherEventCallbackProvider = kMediaWatcherEventCallbackProvider;
    this.providerManagerProvider = providerManagerProvider;
    this.uploadCountParamProvider = uploadCountParamProvider;
    this.thumbContributorProvider = thumbContributorProvider;
    this.appMigratorProvider = appMigratorProvider;
  }

  /**
   * Each call to get happens just before its own assignment. If a provider throws partway through,
   * the fields assigned before it keep their new values, and the fields after it keep whatever
   * they held before.
   */
  @Override
  public void injectMembers(KailashApp instance) {
    // The Android injector is set first, through the dagger.android helper rather than a local
    // setter, before any of the app's own fields.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The remaining twenty lines follow the order in which the provider fields are declared. Each
    // fetches one value and passes it straight to the matching static setter.
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectCertificateEventReceiver(instance, certificateEventReceiverProvider.get());
    injectLanguageCheckHelper(instance, languageCheckHelperProvider.get());
    injectThumbCacheManager(instance, thumbCacheManagerProvider.get());
    injectUserSettingsQueryHelper(instance, userSettingsQueryHelperProvider.get());
    injectWizardHelper(instance, wizardHelperProvider.get());
    injectPeriodUserDataHelper(instance, periodUserDataHelperProvider.get());
    injectMobileCompatibilityManager(instance, mobileCompatibilityManagerProvider.get());
    injectUploadTaskManager(instance, uploadTaskManagerProvider.get());
    injectUploadIconStateMediator(instance, uploadIconStateMediatorProvider.get());
    injectBsRepository(instance, bsRepositoryProvider.get());
    injectTaskConverter(instance, taskConverterProvider.get());
    injectUploadNotificationConfig(instance, uploadNotificationConfigProvider.get());
    injectKNotificationConfig(instance, kNotificationConfigProvider.get());
    injectKWatcherSettings(instance, kWatcherSettingsProvider.get());
    injectKMediaWatcherEventCallback(instance, kMediaWatcherEventCallbackProvider.get());
    injectProviderManager(instance, providerManagerProvider.get());
    injectUploadCountParam(instance, uploadCountParamProvider.get());
    injectThumbContributor(instance, thumbContributorProvider.get());
    // Once this line returns, all twenty-one dependencies have been assigned from this call's
    // providers. Running injectMembers again on the same instance overwrites every field with
    // fresh results from get.
    injectAppMigrator(instance, appMigratorProvider.get());
  }

  /**
   * The return type is the MembersInjector interface, so callers only see injectMembers and not
   * the stored providers.
   */
  public static MembersInjector<KailashApp> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<CertificateEventReceiver> certificateEventReceiverProvider,
      Provider<LanguageCheckHelper> languageCheckHelperProvider,
      Provider<ThumbCacheManager> thumbCacheManagerProvider,
      Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider,
      Provider<WizardHelper> wizardHelperProvider,
      Provider<PeriodUserDataHelper> periodUserDataHelperProvider,
      Provider<MobileCompatibilityManager> mobileCompatibilityManagerProvider,
      Provider<UploadTaskManager> uploadTaskManagerProvider,
      Provider<UploadIconStateMediator> uploadIconStateMediatorProvider,
      Provider<BSRepository> bsRepositoryProvider,
      Provider<UploadTaskConverter> taskConverterProvider,
      Provider<UploadNotificationConfig> uploadNotificationConfigProvider,
      Provider<KNotificationConfig> kNotificationConfigProvider,
      Provider<KWatcherSettings> kWatcherSettingsProvider,
      Provider<KMediaWatcherEventCallback> kMediaWatcherEventCallbackProvider,
      Provider<ProviderManager> providerManagerProvider,
      Provider<UploadCountParam> uploadCountParamProvider,
      Provider<ThumbContributor> thumbContributorProvider,
      Provider<AppMigrator> appMigratorProvider) {
    // The arguments go on in the same order as create receives them. A new injector is built on
    // every call, and nothing is cached between calls.
    return new KailashApp_MembersInjector(androidInjectorProvider, connectionManagerProvider, certificateEventReceiverProvider, languageCheckHelperProvider, thumbCacheManagerProvider, userSettingsQueryHelperProvider, wizardHelperProvider, periodUserDataHelperProvider, mobileCompatibilityManagerProvider, uploadTaskManagerProvider, uploadIconStateMediatorProvider, bsRepositoryProvider, taskConverterProvider, uploadNotificationConfigProvider, kNotificationConfigProvider, kWatcherSettingsProvider, kMediaWatcherEventCallbackProvider, providerManagerProvider, uploadCountParamProvider, thumbContributorProvider, appMigratorProvider);
  }

  /**
   * Each static setter is a bare field assignment with no null check, so passing null leaves the
   * field null, and a second call replaces the earlier value. The app's fields have to be
   * reachable from this package for these assignments to compile.
   */
  public static void injectConnectionManager(KailashApp instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  /**
   * Like the other setters, this assigns the value as given and does not register the receiver or
   * call any method on it.
   */
  public static void injectCertificateEventReceiver(KailashApp instance,
      CertificateEventReceiver certificateEventReceiver) {
    instance.certificateEventReceiver = certificateEventReceiver;
  }

  public static void injectLanguageCheckHelper(KailashApp instance,
      LanguageCheckHelper languageCheckHelper) {
    instance.languageCheckHelper = languageCheckHelper;
  }

  public static void injectThumbCacheManager(KailashApp instance,
      ThumbCacheManager thumbCacheManager) {
    instance.thumbCacheManager = thumbCacheManager;
  }

  public static void injectUserSettingsQueryHelper(KailashApp instance,
      UserSettingsQueryHelper userSettingsQueryHelper) {
    instance.userSettingsQueryHelper = userSettingsQueryHelper;
  }

  /**
   * This fits on one line only because of its shorter signature; it behaves the same as the other
   * setters.
   */
  public static void injectWizardHelper(KailashApp instance, WizardHelper wizardHelper) {
    instance.wizardHelper = wizardHelper;
  }

  public static void injectPeriodUserDataHelper(KailashApp instance,
      PeriodUserDataHelper periodUserDataHelper) {
    instance.periodUserDataHelper = periodUserDataHelper;
  }

  public static void injectMobileCompatibilityManager(KailashApp instance,
      MobileCompatibilityManager mobileCompatibilityManager) {
    instance.mobileCompatibilityManager = mobileCompatibilityManager;
  }

  public static void injectUploadTaskManager(KailashApp instance,
      UploadTaskManager uploadTaskManager) {
    instance.uploadTaskManager = uploadTaskManager;
  }

  public static void injectUploadIconStateMediator(KailashApp instance,
      UploadIconStateMediator uploadIconStateMediator) {
    instance.uploadIconStateMediator = uploadIconStateMediator;
  }

  /**
   * The target field is bsRepository, in lower camel case, even though the type is BSRepository;
   * keep that spelling if the app field is renamed.
   */
  public static void injectBsRepository(KailashApp instance, BSRepository bsRepository) {
    instance.bsRepository = bsRepository;
  }

  /**
   * The parameter and field are both named taskConverter, matching the provider field rather than
   * the UploadTaskConverter type.
   */
  public static void injectTaskConverter(KailashApp instance, UploadTaskConverter taskConverter) {
    instance.taskConverter = taskConverter;
  }

  public static void injectUploadNotificationConfig(KailashApp instance,
      UploadNotificationConfig uploadNotificationConfig) {
    instance.uploadNotificationConfig = uploadNotificationConfig;
  }

  /**
   * Two notification configs are set separately, this one and the upload one in
   * injectUploadNotificationConfig; each goes to its own field, and neither setter touches the
   * other.
   */
  public static void injectKNotificationConfig(KailashApp instance,
      KNotificationConfig kNotificationConfig) {
    instance.kNotificationConfig = kNotificationConfig;
  }

  public static void injectKWatcherSettings(KailashApp instance,
      KWatcherSettings kWatcherSettings) {
    instance.kWatcherSettings = kWatcherSettings;
  }

  /**
   * The callback object is only stored here. Nothing in this class attaches it to a watcher, so
   * any wiring to the KWatcherSettings value depends on code in KailashApp.
   */
  public static void injectKMediaWatcherEventCallback(KailashApp instance,
      KMediaWatcherEventCallback kMediaWatcherEventCallback) {
    instance.kMediaWatcherEventCallback = kMediaWatcherEventCallback;
  }

  /**
   * The value is the ProviderManager itself, already taken out of its Dagger Provider by
   * injectMembers before this call.
   */
  public static void injectProviderManager(KailashApp instance, ProviderManager providerManager) {
    instance.providerManager = providerManager;
  }

  public static void injectUploadCountParam(KailashApp instance,
      UploadCountParam uploadCountParam) {
    instance.uploadCountParam = uploadCountParam;
  }

  public static void injectThumbContributor(KailashApp instance,
      ThumbContributor thumbContributor) {
    instance.thumbContributor = thumbContributor;
  }

  /**
   * This is the last setter called by injectMembers, so appMigrator is the final field assigned,
   * after every other dependency is in place.
   */
  public static void injectAppMigrator(KailashApp instance, AppMigrator appMigrator) {
    instance.appMigrator = appMigrator;
  }
}
