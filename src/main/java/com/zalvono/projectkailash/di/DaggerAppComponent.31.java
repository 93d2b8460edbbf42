package com.zalvono.projectkailash.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import com.zalvono.projectkailash.KailashApp;
import com.zalvono.projectkailash.KailashApp_MembersInjector;
import com.zalvono.projectkailash.appwidget.albums.AlbumsWidgetReceiver;
import com.zalvono.projectkailash.appwidget.albums.AlbumsWidgetReceiver_MembersInjector;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumChooserViewModel;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumConfigurationViewModel;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumPeopleChooserActivity;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumPeopleChooserViewModel;
import com.zalvono.projectkailash.appwidget.albums.configuration.PeopleChooserAdapter;
import com.zalvono.projectkailash.appwidget.throwbacks.configuration.ThrowbacksConfigurationViewModel;
import com.zalvono.projectkailash.datasource.BSRepository;
import com.zalvono.projectkailash.datasource.ThumbCacheManager;
import com.zalvono.projectkailash.datasource.UserSettingsQueryHelper;
import com.zalvono.projectkailash.datasource.database.DatabaseModule;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.datasource.network.MobileCompatibilityManager;
import com.zalvono.projectkailash.datasource.network.NetModule;
import com.zalvono.projectkailash.freeupspace.FreeUpSpaceViewModel;
import com.zalvono.projectkailash.mediawatcher.KWatcherSettings;
import com.zalvono.projectkailash.migrate.AppMigrator;
import com.zalvono.projectkailash.photobackup.ui.BackupDestViewModel;
import com.zalvono.projectkailash.photobackup.ui.PBChooseSourceViewModel;
import com.zalvono.projectkailash.photobackup.ui.PBInitializeViewModel;
import com.zalvono.projectkailash.photobackup.ui.PBStatusViewModel;
import com.zalvono.projectkailash.photobackup.ui.SkippedFileListViewModel;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributor;
import com.zalvono.projectkailash.ui.album.AddToAlbumViewModel;
import com.zalvono.projectkailash.ui.album.AlbumContentViewModel;
import com.zalvono.projectkailash.ui.album.AlbumViewModel;
import com.zalvono.projectkailash.ui.album.ConditionInfoViewModel;
import com.zalvono.projectkailash.ui.album.MemberListViewModel;
import com.zalvono.projectkailash.ui.dateeditor.EditDateViewModel;
import com.zalvono.projectkailash.ui.delete.DeleteViewModel;
import com.zalvono.projectkailash.ui.editor.EditorViewModel;
import com.zalvono.projectkailash.ui.folder.FolderViewModel;
import com.zalvono.projectkailash.ui.internalshare.BSMUsersViewModel;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper;
import com.zalvono.projectkailash.ui.lightbox.LightboxViewModel;
import com.zalvono.projectkailash.ui.lightbox.PhotoInfoViewModel;
import com.zalvono.projectkailash.ui.lightbox.preview.ui.PreviewLightboxViewModel;
import com.zalvono.projectkailash.ui.lightbox.similar.ui.grid.GridViewViewModel;
import com.zalvono.projectkailash.ui.login.LoginViewModel;
import com.zalvono.projectkailash.ui.main.MainViewModel;
import com.zalvono.projectkailash.ui.more.MoreTabViewModel;
import com.zalvono.projectkailash.ui.more.outofsyncchanges.OutOfSyncChangesViewModel;
import com.zalvono.projectkailash.ui.photochooser.PhotoChooserViewModel;
import com.zalvono.projectkailash.ui.photorequest.PhotoRequestViewModel;
import com.zalvono.projectkailash.ui.publicshare.AccountPermissionViewModel;
import com.zalvono.projectkailash.ui.publicshare.InviteUsersViewModel;
import com.zalvono.projectkailash.ui.publicshare.InviteeListViewModel;
import com.zalvono.projectkailash.ui.publicshare.LinkProtectionViewModel;
import com.zalvono.projectkailash.ui.publicshare.PublicShareViewModel;
import com.zalvono.projectkailash.ui.search.SearchViewModel;
import com.zalvono.projectkailash.ui.settings.AlbumSortSettingsFragment;
import com.zalvono.projectkailash.ui.sharetab.ShareTabViewModel;
import com.zalvono.projectkailash.ui.smartalbum.ConfirmFaceViewModel;
import com.zalvono.projectkailash.ui.smartalbum.PersonViewModel;
import com.zalvono.projectkailash.ui.smartalbum.RenamePersonViewModel;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumContentViewModel;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumGridViewModel;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumViewModel;
import com.zalvono.projectkailash.ui.smartalbum.mapview.MapViewViewModel;
import com.zalvono.projectkailash.ui.tageditor.EditTagViewModel;
import com.zalvono.projectkailash.ui.timeline.TimelineViewModel;
import com.zalvono.projectkailash.ui.wizard.WizardHelper;
import com.zalvono.projectkailash.ui.wizard.WizardViewModel;
import com.zalvono.projectkailash.upload.ProviderManager;
import com.zalvono.projectkailash.upload.UploadCountParam;
import com.zalvono.projectkailash.upload.UploadTaskManager;
import com.zalvono.projectkailash.upload.datasource.UploadTaskConverter;
import com.zalvono.projectkailash.upload.datasource.timelineicon.UploadIconStateMediator;
import com.zalvono.projectkailash.upload.picker.UploadPhotoPickerViewModel;
import com.zalvono.projectkailash.upload.queue.UploadQueueViewModel;
import com.zalvono.projectkailash.util.LanguageCheckHelper;
import com.zalvono.projectkailash.util.LogoutCleanHelper;
import com.zalvono.projectkailash.util.firebase.PeriodUserDataHelper;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the app-level component and the subcomponents created from it. Each subcomponent keeps a
 * reference to the AppComponentImpl it was created from. App-level bindings are therefore read
 * from that one parent rather than rebuilt per subcomponent.
 */
public final class DaggerAppComponent {

  /**
   * App-level component. It injects the application and owns the providers and the view model map
   * that the subcomponents below read through it.
   */
  private static final class AppComponentImpl implements AppComponent {

    /**
     * Builds the map from view model class to the provider that creates it. The provider fields
     * are read when this method runs, so they must already be assigned by then. A field reassigned
     * after the map is built is not seen by the returned map.
     */
    MapProviderFactory<Class<? extends ViewModel>, ViewModel> mapOfClassOfAndProviderOfViewModelBuilder(
            NetModule netModule, DatabaseModule databaseModule, Application applicationParam) {
      // The 49 passed to builder is the expected entry count and matches the 49 puts below. Keep
      // it in step when a view model is added or removed. Each key must be a distinct class, and
      // each value must be the provider for exactly that class.
      return MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(49)
                .put(LoginViewModel.class, ((Provider) loginViewModelProvider))
                .put(MainViewModel.class, ((Provider) mainViewModelProvider))
                .put(PhotoChooserViewModel.class, ((Provider) photoChooserViewModelProvider))
                .put(TimelineViewModel.class, ((Provider) timelineViewModelProvider))
                .put(AlbumViewModel.class, ((Provider) albumViewModelProvider))
                .put(AddToAlbumViewModel.class, ((Provider) addToAlbumViewModelProvider))
                .put(PersonViewModel.class, ((Provider) personViewModelProvider))
                .put(RenamePersonViewModel.class, ((Provider) renamePersonViewModelProvider))
                .put(ConfirmFaceViewModel.class, ((Provider) confirmFaceViewModelProvider))
                .put(SmartAlbumViewModel.class, ((Provider) smartAlbumViewModelProvider))
                .put(
                    SmartAlbumGridViewModel.class,
                    ((Provider) smartAlbumGridViewModelProvider))
                .put(
                    SmartAlbumContentViewModel.class,
                    ((Provider) smartAlbumContentViewModelProvider))
                .put(MapViewViewModel.class, ((Provider) mapViewViewModelProvider))
                .put(MoreTabViewModel.class, ((Provider) moreTabViewModelProvider))
                .put(
                    OutOfSyncChangesViewModel.class,
                    ((Provider) outOfSyncChangesViewModelProvider))
                .put(
                    FreeUpSpaceViewModel.class,
                    ((Provider) freeUpSpaceViewModelProvider))
                .put(
                    UploadPhotoPickerViewModel.class,
                    ((Provider) uploadPhotoPickerViewModelProvider))
                .put(
                    PreviewLightboxViewModel.class,
                    ((Provider) previewLightboxViewModelProvider))
                .put(
                    UploadQueueViewModel.class,
                    ((Provider) uploadQueueViewModelProvider))
                .put(PBStatusViewModel.class, ((Provider) pBStatusViewModelProvider))
                .put(
                    PBChooseSourceViewModel.class,
                    ((Provider) pBChooseSourceViewModelProvider))
                .put(
                    PBInitializeViewModel.class,
                    ((Provider) pBInitializeViewModelProvider))
                .put(
                    SkippedFileListViewModel.class,
                    ((Provider) skippedFileListViewModelProvider))
                .put(LightboxViewModel.class, ((Provider) lightboxViewModelProvider))
                .put(GridViewViewModel.class, ((Provider) gridViewViewModelProvider))
                .put(FolderViewModel.class, ((Provider) folderViewModelProvider))
                .put(AlbumContentViewModel.class, ((Provider) albumContentViewModelProvider))
                .put(
                    ConditionInfoViewModel.class,
                    ((Provider) conditionInfoViewModelProvider))
                .put(PhotoInfoViewModel.class, ((Provider) photoInfoViewModelProvider))
                .put(
                    PublicShareViewModel.class,
                    ((Provider) publicShareViewModelProvider))
                .put(
                    LinkProtectionViewModel.class,
                    ((Provider) linkProtectionViewModelProvider))
                .put(
                    PhotoRequestViewModel.class,
                    ((Provider) photoRequestViewModelProvider))
                .put(
                    InviteeListViewModel.class,
                    ((Provider) inviteeListViewModelProvider))
                .put(MemberListViewModel.class, ((Provider) memberListViewModelProvider))
                .put(
                    AccountPermissionViewModel.class,
                    ((Provider) accountPermissionViewModelProvider))
                .put(
                    InviteUsersViewModel.class,
                    ((Provider) inviteUsersViewModelProvider))
                .put(ShareTabViewModel.class, ((Provider) shareTabViewModelProvider))
                .put(EditTagViewModel.class, ((Provider) editTagViewModelProvider))
                .put(WizardViewModel.class, ((Provider) wizardViewModelProvider))
                .put(SearchViewModel.class, ((Provider) searchViewModelProvider))
                .put(
                    BackupDestViewModel.class,
                    ((Provider) backupDestViewModelProvider))
                .put(EditorViewModel.class, ((Provider) editorViewModelProvider))
                .put(EditDateViewModel.class, ((Provider) editDateViewModelProvider))
                .put(
                    ThrowbacksConfigurationViewModel.class,
                    ((Provider) throwbacksConfigurationViewModelProvider))
                .put(
                    AlbumConfigurationViewModel.class,
                    ((Provider) albumConfigurationViewModelProvider))
                .put(
                    AlbumPeopleChooserViewModel.class,
                    ((Provider) albumPeopleChooserViewModelProvider))
                .put(
                    AlbumChooserViewModel.class,
                    ((Provider) albumChooserViewModelProvider))
                .put(DeleteViewModel.class, ((Provider) deleteViewModelProvider))
                .put(
                    BSMUsersViewModel.class,
                    ((Provider) bSMUsersViewModelProvider))
                .build();
    }

    @Override
    public void inject(KailashApp app) {
      injectKailashApp(app);
    }

    /**
     * Assigns every injected member of the application and returns the same instance. Each get()
     * and helper call runs immediately, in this order. If one throws, the members above it stay
     * set and the ones below it are never assigned.
     */
    private KailashApp injectKailashApp(KailashApp instance) {
      // Sets the injector that DaggerApplication hands out for injecting activities, fragments and
      // receivers. It is the same dispatching injector the dialog fragment subcomponent uses.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      KailashApp_MembersInjector.injectConnectionManager(instance, connectionManagerProvider.get());
      // This and the notification configs and media watcher callback below come from method calls
      // on this component rather than from provider fields.
      KailashApp_MembersInjector.injectCertificateEventReceiver(instance, certificateEventReceiver());
      KailashApp_MembersInjector.injectLanguageCheckHelper(instance, languageCheckHelperProvider.get());
      KailashApp_MembersInjector.injectThumbCacheManager(instance, thumbCacheManagerProvider.get());
      KailashApp_MembersInjector.injectUserSettingsQueryHelper(instance, userSettingsQueryHelperProvider.get());
      KailashApp_MembersInjector.injectWizardHelper(instance, wizardHelperProvider.get());
      KailashApp_MembersInjector.injectPeriodUserDataHelper(instance, periodUserDataHelperProvider.get());
      KailashApp_MembersInjector.injectMobileCompatibilityManager(instance, mobileCompatibilityManagerProvider.get());
      KailashApp_MembersInjector.injectUploadTaskManager(instance, uploadTaskManagerProvider.get());
      KailashApp_MembersInjector.injectUploadIconStateMediator(instance, uploadIconStateMediatorProvider.get());
      KailashApp_MembersInjector.injectBsRepository(instance, bSRepositoryProvider.get());
      KailashApp_MembersInjector.injectTaskConverter(instance, uploadTaskConverterProvider.get());
      KailashApp_MembersInjector.injectUploadNotificationConfig(instance, uploadNotificationConfig());
      KailashApp_MembersInjector.injectKNotificationConfig(instance, kNotificationConfig());
      KailashApp_MembersInjector.injectKWatcherSettings(instance, kWatcherSettingsProvider.get());
      KailashApp_MembersInjector.injectKMediaWatcherEventCallback(instance, kMediaWatcherEventCallback());
      KailashApp_MembersInjector.injectProviderManager(instance, providerManagerProvider.get());
      KailashApp_MembersInjector.injectUploadCountParam(instance, uploadCountParamProvider.get());
      KailashApp_MembersInjector.injectThumbContributor(instance, thumbContributorProvider.get());
      KailashApp_MembersInjector.injectAppMigrator(instance, appMigratorProvider.get());
      return instance;
    }

      /**
       * These provider fields are package-private and non-final. That lets the nested
       * subcomponents read them through their appComponentImpl reference, as the widget receiver
       * injector does with periodUserDataHelperProvider. injectKailashApp also reads several of
       * them, including bSRepositoryProvider.
       */
      Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider;
      Provider<WizardHelper> wizardHelperProvider;
      Provider<DeleteViewModel> deleteViewModelProvider;
      Provider<ConnectionManager> connectionManagerProvider;
      Provider<ThumbCacheManager> thumbCacheManagerProvider;
      Provider<LanguageCheckHelper> languageCheckHelperProvider;

      Provider<PeriodUserDataHelper> periodUserDataHelperProvider;
      Provider<MobileCompatibilityManager> mobileCompatibilityManagerProvider;
      Provider<UploadTaskManager> uploadTaskManagerProvider;
      Provider<UploadIconStateMediator> uploadIconStateMediatorProvider;

      Provider<UploadTaskConverter> uploadTaskConverterProvider;

      Provider<KWatcherSettings> kWatcherSettingsProvider;
      Provider<ProviderManager> providerManagerProvider;
      Provider<UploadCountParam> uploadCountParamProvider;

      Provider<AppMigrator> appMigratorProvider;
      Provider<ThumbContributor> thumbContributorProvider;

      /**
       * Every view model provider from here on must also be put into the map built above, under
       * its own class. One that is left out is absent from that map even though the field exists.
       */
      Provider<LoginViewModel> loginViewModelProvider;

      Provider<MainViewModel> mainViewModelProvider;

      Provider<PhotoChooserViewModel> photoChooserViewModelProvider;

      Provider<TimelineViewModel> timelineViewModelProvider;

      Provider<AlbumViewModel> albumViewModelProvider;

      Provider<AddToAlbumViewModel> addToAlbumViewModelProvider;

      Provider<PersonViewModel> personViewModelProvider;

      Provider<RenamePersonViewModel> renamePersonViewModelProvider;

      Provider<ConfirmFaceViewModel> confirmFaceViewModelProvider;

      Provider<SmartAlbumViewModel> smartAlbumViewModelProvider;

      Provider<SmartAlbumGridViewModel> smartAlbumGridViewModelProvider;

      Provider<SmartAlbumContentViewModel> smartAlbumContentViewModelProvider;

      Provider<MapViewViewModel> mapViewViewModelProvider;

      Provider<MoreTabViewModel> moreTabViewModelProvider;

      Provider<OutOfSyncChangesViewModel> outOfSyncChangesViewModelProvider;

      Provider<FreeUpSpaceViewModel> freeUpSpaceViewModelProvider;

      Provider<UploadPhotoPickerViewModel> uploadPhotoPickerViewModelProvider;

      Provider<PreviewLightboxViewModel> previewLightboxViewModelProvider;

      Provider<UploadQueueViewModel> uploadQueueViewModelProvider;

      Provider<PBStatusViewModel> pBStatusViewModelProvider;

      Provider<PBChooseSourceViewModel> pBChooseSourceViewModelProvider;

      Provider<PBInitializeViewModel> pBInitializeViewModelProvider;

      Provider<SkippedFileListViewModel> skippedFileListViewModelProvider;

      Provider<BackupDestViewModel> backupDestViewModelProvider;

      Provider<LightboxViewModel> lightboxViewModelProvider;

      Provider<GridViewViewModel> gridViewViewModelProvider;

      Provider<FolderViewModel> folderViewModelProvider;

      Provider<AlbumContentViewModel> albumContentViewModelProvider;

      Provider<ConditionInfoViewModel> conditionInfoViewModelProvider;

      Provider<PhotoInfoViewModel> photoInfoViewModelProvider;

      Provider<PublicShareViewModel> publicShareViewModelProvider;

      Provider<LinkProtectionViewModel> linkProtectionViewModelProvider;

      Provider<PhotoRequestViewModel> photoRequestViewModelProvider;

      Provider<InviteeListViewModel> inviteeListViewModelProvider;

      Provider<MemberListViewModel> memberListViewModelProvider;

      Provider<AccountPermissionViewModel> accountPermissionViewModelProvider;

      Provider<InviteUsersViewModel> inviteUsersViewModelProvider;

      Provider<ShareTabViewModel> shareTabViewModelProvider;

      Provider<EditTagViewModel> editTagViewModelProvider;

      Provider<WizardViewModel> wizardViewModelProvider;

      Provider<SearchViewModel> searchViewModelProvider;

      Provider<EditorViewModel> editorViewModelProvider;

      Provider<EditDateViewModel> editDateViewModelProvider;

      Provider<ThrowbacksConfigurationViewModel> throwbacksConfigurationViewModelProvider;

      Provider<AlbumConfigurationViewModel> albumConfigurationViewModelProvider;

      Provider<AlbumPeopleChooserViewModel> albumPeopleChooserViewModelProvider;

      Provider<AlbumChooserViewModel> albumChooserViewModelProvider;

      Provider<BSRepository> bSRepositoryProvider;

      Provider<BSMUsersViewModel> bSMUsersViewModelProvider;
  }

  /**
   * Creates one widget receiver subcomponent per call. All of them share the parent component
   * passed in here.
   */
  private static final class AlbumsWidgetReceiverSubcomponentFactory implements BroadcastReceiverModule_AlbumsWidgetReceiver.AlbumsWidgetReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AlbumsWidgetReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BroadcastReceiverModule_AlbumsWidgetReceiver.AlbumsWidgetReceiverSubcomponent create(
        AlbumsWidgetReceiver receiver) {
      // A null receiver makes checkNotNull throw a NullPointerException here, before any
      // subcomponent is built.
      Preconditions.checkNotNull(receiver);
      return new AlbumsWidgetReceiverSubcomponentImpl(appComponentImpl, receiver);
    }
  }

  private static final class AlbumsWidgetReceiverSubcomponentImpl implements BroadcastReceiverModule_AlbumsWidgetReceiver.AlbumsWidgetReceiverSubcomponent {
    private final AlbumsWidgetReceiverSubcomponentImpl albumsWidgetReceiverSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    AlbumsWidgetReceiverSubcomponentImpl(AppComponentImpl appComponentImpl,
        AlbumsWidgetReceiver receiverParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AlbumsWidgetReceiver receiver) {
      injectAlbumsWidgetReceiver(receiver);
    }

    /**
     * Sets the receiver's three members and returns the same instance. The repository and the user
     * data helper come from provider fields on the parent component. The preference manager comes
     * from a method call on the parent.
     */
    private AlbumsWidgetReceiver injectAlbumsWidgetReceiver(AlbumsWidgetReceiver instance) {
      AlbumsWidgetReceiver_MembersInjector.injectAlbumsWidgetRepo(instance, appComponentImpl.albumsWidgetRepoProvider.get());
      AlbumsWidgetReceiver_MembersInjector.injectPreferenceManager(instance, appComponentImpl.albumsPreferenceManager());
      // This is the same provider field that injectKailashApp reads for the application's helper.
      AlbumsWidgetReceiver_MembersInjector.injectPeriodUserDataHelper(instance, appComponentImpl.periodUserDataHelperProvider.get());
      return instance;
    }
  }

  private static final class AlbumPeopleChooserActivitySubcomponentImpl implements ActivityBindingModule_AlbumPeopleChooserActivity.AlbumPeopleChooserActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AlbumPeopleChooserActivitySubcomponentImpl albumPeopleChooserActivitySubcomponentImpl = this;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    AlbumPeopleChooserActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AlbumPeopleChooserActivity activityParam) {
      this.appComponentImpl = appComponentImpl;
      // Keep appComponentImpl assigned before initialize runs. A final field read before its
      // assignment would still be null.
      initialize(activityParam);

    }

    /**
     * Returns a new helper on every call. It is handed the provider itself rather than a value
     * obtained from it, so this call creates no LogoutCleanHelperImpl.
     */
    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * Returns a new adapter on every call. Its thumb binding helper is taken from the parent
     * component.
     */
    PeopleChooserAdapter peopleChooserAdapter() {
      return new PeopleChooserAdapter(appComponentImpl.thumbBindingHelper());
    }
  }

  /**
   * Creates one subcomponent per AlbumSortSettingsFragment, each tied to the parent component
   * given here.
   */
  private static final class AlbumSortSettingsFragmentSubcomponentFactory implements FragmentModule_AlbumSortSettingsDialog$app_chinaRelease.AlbumSortSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AlbumSortSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_AlbumSortSettingsDialog$app_chinaRelease.AlbumSortSettingsFragmentSubcomponent create(
        AlbumSortSettingsFragment fragment) {
      // A null fragment makes checkNotNull throw a NullPointerException here, so no subcomponent
      // is created for it.
      Preconditions.checkNotNull(fragment);
      return new AlbumSortSettingsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class AlbumSortSettingsFragmentSubcomponentImpl implements FragmentModule_AlbumSortSettingsDialog$app_chinaRelease.AlbumSortSettingsFragmentSubcomponent {
    private final AlbumSortSettingsFragmentSubcomponentImpl albumSortSettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    AlbumSortSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AlbumSortSettingsFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AlbumSortSettingsFragment fragment) {
      injectAlbumSortSettingsFragment(fragment);
    }

    /**
     * Only the Android injector is set on the fragment, and it is the parent's dispatching
     * injector. Injection requests that go through this fragment therefore resolve against the
     * same app-level bindings the application uses.
     */
    private AlbumSortSettingsFragment injectAlbumSortSettingsFragment(AlbumSortSettingsFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }
}
