package com.zalvono.projectkailash.di;

import com.google.common.collect.ImmutableMap;
import com.zalvono.projectkailash.appwidget.albums.AlbumsWidgetReceiver;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumChooserActivity;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumConfigurationActivity;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumPeopleChooserActivity;
import com.zalvono.projectkailash.appwidget.common.FrameStyleChooserActivity;
import com.zalvono.projectkailash.appwidget.throwbacks.ThrowbacksWidgetReceiver;
import com.zalvono.projectkailash.appwidget.throwbacks.configuration.ThrowbacksConfigurationActivity;
import com.zalvono.projectkailash.datasource.device.ListLocalItemJobService;
import com.zalvono.projectkailash.datasource.network.SyHttpGlideModule;
import com.zalvono.projectkailash.datasource.network.relay.ConnectivityService;
import com.zalvono.projectkailash.download.DownloadService;
import com.zalvono.projectkailash.freeupspace.FreeUpCompleteFragment;
import com.zalvono.projectkailash.freeupspace.FreeUpEasyModeFragment;
import com.zalvono.projectkailash.freeupspace.FreeUpPathPickerFragment;
import com.zalvono.projectkailash.freeupspace.FreeUpPreviewFragment;
import com.zalvono.projectkailash.freeupspace.FreeUpSortDialogFragment;
import com.zalvono.projectkailash.freeupspace.FreeUpSpaceActivity;
import com.zalvono.projectkailash.freeupspace.FreeUpSpaceService;
import com.zalvono.projectkailash.photobackup.service.BackupCheckJobService;
import com.zalvono.projectkailash.photobackup.ui.BackupDestActivity;
import com.zalvono.projectkailash.photobackup.ui.BatteryOptimizationInfoDialog;
import com.zalvono.projectkailash.photobackup.ui.PBChooseSourceActivity;
import com.zalvono.projectkailash.photobackup.ui.PBInitializeActivity;
import com.zalvono.projectkailash.photobackup.ui.PBProgressFragment;
import com.zalvono.projectkailash.photobackup.ui.PBStatusActivity;
import com.zalvono.projectkailash.photobackup.ui.SkippedFileListActivity;
import com.zalvono.projectkailash.photobackup.ui.SleepBackupActivity;
import com.zalvono.projectkailash.photobackup.ui.SleepBackupEntryActivity;
import com.zalvono.projectkailash.photobackup.ui.SleepBackupPromoteSheet;
import com.zalvono.projectkailash.ui.BaseActivity;
import com.zalvono.projectkailash.ui.DebuggerActivity;
import com.zalvono.projectkailash.ui.album.AddToAlbumActivity;
import com.zalvono.projectkailash.ui.album.AddToAlbumFragment;
import com.zalvono.projectkailash.ui.album.AlbumContentActivity;
import com.zalvono.projectkailash.ui.album.AlbumContentAdapter;
import com.zalvono.projectkailash.ui.album.AlbumFragment;
import com.zalvono.projectkailash.ui.album.ConditionInfoActivity;
import com.zalvono.projectkailash.ui.album.MemberListActivity;
import com.zalvono.projectkailash.ui.dateeditor.EditDateSheet;
import com.zalvono.projectkailash.ui.delete.DeleteActivity;
import com.zalvono.projectkailash.ui.editor.EditorActivity;
import com.zalvono.projectkailash.ui.folder.FolderChooserActivity;
import com.zalvono.projectkailash.ui.folder.FolderContentActivity;
import com.zalvono.projectkailash.ui.folder.FolderFragment;
import com.zalvono.projectkailash.ui.internalshare.BSMUserPermissionSheet;
import com.zalvono.projectkailash.ui.internalshare.BSMUsersSheet;
import com.zalvono.projectkailash.ui.internalshare.InviteBSMUserActivity;
import com.zalvono.projectkailash.ui.internalshare.adapter.BSMUsersAdapter;
import com.zalvono.projectkailash.ui.lightbox.LightboxActivity;
import com.zalvono.projectkailash.ui.lightbox.LightboxAdapter;
import com.zalvono.projectkailash.ui.lightbox.Photo360Activity;
import com.zalvono.projectkailash.ui.lightbox.PhotoInfoActivity;
import com.zalvono.projectkailash.ui.lightbox.Video360Activity;
import com.zalvono.projectkailash.ui.lightbox.preview.ui.PreviewLightboxActivity;
import com.zalvono.projectkailash.ui.lightbox.settings.LightboxSettingsActivity;
import com.zalvono.projectkailash.ui.lightbox.similar.ui.GalleryAdapter;
import com.zalvono.projectkailash.ui.lightbox.similar.ui.grid.SimilarGridViewActivity;
import com.zalvono.projectkailash.ui.login.LoginActivity;
import com.zalvono.projectkailash.ui.main.AlbumOwnerChangedDialog;
import com.zalvono.projectkailash.ui.main.AppWidgetGreetingDialog;
import com.zalvono.projectkailash.ui.main.BSPushWizardDialog;
import com.zalvono.projectkailash.ui.main.CertificateManageActivity;
import com.zalvono.projectkailash.ui.main.DeletionSettingsDialog;
import com.zalvono.projectkailash.ui.main.HomeFragment;
import com.zalvono.projectkailash.ui.main.MainActivity;
import com.zalvono.projectkailash.ui.main.PromoteSimilarDialog;
import com.zalvono.projectkailash.ui.more.MoreTabFragment;
import com.zalvono.projectkailash.ui.more.outofsyncchanges.OutOfSyncChangesActivity;
import com.zalvono.projectkailash.ui.photochooser.ChooseSourceFragment;
import com.zalvono.projectkailash.ui.photochooser.PhotoChooserActivity;
import com.zalvono.projectkailash.ui.photorequest.EditPhotoRequestActivity;
import com.zalvono.projectkailash.ui.preference.MaxUploadCountPreference;
import com.zalvono.projectkailash.ui.promte.NotificationPromoteDialogFragment;
import com.zalvono.projectkailash.ui.publicshare.AccountPermissionActivity;
import com.zalvono.projectkailash.ui.publicshare.InviteUsersActivity;
import com.zalvono.projectkailash.ui.publicshare.InviteeListActivity;
import com.zalvono.projectkailash.ui.publicshare.InviteeListAdapter;
import com.zalvono.projectkailash.ui.publicshare.LinkProtectionActivity;
import com.zalvono.projectkailash.ui.publicshare.PublicShareActivity;
import com.zalvono.projectkailash.ui.search.SearchActivity;
import com.zalvono.projectkailash.ui.settings.AlbumSortSettingsFragment;
import com.zalvono.projectkailash.ui.settings.PhotoSortSettingsFragment;
import com.zalvono.projectkailash.ui.settings.PrefCacheFragment;
import com.zalvono.projectkailash.ui.settings.PrefDeletionSettingsFragment;
import com.zalvono.projectkailash.ui.settings.PrefDeveloperModeFragment;
import com.zalvono.projectkailash.ui.settings.PrefGeneralSettingsFragment;
import com.zalvono.projectkailash.ui.settings.PrefGenerateThumbnailFragment;
import com.zalvono.projectkailash.ui.settings.PrefSettingsActivity;
import com.zalvono.projectkailash.ui.settings.PrefShareAnalyticsFragment;
import com.zalvono.projectkailash.ui.settings.SetRatingsFragment;
import com.zalvono.projectkailash.ui.shareext.ChooseUploadDestFragment;
import com.zalvono.projectkailash.ui.shareext.DestinationShortcutFragment;
import com.zalvono.projectkailash.ui.sharetab.ShareTabFragment;
import com.zalvono.projectkailash.ui.smartalbum.ConfirmFaceActivity;
import com.zalvono.projectkailash.ui.smartalbum.MergePeopleDialogFragment;
import com.zalvono.projectkailash.ui.smartalbum.PersonActivity;
import com.zalvono.projectkailash.ui.smartalbum.RenamePersonActivity;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumActivity;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumContentActivity;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumGridFragment;
import com.zalvono.projectkailash.ui.smartalbum.mapview.MapViewFragment;
import com.zalvono.projectkailash.ui.splash.SplashActivity;
import com.zalvono.projectkailash.ui.tageditor.EditTagActivity;
import com.zalvono.projectkailash.ui.timeline.TimelineFragment;
import com.zalvono.projectkailash.ui.wizard.WizardActivity;
import com.zalvono.projectkailash.upload.LoginService;
import com.zalvono.projectkailash.upload.picker.UploadPhotoPickerActivity;
import com.zalvono.projectkailash.upload.queue.UploadQueueActivity;
import com.zalvono.projectkailash.util.sharing.SharingProvider;

import dagger.android.AndroidInjector;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Outer holder for the component implementation. It is final, so no subclass can replace the
 * implementation it contains.
 */
public final class DaggerAppComponent {

    /**
     * The component implementation is private to DaggerAppComponent, so code outside reaches it
     * only through the AppComponent interface. Its provider fields have no initializer and stay
     * null until assigned. The map method below must not be called before every field it reads has
     * a value.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Each field holds the provider for one subcomponent Factory. The outer part of the type
         * names the module and binding method, and the inner part names the subcomponent. A new
         * binding needs both a field here and a matching put in the map below; a field without a
         * put is never reached through the map.
         */
        Provider<ActivityBindingModule_AccountPermissionActivity.AccountPermissionActivitySubcomponent.Factory> accountPermissionActivitySubcomponentFactoryProvider;
        /**
         * The fragment and activity forms of AddToAlbum are separate bindings with separate keys,
         * AddToAlbumFragment.class and AddToAlbumActivity.class. Injecting one never goes through
         * the other's factory.
         */
        Provider<FragmentModule_AddToAlbumFragment$app_chinaRelease.AddToAlbumFragmentSubcomponent.Factory> addToAlbumFragmentSubcomponentFactoryProvider;
        Provider<ActivityBindingModule_AddToAlbumActivity.AddToAlbumActivitySubcomponent.Factory> addToAlbumActivitySubcomponentFactoryProvider;
        Provider<ActivityBindingModule_AlbumChooserActivity.AlbumChooserActivitySubcomponent.Factory> albumChooserActivitySubcomponentFactoryProvider;
        Provider<ActivityBindingModule_AlbumConfigurationActivity.AlbumConfigurationActivitySubcomponent.Factory> albumConfigurationActivitySubcomponentFactoryProvider;
        Provider<ActivityBindingModule_AlbumContentActivity.AlbumContentActivitySubcomponent.Factory> albumContentActivitySubcomponentFactoryProvider;
        Provider<FragmentModule_AlbumFragment$app_chinaRelease.AlbumFragmentSubcomponent.Factory> albumFragmentSubcomponentFactoryProvider;
        Provider<FragmentModule_AlbumOwnerChangedDialog$app_chinaRelease.AlbumOwnerChangedDialogSubcomponent.Factory> albumOwnerChangedDialogSubcomponentFactoryProvider;
        Provider<ActivityBindingModule_AlbumPeopleChooserActivity.AlbumPeopleChooserActivitySubcomponent.Factory> albumPeopleChooserActivitySubcomponentFactoryProvider;
        /**
         * The binding method is named AlbumSortSettingsDialog, but the subcomponent and the map
         * key are for AlbumSortSettingsFragment. The key, not the module name, decides which class
         * this factory serves.
         */
        Provider<FragmentModule_AlbumSortSettingsDialog$app_chinaRelease.AlbumSortSettingsFragmentSubcomponent.Factory> albumSortSettingsFragmentSubcomponentFactoryProvider;
        /**
         * This binding comes from BroadcastReceiverModule and is keyed by
         * AlbumsWidgetReceiver.class. It sits near the end of the map together with the services
         * and other non-screen types.
         */
        Provider<BroadcastReceiverModule_AlbumsWidgetReceiver.AlbumsWidgetReceiverSubcomponent.Factory> albumsWidgetReceiverSubcomponentFactoryProvider;
        Provider<FragmentModule_AppWidgetGreetingDialog$app_chinaRelease.AppWidgetGreetingDialogSubcomponent.Factory> appWidgetGreetingDialogSubcomponentFactoryProvider;
        /**
         * The map key is the nested class AlbumContentAdapter.AvatarViewHolder; the field name
         * leaves out the enclosing adapter. Another AvatarViewHolder nested in a different class
         * would be a separate key needing its own field and put.
         */
        Provider<BeeViewHolderModule_AvatarViewHolder.AvatarViewHolderSubcomponent.Factory> avatarViewHolderSubcomponentFactoryProvider;
        /**
         * The two BSM sheet bindings come from BeeFragmentModule rather than FragmentModule. Both
         * modules feed the same map with the same Factory shape.
         */
        Provider<BeeFragmentModule_BsmUserPermissionSheet$app_chinaRelease.BSMUserPermissionSheetSubcomponent.Factory> bSMUserPermissionSheetSubcomponentFactoryProvider;
        Provider<BeeFragmentModule_BsmUsersSheet$app_chinaRelease.BSMUsersSheetSubcomponent.Factory> bSMUsersSheetSubcomponentFactoryProvider;
        /**
         * This factory backs BSPushWizardDialog, although the binding method is named
         * PushNotificationDialog. Search by the map key, not the module name, when tracing this
         * binding.
         */
        Provider<FragmentModule_PushNotificationDialog$app_chinaRelease.BSPushWizardDialogSubcomponent.Factory> bSPushWizardDialogSubcomponentFactoryProvider;
        /**
         * Service bindings such as this one and ConnectivityService come from ServiceModule. They
         * share the map with the screen bindings and follow the same Factory shape.
         */
        Provider<ServiceModule_BackupCheckJobService.BackupCheckJobServiceSubcomponent.Factory> backupCheckJobServiceSubcomponentFactoryProvider;
        Provider<ActivityBindingModule_BackupDestActivity.BackupDestActivitySubcomponent.Factory> backupDestActivitySubcomponentFactoryProvider;
        /**
         * In the map this factory is keyed by BaseActivity.class alone. A lookup with any other
         * class does not reach it, even for a class that extends BaseActivity.
         */
        Provider<ActivityBindingModule_BaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;
        Provider<FragmentModule_BatteryOptimizationInfoDialog$app_chinaRelease.BatteryOptimizationInfoDialogSubcomponent.Factory> batteryOptimizationInfoDialogSubcomponentFactoryProvider;
        Provider<ActivityBindingModule_CertificateManageActivity.CertificateManageActivitySubcomponent.Factory> certificateManageActivitySubcomponentFactoryProvider;
        Provider<FragmentModule_ChooseSourceFragment$app_chinaRelease.ChooseSourceFragmentSubcomponent.Factory> chooseSourceFragmentSubcomponentFactoryProvider;
        Provider<FragmentModule_ChooseUploadDestFragment$app_chinaRelease.ChooseUploadDestFragmentSubcomponent.Factory> chooseUploadDestFragmentSubcomponentFactoryProvider;
        Provider<ActivityBindingModule_ConditionInfoActivity.ConditionInfoActivitySubcomponent.Factory> conditionInfoActivitySubcomponentFactoryProvider;
        Provider<ActivityBindingModule_ConfirmFaceActivity.ConfirmFaceActivitySubcomponent.Factory> confirmFaceActivitySubcomponentFactoryProvider;
        Provider<ServiceModule_ConnectivityService.ConnectivityServiceSubcomponent.Factory> connectivityServiceSubcomponentFactoryProvider;

        /**
         * Builds a new immutable map on every call, from a class to the provider of the factory
         * that creates injectors for that class. The values are providers, not factories, so
         * building the map does not call get() on any of them. A factory is obtained only when a
         * caller invokes get() on an entry. Keys are exact Class objects. A class extending a
         * listed class is a different key and finds no entry unless it is listed itself. Iteration
         * follows the order of the put calls, but lookups go by key, so reordering the lines does
         * not change which factory a class gets. The returned map cannot be modified; its mutating
         * methods throw UnsupportedOperationException.
         */
        Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The expected size is 113, exactly the number of put calls below: 54 activities, then
            // 39 fragments, dialogs and sheets, then 20 services, receivers, view holders and
            // other types. The size is only a capacity hint, so a mismatch still works, but
            // keeping it equal to the entry count avoids growing the builder's storage or leaving
            // it oversized. Guava's put throws NullPointerException on a null value, so every
            // provider field used here must be assigned before this method runs. build() throws
            // IllegalArgumentException if a class is put twice, so each class can have only one
            // factory. The raw (javax.inject.Provider) cast on each value is needed because Java
            // generics are invariant. A Provider of one subcomponent's Factory is not a
            // Provider<AndroidInjector.Factory<?>>, even when that Factory implements
            // AndroidInjector.Factory. The cast is unchecked, so nothing verifies that a provider
            // belongs to the class it is keyed by; the pairing rests entirely on which field is
            // written on each line.
            return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(113)
                    .put(BaseActivity.class, (javax.inject.Provider) baseActivitySubcomponentFactoryProvider)
                    .put(SplashActivity.class, (javax.inject.Provider) splashActivitySubcomponentFactoryProvider)
                    .put(LoginActivity.class, (javax.inject.Provider) loginActivitySubcomponentFactoryProvider)
                    .put(MainActivity.class, (javax.inject.Provider) mainActivitySubcomponentFactoryProvider)
                    .put(CertificateManageActivity.class, (javax.inject.Provider) certificateManageActivitySubcomponentFactoryProvider)
                    .put(PhotoChooserActivity.class, (javax.inject.Provider) photoChooserActivitySubcomponentFactoryProvider)
                    .put(UploadPhotoPickerActivity.class, (javax.inject.Provider) uploadPhotoPickerActivitySubcomponentFactoryProvider)
                    .put(PreviewLightboxActivity.class, (javax.inject.Provider) previewLightboxActivitySubcomponentFactoryProvider)
                    .put(UploadQueueActivity.class, (javax.inject.Provider) uploadQueueActivitySubcomponentFactoryProvider)
                    .put(OutOfSyncChangesActivity.class, (javax.inject.Provider) outOfSyncChangesActivitySubcomponentFactoryProvider)
                    .put(FreeUpSpaceActivity.class, (javax.inject.Provider) freeUpSpaceActivitySubcomponentFactoryProvider)
                    .put(PrefSettingsActivity.class, (javax.inject.Provider) prefSettingsActivitySubcomponentFactoryProvider)
                    .put(PBStatusActivity.class, (javax.inject.Provider) pBStatusActivitySubcomponentFactoryProvider)
                    .put(PBChooseSourceActivity.class, (javax.inject.Provider) pBChooseSourceActivitySubcomponentFactoryProvider)
                    .put(PBInitializeActivity.class, (javax.inject.Provider) pBInitializeActivitySubcomponentFactoryProvider)
                    .put(SkippedFileListActivity.class, (javax.inject.Provider) skippedFileListActivitySubcomponentFactoryProvider)
                    .put(LightboxActivity.class, (javax.inject.Provider) lightboxActivitySubcomponentFactoryProvider)
                    .put(SimilarGridViewActivity.class, (javax.inject.Provider) similarGridViewActivitySubcomponentFactoryProvider)
                    .put(AlbumContentActivity.class, (javax.inject.Provider) albumContentActivitySubcomponentFactoryProvider)
                    .put(ConditionInfoActivity.class, (javax.inject.Provider) conditionInfoActivitySubcomponentFactoryProvider)
                    .put(AddToAlbumActivity.class, (javax.inject.Provider) addToAlbumActivitySubcomponentFactoryProvider)
                    .put(PersonActivity.class, (javax.inject.Provider) personActivitySubcomponentFactoryProvider)
                    .put(RenamePersonActivity.class, (javax.inject.Provider) renamePersonActivitySubcomponentFactoryProvider)
                    .put(ConfirmFaceActivity.class, (javax.inject.Provider) confirmFaceActivitySubcomponentFactoryProvider)
                    .put(SmartAlbumActivity.class, (javax.inject.Provider) smartAlbumActivitySubcomponentFactoryProvider)
                    .put(SmartAlbumContentActivity.class, (javax.inject.Provider) smartAlbumContentActivitySubcomponentFactoryProvider)
                    .put(PhotoInfoActivity.class, (javax.inject.Provider) photoInfoActivitySubcomponentFactoryProvider)
                    .put(Photo360Activity.class, (javax.inject.Provider) photo360ActivitySubcomponentFactoryProvider)
                    .put(Video360Activity.class, (javax.inject.Provider) video360ActivitySubcomponentFactoryProvider)
                    .put(PublicShareActivity.class, (javax.inject.Provider) publicShareActivitySubcomponentFactoryProvider)
                    .put(LinkProtectionActivity.class, (javax.inject.Provider) linkProtectionActivitySubcomponentFactoryProvider)
                    .put(EditPhotoRequestActivity.class, (javax.inject.Provider) editPhotoRequestActivitySubcomponentFactoryProvider)
                    .put(InviteeListActivity.class, (javax.inject.Provider) inviteeListActivitySubcomponentFactoryProvider)
                    .put(MemberListActivity.class, (javax.inject.Provider) memberListActivitySubcomponentFactoryProvider)
                    .put(AccountPermissionActivity.class, (javax.inject.Provider) accountPermissionActivitySubcomponentFactoryProvider)
                    .put(InviteUsersActivity.class, (javax.inject.Provider) inviteUsersActivitySubcomponentFactoryProvider)
                    .put(FolderChooserActivity.class, (javax.inject.Provider) folderChooserActivitySubcomponentFactoryProvider)
                    .put(FolderContentActivity.class, (javax.inject.Provider) folderContentActivitySubcomponentFactoryProvider)
                    .put(EditTagActivity.class, (javax.inject.Provider) editTagActivitySubcomponentFactoryProvider)
                    .put(WizardActivity.class, (javax.inject.Provider) wizardActivitySubcomponentFactoryProvider)
                    .put(SearchActivity.class, (javax.inject.Provider) searchActivitySubcomponentFactoryProvider)
                    .put(BackupDestActivity.class, (javax.inject.Provider) backupDestActivitySubcomponentFactoryProvider)
                    .put(SleepBackupActivity.class, (javax.inject.Provider) sleepBackupActivitySubcomponentFactoryProvider)
                    .put(SleepBackupEntryActivity.class, (javax.inject.Provider) sleepBackupEntryActivitySubcomponentFactoryProvider)
                    .put(EditorActivity.class, (javax.inject.Provider) editorActivitySubcomponentFactoryProvider)
                    .put(LightboxSettingsActivity.class, (javax.inject.Provider) lightboxSettingsActivitySubcomponentFactoryProvider)
                    .put(ThrowbacksConfigurationActivity.class, (javax.inject.Provider) throwbacksConfigurationActivitySubcomponentFactoryProvider)
                    .put(AlbumConfigurationActivity.class, (javax.inject.Provider) albumConfigurationActivitySubcomponentFactoryProvider)
                    .put(AlbumPeopleChooserActivity.class, (javax.inject.Provider) albumPeopleChooserActivitySubcomponentFactoryProvider)
                    .put(AlbumChooserActivity.class, (javax.inject.Provider) albumChooserActivitySubcomponentFactoryProvider)
                    .put(FrameStyleChooserActivity.class, (javax.inject.Provider) frameStyleChooserActivitySubcomponentFactoryProvider)
                    .put(DeleteActivity.class, (javax.inject.Provider) deleteActivitySubcomponentFactoryProvider)
                    .put(DebuggerActivity.class, (javax.inject.Provider) debuggerActivitySubcomponentFactoryProvider)
                    .put(InviteBSMUserActivity.class, (javax.inject.Provider) inviteBSMUserActivitySubcomponentFactoryProvider)
                    .put(TimelineFragment.class, (javax.inject.Provider) timelineFragmentSubcomponentFactoryProvider)
                    .put(AddToAlbumFragment.class, (javax.inject.Provider) addToAlbumFragmentSubcomponentFactoryProvider)
                    .put(DestinationShortcutFragment.class, (javax.inject.Provider) destinationShortcutFragmentSubcomponentFactoryProvider)
                    .put(AlbumFragment.class, (javax.inject.Provider) albumFragmentSubcomponentFactoryProvider)
                    .put(ChooseUploadDestFragment.class, (javax.inject.Provider) chooseUploadDestFragmentSubcomponentFactoryProvider)
                    .put(MoreTabFragment.class, (javax.inject.Provider) moreTabFragmentSubcomponentFactoryProvider)
                    .put(FolderFragment.class, (javax.inject.Provider) folderFragmentSubcomponentFactoryProvider)
                    .put(HomeFragment.class, (javax.inject.Provider) homeFragmentSubcomponentFactoryProvider)
                    .put(PBProgressFragment.class, (javax.inject.Provider) pBProgressFragmentSubcomponentFactoryProvider)
                    .put(PrefGeneralSettingsFragment.class, (javax.inject.Provider) prefGeneralSettingsFragmentSubcomponentFactoryProvider)
                    .put(PrefGenerateThumbnailFragment.class, (javax.inject.Provider) prefGenerateThumbnailFragmentSubcomponentFactoryProvider)
                    .put(PrefCacheFragment.class, (javax.inject.Provider) prefCacheFragmentSubcomponentFactoryProvider)
                    .put(PrefShareAnalyticsFragment.class, (javax.inject.Provider) prefShareAnalyticsFragmentSubcomponentFactoryProvider)
                    .put(PrefDeletionSettingsFragment.class, (javax.inject.Provider) prefDeletionSettingsFragmentSubcomponentFactoryProvider)
                    .put(PrefDeveloperModeFragment.class, (javax.inject.Provider) prefDeveloperModeFragmentSubcomponentFactoryProvider)
                    .put(ChooseSourceFragment.class, (javax.inject.Provider) chooseSourceFragmentSubcomponentFactoryProvider)
                    .put(ShareTabFragment.class, (javax.inject.Provider) shareTabFragmentSubcomponentFactoryProvider)
                    .put(AlbumOwnerChangedDialog.class, (javax.inject.Provider) albumOwnerChangedDialogSubcomponentFactoryProvider)
                    .put(BSPushWizardDialog.class, (javax.inject.Provider) bSPushWizardDialogSubcomponentFactoryProvider)
                    .put(MergePeopleDialogFragment.class, (javax.inject.Provider) mergePeopleDialogFragmentSubcomponentFactoryProvider)
                    .put(SmartAlbumGridFragment.class, (javax.inject.Provider) smartAlbumGridFragmentSubcomponentFactoryProvider)
                    .put(MapViewFragment.class, (javax.inject.Provider) mapViewFragmentSubcomponentFactoryProvider)
                    .put(SetRatingsFragment.class, (javax.inject.Provider) setRatingsFragmentSubcomponentFactoryProvider)
                    .put(BatteryOptimizationInfoDialog.class, (javax.inject.Provider) batteryOptimizationInfoDialogSubcomponentFactoryProvider)
                    .put(AlbumSortSettingsFragment.class, (javax.inject.Provider) albumSortSettingsFragmentSubcomponentFactoryProvider)
                    .put(PhotoSortSettingsFragment.class, (javax.inject.Provider) photoSortSettingsFragmentSubcomponentFactoryProvider)
                    .put(SleepBackupPromoteSheet.class, (javax.inject.Provider) sleepBackupPromoteSheetSubcomponentFactoryProvider)
                    .put(NotificationPromoteDialogFragment.class, (javax.inject.Provider) notificationPromoteDialogFragmentSubcomponentFactoryProvider)
                    .put(PromoteSimilarDialog.class, (javax.inject.Provider) promoteSimilarDialogSubcomponentFactoryProvider)
                    .put(AppWidgetGreetingDialog.class, (javax.inject.Provider) appWidgetGreetingDialogSubcomponentFactoryProvider)
                    .put(DeletionSettingsDialog.class, (javax.inject.Provider) deletionSettingsDialogSubcomponentFactoryProvider)
                    .put(EditDateSheet.class, (javax.inject.Provider) editDateSheetSubcomponentFactoryProvider)
                    .put(FreeUpEasyModeFragment.class, (javax.inject.Provider) freeUpEasyModeFragmentSubcomponentFactoryProvider)
                    .put(FreeUpPreviewFragment.class, (javax.inject.Provider) freeUpPreviewFragmentSubcomponentFactoryProvider)
                    .put(FreeUpPathPickerFragment.class, (javax.inject.Provider) freeUpPathPickerFragmentSubcomponentFactoryProvider)
                    .put(FreeUpSortDialogFragment.class, (javax.inject.Provider) freeUpSortDialogFragmentSubcomponentFactoryProvider)
                    .put(FreeUpCompleteFragment.class, (javax.inject.Provider) freeUpCompleteFragmentSubcomponentFactoryProvider)
                    .put(BSMUsersSheet.class, (javax.inject.Provider) bSMUsersSheetSubcomponentFactoryProvider)
                    .put(BSMUserPermissionSheet.class, (javax.inject.Provider) bSMUserPermissionSheetSubcomponentFactoryProvider)
                    .put(DownloadService.class, (javax.inject.Provider) downloadServiceSubcomponentFactoryProvider)
                    .put(ConnectivityService.class, (javax.inject.Provider) connectivityServiceSubcomponentFactoryProvider)
                    .put(ListLocalItemJobService.class, (javax.inject.Provider) listLocalItemJobServiceSubcomponentFactoryProvider)
                    .put(BackupCheckJobService.class, (javax.inject.Provider) backupCheckJobServiceSubcomponentFactoryProvider)
                    .put(LoginService.class, (javax.inject.Provider) loginServiceSubcomponentFactoryProvider)
                    .put(FreeUpSpaceService.class, (javax.inject.Provider) freeUpSpaceServiceSubcomponentFactoryProvider)
                    .put(SyHttpGlideModule.class, (javax.inject.Provider) syHttpGlideModuleSubcomponentFactoryProvider)
                    .put(ThrowbacksWidgetReceiver.class, (javax.inject.Provider) throwbacksWidgetReceiverSubcomponentFactoryProvider)
                    .put(AlbumsWidgetReceiver.class, (javax.inject.Provider) albumsWidgetReceiverSubcomponentFactoryProvider)
                    .put(LightboxAdapter.LightboxViewHolder.class, (javax.inject.Provider) lightboxViewHolderSubcomponentFactoryProvider)
                    .put(LightboxAdapter.LightboxVideoViewHolder.class, (javax.inject.Provider) lightboxVideoViewHolderSubcomponentFactoryProvider)
                    .put(LightboxAdapter.Lightbox360ViewHolder.class, (javax.inject.Provider) lightbox360ViewHolderSubcomponentFactoryProvider)
                    .put(LightboxAdapter.LightboxSimilarViewHolder.class, (javax.inject.Provider) lightboxSimilarViewHolderSubcomponentFactoryProvider)
                    .put(GalleryAdapter.GridEntryViewHolder.class, (javax.inject.Provider) gridEntryViewHolderSubcomponentFactoryProvider)
                    .put(GalleryAdapter.GridItemViewHolder.class, (javax.inject.Provider) gridItemViewHolderSubcomponentFactoryProvider)
                    .put(InviteeListAdapter.InviteeViewHolder.class, (javax.inject.Provider) inviteeViewHolderSubcomponentFactoryProvider)
                    .put(AlbumContentAdapter.AvatarViewHolder.class, (javax.inject.Provider) avatarViewHolderSubcomponentFactoryProvider)
                    .put(BSMUsersAdapter.UserViewHolder.class, (javax.inject.Provider) userViewHolderSubcomponentFactoryProvider)
                    .put(MaxUploadCountPreference.class, (javax.inject.Provider) maxUploadCountPreferenceSubcomponentFactoryProvider)
                    .put(SharingProvider.class, (javax.inject.Provider) sharingProviderSubcomponentFactoryProvider)
                    .build();
        }
    }
}
