package com.zalvono.projectkailash.di;

import android.app.Application;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumChooserViewModel;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumConfigurationViewModel;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumPeopleChooserViewModel;
import com.zalvono.projectkailash.appwidget.albums.datasource.AlbumsPreferenceManager;
import com.zalvono.projectkailash.appwidget.albums.datasource.repo.AlbumsWidgetRepo;
import com.zalvono.projectkailash.datasource.AlbumContentRepository;
import com.zalvono.projectkailash.datasource.AlbumRepository;
import com.zalvono.projectkailash.datasource.BSPreferenceManager;
import com.zalvono.projectkailash.datasource.BSRepository;
import com.zalvono.projectkailash.datasource.database.BSUserBoxHelper;
import com.zalvono.projectkailash.migrate.AppMigrator;
import com.zalvono.projectkailash.photobackup.service.BackupCheckJobService;
import com.zalvono.projectkailash.photobackup.service.BackupCheckJobService_MembersInjector;
import com.zalvono.projectkailash.photobackup.ui.BackupDestActivity;
import com.zalvono.projectkailash.ui.BaseActivity_MembersInjector;
import com.zalvono.projectkailash.ui.album.AddToAlbumViewModel;
import com.zalvono.projectkailash.ui.album.AlbumContentAdapter;
import com.zalvono.projectkailash.ui.album.AlbumContentAdapter_AvatarViewHolder_MembersInjector;
import com.zalvono.projectkailash.ui.album.AlbumContentViewModel;
import com.zalvono.projectkailash.ui.album.AlbumViewModel;
import com.zalvono.projectkailash.ui.internalshare.BSMUserPermissionSheet;
import com.zalvono.projectkailash.ui.internalshare.BSMUserPermissionSheet_MembersInjector;
import com.zalvono.projectkailash.ui.internalshare.BSMUsersSheet;
import com.zalvono.projectkailash.ui.internalshare.BSMUsersSheet_MembersInjector;
import com.zalvono.projectkailash.ui.internalshare.BSMUsersViewModel;
import com.zalvono.projectkailash.ui.main.AppWidgetGreetingDialog;
import com.zalvono.projectkailash.ui.main.AppWidgetGreetingDialog_MembersInjector;
import com.zalvono.projectkailash.ui.main.BSPushWizardDialog;
import com.zalvono.projectkailash.ui.main.BSPushWizardDialog_MembersInjector;
import com.zalvono.projectkailash.ui.publicshare.AccountPermissionViewModel;
import com.zalvono.projectkailash.util.migrate.album.AlbumDiffMigrateManager;
import com.zalvono.projectkailash.util.migrate.album.AlbumDiffMigratePreferenceManager;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the application component and one subcomponent and factory pair per injected type. Every
 * pair has the same shape: the factory rejects a null target, and the subcomponent copies bindings
 * from the shared AppComponentImpl into that target's fields.
 */
public final class DaggerAppComponent {

  /**
   * Fills the Android injector from DaggerAppCompatActivity and then every member the activity
   * gets through BaseActivity_MembersInjector. Only fields with an inject call below are set, so a
   * new base activity member stays unset for this activity until a matching call is added here.
   */
  private static final class BackupDestActivitySubcomponentImpl implements ActivityBindingModule_BackupDestActivity.BackupDestActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Returns the instance it was given, already filled, so a caller can use it directly.
     */
    private BackupDestActivity injectBackupDestActivity(BackupDestActivity instance) {
      // The Android injector is set first. Fragments hosted by this activity look it up to inject
      // themselves.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectConnectionManager(instance, appComponentImpl.connectionManagerProvider.get());
      BaseActivity_MembersInjector.injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
      BaseActivity_MembersInjector.injectThumbContributionPrefManager(instance, appComponentImpl.thumbContributionPrefManagerProvider.get());
      BaseActivity_MembersInjector.injectUserSettingsQueryHelper(instance, appComponentImpl.userSettingsQueryHelperProvider.get());
      BaseActivity_MembersInjector.injectUserSettingsManager(instance, appComponentImpl.userSettingsManagerProvider.get());
      BaseActivity_MembersInjector.injectMobileCompatibilityManager(instance, appComponentImpl.mobileCompatibilityManagerProvider.get());
      BaseActivity_MembersInjector.injectCertificateManager(instance, appComponentImpl.certificateManagerProvider.get());
      // Obtained by calling a method rather than reading a provider field. Whether each injection
      // gets a new object depends on that method.
      BaseActivity_MembersInjector.injectShareBottomSheetHelper(instance, appComponentImpl.shareBottomSheetHelper());
      BaseActivity_MembersInjector.injectNativeShareSheetUtil(instance, appComponentImpl.nativeShareSheetUtilProvider.get());
      // Comes from this subcomponent rather than the app component, unlike the other members set
      // here.
      BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
      return instance;
    }
  }

  private static final class BackupDestActivitySubcomponentFactory implements ActivityBindingModule_BackupDestActivity.BackupDestActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BackupDestActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_BackupDestActivity.BackupDestActivitySubcomponent create(
        BackupDestActivity instance) {
      // A null target fails here with a NullPointerException when the subcomponent is created, not
      // later inside inject.
      Preconditions.checkNotNull(instance);
      return new BackupDestActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class BackupCheckJobServiceSubcomponentImpl implements ServiceModule_BackupCheckJobService.BackupCheckJobServiceSubcomponent {
    private final BackupCheckJobServiceSubcomponentImpl backupCheckJobServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    BackupCheckJobServiceSubcomponentImpl(AppComponentImpl appComponentImpl, BackupCheckJobService instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BackupCheckJobService instance) {
      injectBackupCheckJobService(instance);
    }

    /**
     * Each member is read from an app-level provider at injection time. A provider that builds a
     * new object on every get() gives this service its own copy. A job service is not an activity
     * or fragment, so no Android injector is set.
     */
    private BackupCheckJobService injectBackupCheckJobService(BackupCheckJobService instance) {
      BackupCheckJobService_MembersInjector.injectCertificateManager(instance, appComponentImpl.certificateManagerProvider.get());
      BackupCheckJobService_MembersInjector.injectConnectionManager(instance, appComponentImpl.connectionManagerProvider.get());
      BackupCheckJobService_MembersInjector.injectLocalMappingManager(instance, appComponentImpl.localMappingManagerProvider.get());
      BackupCheckJobService_MembersInjector.injectUploadTaskManager(instance, appComponentImpl.uploadTaskManagerProvider.get());
      BackupCheckJobService_MembersInjector.injectMetadataHelper(instance, appComponentImpl.metadataHelperProvider.get());
      BackupCheckJobService_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
      // Obtained through a method on the app component instead of a provider field.
      BackupCheckJobService_MembersInjector.injectUpgradeGen2PreferenceManager(instance, appComponentImpl.upgradeGen2PreferenceManager());
      BackupCheckJobService_MembersInjector.injectPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
      BackupCheckJobService_MembersInjector.injectPhotoBackupConfig(instance, appComponentImpl.photoBackupConfigProvider.get());
      BackupCheckJobService_MembersInjector.injectWatcherSettings(instance, appComponentImpl.kWatcherSettingsProvider.get());
      BackupCheckJobService_MembersInjector.injectMediaDatabaseHelper(instance, appComponentImpl.mediaDatabaseHelperProvider.get());
      BackupCheckJobService_MembersInjector.injectAppMigrator(instance, appComponentImpl.appMigratorProvider.get());
      return instance;
    }
  }

  private static final class BackupCheckJobServiceSubcomponentFactory implements ServiceModule_BackupCheckJobService.BackupCheckJobServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BackupCheckJobServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceModule_BackupCheckJobService.BackupCheckJobServiceSubcomponent create(
        BackupCheckJobService instance) {
      // Rejects a null service before a subcomponent exists for it.
      Preconditions.checkNotNull(instance);
      return new BackupCheckJobServiceSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class BSPushWizardDialogSubcomponentImpl implements FragmentModule_PushNotificationDialog$app_chinaRelease.BSPushWizardDialogSubcomponent {
    private final BSPushWizardDialogSubcomponentImpl bSPushWizardDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    BSPushWizardDialogSubcomponentImpl(AppComponentImpl appComponentImpl, BSPushWizardDialog instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BSPushWizardDialog instance) {
      injectBSPushWizardDialog(instance);
    }

    /**
     * The Android injector goes in first so that fragments nested in this dialog can inject
     * themselves through it. The preference manager is the only other member.
     */
    private BSPushWizardDialog injectBSPushWizardDialog(BSPushWizardDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BSPushWizardDialog_MembersInjector.injectPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
      return instance;
    }
  }

  private static final class BSPushWizardDialogSubcomponentFactory implements FragmentModule_PushNotificationDialog$app_chinaRelease.BSPushWizardDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BSPushWizardDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_PushNotificationDialog$app_chinaRelease.BSPushWizardDialogSubcomponent create(
        BSPushWizardDialog instance) {
      // Rejects a null dialog before a subcomponent exists for it.
      Preconditions.checkNotNull(instance);
      return new BSPushWizardDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class BSMUsersSheetSubcomponentImpl implements BeeFragmentModule_BsmUsersSheet$app_chinaRelease.BSMUsersSheetSubcomponent {
    private final BSMUsersSheetSubcomponentImpl bSMUsersSheetSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    BSMUsersSheetSubcomponentImpl(AppComponentImpl appComponentImpl, BSMUsersSheet instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BSMUsersSheet instance) {
      injectBSMUsersSheet(instance);
    }

    /**
     * Only the view model factory is set. Unlike the dialogs in this file, this sheet receives no
     * Android injector.
     */
    private BSMUsersSheet injectBSMUsersSheet(BSMUsersSheet instance) {
      BSMUsersSheet_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class BSMUsersSheetSubcomponentFactory implements BeeFragmentModule_BsmUsersSheet$app_chinaRelease.BSMUsersSheetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BSMUsersSheetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BeeFragmentModule_BsmUsersSheet$app_chinaRelease.BSMUsersSheetSubcomponent create(
        BSMUsersSheet instance) {
      // Rejects a null sheet before a subcomponent exists for it.
      Preconditions.checkNotNull(instance);
      return new BSMUsersSheetSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class BSMUserPermissionSheetSubcomponentImpl implements BeeFragmentModule_BsmUserPermissionSheet$app_chinaRelease.BSMUserPermissionSheetSubcomponent {
    private final BSMUserPermissionSheetSubcomponentImpl bSMUserPermissionSheetSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    BSMUserPermissionSheetSubcomponentImpl(AppComponentImpl appComponentImpl, BSMUserPermissionSheet instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BSMUserPermissionSheet instance) {
      injectBSMUserPermissionSheet(instance);
    }

    /**
     * Sets the user box helper and the view model factory. There is no Android injector call, the
     * same as for the users sheet.
     */
    private BSMUserPermissionSheet injectBSMUserPermissionSheet(
        BSMUserPermissionSheet instance) {
      BSMUserPermissionSheet_MembersInjector.injectBsUserBoxHelper(instance, appComponentImpl.bSUserBoxHelperProvider.get());
      BSMUserPermissionSheet_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class BSMUserPermissionSheetSubcomponentFactory implements BeeFragmentModule_BsmUserPermissionSheet$app_chinaRelease.BSMUserPermissionSheetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BSMUserPermissionSheetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BeeFragmentModule_BsmUserPermissionSheet$app_chinaRelease.BSMUserPermissionSheetSubcomponent create(
        BSMUserPermissionSheet instance) {
      // Rejects a null sheet before a subcomponent exists for it.
      Preconditions.checkNotNull(instance);
      return new BSMUserPermissionSheetSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AvatarViewHolderSubcomponentImpl implements BeeViewHolderModule_AvatarViewHolder.AvatarViewHolderSubcomponent {
    private final AvatarViewHolderSubcomponentImpl avatarViewHolderSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    AvatarViewHolderSubcomponentImpl(AppComponentImpl appComponentImpl, AlbumContentAdapter.AvatarViewHolder instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AlbumContentAdapter.AvatarViewHolder instance) {
      injectAvatarViewHolder(instance);
    }

    /**
     * A view holder is neither an activity nor a fragment, so it is filled through its own
     * subcomponent. It needs three app-level members: the user box helper, the connection manager
     * and the sharing manager.
     */
    private AlbumContentAdapter.AvatarViewHolder injectAvatarViewHolder(AlbumContentAdapter.AvatarViewHolder instance) {
      AlbumContentAdapter_AvatarViewHolder_MembersInjector.injectBsUserBoxHelper(instance, appComponentImpl.bSUserBoxHelperProvider.get());
      AlbumContentAdapter_AvatarViewHolder_MembersInjector.injectConnectionManager(instance, appComponentImpl.connectionManagerProvider.get());
      AlbumContentAdapter_AvatarViewHolder_MembersInjector.injectSharingManager(instance, appComponentImpl.sharingManagerProvider.get());
      return instance;
    }
  }

  private static final class AvatarViewHolderSubcomponentFactory implements BeeViewHolderModule_AvatarViewHolder.AvatarViewHolderSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AvatarViewHolderSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BeeViewHolderModule_AvatarViewHolder.AvatarViewHolderSubcomponent create(
        AlbumContentAdapter.AvatarViewHolder instance) {
      // Rejects a null view holder before a subcomponent exists for it.
      Preconditions.checkNotNull(instance);
      return new AvatarViewHolderSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AppWidgetGreetingDialogSubcomponentImpl implements FragmentModule_AppWidgetGreetingDialog$app_chinaRelease.AppWidgetGreetingDialogSubcomponent {
    private final AppWidgetGreetingDialogSubcomponentImpl appWidgetGreetingDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    AppWidgetGreetingDialogSubcomponentImpl(AppComponentImpl appComponentImpl, AppWidgetGreetingDialog instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AppWidgetGreetingDialog instance) {
      injectAppWidgetGreetingDialog(instance);
    }

    private AppWidgetGreetingDialog injectAppWidgetGreetingDialog(
        AppWidgetGreetingDialog instance) {
      // As with the push wizard dialog, the Android injector is set before the preference manager
      // so that nested fragments can inject themselves.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      AppWidgetGreetingDialog_MembersInjector.injectPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
      return instance;
    }
  }

  private static final class AppWidgetGreetingDialogSubcomponentFactory implements FragmentModule_AppWidgetGreetingDialog$app_chinaRelease.AppWidgetGreetingDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AppWidgetGreetingDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_AppWidgetGreetingDialog$app_chinaRelease.AppWidgetGreetingDialogSubcomponent create(
        AppWidgetGreetingDialog instance) {
      // Rejects a null dialog before a subcomponent exists for it.
      Preconditions.checkNotNull(instance);
      return new AppWidgetGreetingDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Root of the graph. Every subcomponent above keeps a reference to this object and reads its
   * provider fields directly. That is why the fields are not private to the factories. Each field
   * must be assigned before any subcomponent injects, because calling get() on a field that is
   * still null throws a NullPointerException during injection.
   */
  private static final class AppComponentImpl implements AppComponent {

    Provider<Application> applicationProvider;

    Provider<AppMigrator> appMigratorProvider;

    Provider<AlbumDiffMigratePreferenceManager> albumDiffMigratePreferenceManagerProvider;

    Provider<AlbumDiffMigrateManager> albumDiffMigrateManagerProvider;

    Provider<BSPreferenceManager> bSPreferenceManagerProvider;

    /**
     * Read by both the permission sheet and the avatar view holder. Through their inject calls,
     * both receive whatever this provider returns.
     */
    Provider<BSUserBoxHelper> bSUserBoxHelperProvider;

    Provider<AlbumsWidgetRepo> albumsWidgetRepoProvider;

    Provider<BSRepository> bSRepositoryProvider;

    Provider<AlbumRepository> albumRepositoryProvider;

    Provider<AlbumContentRepository> albumContentRepositoryProvider;

    /**
     * View model providers for the album, widget configuration, sharing and permission screens.
     */
    Provider<AlbumConfigurationViewModel> albumConfigurationViewModelProvider;

    Provider<AlbumContentViewModel> albumContentViewModelProvider;

    Provider<AlbumViewModel> albumViewModelProvider;

    Provider<BSMUsersViewModel> bSMUsersViewModelProvider;

    Provider<AlbumsPreferenceManager> albumsPreferenceManagerProvider;

    Provider<AlbumPeopleChooserViewModel> albumPeopleChooserViewModelProvider;

    Provider<AddToAlbumViewModel> addToAlbumViewModelProvider;

    Provider<AlbumChooserViewModel> albumChooserViewModelProvider;

    Provider<AccountPermissionViewModel> accountPermissionViewModelProvider;

    /**
     * Factory providers, one per injectable target type: the service, the widget receiver,
     * activities, fragments, sheets and the avatar view holder. Each factory builds a fresh
     * subcomponent for a single target instance.
     */
    Provider<ServiceModule_BackupCheckJobService.BackupCheckJobServiceSubcomponent.Factory> backupCheckJobServiceSubcomponentFactoryProvider;

    Provider<BroadcastReceiverModule_AlbumsWidgetReceiver.AlbumsWidgetReceiverSubcomponent.Factory> albumsWidgetReceiverSubcomponentFactoryProvider;

    Provider<ActivityBindingModule_AccountPermissionActivity.AccountPermissionActivitySubcomponent.Factory> accountPermissionActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_AddToAlbumActivity.AddToAlbumActivitySubcomponent.Factory> addToAlbumActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_AlbumChooserActivity.AlbumChooserActivitySubcomponent.Factory> albumChooserActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_AlbumConfigurationActivity.AlbumConfigurationActivitySubcomponent.Factory> albumConfigurationActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_AlbumContentActivity.AlbumContentActivitySubcomponent.Factory> albumContentActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_AlbumPeopleChooserActivity.AlbumPeopleChooserActivitySubcomponent.Factory> albumPeopleChooserActivitySubcomponentFactoryProvider;

    /**
     * Factory for the push wizard dialog subcomponent defined above. The field name follows the
     * dialog class, while the module name says push notification.
     */
    Provider<FragmentModule_PushNotificationDialog$app_chinaRelease.BSPushWizardDialogSubcomponent.Factory> bSPushWizardDialogSubcomponentFactoryProvider;

    Provider<FragmentModule_AddToAlbumFragment$app_chinaRelease.AddToAlbumFragmentSubcomponent.Factory> addToAlbumFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_AlbumOwnerChangedDialog$app_chinaRelease.AlbumOwnerChangedDialogSubcomponent.Factory> albumOwnerChangedDialogSubcomponentFactoryProvider;

    Provider<FragmentModule_AlbumFragment$app_chinaRelease.AlbumFragmentSubcomponent.Factory> albumFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_AlbumSortSettingsDialog$app_chinaRelease.AlbumSortSettingsFragmentSubcomponent.Factory> albumSortSettingsFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_AppWidgetGreetingDialog$app_chinaRelease.AppWidgetGreetingDialogSubcomponent.Factory> appWidgetGreetingDialogSubcomponentFactoryProvider;

    Provider<BeeFragmentModule_BsmUsersSheet$app_chinaRelease.BSMUsersSheetSubcomponent.Factory> bSMUsersSheetSubcomponentFactoryProvider;

    Provider<BeeFragmentModule_BsmUserPermissionSheet$app_chinaRelease.BSMUserPermissionSheetSubcomponent.Factory> bSMUserPermissionSheetSubcomponentFactoryProvider;

    /**
     * Factory for the avatar view holder subcomponent, the only target in this list that is a view
     * holder.
     */
    Provider<BeeViewHolderModule_AvatarViewHolder.AvatarViewHolderSubcomponent.Factory> avatarViewHolderSubcomponentFactoryProvider;
  }
}
