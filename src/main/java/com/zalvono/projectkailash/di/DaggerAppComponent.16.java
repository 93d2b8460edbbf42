package com.zalvono.projectkailash.di;

import android.app.Application;
import com.zalvono.projectkailash.datasource.database.DatabaseModule;
import com.zalvono.projectkailash.datasource.network.NetModule;
import com.zalvono.projectkailash.photobackup.ui.BackupDestActivity;
import com.zalvono.projectkailash.photobackup.ui.BatteryOptimizationInfoDialog;
import com.zalvono.projectkailash.photobackup.ui.BatteryOptimizationInfoDialog_MembersInjector;
import com.zalvono.projectkailash.ui.BaseActivity;
import com.zalvono.projectkailash.ui.BaseActivity_MembersInjector;
import com.zalvono.projectkailash.ui.BaseFragment_MembersInjector;
import com.zalvono.projectkailash.ui.album.ConditionInfoActivity;
import com.zalvono.projectkailash.ui.album.ConditionInfoActivity_MembersInjector;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper_Factory;
import com.zalvono.projectkailash.ui.main.CertificateManageActivity;
import com.zalvono.projectkailash.ui.main.CertificateManageActivity_MembersInjector;
import com.zalvono.projectkailash.ui.photochooser.ChooseSourceFragment;
import com.zalvono.projectkailash.ui.shareext.ChooseUploadDestFragment;
import com.zalvono.projectkailash.util.LogoutCleanHelper;
import com.zalvono.projectkailash.util.LogoutCleanHelper_LogoutCleanHelperImpl_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Needed for the raw Provider casts passed to
 * LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAppComponent {
  // Takes a single required input, the Application. build() enforces that it was set.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null Application is rejected at once, not later in build(). Calling this again replaces
      // the earlier value.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws if application() was never called, so a component can't be built without an
      // Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // The modules are constructed fresh with no arguments. Each build() therefore yields a
      // separate AppComponentImpl with its own graph.
      return new AppComponentImpl(new NetModule(), new DatabaseModule(), application);
    }
  }

  // Holds the parent component, and each create() call returns a new subcomponent bound to it.
  private static final class ConditionInfoActivitySubcomponentFactory implements ActivityBindingModule_ConditionInfoActivity.ConditionInfoActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ConditionInfoActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ConditionInfoActivity.ConditionInfoActivitySubcomponent create(ConditionInfoActivity activity) {
      // Null is rejected here, before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new ConditionInfoActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class ChooseSourceFragmentSubcomponentFactory implements FragmentModule_ChooseSourceFragment$app_chinaRelease.ChooseSourceFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChooseSourceFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ChooseSourceFragment$app_chinaRelease.ChooseSourceFragmentSubcomponent create(ChooseSourceFragment fragment) {
      // Null is rejected here. The subcomponent this returns keeps no reference to the fragment.
      Preconditions.checkNotNull(fragment);
      return new ChooseSourceFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class ChooseUploadDestFragmentSubcomponentFactory implements FragmentModule_ChooseUploadDestFragment$app_chinaRelease.ChooseUploadDestFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChooseUploadDestFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ChooseUploadDestFragment$app_chinaRelease.ChooseUploadDestFragmentSubcomponent create(ChooseUploadDestFragment fragment) {
      // Null is rejected here. The subcomponent this returns keeps no reference to the fragment.
      Preconditions.checkNotNull(fragment);
      return new ChooseUploadDestFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Injects ConditionInfoActivity with the full BaseActivity member set, plus its people adapter.
  private static final class ConditionInfoActivitySubcomponentImpl implements ActivityBindingModule_ConditionInfoActivity.ConditionInfoActivitySubcomponent {
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final AppComponentImpl appComponentImpl;

    ConditionInfoActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ConditionInfoActivity conditionInfoActivityArg) {
      this.appComponentImpl = appComponentImpl;

      // Runs inside the constructor, so both provider fields are set before inject() can be called
      // on this subcomponent.
      initialize(conditionInfoActivityArg);

    }

    private void initialize(final ConditionInfoActivity conditionInfoActivityArg) {
      // Each subcomponent instance builds its own provider chain here from the parent's providers.
      // These fields are not shared with other activities' subcomponents.
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // Must stay after the previous line. This call takes ameDefectHelperProvider from that line,
      // so if the two are swapped the factory is given a null provider. The raw (Provider) cast
      // lets applicationProvider match the factory's parameter type, and the unchecked warning it
      // raises is muted by the annotation on the outer class.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(ConditionInfoActivity conditionInfoActivity) {
      injectConditionInfoActivity(conditionInfoActivity);
    }

    private ConditionInfoActivity injectConditionInfoActivity(
        ConditionInfoActivity instance) {
      // Every .get() below is resolved at injection time, once per inject() call.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectConnectionManager(instance, appComponentImpl.connectionManagerProvider.get());
      BaseActivity_MembersInjector.injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
      BaseActivity_MembersInjector.injectThumbContributionPrefManager(instance, appComponentImpl.thumbContributionPrefManagerProvider.get());
      BaseActivity_MembersInjector.injectUserSettingsQueryHelper(instance, appComponentImpl.userSettingsQueryHelperProvider.get());
      BaseActivity_MembersInjector.injectUserSettingsManager(instance, appComponentImpl.userSettingsManagerProvider.get());
      BaseActivity_MembersInjector.injectMobileCompatibilityManager(instance, appComponentImpl.mobileCompatibilityManagerProvider.get());
      BaseActivity_MembersInjector.injectCertificateManager(instance, appComponentImpl.certificateManagerProvider.get());
      BaseActivity_MembersInjector.injectShareBottomSheetHelper(instance, appComponentImpl.shareBottomSheetHelper());
      BaseActivity_MembersInjector.injectNativeShareSheetUtil(instance, appComponentImpl.nativeShareSheetUtilProvider.get());
      // Gets a new LogoutCleanHelper for this injection.
      BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
      // The only member beyond the BaseActivity set. Everything above must match
      // injectBaseActivity so both activities receive the same base members.
      ConditionInfoActivity_MembersInjector.injectMPeopleAdapter(instance, peopleAdapter());
      return instance;
    }
  }

  // Injects a plain BaseActivity. The members below are the base set that the other activity
  // subcomponents repeat.
  private static final class BaseActivitySubcomponentImpl implements ActivityBindingModule_BaseActivity.BaseActivitySubcomponent {
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final BaseActivitySubcomponentImpl baseActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    BaseActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        BaseActivity baseActivityArg) {
      this.appComponentImpl = appComponentImpl;

      initialize(baseActivityArg);

    }

    LogoutCleanHelper logoutCleanHelper() {
      // Every call returns a new LogoutCleanHelper. It is given the provider, not a built
      // LogoutCleanHelperImpl.
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    private void initialize(final BaseActivity baseActivityArg) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // Same ordering rule as in the other subcomponents: ameDefectHelperProvider has to be
      // assigned on the line above before it is passed in here.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    private BaseActivity injectBaseActivity(BaseActivity instance) {
      // This list must stay in step with the BaseActivity members injected in
      // injectConditionInfoActivity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectConnectionManager(instance, appComponentImpl.connectionManagerProvider.get());
      BaseActivity_MembersInjector.injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
      BaseActivity_MembersInjector.injectThumbContributionPrefManager(instance, appComponentImpl.thumbContributionPrefManagerProvider.get());
      BaseActivity_MembersInjector.injectUserSettingsQueryHelper(instance, appComponentImpl.userSettingsQueryHelperProvider.get());
      BaseActivity_MembersInjector.injectUserSettingsManager(instance, appComponentImpl.userSettingsManagerProvider.get());
      BaseActivity_MembersInjector.injectMobileCompatibilityManager(instance, appComponentImpl.mobileCompatibilityManagerProvider.get());
      BaseActivity_MembersInjector.injectCertificateManager(instance, appComponentImpl.certificateManagerProvider.get());
      BaseActivity_MembersInjector.injectShareBottomSheetHelper(instance, appComponentImpl.shareBottomSheetHelper());
      BaseActivity_MembersInjector.injectNativeShareSheetUtil(instance, appComponentImpl.nativeShareSheetUtilProvider.get());
      // A new LogoutCleanHelper is built for each activity instance that is injected.
      BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
      return instance;
    }
  }

  private static final class BaseActivitySubcomponentFactory implements ActivityBindingModule_BaseActivity.BaseActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BaseActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_BaseActivity.BaseActivitySubcomponent create(BaseActivity baseActivity) {
      Preconditions.checkNotNull(baseActivity);
      return new BaseActivitySubcomponentImpl(appComponentImpl, baseActivity);
    }
  }

  // Fragment subcomponent with no providers of its own. The fragment passed to the constructor is
  // not stored.
  private static final class ChooseUploadDestFragmentSubcomponentImpl implements FragmentModule_ChooseUploadDestFragment$app_chinaRelease.ChooseUploadDestFragmentSubcomponent {
    private final ChooseUploadDestFragmentSubcomponentImpl chooseUploadDestFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ChooseUploadDestFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChooseUploadDestFragment chooseUploadDestFragmentArg) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChooseUploadDestFragment chooseUploadDestFragment) {
      injectChooseUploadDestFragment(chooseUploadDestFragment);
    }

    private ChooseUploadDestFragment injectChooseUploadDestFragment(
        ChooseUploadDestFragment instance) {
      // Fragments receive a smaller set than activities: the Android injector, the view model
      // factory, the selection mode manager and the analytics helper.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
      // Taken from a method call, not a provider field. The value comes from whatever
      // appComponentImpl.firebaseAnalyticsHelper() returns at this point.
      BaseFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
      return instance;
    }
  }

  // Same member set as ChooseUploadDestFragmentSubcomponentImpl. The constructor argument is not
  // stored.
  private static final class ChooseSourceFragmentSubcomponentImpl implements FragmentModule_ChooseSourceFragment$app_chinaRelease.ChooseSourceFragmentSubcomponent {
    private final ChooseSourceFragmentSubcomponentImpl chooseSourceFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ChooseSourceFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChooseSourceFragment chooseSourceFragmentArg) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChooseSourceFragment chooseSourceFragment) {
      injectChooseSourceFragment(chooseSourceFragment);
    }

    private ChooseSourceFragment injectChooseSourceFragment(ChooseSourceFragment instance) {
      // Keep this list in step with injectChooseUploadDestFragment, since both fragments share the
      // BaseFragment members.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
      return instance;
    }
  }

  // Dialog subcomponent. It injects only the Android injector and the preference manager.
  private static final class BatteryOptimizationInfoDialogSubcomponentImpl implements FragmentModule_BatteryOptimizationInfoDialog$app_chinaRelease.BatteryOptimizationInfoDialogSubcomponent {
    private final BatteryOptimizationInfoDialogSubcomponentImpl batteryOptimizationInfoDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    BatteryOptimizationInfoDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        BatteryOptimizationInfoDialog batteryOptimizationInfoDialogArg) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BatteryOptimizationInfoDialog batteryOptimizationInfoDialog) {
      injectBatteryOptimizationInfoDialog(batteryOptimizationInfoDialog);
    }

    private BatteryOptimizationInfoDialog injectBatteryOptimizationInfoDialog(
        BatteryOptimizationInfoDialog instance) {
      // The dialog gets no BaseFragment members, only these two.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BatteryOptimizationInfoDialog_MembersInjector.injectPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
      return instance;
    }
  }

  private static final class CertificateManageActivitySubcomponentFactory implements ActivityBindingModule_CertificateManageActivity.CertificateManageActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CertificateManageActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_CertificateManageActivity.CertificateManageActivitySubcomponent create(CertificateManageActivity activity) {
      // Null is rejected before the subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new CertificateManageActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class BatteryOptimizationInfoDialogSubcomponentFactory implements FragmentModule_BatteryOptimizationInfoDialog$app_chinaRelease.BatteryOptimizationInfoDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BatteryOptimizationInfoDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BatteryOptimizationInfoDialog$app_chinaRelease.BatteryOptimizationInfoDialogSubcomponent create(
        BatteryOptimizationInfoDialog dialog) {
      // Null is rejected before the subcomponent is built.
      Preconditions.checkNotNull(dialog);
      return new BatteryOptimizationInfoDialogSubcomponentImpl(appComponentImpl, dialog);
    }
  }

  // The lightest subcomponent in this class. It keeps no providers and injects one member.
  private static final class CertificateManageActivitySubcomponentImpl implements ActivityBindingModule_CertificateManageActivity.CertificateManageActivitySubcomponent {
    private final CertificateManageActivitySubcomponentImpl certificateManageActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    CertificateManageActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CertificateManageActivity certificateManageActivityArg) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CertificateManageActivity certificateManageActivity) {
      injectCertificateManageActivity(certificateManageActivity);
    }

    private CertificateManageActivity injectCertificateManageActivity(
        CertificateManageActivity instance) {
      // Only the connection manager is injected here. No Android injector or BaseActivity members
      // are set on this activity.
      CertificateManageActivity_MembersInjector.injectConnectionManager(instance, appComponentImpl.connectionManagerProvider.get());
      return instance;
    }
  }

  // Builds its own AmeDefectHelper and LogoutCleanHelperImpl providers, like the other
  // BaseActivity-style subcomponents.
  private static final class BackupDestActivitySubcomponentImpl implements ActivityBindingModule_BackupDestActivity.BackupDestActivitySubcomponent {
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final BackupDestActivitySubcomponentImpl backupDestActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    BackupDestActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        BackupDestActivity backupDestActivityArg) {
      this.appComponentImpl = appComponentImpl;

      initialize(backupDestActivityArg);

    }

    LogoutCleanHelper logoutCleanHelper() {
      // Returns a new wrapper on each call, holding the provider rather than an instance.
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    private void initialize(final BackupDestActivity backupDestActivityArg) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // Relies on ameDefectHelperProvider from the line above. Keep this line second, or the
      // factory is built with a null provider.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    /**
     * Delegates to injectBackupDestActivity, which fills the members on the given activity.
     */
    @Override
    public void inject(BackupDestActivity backupDestActivity) {
      injectBackupDestActivity(backupDestActivity);
    }
  }
}
