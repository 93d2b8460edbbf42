package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.chromecast.ChromecastHelper;
import com.zalvono.projectkailash.datasource.CertificateManager;
import com.zalvono.projectkailash.datasource.DiffVersionManager;
import com.zalvono.projectkailash.datasource.FolderRepository;
import com.zalvono.projectkailash.datasource.ImageOwnerHelper;
import com.zalvono.projectkailash.datasource.ImageRepository;
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import com.zalvono.projectkailash.datasource.device.DownloadRecordHelper;
import com.zalvono.projectkailash.datasource.device.EditRecordHelper;
import com.zalvono.projectkailash.datasource.device.LocalMappingManager;
import com.zalvono.projectkailash.datasource.device.MetadataHelper;
import com.zalvono.projectkailash.datasource.glide.cache.CacheSizePreference;
import com.zalvono.projectkailash.datasource.glide.cache.KDiskLruCacheWrapper;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.datasource.network.LoginInfoManager;
import com.zalvono.projectkailash.datasource.network.MobileCompatibilityManager;
import com.zalvono.projectkailash.download.DownloadTaskManager;
import com.zalvono.projectkailash.freeupspace.FreeUpPreference;
import com.zalvono.projectkailash.freeupspace.FreeUpSelectionManager;
import com.zalvono.projectkailash.freeupspace.FreeUpSpaceHandler;
import com.zalvono.projectkailash.freeupspace.FreeUpSpaceViewModel;
import com.zalvono.projectkailash.mediawatcher.KWatcherSettings;
import com.zalvono.projectkailash.photobackup.BackupPathHelper;
import com.zalvono.projectkailash.photobackup.BackupRuleHelper;
import com.zalvono.projectkailash.photobackup.PBObjectBoxHelper;
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig;
import com.zalvono.projectkailash.photobackup.ui.BackupDestViewModel;
import com.zalvono.projectkailash.photobackup.ui.PBChooseSourceManager;
import com.zalvono.projectkailash.photobackup.ui.PBChooseSourceViewModel;
import com.zalvono.projectkailash.photobackup.ui.PBInitializeViewModel;
import com.zalvono.projectkailash.photobackup.ui.PBStatusLiveData;
import com.zalvono.projectkailash.photobackup.ui.PBStatusViewModel;
import com.zalvono.projectkailash.ui.PeopleMigrationStatusHelper;
import com.zalvono.projectkailash.ui.album.ConditionInfoViewModel;
import com.zalvono.projectkailash.ui.album.MemberListViewModel;
import com.zalvono.projectkailash.ui.dateeditor.EditDateViewModel;
import com.zalvono.projectkailash.ui.delete.DeleteViewModel;
import com.zalvono.projectkailash.ui.editor.EditorViewModel;
import com.zalvono.projectkailash.ui.folder.FolderViewModel;
import com.zalvono.projectkailash.ui.lightbox.LightboxVideoPlayer;
import com.zalvono.projectkailash.ui.lightbox.LightboxViewModel;
import com.zalvono.projectkailash.ui.lightbox.LightboxViewPositionHelper;
import com.zalvono.projectkailash.ui.lightbox.LivePhotoManager;
import com.zalvono.projectkailash.ui.lightbox.datasource.PhotoInfoModifyHelper;
import com.zalvono.projectkailash.ui.lightbox.similar.ui.grid.GridViewViewModel;
import com.zalvono.projectkailash.ui.login.LoginViewModel;
import com.zalvono.projectkailash.ui.main.MainViewModel;
import com.zalvono.projectkailash.ui.more.MoreTabViewModel;
import com.zalvono.projectkailash.ui.more.outofsyncchanges.OutOfSyncChangesViewModel;
import com.zalvono.projectkailash.ui.more.outofsyncchanges.datasource.OutOfSyncChangesManager;
import com.zalvono.projectkailash.ui.photochooser.PhotoChooserViewModel;
import com.zalvono.projectkailash.ui.publicshare.InviteUsersViewModel;
import com.zalvono.projectkailash.ui.publicshare.InviteeListViewModel;
import com.zalvono.projectkailash.ui.publicshare.LinkProtectionViewModel;
import com.zalvono.projectkailash.ui.smartalbum.ConfirmFaceManager;
import com.zalvono.projectkailash.ui.smartalbum.ConfirmFaceViewModel;
import com.zalvono.projectkailash.ui.smartalbum.PersonProgressStatusHelper;
import com.zalvono.projectkailash.ui.smartalbum.PersonSelectionModeManager;
import com.zalvono.projectkailash.ui.smartalbum.PersonViewModel;
import com.zalvono.projectkailash.ui.smartalbum.mapview.MapViewContentHelper;
import com.zalvono.projectkailash.ui.smartalbum.mapview.MapViewViewModel;
import com.zalvono.projectkailash.ui.tageditor.EditTagViewModel;
import com.zalvono.projectkailash.upload.datasource.FastlaneUploadProvider;
import com.zalvono.projectkailash.upload.datasource.MediaDatabaseHelper;
import com.zalvono.projectkailash.upload.datasource.PhotoBackupProvider;
import com.zalvono.projectkailash.util.DataKeyStoreHelper;
import com.zalvono.projectkailash.util.LanguageCheckHelper;
import com.zalvono.projectkailash.util.MotionPhotoHelper;
import com.zalvono.projectkailash.util.devmode.DbDumper;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsUtil;
import com.zalvono.projectkailash.util.firebase.PeriodUserDataHelper;
import com.zalvono.projectkailash.util.map.MapManager;
import com.zalvono.projectkailash.util.migrate.MigratorPreferenceManager;
import com.zalvono.projectkailash.util.migrate.listingfix.ListingOffsetMigrateManager;
import com.zalvono.projectkailash.util.migrate.listingfix.ListingOffsetMigratePreferenceManager;
import com.zalvono.projectkailash.util.sharing.NativeShareSheetUtil;
import dagger.internal.Provider;

/**
 * Holds the application-wide component. Its only member is the nested implementation of
 * AppComponent below, so no instance of this outer class is needed to reach the object graph.
 */
public final class DaggerAppComponent {

  /**
   * Private, static and final: no code outside DaggerAppComponent can name or subclass this type,
   * and it keeps no reference to an outer instance. Its package-private fields are therefore
   * reachable only from inside DaggerAppComponent, even though they carry no private modifier.
   * None of the fields is final, and none has an initializer here. A field that is never assigned
   * stays null, and calling get() on it throws NullPointerException. Every field below must be
   * assigned before anything reads it.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Each of these fields wraps the Factory of one per-activity subcomponent. An activity's own
     * graph is built only when the factory is fetched through get() and invoked. Adding an
     * activity that needs injection means adding a matching field of this shape.
     */
    Provider<ActivityBindingModule_LoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_PbInitializeActivity.PBInitializeActivitySubcomponent.Factory> pBInitializeActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_PbChooseSourceActivity.PBChooseSourceActivitySubcomponent.Factory> pBChooseSourceActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_PhotoInfoActivity.PhotoInfoActivitySubcomponent.Factory> photoInfoActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_Photo360Activity.Photo360ActivitySubcomponent.Factory> photo360ActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_LightboxActivity.LightboxActivitySubcomponent.Factory> lightboxActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_LightboxSettingsActivity.LightboxSettingsActivitySubcomponent.Factory> lightboxSettingsActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_FolderContentActivity.FolderContentActivitySubcomponent.Factory> folderContentActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_MemberListActivity.MemberListActivitySubcomponent.Factory> memberListActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_DeleteActivity.DeleteActivitySubcomponent.Factory> deleteActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_PhotoChooserActivity.PhotoChooserActivitySubcomponent.Factory> photoChooserActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_PersonActivity.PersonActivitySubcomponent.Factory> personActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_EditorActivity.EditorActivitySubcomponent.Factory> editorActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_EditPhotoRequestActivity.EditPhotoRequestActivitySubcomponent.Factory> editPhotoRequestActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_ConditionInfoActivity.ConditionInfoActivitySubcomponent.Factory> conditionInfoActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_InviteUsersActivity.InviteUsersActivitySubcomponent.Factory> inviteUsersActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_InviteeListActivity.InviteeListActivitySubcomponent.Factory> inviteeListActivitySubcomponentFactoryProvider;

    /**
     * This factory and the debugger one further down come from BeeActivityBindingModule, not
     * ActivityBindingModule. A change to either module class affects only the entries that name
     * it.
     */
    Provider<BeeActivityBindingModule_InviteBSMUserActivity.InviteBSMUserActivitySubcomponent.Factory> inviteBSMUserActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_LinkProtectionActivity.LinkProtectionActivitySubcomponent.Factory> linkProtectionActivitySubcomponentFactoryProvider;

    /**
     * The base activity has its own subcomponent factory here, separate from those of the concrete
     * activities.
     */
    Provider<ActivityBindingModule_BaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_ConfirmFaceActivity.ConfirmFaceActivitySubcomponent.Factory> confirmFaceActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_BackupDestActivity.BackupDestActivitySubcomponent.Factory> backupDestActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_PbStatusActivity.PBStatusActivitySubcomponent.Factory> pBStatusActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_FolderChooserActivity.FolderChooserActivitySubcomponent.Factory> folderChooserActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_CertificateManageActivity.CertificateManageActivitySubcomponent.Factory> certificateManageActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_FreeUpSpaceActivity.FreeUpSpaceActivitySubcomponent.Factory> freeUpSpaceActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_OutOfSyncChangesActivity.OutOfSyncChangesActivitySubcomponent.Factory> outOfSyncChangesActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_EditTagActivity.EditTagActivitySubcomponent.Factory> editTagActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_FrameStyleChooserActivity.FrameStyleChooserActivitySubcomponent.Factory> frameStyleChooserActivitySubcomponentFactoryProvider;

    /**
     * Services get their own subcomponent factories, in the same shape as the activities above.
     */
    Provider<ServiceModule_ConnectivityService.ConnectivityServiceSubcomponent.Factory> connectivityServiceSubcomponentFactoryProvider;

    Provider<ServiceModule_LoginService.LoginServiceSubcomponent.Factory> loginServiceSubcomponentFactoryProvider;

    Provider<ServiceModule_DownloadService.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;

    Provider<ServiceModule_ListLocalItemJobService.ListLocalItemJobServiceSubcomponent.Factory> listLocalItemJobServiceSubcomponentFactoryProvider;

    Provider<ServiceModule_FreeUpSpaceService.FreeUpSpaceServiceSubcomponent.Factory> freeUpSpaceServiceSubcomponentFactoryProvider;

    /**
     * Fragment and dialog subcomponent factories. The module class names include the
     * $app_chinaRelease suffix as part of the type name, and references must spell it exactly.
     */
    Provider<FragmentModule_HomeFragment$app_chinaRelease.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_MoreTabFragment$app_chinaRelease.MoreTabFragmentSubcomponent.Factory> moreTabFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_ChooseSourceFragment$app_chinaRelease.ChooseSourceFragmentSubcomponent.Factory> chooseSourceFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_ChooseUploadDestFragment$app_chinaRelease.ChooseUploadDestFragmentSubcomponent.Factory> chooseUploadDestFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_PbProgressFragment$app_chinaRelease.PBProgressFragmentSubcomponent.Factory> pBProgressFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_FolderFragment$app_chinaRelease.FolderFragmentSubcomponent.Factory> folderFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BatteryOptimizationInfoDialog$app_chinaRelease.BatteryOptimizationInfoDialogSubcomponent.Factory> batteryOptimizationInfoDialogSubcomponentFactoryProvider;

    Provider<FragmentModule_MergePeopleDialogFragment$app_chinaRelease.MergePeopleDialogFragmentSubcomponent.Factory> mergePeopleDialogFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_DeletionSettingsDialog$app_chinaRelease.DeletionSettingsDialogSubcomponent.Factory> deletionSettingsDialogSubcomponentFactoryProvider;

    Provider<FragmentModule_MapViewFragment$app_chinaRelease.MapViewFragmentSubcomponent.Factory> mapViewFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_FreeUpPathPickerFragment$app_chinaRelease.FreeUpPathPickerFragmentSubcomponent.Factory> freeUpPathPickerFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_FreeUpPreviewFragment$app_chinaRelease.FreeUpPreviewFragmentSubcomponent.Factory> freeUpPreviewFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_FreeUpCompleteFragment$app_chinaRelease.FreeUpCompleteFragmentSubcomponent.Factory> freeUpCompleteFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_FreeUpEasyModeFragment$app_chinaRelease.FreeUpEasyModeFragmentSubcomponent.Factory> freeUpEasyModeFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_EditDateSheet$app_chinaRelease.EditDateSheetSubcomponent.Factory> editDateSheetSubcomponentFactoryProvider;

    Provider<FragmentModule_FreeUpSortDialogFragment$app_chinaRelease.FreeUpSortDialogFragmentSubcomponent.Factory> freeUpSortDialogFragmentSubcomponentFactoryProvider;

    /**
     * The field is named after the subcomponent it builds, DestinationShortcutFragment, not after
     * the AddToDefaultFolderFragment module entry. Search for it by the subcomponent name.
     */
    Provider<FragmentModule_AddToDefaultFolderFragment$app_chinaRelease.DestinationShortcutFragmentSubcomponent.Factory> destinationShortcutFragmentSubcomponentFactoryProvider;

    /**
     * A preference subcomponent factory placed among the fragment entries. It comes from
     * PreferenceModule, not FragmentModule.
     */
    Provider<PreferenceModule_MaxUploadCountPreference.MaxUploadCountPreferenceSubcomponent.Factory> maxUploadCountPreferenceSubcomponentFactoryProvider;

    Provider<FragmentModule_NotificationPromoteDialogFragment$app_chinaRelease.NotificationPromoteDialogFragmentSubcomponent.Factory> notificationPromoteDialogFragmentSubcomponentFactoryProvider;

    /**
     * Per-view-holder subcomponent factories. Each view holder that is injected builds its own
     * subcomponent from one of these.
     */
    Provider<ViewHolderModule_GridItemViewHolder.GridItemViewHolderSubcomponent.Factory> gridItemViewHolderSubcomponentFactoryProvider;

    Provider<ViewHolderModule_GridEntryViewHolder.GridEntryViewHolderSubcomponent.Factory> gridEntryViewHolderSubcomponentFactoryProvider;

    Provider<ViewHolderModule_Lightbox360ViewHolder.Lightbox360ViewHolderSubcomponent.Factory> lightbox360ViewHolderSubcomponentFactoryProvider;

    Provider<ViewHolderModule_LightboxSimilarViewHolder.LightboxSimilarViewHolderSubcomponent.Factory> lightboxSimilarViewHolderSubcomponentFactoryProvider;

    Provider<ViewHolderModule_LightboxVideoViewHolder.LightboxVideoViewHolderSubcomponent.Factory> lightboxVideoViewHolderSubcomponentFactoryProvider;

    Provider<ViewHolderModule_LightboxViewHolder.LightboxViewHolderSubcomponent.Factory> lightboxViewHolderSubcomponentFactoryProvider;

    /**
     * Comes from BeeViewHolderModule, unlike the ViewHolderModule entries above it.
     */
    Provider<BeeViewHolderModule_InviteeViewHolder.InviteeViewHolderSubcomponent.Factory> inviteeViewHolderSubcomponentFactoryProvider;

    Provider<BeeActivityBindingModule_DebuggerActivity.DebuggerActivitySubcomponent.Factory> debuggerActivitySubcomponentFactoryProvider;

    /**
     * From here on, the fields hold providers for plain bindings rather than subcomponent
     * factories. get() returns the bound object. Whether repeated calls return the same instance
     * depends on how each provider is built, and nothing here fixes that.
     */
    Provider<CacheSizePreference> cacheSizePreferenceProvider;

    Provider<KDiskLruCacheWrapper> kDiskLruCacheWrapperProvider;

    /**
     * Provider for the factory type MyViewModelFactory. It is distinct from the per-ViewModel
     * providers that follow.
     */
    Provider<MyViewModelFactory> myViewModelFactoryProvider;

    Provider<EditRecordHelper> editRecordHelperProvider;

    Provider<EditorViewModel> editorViewModelProvider;

    Provider<MapViewContentHelper> mapViewContentHelperProvider;

    Provider<PeriodUserDataHelper> periodUserDataHelperProvider;

    Provider<MapViewViewModel> mapViewViewModelProvider;

    Provider<DbDumper> dbDumperProvider;

    Provider<EditDateViewModel> editDateViewModelProvider;

    Provider<ImageRepository> imageRepositoryProvider;

    Provider<ObjectBoxHelper> objectBoxHelperProvider;

    Provider<DataKeyStoreHelper> dataKeyStoreHelperProvider;

    Provider<MigratorPreferenceManager> migratorPreferenceManagerProvider;

    Provider<ListingOffsetMigratePreferenceManager> listingOffsetMigratePreferenceManagerProvider;

    Provider<CertificateManager> certificateManagerProvider;

    Provider<FolderRepository> folderRepositoryProvider;

    Provider<LocalMappingManager> localMappingManagerProvider;

    Provider<ConfirmFaceManager> confirmFaceManagerProvider;

    Provider<LightboxViewPositionHelper> lightboxViewPositionHelperProvider;

    Provider<LanguageCheckHelper> languageCheckHelperProvider;

    Provider<MotionPhotoHelper> motionPhotoHelperProvider;

    Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

    Provider<MediaDatabaseHelper> mediaDatabaseHelperProvider;

    Provider<PBObjectBoxHelper> pBObjectBoxHelperProvider;

    Provider<MobileCompatibilityManager> mobileCompatibilityManagerProvider;

    Provider<ConnectionManager> connectionManagerProvider;

    Provider<NativeShareSheetUtil> nativeShareSheetUtilProvider;

    /**
     * The field name is the type name with only its first letter lowercased. Because the type
     * already ends in "Provider", no second "Provider" is appended. Searching for
     * "photoBackupProviderProvider" will not find this field.
     */
    Provider<PhotoBackupProvider> photoBackupProvider;

    Provider<LoginViewModel> loginViewModelProvider;

    Provider<MainViewModel> mainViewModelProvider;

    Provider<ChromecastHelper> chromecastHelperProvider;

    Provider<PBChooseSourceManager> pBChooseSourceManagerProvider;

    Provider<PBChooseSourceViewModel> pBChooseSourceViewModelProvider;

    Provider<PBInitializeViewModel> pBInitializeViewModelProvider;

    Provider<PhotoChooserViewModel> photoChooserViewModelProvider;

    Provider<FolderViewModel> folderViewModelProvider;

    Provider<PersonViewModel> personViewModelProvider;

    Provider<PersonSelectionModeManager> personSelectionModeManagerProvider;

    Provider<DownloadTaskManager> downloadTaskManagerProvider;

    Provider<LoginInfoManager> loginInfoManagerProvider;

    Provider<PhotoInfoModifyHelper> photoInfoModifyHelperProvider;

    Provider<MetadataHelper> metadataHelperProvider;

    Provider<EditTagViewModel> editTagViewModelProvider;

    Provider<LightboxVideoPlayer> lightboxVideoPlayerProvider;

    Provider<LivePhotoManager> livePhotoManagerProvider;

    Provider<DeleteViewModel> deleteViewModelProvider;

    Provider<DownloadRecordHelper> downloadRecordHelperProvider;

    Provider<PBStatusViewModel> pBStatusViewModelProvider;

    /**
     * Provides the status LiveData type itself. It is held separately from PBStatusViewModel,
     * which is declared just above.
     */
    Provider<PBStatusLiveData> pBStatusLiveDataProvider;

    Provider<BackupRuleHelper> backupRuleHelperProvider;

    Provider<OutOfSyncChangesManager> outOfSyncChangesManagerProvider;

    Provider<OutOfSyncChangesViewModel> outOfSyncChangesViewModelProvider;

    Provider<KWatcherSettings> kWatcherSettingsProvider;

    Provider<MemberListViewModel> memberListViewModelProvider;

    Provider<BackupDestViewModel> backupDestViewModelProvider;

    Provider<GridViewViewModel> gridViewViewModelProvider;

    Provider<ConfirmFaceViewModel> confirmFaceViewModelProvider;

    Provider<BackupPathHelper> backupPathHelperProvider;

    Provider<MapManager> mapManagerProvider;

    Provider<FreeUpSelectionManager> freeUpSelectionManagerProvider;

    Provider<ListingOffsetMigrateManager> listingOffsetMigrateManagerProvider;

    Provider<FreeUpSpaceViewModel> freeUpSpaceViewModelProvider;

    Provider<FreeUpSpaceHandler> freeUpSpaceHandlerProvider;

    Provider<FreeUpPreference> freeUpPreferenceProvider;

    Provider<ImageOwnerHelper> imageOwnerHelperProvider;

    Provider<DiffVersionManager> diffVersionManagerProvider;

    /**
     * Same naming rule as photoBackupProvider: the type name already ends in "Provider", so the
     * field name does not repeat it.
     */
    Provider<FastlaneUploadProvider> fastlaneUploadProvider;

    Provider<PhotoBackupConfig> photoBackupConfigProvider;

    Provider<InviteUsersViewModel> inviteUsersViewModelProvider;

    Provider<InviteeListViewModel> inviteeListViewModelProvider;

    Provider<LinkProtectionViewModel> linkProtectionViewModelProvider;

    Provider<MoreTabViewModel> moreTabViewModelProvider;

    Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

    /**
     * Declared as a raw Provider with no type argument. get() therefore returns Object, and every
     * read needs an explicit cast to the map type. A wrong cast fails only at runtime, with
     * ClassCastException. The compiler gives no warning at the point of use beyond the raw-type
     * notice.
     */
    Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * These last providers are declared after the raw map provider. Any connection between them
     * and the map is not visible from the field types alone.
     */
    Provider<ConditionInfoViewModel> conditionInfoViewModelProvider;

    Provider<PeopleMigrationStatusHelper> peopleMigrationStatusHelperProvider;

    Provider<PersonProgressStatusHelper> personProgressStatusHelperProvider;

    Provider<LightboxViewModel> lightboxViewModelProvider;
  }
}
