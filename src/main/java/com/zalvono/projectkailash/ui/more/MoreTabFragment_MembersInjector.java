/*
 * Fills the dependency fields of a MoreTabFragment from thirteen providers that it keeps as final
 * fields. create wraps the providers; each injectMembers call then asks every provider for a value
 * once and writes it into the fragment. The inherited members come first: the Android injector
 * through DaggerFragment_MembersInjector, then the view-model factory, selection-mode manager and
 * analytics helper through BaseFragment_MembersInjector. The nine fields declared on
 * MoreTabFragment itself come last, through the static inject methods below. Those static methods
 * can also be called on their own to set a single field without touching the others.
 */
package com.zalvono.projectkailash.ui.more;

import androidx.lifecycle.ViewModelProvider;

import com.zalvono.projectkailash.datasource.BSPreferenceManager;
import com.zalvono.projectkailash.datasource.CertificateManager;
import com.zalvono.projectkailash.datasource.SelectionModeManager;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.mediawatcher.KWatcherSettings;
import com.zalvono.projectkailash.photobackup.ui.PBStatusLiveData;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionPrefManager;
import com.zalvono.projectkailash.thumbcontributor.ui.ThumbContributorStatusHelper;
import com.zalvono.projectkailash.ui.BaseFragment_MembersInjector;
import com.zalvono.projectkailash.ui.more.outofsyncchanges.datasource.OutOfSyncChangesManager;
import com.zalvono.projectkailash.upload.UploadTaskManager;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class MoreTabFragment_MembersInjector implements MembersInjector<MoreTabFragment> {
  /**
   * Providers are stored unresolved and get() is called only inside injectMembers, so whether two
   * fragments share an instance or each gets a new one depends on how the provider is scoped, not
   * on this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SelectionModeManager> selectionModeManagerProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private final Provider<UploadTaskManager> uploadTaskManagerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<KWatcherSettings> kWatcherSettingsProvider;

  private final Provider<CertificateManager> certificateManagerProvider;

  private final Provider<OutOfSyncChangesManager> outOfSyncChangesManagerProvider;

  private final Provider<PBStatusLiveData> pbStatusLiveDataProvider;

  private final Provider<ThumbContributorStatusHelper> thumbContributorStatusHelperProvider;

  private final Provider<ThumbContributionPrefManager> thumbContributionPrefManagerProvider;

  private final Provider<BSPreferenceManager> bsPreferenceManagerProvider;

  /**
   * The constructor is private, so create is the only way to build an injector, and the argument
   * order must match the field list exactly.
   */
  private MoreTabFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SelectionModeManager> selectionModeManagerProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<UploadTaskManager> uploadTaskManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<KWatcherSettings> kWatcherSettingsProvider,
      Provider<CertificateManager> certificateManagerProvider,
      Provider<OutOfSyncChangesManager> outOfSyncChangesManagerProvider,
      Provider<PBStatusLiveData> pbStatusLiveDataProvider,
      Provider<ThumbContributorStatusHelper> thumbContributorStatusHelperProvider,
      Provider<ThumbContributionPrefManager> thumbContributionPrefManagerProvider,
      Provider<BSPreferenceManager> bsPreferenceManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.selectionModeManagerProvider = selectionModeManagerProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.uploadTaskManagerProvider = uploadTaskManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.kWatcherSettingsProvider = kWatcherSettingsProvider;
    this.certificateManagerProvider = certificateManagerProvider;
    this.outOfSyncChangesManagerProvider = outOfSyncChangesManagerProvider;
    this.pbStatusLiveDataProvider = pbStatusLiveDataProvider;
    this.thumbContributorStatusHelperProvider = thumbContributorStatusHelperProvider;
    this.thumbContributionPrefManagerProvider = thumbContributionPrefManagerProvider;
    this.bsPreferenceManagerProvider = bsPreferenceManagerProvider;
  }

  /**
   * The fragment passed in must already be constructed; this method only assigns fields and calls
   * no lifecycle methods.
   */
  @Override
  public void injectMembers(MoreTabFragment instance) {
    // Superclass members are injected before subclass members, following the class hierarchy from
    // DaggerFragment down to BaseFragment and then MoreTabFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectSelectionModeManager(instance, selectionModeManagerProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
    // If a provider's get() throws here, the fields assigned on earlier lines keep their values
    // and the fields on later lines are left unset.
    injectUploadTaskManager(instance, uploadTaskManagerProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectKWatcherSettings(instance, kWatcherSettingsProvider.get());
    injectCertificateManager(instance, certificateManagerProvider.get());
    injectOutOfSyncChangesManager(instance, outOfSyncChangesManagerProvider.get());
    injectPbStatusLiveData(instance, pbStatusLiveDataProvider.get());
    injectThumbContributorStatusHelper(instance, thumbContributorStatusHelperProvider.get());
    injectThumbContributionPrefManager(instance, thumbContributionPrefManagerProvider.get());
    injectBsPreferenceManager(instance, bsPreferenceManagerProvider.get());
  }

  /**
   * The thirteen providers are taken in the same order the constructor and fields declare them;
   * swapping two of the same generic shape would still compile only if their types matched, which
   * none here do.
   */
  public static MembersInjector<MoreTabFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SelectionModeManager> selectionModeManagerProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<UploadTaskManager> uploadTaskManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<KWatcherSettings> kWatcherSettingsProvider,
      Provider<CertificateManager> certificateManagerProvider,
      Provider<OutOfSyncChangesManager> outOfSyncChangesManagerProvider,
      Provider<PBStatusLiveData> pbStatusLiveDataProvider,
      Provider<ThumbContributorStatusHelper> thumbContributorStatusHelperProvider,
      Provider<ThumbContributionPrefManager> thumbContributionPrefManagerProvider,
      Provider<BSPreferenceManager> bsPreferenceManagerProvider) {
    // Each call returns a new injector, but the providers themselves are passed through as they
    // are and not copied.
    return new MoreTabFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, selectionModeManagerProvider, firebaseAnalyticsHelperProvider, uploadTaskManagerProvider, connectionManagerProvider, kWatcherSettingsProvider, certificateManagerProvider, outOfSyncChangesManagerProvider, pbStatusLiveDataProvider, thumbContributorStatusHelperProvider, thumbContributionPrefManagerProvider, bsPreferenceManagerProvider);
  }

  /**
   * Writes straight into the field, so MoreTabFragment.uploadTaskManager cannot be private; making
   * it private would break this assignment at compile time.
   */
  public static void injectUploadTaskManager(MoreTabFragment instance,
      UploadTaskManager uploadTaskManager) {
    instance.uploadTaskManager = uploadTaskManager;
  }

  /**
   * Like the other single-field setters, this overwrites any value the field already holds and
   * does no null check.
   */
  public static void injectConnectionManager(MoreTabFragment instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectKWatcherSettings(MoreTabFragment instance,
      KWatcherSettings kWatcherSettings) {
    instance.kWatcherSettings = kWatcherSettings;
  }

  public static void injectCertificateManager(MoreTabFragment instance,
      CertificateManager certificateManager) {
    instance.certificateManager = certificateManager;
  }

  public static void injectOutOfSyncChangesManager(MoreTabFragment instance,
      OutOfSyncChangesManager outOfSyncChangesManager) {
    instance.outOfSyncChangesManager = outOfSyncChangesManager;
  }

  /**
   * The fragment receives the provider's PBStatusLiveData object itself, so observers it registers
   * are attached to that shared object.
   */
  public static void injectPbStatusLiveData(MoreTabFragment instance,
      PBStatusLiveData pbStatusLiveData) {
    instance.pbStatusLiveData = pbStatusLiveData;
  }

  public static void injectThumbContributorStatusHelper(MoreTabFragment instance,
      ThumbContributorStatusHelper thumbContributorStatusHelper) {
    instance.thumbContributorStatusHelper = thumbContributorStatusHelper;
  }

  public static void injectThumbContributionPrefManager(MoreTabFragment instance,
      ThumbContributionPrefManager thumbContributionPrefManager) {
    instance.thumbContributionPrefManager = thumbContributionPrefManager;
  }

  /**
   * The last setter in injectMembers, so a fragment whose bsPreferenceManager is set has had every
   * other field here assigned as well.
   */
  public static void injectBsPreferenceManager(MoreTabFragment instance,
      BSPreferenceManager bsPreferenceManager) {
    instance.bsPreferenceManager = bsPreferenceManager;
  }
}
