package com.zalvono.projectkailash.di;

import android.app.Application;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumChooserViewModel;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumChooserViewModel_Factory;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumConfigurationViewModel;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumConfigurationViewModel_Factory;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumPeopleChooserViewModel;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumPeopleChooserViewModel_Factory;
import com.zalvono.projectkailash.appwidget.albums.datasource.AlbumsPreferenceManager;
import com.zalvono.projectkailash.appwidget.albums.datasource.repo.AlbumsWidgetRepo_Factory;
import com.zalvono.projectkailash.appwidget.throwbacks.configuration.ThrowbacksConfigurationViewModel_Factory;
import com.zalvono.projectkailash.appwidget.throwbacks.datasource.ThrowbacksPreferenceManager_Factory;
import com.zalvono.projectkailash.appwidget.throwbacks.datasource.repo.ThrowbacksWidgetRepo_Factory;
import com.zalvono.projectkailash.chromecast.ChromecastHelper;
import com.zalvono.projectkailash.datasource.AlbumContentRepository;
import com.zalvono.projectkailash.datasource.AlbumRepository;
import com.zalvono.projectkailash.datasource.FolderRepository;
import com.zalvono.projectkailash.datasource.ImageOwnerHelper;
import com.zalvono.projectkailash.datasource.ImageRepository;
import com.zalvono.projectkailash.datasource.PhotoRequestRepository;
import com.zalvono.projectkailash.datasource.PhotoRequestRepository_Factory;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.SearchRepository;
import com.zalvono.projectkailash.datasource.SelectionModeManager;
import com.zalvono.projectkailash.datasource.SortingManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.datasource.UserSettingsQueryHelper;
import com.zalvono.projectkailash.datasource.database.BSUserBoxHelper;
import com.zalvono.projectkailash.datasource.database.BSUserBoxHelper_Factory;
import com.zalvono.projectkailash.datasource.database.DatabaseModule;
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import com.zalvono.projectkailash.datasource.device.EditRecordHelper;
import com.zalvono.projectkailash.datasource.device.LocalMappingManager;
import com.zalvono.projectkailash.datasource.device.MetadataHelper_Factory;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.datasource.network.NetModule;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideThrowbacksPreferencesFactory;
import com.zalvono.projectkailash.download.DownloadTaskManager;
import com.zalvono.projectkailash.photobackup.BackupPathHelper;
import com.zalvono.projectkailash.photobackup.PBObjectBoxHelper;
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig;
import com.zalvono.projectkailash.photobackup.ui.BackupDestViewModel;
import com.zalvono.projectkailash.photobackup.ui.BackupDestViewModel_Factory;
import com.zalvono.projectkailash.photobackup.ui.PBChooseSourceManager;
import com.zalvono.projectkailash.photobackup.ui.PBChooseSourceViewModel;
import com.zalvono.projectkailash.photobackup.ui.PBChooseSourceViewModel_Factory;
import com.zalvono.projectkailash.photobackup.ui.PBInitializeViewModel;
import com.zalvono.projectkailash.photobackup.ui.PBInitializeViewModel_Factory;
import com.zalvono.projectkailash.photobackup.ui.PBStatusLiveData_Factory;
import com.zalvono.projectkailash.photobackup.ui.SkippedFileListViewModel;
import com.zalvono.projectkailash.photobackup.ui.SkippedFileListViewModel_Factory;
import com.zalvono.projectkailash.ui.album.AlbumContentViewModel;
import com.zalvono.projectkailash.ui.album.AlbumContentViewModel_Factory;
import com.zalvono.projectkailash.ui.album.ConditionInfoViewModel;
import com.zalvono.projectkailash.ui.album.ConditionInfoViewModel_Factory;
import com.zalvono.projectkailash.ui.album.MemberListViewModel;
import com.zalvono.projectkailash.ui.album.MemberListViewModel_Factory;
import com.zalvono.projectkailash.ui.dateeditor.EditDateViewModel_Factory;
import com.zalvono.projectkailash.ui.delete.DeleteViewModel_Factory;
import com.zalvono.projectkailash.ui.editor.EditorViewModel;
import com.zalvono.projectkailash.ui.editor.EditorViewModel_Factory;
import com.zalvono.projectkailash.ui.folder.FolderViewModel;
import com.zalvono.projectkailash.ui.folder.FolderViewModel_Factory;
import com.zalvono.projectkailash.ui.internalshare.BSMUsersViewModel_Factory;
import com.zalvono.projectkailash.ui.lightbox.LightboxVideoPlayer;
import com.zalvono.projectkailash.ui.lightbox.LightboxViewModel;
import com.zalvono.projectkailash.ui.lightbox.LightboxViewModel_Factory;
import com.zalvono.projectkailash.ui.lightbox.LightboxViewPositionHelper;
import com.zalvono.projectkailash.ui.lightbox.LivePhotoManager;
import com.zalvono.projectkailash.ui.lightbox.PhotoInfoViewModel;
import com.zalvono.projectkailash.ui.lightbox.PhotoInfoViewModel_Factory;
import com.zalvono.projectkailash.ui.lightbox.SlideshowManager;
import com.zalvono.projectkailash.ui.lightbox.VideoPlayManager;
import com.zalvono.projectkailash.ui.lightbox.datasource.PhotoInfoModifyHelper;
import com.zalvono.projectkailash.ui.lightbox.similar.datasource.SimilarGridManager;
import com.zalvono.projectkailash.ui.lightbox.similar.ui.grid.GridViewViewModel;
import com.zalvono.projectkailash.ui.lightbox.similar.ui.grid.GridViewViewModel_Factory;
import com.zalvono.projectkailash.ui.photorequest.PhotoRequestViewModel;
import com.zalvono.projectkailash.ui.photorequest.PhotoRequestViewModel_Factory;
import com.zalvono.projectkailash.ui.publicshare.AccountPermissionViewModel;
import com.zalvono.projectkailash.ui.publicshare.AccountPermissionViewModel_Factory;
import com.zalvono.projectkailash.ui.publicshare.InviteUsersViewModel;
import com.zalvono.projectkailash.ui.publicshare.InviteUsersViewModel_Factory;
import com.zalvono.projectkailash.ui.publicshare.InviteeListViewModel;
import com.zalvono.projectkailash.ui.publicshare.InviteeListViewModel_Factory;
import com.zalvono.projectkailash.ui.publicshare.LinkProtectionViewModel;
import com.zalvono.projectkailash.ui.publicshare.LinkProtectionViewModel_Factory;
import com.zalvono.projectkailash.ui.publicshare.PublicShareViewModel;
import com.zalvono.projectkailash.ui.publicshare.PublicShareViewModel_Factory;
import com.zalvono.projectkailash.ui.publicshare.SharingManager;
import com.zalvono.projectkailash.ui.publicshare.SharingManager_Factory;
import com.zalvono.projectkailash.ui.search.SearchViewModel;
import com.zalvono.projectkailash.ui.search.SearchViewModel_Factory;
import com.zalvono.projectkailash.ui.sharetab.ShareTabViewModel;
import com.zalvono.projectkailash.ui.sharetab.ShareTabViewModel_Factory;
import com.zalvono.projectkailash.ui.smartalbum.ConfirmFaceManager;
import com.zalvono.projectkailash.ui.smartalbum.mapview.MapViewContentHelper;
import com.zalvono.projectkailash.ui.tageditor.EditTagViewModel;
import com.zalvono.projectkailash.ui.tageditor.EditTagViewModel_Factory;
import com.zalvono.projectkailash.ui.wizard.WizardHelper;
import com.zalvono.projectkailash.ui.wizard.WizardViewModel;
import com.zalvono.projectkailash.ui.wizard.WizardViewModel_Factory;
import com.zalvono.projectkailash.upload.UploadTaskManager;
import com.zalvono.projectkailash.upload.datasource.UploadObjectBoxHelper;
import com.zalvono.projectkailash.upload.datasource.timelineicon.UploadIconStateMediator;
import com.zalvono.projectkailash.util.LoadingPanelHelper_Factory;
import com.zalvono.projectkailash.util.ThumbBindingHelper;
import com.zalvono.projectkailash.util.devmode.DbDumper_Factory;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper;
import com.zalvono.projectkailash.util.map.MapManager;
import com.zalvono.projectkailash.util.sharing.NativeShareSheetUtil;
import com.zalvono.projectkailash.util.sharing.ShareBottomSheetHelper;
import com.zalvono.projectkailash.widget.candidate.CandidateManager_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent {

  // Holds one Provider per binding. The initialize steps fill these fields in a fixed order, and
  // later steps read fields that earlier steps assigned.
  private static final class AppComponentImpl implements AppComponent {
    Provider<AccountPermissionViewModel> accountPermissionViewModelProvider;

    Provider<AlbumChooserViewModel> albumChooserViewModelProvider;

    Provider<AlbumConfigurationViewModel> albumConfigurationViewModelProvider;

    Provider<AlbumContentRepository> albumContentRepositoryProvider;

    Provider<AlbumContentViewModel> albumContentViewModelProvider;

    Provider<AlbumPeopleChooserViewModel> albumPeopleChooserViewModelProvider;

    Provider<AlbumRepository> albumRepositoryProvider;

    Provider<AlbumsPreferenceManager> albumsPreferenceManagerProvider;

    Provider<Application> applicationProvider;

    Provider<BSUserBoxHelper> bSUserBoxHelperProvider;

    Provider<BackupDestViewModel> backupDestViewModelProvider;

    Provider<BackupPathHelper> backupPathHelperProvider;

    Provider<ChromecastHelper> chromecastHelperProvider;

    Provider<ConditionInfoViewModel> conditionInfoViewModelProvider;

    Provider<ConfirmFaceManager> confirmFaceManagerProvider;

    Provider<ConnectionManager> connectionManagerProvider;

    Provider<DownloadTaskManager> downloadTaskManagerProvider;

    Provider<EditRecordHelper> editRecordHelperProvider;

    Provider<EditTagViewModel> editTagViewModelProvider;

    Provider<EditorViewModel> editorViewModelProvider;

    Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

    Provider<FolderRepository> folderRepositoryProvider;

    Provider<FolderViewModel> folderViewModelProvider;

    Provider<GridViewViewModel> gridViewViewModelProvider;

    Provider<ImageOwnerHelper> imageOwnerHelperProvider;

    Provider<ImageRepository> imageRepositoryProvider;

    Provider<InviteUsersViewModel> inviteUsersViewModelProvider;

    Provider<InviteeListViewModel> inviteeListViewModelProvider;

    Provider<LightboxVideoPlayer> lightboxVideoPlayerProvider;

    Provider<LightboxViewModel> lightboxViewModelProvider;

    Provider<LightboxViewPositionHelper> lightboxViewPositionHelperProvider;

    Provider<LinkProtectionViewModel> linkProtectionViewModelProvider;

    Provider<LivePhotoManager> livePhotoManagerProvider;

    Provider<LocalMappingManager> localMappingManagerProvider;

    Provider<MapManager> mapManagerProvider;

    Provider<MemberListViewModel> memberListViewModelProvider;

    Provider<MapViewContentHelper> mapViewContentHelperProvider;

    Provider<NativeShareSheetUtil> nativeShareSheetUtilProvider;

    Provider<ObjectBoxHelper> objectBoxHelperProvider;

    Provider<PBChooseSourceManager> pBChooseSourceManagerProvider;

    Provider<PBChooseSourceViewModel> pBChooseSourceViewModelProvider;

    Provider<PBInitializeViewModel> pBInitializeViewModelProvider;

    Provider<PBObjectBoxHelper> pBObjectBoxHelperProvider;

    Provider<PhotoBackupConfig> photoBackupConfigProvider;

    Provider<PhotoInfoModifyHelper> photoInfoModifyHelperProvider;

    Provider<PhotoInfoViewModel> photoInfoViewModelProvider;

    Provider<PhotoRequestRepository> photoRequestRepositoryProvider;

    Provider<PhotoRequestViewModel> photoRequestViewModelProvider;

    Provider<PreferenceManager> preferenceManagerProvider;

    Provider<PublicShareViewModel> publicShareViewModelProvider;

    Provider<SearchRepository> searchRepositoryProvider;

    Provider<SearchViewModel> searchViewModelProvider;

    Provider<SelectionModeManager> selectionModeManagerProvider;

    Provider<ShareBottomSheetHelper> shareBottomSheetHelperProvider;

    Provider<ShareTabViewModel> shareTabViewModelProvider;

    Provider<SharingManager> sharingManagerProvider;

    Provider<SimilarGridManager> similarGridManagerProvider;

    Provider<SkippedFileListViewModel> skippedFileListViewModelProvider;

    Provider<SlideshowManager> slideshowManagerProvider;

    Provider<SortingManager> sortingManagerProvider;

    Provider<ThumbBindingHelper> thumbBindingHelperProvider;

    Provider<UploadIconStateMediator> uploadIconStateMediatorProvider;

    Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider;

    Provider<UploadTaskManager> uploadTaskManagerProvider;

    Provider<UserSettingsManager> userSettingsManagerProvider;

    Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider;

    Provider<VideoPlayManager> videoPlayManagerProvider;

    Provider<WizardHelper> wizardHelperProvider;

    Provider<WizardViewModel> wizardViewModelProvider;

    /**
     * This step has to run after the earlier initialize steps and before initialize12. Several
     * fields read here are not assigned here, for example pBChooseSourceManagerProvider,
     * objectBoxHelperProvider and userSettingsManagerProvider. Java reads a field's value when the
     * call is made, so if a step runs too early, a factory captures whatever the field held then,
     * which is null for an unassigned field.
     */
    private void initialize11(final NetModule netModule, final DatabaseModule databaseModule,
        final Application applicationParam) {
      // View-model providers are not wrapped in DoubleCheck, so each get() builds a new instance
      // from the current dependencies.
      this.pBChooseSourceViewModelProvider = PBChooseSourceViewModel_Factory.create(pBChooseSourceManagerProvider);
      this.pBInitializeViewModelProvider = PBInitializeViewModel_Factory.create(photoBackupConfigProvider, pBChooseSourceManagerProvider, preferenceManagerProvider, localMappingManagerProvider, userSettingsManagerProvider, backupPathHelperProvider, pBObjectBoxHelperProvider);
      this.skippedFileListViewModelProvider = SkippedFileListViewModel_Factory.create(objectBoxHelperProvider, uploadTaskManagerProvider, uploadObjectBoxHelperProvider, uploadIconStateMediatorProvider);
      // Arguments are positional and must follow the factory's parameter order exactly. This one
      // takes 23 providers, and mixing up two that share a type would compile but wire the wrong
      // dependency.
      this.lightboxViewModelProvider = LightboxViewModel_Factory.create(livePhotoManagerProvider, chromecastHelperProvider, slideshowManagerProvider, imageRepositoryProvider, albumContentRepositoryProvider, folderRepositoryProvider, videoPlayManagerProvider, lightboxVideoPlayerProvider, lightboxViewPositionHelperProvider, downloadTaskManagerProvider, shareBottomSheetHelperProvider, nativeShareSheetUtilProvider, preferenceManagerProvider, searchRepositoryProvider, confirmFaceManagerProvider, mapViewContentHelperProvider, userSettingsManagerProvider, uploadTaskManagerProvider, thumbBindingHelperProvider, imageOwnerHelperProvider, photoInfoModifyHelperProvider, selectionModeManagerProvider, firebaseAnalyticsHelperProvider);
      this.gridViewViewModelProvider = GridViewViewModel_Factory.create(imageRepositoryProvider, preferenceManagerProvider, similarGridManagerProvider, selectionModeManagerProvider, firebaseAnalyticsHelperProvider);
      // Each LoadingPanelHelper_Factory.create() here is its own unwrapped factory. Nothing in
      // this component shares one helper between these two arguments, or with the other view
      // models below.
      this.folderViewModelProvider = FolderViewModel_Factory.create(imageRepositoryProvider, folderRepositoryProvider, preferenceManagerProvider, sortingManagerProvider, lightboxViewPositionHelperProvider, selectionModeManagerProvider, LoadingPanelHelper_Factory.create(), LoadingPanelHelper_Factory.create(), userSettingsManagerProvider);
      this.albumContentViewModelProvider = AlbumContentViewModel_Factory.create(albumRepositoryProvider, albumContentRepositoryProvider, sortingManagerProvider, lightboxViewPositionHelperProvider, downloadTaskManagerProvider, selectionModeManagerProvider, LoadingPanelHelper_Factory.create(), searchRepositoryProvider, userSettingsManagerProvider, imageOwnerHelperProvider, preferenceManagerProvider);
      this.conditionInfoViewModelProvider = ConditionInfoViewModel_Factory.create(albumContentRepositoryProvider);
      this.photoInfoViewModelProvider = PhotoInfoViewModel_Factory.create(imageRepositoryProvider, preferenceManagerProvider, userSettingsManagerProvider, connectionManagerProvider, mapManagerProvider);
      // Wrapping in DoubleCheck makes the component hand out one lazily created SharingManager to
      // every consumer. It is assigned before the public-share, link, invitee, account and user
      // view models, which all capture this field, so it must stay above them.
      this.sharingManagerProvider = DoubleCheck.provider(SharingManager_Factory.create(albumContentRepositoryProvider, folderRepositoryProvider, objectBoxHelperProvider, connectionManagerProvider, userSettingsManagerProvider));
      this.publicShareViewModelProvider = PublicShareViewModel_Factory.create(albumRepositoryProvider, shareBottomSheetHelperProvider, nativeShareSheetUtilProvider, sharingManagerProvider, selectionModeManagerProvider, thumbBindingHelperProvider, preferenceManagerProvider, firebaseAnalyticsHelperProvider);
      this.linkProtectionViewModelProvider = LinkProtectionViewModel_Factory.create(sharingManagerProvider, thumbBindingHelperProvider, preferenceManagerProvider, firebaseAnalyticsHelperProvider);
      this.photoRequestRepositoryProvider = DoubleCheck.provider(PhotoRequestRepository_Factory.create(connectionManagerProvider, objectBoxHelperProvider));
      this.photoRequestViewModelProvider = PhotoRequestViewModel_Factory.create(connectionManagerProvider, folderRepositoryProvider, photoRequestRepositoryProvider, shareBottomSheetHelperProvider, nativeShareSheetUtilProvider, userSettingsManagerProvider, firebaseAnalyticsHelperProvider);
      this.bSUserBoxHelperProvider = DoubleCheck.provider(BSUserBoxHelper_Factory.create((Provider) applicationProvider, objectBoxHelperProvider, sharingManagerProvider));
      this.inviteeListViewModelProvider = InviteeListViewModel_Factory.create(bSUserBoxHelperProvider, sharingManagerProvider);
      this.memberListViewModelProvider = MemberListViewModel_Factory.create(albumContentRepositoryProvider);
      this.accountPermissionViewModelProvider = AccountPermissionViewModel_Factory.create(sharingManagerProvider);
      // CandidateManager_Factory.create() is unwrapped, so each InviteUsersViewModel gets its own
      // candidate manager instead of a shared one.
      this.inviteUsersViewModelProvider = InviteUsersViewModel_Factory.create(sharingManagerProvider, CandidateManager_Factory.create());
      // ShareTabViewModel and PhotoRequestViewModel (276) receive the same
      // photoRequestRepositoryProvider. Because that provider is a DoubleCheck, both end up with
      // the same repository object.
      this.shareTabViewModelProvider = ShareTabViewModel_Factory.create(albumRepositoryProvider, photoRequestRepositoryProvider, preferenceManagerProvider, shareBottomSheetHelperProvider, nativeShareSheetUtilProvider, sortingManagerProvider, userSettingsManagerProvider, userSettingsQueryHelperProvider, LoadingPanelHelper_Factory.create(), connectionManagerProvider);
      this.editTagViewModelProvider = EditTagViewModel_Factory.create(LoadingPanelHelper_Factory.create(), objectBoxHelperProvider, imageRepositoryProvider, albumRepositoryProvider);
      this.wizardViewModelProvider = WizardViewModel_Factory.create(userSettingsManagerProvider, wizardHelperProvider, connectionManagerProvider);
      this.searchViewModelProvider = SearchViewModel_Factory.create(searchRepositoryProvider, lightboxViewPositionHelperProvider, userSettingsManagerProvider);
      this.backupDestViewModelProvider = BackupDestViewModel_Factory.create(userSettingsManagerProvider, backupPathHelperProvider, connectionManagerProvider);
      this.editorViewModelProvider = EditorViewModel_Factory.create(connectionManagerProvider, imageRepositoryProvider, firebaseAnalyticsHelperProvider, localMappingManagerProvider, editRecordHelperProvider);
    }

    /**
     * Runs after initialize11. Among other things, it relies on bSUserBoxHelperProvider and
     * sharingManagerProvider from there, and on provideGsonProvider and objectBoxHelperProvider
     * from earlier steps.
     */
    private void initialize12(final NetModule netModule, final DatabaseModule databaseModule,
        final Application applicationParam) {
      this.editDateViewModelProvider = EditDateViewModel_Factory.create(imageRepositoryProvider, photoInfoModifyHelperProvider);
      // The preferences object comes from the module and is kept as a single instance. The manager
      // on the next line is unwrapped, so every manager it creates reads the same preferences
      // object.
      this.provideThrowbacksPreferencesProvider = DoubleCheck.provider(NetModule_ProvideThrowbacksPreferencesFactory.create(netModule, (Provider) applicationProvider));
      this.throwbacksPreferenceManagerProvider = ThrowbacksPreferenceManager_Factory.create(provideThrowbacksPreferencesProvider, preferenceManagerProvider, provideGsonProvider);
      // One ThrowbacksWidgetRepo per component. The configuration view model on the next line
      // captures this wrapped provider, so all its instances share that repository.
      this.throwbacksWidgetRepoProvider = DoubleCheck.provider(ThrowbacksWidgetRepo_Factory.create(objectBoxHelperProvider, imageRepositoryProvider, albumContentRepositoryProvider, userSettingsQueryHelperProvider, userSettingsManagerProvider));
      this.throwbacksConfigurationViewModelProvider = ThrowbacksConfigurationViewModel_Factory.create(throwbacksPreferenceManagerProvider, throwbacksWidgetRepoProvider);
      this.albumsWidgetRepoProvider = DoubleCheck.provider(AlbumsWidgetRepo_Factory.create(objectBoxHelperProvider, imageRepositoryProvider, albumContentRepositoryProvider));
      this.albumConfigurationViewModelProvider = AlbumConfigurationViewModel_Factory.create(albumsPreferenceManagerProvider, albumsWidgetRepoProvider);
      this.albumPeopleChooserViewModelProvider = AlbumPeopleChooserViewModel_Factory.create(albumRepositoryProvider, userSettingsManagerProvider, objectBoxHelperProvider);
      this.albumChooserViewModelProvider = AlbumChooserViewModel_Factory.create(albumRepositoryProvider);
      this.deleteViewModelProvider = DeleteViewModel_Factory.create(imageRepositoryProvider, selectionModeManagerProvider, searchRepositoryProvider);
      // Uses the same bSUserBoxHelperProvider and sharingManagerProvider as InviteeListViewModel
      // (278), so both view models see the same helper and manager instances.
      this.bSMUsersViewModelProvider = BSMUsersViewModel_Factory.create(bSUserBoxHelperProvider, sharingManagerProvider);
      // The map is built here, after every view-model provider in this step and the previous one
      // is assigned, so any of those providers the builder reads is already set. The assignment
      // inside the argument stores the map in its own field and passes that same map to the
      // factory in one expression. Moving this line above any view-model assignment would let the
      // builder read a null field.
      this.myViewModelFactoryProvider = DoubleCheck.provider(MyViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = mapOfClassOfAndProviderOfViewModelBuilder(netModule, databaseModule, applicationParam)));
      // A single PBStatusLiveData for the whole component, so every consumer observes the same
      // object.
      this.pBStatusLiveDataProvider = DoubleCheck.provider(PBStatusLiveData_Factory.create());
      // One DbDumper per component, created on first request.
      this.dbDumperProvider = DoubleCheck.provider(DbDumper_Factory.create(objectBoxHelperProvider, userSettingsManagerProvider));
      this.metadataHelperProvider = DoubleCheck.provider(MetadataHelper_Factory.create((Provider) applicationProvider));
    }
  }
}
