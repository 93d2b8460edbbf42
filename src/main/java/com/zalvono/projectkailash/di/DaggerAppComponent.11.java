package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.BaseActivity_MembersInjector;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper_Factory;
import com.zalvono.projectkailash.ui.lightbox.LightboxActivity;
import com.zalvono.projectkailash.ui.lightbox.LightboxActivity_MembersInjector;
import com.zalvono.projectkailash.ui.lightbox.LightboxAdapter;
import com.zalvono.projectkailash.ui.lightbox.VRHelper;
import com.zalvono.projectkailash.ui.lightbox.settings.LightboxSettingsActivity;
import com.zalvono.projectkailash.ui.lightbox.settings.LightboxSettingsActivity_MembersInjector;
import com.zalvono.projectkailash.ui.publicshare.InviteUsersActivity;
import com.zalvono.projectkailash.ui.publicshare.InviteeListActivity;
import com.zalvono.projectkailash.ui.publicshare.InviteeListAdapter;
import com.zalvono.projectkailash.ui.publicshare.InviteeListAdapter_InviteeViewHolder_MembersInjector;
import com.zalvono.projectkailash.util.LogoutCleanHelper;
import com.zalvono.projectkailash.util.LogoutCleanHelper_LogoutCleanHelperImpl_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the per-screen and per-view-holder injectors. Each factory builds a fresh subcomponent on
 * every create call and keeps nothing but the app component, so no state carries over between
 * screens or holders.
 */
public final class DaggerAppComponent {
  /**
   * Injector for one InviteeListActivity. Its two provider fields are filled by initialize in the
   * constructor and must be set before inject runs.
   */
  private static final class InviteeListActivitySubcomponentImpl implements ActivityBindingModule_InviteeListActivity.InviteeListActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final InviteeListActivitySubcomponentImpl inviteeListActivitySubcomponentImpl = this;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    InviteeListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        InviteeListActivity activity) {
      this.appComponentImpl = appComponentImpl;

      // Must come after appComponentImpl is assigned, because initialize reads the app component's
      // providers.
      initialize(activity);

    }

    /**
     * Returns a new LogoutCleanHelper on each call. It is handed the provider itself, not an
     * instance built here.
     */
    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * The AmeDefectHelper provider must be assigned first: the next statement passes that field's
     * current value into the logout factory. With the order swapped, the factory would receive
     * null.
     */
    private void initialize(final InviteeListActivity activity) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);

      // The cast to raw Provider drops the generic type, so nothing checks at build time that the
      // application provider yields what the factory expects. A mismatch would only surface as a
      // ClassCastException when a value is fetched.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(InviteeListActivity activity) {
      injectInviteeListActivity(activity);
    }

    /**
     * Fills every field the activity's base classes declare. All values are fetched at inject
     * time, so the activity must call inject before touching any of them.
     */
    private InviteeListActivity injectInviteeListActivity(InviteeListActivity instance) {
      // The Android injector is set first, so child fragments can find their own injectors through
      // this activity.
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
      // A new helper is built for each injection and is not shared with other activities.
      BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builds one InviteeListActivity subcomponent per create call. It stores only the app component.
   */
  private static final class InviteeListActivitySubcomponentFactory implements ActivityBindingModule_InviteeListActivity.InviteeListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InviteeListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_InviteeListActivity.InviteeListActivitySubcomponent create(
        InviteeListActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new InviteeListActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Injector for one InviteUsersActivity, wired the same way as the invitee list one.
   */
  private static final class InviteUsersActivitySubcomponentImpl implements ActivityBindingModule_InviteUsersActivity.InviteUsersActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final InviteUsersActivitySubcomponentImpl inviteUsersActivitySubcomponentImpl = this;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    InviteUsersActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        InviteUsersActivity activity) {
      this.appComponentImpl = appComponentImpl;

      initialize(activity);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    private void initialize(final InviteUsersActivity activity) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);

      // Relies on ameDefectHelperProvider being assigned on the line above, for the same reason as
      // in the invitee list subcomponent.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(InviteUsersActivity activity) {
      injectInviteUsersActivity(activity);
    }

  }

  /**
   * Injector for a 360 view holder. It keeps only the app component and does not store the holder
   * it was created for.
   */
  private static final class Lightbox360ViewHolderSubcomponentImpl implements ViewHolderModule_Lightbox360ViewHolder.Lightbox360ViewHolderSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final Lightbox360ViewHolderSubcomponentImpl lightbox360ViewHolderSubcomponentImpl = this;

    Lightbox360ViewHolderSubcomponentImpl(AppComponentImpl appComponentImpl,
        LightboxAdapter.Lightbox360ViewHolder holder) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(LightboxAdapter.Lightbox360ViewHolder holder) {
    }
  }

  private static final class Lightbox360ViewHolderSubcomponentFactory implements ViewHolderModule_Lightbox360ViewHolder.Lightbox360ViewHolderSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private Lightbox360ViewHolderSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ViewHolderModule_Lightbox360ViewHolder.Lightbox360ViewHolderSubcomponent create(
        LightboxAdapter.Lightbox360ViewHolder holder) {
      // A null holder throws NullPointerException rather than yielding a subcomponent.
      Preconditions.checkNotNull(holder);
      return new Lightbox360ViewHolderSubcomponentImpl(appComponentImpl, holder);
    }
  }

  /**
   * Injector for one invitee row. Each holder gets its own subcomponent, but both values come from
   * the app component's providers.
   */
  private static final class InviteeViewHolderSubcomponentImpl implements BeeViewHolderModule_InviteeViewHolder.InviteeViewHolderSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final InviteeViewHolderSubcomponentImpl inviteeViewHolderSubcomponentImpl = this;

    InviteeViewHolderSubcomponentImpl(AppComponentImpl appComponentImpl,
        InviteeListAdapter.InviteeViewHolder holder) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(InviteeListAdapter.InviteeViewHolder holder) {
      injectInviteeViewHolder(holder);
    }

    /**
     * Sets the box helper first and the connection manager second, each taken from the app
     * component at the moment of injection.
     */
    private InviteeListAdapter.InviteeViewHolder injectInviteeViewHolder(InviteeListAdapter.InviteeViewHolder instance) {
      InviteeListAdapter_InviteeViewHolder_MembersInjector.injectBsUserBoxHelper(instance, appComponentImpl.bSUserBoxHelperProvider.get());
      InviteeListAdapter_InviteeViewHolder_MembersInjector.injectConnectionManager(instance, appComponentImpl.connectionManagerProvider.get());
      return instance;
    }
  }

  private static final class InviteeViewHolderSubcomponentFactory implements BeeViewHolderModule_InviteeViewHolder.InviteeViewHolderSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InviteeViewHolderSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BeeViewHolderModule_InviteeViewHolder.InviteeViewHolderSubcomponent create(
        InviteeListAdapter.InviteeViewHolder holder) {
      // A null holder is rejected with NullPointerException.
      Preconditions.checkNotNull(holder);
      return new InviteeViewHolderSubcomponentImpl(appComponentImpl, holder);
    }
  }

  /**
   * Injector for one LightboxActivity. On top of the base-activity fields it supplies the adapter,
   * the preference manager, the watcher settings, the upload icon mediator, the AmeDefectHelper
   * and the analytics helper.
   */
  private static final class LightboxActivitySubcomponentImpl implements ActivityBindingModule_LightboxActivity.LightboxActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final LightboxActivitySubcomponentImpl lightboxActivitySubcomponentImpl = this;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    LightboxActivitySubcomponentImpl(AppComponentImpl appComponentImpl, LightboxActivity activity) {
      this.appComponentImpl = appComponentImpl;

      initialize(activity);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * Builds a new VRHelper on each call. Each adapter built below therefore gets its own
     * VRHelper.
     */
    VRHelper vRHelper() {
      return new VRHelper(appComponentImpl.imageRepositoryProvider.get());
    }

    /**
     * Builds a new adapter, with its own VRHelper, on each call. Injecting the same activity twice
     * replaces its adapter with a new one.
     */
    LightboxAdapter lightboxAdapter() {
      return new LightboxAdapter(appComponentImpl.imageRepositoryProvider.get(), vRHelper(), appComponentImpl.userSettingsManagerProvider.get(), appComponentImpl.slideshowManagerProvider.get(), appComponentImpl.firebaseAnalyticsHelper());
    }

    /**
     * Built directly with new rather than through ameDefectHelperProvider. The activity's helper
     * is therefore a separate object from any the logout helper's provider yields.
     */
    AmeDefectHelper ameDefectHelper() {
      return new AmeDefectHelper(appComponentImpl.userSettingsManagerProvider.get(), appComponentImpl.preferenceManagerProvider.get(), appComponentImpl.thumbContributionPrefManagerProvider.get(), appComponentImpl.imageOwnerHelper(), appComponentImpl.connectionManagerProvider.get());
    }

    private void initialize(final LightboxActivity activity) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);

      // Same ordering as in the other activity subcomponents: ameDefectHelperProvider must already
      // be set when it is passed here.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(LightboxActivity activity) {
      injectLightboxActivity(activity);
    }

    /**
     * Sets the base-activity fields first, then LightboxActivity's own. The adapter,
     * AmeDefectHelper and logout helper are fresh objects on every call.
     */
    private LightboxActivity injectLightboxActivity(LightboxActivity instance) {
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
      BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
      // The adapter is created at this point, so its constructor fetches the image repository,
      // settings and slideshow manager during injection.
      LightboxActivity_MembersInjector.injectMAdapter(instance, lightboxAdapter());
      LightboxActivity_MembersInjector.injectMPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
      LightboxActivity_MembersInjector.injectMWatcherSetting(instance, appComponentImpl.kWatcherSettingsProvider.get());
      LightboxActivity_MembersInjector.injectUploadIconStateMediator(instance, appComponentImpl.uploadIconStateMediatorProvider.get());
      LightboxActivity_MembersInjector.injectAmeDefectHelper(instance, ameDefectHelper());
      LightboxActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
      return instance;
    }
  }

  private static final class LightboxActivitySubcomponentFactory implements ActivityBindingModule_LightboxActivity.LightboxActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LightboxActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_LightboxActivity.LightboxActivitySubcomponent create(
        LightboxActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LightboxActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Injector for LightboxSettingsActivity. It needs no initialize step, because it holds no
   * provider fields of its own.
   */
  private static final class LightboxSettingsActivitySubcomponentImpl implements ActivityBindingModule_LightboxSettingsActivity.LightboxSettingsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    LightboxSettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LightboxSettingsActivity activity) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(LightboxSettingsActivity activity) {
      injectLightboxSettingsActivity(activity);
    }

    /**
     * Same base-activity fields as the other screens, plus a single preference manager for the
     * settings screen.
     */
    private LightboxSettingsActivity injectLightboxSettingsActivity(LightboxSettingsActivity instance) {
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
      BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
      LightboxSettingsActivity_MembersInjector.injectPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
      return instance;
    }
  }

  private static final class LightboxSettingsActivitySubcomponentFactory implements ActivityBindingModule_LightboxSettingsActivity.LightboxSettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LightboxSettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_LightboxSettingsActivity.LightboxSettingsActivitySubcomponent create(
        LightboxSettingsActivity activity) {
      // A null activity throws NullPointerException before construction.
      Preconditions.checkNotNull(activity);
      return new LightboxSettingsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

}
