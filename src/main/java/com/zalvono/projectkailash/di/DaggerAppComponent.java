package com.zalvono.projectkailash.di;

import android.app.Application;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.zalvono.projectkailash.KailashApp;
import com.zalvono.projectkailash.KailashApp_MembersInjector;
import com.zalvono.projectkailash.appwidget.albums.AlbumsWidgetReceiver;
import com.zalvono.projectkailash.appwidget.albums.AlbumsWidgetReceiver_MembersInjector;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumChooserActivity;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumChooserActivity_MembersInjector;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumChooserAdapter;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumChooserViewModel;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumChooserViewModel_Factory;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumConfigurationActivity;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumConfigurationActivity_MembersInjector;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumConfigurationViewModel;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumConfigurationViewModel_Factory;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumPeopleChooserActivity;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumPeopleChooserActivity_MembersInjector;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumPeopleChooserViewModel;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumPeopleChooserViewModel_Factory;
import com.zalvono.projectkailash.appwidget.albums.configuration.PeopleChooserAdapter;
import com.zalvono.projectkailash.appwidget.albums.datasource.AlbumsPreferenceManager;
import com.zalvono.projectkailash.appwidget.albums.datasource.AlbumsPreferenceManager_Factory;
import com.zalvono.projectkailash.appwidget.albums.datasource.repo.AlbumsWidgetRepo;
import com.zalvono.projectkailash.appwidget.albums.datasource.repo.AlbumsWidgetRepo_Factory;
import com.zalvono.projectkailash.appwidget.common.FrameStyleChooserActivity;
import com.zalvono.projectkailash.appwidget.throwbacks.ThrowbacksWidgetReceiver;
import com.zalvono.projectkailash.appwidget.throwbacks.ThrowbacksWidgetReceiver_MembersInjector;
import com.zalvono.projectkailash.appwidget.throwbacks.configuration.ThrowbacksConfigurationActivity;
import com.zalvono.projectkailash.appwidget.throwbacks.configuration.ThrowbacksConfigurationViewModel;
import com.zalvono.projectkailash.appwidget.throwbacks.configuration.ThrowbacksConfigurationViewModel_Factory;
import com.zalvono.projectkailash.appwidget.throwbacks.datasource.ThrowbacksPreferenceManager;
import com.zalvono.projectkailash.appwidget.throwbacks.datasource.ThrowbacksPreferenceManager_Factory;
import com.zalvono.projectkailash.appwidget.throwbacks.datasource.repo.ThrowbacksWidgetRepo;
import com.zalvono.projectkailash.appwidget.throwbacks.datasource.repo.ThrowbacksWidgetRepo_Factory;
import com.zalvono.projectkailash.chromecast.ChromecastHelper;
import com.zalvono.projectkailash.chromecast.ChromecastHelper_Factory;
import com.zalvono.projectkailash.datasource.AlbumContentRepository;
import com.zalvono.projectkailash.datasource.AlbumContentRepository_Factory;
import com.zalvono.projectkailash.datasource.AlbumRepository;
import com.zalvono.projectkailash.datasource.AlbumRepository_Factory;
import com.zalvono.projectkailash.datasource.BSPreferenceManager;
import com.zalvono.projectkailash.datasource.BSPreferenceManager_Factory;
import com.zalvono.projectkailash.datasource.BSRepository;
import com.zalvono.projectkailash.datasource.BSRepository_Factory;
import com.zalvono.projectkailash.datasource.CertificateManager;
import com.zalvono.projectkailash.datasource.CertificateManager_Factory;
import com.zalvono.projectkailash.datasource.DiffVersionManager;
import com.zalvono.projectkailash.datasource.DiffVersionManager_Factory;
import com.zalvono.projectkailash.datasource.FolderRepository;
import com.zalvono.projectkailash.datasource.FolderRepository_Factory;
import com.zalvono.projectkailash.datasource.ImageOwnerHelper;
import com.zalvono.projectkailash.datasource.ImageOwnerHelper_Factory;
import com.zalvono.projectkailash.datasource.ImageRepository;
import com.zalvono.projectkailash.datasource.ImageRepository_Factory;
import com.zalvono.projectkailash.datasource.PhotoRequestRepository;
import com.zalvono.projectkailash.datasource.PhotoRequestRepository_Factory;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.PreferenceManager_Factory;
import com.zalvono.projectkailash.datasource.SearchRepository;
import com.zalvono.projectkailash.datasource.SearchRepository_Factory;
import com.zalvono.projectkailash.datasource.SelectionModeManager;
import com.zalvono.projectkailash.datasource.SelectionModeManager_Factory;
import com.zalvono.projectkailash.datasource.SimilarRepository;
import com.zalvono.projectkailash.datasource.SimilarRepository_Factory;
import com.zalvono.projectkailash.datasource.SortingManager;
import com.zalvono.projectkailash.datasource.SortingManager_Factory;
import com.zalvono.projectkailash.datasource.ThumbCacheManager;
import com.zalvono.projectkailash.datasource.ThumbCacheManager_Factory;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager_Factory;
import com.zalvono.projectkailash.datasource.UserSettingsQueryHelper;
import com.zalvono.projectkailash.datasource.UserSettingsQueryHelper_Factory;
import com.zalvono.projectkailash.datasource.database.BSUserBoxHelper;
import com.zalvono.projectkailash.datasource.database.BSUserBoxHelper_Factory;
import com.zalvono.projectkailash.datasource.database.BoxStoreHelper;
import com.zalvono.projectkailash.datasource.database.DatabaseModule;
import com.zalvono.projectkailash.datasource.database.DatabaseModule_ProvideBoxStoreHelperFactory;
import com.zalvono.projectkailash.datasource.database.DatabaseModule_ProvideDownloadRecordBoxStoreHelperFactory;
import com.zalvono.projectkailash.datasource.database.DatabaseModule_ProvideEditRecordBoxStoreHelperFactory;
import com.zalvono.projectkailash.datasource.database.DatabaseModule_ProvidePhotoBackupBoxStoreHelperFactory;
import com.zalvono.projectkailash.datasource.database.DatabaseModule_ProvideUploadBoxStoreHelperFactory;
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper_Factory;
import com.zalvono.projectkailash.datasource.device.DownloadRecordHelper;
import com.zalvono.projectkailash.datasource.device.DownloadRecordHelper_Factory;
import com.zalvono.projectkailash.datasource.device.EditRecordHelper;
import com.zalvono.projectkailash.datasource.device.EditRecordHelper_Factory;
import com.zalvono.projectkailash.datasource.device.ListLocalItemJobService;
import com.zalvono.projectkailash.datasource.device.ListLocalItemJobService_MembersInjector;
import com.zalvono.projectkailash.datasource.device.LocalMappingManager;
import com.zalvono.projectkailash.datasource.device.LocalMappingManager_Factory;
import com.zalvono.projectkailash.datasource.device.MetadataHelper;
import com.zalvono.projectkailash.datasource.device.MetadataHelper_Factory;
import com.zalvono.projectkailash.datasource.glide.cache.CacheSizePreference;
import com.zalvono.projectkailash.datasource.glide.cache.CacheSizePreference_Factory;
import com.zalvono.projectkailash.datasource.glide.cache.KDiskLruCacheFactory;
import com.zalvono.projectkailash.datasource.glide.cache.KDiskLruCacheWrapper;
import com.zalvono.projectkailash.datasource.glide.cache.KDiskLruCacheWrapper_Factory;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.datasource.network.ConnectionManager_Factory;
import com.zalvono.projectkailash.datasource.network.LoginInfoManager;
import com.zalvono.projectkailash.datasource.network.LoginInfoManager_Factory;
import com.zalvono.projectkailash.datasource.network.MobileCompatibilityManager;
import com.zalvono.projectkailash.datasource.network.MobileCompatibilityManager_Factory;
import com.zalvono.projectkailash.datasource.network.NetModule;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideAlbumDiffMigratePreferenceFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideAlbumsPreferencesFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideCookieStoreFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideFreeUpSpacePreferencesFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideGsonFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideImageLoaderHttpClientFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideLanguageSharedPreferencesFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideListingOffsetMigratePreferencesFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideLoginSharedPreferencesFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideMobileCompatibilityManagerPreferencesFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvidePeriodUserDataHelperPreferencesFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideRegularHttpClientFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideSharedPreferencesFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideSortingPreferencesFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideThrowbacksPreferencesFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideThumbContributionPreferencesFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideUpgradeGen2PreferencesFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideUpgradeSimilarPreferencesFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideUploadHttpClientFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideUserSettingsSharedPreferencesFactory;
import com.zalvono.projectkailash.datasource.network.SyHttpGlideModule;
import com.zalvono.projectkailash.datasource.network.SyHttpGlideModule_MembersInjector;
import com.zalvono.projectkailash.datasource.network.relay.ConnectivityService;
import com.zalvono.projectkailash.datasource.network.relay.ConnectivityService_MembersInjector;
import com.zalvono.projectkailash.download.DownloadService;
import com.zalvono.projectkailash.download.DownloadService_MembersInjector;
import com.zalvono.projectkailash.download.DownloadTaskManager;
import com.zalvono.projectkailash.download.DownloadTaskManager_Factory;
import com.zalvono.projectkailash.freeupspace.FreeUpCompleteFragment;
import com.zalvono.projectkailash.freeupspace.FreeUpEasyModeFragment;
import com.zalvono.projectkailash.freeupspace.FreeUpPathAdapter;
import com.zalvono.projectkailash.freeupspace.FreeUpPathPickerFragment;
import com.zalvono.projectkailash.freeupspace.FreeUpPathPickerFragment_MembersInjector;
import com.zalvono.projectkailash.freeupspace.FreeUpPreference;
import com.zalvono.projectkailash.freeupspace.FreeUpPreference_Factory;
import com.zalvono.projectkailash.freeupspace.FreeUpPreviewFragment;
import com.zalvono.projectkailash.freeupspace.FreeUpPreviewFragment_MembersInjector;
import com.zalvono.projectkailash.freeupspace.FreeUpSelectionManager;
import com.zalvono.projectkailash.freeupspace.FreeUpSelectionManager_Factory;
import com.zalvono.projectkailash.freeupspace.FreeUpSortDialogFragment;
import com.zalvono.projectkailash.freeupspace.FreeUpSpaceActivity;
import com.zalvono.projectkailash.freeupspace.FreeUpSpaceActivity_MembersInjector;
import com.zalvono.projectkailash.freeupspace.FreeUpSpaceHandler;
import com.zalvono.projectkailash.freeupspace.FreeUpSpaceHandler_Factory;
import com.zalvono.projectkailash.freeupspace.FreeUpSpaceService;
import com.zalvono.projectkailash.freeupspace.FreeUpSpaceService_MembersInjector;
import com.zalvono.projectkailash.freeupspace.FreeUpSpaceViewModel;
import com.zalvono.projectkailash.freeupspace.FreeUpSpaceViewModel_Factory;
import com.zalvono.projectkailash.mediawatcher.KMediaWatcherEventCallback;
import com.zalvono.projectkailash.mediawatcher.KNotificationConfig;
import com.zalvono.projectkailash.mediawatcher.KWatcherSettings;
import com.zalvono.projectkailash.mediawatcher.KWatcherSettings_Factory;
import com.zalvono.projectkailash.mediawatcher.WatchingSrcHelper;
import com.zalvono.projectkailash.mediawatcher.WatchingSrcHelper_Factory;
import com.zalvono.projectkailash.migrate.AppMigrator;
import com.zalvono.projectkailash.migrate.AppMigrator_Factory;
import com.zalvono.projectkailash.photobackup.BackupPathHelper;
import com.zalvono.projectkailash.photobackup.BackupPathHelper_Factory;
import com.zalvono.projectkailash.photobackup.BackupRuleHelper;
import com.zalvono.projectkailash.photobackup.BackupRuleHelper_Factory;
import com.zalvono.projectkailash.photobackup.PBObjectBoxHelper;
import com.zalvono.projectkailash.photobackup.PBObjectBoxHelper_Factory;
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig;
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig_Factory;
import com.zalvono.projectkailash.photobackup.service.BackupCheckJobService;
import com.zalvono.projectkailash.photobackup.service.BackupCheckJobService_MembersInjector;
import com.zalvono.projectkailash.photobackup.ui.BackupDestActivity;
import com.zalvono.projectkailash.photobackup.ui.BackupDestViewModel;
import com.zalvono.projectkailash.photobackup.ui.BackupDestViewModel_Factory;
import com.zalvono.projectkailash.photobackup.ui.BatteryOptimizationInfoDialog;
import com.zalvono.projectkailash.photobackup.ui.BatteryOptimizationInfoDialog_MembersInjector;
import com.zalvono.projectkailash.photobackup.ui.PBChooseSourceActivity;
import com.zalvono.projectkailash.photobackup.ui.PBChooseSourceActivity_MembersInjector;
import com.zalvono.projectkailash.photobackup.ui.PBChooseSourceAdapter;
import com.zalvono.projectkailash.photobackup.ui.PBChooseSourceManager;
import com.zalvono.projectkailash.photobackup.ui.PBChooseSourceManager_Factory;
import com.zalvono.projectkailash.photobackup.ui.PBChooseSourceViewModel;
import com.zalvono.projectkailash.photobackup.ui.PBChooseSourceViewModel_Factory;
import com.zalvono.projectkailash.photobackup.ui.PBInitializeActivity;
import com.zalvono.projectkailash.photobackup.ui.PBInitializeActivity_MembersInjector;
import com.zalvono.projectkailash.photobackup.ui.PBInitializeViewModel;
import com.zalvono.projectkailash.photobackup.ui.PBInitializeViewModel_Factory;
import com.zalvono.projectkailash.photobackup.ui.PBProgressFragment;
import com.zalvono.projectkailash.photobackup.ui.PBProgressFragment_MembersInjector;
import com.zalvono.projectkailash.photobackup.ui.PBStatusActivity;
import com.zalvono.projectkailash.photobackup.ui.PBStatusActivity_MembersInjector;
import com.zalvono.projectkailash.photobackup.ui.PBStatusLiveData;
import com.zalvono.projectkailash.photobackup.ui.PBStatusLiveData_Factory;
import com.zalvono.projectkailash.photobackup.ui.PBStatusViewModel;
import com.zalvono.projectkailash.photobackup.ui.PBStatusViewModel_Factory;
import com.zalvono.projectkailash.photobackup.ui.SkippedFileListActivity;
import com.zalvono.projectkailash.photobackup.ui.SkippedFileListViewModel;
import com.zalvono.projectkailash.photobackup.ui.SkippedFileListViewModel_Factory;
import com.zalvono.projectkailash.photobackup.ui.SleepBackupActivity;
import com.zalvono.projectkailash.photobackup.ui.SleepBackupActivity_MembersInjector;
import com.zalvono.projectkailash.photobackup.ui.SleepBackupEntryActivity;
import com.zalvono.projectkailash.photobackup.ui.SleepBackupEntryActivity_MembersInjector;
import com.zalvono.projectkailash.photobackup.ui.SleepBackupPromoteSheet;
import com.zalvono.projectkailash.photobackup.ui.SleepBackupPromoteSheet_MembersInjector;
import com.zalvono.projectkailash.receiver.CertificateEventReceiver;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionPrefManager;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionPrefManager_Factory;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionTaskCompletedHelper;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionTaskCompletedHelper_Factory;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionTaskProvider;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionTaskProvider_Factory;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributor;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributor_Factory;
import com.zalvono.projectkailash.thumbcontributor.ui.ThumbContributorStatusHelper;
import com.zalvono.projectkailash.thumbcontributor.ui.ThumbContributorStatusHelper_Factory;
import com.zalvono.projectkailash.ui.BaseActivity;
import com.zalvono.projectkailash.ui.BaseActivity_MembersInjector;
import com.zalvono.projectkailash.ui.BaseFragment_MembersInjector;
import com.zalvono.projectkailash.ui.CapsuleSegmentHelper;
import com.zalvono.projectkailash.ui.DebuggerActivity;
import com.zalvono.projectkailash.ui.DebuggerActivity_MembersInjector;
import com.zalvono.projectkailash.ui.PeopleMigrationStatusHelper;
import com.zalvono.projectkailash.ui.PeopleMigrationStatusHelper_Factory;
import com.zalvono.projectkailash.ui.album.AddToAlbumActivity;
import com.zalvono.projectkailash.ui.album.AddToAlbumActivity_MembersInjector;
import com.zalvono.projectkailash.ui.album.AddToAlbumAdapter;
import com.zalvono.projectkailash.ui.album.AddToAlbumFragment;
import com.zalvono.projectkailash.ui.album.AddToAlbumFragment_MembersInjector;
import com.zalvono.projectkailash.ui.album.AddToAlbumViewModel;
import com.zalvono.projectkailash.ui.album.AddToAlbumViewModel_Factory;
import com.zalvono.projectkailash.ui.album.AlbumAdapter;
import com.zalvono.projectkailash.ui.album.AlbumContentActivity;
import com.zalvono.projectkailash.ui.album.AlbumContentActivity_MembersInjector;
import com.zalvono.projectkailash.ui.album.AlbumContentAdapter;
import com.zalvono.projectkailash.ui.album.AlbumContentAdapter_AvatarViewHolder_MembersInjector;
import com.zalvono.projectkailash.ui.album.AlbumContentViewModel;
import com.zalvono.projectkailash.ui.album.AlbumContentViewModel_Factory;
import com.zalvono.projectkailash.ui.album.AlbumFragment;
import com.zalvono.projectkailash.ui.album.AlbumFragment_MembersInjector;
import com.zalvono.projectkailash.ui.album.AlbumViewModel;
import com.zalvono.projectkailash.ui.album.AlbumViewModel_Factory;
import com.zalvono.projectkailash.ui.album.ConditionInfoActivity;
import com.zalvono.projectkailash.ui.album.ConditionInfoActivity_MembersInjector;
import com.zalvono.projectkailash.ui.album.ConditionInfoViewModel;
import com.zalvono.projectkailash.ui.album.ConditionInfoViewModel_Factory;
import com.zalvono.projectkailash.ui.album.MemberListActivity;
import com.zalvono.projectkailash.ui.album.MemberListViewModel;
import com.zalvono.projectkailash.ui.album.MemberListViewModel_Factory;
import com.zalvono.projectkailash.ui.album.SmartAlbumCoverAdapter;
import com.zalvono.projectkailash.ui.dateeditor.EditDateSheet;
import com.zalvono.projectkailash.ui.dateeditor.EditDateSheet_MembersInjector;
import com.zalvono.projectkailash.ui.dateeditor.EditDateViewModel;
import com.zalvono.projectkailash.ui.dateeditor.EditDateViewModel_Factory;
import com.zalvono.projectkailash.ui.delete.DeleteActivity;
import com.zalvono.projectkailash.ui.delete.DeleteActivity_MembersInjector;
import com.zalvono.projectkailash.ui.delete.DeleteViewModel;
import com.zalvono.projectkailash.ui.delete.DeleteViewModel_Factory;
import com.zalvono.projectkailash.ui.editor.EditorActivity;
import com.zalvono.projectkailash.ui.editor.EditorViewModel;
import com.zalvono.projectkailash.ui.editor.EditorViewModel_Factory;
import com.zalvono.projectkailash.ui.folder.FolderAdapter;
import com.zalvono.projectkailash.ui.folder.FolderChooserActivity;
import com.zalvono.projectkailash.ui.folder.FolderChooserActivity_MembersInjector;
import com.zalvono.projectkailash.ui.folder.FolderChooserAdapter;
import com.zalvono.projectkailash.ui.folder.FolderContentActivity;
import com.zalvono.projectkailash.ui.folder.FolderFragment;
import com.zalvono.projectkailash.ui.folder.FolderFragment_MembersInjector;
import com.zalvono.projectkailash.ui.folder.FolderViewModel;
import com.zalvono.projectkailash.ui.folder.FolderViewModel_Factory;
import com.zalvono.projectkailash.ui.internalshare.BSMUserPermissionSheet;
import com.zalvono.projectkailash.ui.internalshare.BSMUserPermissionSheet_MembersInjector;
import com.zalvono.projectkailash.ui.internalshare.BSMUsersSheet;
import com.zalvono.projectkailash.ui.internalshare.BSMUsersSheet_MembersInjector;
import com.zalvono.projectkailash.ui.internalshare.BSMUsersViewModel;
import com.zalvono.projectkailash.ui.internalshare.BSMUsersViewModel_Factory;
import com.zalvono.projectkailash.ui.internalshare.InviteBSMUserActivity;
import com.zalvono.projectkailash.ui.internalshare.InviteBSMUserActivity_MembersInjector;
import com.zalvono.projectkailash.ui.internalshare.adapter.BSMUsersAdapter;
import com.zalvono.projectkailash.ui.internalshare.adapter.BSMUsersAdapter_UserViewHolder_MembersInjector;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper_Factory;
import com.zalvono.projectkailash.ui.lightbox.LightboxActivity;
import com.zalvono.projectkailash.ui.lightbox.LightboxActivity_MembersInjector;
import com.zalvono.projectkailash.ui.lightbox.LightboxAdapter;
import com.zalvono.projectkailash.ui.lightbox.LightboxAdapter_LightboxSimilarViewHolder_MembersInjector;
import com.zalvono.projectkailash.ui.lightbox.LightboxVideoPlayer;
import com.zalvono.projectkailash.ui.lightbox.LightboxVideoPlayer_Factory;
import com.zalvono.projectkailash.ui.lightbox.LightboxViewModel;
import com.zalvono.projectkailash.ui.lightbox.LightboxViewModel_Factory;
import com.zalvono.projectkailash.ui.lightbox.LightboxViewPositionHelper;
import com.zalvono.projectkailash.ui.lightbox.LightboxViewPositionHelper_Factory;
import com.zalvono.projectkailash.ui.lightbox.LivePhotoManager;
import com.zalvono.projectkailash.ui.lightbox.LivePhotoManager_Factory;
import com.zalvono.projectkailash.ui.lightbox.PeopleAdapter;
import com.zalvono.projectkailash.ui.lightbox.Photo360Activity;
import com.zalvono.projectkailash.ui.lightbox.Photo360Activity_MembersInjector;
import com.zalvono.projectkailash.ui.lightbox.PhotoInfoActivity;
import com.zalvono.projectkailash.ui.lightbox.PhotoInfoActivity_MembersInjector;
import com.zalvono.projectkailash.ui.lightbox.PhotoInfoViewModel;
import com.zalvono.projectkailash.ui.lightbox.PhotoInfoViewModel_Factory;
import com.zalvono.projectkailash.ui.lightbox.SlideshowManager;
import com.zalvono.projectkailash.ui.lightbox.SlideshowManager_Factory;
import com.zalvono.projectkailash.ui.lightbox.VRHelper;
import com.zalvono.projectkailash.ui.lightbox.Video360Activity;
import com.zalvono.projectkailash.ui.lightbox.VideoInfoHelper;
import com.zalvono.projectkailash.ui.lightbox.VideoInfoHelper_Factory;
import com.zalvono.projectkailash.ui.lightbox.VideoPlayManager;
import com.zalvono.projectkailash.ui.lightbox.VideoPlayManager_Factory;
import com.zalvono.projectkailash.ui.lightbox.datasource.PhotoInfoModifyHelper;
import com.zalvono.projectkailash.ui.lightbox.datasource.PhotoInfoModifyHelper_Factory;
import com.zalvono.projectkailash.ui.lightbox.preview.ui.PreviewLightboxActivity;
import com.zalvono.projectkailash.ui.lightbox.preview.ui.PreviewLightboxActivity_MembersInjector;
import com.zalvono.projectkailash.ui.lightbox.preview.ui.PreviewLightboxViewModel;
import com.zalvono.projectkailash.ui.lightbox.preview.ui.PreviewLightboxViewModel_Factory;
import com.zalvono.projectkailash.ui.lightbox.settings.LightboxSettingsActivity;
import com.zalvono.projectkailash.ui.lightbox.settings.LightboxSettingsActivity_MembersInjector;
import com.zalvono.projectkailash.ui.lightbox.similar.datasource.SimilarGridManager;
import com.zalvono.projectkailash.ui.lightbox.similar.datasource.SimilarGridManager_Factory;
import com.zalvono.projectkailash.ui.lightbox.similar.ui.GalleryAdapter;
import com.zalvono.projectkailash.ui.lightbox.similar.ui.GalleryAdapter_GridItemViewHolder_MembersInjector;
import com.zalvono.projectkailash.ui.lightbox.similar.ui.grid.GridViewAdapter;
import com.zalvono.projectkailash.ui.lightbox.similar.ui.grid.GridViewViewModel;
import com.zalvono.projectkailash.ui.lightbox.similar.ui.grid.GridViewViewModel_Factory;
import com.zalvono.projectkailash.ui.lightbox.similar.ui.grid.SimilarGridViewActivity;
import com.zalvono.projectkailash.ui.lightbox.similar.ui.grid.SimilarGridViewActivity_MembersInjector;
import com.zalvono.projectkailash.ui.login.LoginActivity;
import com.zalvono.projectkailash.ui.login.LoginActivity_MembersInjector;
import com.zalvono.projectkailash.ui.login.LoginViewModel;
import com.zalvono.projectkailash.ui.login.LoginViewModel_Factory;
import com.zalvono.projectkailash.ui.main.AlbumOwnerChangedDialog;
import com.zalvono.projectkailash.ui.main.AlbumOwnerChangedDialog_MembersInjector;
import com.zalvono.projectkailash.ui.main.AppWidgetGreetingDialog;
import com.zalvono.projectkailash.ui.main.AppWidgetGreetingDialog_MembersInjector;
import com.zalvono.projectkailash.ui.main.BSPushWizardDialog;
import com.zalvono.projectkailash.ui.main.BSPushWizardDialog_MembersInjector;
import com.zalvono.projectkailash.ui.main.CertificateManageActivity;
import com.zalvono.projectkailash.ui.main.CertificateManageActivity_MembersInjector;
import com.zalvono.projectkailash.ui.main.DeletionSettingsDialog;
import com.zalvono.projectkailash.ui.main.DeletionSettingsDialog_MembersInjector;
import com.zalvono.projectkailash.ui.main.HomeFragment;
import com.zalvono.projectkailash.ui.main.HomeFragment_MembersInjector;
import com.zalvono.projectkailash.ui.main.MainActivity;
import com.zalvono.projectkailash.ui.main.MainActivity_MembersInjector;
import com.zalvono.projectkailash.ui.main.MainViewModel;
import com.zalvono.projectkailash.ui.main.MainViewModel_Factory;
import com.zalvono.projectkailash.ui.main.PromoteSimilarDialog;
import com.zalvono.projectkailash.ui.main.PromoteSimilarDialog_MembersInjector;
import com.zalvono.projectkailash.ui.more.MoreTabFragment;
import com.zalvono.projectkailash.ui.more.MoreTabFragment_MembersInjector;
import com.zalvono.projectkailash.ui.more.MoreTabViewModel;
import com.zalvono.projectkailash.ui.more.MoreTabViewModel_Factory;
import com.zalvono.projectkailash.ui.more.outofsyncchanges.OutOfSyncChangesActivity;
import com.zalvono.projectkailash.ui.more.outofsyncchanges.OutOfSyncChangesActivity_MembersInjector;
import com.zalvono.projectkailash.ui.more.outofsyncchanges.OutOfSyncChangesAdapter;
import com.zalvono.projectkailash.ui.more.outofsyncchanges.OutOfSyncChangesHeaderAdapter;
import com.zalvono.projectkailash.ui.more.outofsyncchanges.OutOfSyncChangesViewModel;
import com.zalvono.projectkailash.ui.more.outofsyncchanges.OutOfSyncChangesViewModel_Factory;
import com.zalvono.projectkailash.ui.more.outofsyncchanges.datasource.OutOfSyncChangesManager;
import com.zalvono.projectkailash.ui.more.outofsyncchanges.datasource.OutOfSyncChangesManager_Factory;
import com.zalvono.projectkailash.ui.photochooser.ChooseSourceFragment;
import com.zalvono.projectkailash.ui.photochooser.PhotoChooserActivity;
import com.zalvono.projectkailash.ui.photochooser.PhotoChooserViewModel;
import com.zalvono.projectkailash.ui.photochooser.PhotoChooserViewModel_Factory;
import com.zalvono.projectkailash.ui.photorequest.EditPhotoRequestActivity;
import com.zalvono.projectkailash.ui.photorequest.PhotoRequestViewModel;
import com.zalvono.projectkailash.ui.photorequest.PhotoRequestViewModel_Factory;
import com.zalvono.projectkailash.ui.preference.MaxUploadCountPreference;
import com.zalvono.projectkailash.ui.preference.MaxUploadCountPreference_MembersInjector;
import com.zalvono.projectkailash.ui.promte.NotificationPromoteDialogFragment;
import com.zalvono.projectkailash.ui.promte.NotificationPromoteDialogFragment_MembersInjector;
import com.zalvono.projectkailash.ui.publicshare.AccountPermissionActivity;
import com.zalvono.projectkailash.ui.publicshare.AccountPermissionViewModel;
import com.zalvono.projectkailash.ui.publicshare.AccountPermissionViewModel_Factory;
import com.zalvono.projectkailash.ui.publicshare.InviteUsersActivity;
import com.zalvono.projectkailash.ui.publicshare.InviteUsersViewModel;
import com.zalvono.projectkailash.ui.publicshare.InviteUsersViewModel_Factory;
import com.zalvono.projectkailash.ui.publicshare.InviteeListActivity;
import com.zalvono.projectkailash.ui.publicshare.InviteeListAdapter;
import com.zalvono.projectkailash.ui.publicshare.InviteeListAdapter_InviteeViewHolder_MembersInjector;
import com.zalvono.projectkailash.ui.publicshare.InviteeListViewModel;
import com.zalvono.projectkailash.ui.publicshare.InviteeListViewModel_Factory;
import com.zalvono.projectkailash.ui.publicshare.LinkProtectionActivity;
import com.zalvono.projectkailash.ui.publicshare.LinkProtectionViewModel;
import com.zalvono.projectkailash.ui.publicshare.LinkProtectionViewModel_Factory;
import com.zalvono.projectkailash.ui.publicshare.PublicShareActivity;
import com.zalvono.projectkailash.ui.publicshare.PublicShareViewModel;
import com.zalvono.projectkailash.ui.publicshare.PublicShareViewModel_Factory;
import com.zalvono.projectkailash.ui.publicshare.SharingManager;
import com.zalvono.projectkailash.ui.publicshare.SharingManager_Factory;
import com.zalvono.projectkailash.ui.search.SearchActivity;
import com.zalvono.projectkailash.ui.search.SearchActivity_MembersInjector;
import com.zalvono.projectkailash.ui.search.SearchSuggestionAdapter;
import com.zalvono.projectkailash.ui.search.SearchViewModel;
import com.zalvono.projectkailash.ui.search.SearchViewModel_Factory;
import com.zalvono.projectkailash.ui.settings.AlbumSortSettingsFragment;
import com.zalvono.projectkailash.ui.settings.PhotoSortSettingsFragment;
import com.zalvono.projectkailash.ui.settings.PrefCacheFragment;
import com.zalvono.projectkailash.ui.settings.PrefCacheFragment_MembersInjector;
import com.zalvono.projectkailash.ui.settings.PrefDeletionSettingsFragment;
import com.zalvono.projectkailash.ui.settings.PrefDeletionSettingsFragment_MembersInjector;
import com.zalvono.projectkailash.ui.settings.PrefDeveloperModeFragment;
import com.zalvono.projectkailash.ui.settings.PrefDeveloperModeFragment_MembersInjector;
import com.zalvono.projectkailash.ui.settings.PrefGeneralSettingsFragment;
import com.zalvono.projectkailash.ui.settings.PrefGeneralSettingsFragment_MembersInjector;
import com.zalvono.projectkailash.ui.settings.PrefGenerateThumbnailFragment;
import com.zalvono.projectkailash.ui.settings.PrefSettingsActivity;
import com.zalvono.projectkailash.ui.settings.PrefShareAnalyticsFragment;
import com.zalvono.projectkailash.ui.settings.SetRatingsFragment;
import com.zalvono.projectkailash.ui.settings.SetRatingsFragment_MembersInjector;
import com.zalvono.projectkailash.ui.shareext.ChooseUploadDestFragment;
import com.zalvono.projectkailash.ui.shareext.DestinationShortcutFragment;
import com.zalvono.projectkailash.ui.sharetab.PhotoRequestAdapter;
import com.zalvono.projectkailash.ui.sharetab.ShareTabFragment;
import com.zalvono.projectkailash.ui.sharetab.ShareTabFragment_MembersInjector;
import com.zalvono.projectkailash.ui.sharetab.ShareTabViewModel;
import com.zalvono.projectkailash.ui.sharetab.ShareTabViewModel_Factory;
import com.zalvono.projectkailash.ui.smartalbum.ConfirmFaceActivity;
import com.zalvono.projectkailash.ui.smartalbum.ConfirmFaceActivity_MembersInjector;
import com.zalvono.projectkailash.ui.smartalbum.ConfirmFaceAdapter;
import com.zalvono.projectkailash.ui.smartalbum.ConfirmFaceManager;
import com.zalvono.projectkailash.ui.smartalbum.ConfirmFaceManager_Factory;
import com.zalvono.projectkailash.ui.smartalbum.ConfirmFaceViewModel;
import com.zalvono.projectkailash.ui.smartalbum.ConfirmFaceViewModel_Factory;
import com.zalvono.projectkailash.ui.smartalbum.ExistingAlbumsAdapter;
import com.zalvono.projectkailash.ui.smartalbum.MergePeopleDialogAdapter;
import com.zalvono.projectkailash.ui.smartalbum.MergePeopleDialogFragment;
import com.zalvono.projectkailash.ui.smartalbum.MergePeopleDialogFragment_MembersInjector;
import com.zalvono.projectkailash.ui.smartalbum.PersonActivity;
import com.zalvono.projectkailash.ui.smartalbum.PersonActivity_MembersInjector;
import com.zalvono.projectkailash.ui.smartalbum.PersonAdapter;
import com.zalvono.projectkailash.ui.smartalbum.PersonProgressStatusHelper;
import com.zalvono.projectkailash.ui.smartalbum.PersonProgressStatusHelper_Factory;
import com.zalvono.projectkailash.ui.smartalbum.PersonSelectionModeManager;
import com.zalvono.projectkailash.ui.smartalbum.PersonSelectionModeManager_Factory;
import com.zalvono.projectkailash.ui.smartalbum.PersonViewModel;
import com.zalvono.projectkailash.ui.smartalbum.PersonViewModel_Factory;
import com.zalvono.projectkailash.ui.smartalbum.RenamePersonActivity;
import com.zalvono.projectkailash.ui.smartalbum.RenamePersonActivity_MembersInjector;
import com.zalvono.projectkailash.ui.smartalbum.RenamePersonAdapter;
import com.zalvono.projectkailash.ui.smartalbum.RenamePersonViewModel;
import com.zalvono.projectkailash.ui.smartalbum.RenamePersonViewModel_Factory;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumActivity;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumActivity_MembersInjector;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumContentActivity;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumContentActivity_MembersInjector;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumContentAdapter;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumContentViewModel;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumContentViewModel_Factory;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumGridAdapter;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumGridFragment;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumGridFragment_MembersInjector;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumGridViewModel;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumGridViewModel_Factory;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumViewModel;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumViewModel_Factory;
import com.zalvono.projectkailash.ui.smartalbum.mapview.MapViewContentHelper;
import com.zalvono.projectkailash.ui.smartalbum.mapview.MapViewContentHelper_Factory;
import com.zalvono.projectkailash.ui.smartalbum.mapview.MapViewFragment;
import com.zalvono.projectkailash.ui.smartalbum.mapview.MapViewFragment_MembersInjector;
import com.zalvono.projectkailash.ui.smartalbum.mapview.MapViewViewModel;
import com.zalvono.projectkailash.ui.smartalbum.mapview.MapViewViewModel_Factory;
import com.zalvono.projectkailash.ui.splash.SplashActivity;
import com.zalvono.projectkailash.ui.splash.SplashActivity_MembersInjector;
import com.zalvono.projectkailash.ui.tageditor.EditTagActivity;
import com.zalvono.projectkailash.ui.tageditor.EditTagActivity_MembersInjector;
import com.zalvono.projectkailash.ui.tageditor.EditTagViewModel;
import com.zalvono.projectkailash.ui.tageditor.EditTagViewModel_Factory;
import com.zalvono.projectkailash.ui.tageditor.TagAdapter;
import com.zalvono.projectkailash.ui.timeline.TimelineAdapter;
import com.zalvono.projectkailash.ui.timeline.TimelineFragment;
import com.zalvono.projectkailash.ui.timeline.TimelineFragmentDirtyHelper_Factory;
import com.zalvono.projectkailash.ui.timeline.TimelineFragment_MembersInjector;
import com.zalvono.projectkailash.ui.timeline.TimelineViewModel;
import com.zalvono.projectkailash.ui.timeline.TimelineViewModel_Factory;
import com.zalvono.projectkailash.ui.wizard.BSPushWizardHelper;
import com.zalvono.projectkailash.ui.wizard.BSPushWizardHelper_Factory;
import com.zalvono.projectkailash.ui.wizard.BSPushWizardHelper_MembersInjector;
import com.zalvono.projectkailash.ui.wizard.BaseWizardActivity_MembersInjector;
import com.zalvono.projectkailash.ui.wizard.WizardActivity;
import com.zalvono.projectkailash.ui.wizard.WizardActivity_MembersInjector;
import com.zalvono.projectkailash.ui.wizard.WizardHelper;
import com.zalvono.projectkailash.ui.wizard.WizardHelper_Factory;
import com.zalvono.projectkailash.ui.wizard.WizardViewModel;
import com.zalvono.projectkailash.ui.wizard.WizardViewModel_Factory;
import com.zalvono.projectkailash.upload.LoginService;
import com.zalvono.projectkailash.upload.LoginService_MembersInjector;
import com.zalvono.projectkailash.upload.ProviderManager;
import com.zalvono.projectkailash.upload.ProviderManager_Factory;
import com.zalvono.projectkailash.upload.UploadCountParam;
import com.zalvono.projectkailash.upload.UploadCountParam_Factory;
import com.zalvono.projectkailash.upload.UploadNotificationConfig;
import com.zalvono.projectkailash.upload.UploadTaskManager;
import com.zalvono.projectkailash.upload.UploadTaskManager_Factory;
import com.zalvono.projectkailash.upload.datasource.FastlaneUploadProvider;
import com.zalvono.projectkailash.upload.datasource.FastlaneUploadProvider_Factory;
import com.zalvono.projectkailash.upload.datasource.MediaDatabaseHelper;
import com.zalvono.projectkailash.upload.datasource.MediaDatabaseHelper_Factory;
import com.zalvono.projectkailash.upload.datasource.PhotoBackupProvider;
import com.zalvono.projectkailash.upload.datasource.PhotoBackupProvider_Factory;
import com.zalvono.projectkailash.upload.datasource.StdUploadProvider;
import com.zalvono.projectkailash.upload.datasource.StdUploadProvider_Factory;
import com.zalvono.projectkailash.upload.datasource.UploadManager;
import com.zalvono.projectkailash.upload.datasource.UploadManager_Factory;
import com.zalvono.projectkailash.upload.datasource.UploadObjectBoxHelper;
import com.zalvono.projectkailash.upload.datasource.UploadObjectBoxHelper_Factory;
import com.zalvono.projectkailash.upload.datasource.UploadTaskCompletedHelper;
import com.zalvono.projectkailash.upload.datasource.UploadTaskCompletedHelper_Factory;
import com.zalvono.projectkailash.upload.datasource.UploadTaskConverter;
import com.zalvono.projectkailash.upload.datasource.UploadTaskConverter_Factory;
import com.zalvono.projectkailash.upload.datasource.timelineicon.UploadIconStateMediator;
import com.zalvono.projectkailash.upload.datasource.timelineicon.UploadIconStateMediator_Factory;
import com.zalvono.projectkailash.upload.picker.UploadPhotoPickerActivity;
import com.zalvono.projectkailash.upload.picker.UploadPhotoPickerActivity_MembersInjector;
import com.zalvono.projectkailash.upload.picker.UploadPhotoPickerViewModel;
import com.zalvono.projectkailash.upload.picker.UploadPhotoPickerViewModel_Factory;
import com.zalvono.projectkailash.upload.queue.UploadQueueActivity;
import com.zalvono.projectkailash.upload.queue.UploadQueueActivity_MembersInjector;
import com.zalvono.projectkailash.upload.queue.UploadQueueViewModel;
import com.zalvono.projectkailash.upload.queue.UploadQueueViewModel_Factory;
import com.zalvono.projectkailash.upload.queue.adapter.UploadQueueAdapter;
import com.zalvono.projectkailash.util.DataKeyStoreHelper;
import com.zalvono.projectkailash.util.DataKeyStoreHelper_Factory;
import com.zalvono.projectkailash.util.LanguageCheckHelper;
import com.zalvono.projectkailash.util.LanguageCheckHelper_Factory;
import com.zalvono.projectkailash.util.LoadingPanelHelper_Factory;
import com.zalvono.projectkailash.util.LogoutCleanHelper;
import com.zalvono.projectkailash.util.LogoutCleanHelper_LogoutCleanHelperImpl_Factory;
import com.zalvono.projectkailash.util.MotionPhotoHelper;
import com.zalvono.projectkailash.util.MotionPhotoHelper_Factory;
import com.zalvono.projectkailash.util.ThumbBindingHelper;
import com.zalvono.projectkailash.util.ThumbBindingHelper_Factory;
import com.zalvono.projectkailash.util.devmode.DbDumper;
import com.zalvono.projectkailash.util.devmode.DbDumper_Factory;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper_Factory;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsUtil;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsUtil_Factory;
import com.zalvono.projectkailash.util.firebase.PeriodUserDataHelper;
import com.zalvono.projectkailash.util.firebase.PeriodUserDataHelper_Factory;
import com.zalvono.projectkailash.util.map.MapManager;
import com.zalvono.projectkailash.util.map.MapManager_Factory;
import com.zalvono.projectkailash.util.migrate.MigratorPreferenceManager;
import com.zalvono.projectkailash.util.migrate.MigratorPreferenceManager_Factory;
import com.zalvono.projectkailash.util.migrate.album.AlbumDiffMigrateManager;
import com.zalvono.projectkailash.util.migrate.album.AlbumDiffMigrateManager_Factory;
import com.zalvono.projectkailash.util.migrate.album.AlbumDiffMigratePreferenceManager;
import com.zalvono.projectkailash.util.migrate.album.AlbumDiffMigratePreferenceManager_Factory;
import com.zalvono.projectkailash.util.migrate.gen2.UpgradeGen2Manager;
import com.zalvono.projectkailash.util.migrate.gen2.UpgradeGen2Manager_Factory;
import com.zalvono.projectkailash.util.migrate.gen2.UpgradeGen2PreferenceManager;
import com.zalvono.projectkailash.util.migrate.gen2.UpgradeGen2PreferenceManager_Factory;
import com.zalvono.projectkailash.util.migrate.listingfix.ListingOffsetMigrateManager;
import com.zalvono.projectkailash.util.migrate.listingfix.ListingOffsetMigrateManager_Factory;
import com.zalvono.projectkailash.util.migrate.listingfix.ListingOffsetMigratePreferenceManager;
import com.zalvono.projectkailash.util.migrate.listingfix.ListingOffsetMigratePreferenceManager_Factory;
import com.zalvono.projectkailash.util.migrate.similar.UpgradeSimilarManager;
import com.zalvono.projectkailash.util.migrate.similar.UpgradeSimilarManager_Factory;
import com.zalvono.projectkailash.util.migrate.similar.UpgradeSimilarPreferenceManager;
import com.zalvono.projectkailash.util.migrate.similar.UpgradeSimilarPreferenceManager_Factory;
import com.zalvono.projectkailash.util.sharing.NativeShareSheetUtil;
import com.zalvono.projectkailash.util.sharing.NativeShareSheetUtil_Factory;
import com.zalvono.projectkailash.util.sharing.ShareBottomSheetHelper;
import com.zalvono.projectkailash.util.sharing.ShareBottomSheetHelper_Factory;
import com.zalvono.projectkailash.util.sharing.ShareBottomSheetHelper_ShareBottomSheetBuilder_Factory;
import com.zalvono.projectkailash.util.sharing.SharingProvider;
import com.zalvono.projectkailash.util.sharing.SharingProvider_MembersInjector;
import com.zalvono.projectkailash.widget.candidate.CandidateManager_Factory;
import com.zalvono.sylibx.syhttp3.SyHttpClient;
import com.zalvono.sylibx.syhttp3.cookieStore.CipherPersistentCookieStore;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Map;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {

  private DaggerAppComponent() {
  }


  // Returns a fresh builder each call. Each builder assembles its own AppComponent, so callers
  // should build once and keep the result.
  public static AppComponent.Builder builder() {
    return new Builder();
  }


  // Wires one WizardActivity. The factory creates a new instance for every create() call, so the
  // providers below are rebuilt for each activity and are not shared between activities.
  private static final class WizardActivitySubcomponentImpl
      implements ActivityBindingModule_WizardActivity.WizardActivitySubcomponent {

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final WizardActivitySubcomponentImpl wizardActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * initialize must run after appComponentImpl is assigned, because it reads the
     * application-level providers through that field.
     */
    WizardActivitySubcomponentImpl(AppComponentImpl appComponentImpl, WizardActivity activityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(activityParam);

    }

    /**
     * Returns a new LogoutCleanHelper on each call. It receives the provider rather than a built
     * impl, so when and how often the impl is created is decided by LogoutCleanHelper.
     */
    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * Constructs the helper first and then sets its fields. preferenceManager is therefore still
     * unset inside the BSPushWizardHelper constructor.
     */
    BSPushWizardHelper bSPushWizardHelper() {
      return injectBSPushWizardHelper(BSPushWizardHelper_Factory.newInstance());
    }

    /**
     * Order matters here. ameDefectHelperProvider must be assigned before the
     * LogoutCleanHelperImpl factory is created, because that factory captures the field's value at
     * that moment. Swapping the two lines would pass null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WizardActivity activityParam) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // The raw (Provider) cast on applicationProvider bridges a generic type mismatch. This is
      // why the class-level unchecked and rawtypes warnings are suppressed.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(WizardActivity activity) {
      injectWizardActivity(activity);
    }

    private BSPushWizardHelper injectBSPushWizardHelper(BSPushWizardHelper instance) {
      BSPushWizardHelper_MembersInjector.injectPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
      return instance;
    }

    /**
     * Injection follows the class hierarchy from the top down. The DaggerAppCompatActivity
     * injector comes first, then the BaseActivity members, then BaseWizardActivity, and finally
     * WizardActivity's own member. Each provider's get() is called here, once per injection.
     */
    private WizardActivity injectWizardActivity(WizardActivity instance) {
      // Gives the activity the dispatching injector, so objects it hosts can later be injected
      // through this same graph.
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
      // preferenceManager is also pulled again for BSPushWizardHelper on the next line. Whether
      // both receive the same object depends on how that provider is scoped.
      BaseWizardActivity_MembersInjector.injectPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
      WizardActivity_MembersInjector.injectBsPushWizardHelper(instance, bSPushWizardHelper());
      return instance;
    }
  }


  // Bound through ActivityBindingModule_WizardActivity. It holds only the application component,
  // and each create() call produces a separate subcomponent.
  private static final class WizardActivitySubcomponentFactory implements ActivityBindingModule_WizardActivity.WizardActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WizardActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_WizardActivity.WizardActivitySubcomponent create(
        WizardActivity instance) {
      // A null activity fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new WizardActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }


  // Same wiring as the wizard subcomponent, minus the wizard-specific members. It has its own
  // AmeDefectHelper and LogoutCleanHelperImpl providers for each activity.
  private static final class Video360ActivitySubcomponentImpl implements ActivityBindingModule_Video360Activity.Video360ActivitySubcomponent {

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final Video360ActivitySubcomponentImpl video360ActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Video360ActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        Video360Activity activityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(activityParam);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Video360Activity activityParam) {
      // Must stay before the next line, because the LogoutCleanHelperImpl factory takes this
      // provider as an argument.
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(Video360Activity activity) {
      injectVideo360Activity(activity);
    }

    /**
     * Injects only BaseActivity-level members, since Video360Activity receives nothing of its own
     * here. The order mirrors the class hierarchy.
     */
    private Video360Activity injectVideo360Activity(Video360Activity instance) {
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
      return instance;
    }
  }


  private static final class Video360ActivitySubcomponentFactory implements ActivityBindingModule_Video360Activity.Video360ActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private Video360ActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_Video360Activity.Video360ActivitySubcomponent create(
        Video360Activity instance) {
      // A null activity fails here with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new Video360ActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }


  // View-holder subcomponent. It needs none of the activity-level providers, so it has no
  // initialize step.
  private static final class UserViewHolderSubcomponentImpl implements BeeViewHolderModule_UserViewHolder.UserViewHolderSubcomponent {
    private final UserViewHolderSubcomponentImpl userViewHolderSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The holder itself is not kept. Only the application component is needed to satisfy its
     * single member.
     */
    UserViewHolderSubcomponentImpl(AppComponentImpl appComponentImpl,
        BSMUsersAdapter.UserViewHolder instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(BSMUsersAdapter.UserViewHolder instance) {
      injectUserViewHolder(instance);
    }

    /**
     * connectionManager is the only member set on UserViewHolder. It is fetched on every inject
     * call, once per bound view holder.
     */
    private BSMUsersAdapter.UserViewHolder injectUserViewHolder(BSMUsersAdapter.UserViewHolder instance) {
      BSMUsersAdapter_UserViewHolder_MembersInjector.injectConnectionManager(instance, appComponentImpl.connectionManagerProvider.get());
      return instance;
    }
  }


  private static final class UserViewHolderSubcomponentFactory implements BeeViewHolderModule_UserViewHolder.UserViewHolderSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UserViewHolderSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BeeViewHolderModule_UserViewHolder.UserViewHolderSubcomponent create(BSMUsersAdapter.UserViewHolder instance) {
      // A null view holder fails here with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new UserViewHolderSubcomponentImpl(appComponentImpl, instance);
    }
  }


  // Adds the queue adapter on top of the shared BaseActivity wiring.
  private static final class UploadQueueActivitySubcomponentImpl implements ActivityBindingModule_UploadQueueActivity.UploadQueueActivitySubcomponent {

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final UploadQueueActivitySubcomponentImpl uploadQueueActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    UploadQueueActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        UploadQueueActivity activityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(activityParam);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UploadQueueActivity activityParam) {
      // Must precede the LogoutCleanHelperImpl factory below, which takes this provider as an
      // argument.
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(UploadQueueActivity activity) {
      injectUploadQueueActivity(activity);
    }

    /**
     * A new adapter is created on each call. One injection produces exactly one adapter, built
     * from the shared uploadTaskManager and a thumbBindingHelper obtained from the application
     * component.
     */
    UploadQueueAdapter uploadQueueAdapter() {
      return new UploadQueueAdapter(appComponentImpl.thumbBindingHelper(), appComponentImpl.uploadTaskManagerProvider.get());
    }

    /**
     * The BaseActivity members go in first and the adapter last, matching the class hierarchy.
     */
    private UploadQueueActivity injectUploadQueueActivity(UploadQueueActivity instance) {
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
      // mAdapter is set during injection, so the activity can only use it after inject() has run.
      UploadQueueActivity_MembersInjector.injectMAdapter(instance, uploadQueueAdapter());
      return instance;
    }
  }


  private static final class UploadQueueActivitySubcomponentFactory implements ActivityBindingModule_UploadQueueActivity.UploadQueueActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UploadQueueActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_UploadQueueActivity.UploadQueueActivitySubcomponent create(
        UploadQueueActivity instance) {
      // A null activity fails here with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new UploadQueueActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }


  /**
   * Injects UploadPhotoPickerActivity with the common BaseActivity members plus its own thumb
   * binding helper.
   */
  private static final class UploadPhotoPickerActivitySubcomponentImpl
      implements ActivityBindingModule_UploadPhotoPickerActivity
      .UploadPhotoPickerActivitySubcomponent {

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final UploadPhotoPickerActivitySubcomponentImpl uploadPhotoPickerActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    UploadPhotoPickerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        UploadPhotoPickerActivity activityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(activityParam);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UploadPhotoPickerActivity activityParam) {
      // Must be assigned before the LogoutCleanHelperImpl factory on the next line, which receives
      // it as an argument.
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(UploadPhotoPickerActivity activity) {
      injectUploadPhotoPickerActivity(activity);
    }

    /**
     * Same base order as the other activities; the picker's own field is set last, after every
     * inherited member.
     */
    private UploadPhotoPickerActivity injectUploadPhotoPickerActivity(
        UploadPhotoPickerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectConnectionManager(
          instance, appComponentImpl.connectionManagerProvider.get());
      BaseActivity_MembersInjector.injectSelectionModeManager(
          instance, appComponentImpl.selectionModeManagerProvider.get());
      BaseActivity_MembersInjector.injectThumbContributionPrefManager(
          instance, appComponentImpl.thumbContributionPrefManagerProvider.get());
      BaseActivity_MembersInjector.injectUserSettingsQueryHelper(
          instance, appComponentImpl.userSettingsQueryHelperProvider.get());
      BaseActivity_MembersInjector.injectUserSettingsManager(
          instance, appComponentImpl.userSettingsManagerProvider.get());
      BaseActivity_MembersInjector.injectMobileCompatibilityManager(
          instance, appComponentImpl.mobileCompatibilityManagerProvider.get());
      BaseActivity_MembersInjector.injectCertificateManager(
          instance, appComponentImpl.certificateManagerProvider.get());
      BaseActivity_MembersInjector.injectShareBottomSheetHelper(
          instance, appComponentImpl.shareBottomSheetHelper());
      BaseActivity_MembersInjector.injectNativeShareSheetUtil(
          instance, appComponentImpl.nativeShareSheetUtilProvider.get());
      // Obtained from this subcomponent rather than from appComponentImpl.
      BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(
          instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(
          instance, appComponentImpl.diffVersionManagerProvider.get());
      UploadPhotoPickerActivity_MembersInjector.injectThumbBindingHelper(
          instance, appComponentImpl.thumbBindingHelper());
      return instance;
    }
  }


  /**
   * Creates the picker subcomponent for one activity instance, rejecting null first.
   */
  private static final class UploadPhotoPickerActivitySubcomponentFactory
      implements ActivityBindingModule_UploadPhotoPickerActivity
      .UploadPhotoPickerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UploadPhotoPickerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_UploadPhotoPickerActivity
        .UploadPhotoPickerActivitySubcomponent
        create(UploadPhotoPickerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UploadPhotoPickerActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Keeps only the app component; the fragment given to the constructor is not stored, and
   * injection happens through inject().
   */
  private static final class TimelineFragmentSubcomponentImpl
      implements FragmentModule_TimelineFragment$app_chinaRelease.TimelineFragmentSubcomponent {
    private final TimelineFragmentSubcomponentImpl timelineFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    TimelineFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, TimelineFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A new adapter per call, built from app-wide managers and repositories; only the adapter
     * object itself is fresh.
     */
    TimelineAdapter timelineAdapter() {
      return new TimelineAdapter(
          appComponentImpl.selectionModeManagerProvider.get(),
          appComponentImpl.thumbBindingHelper(),
          appComponentImpl.imageRepositoryProvider.get(),
          appComponentImpl.userSettingsManagerProvider.get());
    }

    @Override
    public void inject(TimelineFragment fragment) {
      injectTimelineFragment(fragment);
    }

    /**
     * Dagger fragment injector first, then BaseFragment members, then TimelineFragment's own
     * adapter and watcher setting.
     */
    private TimelineFragment injectTimelineFragment(TimelineFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectSelectionModeManager(
          instance, appComponentImpl.selectionModeManagerProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsHelper(
          instance, appComponentImpl.firebaseAnalyticsHelper());
      // Each injected fragment gets its own adapter instance.
      TimelineFragment_MembersInjector.injectMAdapter(instance, timelineAdapter());
      TimelineFragment_MembersInjector.injectMWatcherSetting(
          instance, appComponentImpl.kWatcherSettingsProvider.get());
      return instance;
    }
  }


  /**
   * Creates the timeline subcomponent; a null fragment fails before construction.
   */
  private static final class TimelineFragmentSubcomponentFactory
      implements FragmentModule_TimelineFragment$app_chinaRelease
      .TimelineFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TimelineFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_TimelineFragment$app_chinaRelease
        .TimelineFragmentSubcomponent
        create(TimelineFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TimelineFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  /**
   * Same shape as the timeline subcomponent: only the app component is kept, and the fragment
   * arrives through inject().
   */
  private static final class SmartAlbumGridFragmentSubcomponentImpl
      implements FragmentModule_SmartAlbumGridFragment$app_chinaRelease
      .SmartAlbumGridFragmentSubcomponent {
    private final SmartAlbumGridFragmentSubcomponentImpl smartAlbumGridFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    SmartAlbumGridFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, SmartAlbumGridFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A new adapter per call, built from the application object and a thumb binding helper.
     */
    SmartAlbumGridAdapter smartAlbumGridAdapter() {
      return new SmartAlbumGridAdapter(
          appComponentImpl.application, appComponentImpl.thumbBindingHelper());
    }

    @Override
    public void inject(SmartAlbumGridFragment fragment) {
      injectSmartAlbumGridFragment(fragment);
    }

    /**
     * Base fragment members first, then the grid fragment's adapter.
     */
    private SmartAlbumGridFragment injectSmartAlbumGridFragment(SmartAlbumGridFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectSelectionModeManager(
          instance, appComponentImpl.selectionModeManagerProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsHelper(
          instance, appComponentImpl.firebaseAnalyticsHelper());
      SmartAlbumGridFragment_MembersInjector.injectMAdapter(instance, smartAlbumGridAdapter());
      return instance;
    }
  }


  /**
   * Creates the smart album grid subcomponent after a null check on the fragment.
   */
  private static final class SmartAlbumGridFragmentSubcomponentFactory
      implements FragmentModule_SmartAlbumGridFragment$app_chinaRelease
      .SmartAlbumGridFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SmartAlbumGridFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_SmartAlbumGridFragment$app_chinaRelease
        .SmartAlbumGridFragmentSubcomponent
        create(SmartAlbumGridFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SmartAlbumGridFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  /**
   * Subcomponent for one SmartAlbumContentActivity. A new instance is built per activity, so the
   * providers it creates in initialize belong to that activity's graph and are not reused by
   * another screen.
   */
  private static final class SmartAlbumContentActivitySubcomponentImpl implements ActivityBindingModule_SmartAlbumContentActivity.SmartAlbumContentActivitySubcomponent {
    private final SmartAlbumContentActivitySubcomponentImpl smartAlbumContentActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    SmartAlbumContentActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SmartAlbumContentActivity smartAlbumContentActivityArg) {
      this.appComponentImpl = appComponentImpl;
      initialize(smartAlbumContentActivityArg);

    }

    /**
     * Every call builds a new LogoutCleanHelper around the same provider. The
     * LogoutCleanHelperImpl is taken from that provider only when the helper asks for it.
     */
    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * Every call returns a new adapter, so each SmartAlbumContentAdapter built below gets its own
     * ExistingAlbumsAdapter.
     */
    ExistingAlbumsAdapter existingAlbumsAdapter() {
      return new ExistingAlbumsAdapter(appComponentImpl.application, appComponentImpl.selectionModeManagerProvider.get(), appComponentImpl.thumbBindingHelper());
    }

    SmartAlbumContentAdapter smartAlbumContentAdapter() {
      return new SmartAlbumContentAdapter(appComponentImpl.imageRepositoryProvider.get(), appComponentImpl.selectionModeManagerProvider.get(), appComponentImpl.thumbBindingHelper(), existingAlbumsAdapter());
    }

    private void initialize(final SmartAlbumContentActivity smartAlbumContentActivityArg) {
      // This only wires providers together. No AmeDefectHelper is built until something calls
      // get() on it.
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // This must run after ameDefectHelperProvider is assigned, because that field is passed in
      // as an argument. If the two lines were swapped, the factory would capture null. The raw
      // cast lets applicationProvider fit the parameter type the factory expects.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(SmartAlbumContentActivity activity) {
      injectSmartAlbumContentActivity(activity);
    }

    /**
     * Fields are set in class-hierarchy order: first the DaggerAppCompatActivity injector, then
     * the BaseActivity members, then the members declared on this activity. Each get() runs once
     * per inject, so the activity keeps whatever instance the provider returned at that moment.
     */
    private SmartAlbumContentActivity injectSmartAlbumContentActivity(SmartAlbumContentActivity instance) {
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
      // A new adapter is built for each injected activity, so two instances of this screen never
      // share mAdapter.
      SmartAlbumContentActivity_MembersInjector.injectMAdapter(instance, smartAlbumContentAdapter());
      SmartAlbumContentActivity_MembersInjector.injectPersonSelectionModeManager(instance, appComponentImpl.personSelectionModeManagerProvider.get());
      return instance;
    }
  }


  /**
   * Per-activity graph for ThrowbacksConfigurationActivity. It keeps its own AmeDefectHelper and
   * logout-helper providers, layered on the shared app component.
   */
  private static final class ThrowbacksConfigurationActivitySubcomponentImpl
      implements ActivityBindingModule_ThrowbacksConfigurationActivity
      .ThrowbacksConfigurationActivitySubcomponent {
    private final ThrowbacksConfigurationActivitySubcomponentImpl throwbacksConfigurationActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    ThrowbacksConfigurationActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, ThrowbacksConfigurationActivity instance) {
      this.appComponentImpl = appComponentImpl;

      // Runs in the constructor so both provider fields are set before inject() can reach
      // logoutCleanHelper().
      initialize(instance);
    }

    /**
     * Returns a new wrapper on every call, but all wrappers from this subcomponent share the one
     * logoutCleanHelperImplProvider.
     */
    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * Builds the two providers this subcomponent owns. AmeDefectHelper comes first because the
     * logout helper implementation depends on it.
     */
    private void initialize(final ThrowbacksConfigurationActivity instance) {
      // The factory only holds these providers; nothing is resolved until get() is called on it.
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(
          appComponentImpl.userSettingsManagerProvider,
          appComponentImpl.preferenceManagerProvider,
          appComponentImpl.thumbContributionPrefManagerProvider,
          appComponentImpl.imageOwnerHelperProvider,
          appComponentImpl.connectionManagerProvider);
      // Must stay after ameDefectHelperProvider is assigned above, because that field is passed in
      // as one of the factory's inputs. Swapping the two assignments would hand the factory null.
      this.logoutCleanHelperImplProvider =
          LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create(
              (Provider) appComponentImpl.applicationProvider,
              appComponentImpl.imageRepositoryProvider,
              appComponentImpl.uploadTaskManagerProvider,
              appComponentImpl.sortingManagerProvider,
              appComponentImpl.thumbCacheManagerProvider,
              appComponentImpl.thumbContributorProvider,
              appComponentImpl.thumbContributionTaskProvider,
              appComponentImpl.userSettingsManagerProvider,
              appComponentImpl.chromecastHelperProvider,
              appComponentImpl.mobileCompatibilityManagerProvider,
              appComponentImpl.certificateManagerProvider,
              ameDefectHelperProvider,
              appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(ThrowbacksConfigurationActivity activity) {
      injectThrowbacksConfigurationActivity(activity);
    }

    /**
     * Fields are set superclass first: the Dagger activity injector, then BaseActivity members.
     * The other activity subcomponents here use the same order.
     */
    private ThrowbacksConfigurationActivity injectThrowbacksConfigurationActivity(
        ThrowbacksConfigurationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectConnectionManager(
          instance, appComponentImpl.connectionManagerProvider.get());
      BaseActivity_MembersInjector.injectSelectionModeManager(
          instance, appComponentImpl.selectionModeManagerProvider.get());
      BaseActivity_MembersInjector.injectThumbContributionPrefManager(
          instance, appComponentImpl.thumbContributionPrefManagerProvider.get());
      BaseActivity_MembersInjector.injectUserSettingsQueryHelper(
          instance, appComponentImpl.userSettingsQueryHelperProvider.get());
      BaseActivity_MembersInjector.injectUserSettingsManager(
          instance, appComponentImpl.userSettingsManagerProvider.get());
      BaseActivity_MembersInjector.injectMobileCompatibilityManager(
          instance, appComponentImpl.mobileCompatibilityManagerProvider.get());
      BaseActivity_MembersInjector.injectCertificateManager(
          instance, appComponentImpl.certificateManagerProvider.get());
      BaseActivity_MembersInjector.injectShareBottomSheetHelper(
          instance, appComponentImpl.shareBottomSheetHelper());
      BaseActivity_MembersInjector.injectNativeShareSheetUtil(
          instance, appComponentImpl.nativeShareSheetUtilProvider.get());
      // Taken from this subcomponent, not appComponentImpl, because the provider graph behind it
      // is built in initialize().
      BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(
          instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(
          instance, appComponentImpl.diffVersionManagerProvider.get());
      return instance;
    }
  }


  /**
   * Produces one subcomponent per activity instance; a null activity is rejected before anything
   * is built.
   */
  private static final class ThrowbacksConfigurationActivitySubcomponentFactory
      implements ActivityBindingModule_ThrowbacksConfigurationActivity
      .ThrowbacksConfigurationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ThrowbacksConfigurationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ThrowbacksConfigurationActivity
        .ThrowbacksConfigurationActivitySubcomponent
        create(ThrowbacksConfigurationActivity activity) {
      // Preconditions.checkNotNull throws NullPointerException here, so a null activity never
      // reaches the subcomponent constructor.
      Preconditions.checkNotNull(activity);
      return new ThrowbacksConfigurationActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Injects the throwbacks widget receiver. Only the three receiver fields are set; no Android
   * injector or base class members are involved.
   */
  private static final class ThrowbacksWidgetReceiverSubcomponentImpl
      implements BroadcastReceiverModule_ThrowbacksWidgetReceiver
      .ThrowbacksWidgetReceiverSubcomponent {
    private final ThrowbacksWidgetReceiverSubcomponentImpl throwbacksWidgetReceiverSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    ThrowbacksWidgetReceiverSubcomponentImpl(
        AppComponentImpl appComponentImpl, ThrowbacksWidgetReceiver instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ThrowbacksWidgetReceiver throwbacksWidgetReceiver) {
      injectThrowbacksWidgetReceiver(throwbacksWidgetReceiver);
    }

    /**
     * The repository, preference manager and period user data helper all come from the app
     * component.
     */
    private ThrowbacksWidgetReceiver injectThrowbacksWidgetReceiver(
        ThrowbacksWidgetReceiver instance) {
      ThrowbacksWidgetReceiver_MembersInjector.injectThrowbacksWidgetRepo(
          instance, appComponentImpl.throwbacksWidgetRepoProvider.get());
      ThrowbacksWidgetReceiver_MembersInjector.injectPreferenceManager(
          instance, appComponentImpl.throwbacksPreferenceManager());
      ThrowbacksWidgetReceiver_MembersInjector.injectPeriodUserDataHelper(
          instance, appComponentImpl.periodUserDataHelperProvider.get());
      return instance;
    }
  }


  /**
   * Creates the receiver subcomponent; a null receiver throws before construction.
   */
  private static final class ThrowbacksWidgetReceiverSubcomponentFactory
      implements BroadcastReceiverModule_ThrowbacksWidgetReceiver
      .ThrowbacksWidgetReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ThrowbacksWidgetReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BroadcastReceiverModule_ThrowbacksWidgetReceiver
        .ThrowbacksWidgetReceiverSubcomponent
        create(ThrowbacksWidgetReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new ThrowbacksWidgetReceiverSubcomponentImpl(appComponentImpl, receiver);
    }
  }


  /**
   * Injects SplashActivity with its own field set. Unlike the other activities here, no
   * BaseActivity members are set.
   */
  private static final class SplashActivitySubcomponentImpl
      implements ActivityBindingModule_SplashActivity.SplashActivitySubcomponent {
    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SplashActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SplashActivity instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    /**
     * The Android injector is set first; the remaining fields are SplashActivity's own
     * repositories, preference managers and upgrade/migration helpers.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SplashActivity_MembersInjector.injectImageRepository(
          instance, appComponentImpl.imageRepositoryProvider.get());
      SplashActivity_MembersInjector.injectAlbumsPreferenceManager(
          instance, appComponentImpl.albumsPreferenceManager());
      SplashActivity_MembersInjector.injectThrowbacksPreferenceManager(
          instance, appComponentImpl.throwbacksPreferenceManager());
      SplashActivity_MembersInjector.injectFirebaseAnalyticsUtil(
          instance, appComponentImpl.firebaseAnalyticsUtil());
      SplashActivity_MembersInjector.injectUpgradeGen2Manager(
          instance, appComponentImpl.upgradeGen2Manager());
      SplashActivity_MembersInjector.injectListingOffsetMigrateManager(
          instance, appComponentImpl.listingOffsetMigrateManager());
      SplashActivity_MembersInjector.injectUpgradeSimilarManager(
          instance, appComponentImpl.upgradeSimilarManager());
      SplashActivity_MembersInjector.injectAppMigrator(
          instance, appComponentImpl.appMigratorProvider.get());
      SplashActivity_MembersInjector.injectUserSettingsManager(
          instance, appComponentImpl.userSettingsManagerProvider.get());
      SplashActivity_MembersInjector.injectPreferenceManager(
          instance, appComponentImpl.preferenceManagerProvider.get());
      return instance;
    }
  }


  /**
   * Creates the splash subcomponent after rejecting a null activity.
   */
  private static final class SplashActivitySubcomponentFactory
      implements ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SplashActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_SplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Injects the Glide module with a connection manager and a disk cache factory.
   */
  private static final class SyHttpGlideModuleSubcomponentImpl
      implements GlideBuilderModule_SyHttpGlideModule.SyHttpGlideModuleSubcomponent {
    private final SyHttpGlideModuleSubcomponentImpl syHttpGlideModuleSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SyHttpGlideModuleSubcomponentImpl(
        AppComponentImpl appComponentImpl, SyHttpGlideModule instance) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A new factory per call, each wrapping the cache wrapper from kDiskLruCacheWrapperProvider.
     */
    KDiskLruCacheFactory kDiskLruCacheFactory() {
      return new KDiskLruCacheFactory(appComponentImpl.kDiskLruCacheWrapperProvider.get());
    }

    @Override
    public void inject(SyHttpGlideModule syHttpGlideModule) {
      injectSyHttpGlideModule(syHttpGlideModule);
    }

    /**
     * The connection manager is set before the disk cache factory; neither depends on the other
     * here.
     */
    private SyHttpGlideModule injectSyHttpGlideModule(SyHttpGlideModule instance) {
      SyHttpGlideModule_MembersInjector.injectConnectionManager(
          instance, appComponentImpl.connectionManagerProvider.get());
      SyHttpGlideModule_MembersInjector.injectDiskLruCacheFactory(
          instance, kDiskLruCacheFactory());
      return instance;
    }
  }


  /**
   * Creates the Glide module subcomponent; a null module is rejected first.
   */
  private static final class SyHttpGlideModuleSubcomponentFactory
      implements GlideBuilderModule_SyHttpGlideModule.SyHttpGlideModuleSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SyHttpGlideModuleSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public GlideBuilderModule_SyHttpGlideModule.SyHttpGlideModuleSubcomponent
        create(SyHttpGlideModule module) {
      Preconditions.checkNotNull(module);
      return new SyHttpGlideModuleSubcomponentImpl(appComponentImpl, module);
    }
  }


  /**
   * One factory is held per app component. It builds a separate subcomponent for every
   * SmartAlbumContentActivity passed to create.
   */
  private static final class SmartAlbumContentActivitySubcomponentFactory implements ActivityBindingModule_SmartAlbumContentActivity.SmartAlbumContentActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SmartAlbumContentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_SmartAlbumContentActivity.SmartAlbumContentActivitySubcomponent create(SmartAlbumContentActivity activity) {
      // A null activity fails here with NullPointerException, before any subcomponent or provider
      // is created.
      Preconditions.checkNotNull(activity);
      return new SmartAlbumContentActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for one SmartAlbumActivity. Its logout helper wiring is the same as the content
   * screen's, but its adapter is a SmartAlbumGridAdapter, which needs no selection manager.
   */
  private static final class SmartAlbumActivitySubcomponentImpl implements ActivityBindingModule_SmartAlbumActivity.SmartAlbumActivitySubcomponent {
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final SmartAlbumActivitySubcomponentImpl smartAlbumActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SmartAlbumActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SmartAlbumActivity smartAlbumActivityArg) {
      this.appComponentImpl = appComponentImpl;
      initialize(smartAlbumActivityArg);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * A new grid adapter is built on every call, and it gets a new thumb binding helper from the
     * app component.
     */
    SmartAlbumGridAdapter smartAlbumGridAdapter() {
      return new SmartAlbumGridAdapter(appComponentImpl.application, appComponentImpl.thumbBindingHelper());
    }

    private void initialize(final SmartAlbumActivity smartAlbumActivityArg) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // ameDefectHelperProvider must already be assigned on the previous line, because it is one
      // of the arguments captured here.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(SmartAlbumActivity activity) {
      injectSmartAlbumActivity(activity);
    }

    private SmartAlbumActivity injectSmartAlbumActivity(SmartAlbumActivity instance) {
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
      // Each injected activity gets its own grid adapter instance.
      SmartAlbumActivity_MembersInjector.injectMAdapter(instance, smartAlbumGridAdapter());
      return instance;
    }
  }


  private static final class SmartAlbumActivitySubcomponentFactory implements ActivityBindingModule_SmartAlbumActivity.SmartAlbumActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SmartAlbumActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_SmartAlbumActivity.SmartAlbumActivitySubcomponent create(SmartAlbumActivity activity) {
      // A null activity is rejected here before the subcomponent is constructed.
      Preconditions.checkNotNull(activity);
      return new SmartAlbumActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for the SleepBackupPromoteSheet fragment. Only the sheet's own two fields are
   * injected; no AndroidInjector or BaseActivity members are set on it.
   */
  private static final class SleepBackupPromoteSheetSubcomponentImpl implements FragmentModule_SleepBackupPromoteSheet$app_chinaRelease.SleepBackupPromoteSheetSubcomponent {
    private final SleepBackupPromoteSheetSubcomponentImpl sleepBackupPromoteSheetSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SleepBackupPromoteSheetSubcomponentImpl(AppComponentImpl appComponentImpl,
        SleepBackupPromoteSheet sleepBackupPromoteSheetArg) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SleepBackupPromoteSheet fragment) {
      injectSleepBackupPromoteSheet(fragment);
    }

    /**
     * Both values come straight from app-level providers, so the sheet uses the same provider
     * sources as the sleep backup activities.
     */
    private SleepBackupPromoteSheet injectSleepBackupPromoteSheet(SleepBackupPromoteSheet instance) {
      SleepBackupPromoteSheet_MembersInjector.injectPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
      SleepBackupPromoteSheet_MembersInjector.injectUploadTaskManager(instance, appComponentImpl.uploadTaskManagerProvider.get());
      return instance;
    }
  }


  private static final class SleepBackupPromoteSheetSubcomponentFactory implements FragmentModule_SleepBackupPromoteSheet$app_chinaRelease.SleepBackupPromoteSheetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SleepBackupPromoteSheetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_SleepBackupPromoteSheet$app_chinaRelease.SleepBackupPromoteSheetSubcomponent create(SleepBackupPromoteSheet sheet) {
      // A null sheet fails here with NullPointerException.
      Preconditions.checkNotNull(sheet);
      return new SleepBackupPromoteSheetSubcomponentImpl(appComponentImpl, sheet);
    }
  }


  /**
   * Subcomponent for SleepBackupEntryActivity. It creates no providers of its own, so it has no
   * initialize step.
   */
  private static final class SleepBackupEntryActivitySubcomponentImpl implements ActivityBindingModule_SleepBackupEntryActivity.SleepBackupEntryActivitySubcomponent {
    private final SleepBackupEntryActivitySubcomponentImpl sleepBackupEntryActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SleepBackupEntryActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SleepBackupEntryActivity sleepBackupEntryActivityArg) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SleepBackupEntryActivity activity) {
      injectSleepBackupEntryActivity(activity);
    }

    /**
     * Only the DaggerAppCompatActivity injector and this activity's own fields are set. None of
     * the BaseActivity members are injected here.
     */
    private SleepBackupEntryActivity injectSleepBackupEntryActivity(SleepBackupEntryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The analytics helper comes from a method call on the app component, not from a stored
      // provider.
      SleepBackupEntryActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
      SleepBackupEntryActivity_MembersInjector.injectUploadTaskManager(instance, appComponentImpl.uploadTaskManagerProvider.get());
      // The backup status is the pBStatusLiveData value, and SleepBackupActivity reads from the
      // same provider.
      SleepBackupEntryActivity_MembersInjector.injectBackupStatus(instance, appComponentImpl.pBStatusLiveDataProvider.get());
      return instance;
    }
  }


  private static final class SleepBackupEntryActivitySubcomponentFactory implements ActivityBindingModule_SleepBackupEntryActivity.SleepBackupEntryActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SleepBackupEntryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_SleepBackupEntryActivity.SleepBackupEntryActivitySubcomponent create(SleepBackupEntryActivity activity) {
      // A null activity fails here before the subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new SleepBackupEntryActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for SleepBackupActivity. Like the entry screen, it creates no providers and
   * injects no BaseActivity members.
   */
  private static final class SleepBackupActivitySubcomponentImpl implements ActivityBindingModule_SleepBackupActivity.SleepBackupActivitySubcomponent {
    private final SleepBackupActivitySubcomponentImpl sleepBackupActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SleepBackupActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SleepBackupActivity sleepBackupActivityArg) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SleepBackupActivity activity) {
      injectSleepBackupActivity(activity);
    }

    /**
     * The upload task manager and the status live data come from the same app providers the entry
     * activity and promote sheet use.
     */
    private SleepBackupActivity injectSleepBackupActivity(SleepBackupActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SleepBackupActivity_MembersInjector.injectPeriodUserDataHelper(instance, appComponentImpl.periodUserDataHelperProvider.get());
      SleepBackupActivity_MembersInjector.injectUploadTaskManager(instance, appComponentImpl.uploadTaskManagerProvider.get());
      SleepBackupActivity_MembersInjector.injectPbStatusLiveData(instance, appComponentImpl.pBStatusLiveDataProvider.get());
      SleepBackupActivity_MembersInjector.injectThumbContributorStatusHelper(instance, appComponentImpl.thumbContributorStatusHelperProvider.get());
      return instance;
    }
  }


  private static final class SleepBackupActivitySubcomponentFactory implements ActivityBindingModule_SleepBackupActivity.SleepBackupActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SleepBackupActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_SleepBackupActivity.SleepBackupActivitySubcomponent create(SleepBackupActivity activity) {
      // A null activity fails here with NullPointerException.
      Preconditions.checkNotNull(activity);
      return new SleepBackupActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for SkippedFileListActivity. It builds the same AmeDefectHelper and
   * LogoutCleanHelperImpl provider chain as the smart album screens, scoped to this activity's
   * graph.
   */
  private static final class SkippedFileListActivitySubcomponentImpl implements ActivityBindingModule_SkippedFileListActivity.SkippedFileListActivitySubcomponent {
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final SkippedFileListActivitySubcomponentImpl skippedFileListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SkippedFileListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SkippedFileListActivity skippedFileListActivityArg) {
      this.appComponentImpl = appComponentImpl;
      initialize(skippedFileListActivityArg);

    }

    /**
     * Every call returns a new helper that wraps this subcomponent's LogoutCleanHelperImpl
     * provider.
     */
    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    private void initialize(final SkippedFileListActivity skippedFileListActivityArg) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // ameDefectHelperProvider must be assigned first, because it is passed into this factory.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(SkippedFileListActivity activity) {
      injectSkippedFileListActivity(activity);
    }

    private SkippedFileListActivity injectSkippedFileListActivity(SkippedFileListActivity instance) {
      // Members are set in class-hierarchy order: the injector base first, then BaseActivity
      // fields, then fields of the concrete activity. A subclass field whose setup relies on a
      // base field therefore finds it already set.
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
      return instance;
    }
  }


  private static final class SkippedFileListActivitySubcomponentFactory implements ActivityBindingModule_SkippedFileListActivity.SkippedFileListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SkippedFileListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_SkippedFileListActivity.SkippedFileListActivitySubcomponent create(
        SkippedFileListActivity instance) {
      // A null activity is rejected here with a NullPointerException before any subcomponent state
      // is built.
      Preconditions.checkNotNull(instance);
      return new SkippedFileListActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }


  private static final class SimilarGridViewActivitySubcomponentImpl implements ActivityBindingModule_SimilarGridViewActivity.SimilarGridViewActivitySubcomponent {
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final SimilarGridViewActivitySubcomponentImpl similarGridViewActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SimilarGridViewActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SimilarGridViewActivity similarGridViewActivity) {
      this.appComponentImpl = appComponentImpl;
      // initialize reads appComponentImpl, so the field must be assigned first. Calling initialize
      // earlier would dereference a null parent.
      initialize(similarGridViewActivity);
    }

    LogoutCleanHelper logoutCleanHelper() {
      // Each call returns a new LogoutCleanHelper. It is handed the provider rather than a built
      // impl, so LogoutCleanHelper decides when to obtain an impl.
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    GridViewAdapter gridViewAdapter() {
      return new GridViewAdapter(appComponentImpl.thumbBindingHelper(), appComponentImpl.selectionModeManagerProvider.get());
    }

    private void initialize(final SimilarGridViewActivity similarGridViewActivity) {
      // This provider belongs to this subcomponent only and is not shared with other activities'
      // subcomponents. Every dependency it needs comes from the parent component.
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // This must be assigned after ameDefectHelperProvider, because it passes that field in. If
      // the two lines are swapped, the impl factory receives null in place of the AmeDefectHelper
      // provider. The raw Provider cast lets the application provider fill whatever provider type
      // the factory declares for that parameter.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, this.ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(SimilarGridViewActivity activity) {
      injectSimilarGridViewActivity(activity);
    }

    private SimilarGridViewActivity injectSimilarGridViewActivity(SimilarGridViewActivity instance) {
      // Same BaseActivity member set as the other activity subcomponents. Only the two
      // SimilarGridViewActivity fields at the end differ.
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
      // gridViewAdapter() builds a new adapter for each injected activity. Its selection manager
      // is the same object the activity received above from the same parent provider.
      SimilarGridViewActivity_MembersInjector.injectGridViewAdapter(instance, gridViewAdapter());
      SimilarGridViewActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
      return instance;
    }
  }


  private static final class SimilarGridViewActivitySubcomponentFactory implements ActivityBindingModule_SimilarGridViewActivity.SimilarGridViewActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SimilarGridViewActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_SimilarGridViewActivity.SimilarGridViewActivitySubcomponent create(
        SimilarGridViewActivity instance) {
      // Fails fast on a null activity. Otherwise the null would be passed into initialize.
      Preconditions.checkNotNull(instance);
      return new SimilarGridViewActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }


  private static final class SharingProviderSubcomponentImpl implements ContentProviderModule_SharingProvider.SharingProviderSubcomponent {
    private final SharingProviderSubcomponentImpl sharingProviderSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The provider instance is not stored. Injection needs only the parent component, so the
     * subcomponent keeps no per-instance state.
     */
    SharingProviderSubcomponentImpl(AppComponentImpl appComponentImpl, SharingProvider sharingProvider) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SharingProvider provider) {
      injectSharingProvider(provider);
    }

    private SharingProvider injectSharingProvider(SharingProvider instance) {
      // A ContentProvider gets no Android injector or base-class members here. Only the image
      // repository is set.
      SharingProvider_MembersInjector.injectImageRepo(instance, appComponentImpl.imageRepositoryProvider.get());
      return instance;
    }
  }


  private static final class SharingProviderSubcomponentFactory implements ContentProviderModule_SharingProvider.SharingProviderSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SharingProviderSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContentProviderModule_SharingProvider.SharingProviderSubcomponent create(
        SharingProvider instance) {
      // A null provider is rejected here. The subcomponent constructor itself never reads the
      // instance.
      Preconditions.checkNotNull(instance);
      return new SharingProviderSubcomponentImpl(appComponentImpl, instance);
    }
  }


  private static final class ShareTabFragmentSubcomponentImpl implements FragmentModule_ShareTabFragment$app_chinaRelease.ShareTabFragmentSubcomponent {
    private final ShareTabFragmentSubcomponentImpl shareTabFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ShareTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ShareTabFragment shareTabFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A new cover adapter is made each time albumAdapter() runs, so every ShareTabFragment
     * injection gets its own pair.
     */
    SmartAlbumCoverAdapter smartAlbumCoverAdapter() {
      return new SmartAlbumCoverAdapter(appComponentImpl.thumbBindingHelper(), appComponentImpl.firebaseAnalyticsHelper());
    }

    AlbumAdapter albumAdapter() {
      return new AlbumAdapter(appComponentImpl.preferenceManagerProvider.get(), appComponentImpl.thumbBindingHelper(), smartAlbumCoverAdapter());
    }

    @Override
    public void inject(ShareTabFragment fragment) {
      injectShareTabFragment(fragment);
    }

    private ShareTabFragment injectShareTabFragment(ShareTabFragment instance) {
      // ShareTabFragment receives the BaseFragment members, which differ from the BaseActivity
      // set: no connection, settings or logout helpers.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
      // albumAdapter() creates a fresh AlbumAdapter wrapping a fresh SmartAlbumCoverAdapter.
      ShareTabFragment_MembersInjector.injectMAlbumAdapter(instance, albumAdapter());
      // PhotoRequestAdapter takes no dependencies and is constructed directly, one per injection.
      ShareTabFragment_MembersInjector.injectMPRAdapter(instance, new PhotoRequestAdapter());
      return instance;
    }
  }


  private static final class ShareTabFragmentSubcomponentFactory implements FragmentModule_ShareTabFragment$app_chinaRelease.ShareTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ShareTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ShareTabFragment$app_chinaRelease.ShareTabFragmentSubcomponent create(
        ShareTabFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ShareTabFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }


  private static final class SetRatingsFragmentSubcomponentImpl implements FragmentModule_SetRatingsFragment$app_chinaRelease.SetRatingsFragmentSubcomponent {
    private final SetRatingsFragmentSubcomponentImpl setRatingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SetRatingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SetRatingsFragment setRatingsFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SetRatingsFragment fragment) {
      injectSetRatingsFragment(fragment);
    }

    private SetRatingsFragment injectSetRatingsFragment(SetRatingsFragment instance) {
      // This dialog fragment gets the DaggerDialogFragment injector and no BaseFragment members.
      // It uses its own selection manager and repository setters.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SetRatingsFragment_MembersInjector.injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
      SetRatingsFragment_MembersInjector.injectImageRepository(instance, appComponentImpl.imageRepositoryProvider.get());
      return instance;
    }
  }


  private static final class SetRatingsFragmentSubcomponentFactory implements FragmentModule_SetRatingsFragment$app_chinaRelease.SetRatingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SetRatingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_SetRatingsFragment$app_chinaRelease.SetRatingsFragmentSubcomponent create(
        SetRatingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SetRatingsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }


  private static final class SearchActivitySubcomponentImpl implements ActivityBindingModule_SearchActivity.SearchActivitySubcomponent {
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final SearchActivitySubcomponentImpl searchActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SearchActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SearchActivity searchActivity) {
      this.appComponentImpl = appComponentImpl;
      // Runs after appComponentImpl is set, because initialize builds both providers from the
      // parent's provider fields.
      initialize(searchActivity);
    }

    /**
     * Each call returns a new wrapper around this subcomponent's impl provider, so two injected
     * activities never share one LogoutCleanHelper object.
     */
    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    SearchSuggestionAdapter searchSuggestionAdapter() {
      return new SearchSuggestionAdapter(appComponentImpl.userSettingsManagerProvider.get());
    }

    ExistingAlbumsAdapter existingAlbumsAdapter() {
      // Takes the application object directly from the parent rather than through a provider.
      return new ExistingAlbumsAdapter(appComponentImpl.application, appComponentImpl.selectionModeManagerProvider.get(), appComponentImpl.thumbBindingHelper());
    }

    /**
     * Each call nests a new ExistingAlbumsAdapter, so the result adapter owns its own instance.
     */
    SmartAlbumContentAdapter smartAlbumContentAdapter() {
      return new SmartAlbumContentAdapter(appComponentImpl.imageRepositoryProvider.get(), appComponentImpl.selectionModeManagerProvider.get(), appComponentImpl.thumbBindingHelper(), existingAlbumsAdapter());
    }

    private void initialize(final SearchActivity searchActivity) {
      // Each SearchActivity subcomponent builds its own AmeDefectHelper provider from the parent's
      // providers. Its only consumer here is the LogoutCleanHelper impl factory.
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // This must stay after the ameDefectHelperProvider assignment above, which it reads.
      // Swapping the lines would pass null for that dependency. The raw cast on
      // applicationProvider fits it to the factory's declared parameter type.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, this.ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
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
      // Both adapters are new for each injected SearchActivity. The preference manager comes from
      // the parent's provider.
      SearchActivity_MembersInjector.injectMSuggestionAdapter(instance, searchSuggestionAdapter());
      SearchActivity_MembersInjector.injectMResultAdapter(instance, smartAlbumContentAdapter());
      SearchActivity_MembersInjector.injectMPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
      return instance;
    }
  }


  private static final class SearchActivitySubcomponentFactory implements ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SearchActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_SearchActivity.SearchActivitySubcomponent create(
        SearchActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SearchActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }


  /**
   * Same shape as the SearchActivity and SimilarGridViewActivity subcomponents. This one keeps its
   * own AmeDefectHelper and LogoutCleanHelper impl providers, which are not shared with other
   * subcomponents.
   */
  private static final class RenamePersonActivitySubcomponentImpl implements ActivityBindingModule_RenamePersonActivity.RenamePersonActivitySubcomponent {
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final RenamePersonActivitySubcomponentImpl renamePersonActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    RenamePersonActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        RenamePersonActivity renamePersonActivityArg) {
      this.appComponentImpl = appComponentImpl;

      initialize(renamePersonActivityArg);

    }

    LogoutCleanHelper logoutCleanHelper() {
      // This hands over the provider rather than a built LogoutCleanHelperImpl, so calling this
      // method does not construct the impl. Each call returns a new LogoutCleanHelper.
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    RenamePersonAdapter renamePersonAdapter() {
      return new RenamePersonAdapter(appComponentImpl.application, appComponentImpl.thumbBindingHelper());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RenamePersonActivity renamePersonActivityArg) {
      // This provider is built per subcomponent, so every injected activity gets its own pair of
      // helper providers. They are not shared through the app component.
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(RenamePersonActivity renamePersonActivity) {
      injectRenamePersonActivity(renamePersonActivity);
    }

    private RenamePersonActivity injectRenamePersonActivity(RenamePersonActivity instance) {
      // Members are set superclass first: the DaggerAppCompatActivity injector, then the
      // BaseActivity fields, then the RenamePersonActivity fields. Each get() is resolved at
      // injection time, not when the subcomponent is created.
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
      // renamePersonAdapter() builds a new adapter on every call, so each activity instance
      // receives its own adapter.
      RenamePersonActivity_MembersInjector.injectMAdapter(instance, renamePersonAdapter());
      RenamePersonActivity_MembersInjector.injectPersonProgressStatusHelper(instance, appComponentImpl.personProgressStatusHelperProvider.get());
      return instance;
    }
  }


  /**
   * This factory is bound for RenamePersonActivity. It keeps the app component so that each
   * create() call yields an independent subcomponent.
   */
  private static final class RenamePersonActivitySubcomponentFactory implements ActivityBindingModule_RenamePersonActivity.RenamePersonActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RenamePersonActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_RenamePersonActivity.RenamePersonActivitySubcomponent create(
        RenamePersonActivity instance) {
      // This rejects a null activity with a NullPointerException before any subcomponent or
      // provider is built. The activity itself is not stored; only the shared app component is
      // passed on.
      Preconditions.checkNotNull(instance);
      return new RenamePersonActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }


  /**
   * This is the per-activity graph for PublicShareActivity. It fills only the members declared by
   * its base classes.
   */
  private static final class PublicShareActivitySubcomponentImpl implements ActivityBindingModule_PublicShareActivity.PublicShareActivitySubcomponent {
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final PublicShareActivitySubcomponentImpl publicShareActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PublicShareActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PublicShareActivity publicShareActivityArg) {
      this.appComponentImpl = appComponentImpl;

      initialize(publicShareActivityArg);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PublicShareActivity publicShareActivityArg) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(PublicShareActivity publicShareActivity) {
      injectPublicShareActivity(publicShareActivity);
    }

    private PublicShareActivity injectPublicShareActivity(PublicShareActivity instance) {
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
      // logoutCleanHelper() is called here, so every injection builds a separate LogoutCleanHelper
      // around this subcomponent's provider.
      BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
      return instance;
    }
  }


  private static final class PublicShareActivitySubcomponentFactory implements ActivityBindingModule_PublicShareActivity.PublicShareActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PublicShareActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_PublicShareActivity.PublicShareActivitySubcomponent create(
        PublicShareActivity instance) {
      // A null activity fails here before any providers are created.
      Preconditions.checkNotNull(instance);
      return new PublicShareActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }


  /**
   * This is the graph for PromoteSimilarDialog. It needs no initialize step because every value it
   * injects comes straight from the app component.
   */
  private static final class PromoteSimilarDialogSubcomponentImpl implements FragmentModule_PromoteConceptAlbumDialog$app_chinaRelease.PromoteSimilarDialogSubcomponent {
    private final PromoteSimilarDialogSubcomponentImpl promoteSimilarDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PromoteSimilarDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        PromoteSimilarDialog promoteSimilarDialogArg) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PromoteSimilarDialog promoteSimilarDialog) {
      injectPromoteSimilarDialog(promoteSimilarDialog);
    }

    private PromoteSimilarDialog injectPromoteSimilarDialog(PromoteSimilarDialog instance) {
      // The dialog fragment's android injector is set before its own fields, matching the
      // superclass-first order used by the activities.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      PromoteSimilarDialog_MembersInjector.injectWizardHelper(instance, appComponentImpl.wizardHelperProvider.get());
      PromoteSimilarDialog_MembersInjector.injectUserSettingsManager(instance, appComponentImpl.userSettingsManagerProvider.get());
      return instance;
    }
  }


  private static final class PromoteSimilarDialogSubcomponentFactory implements FragmentModule_PromoteConceptAlbumDialog$app_chinaRelease.PromoteSimilarDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PromoteSimilarDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_PromoteConceptAlbumDialog$app_chinaRelease.PromoteSimilarDialogSubcomponent create(
        PromoteSimilarDialog instance) {
      // A null dialog fails here, before the subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new PromoteSimilarDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }


  /**
   * This is the per-activity graph for PreviewLightboxActivity. Besides the base members, it
   * builds a LightboxAdapter wired to its own VRHelper.
   */
  private static final class PreviewLightboxActivitySubcomponentImpl implements ActivityBindingModule_UploadLargeViewActivity.PreviewLightboxActivitySubcomponent {
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final PreviewLightboxActivitySubcomponentImpl previewLightboxActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PreviewLightboxActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PreviewLightboxActivity previewLightboxActivityArg) {
      this.appComponentImpl = appComponentImpl;

      initialize(previewLightboxActivityArg);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    VRHelper vRHelper() {
      return new VRHelper(appComponentImpl.imageRepositoryProvider.get());
    }

    LightboxAdapter lightboxAdapter() {
      // A fresh VRHelper is built for every adapter. imageRepositoryProvider.get() is called once
      // here and once inside vRHelper().
      return new LightboxAdapter(appComponentImpl.imageRepositoryProvider.get(), vRHelper(), appComponentImpl.userSettingsManagerProvider.get(), appComponentImpl.slideshowManagerProvider.get(), appComponentImpl.firebaseAnalyticsHelper());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PreviewLightboxActivity previewLightboxActivityArg) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(PreviewLightboxActivity previewLightboxActivity) {
      injectPreviewLightboxActivity(previewLightboxActivity);
    }

    private PreviewLightboxActivity injectPreviewLightboxActivity(PreviewLightboxActivity instance) {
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
      PreviewLightboxActivity_MembersInjector.injectMPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
      // The subclass fields come after all BaseActivity fields. The adapter is built at this
      // point, so each activity receives a new one.
      PreviewLightboxActivity_MembersInjector.injectMLightboxAdapter(instance, lightboxAdapter());
      return instance;
    }
  }


  private static final class PreviewLightboxActivitySubcomponentFactory implements ActivityBindingModule_UploadLargeViewActivity.PreviewLightboxActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PreviewLightboxActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_UploadLargeViewActivity.PreviewLightboxActivitySubcomponent create(
        PreviewLightboxActivity instance) {
      // This fails fast on a null activity. The argument is not retained by the subcomponent.
      Preconditions.checkNotNull(instance);
      return new PreviewLightboxActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }


  /**
   * This is the subcomponent for PrefShareAnalyticsFragment. It holds only the app component
   * reference.
   */
  private static final class PrefShareAnalyticsFragmentSubcomponentImpl implements FragmentModule_PrefShareAnalyticsFragment$app_chinaRelease.PrefShareAnalyticsFragmentSubcomponent {
    private final PrefShareAnalyticsFragmentSubcomponentImpl prefShareAnalyticsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PrefShareAnalyticsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PrefShareAnalyticsFragment prefShareAnalyticsFragmentArg) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * This leaves the fragment untouched, and no member of it is assigned here.
     */
    @Override
    public void inject(PrefShareAnalyticsFragment prefShareAnalyticsFragment) {
    }
  }


  private static final class PrefShareAnalyticsFragmentSubcomponentFactory implements FragmentModule_PrefShareAnalyticsFragment$app_chinaRelease.PrefShareAnalyticsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PrefShareAnalyticsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_PrefShareAnalyticsFragment$app_chinaRelease.PrefShareAnalyticsFragmentSubcomponent create(
        PrefShareAnalyticsFragment instance) {
      // This throws on a null fragment even though the resulting subcomponent injects nothing into
      // it.
      Preconditions.checkNotNull(instance);
      return new PrefShareAnalyticsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }


    /**
     * Fills the members PrefSettingsActivity inherits from DaggerAppCompatActivity and
     * BaseActivity. This activity adds no members of its own.
     */
    private static final class PrefSettingsActivitySubcomponentImpl implements ActivityBindingModule_PrefSettingsActivity.PrefSettingsActivitySubcomponent {
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final PrefSettingsActivitySubcomponentImpl prefSettingsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PrefSettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PrefSettingsActivity prefSettingsActivityArg) {
      this.appComponentImpl = appComponentImpl;

      initialize(prefSettingsActivityArg);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PrefSettingsActivity prefSettingsActivityArg) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

        @Override
        public void inject(PrefSettingsActivity activity) {
            injectPrefSettingsActivity(activity);
        }

        /**
         * Assigns every member through its MembersInjector and returns the same instance. Each
         * value comes from the shared app providers at injection time.
         */
        private PrefSettingsActivity injectPrefSettingsActivity(PrefSettingsActivity instance) {
            DaggerAppCompatActivity_MembersInjector
                    .injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            // Each get() resolves under that binding's own scope. This method never caches a
            // value, so injecting again asks every provider afresh.
            BaseActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectConnectionManager(instance, appComponentImpl.connectionManagerProvider.get());
            BaseActivity_MembersInjector
                    .injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
            BaseActivity_MembersInjector
                    .injectThumbContributionPrefManager(
                            instance, appComponentImpl.thumbContributionPrefManagerProvider.get());
            BaseActivity_MembersInjector
                    .injectUserSettingsQueryHelper(instance, appComponentImpl.userSettingsQueryHelperProvider.get());
            BaseActivity_MembersInjector
                    .injectUserSettingsManager(instance, appComponentImpl.userSettingsManagerProvider.get());
            BaseActivity_MembersInjector
                    .injectMobileCompatibilityManager(instance, appComponentImpl.mobileCompatibilityManagerProvider.get());
            BaseActivity_MembersInjector
                    .injectCertificateManager(instance, appComponentImpl.certificateManagerProvider.get());
            BaseActivity_MembersInjector
                    .injectShareBottomSheetHelper(instance, appComponentImpl.shareBottomSheetHelper());
            BaseActivity_MembersInjector
                    .injectNativeShareSheetUtil(instance, appComponentImpl.nativeShareSheetUtilProvider.get());
            // This is the only member that comes from the subcomponent rather than straight from
            // appComponentImpl.
            BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
            BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
            BaseActivity_MembersInjector
                    .injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
            return instance;
        }
  }


    private static final class PrefSettingsActivitySubcomponentFactory implements ActivityBindingModule_PrefSettingsActivity.PrefSettingsActivitySubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        /**
         * The factory keeps only the app component. Each create call builds its own subcomponent
         * around it.
         */
        private PrefSettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindingModule_PrefSettingsActivity. PrefSettingsActivitySubcomponent create(PrefSettingsActivity activity) {
            // Throws NullPointerException on a null activity, so no subcomponent is ever built for
            // null.
            Preconditions.checkNotNull(activity);
            return new PrefSettingsActivitySubcomponentImpl(appComponentImpl, activity);
        }
  }


    private static final class PrefGenerateThumbnailFragmentSubcomponentImpl implements FragmentModule_PrefGenerateThumbnailFragment$app_chinaRelease.PrefGenerateThumbnailFragmentSubcomponent {

        private final AppComponentImpl appComponentImpl;

        private final PrefGenerateThumbnailFragmentSubcomponentImpl prefGenerateThumbnailFragmentSubcomponentImpl = this;

        /**
         * The fragment is checked for null by the factory but is not stored. Nothing here depends
         * on the particular instance.
         */
        PrefGenerateThumbnailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                PrefGenerateThumbnailFragment fragment) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * No members are set on PrefGenerateThumbnailFragment by this subcomponent.
         */
        @Override
        public void inject(PrefGenerateThumbnailFragment fragment) {}
  }


    private static final class PrefGenerateThumbnailFragmentSubcomponentFactory implements FragmentModule_PrefGenerateThumbnailFragment$app_chinaRelease.PrefGenerateThumbnailFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private PrefGenerateThumbnailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentModule_PrefGenerateThumbnailFragment$app_chinaRelease. PrefGenerateThumbnailFragmentSubcomponent create(PrefGenerateThumbnailFragment fragment) {
            // Rejects a null fragment before the subcomponent is built.
            Preconditions.checkNotNull(fragment);
            return new PrefGenerateThumbnailFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
  }


    private static final class PrefGeneralSettingsFragmentSubcomponentImpl implements FragmentModule_PrefGeneralSettingsFragment$app_chinaRelease.PrefGeneralSettingsFragmentSubcomponent {

        private final AppComponentImpl appComponentImpl;

        private final PrefGeneralSettingsFragmentSubcomponentImpl prefGeneralSettingsFragmentSubcomponentImpl = this;

        PrefGeneralSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                PrefGeneralSettingsFragment fragment) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(PrefGeneralSettingsFragment fragment) {
            injectPrefGeneralSettingsFragment(fragment);
        }

        /**
         * Only PrefGeneralSettingsFragment's own members are set here. No DaggerFragment or
         * BaseFragment members are injected.
         */
        private PrefGeneralSettingsFragment injectPrefGeneralSettingsFragment(
                PrefGeneralSettingsFragment instance) {
            PrefGeneralSettingsFragment_MembersInjector
                    .injectPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
            PrefGeneralSettingsFragment_MembersInjector
                    .injectSortingManager(instance, appComponentImpl.sortingManagerProvider.get());
            PrefGeneralSettingsFragment_MembersInjector
                    .injectCertificateManager(instance, appComponentImpl.certificateManagerProvider.get());
            PrefGeneralSettingsFragment_MembersInjector
                    .injectConnectionManager(instance, appComponentImpl.connectionManagerProvider.get());
            // The contribution pref manager member is filled from the same
            // thumbContributionPrefManagerProvider that BaseActivity subclasses receive. Both
            // therefore see whatever that binding's scope yields.
            PrefGeneralSettingsFragment_MembersInjector
                    .injectContributionPrefManager(
                            instance, appComponentImpl.thumbContributionPrefManagerProvider.get());
            return instance;
        }
  }


    private static final class PrefGeneralSettingsFragmentSubcomponentFactory implements FragmentModule_PrefGeneralSettingsFragment$app_chinaRelease.PrefGeneralSettingsFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private PrefGeneralSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentModule_PrefGeneralSettingsFragment$app_chinaRelease. PrefGeneralSettingsFragmentSubcomponent create(PrefGeneralSettingsFragment fragment) {
            // Rejects a null fragment before the subcomponent is built.
            Preconditions.checkNotNull(fragment);
            return new PrefGeneralSettingsFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
  }


    private static final class PrefDeveloperModeFragmentSubcomponentImpl implements FragmentModule_PrefDeveloperModeFragment$app_chinaRelease.PrefDeveloperModeFragmentSubcomponent {

        private final AppComponentImpl appComponentImpl;

        private final PrefDeveloperModeFragmentSubcomponentImpl prefDeveloperModeFragmentSubcomponentImpl = this;

        PrefDeveloperModeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                PrefDeveloperModeFragment fragment) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(PrefDeveloperModeFragment fragment) {
            injectPrefDeveloperModeFragment(fragment);
        }

        /**
         * Sets the preference, login info and database dump members. These come from the same
         * app-level providers the other settings screens use.
         */
        private PrefDeveloperModeFragment injectPrefDeveloperModeFragment(
                PrefDeveloperModeFragment instance) {
            PrefDeveloperModeFragment_MembersInjector
                    .injectPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
            PrefDeveloperModeFragment_MembersInjector
                    .injectLoginInfoManager(instance, appComponentImpl.loginInfoManagerProvider.get());
            PrefDeveloperModeFragment_MembersInjector
                    .injectDbDumper(instance, appComponentImpl.dbDumperProvider.get());
            return instance;
        }
  }


    private static final class PrefDeveloperModeFragmentSubcomponentFactory implements FragmentModule_PrefDeveloperModeFragment$app_chinaRelease.PrefDeveloperModeFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private PrefDeveloperModeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentModule_PrefDeveloperModeFragment$app_chinaRelease. PrefDeveloperModeFragmentSubcomponent create(PrefDeveloperModeFragment fragment) {
            // Rejects a null fragment before the subcomponent is built.
            Preconditions.checkNotNull(fragment);
            return new PrefDeveloperModeFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
  }


    private static final class PrefDeletionSettingsFragmentSubcomponentImpl implements FragmentModule_PrefDeletionSettingsFragment.PrefDeletionSettingsFragmentSubcomponent {

        private final AppComponentImpl appComponentImpl;

        private final PrefDeletionSettingsFragmentSubcomponentImpl prefDeletionSettingsFragmentSubcomponentImpl = this;

        PrefDeletionSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                PrefDeletionSettingsFragment fragment) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(PrefDeletionSettingsFragment fragment) {
            injectPrefDeletionSettingsFragment(fragment);
        }

        /**
         * Injects in three layers: the DaggerFragment android injector, then the BaseFragment
         * members, then PrefDeletionSettingsFragment's own preference manager.
         */
        private PrefDeletionSettingsFragment injectPrefDeletionSettingsFragment(
                PrefDeletionSettingsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
            // firebaseAnalyticsHelper() is a method call, not a provider field. It is invoked once
            // for each injection.
            BaseFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
            PrefDeletionSettingsFragment_MembersInjector.injectPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
            return instance;
        }
  }


    private static final class PrefDeletionSettingsFragmentSubcomponentFactory implements FragmentModule_PrefDeletionSettingsFragment.PrefDeletionSettingsFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private PrefDeletionSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentModule_PrefDeletionSettingsFragment. PrefDeletionSettingsFragmentSubcomponent create(PrefDeletionSettingsFragment fragment) {
            // Rejects a null fragment before the subcomponent is built.
            Preconditions.checkNotNull(fragment);
            return new PrefDeletionSettingsFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
  }


    private static final class PrefCacheFragmentSubcomponentImpl implements FragmentModule_PrefCacheFragment$app_chinaRelease.PrefCacheFragmentSubcomponent {

        private final AppComponentImpl appComponentImpl;

        private final PrefCacheFragmentSubcomponentImpl prefCacheFragmentSubcomponentImpl = this;

        PrefCacheFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                PrefCacheFragment fragment) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(PrefCacheFragment fragment) {
            injectPrefCacheFragment(fragment);
        }

        /**
         * Fills the thumbnail cache manager and the preference manager. The preference manager is
         * the same binding the other settings fragments receive.
         */
        private PrefCacheFragment injectPrefCacheFragment(
                PrefCacheFragment instance) {
            PrefCacheFragment_MembersInjector
                    .injectThumbCacheManager(instance, appComponentImpl.thumbCacheManagerProvider.get());
            PrefCacheFragment_MembersInjector
                    .injectPrefManager(instance, appComponentImpl.preferenceManagerProvider.get());
            return instance;
        }
  }


    private static final class PrefCacheFragmentSubcomponentFactory implements FragmentModule_PrefCacheFragment$app_chinaRelease.PrefCacheFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private PrefCacheFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentModule_PrefCacheFragment$app_chinaRelease. PrefCacheFragmentSubcomponent create(PrefCacheFragment fragment) {
            // Rejects a null fragment before the subcomponent is built.
            Preconditions.checkNotNull(fragment);
            return new PrefCacheFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
  }


    private static final class PhotoSortSettingsFragmentSubcomponentImpl implements FragmentModule_PhotoSortSettingsDialog$app_chinaRelease.PhotoSortSettingsFragmentSubcomponent {

        private final AppComponentImpl appComponentImpl;

        private final PhotoSortSettingsFragmentSubcomponentImpl photoSortSettingsFragmentSubcomponentImpl = this;

        PhotoSortSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                PhotoSortSettingsFragment fragment) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(PhotoSortSettingsFragment fragment) {
            injectPhotoSortSettingsFragment(fragment);
        }

        /**
         * PhotoSortSettingsFragment gets only the DaggerDialogFragment android injector. Anything
         * else it needs must come through that injector.
         */
        private PhotoSortSettingsFragment injectPhotoSortSettingsFragment(
                PhotoSortSettingsFragment instance) {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            return instance;
        }
  }


    private static final class PhotoSortSettingsFragmentSubcomponentFactory implements FragmentModule_PhotoSortSettingsDialog$app_chinaRelease.PhotoSortSettingsFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private PhotoSortSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentModule_PhotoSortSettingsDialog$app_chinaRelease. PhotoSortSettingsFragmentSubcomponent create(PhotoSortSettingsFragment fragment) {
            // Rejects a null fragment before the subcomponent is built.
            Preconditions.checkNotNull(fragment);
            return new PhotoSortSettingsFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
  }


    /**
     * Unlike the other screens, this subcomponent owns providers. Each PhotoInfoActivity
     * subcomponent has its own AmeDefectHelper and LogoutCleanHelperImpl providers, built once in
     * the constructor.
     */
    private static final class PhotoInfoActivitySubcomponentImpl implements ActivityBindingModule_PhotoInfoActivity.PhotoInfoActivitySubcomponent {

        private final AppComponentImpl appComponentImpl;

        private final PhotoInfoActivitySubcomponentImpl photoInfoActivitySubcomponentImpl = this;

        /**
         * Assigned in initialize from the constructor. It stays null only while the constructor is
         * still running.
         */
        Provider<AmeDefectHelper> ameDefectHelperProvider;

        Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

        PhotoInfoActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                PhotoInfoActivity activity) {
            this.appComponentImpl = appComponentImpl;

            // Must run before inject, because logoutCleanHelper() reads
            // logoutCleanHelperImplProvider. Calling inject first would wrap a null provider.
            initialize(activity);

        }

        /**
         * Builds a new LogoutCleanHelper on every call. The helper receives the provider, not an
         * instance, so no LogoutCleanHelperImpl is created here.
         */
        LogoutCleanHelper logoutCleanHelper() {
            return new LogoutCleanHelper(logoutCleanHelperImplProvider);
        }

        /**
         * A new PeopleAdapter per call, so every injected PhotoInfoActivity gets its own adapter.
         * It is built from the application and a thumbBindingHelper() call.
         */
        PeopleAdapter peopleAdapter() {
            return new PeopleAdapter(appComponentImpl.application, appComponentImpl.thumbBindingHelper());
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(final PhotoInfoActivity activity) {
            // This assignment must stay ahead of the next one, which passes
            // ameDefectHelperProvider in. If the order were swapped, the factory would capture
            // null.
            this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);

            // The application provider is passed raw to match the factory's provider type.
            this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);

        }

        /**
         * Injection happens after construction, so both providers in initialize are already set
         * here.
         */
        @Override
        public void inject(PhotoInfoActivity activity) {
            injectPhotoInfoActivity(activity);
        }

        /**
         * Same BaseActivity sequence as the settings activity, plus PhotoInfoActivity's own people
         * adapter at the end. The logout helper here wraps this subcomponent's own provider.
         */
        private PhotoInfoActivity injectPhotoInfoActivity(PhotoInfoActivity instance) {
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
            // Uses the per-subcomponent logoutCleanHelperImplProvider. That provider carries this
            // subcomponent's AmeDefectHelper provider.
            BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
            BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
            BaseActivity_MembersInjector.injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
            // A fresh adapter is built for every injection, never shared between activities.
            PhotoInfoActivity_MembersInjector.injectMPeopleAdapter(instance, peopleAdapter());
            return instance;
        }
  }


    private static final class PhotoInfoActivitySubcomponentFactory implements ActivityBindingModule_PhotoInfoActivity.PhotoInfoActivitySubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private PhotoInfoActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindingModule_PhotoInfoActivity. PhotoInfoActivitySubcomponent create(PhotoInfoActivity activity) {
            // Rejects a null activity. A valid call always yields a new subcomponent, with new
            // AmeDefectHelper and LogoutCleanHelperImpl providers.
            Preconditions.checkNotNull(activity);
            return new PhotoInfoActivitySubcomponentImpl(appComponentImpl, activity);
        }
  }


  /**
   * Object graph for one PhotoChooserActivity. Only AmeDefectHelper and LogoutCleanHelperImpl get
   * providers at this level; everything else injected comes from the parent component.
   */
  private static final class PhotoChooserActivitySubcomponentImpl implements ActivityBindingModule_PhotoChooserActivity.PhotoChooserActivitySubcomponent {

        private final AppComponentImpl appComponentImpl;

        private final PhotoChooserActivitySubcomponentImpl photoChooserActivitySubcomponentImpl = this;

        Provider<AmeDefectHelper> ameDefectHelperProvider;

        Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    PhotoChooserActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PhotoChooserActivity photoChooserActivityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(photoChooserActivityParam);

    }

    /**
     * Returns a new LogoutCleanHelper on every call. It gets the provider rather than a built
     * impl, so constructing LogoutCleanHelperImpl and its thirteen dependencies is left to
     * whenever LogoutCleanHelper asks for it.
     */
    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * The unchecked warning comes from the raw (Provider) cast on the application provider. The
     * cast lets it be passed where the impl factory expects its own parameter type.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PhotoChooserActivity photoChooserActivityParam) {
      // This must be assigned before the next line, which passes it into the impl factory.
      // Swapping the two would hand that factory a null provider. Neither provider is wrapped for
      // caching here, so a value is not kept between get() calls at this level.
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(PhotoChooserActivity activity) {
      injectPhotoChooserActivity(activity);
    }

    /**
     * Members are set in a fixed sequence: the Android injector first, then the BaseActivity
     * fields, then any fields of the concrete activity. Every value is fetched at the moment of
     * injection, so a provider must be usable by the time the activity is injected.
     */
    private PhotoChooserActivity injectPhotoChooserActivity(
        PhotoChooserActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectConnectionManager(instance, appComponentImpl.connectionManagerProvider.get());
      BaseActivity_MembersInjector.injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
      BaseActivity_MembersInjector.injectThumbContributionPrefManager(instance, appComponentImpl.thumbContributionPrefManagerProvider.get());
      BaseActivity_MembersInjector.injectUserSettingsQueryHelper(instance, appComponentImpl.userSettingsQueryHelperProvider.get());
      BaseActivity_MembersInjector.injectUserSettingsManager(instance, appComponentImpl.userSettingsManagerProvider.get());
      BaseActivity_MembersInjector.injectMobileCompatibilityManager(instance, appComponentImpl.mobileCompatibilityManagerProvider.get());
      BaseActivity_MembersInjector.injectCertificateManager(instance, appComponentImpl.certificateManagerProvider.get());
      // Obtained through a parent method rather than a provider field, so whatever that method
      // builds is supplied on each injection.
      BaseActivity_MembersInjector.injectShareBottomSheetHelper(instance, appComponentImpl.shareBottomSheetHelper());
      BaseActivity_MembersInjector.injectNativeShareSheetUtil(instance, appComponentImpl.nativeShareSheetUtilProvider.get());
      // Each injected activity receives its own LogoutCleanHelper instance, built from this
      // subcomponent's provider.
      BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builds one subcomponent per PhotoChooserActivity instance. It keeps only the parent component,
   * so every create() call shares the same app-level providers.
   */
  private static final class PhotoChooserActivitySubcomponentFactory
      implements ActivityBindingModule_PhotoChooserActivity.PhotoChooserActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PhotoChooserActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_PhotoChooserActivity.PhotoChooserActivitySubcomponent create(PhotoChooserActivity instance) {
      // A null activity fails here with an exception, before any provider is wired, rather than
      // later inside inject().
      Preconditions.checkNotNull(instance);
      return new PhotoChooserActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }


  /**
   * Same pattern as the PhotoChooserActivity factory. One subcomponent is created per
   * Photo360Activity, and null input is rejected in create().
   */
  private static final class Photo360ActivitySubcomponentFactory
      implements ActivityBindingModule_Photo360Activity.Photo360ActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private Photo360ActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_Photo360Activity.Photo360ActivitySubcomponent create(Photo360Activity instance) {
      Preconditions.checkNotNull(instance);
      return new Photo360ActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }


  /**
   * Object graph for one Photo360Activity. It adds a VRHelper on top of the BaseActivity fields.
   */
  private static final class Photo360ActivitySubcomponentImpl implements ActivityBindingModule_Photo360Activity.Photo360ActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final Photo360ActivitySubcomponentImpl photo360ActivitySubcomponentImpl;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    Photo360ActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        Photo360Activity photo360ActivityParam) {
      this.photo360ActivitySubcomponentImpl = this;
      this.appComponentImpl = appComponentImpl;

      initialize(photo360ActivityParam);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * A new VRHelper per call. The image repository is read from the parent provider at that
     * moment, not when the subcomponent is built.
     */
    VRHelper vRHelper() {
      return new VRHelper(appComponentImpl.imageRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Photo360Activity photo360ActivityParam) {
      // Must come before logoutCleanHelperImplProvider, which takes it as an argument.
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(Photo360Activity activity) {
      injectPhoto360Activity(activity);
    }

    /**
     * The VrHelper goes in last, after every BaseActivity field, and matches the
     * base-then-subclass order used by the other screens.
     */
    private Photo360Activity injectPhoto360Activity(Photo360Activity instance) {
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
      Photo360Activity_MembersInjector.injectVrHelper(instance, vRHelper());
      return instance;
    }
  }


  /**
   * One subcomponent per PersonActivity. A null activity is rejected before construction.
   */
  private static final class PersonActivitySubcomponentFactory
      implements ActivityBindingModule_PersonActivity.PersonActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PersonActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_PersonActivity.PersonActivitySubcomponent create(PersonActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PersonActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }


  /**
   * Object graph for one PersonActivity. It adds a PersonAdapter on top of the BaseActivity
   * fields.
   */
  private static final class PersonActivitySubcomponentImpl implements ActivityBindingModule_PersonActivity.PersonActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PersonActivitySubcomponentImpl personActivitySubcomponentImpl;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    PersonActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PersonActivity personActivityParam) {
      this.personActivitySubcomponentImpl = this;
      this.appComponentImpl = appComponentImpl;

      initialize(personActivityParam);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * A new adapter per call. The thumb binding helper comes from a parent method and the
     * selection manager from the parent's personSelectionModeManagerProvider, read at call time.
     * That selection provider is separate from the selectionModeManagerProvider given to
     * BaseActivity.
     */
    PersonAdapter personAdapter() {
      return new PersonAdapter(appComponentImpl.thumbBindingHelper(), appComponentImpl.personSelectionModeManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PersonActivity personActivityParam) {
      // Must come before logoutCleanHelperImplProvider, which takes it as an argument.
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(PersonActivity activity) {
      injectPersonActivity(activity);
    }

    private PersonActivity injectPersonActivity(PersonActivity instance) {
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
      // The adapter is set after all BaseActivity fields. It is built here, so each injection gets
      // a fresh adapter.
      PersonActivity_MembersInjector.injectMAdapter(instance, personAdapter());
      return instance;
    }
  }


  /**
   * One subcomponent per PBStatusActivity. A null activity is rejected before construction.
   */
  private static final class PBStatusActivitySubcomponentFactory
      implements ActivityBindingModule_PbStatusActivity.PBStatusActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PBStatusActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_PbStatusActivity.PBStatusActivitySubcomponent create(PBStatusActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PBStatusActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }


  /**
   * Object graph for one PBStatusActivity. Besides the BaseActivity fields it injects four
   * backup-related dependencies taken directly from the parent component.
   */
  private static final class PBStatusActivitySubcomponentImpl implements ActivityBindingModule_PbStatusActivity.PBStatusActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PBStatusActivitySubcomponentImpl pBStatusActivitySubcomponentImpl;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    PBStatusActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PBStatusActivity pBStatusActivityParam) {
      this.pBStatusActivitySubcomponentImpl = this;
      this.appComponentImpl = appComponentImpl;

      initialize(pBStatusActivityParam);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PBStatusActivity pBStatusActivityParam) {
      // Must come before logoutCleanHelperImplProvider, which takes it as an argument.
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(PBStatusActivity activity) {
      injectPBStatusActivity(activity);
    }

    private PBStatusActivity injectPBStatusActivity(PBStatusActivity instance) {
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
      // These four come straight from parent providers, with no subcomponent-level wrapping.
      // uploadTaskManagerProvider and preferenceManagerProvider are the same providers handed to
      // the LogoutCleanHelperImpl and AmeDefectHelper factories above.
      PBStatusActivity_MembersInjector.injectPbConfig(instance, appComponentImpl.photoBackupConfigProvider.get());
      PBStatusActivity_MembersInjector.injectUploadTaskManager(instance, appComponentImpl.uploadTaskManagerProvider.get());
      PBStatusActivity_MembersInjector.injectPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
      PBStatusActivity_MembersInjector.injectLocalMappingManager(instance, appComponentImpl.localMappingManagerProvider.get());
      return instance;
    }
  }


  /**
   * Subcomponent for one PBProgressFragment. Its constructor wires no providers of its own, so
   * anything it injects must come through appComponentImpl.
   */
  private static final class PBProgressFragmentSubcomponentImpl implements FragmentModule_PbProgressFragment$app_chinaRelease.PBProgressFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PBProgressFragmentSubcomponentImpl pBProgressFragmentSubcomponentImpl;

    PBProgressFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PBProgressFragment pBProgressFragmentParam) {
      this.pBProgressFragmentSubcomponentImpl = this;
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(PBProgressFragment fragment) {
      injectPBProgressFragment(fragment);
    }

    /**
     * Uses the DaggerFragment and BaseFragment injectors, so PBProgressFragment must extend those
     * classes. The fragment's own fields are filled after the base ones.
     */
    private PBProgressFragment injectPBProgressFragment(PBProgressFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
      PBProgressFragment_MembersInjector.injectUploadObjectBoxHelper(instance, appComponentImpl.uploadObjectBoxHelperProvider.get());
      PBProgressFragment_MembersInjector.injectUploadTaskManager(instance, appComponentImpl.uploadTaskManagerProvider.get());
      PBProgressFragment_MembersInjector.injectPhotoBackupConfig(instance, appComponentImpl.photoBackupConfigProvider.get());
      PBProgressFragment_MembersInjector.injectUserSettingsManager(instance, appComponentImpl.userSettingsManagerProvider.get());
      PBProgressFragment_MembersInjector.injectCertificateManager(instance, appComponentImpl.certificateManagerProvider.get());
      PBProgressFragment_MembersInjector.injectWatcherSettings(instance, appComponentImpl.kWatcherSettingsProvider.get());
      PBProgressFragment_MembersInjector.injectPbStatusLiveData(instance, appComponentImpl.pBStatusLiveDataProvider.get());
      return instance;
    }
  }

  private static final class PBInitializeActivitySubcomponentImpl implements ActivityBindingModule_PbInitializeActivity.PBInitializeActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PBInitializeActivitySubcomponentImpl pBInitializeActivitySubcomponentImpl = this;

    /**
     * Set only by initialize(). Each subcomponent instance gets its own provider, so two
     * activities never share this provider object.
     */
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    /**
     * Returns a new LogoutCleanHelper on every call. Only the provider is shared, so whatever the
     * wrapper resolves comes from logoutCleanHelperImplProvider when the wrapper calls get().
     */
    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * Order matters: ameDefectHelperProvider must be assigned before the next line. That line
     * passes it in by value, so reversing them would hand the factory null.
     */
    private void initialize(final PBInitializeActivity pBInitializeActivity) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // The raw (Provider) cast skips the generic type check. A provider with the wrong element
      // type would only fail at runtime, inside the factory.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(PBInitializeActivity activity) {
      injectPBInitializeActivity(activity);
    }

    /**
     * Fields are filled from the most basic class upward: the Dagger activity injector first, then
     * BaseActivity, then this screen's own fields. Each get() resolves when injection runs, not
     * when the subcomponent is built.
     */
    private PBInitializeActivity injectPBInitializeActivity(PBInitializeActivity instance) {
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
      // Gets a fresh LogoutCleanHelper wrapper, not one kept by this subcomponent.
      BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
      PBInitializeActivity_MembersInjector.injectPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
      return instance;
    }

    /**
     * appComponentImpl must be assigned before initialize(), which reads its providers; otherwise
     * initialize() throws NullPointerException. The activity argument is passed on, but
     * initialize() does not store it.
     */
    PBInitializeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PBInitializeActivity pBInitializeActivity) {
      this.appComponentImpl = appComponentImpl;

      initialize(pBInitializeActivity);
    }
  }


  private static final class PBInitializeActivitySubcomponentFactory implements ActivityBindingModule_PbInitializeActivity.PBInitializeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public ActivityBindingModule_PbInitializeActivity.PBInitializeActivitySubcomponent create(
        PBInitializeActivity pBInitializeActivity) {
      // A null activity throws NullPointerException here, before any subcomponent or provider is
      // built.
      Preconditions.checkNotNull(pBInitializeActivity);
      return new PBInitializeActivitySubcomponentImpl(appComponentImpl, pBInitializeActivity);
    }

    private PBInitializeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }


  private static final class PBChooseSourceActivitySubcomponentImpl implements ActivityBindingModule_PbChooseSourceActivity.PBChooseSourceActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PBChooseSourceActivitySubcomponentImpl pBChooseSourceActivitySubcomponentImpl = this;

    /**
     * Same per-instance wiring as the PBInitializeActivity subcomponent, assigned in initialize().
     */
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * Builds a new adapter on each call around the current result of
     * pBChooseSourceManagerProvider.
     */
    PBChooseSourceAdapter pBChooseSourceAdapter() {
      return new PBChooseSourceAdapter(appComponentImpl.pBChooseSourceManagerProvider.get());
    }

    /**
     * ameDefectHelperProvider must be set first because the LogoutCleanHelperImpl factory takes it
     * as an argument.
     */
    private void initialize(final PBChooseSourceActivity pBChooseSourceActivity) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(PBChooseSourceActivity activity) {
      injectPBChooseSourceActivity(activity);
    }

    private PBChooseSourceActivity injectPBChooseSourceActivity(PBChooseSourceActivity instance) {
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
      // The adapter and the next line call pBChooseSourceManagerProvider.get() separately. The
      // activity and its adapter hold the same manager only if that provider returns one shared
      // object.
      PBChooseSourceActivity_MembersInjector.injectMAdapter(instance, pBChooseSourceAdapter());
      PBChooseSourceActivity_MembersInjector.injectBackupSourceManager(instance, appComponentImpl.pBChooseSourceManagerProvider.get());
      return instance;
    }

    PBChooseSourceActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PBChooseSourceActivity pBChooseSourceActivity) {
      // Assigned before initialize() because initialize() reads the app component's providers.
      this.appComponentImpl = appComponentImpl;

      initialize(pBChooseSourceActivity);
    }
  }


  private static final class PBChooseSourceActivitySubcomponentFactory implements ActivityBindingModule_PbChooseSourceActivity.PBChooseSourceActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public ActivityBindingModule_PbChooseSourceActivity.PBChooseSourceActivitySubcomponent create(
        PBChooseSourceActivity pBChooseSourceActivity) {
      // Rejects a null activity with NullPointerException before construction.
      Preconditions.checkNotNull(pBChooseSourceActivity);
      return new PBChooseSourceActivitySubcomponentImpl(appComponentImpl, pBChooseSourceActivity);
    }

    private PBChooseSourceActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }


  private static final class OutOfSyncChangesActivitySubcomponentImpl implements ActivityBindingModule_OutOfSyncChangesActivity.OutOfSyncChangesActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final OutOfSyncChangesActivitySubcomponentImpl outOfSyncChangesActivitySubcomponentImpl = this;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * New header adapter per call, built on the connection manager current at injection time.
     */
    OutOfSyncChangesHeaderAdapter outOfSyncChangesHeaderAdapter() {
      return new OutOfSyncChangesHeaderAdapter(appComponentImpl.connectionManagerProvider.get());
    }

    /**
     * New adapter per call. thumbBindingHelper() is called again for each adapter, and the
     * selection mode manager comes from a separate get().
     */
    OutOfSyncChangesAdapter outOfSyncChangesAdapter() {
      return new OutOfSyncChangesAdapter(appComponentImpl.thumbBindingHelper(), appComponentImpl.selectionModeManagerProvider.get());
    }

    /**
     * Keep this order: the LogoutCleanHelperImpl factory below receives ameDefectHelperProvider,
     * which must already be assigned.
     */
    private void initialize(final OutOfSyncChangesActivity outOfSyncChangesActivity) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(OutOfSyncChangesActivity activity) {
      injectOutOfSyncChangesActivity(activity);
    }

    /**
     * Base class fields are injected first, then the two adapters. Each adapter is created fresh
     * for this activity instance.
     */
    private OutOfSyncChangesActivity injectOutOfSyncChangesActivity(
        OutOfSyncChangesActivity instance) {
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
      OutOfSyncChangesActivity_MembersInjector.injectMOutOfSyncChangesHeaderAdapter(instance, outOfSyncChangesHeaderAdapter());
      OutOfSyncChangesActivity_MembersInjector.injectMOutOfSyncChangesAdapter(instance, outOfSyncChangesAdapter());
      return instance;
    }

    OutOfSyncChangesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        OutOfSyncChangesActivity outOfSyncChangesActivity) {
      // Must precede initialize(), which dereferences appComponentImpl.
      this.appComponentImpl = appComponentImpl;

      initialize(outOfSyncChangesActivity);
    }
  }


  private static final class OutOfSyncChangesActivitySubcomponentFactory implements ActivityBindingModule_OutOfSyncChangesActivity.OutOfSyncChangesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public ActivityBindingModule_OutOfSyncChangesActivity.OutOfSyncChangesActivitySubcomponent create(
        OutOfSyncChangesActivity outOfSyncChangesActivity) {
      // Null is rejected here with NullPointerException; no subcomponent is created.
      Preconditions.checkNotNull(outOfSyncChangesActivity);
      return new OutOfSyncChangesActivitySubcomponentImpl(appComponentImpl, outOfSyncChangesActivity);
    }

    private OutOfSyncChangesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }


  private static final class PBProgressFragmentSubcomponentFactory implements FragmentModule_PbProgressFragment$app_chinaRelease.PBProgressFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public FragmentModule_PbProgressFragment$app_chinaRelease.PBProgressFragmentSubcomponent create(
        PBProgressFragment pBProgressFragment) {
      // A null fragment throws NullPointerException before construction.
      Preconditions.checkNotNull(pBProgressFragment);
      return new PBProgressFragmentSubcomponentImpl(appComponentImpl, pBProgressFragment);
    }

    private PBProgressFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }


  /**
   * Only the Dagger dialog injector and one preference field are set, with no BaseFragment fields.
   * This matches a class built on DaggerDialogFragment.
   */
  private static final class NotificationPromoteDialogFragmentSubcomponentImpl implements FragmentModule_NotificationPromoteDialogFragment$app_chinaRelease.NotificationPromoteDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final NotificationPromoteDialogFragmentSubcomponentImpl notificationPromoteDialogFragmentSubcomponentImpl = this;

    @Override
    public void inject(NotificationPromoteDialogFragment fragment) {
      injectNotificationPromoteDialogFragment(fragment);
    }

    /**
     * The Android injector is set before the preference field. Both values are resolved from
     * AppComponentImpl on each inject call.
     */
    private NotificationPromoteDialogFragment injectNotificationPromoteDialogFragment(
        NotificationPromoteDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      NotificationPromoteDialogFragment_MembersInjector.injectPreferencesHelper(instance, appComponentImpl.preferenceManagerProvider.get());
      return instance;
    }

    /**
     * The dialog fragment argument is not stored; only the app component reference is kept.
     */
    NotificationPromoteDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NotificationPromoteDialogFragment notificationPromoteDialogFragment) {
      this.appComponentImpl = appComponentImpl;

    }
  }


  private static final class NotificationPromoteDialogFragmentSubcomponentFactory implements FragmentModule_NotificationPromoteDialogFragment$app_chinaRelease.NotificationPromoteDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public FragmentModule_NotificationPromoteDialogFragment$app_chinaRelease.NotificationPromoteDialogFragmentSubcomponent create(
        NotificationPromoteDialogFragment notificationPromoteDialogFragment) {
      // Rejects a null dialog fragment with NullPointerException before building the subcomponent.
      Preconditions.checkNotNull(notificationPromoteDialogFragment);
      return new NotificationPromoteDialogFragmentSubcomponentImpl(appComponentImpl, notificationPromoteDialogFragment);
    }

    private NotificationPromoteDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }


  private static final class MoreTabFragmentSubcomponentFactory
      implements FragmentModule_MoreTabFragment$app_chinaRelease.MoreTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MoreTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The null check fails at creation time instead of later, inside inject.
     */
    @Override
    public FragmentModule_MoreTabFragment$app_chinaRelease.MoreTabFragmentSubcomponent create(
        MoreTabFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MoreTabFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }


  private static final class MoreTabFragmentSubcomponentImpl
      implements FragmentModule_MoreTabFragment$app_chinaRelease.MoreTabFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MoreTabFragmentSubcomponentImpl moreTabFragmentSubcomponentImpl = this;

    MoreTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MoreTabFragment moreTabFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MoreTabFragment moreTabFragment) {
      injectMoreTabFragment(moreTabFragment);
    }

    /**
     * Each get() below returns whatever the provider's scope allows: one shared instance if
     * scoped, a new instance per injection otherwise.
     */
    private MoreTabFragment injectMoreTabFragment(MoreTabFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
      // firebaseAnalyticsHelper() is a method call, not a provider field. Whether it returns a
      // shared object depends on AppComponentImpl.
      BaseFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
      MoreTabFragment_MembersInjector.injectUploadTaskManager(instance, appComponentImpl.uploadTaskManagerProvider.get());
      MoreTabFragment_MembersInjector.injectConnectionManager(instance, appComponentImpl.connectionManagerProvider.get());
      MoreTabFragment_MembersInjector.injectKWatcherSettings(instance, appComponentImpl.kWatcherSettingsProvider.get());
      MoreTabFragment_MembersInjector.injectCertificateManager(instance, appComponentImpl.certificateManagerProvider.get());
      MoreTabFragment_MembersInjector.injectOutOfSyncChangesManager(instance, appComponentImpl.outOfSyncChangesManagerProvider.get());
      MoreTabFragment_MembersInjector.injectPbStatusLiveData(instance, appComponentImpl.pBStatusLiveDataProvider.get());
      MoreTabFragment_MembersInjector.injectThumbContributorStatusHelper(instance, appComponentImpl.thumbContributorStatusHelperProvider.get());
      MoreTabFragment_MembersInjector.injectThumbContributionPrefManager(instance, appComponentImpl.thumbContributionPrefManagerProvider.get());
      MoreTabFragment_MembersInjector.injectBsPreferenceManager(instance, appComponentImpl.bSPreferenceManagerProvider.get());
      return instance;
    }
  }


  /**
   * Like the other factories, this keeps only the component reference. Each create() call makes a
   * new subcomponent.
   */
  private static final class MergePeopleDialogFragmentSubcomponentFactory
      implements FragmentModule_MergePeopleDialogFragment$app_chinaRelease.MergePeopleDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MergePeopleDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_MergePeopleDialogFragment$app_chinaRelease.MergePeopleDialogFragmentSubcomponent create(
        MergePeopleDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MergePeopleDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }


  private static final class MergePeopleDialogFragmentSubcomponentImpl
      implements FragmentModule_MergePeopleDialogFragment$app_chinaRelease.MergePeopleDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MergePeopleDialogFragmentSubcomponentImpl mergePeopleDialogFragmentSubcomponentImpl =
        this;

    MergePeopleDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MergePeopleDialogFragment mergePeopleDialogFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MergePeopleDialogFragment mergePeopleDialogFragment) {
      injectMergePeopleDialogFragment(mergePeopleDialogFragment);
    }

    /**
     * Each call builds a new adapter. If confirmFaceManagerProvider is unscoped, the adapter and
     * the fragment's own confirmFaceManager field receive two separate managers. If it is scoped,
     * they share one.
     */
    MergePeopleDialogAdapter mergePeopleDialogAdapter() {
      return new MergePeopleDialogAdapter(appComponentImpl.confirmFaceManagerProvider.get(), appComponentImpl.thumbBindingHelper());
    }

    /**
     * The adapter is created during injection, so mAdapter is set before the fragment uses it.
     */
    private MergePeopleDialogFragment injectMergePeopleDialogFragment(MergePeopleDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MergePeopleDialogFragment_MembersInjector.injectPersonSelectionModeManager(instance, appComponentImpl.personSelectionModeManagerProvider.get());
      MergePeopleDialogFragment_MembersInjector.injectConfirmFaceManager(instance, appComponentImpl.confirmFaceManagerProvider.get());
      MergePeopleDialogFragment_MembersInjector.injectMAdapter(instance, mergePeopleDialogAdapter());
      return instance;
    }
  }


  /**
   * The same factory pattern applies to a preference screen instead of a fragment.
   */
  private static final class MaxUploadCountPreferenceSubcomponentFactory
      implements PreferenceModule_MaxUploadCountPreference.MaxUploadCountPreferenceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MaxUploadCountPreferenceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PreferenceModule_MaxUploadCountPreference.MaxUploadCountPreferenceSubcomponent create(
        MaxUploadCountPreference instance) {
      Preconditions.checkNotNull(instance);
      return new MaxUploadCountPreferenceSubcomponentImpl(appComponentImpl, instance);
    }
  }


  private static final class MaxUploadCountPreferenceSubcomponentImpl
      implements PreferenceModule_MaxUploadCountPreference.MaxUploadCountPreferenceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MaxUploadCountPreferenceSubcomponentImpl maxUploadCountPreferenceSubcomponentImpl =
        this;

    MaxUploadCountPreferenceSubcomponentImpl(AppComponentImpl appComponentImpl,
        MaxUploadCountPreference maxUploadCountPreference) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MaxUploadCountPreference maxUploadCountPreference) {
      injectMaxUploadCountPreference(maxUploadCountPreference);
    }

    /**
     * Only the upload count parameter is injected here. This preference receives no
     * AndroidInjector and no base-class members.
     */
    private MaxUploadCountPreference injectMaxUploadCountPreference(
        MaxUploadCountPreference instance) {
      MaxUploadCountPreference_MembersInjector.injectUploadCountParam(instance, appComponentImpl.uploadCountParamProvider.get());
      return instance;
    }
  }


  private static final class MapViewFragmentSubcomponentFactory
      implements FragmentModule_MapViewFragment$app_chinaRelease.MapViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MapViewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_MapViewFragment$app_chinaRelease.MapViewFragmentSubcomponent create(
        MapViewFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MapViewFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }


  private static final class MapViewFragmentSubcomponentImpl
      implements FragmentModule_MapViewFragment$app_chinaRelease.MapViewFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MapViewFragmentSubcomponentImpl mapViewFragmentSubcomponentImpl = this;

    MapViewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MapViewFragment mapViewFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MapViewFragment mapViewFragment) {
      injectMapViewFragment(mapViewFragment);
    }

    /**
     * Base members are set first, then the map content helper. Every field is assigned before this
     * returns.
     */
    private MapViewFragment injectMapViewFragment(MapViewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
      MapViewFragment_MembersInjector.injectMMapViewContentHelper(instance, appComponentImpl.mapViewContentHelperProvider.get());
      return instance;
    }
  }


  /**
   * A new MainActivitySubcomponentImpl, with fresh local providers, is made for every MainActivity
   * passed to create().
   */
  private static final class MainActivitySubcomponentFactory
      implements ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_MainActivity.MainActivitySubcomponent create(
        MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }


  private static final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
    /**
     * These providers belong to this subcomponent instance. Each MainActivity subcomponent builds
     * its own AmeDefectHelper and LogoutCleanHelperImpl factories instead of sharing them across
     * activities.
     */
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl, MainActivity mainActivity) {
      // appComponentImpl must be set before initialize runs, because initialize reads its provider
      // fields. Calling initialize first would throw a NullPointerException.
      this.appComponentImpl = appComponentImpl;
      initialize(mainActivity);
    }

    /**
     * Each call builds a new LogoutCleanHelper around the provider rather than around a finished
     * impl. The impl and its dependencies are not built until the helper calls get(). The provider
     * is not wrapped in a caching provider, so every get() builds a fresh LogoutCleanHelperImpl.
     */
    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * Only providers are created here; no dependency is instantiated until something calls get()
     * on them.
     */
    private void initialize(MainActivity mainActivity) {
      // This must be assigned before logoutCleanHelperImplProvider below, which receives it as an
      // argument. Swapping the two statements would pass null into that factory.
      ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider,
          appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider,
          appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // The raw Provider cast drops the type argument so the application provider fits the
      // factory's parameter. The compiler no longer checks the element type here, so a mismatch
      // would only show up as a ClassCastException when the value is first used.
      logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider,
          appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider,
          appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider,
          appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider,
          appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider,
          appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider,
          ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    CapsuleSegmentHelper capsuleSegmentHelper() {
      return new CapsuleSegmentHelper(appComponentImpl.preferenceManagerProvider.get(), appComponentImpl.firebaseAnalyticsHelper());
    }

    /**
     * The helper is created without arguments and then field-injected. MainActivity therefore
     * receives it with its preference manager already set.
     */
    BSPushWizardHelper bSPushWizardHelper() {
      return injectBSPushWizardHelper(BSPushWizardHelper_Factory.newInstance());
    }

    /**
     * Framework and base-class members are set first, then MainActivity's own. Every field is
     * assigned before this returns, so the activity must not read them until inject has run.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          appComponentImpl.dispatchingAndroidInjectorOfObject());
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
      // Each injection gets a new LogoutCleanHelper, so two activities never hold the same helper
      // object.
      BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
      MainActivity_MembersInjector.injectUploadTaskManager(instance, appComponentImpl.uploadTaskManagerProvider.get());
      MainActivity_MembersInjector.injectPhotoBackupConfig(instance, appComponentImpl.photoBackupConfigProvider.get());
      MainActivity_MembersInjector.injectWizardHelper(instance, appComponentImpl.wizardHelperProvider.get());
      // A new CapsuleSegmentHelper is built for each injection. It is not shared with other
      // activities.
      MainActivity_MembersInjector.injectCapsuleHelper(instance, capsuleSegmentHelper());
      MainActivity_MembersInjector.injectUploadIconStateMediator(instance, appComponentImpl.uploadIconStateMediatorProvider.get());
      MainActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
      MainActivity_MembersInjector.injectPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
      MainActivity_MembersInjector.injectBsPreferenceManager(instance, appComponentImpl.bSPreferenceManagerProvider.get());
      MainActivity_MembersInjector.injectBsPushWizardHelper(instance, bSPushWizardHelper());
      return instance;
    }

    /**
     * This runs before the helper is handed out. Any field added to BSPushWizardHelper needs a
     * matching line here, or it stays unset.
     */
    private BSPushWizardHelper injectBSPushWizardHelper(BSPushWizardHelper instance) {
      BSPushWizardHelper_MembersInjector.injectPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
      return instance;
    }
  }


  /**
   * A new subcomponent is made for every MemberListActivity passed to create(), so its local
   * providers are not shared.
   */
  private static final class MemberListActivitySubcomponentFactory
      implements ActivityBindingModule_MemberListActivity.MemberListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MemberListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_MemberListActivity.MemberListActivitySubcomponent create(
        MemberListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MemberListActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }


  /**
   * This mirrors the MainActivity wiring for the shared BaseActivity members. It has its own
   * AmeDefectHelper and LogoutCleanHelperImpl providers, and it injects no MainActivity-only
   * members.
   */
  private static final class MemberListActivitySubcomponentImpl
      implements ActivityBindingModule_MemberListActivity.MemberListActivitySubcomponent {
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final AppComponentImpl appComponentImpl;

    private final MemberListActivitySubcomponentImpl memberListActivitySubcomponentImpl = this;

    MemberListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MemberListActivity memberListActivity) {
      this.appComponentImpl = appComponentImpl;
      initialize(memberListActivity);
    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * As in MainActivity, the AmeDefectHelper provider has to exist before it is passed to the
     * LogoutCleanHelperImpl factory.
     */
    private void initialize(MemberListActivity memberListActivity) {
      ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider,
          appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider,
          appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // The raw cast has the same effect as in MainActivity: the application provider's type
      // argument is not checked at compile time.
      logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider,
          appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider,
          appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider,
          appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider,
          appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider,
          appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider,
          ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(MemberListActivity memberListActivity) {
      injectMemberListActivity(memberListActivity);
    }

    /**
     * The order and sources match the BaseActivity part of injectMainActivity. Changes to
     * BaseActivity members should be made in both places.
     */
    private MemberListActivity injectMemberListActivity(MemberListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectConnectionManager(instance, appComponentImpl.connectionManagerProvider.get());
      BaseActivity_MembersInjector.injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
      BaseActivity_MembersInjector.injectThumbContributionPrefManager(instance, appComponentImpl.thumbContributionPrefManagerProvider.get());
      BaseActivity_MembersInjector.injectUserSettingsQueryHelper(instance, appComponentImpl.userSettingsQueryHelperProvider.get());
      BaseActivity_MembersInjector.injectUserSettingsManager(instance, appComponentImpl.userSettingsManagerProvider.get());
      BaseActivity_MembersInjector.injectMobileCompatibilityManager(instance, appComponentImpl.mobileCompatibilityManagerProvider.get());
      BaseActivity_MembersInjector.injectCertificateManager(instance, appComponentImpl.certificateManagerProvider.get());
      // shareBottomSheetHelper() is called on each injection. Whether the same object is returned
      // depends on AppComponentImpl.
      BaseActivity_MembersInjector.injectShareBottomSheetHelper(instance, appComponentImpl.shareBottomSheetHelper());
      BaseActivity_MembersInjector.injectNativeShareSheetUtil(instance, appComponentImpl.nativeShareSheetUtilProvider.get());
      BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
      return instance;
    }
  }


    /**
     * This subcomponent fills a LoginService's fields from app-wide bindings. One subcomponent is
     * created for each service instance.
     */
    private static final class LoginServiceSubcomponentImpl implements ServiceModule_LoginService.LoginServiceSubcomponent {

        private final LoginServiceSubcomponentImpl loginServiceSubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        LoginServiceSubcomponentImpl(AppComponentImpl appComponentImpl, LoginService loginServiceParam) {

            this.loginServiceSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;

        }

        /**
         * The members are filled from app-level providers at injection time; the subcomponent
         * holds no state of its own.
         */
        private LoginService injectLoginService(LoginService instance) {
            LoginService_MembersInjector.injectConnectionManager(instance, appComponentImpl.connectionManagerProvider.get());
            LoginService_MembersInjector.injectUploadTaskManager(instance, appComponentImpl.uploadTaskManagerProvider.get());
            return instance;
        }

        @Override
        public void inject(LoginService loginService) {
            injectLoginService(loginService);
        }
  }


    /**
     * The factory keeps only the app component; each create call builds a new subcomponent.
     */
    private static final class LoginServiceSubcomponentFactory implements ServiceModule_LoginService.LoginServiceSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private LoginServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ServiceModule_LoginService.LoginServiceSubcomponent create(LoginService loginService) {
            // A null service fails here with NullPointerException, before any subcomponent exists.
            // The subcomponent does not keep the service, and inject receives the instance again.
            Preconditions.checkNotNull(loginService);
            return new LoginServiceSubcomponentImpl(this.appComponentImpl, loginService);
        }
  }


    /**
     * This subcomponent is created for each LoginActivity. It owns a logout-cleanup provider chain
     * that is built in initialize.
     */
    private static final class LoginActivitySubcomponentImpl implements ActivityBindingModule_LoginActivity.LoginActivitySubcomponent {

        Provider<AmeDefectHelper> ameDefectHelperProvider;

        Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

        private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        LoginActivitySubcomponentImpl(AppComponentImpl appComponentImpl, LoginActivity loginActivityParam) {

            this.loginActivitySubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;

            // This runs inside the constructor so that both provider fields are set before inject
            // can be called. logoutCleanHelper() reads logoutCleanHelperImplProvider, and it would
            // be null without this step.
            initialize(loginActivityParam);

        }

        LogoutCleanHelper logoutCleanHelper() {
            // A new LogoutCleanHelper is built on every call, and it receives the provider rather
            // than an instance. So LogoutCleanHelperImpl and its many dependencies are not built
            // here.
            return new LogoutCleanHelper(logoutCleanHelperImplProvider);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final LoginActivity loginActivityParam) {
            // This must be assigned before logoutCleanHelperImplProvider on the next line, because
            // that factory receives this field as an argument. If the two lines were swapped, the
            // factory would capture null.
            this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
            // The raw Provider cast lets the application provider fit a factory parameter declared
            // with another type argument. The unchecked warning is suppressed and nothing is
            // checked when the provider is passed, so the object it supplies must really be of the
            // type the factory expects.
            this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
        }

        @Override
        public void inject(LoginActivity loginActivity) {
            injectLoginActivity(loginActivity);
        }

        private LoginActivity injectLoginActivity(LoginActivity instance) {
            // The android injector belongs to the DaggerAppCompatActivity supertype and is set
            // before the LoginActivity fields, matching the supertype-first order of members
            // injection.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            LoginActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
            LoginActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
            LoginActivity_MembersInjector.injectPbConfig(instance, appComponentImpl.photoBackupConfigProvider.get());
            LoginActivity_MembersInjector.injectUploadTaskManager(instance, appComponentImpl.uploadTaskManagerProvider.get());
            LoginActivity_MembersInjector.injectUserSettingsManager(instance, appComponentImpl.userSettingsManagerProvider.get());
            LoginActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
            LoginActivity_MembersInjector.injectPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
            LoginActivity_MembersInjector.injectBsPreferenceManager(instance, appComponentImpl.bSPreferenceManagerProvider.get());
            LoginActivity_MembersInjector.injectDownloadTaskManager(instance, appComponentImpl.downloadTaskManagerProvider.get());
            LoginActivity_MembersInjector.injectAppMigrator(instance, appComponentImpl.appMigratorProvider.get());
            return instance;
        }
  }


    private static final class LoginActivitySubcomponentFactory implements ActivityBindingModule_LoginActivity.LoginActivitySubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private LoginActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindingModule_LoginActivity.LoginActivitySubcomponent create(LoginActivity loginActivity) {
            // A null activity is rejected before construction. The subcomponent only uses the
            // activity to run initialize and does not store it.
            Preconditions.checkNotNull(loginActivity);
            return new LoginActivitySubcomponentImpl(this.appComponentImpl, loginActivity);
        }
  }


    /**
     * This subcomponent fills a ListLocalItemJobService's fields from app-wide bindings. It needs
     * no setup beyond the app component.
     */
    private static final class ListLocalItemJobServiceSubcomponentImpl implements ServiceModule_ListLocalItemJobService.ListLocalItemJobServiceSubcomponent {

        private final ListLocalItemJobServiceSubcomponentImpl listLocalItemJobServiceSubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        ListLocalItemJobServiceSubcomponentImpl(AppComponentImpl appComponentImpl, ListLocalItemJobService listLocalItemJobServiceParam) {

            this.listLocalItemJobServiceSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;

        }

        private ListLocalItemJobService injectListLocalItemJobService(ListLocalItemJobService instance) {
            ListLocalItemJobService_MembersInjector.injectImageRepository(instance, appComponentImpl.imageRepositoryProvider.get());
            ListLocalItemJobService_MembersInjector.injectMediaDatabaseHelper(instance, appComponentImpl.mediaDatabaseHelperProvider.get());
            // upgradeGen2PreferenceManager() is a method call rather than a provider get, so it
            // may yield a new object for each injection.
            ListLocalItemJobService_MembersInjector.injectUpgradeGen2PreferenceManager(instance, appComponentImpl.upgradeGen2PreferenceManager());
            ListLocalItemJobService_MembersInjector.injectConnectionManager(instance, appComponentImpl.connectionManagerProvider.get());
            return instance;
        }

        @Override
        public void inject(ListLocalItemJobService listLocalItemJobService) {
            injectListLocalItemJobService(listLocalItemJobService);
        }
  }


    private static final class ListLocalItemJobServiceSubcomponentFactory implements ServiceModule_ListLocalItemJobService.ListLocalItemJobServiceSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private ListLocalItemJobServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ServiceModule_ListLocalItemJobService.ListLocalItemJobServiceSubcomponent create(ListLocalItemJobService listLocalItemJobService) {
            // A null job service fails here with NullPointerException rather than later in inject.
            Preconditions.checkNotNull(listLocalItemJobService);
            return new ListLocalItemJobServiceSubcomponentImpl(this.appComponentImpl, listLocalItemJobService);
        }
  }


    /**
     * This subcomponent is created for each LinkProtectionActivity and builds its own
     * AmeDefectHelper and logout-cleanup providers.
     */
    private static final class LinkProtectionActivitySubcomponentImpl implements ActivityBindingModule_LinkProtectionActivity.LinkProtectionActivitySubcomponent {

        Provider<AmeDefectHelper> ameDefectHelperProvider;

        Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

        private final LinkProtectionActivitySubcomponentImpl linkProtectionActivitySubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        LinkProtectionActivitySubcomponentImpl(AppComponentImpl appComponentImpl, LinkProtectionActivity linkProtectionActivityParam) {

            this.linkProtectionActivitySubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;

            // This has the same rule as the login subcomponent: the providers must exist before
            // injectLinkProtectionActivity calls logoutCleanHelper().
            initialize(linkProtectionActivityParam);

        }

        LogoutCleanHelper logoutCleanHelper() {
            return new LogoutCleanHelper(logoutCleanHelperImplProvider);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final LinkProtectionActivity linkProtectionActivityParam) {
            this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
            // This depends on ameDefectHelperProvider from the line above, so the two assignments
            // keep this order. The raw cast on applicationProvider relies on the same unchecked
            // type match as in the login subcomponent.
            this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
        }

        @Override
        public void inject(LinkProtectionActivity linkProtectionActivity) {
            injectLinkProtectionActivity(linkProtectionActivity);
        }

        private LinkProtectionActivity injectLinkProtectionActivity(LinkProtectionActivity instance) {
            // LinkProtectionActivity gets its fields through BaseActivity_MembersInjector, so
            // every binding listed here must match a member of BaseActivity. The supertype
            // injector for DaggerAppCompatActivity still runs first.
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
            // Each injection gets a fresh LogoutCleanHelper wrapping this subcomponent's provider;
            // it is not shared with other activities.
            BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
            BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
            BaseActivity_MembersInjector.injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
            return instance;
        }
  }


    private static final class LinkProtectionActivitySubcomponentFactory implements ActivityBindingModule_LinkProtectionActivity.LinkProtectionActivitySubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private LinkProtectionActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindingModule_LinkProtectionActivity.LinkProtectionActivitySubcomponent create(LinkProtectionActivity linkProtectionActivity) {
            // A null activity is rejected here, before the subcomponent builds its providers.
            Preconditions.checkNotNull(linkProtectionActivity);
            return new LinkProtectionActivitySubcomponentImpl(this.appComponentImpl, linkProtectionActivity);
        }
  }


    /**
     * This subcomponent exists so LightboxViewHolder can be injected through the same mechanism as
     * the other holders.
     */
    private static final class LightboxViewHolderSubcomponentImpl implements ViewHolderModule_LightboxViewHolder.LightboxViewHolderSubcomponent {

        private final LightboxViewHolderSubcomponentImpl lightboxViewHolderSubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        LightboxViewHolderSubcomponentImpl(AppComponentImpl appComponentImpl, LightboxAdapter.LightboxViewHolder lightboxViewHolderParam) {

            this.lightboxViewHolderSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;

        }

        /**
         * LightboxViewHolder has no bindings here, so inject leaves the holder unchanged.
         */
        @Override
        public void inject(LightboxAdapter.LightboxViewHolder lightboxViewHolder) {
        }
  }


    private static final class LightboxViewHolderSubcomponentFactory implements ViewHolderModule_LightboxViewHolder.LightboxViewHolderSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private LightboxViewHolderSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ViewHolderModule_LightboxViewHolder.LightboxViewHolderSubcomponent create(LightboxAdapter.LightboxViewHolder viewholder) {
            // A null holder is rejected even though this subcomponent's inject fills nothing.
            Preconditions.checkNotNull(viewholder);
            return new LightboxViewHolderSubcomponentImpl(this.appComponentImpl, viewholder);
        }
  }


    private static final class LightboxVideoViewHolderSubcomponentImpl implements ViewHolderModule_LightboxVideoViewHolder.LightboxVideoViewHolderSubcomponent {

        private final LightboxVideoViewHolderSubcomponentImpl lightboxVideoViewHolderSubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        LightboxVideoViewHolderSubcomponentImpl(AppComponentImpl appComponentImpl, LightboxAdapter.LightboxVideoViewHolder lightboxVideoViewHolderParam) {

            this.lightboxVideoViewHolderSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;

        }

        /**
         * LightboxVideoViewHolder has no bindings here, so inject leaves the holder unchanged.
         */
        @Override
        public void inject(LightboxAdapter.LightboxVideoViewHolder lightboxVideoViewHolder) {
        }
  }


    private static final class LightboxVideoViewHolderSubcomponentFactory implements ViewHolderModule_LightboxVideoViewHolder.LightboxVideoViewHolderSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private LightboxVideoViewHolderSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ViewHolderModule_LightboxVideoViewHolder.LightboxVideoViewHolderSubcomponent create(LightboxAdapter.LightboxVideoViewHolder viewholder) {
            // This has the same null check as the other view holder factories; the holder is not
            // stored.
            Preconditions.checkNotNull(viewholder);
            return new LightboxVideoViewHolderSubcomponentImpl(this.appComponentImpl, viewholder);
        }
  }


    /**
     * This subcomponent gives each LightboxSimilarViewHolder its own pager adapter plus the shared
     * photo info helper.
     */
    private static final class LightboxSimilarViewHolderSubcomponentImpl implements ViewHolderModule_LightboxSimilarViewHolder.LightboxSimilarViewHolderSubcomponent {

        private final LightboxSimilarViewHolderSubcomponentImpl lightboxSimilarViewHolderSubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        LightboxSimilarViewHolderSubcomponentImpl(AppComponentImpl appComponentImpl, LightboxAdapter.LightboxSimilarViewHolder lightboxSimilarViewHolderParam) {

            this.lightboxSimilarViewHolderSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;

        }

        /**
         * This returns a new VRHelper on each call, built around the current imageRepository from
         * the app component.
         */
        VRHelper vRHelper() {
            return new VRHelper(appComponentImpl.imageRepositoryProvider.get());
        }

        /**
         * Each call builds a new LightboxAdapter with its own VRHelper, so every similar view
         * holder gets a separate pager adapter. The arguments follow the constructor's parameter
         * order.
         */
        LightboxAdapter lightboxAdapter() {
            return new LightboxAdapter(appComponentImpl.imageRepositoryProvider.get(), vRHelper(), appComponentImpl.userSettingsManagerProvider.get(), appComponentImpl.slideshowManagerProvider.get(), appComponentImpl.firebaseAnalyticsHelper());
        }

        private LightboxAdapter.LightboxSimilarViewHolder injectLightboxSimilarViewHolder(LightboxAdapter.LightboxSimilarViewHolder instance) {
            // The adapter is created during injection, so a holder injected twice ends up with a
            // second adapter instance.
            LightboxAdapter_LightboxSimilarViewHolder_MembersInjector.injectMSimilarPagerAdapter(instance, lightboxAdapter());
            LightboxAdapter_LightboxSimilarViewHolder_MembersInjector.injectMPhotoInfoModifyHelper(instance, appComponentImpl.photoInfoModifyHelperProvider.get());
            return instance;
        }

        @Override
        public void inject(LightboxAdapter.LightboxSimilarViewHolder lightboxSimilarViewHolder) {
            injectLightboxSimilarViewHolder(lightboxSimilarViewHolder);
        }
  }


    private static final class LightboxSimilarViewHolderSubcomponentFactory implements ViewHolderModule_LightboxSimilarViewHolder.LightboxSimilarViewHolderSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private LightboxSimilarViewHolderSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ViewHolderModule_LightboxSimilarViewHolder.LightboxSimilarViewHolderSubcomponent create(LightboxAdapter.LightboxSimilarViewHolder viewholder) {
            // A null holder fails here, before a subcomponent and its adapter factory methods are
            // created.
            Preconditions.checkNotNull(viewholder);
            return new LightboxSimilarViewHolderSubcomponentImpl(this.appComponentImpl, viewholder);
        }
  }


    /**
     * This subcomponent is created for each LightboxSettingsActivity and builds the same
     * logout-cleanup chain as the other activity subcomponents.
     */
    private static final class LightboxSettingsActivitySubcomponentImpl implements ActivityBindingModule_LightboxSettingsActivity.LightboxSettingsActivitySubcomponent {

        Provider<AmeDefectHelper> ameDefectHelperProvider;

        Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

        private final LightboxSettingsActivitySubcomponentImpl lightboxSettingsActivitySubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        LightboxSettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, LightboxSettingsActivity lightboxSettingsActivityParam) {

            this.lightboxSettingsActivitySubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;

            // The providers are built once per subcomponent, so each settings activity instance
            // gets its own AmeDefectHelper and LogoutCleanHelperImpl providers.
            initialize(lightboxSettingsActivityParam);

        }

        LogoutCleanHelper logoutCleanHelper() {
            return new LogoutCleanHelper(logoutCleanHelperImplProvider);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final LightboxSettingsActivity lightboxSettingsActivityParam) {
            this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
            // This keeps the same ordering dependency on ameDefectHelperProvider and the same raw
            // cast as the other two activity subcomponents.
            this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
        }

        @Override
        public void inject(LightboxSettingsActivity lightboxSettingsActivity) {
            injectLightboxSettingsActivity(lightboxSettingsActivity);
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

    private InviteUsersActivity injectInviteUsersActivity(InviteUsersActivity instance) {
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
      return instance;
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

  /**
   * Injects HomeFragment. Android-injector and BaseFragment members are set first, then
   * HomeFragment's own members.
   */
  private static final class HomeFragmentSubcomponentImpl implements FragmentModule_HomeFragment$app_chinaRelease.HomeFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is not kept. Only the app component is held, so inject() works on
     * whatever HomeFragment it receives.
     */
    HomeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HomeFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    /**
     * Supertype members go in before subtype members. The HomeFragment preference and settings
     * managers are therefore set after the BaseFragment fields. Each get() runs at inject time, so
     * whether two fragments share an instance depends on how the app component scopes that
     * provider.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
      HomeFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.preferenceManagerProvider.get());
      HomeFragment_MembersInjector.injectUserSettingsManager(instance, appComponentImpl.userSettingsManagerProvider.get());
      return instance;
    }
  }


  private static final class HomeFragmentSubcomponentFactory implements FragmentModule_HomeFragment$app_chinaRelease.HomeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HomeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_HomeFragment$app_chinaRelease.HomeFragmentSubcomponent create(
        HomeFragment fragment) {
      // A null fragment fails here, before any subcomponent is built, rather than partway through
      // field injection.
      Preconditions.checkNotNull(fragment);
      return new HomeFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  private static final class GridItemViewHolderSubcomponentImpl implements ViewHolderModule_GridItemViewHolder.GridItemViewHolderSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final GridItemViewHolderSubcomponentImpl gridItemViewHolderSubcomponentImpl = this;

    GridItemViewHolderSubcomponentImpl(AppComponentImpl appComponentImpl,
        GalleryAdapter.GridItemViewHolder holder) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GalleryAdapter.GridItemViewHolder holder) {
      injectGridItemViewHolder(holder);
    }

    /**
     * Only the thumb binding helper is set. A view holder is not an Android framework type, so no
     * AndroidInjector is injected.
     */
    private GalleryAdapter.GridItemViewHolder injectGridItemViewHolder(GalleryAdapter.GridItemViewHolder instance) {
      GalleryAdapter_GridItemViewHolder_MembersInjector.injectThumbBindingHelper(instance, appComponentImpl.thumbBindingHelper());
      return instance;
    }
  }


  private static final class GridItemViewHolderSubcomponentFactory implements ViewHolderModule_GridItemViewHolder.GridItemViewHolderSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GridItemViewHolderSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ViewHolderModule_GridItemViewHolder.GridItemViewHolderSubcomponent create(
        GalleryAdapter.GridItemViewHolder holder) {
      // A null holder is rejected here rather than later inside inject().
      Preconditions.checkNotNull(holder);
      return new GridItemViewHolderSubcomponentImpl(appComponentImpl, holder);
    }
  }


  private static final class GridEntryViewHolderSubcomponentImpl implements ViewHolderModule_GridEntryViewHolder.GridEntryViewHolderSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final GridEntryViewHolderSubcomponentImpl gridEntryViewHolderSubcomponentImpl = this;

    GridEntryViewHolderSubcomponentImpl(AppComponentImpl appComponentImpl,
        GalleryAdapter.GridEntryViewHolder holder) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * GridEntryViewHolder has no members bound in this component, so this call leaves the holder
     * unchanged.
     */
    @Override
    public void inject(GalleryAdapter.GridEntryViewHolder holder) {
    }
  }


  private static final class GridEntryViewHolderSubcomponentFactory implements ViewHolderModule_GridEntryViewHolder.GridEntryViewHolderSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GridEntryViewHolderSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ViewHolderModule_GridEntryViewHolder.GridEntryViewHolderSubcomponent create(
        GalleryAdapter.GridEntryViewHolder holder) {
      Preconditions.checkNotNull(holder);
      return new GridEntryViewHolderSubcomponentImpl(appComponentImpl, holder);
    }
  }


  private static final class InviteBSMUserActivitySubcomponentImpl implements BeeActivityBindingModule_InviteBSMUserActivity.InviteBSMUserActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final InviteBSMUserActivitySubcomponentImpl inviteBSMUserActivitySubcomponentImpl = this;

    /**
     * These two providers belong to this subcomponent alone. They are rebuilt each time the
     * factory creates one, and are not shared with other activity subcomponents.
     */
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    InviteBSMUserActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        InviteBSMUserActivity activity) {
      this.appComponentImpl = appComponentImpl;

      initialize(activity);
    }

    /**
     * Builds a new LogoutCleanHelper on each call. It receives the Impl provider rather than a
     * built Impl, so LogoutCleanHelper decides when an Impl is obtained.
     */
    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * The suppression covers the raw Provider cast passed to the LogoutCleanHelperImpl factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final InviteBSMUserActivity activity) {
      // Must be assigned before the next line. The LogoutCleanHelperImpl factory takes
      // ameDefectHelperProvider at create time, so reversing the two would hand it null.
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // Apart from ameDefectHelperProvider, every argument comes from the app component. The raw
      // cast lets applicationProvider fit the factory's parameter type.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(InviteBSMUserActivity activity) {
      injectInviteBSMUserActivity(activity);
    }

    /**
     * Same order as the other activities: AndroidInjector, then BaseActivity members, then
     * InviteBSMUserActivity's own BS user box helper. Every member except the logout clean helper
     * comes from the app component.
     */
    private InviteBSMUserActivity injectInviteBSMUserActivity(InviteBSMUserActivity instance) {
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
      // This is the only member built from this subcomponent's own providers. A fresh
      // LogoutCleanHelper is made for every injected activity.
      BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
      InviteBSMUserActivity_MembersInjector.injectBsUserBoxHelper(instance, appComponentImpl.bSUserBoxHelperProvider.get());
      return instance;
    }
  }


  private static final class InviteBSMUserActivitySubcomponentFactory implements BeeActivityBindingModule_InviteBSMUserActivity.InviteBSMUserActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InviteBSMUserActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BeeActivityBindingModule_InviteBSMUserActivity.InviteBSMUserActivitySubcomponent create(
        InviteBSMUserActivity activity) {
      // A null activity fails here before initialize() builds any providers.
      Preconditions.checkNotNull(activity);
      return new InviteBSMUserActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  private static final class FreeUpSpaceServiceSubcomponentImpl implements ServiceModule_FreeUpSpaceService.FreeUpSpaceServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FreeUpSpaceServiceSubcomponentImpl freeUpSpaceServiceSubcomponentImpl = this;

    FreeUpSpaceServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        FreeUpSpaceService service) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FreeUpSpaceService freeUpSpaceService) {
      injectFreeUpSpaceService(freeUpSpaceService);
    }

    private FreeUpSpaceService injectFreeUpSpaceService(FreeUpSpaceService instance) {
      // The service gets no AndroidInjector. Only its notification config and local mapping
      // manager are set.
      FreeUpSpaceService_MembersInjector.injectNotiConfig(instance, appComponentImpl.kNotificationConfig());
      FreeUpSpaceService_MembersInjector.injectLocalMappingManager(instance, appComponentImpl.localMappingManagerProvider.get());
      return instance;
    }
  }


  private static final class FreeUpSpaceServiceSubcomponentFactory implements ServiceModule_FreeUpSpaceService.FreeUpSpaceServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FreeUpSpaceServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceModule_FreeUpSpaceService.FreeUpSpaceServiceSubcomponent create(
        FreeUpSpaceService service) {
      // A null service is rejected before a subcomponent is created.
      Preconditions.checkNotNull(service);
      return new FreeUpSpaceServiceSubcomponentImpl(appComponentImpl, service);
    }
  }


  private static final class FreeUpSpaceActivitySubcomponentImpl implements ActivityBindingModule_FreeUpSpaceActivity.FreeUpSpaceActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FreeUpSpaceActivitySubcomponentImpl freeUpSpaceActivitySubcomponentImpl = this;

    /**
     * Same pair as in InviteBSMUserActivitySubcomponentImpl, built separately, so the two
     * activities never share these provider objects.
     */
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    FreeUpSpaceActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        FreeUpSpaceActivity activity) {
      this.appComponentImpl = appComponentImpl;

      initialize(activity);
    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FreeUpSpaceActivity activity) {
      // The same ordering rule applies: this provider must exist before the LogoutCleanHelperImpl
      // factory below is created.
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(FreeUpSpaceActivity activity) {
      injectFreeUpSpaceActivity(activity);
    }

    /**
     * BaseActivity members first, then the analytics helper that FreeUpSpaceActivity declares
     * itself.
     */
    private FreeUpSpaceActivity injectFreeUpSpaceActivity(FreeUpSpaceActivity instance) {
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
      // firebaseAnalyticsHelper() is a method on the app component, not a provider field, so each
      // injection calls it anew.
      FreeUpSpaceActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
      return instance;
    }
  }


  private static final class FreeUpSpaceActivitySubcomponentFactory implements ActivityBindingModule_FreeUpSpaceActivity.FreeUpSpaceActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FreeUpSpaceActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_FreeUpSpaceActivity.FreeUpSpaceActivitySubcomponent create(
        FreeUpSpaceActivity activity) {
      // A null activity is rejected here before initialize() runs.
      Preconditions.checkNotNull(activity);
      return new FreeUpSpaceActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  private static final class InviteUsersActivitySubcomponentFactory implements ActivityBindingModule_InviteUsersActivity.InviteUsersActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InviteUsersActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_InviteUsersActivity.InviteUsersActivitySubcomponent create(
        InviteUsersActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InviteUsersActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Injects the sort dialog. DaggerDialogFragment needs only its AndroidInjector, and no other
   * members are bound for this dialog.
   */
  private static final class FreeUpSortDialogFragmentSubcomponentImpl implements FragmentModule_FreeUpSortDialogFragment$app_chinaRelease.FreeUpSortDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FreeUpSortDialogFragmentSubcomponentImpl freeUpSortDialogFragmentSubcomponentImpl = this;

    FreeUpSortDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FreeUpSortDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FreeUpSortDialogFragment freeUpSortDialogFragment) {
      injectFreeUpSortDialogFragment(freeUpSortDialogFragment);
    }

    private FreeUpSortDialogFragment injectFreeUpSortDialogFragment(
        FreeUpSortDialogFragment instance) {
      // Gives the dialog the dispatching injector, which child fragments can then use to inject
      // themselves through this component.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per FreeUpSortDialogFragment. Every subcomponent it creates resolves
   * shared bindings from the same parent.
   */
  private static final class FreeUpSortDialogFragmentSubcomponentFactory implements FragmentModule_FreeUpSortDialogFragment$app_chinaRelease.FreeUpSortDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FreeUpSortDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_FreeUpSortDialogFragment$app_chinaRelease.FreeUpSortDialogFragmentSubcomponent create(FreeUpSortDialogFragment freeUpSortDialogFragment) {
        // A null fragment is rejected with a NullPointerException before any subcomponent is
        // built.
        Preconditions.checkNotNull(freeUpSortDialogFragment);
      return new FreeUpSortDialogFragmentSubcomponentImpl(appComponentImpl, freeUpSortDialogFragment);
    }
  }


  /**
   * Injects a FreeUpPreviewFragment with the Android injector, the free-up preference and the
   * thumbnail binding helper.
   */
  private static final class FreeUpPreviewFragmentSubcomponentImpl implements FragmentModule_FreeUpPreviewFragment$app_chinaRelease.FreeUpPreviewFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FreeUpPreviewFragmentSubcomponentImpl freeUpPreviewFragmentSubcomponentImpl = this;

    /**
     * The fragment parameter is part of the factory contract. The instance itself is supplied
     * again through inject.
     */
    FreeUpPreviewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FreeUpPreviewFragment freeUpPreviewFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FreeUpPreviewFragment freeUpPreviewFragment) {
      injectFreeUpPreviewFragment(freeUpPreviewFragment);
    }

    private FreeUpPreviewFragment injectFreeUpPreviewFragment(
        FreeUpPreviewFragment instance) {
      // The injector is set first, then the fragment's own fields, following the class hierarchy.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      FreeUpPreviewFragment_MembersInjector.injectPref(instance, appComponentImpl.freeUpPreference());
      FreeUpPreviewFragment_MembersInjector.injectThumbBindingHelper(instance, appComponentImpl.thumbBindingHelper());
      return instance;
    }
  }


  /**
   * Builds one FreeUpPreviewFragment subcomponent per fragment instance.
   */
  private static final class FreeUpPreviewFragmentSubcomponentFactory implements FragmentModule_FreeUpPreviewFragment$app_chinaRelease.FreeUpPreviewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FreeUpPreviewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_FreeUpPreviewFragment$app_chinaRelease.FreeUpPreviewFragmentSubcomponent create(FreeUpPreviewFragment freeUpPreviewFragment) {
        // A null fragment fails here, before construction.
        Preconditions.checkNotNull(freeUpPreviewFragment);
      return new FreeUpPreviewFragmentSubcomponentImpl(appComponentImpl, freeUpPreviewFragment);
    }
  }


  /**
   * Injects a FreeUpPathPickerFragment with the Android injector and its adapter.
   */
  private static final class FreeUpPathPickerFragmentSubcomponentImpl implements FragmentModule_FreeUpPathPickerFragment$app_chinaRelease.FreeUpPathPickerFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FreeUpPathPickerFragmentSubcomponentImpl freeUpPathPickerFragmentSubcomponentImpl = this;

    FreeUpPathPickerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FreeUpPathPickerFragment freeUpPathPickerFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FreeUpPathPickerFragment freeUpPathPickerFragment) {
      injectFreeUpPathPickerFragment(freeUpPathPickerFragment);
    }

    private FreeUpPathPickerFragment injectFreeUpPathPickerFragment(
        FreeUpPathPickerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // A new FreeUpPathAdapter is created per injection, so two picker fragments never share an
      // adapter.
      FreeUpPathPickerFragment_MembersInjector.injectMAdapter(instance, new FreeUpPathAdapter());
      return instance;
    }
  }


  private static final class FreeUpPathPickerFragmentSubcomponentFactory implements FragmentModule_FreeUpPathPickerFragment$app_chinaRelease.FreeUpPathPickerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FreeUpPathPickerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_FreeUpPathPickerFragment$app_chinaRelease.FreeUpPathPickerFragmentSubcomponent create(FreeUpPathPickerFragment freeUpPathPickerFragment) {
        // A null fragment fails here, before construction.
        Preconditions.checkNotNull(freeUpPathPickerFragment);
      return new FreeUpPathPickerFragmentSubcomponentImpl(appComponentImpl, freeUpPathPickerFragment);
    }
  }


  private static final class FreeUpEasyModeFragmentSubcomponentImpl implements FragmentModule_FreeUpEasyModeFragment$app_chinaRelease.FreeUpEasyModeFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FreeUpEasyModeFragmentSubcomponentImpl freeUpEasyModeFragmentSubcomponentImpl = this;

    FreeUpEasyModeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FreeUpEasyModeFragment freeUpEasyModeFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FreeUpEasyModeFragment freeUpEasyModeFragment) {
      injectFreeUpEasyModeFragment(freeUpEasyModeFragment);
    }

    private FreeUpEasyModeFragment injectFreeUpEasyModeFragment(
        FreeUpEasyModeFragment instance) {
      // Only the injector is set; this subcomponent injects no other members.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }


  private static final class FreeUpEasyModeFragmentSubcomponentFactory implements FragmentModule_FreeUpEasyModeFragment$app_chinaRelease.FreeUpEasyModeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FreeUpEasyModeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_FreeUpEasyModeFragment$app_chinaRelease.FreeUpEasyModeFragmentSubcomponent create(FreeUpEasyModeFragment freeUpEasyModeFragment) {
        // A null fragment fails here, before construction.
        Preconditions.checkNotNull(freeUpEasyModeFragment);
      return new FreeUpEasyModeFragmentSubcomponentImpl(appComponentImpl, freeUpEasyModeFragment);
    }
  }


  private static final class FreeUpCompleteFragmentSubcomponentImpl implements FragmentModule_FreeUpCompleteFragment$app_chinaRelease.FreeUpCompleteFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FreeUpCompleteFragmentSubcomponentImpl freeUpCompleteFragmentSubcomponentImpl = this;

    FreeUpCompleteFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FreeUpCompleteFragment freeUpCompleteFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FreeUpCompleteFragment freeUpCompleteFragment) {
      injectFreeUpCompleteFragment(freeUpCompleteFragment);
    }

    private FreeUpCompleteFragment injectFreeUpCompleteFragment(
        FreeUpCompleteFragment instance) {
      // Only the injector is set; this subcomponent injects no other members.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }


  private static final class FreeUpCompleteFragmentSubcomponentFactory implements FragmentModule_FreeUpCompleteFragment$app_chinaRelease.FreeUpCompleteFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FreeUpCompleteFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_FreeUpCompleteFragment$app_chinaRelease.FreeUpCompleteFragmentSubcomponent create(FreeUpCompleteFragment freeUpCompleteFragment) {
        // A null fragment fails here, before construction.
        Preconditions.checkNotNull(freeUpCompleteFragment);
      return new FreeUpCompleteFragmentSubcomponentImpl(appComponentImpl, freeUpCompleteFragment);
    }
  }


  private static final class FrameStyleChooserActivitySubcomponentImpl implements ActivityBindingModule_FrameStyleChooserActivity.FrameStyleChooserActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FrameStyleChooserActivitySubcomponentImpl frameStyleChooserActivitySubcomponentImpl = this;

    /**
     * Assigned in initialize during construction and read on every injection.
     */
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    FrameStyleChooserActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        FrameStyleChooserActivity frameStyleChooserActivity) {
      this.appComponentImpl = appComponentImpl;

      // This must run in the constructor, because inject reaches logoutCleanHelperImplProvider
      // through logoutCleanHelper(). Injecting before initialize would give LogoutCleanHelper a
      // null provider.
      initialize(frameStyleChooserActivity);
    }

    /**
     * Returns a new helper on every call. It is handed the provider, not an impl instance, so no
     * LogoutCleanHelperImpl is built here.
     */
    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * Order matters here. ameDefectHelperProvider is passed into the LogoutCleanHelperImpl factory
     * on the next line. If the two assignments were swapped, that factory would capture a null
     * provider.
     */
    private void initialize(final FrameStyleChooserActivity frameStyleChooserActivity) {
      // A separate factory is created for each activity subcomponent. It is not wrapped in a
      // caching provider here.
      ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // The raw Provider cast lets the application provider stand where the factory declares a
      // different generic type. The compiler no longer checks the element type, so a mismatch
      // would only show up when the factory uses the value.
      logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(FrameStyleChooserActivity frameStyleChooserActivity) {
      injectFrameStyleChooserActivity(frameStyleChooserActivity);
    }

    private FrameStyleChooserActivity injectFrameStyleChooserActivity(
        FrameStyleChooserActivity instance) {
      // Members are set superclass first: the Dagger activity's injector, then the BaseActivity
      // fields. Each get() is resolved now, at injection time, not when the subcomponent was
      // created.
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
      // Each injected activity gets its own LogoutCleanHelper, wrapping this subcomponent's
      // provider chain.
      BaseActivity_MembersInjector.injectLogoutCleanHelper(
    	        instance,
    	        logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(
    	        instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(
    	        instance, appComponentImpl.diffVersionManagerProvider.get());
      return instance;
    }
  }


  /**
   * Builds one subcomponent per FrameStyleChooserActivity. Each one gets its own provider chain
   * through initialize.
   */
  private static final class FrameStyleChooserActivitySubcomponentFactory implements ActivityBindingModule_FrameStyleChooserActivity.FrameStyleChooserActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FrameStyleChooserActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_FrameStyleChooserActivity.FrameStyleChooserActivitySubcomponent create(
        FrameStyleChooserActivity frameStyleChooserActivity) {
        // A null activity fails here, before any provider is built.
        Preconditions.checkNotNull(frameStyleChooserActivity);
      return new FrameStyleChooserActivitySubcomponentImpl(appComponentImpl, frameStyleChooserActivity);
    }
  }


  /**
   * Injects a FolderFragment with the base fragment members and a FolderAdapter.
   */
  private static final class FolderFragmentSubcomponentImpl implements FragmentModule_FolderFragment$app_chinaRelease.FolderFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FolderFragmentSubcomponentImpl folderFragmentSubcomponentImpl = this;

    FolderFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FolderFragment folderFragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(FolderFragment folderFragment) {
      injectFolderFragment(folderFragment);
    }

    private FolderFragment injectFolderFragment(FolderFragment instance) {
      // BaseFragment fields are set before the FolderFragment adapter, following the class
      // hierarchy.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
      // folderAdapter() fetches the selection mode manager from the same provider as the base
      // field above. Adapter and fragment therefore hold the same manager whenever that provider
      // returns one instance.
      FolderFragment_MembersInjector.injectMAdapter(instance, folderAdapter());
      return instance;
    }

    /**
     * Builds a new adapter on every call, so each injected fragment gets its own.
     */
    FolderAdapter folderAdapter() {
      return new FolderAdapter(appComponentImpl.selectionModeManagerProvider.get(), appComponentImpl.thumbBindingHelper());
    }
  }


  private static final class FolderFragmentSubcomponentFactory implements FragmentModule_FolderFragment$app_chinaRelease.FolderFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FolderFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_FolderFragment$app_chinaRelease.FolderFragmentSubcomponent create(FolderFragment folderFragment) {
        // A null fragment fails here, before construction.
        Preconditions.checkNotNull(folderFragment);
      return new FolderFragmentSubcomponentImpl(appComponentImpl, folderFragment);
    }
  }


  private static final class FolderContentActivitySubcomponentImpl implements ActivityBindingModule_FolderContentActivity.FolderContentActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FolderContentActivitySubcomponentImpl folderContentActivitySubcomponentImpl = this;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    FolderContentActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        FolderContentActivity folderContentActivity) {
      this.appComponentImpl = appComponentImpl;

      // Runs during construction so the provider fields are set before inject can read them.
      initialize(folderContentActivity);
    }

    /**
     * A new helper per call, backed by the provider chain built in initialize.
     */
    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * Same ordering rule as the frame style chooser: the AmeDefectHelper provider must exist
     * before the LogoutCleanHelperImpl factory receives it.
     */
    private void initialize(final FolderContentActivity folderContentActivity) {
      ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(FolderContentActivity folderContentActivity) {
      injectFolderContentActivity(folderContentActivity);
    }

    private FolderContentActivity injectFolderContentActivity(FolderContentActivity instance) {
      // Superclass members first, matching the frame style chooser's injection order.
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
      // The LogoutCleanHelper comes from this subcomponent, not from the app component.
      BaseActivity_MembersInjector.injectLogoutCleanHelper(
    	        instance,
    	        logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(
    	        instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(
    	        instance, appComponentImpl.diffVersionManagerProvider.get());
      return instance;
    }
  }


  /**
   * Builds one subcomponent per FolderContentActivity, each with its own LogoutCleanHelper chain.
   */
  private static final class FolderContentActivitySubcomponentFactory implements ActivityBindingModule_FolderContentActivity.FolderContentActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FolderContentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_FolderContentActivity.FolderContentActivitySubcomponent create(FolderContentActivity folderContentActivity) {
        // A null activity fails here, before any provider is built.
        Preconditions.checkNotNull(folderContentActivity);
      return new FolderContentActivitySubcomponentImpl(appComponentImpl, folderContentActivity);
    }
  }


  /**
   * One instance is created for each FolderChooserActivity that is injected, through the factory
   * below. Being a static nested class, it has no outer instance, so it keeps the app component
   * explicitly to reach the shared providers.
   */
  private static final class FolderChooserActivitySubcomponentImpl implements ActivityBindingModule_FolderChooserActivity.FolderChooserActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FolderChooserActivitySubcomponentImpl folderChooserActivitySubcomponentImpl = this;

    /**
     * Stays null until construction has run initialize.
     */
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    /**
     * Assigns the provider fields during construction, as the other activity subcomponents do.
     */
    FolderChooserActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        FolderChooserActivity folderChooserActivity) {
      this.appComponentImpl = appComponentImpl;

      initialize(folderChooserActivity);
    }

    LogoutCleanHelper logoutCleanHelper() {
      // Passes the provider rather than a built impl, so the helper decides when to build the impl
      // from its thirteen dependencies. Each call returns a new helper.
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    FolderChooserAdapter folderChooserAdapter() {
      // Builds a fresh adapter per call. inject() calls this once, so each activity has its own
      // adapter while sharing the app-level application and thumb binding helper.
      return new FolderChooserAdapter(appComponentImpl.application, appComponentImpl.thumbBindingHelper());
    }

    private void initialize(final FolderChooserActivity folderChooserActivity) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // ameDefectHelperProvider is this subcomponent's own field and is passed near the end of
      // this argument list, so it must be assigned on the line above. Swapping the two assignments
      // would hand the impl factory a null provider. The raw (Provider) cast lets the application
      // provider fill the parameter type the factory declares, and it is the unchecked conversion
      // that the class-level suppression covers.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(FolderChooserActivity activity) {
      // The returned instance is discarded, because injection works by setting fields on the
      // activity that was passed in.
      injectFolderChooserActivity(activity);
    }

    private FolderChooserActivity injectFolderChooserActivity(FolderChooserActivity instance) {
      // Members are set from the outermost type inward: first the android injector field, then the
      // BaseActivity fields, and the subclass's adapter last. Each get() is read once here, so the
      // activity keeps those instances rather than the providers.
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
      // This is the only BaseActivity member taken from the subcomponent instead of the app
      // component, because its provider chain lives here.
      BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
      // The adapter is injected after all base fields, which matches the
      // superclass-before-subclass order of the calls above.
      FolderChooserActivity_MembersInjector.injectMAdapter(instance, folderChooserAdapter());
      return instance;
    }
  }


  /**
   * Bound to a single app component, it creates a new subcomponent for every activity passed to
   * create().
   */
  private static final class FolderChooserActivitySubcomponentFactory implements ActivityBindingModule_FolderChooserActivity.FolderChooserActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FolderChooserActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_FolderChooserActivity.FolderChooserActivitySubcomponent create(FolderChooserActivity activity) {
      // A null activity fails here with NullPointerException before any provider is built.
      Preconditions.checkNotNull(activity);
      return new FolderChooserActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * This has the same structure as the folder chooser subcomponent, except that there is no
   * adapter member to inject.
   */
  private static final class EditorActivitySubcomponentImpl implements ActivityBindingModule_EditorActivity.EditorActivitySubcomponent {
    private final EditorActivitySubcomponentImpl editorActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    EditorActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        EditorActivity editorActivity) {
      this.appComponentImpl = appComponentImpl;


      // Providers must be ready before inject() runs, so they are built during construction.
      initialize(editorActivity);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    private void initialize(final EditorActivity editorActivity) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // Same order rule as in the other activity subcomponents: the defect helper provider must be
      // assigned on the line above before it is passed here. The raw cast on applicationProvider
      // is the unchecked part.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(EditorActivity activity) {
      injectEditorActivity(activity);
    }

    private EditorActivity injectEditorActivity(EditorActivity instance) {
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
      // The logout helper comes from this subcomponent, not the app component, because its
      // provider chain is built in initialize().
      BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
      return instance;
    }
  }


  private static final class EditorActivitySubcomponentFactory implements ActivityBindingModule_EditorActivity.EditorActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditorActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_EditorActivity.EditorActivitySubcomponent create(EditorActivity activity) {
      // A null activity fails here with NullPointerException before the subcomponent and its
      // providers are created.
      Preconditions.checkNotNull(activity);
      return new EditorActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  private static final class EditTagActivitySubcomponentImpl implements ActivityBindingModule_EditTagActivity.EditTagActivitySubcomponent {
    private final EditTagActivitySubcomponentImpl editTagActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    EditTagActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        EditTagActivity editTagActivity) {
      this.appComponentImpl = appComponentImpl;


      // Providers must be ready before inject() runs, so they are built during construction.
      initialize(editTagActivity);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    TagAdapter tagAdapter() {
      // Builds a new adapter on every call, using only the application from the app component.
      return new TagAdapter(appComponentImpl.application);
    }

    private void initialize(final EditTagActivity editTagActivity) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // The defect helper provider must already be set by the line above, or this factory receives
      // null.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(EditTagActivity activity) {
      injectEditTagActivity(activity);
    }

    private EditTagActivity injectEditTagActivity(EditTagActivity instance) {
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
      // The tag adapter is set last, after every BaseActivity member.
      EditTagActivity_MembersInjector.injectMAdapter(instance, tagAdapter());
      return instance;
    }
  }


  private static final class EditTagActivitySubcomponentFactory implements ActivityBindingModule_EditTagActivity.EditTagActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditTagActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_EditTagActivity.EditTagActivitySubcomponent create(EditTagActivity activity) {
      // A null activity fails here with NullPointerException before the subcomponent and its
      // providers are created.
      Preconditions.checkNotNull(activity);
      return new EditTagActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * This has the same structure as the editor subcomponent: it injects the BaseActivity members
   * only.
   */
  private static final class EditPhotoRequestActivitySubcomponentImpl implements ActivityBindingModule_EditPhotoRequestActivity.EditPhotoRequestActivitySubcomponent {
    private final EditPhotoRequestActivitySubcomponentImpl editPhotoRequestActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    EditPhotoRequestActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        EditPhotoRequestActivity editPhotoRequestActivity) {
      this.appComponentImpl = appComponentImpl;


      // Providers must be ready before inject() runs, so they are built during construction.
      initialize(editPhotoRequestActivity);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    private void initialize(final EditPhotoRequestActivity editPhotoRequestActivity) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // Relies on ameDefectHelperProvider having been assigned on the previous line.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(EditPhotoRequestActivity activity) {
      injectEditPhotoRequestActivity(activity);
    }

    private EditPhotoRequestActivity injectEditPhotoRequestActivity(EditPhotoRequestActivity instance) {
      // The android injector field is set first, followed by the BaseActivity fields in the same
      // order as the other activities.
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
      return instance;
    }
  }


  private static final class EditPhotoRequestActivitySubcomponentFactory implements ActivityBindingModule_EditPhotoRequestActivity.EditPhotoRequestActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditPhotoRequestActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_EditPhotoRequestActivity.EditPhotoRequestActivitySubcomponent create(EditPhotoRequestActivity activity) {
      // A null activity fails here with NullPointerException before the subcomponent and its
      // providers are created.
      Preconditions.checkNotNull(activity);
      return new EditPhotoRequestActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  private static final class EditDateSheetSubcomponentImpl implements FragmentModule_EditDateSheet$app_chinaRelease.EditDateSheetSubcomponent {
    private final EditDateSheetSubcomponentImpl editDateSheetSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * This subcomponent builds no providers of its own, and the sheet argument is not kept.
     */
    EditDateSheetSubcomponentImpl(AppComponentImpl appComponentImpl, EditDateSheet editDateSheet) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(EditDateSheet sheet) {
      injectEditDateSheet(sheet);
    }

    private EditDateSheet injectEditDateSheet(EditDateSheet instance) {
      // The sheet only receives the view model factory, so none of the activity base members are
      // set here.
      EditDateSheet_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
      return instance;
    }
  }


  private static final class EditDateSheetSubcomponentFactory implements FragmentModule_EditDateSheet$app_chinaRelease.EditDateSheetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditDateSheetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_EditDateSheet$app_chinaRelease.EditDateSheetSubcomponent create(EditDateSheet sheet) {
      // A null sheet fails here with NullPointerException before the subcomponent is created.
      Preconditions.checkNotNull(sheet);
      return new EditDateSheetSubcomponentImpl(appComponentImpl, sheet);
    }
  }

  /**
   * Subcomponent for DownloadService. It holds no providers of its own, so everything it injects
   * comes from the root component.
   */
  private static final class DownloadServiceSubcomponentImpl implements ServiceModule_DownloadService.DownloadServiceSubcomponent {
    private final DownloadServiceSubcomponentImpl downloadServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Holds only the app component; the service argument is not stored.
     */
    DownloadServiceSubcomponentImpl(AppComponentImpl appComponentImpl, DownloadService downloadService) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(DownloadService service) {
      injectDownloadService(service);
    }

    /**
     * Each field is filled with whatever the root provider returns when inject runs. Injecting the
     * same service twice reads the providers again and overwrites the fields.
     */
    private DownloadService injectDownloadService(DownloadService instance) {
      DownloadService_MembersInjector.injectTaskManager(instance, appComponentImpl.downloadTaskManagerProvider.get());
      DownloadService_MembersInjector.injectConnectionManager(instance, appComponentImpl.connectionManagerProvider.get());
      DownloadService_MembersInjector.injectDownloadRecordHelper(instance, appComponentImpl.downloadRecordHelperProvider.get());
      return instance;
    }
  }


  /**
   * Stateless apart from the root reference. One factory serves every DownloadService instance,
   * and each create call returns a new subcomponent.
   */
  private static final class DownloadServiceSubcomponentFactory implements ServiceModule_DownloadService.DownloadServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DownloadServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceModule_DownloadService.DownloadServiceSubcomponent create(DownloadService service) {
      // A null service throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(service);
      return new DownloadServiceSubcomponentImpl(appComponentImpl, service);
    }
  }


  /**
   * Subcomponent for DestinationShortcutFragment. It only forwards root-scoped dependencies into
   * the fragment.
   */
  private static final class DestinationShortcutFragmentSubcomponentImpl implements FragmentModule_AddToDefaultFolderFragment$app_chinaRelease.DestinationShortcutFragmentSubcomponent {
    private final DestinationShortcutFragmentSubcomponentImpl destinationShortcutFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    DestinationShortcutFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DestinationShortcutFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DestinationShortcutFragment fragment) {
      injectDestinationShortcutFragment(fragment);
    }

    private DestinationShortcutFragment injectDestinationShortcutFragment(
        DestinationShortcutFragment instance) {
      // The fragment gets the root's dispatching injector, so any child fragments can be injected
      // through the same graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
      // The analytics helper comes from a method on the root, not from a provider field. It is
      // requested again on every inject.
      BaseFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
      return instance;
    }
  }


  private static final class DestinationShortcutFragmentSubcomponentFactory implements FragmentModule_AddToDefaultFolderFragment$app_chinaRelease.DestinationShortcutFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DestinationShortcutFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_AddToDefaultFolderFragment$app_chinaRelease.DestinationShortcutFragmentSubcomponent create(DestinationShortcutFragment fragment) {
      // Rejects a null fragment before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new DestinationShortcutFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  /**
   * Subcomponent for DeletionSettingsDialog. It needs the dialog-fragment injector, the preference
   * manager and the analytics helper, all taken from the root.
   */
  private static final class DeletionSettingsDialogSubcomponentImpl implements FragmentModule_DeletionSettingsDialog$app_chinaRelease.DeletionSettingsDialogSubcomponent {
    private final DeletionSettingsDialogSubcomponentImpl deletionSettingsDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    DeletionSettingsDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        DeletionSettingsDialog instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DeletionSettingsDialog dialog) {
      injectDeletionSettingsDialog(dialog);
    }

    private DeletionSettingsDialog injectDeletionSettingsDialog(DeletionSettingsDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      DeletionSettingsDialog_MembersInjector.injectPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
      DeletionSettingsDialog_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
      return instance;
    }
  }


  private static final class DeletionSettingsDialogSubcomponentFactory implements FragmentModule_DeletionSettingsDialog$app_chinaRelease.DeletionSettingsDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DeletionSettingsDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_DeletionSettingsDialog$app_chinaRelease.DeletionSettingsDialogSubcomponent create(DeletionSettingsDialog dialog) {
      // Rejects a null dialog before the subcomponent is built.
      Preconditions.checkNotNull(dialog);
      return new DeletionSettingsDialogSubcomponentImpl(appComponentImpl, dialog);
    }
  }


  /**
   * Subcomponent for DeleteActivity. Unlike the simpler ones, it builds its own AmeDefectHelper
   * and LogoutCleanHelperImpl providers, so each activity subcomponent has a separate provider
   * chain on top of root-scoped inputs.
   */
  private static final class DeleteActivitySubcomponentImpl implements ActivityBindingModule_DeleteActivity.DeleteActivitySubcomponent {
    private final DeleteActivitySubcomponentImpl deleteActivitySubcomponentImpl = this;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final AppComponentImpl appComponentImpl;

    DeleteActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DeleteActivity activity) {
      this.appComponentImpl = appComponentImpl;

      // initialize must run in the constructor. logoutCleanHelper() reads
      // logoutCleanHelperImplProvider, which stays null until this call has assigned it.
      initialize(activity);

    }

    /**
     * Returns a new LogoutCleanHelper on every call, each one wrapping the same impl provider. No
     * instance is cached here.
     */
    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final DeleteActivity activity) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);

      // applicationProvider is cast to a raw Provider to match the parameter type the factory
      // expects. The unchecked conversion is why the method suppresses those warnings.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(DeleteActivity activity) {
      injectDeleteActivity(activity);
    }

    /**
     * Fields are set in hierarchy order: the support-library injector first, then the BaseActivity
     * members, then the DeleteActivity field.
     */
    private DeleteActivity injectDeleteActivity(DeleteActivity instance) {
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
      // Uses the subcomponent's own logoutCleanHelper(), not a root provider. This is the only
      // BaseActivity member that depends on state built in initialize.
      BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
      DeleteActivity_MembersInjector.injectPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
      return instance;
    }
  }


  private static final class DeleteActivitySubcomponentFactory implements ActivityBindingModule_DeleteActivity.DeleteActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DeleteActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_DeleteActivity.DeleteActivitySubcomponent create(DeleteActivity activity) {
      // Rejects a null activity before initialize runs, so the provider chain is never built for a
      // missing activity.
      Preconditions.checkNotNull(activity);
      return new DeleteActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for DebuggerActivity. It injects only the support-library injector and one
   * preference field.
   */
  private static final class DebuggerActivitySubcomponentImpl implements BeeActivityBindingModule_DebuggerActivity.DebuggerActivitySubcomponent {
    private final DebuggerActivitySubcomponentImpl debuggerActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    DebuggerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DebuggerActivity instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DebuggerActivity activity) {
      injectDebuggerActivity(activity);
    }

    private DebuggerActivity injectDebuggerActivity(DebuggerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The root's preferenceManagerProvider feeds a member named PhotosPrefsManager here. It is
      // the same provider that DeletionSettingsDialog and DeleteActivity use.
      DebuggerActivity_MembersInjector.injectPhotosPrefsManager(instance, appComponentImpl.preferenceManagerProvider.get());
      return instance;
    }
  }


  private static final class DebuggerActivitySubcomponentFactory implements BeeActivityBindingModule_DebuggerActivity.DebuggerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DebuggerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BeeActivityBindingModule_DebuggerActivity.DebuggerActivitySubcomponent create(DebuggerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DebuggerActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for ConnectivityService. It injects the connection and login-info managers
   * straight from the root.
   */
  private static final class ConnectivityServiceSubcomponentImpl implements ServiceModule_ConnectivityService.ConnectivityServiceSubcomponent {
    private final ConnectivityServiceSubcomponentImpl connectivityServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ConnectivityServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        ConnectivityService instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ConnectivityService service) {
      injectConnectivityService(service);
    }

    private ConnectivityService injectConnectivityService(ConnectivityService instance) {
      ConnectivityService_MembersInjector.injectConnectionManager(instance, appComponentImpl.connectionManagerProvider.get());
      ConnectivityService_MembersInjector.injectLoginInfoManager(instance, appComponentImpl.loginInfoManagerProvider.get());
      return instance;
    }
  }


  private static final class ConnectivityServiceSubcomponentFactory implements ServiceModule_ConnectivityService.ConnectivityServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ConnectivityServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceModule_ConnectivityService.ConnectivityServiceSubcomponent create(ConnectivityService service) {
      // Rejects a null service before the subcomponent is built.
      Preconditions.checkNotNull(service);
      return new ConnectivityServiceSubcomponentImpl(appComponentImpl, service);
    }
  }


  /**
   * Subcomponent for ConfirmFaceActivity. It uses the same per-subcomponent provider chain as
   * DeleteActivity and also supplies a ConfirmFaceAdapter.
   */
  private static final class ConfirmFaceActivitySubcomponentImpl implements ActivityBindingModule_ConfirmFaceActivity.ConfirmFaceActivitySubcomponent {
    private final ConfirmFaceActivitySubcomponentImpl confirmFaceActivitySubcomponentImpl = this;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final AppComponentImpl appComponentImpl;

    ConfirmFaceActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ConfirmFaceActivity activity) {
      this.appComponentImpl = appComponentImpl;

      // Must run before inject, for the same reason as in DeleteActivity: logoutCleanHelper()
      // depends on the providers assigned here.
      initialize(activity);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * Builds a new adapter on each call from the root's confirm-face manager and thumb binding
     * helper. Each inject hands the activity its own adapter.
     */
    ConfirmFaceAdapter confirmFaceAdapter() {
      return new ConfirmFaceAdapter(appComponentImpl.confirmFaceManagerProvider.get(), appComponentImpl.thumbBindingHelper());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ConfirmFaceActivity activity) {
      // This provider must be assigned first because the LogoutCleanHelperImpl factory on the next
      // statement takes it as an argument.
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);

      // Same thirteen inputs, in the same order, as DeleteActivity's chain. The raw cast on
      // applicationProvider is covered by the method's suppressed warnings.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(ConfirmFaceActivity activity) {
      injectConfirmFaceActivity(activity);
    }

    private ConfirmFaceActivity injectConfirmFaceActivity(ConfirmFaceActivity instance) {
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
      // The subclass member is injected last, after all the BaseActivity members.
      ConfirmFaceActivity_MembersInjector.injectMAdapter(instance, confirmFaceAdapter());
      return instance;
    }
  }


  private static final class ConfirmFaceActivitySubcomponentFactory implements ActivityBindingModule_ConfirmFaceActivity.ConfirmFaceActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ConfirmFaceActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ConfirmFaceActivity.ConfirmFaceActivitySubcomponent create(ConfirmFaceActivity activity) {
      // Rejects a null activity before initialize builds the provider chain.
      Preconditions.checkNotNull(activity);
      return new ConfirmFaceActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for ConditionInfoActivity. It builds the same per-subcomponent AmeDefectHelper
   * and LogoutCleanHelperImpl providers in initialize.
   */
  private static final class ConditionInfoActivitySubcomponentImpl implements ActivityBindingModule_ConditionInfoActivity.ConditionInfoActivitySubcomponent {
    private final ConditionInfoActivitySubcomponentImpl conditionInfoActivitySubcomponentImpl = this;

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

    /**
     * A new wrapper on every call, as in the other activity subcomponents.
     */
    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    PeopleAdapter peopleAdapter() {
      // Passes the root's application field directly rather than going through
      // applicationProvider. The adapter is built fresh on each call.
      return new PeopleAdapter(appComponentImpl.application, appComponentImpl.thumbBindingHelper());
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


  /**
   * Fills the Android injector from DaggerAppCompatActivity and then every member the activity
   * gets through BaseActivity_MembersInjector. Only fields with an inject call below are set, so a
   * new base activity member stays unset for this activity until a matching call is added here.
   */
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
   * Private, static and final: no code outside DaggerAppComponent can name or subclass this type,
   * and it keeps no reference to an outer instance. Its package-private fields are therefore
   * reachable only from inside DaggerAppComponent, even though they carry no private modifier.
   * None of the fields is final, and none has an initializer here. A field that is never assigned
   * stays null, and calling get() on it throws NullPointerException. Every field below must be
   * assigned before anything reads it.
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
    /**
     * Set once in the constructor and never reassigned. It is the only field whose value comes
     * straight from the caller rather than from a provider.
     */
    private final Application application;

    /**
     * Always refers to this same instance. It is fixed at field initialization, which runs before
     * the constructor body. Nested factories can hold it to reach sibling providers of this
     * component.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Provider fields are neither final nor private. They are assigned inside the initialize steps
     * rather than where they are declared, so each one stays null until its step has run.
     */
    Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider;

    /**
     * Holds the cookie store binding, kept apart from the HTTP client providers further down.
     */
    Provider<CipherPersistentCookieStore> provideCookieStoreProvider;

    Provider<ProviderManager> providerManagerProvider;

    /**
     * Many fields share the type Provider<SharedPreferences>. Only the field name tells them
     * apart. Swapping two of them still compiles, but a consumer would then read and write another
     * preferences store.
     */
    Provider<SharedPreferences> provideFreeUpSpacePreferencesProvider;

    Provider<SharedPreferences> provideAlbumDiffMigratePreferenceProvider;

    Provider<SharedPreferences> provideAlbumsPreferencesProvider;

    Provider<SharedPreferences> provideThrowbacksPreferencesProvider;

    Provider<SharedPreferences> provideThumbContributionPreferencesProvider;

    Provider<SharedPreferences> provideLanguageSharedPreferencesProvider;

    Provider<ThumbContributionTaskCompletedHelper> thumbContributionTaskCompletedHelperProvider;

    Provider<StdUploadProvider> stdUploadProvider;

    Provider<ThumbContributionTaskProvider> thumbContributionTaskProvider;

    Provider<ThumbContributionPrefManager> thumbContributionPrefManagerProvider;

    Provider<ThumbContributor> thumbContributorProvider;

    Provider<ThumbContributorStatusHelper> thumbContributorStatusHelperProvider;

    Provider<WatchingSrcHelper> watchingSrcHelperProvider;

    Provider<SharedPreferences> provideUpgradeGen2PreferencesProvider;

    Provider<UpgradeGen2PreferenceManager> upgradeGen2PreferenceManagerProvider;

    /**
     * One of several Provider<BoxStoreHelper> fields. The others are the upload, download record,
     * edit record and photo backup providers. Each is a separate binding of the same type, so they
     * must not be interchanged.
     */
    Provider<BoxStoreHelper> provideBoxStoreHelperProvider;

    Provider<UpgradeGen2Manager> upgradeGen2ManagerProvider;

    Provider<SharedPreferences> provideListingOffsetMigratePreferencesProvider;

    Provider<SharedPreferences> provideUpgradeSimilarPreferencesProvider;

    Provider<UpgradeSimilarPreferenceManager> upgradeSimilarPreferenceManagerProvider;

    Provider<UpgradeSimilarManager> upgradeSimilarManagerProvider;

    Provider<SharedPreferences> provideLoginSharedPreferencesProvider;

    Provider<SharedPreferences> provideSharedPreferencesProvider;

    Provider<SharedPreferences> providePeriodUserDataHelperPreferencesProvider;

    Provider<SharedPreferences> provideMobileCompatibilityManagerPreferencesProvider;

    Provider<SharedPreferences> provideSortingPreferencesProvider;

    Provider<Gson> provideGsonProvider;

    /**
     * The builder has its own provider, separate from the helper below. The helper and any direct
     * user of the builder each get it through a provider.
     */
    Provider<ShareBottomSheetHelper.ShareBottomSheetBuilder> shareBottomSheetBuilderProvider;

    Provider<ShareBottomSheetHelper> shareBottomSheetHelperProvider;

    Provider<VideoInfoHelper> videoInfoHelperProvider;

    Provider<VideoPlayManager> videoPlayManagerProvider;

    Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider;

    Provider<SimilarGridManager> similarGridManagerProvider;

    Provider<SlideshowManager> slideshowManagerProvider;

    Provider<UploadTaskConverter> uploadTaskConverterProvider;

    /**
     * Subcomponent factory providers like this one create a child component for each activity,
     * fragment, receiver or content provider. Every injected screen gets its own child component.
     */
    Provider<ActivityBindingModule_UploadPhotoPickerActivity.UploadPhotoPickerActivitySubcomponent.Factory> uploadPhotoPickerActivitySubcomponentFactoryProvider;

    Provider<UploadIconStateMediator> uploadIconStateMediatorProvider;

    Provider<ActivityBindingModule_ThrowbacksConfigurationActivity.ThrowbacksConfigurationActivitySubcomponent.Factory> throwbacksConfigurationActivitySubcomponentFactoryProvider;

    Provider<BoxStoreHelper> provideUploadBoxStoreHelperProvider;

    Provider<BoxStoreHelper> provideDownloadRecordBoxStoreHelperProvider;

    Provider<BoxStoreHelper> provideEditRecordBoxStoreHelperProvider;

    /**
     * Separate user settings preferences. They are kept apart from
     * provideSharedPreferencesProvider even though the type is the same.
     */
    Provider<SharedPreferences> provideUserSettingsSharedPreferencesProvider;

    Provider<ThrowbacksPreferenceManager> throwbacksPreferenceManagerProvider;

    Provider<SearchRepository> searchRepositoryProvider;

    Provider<SimilarRepository> similarRepositoryProvider;

    Provider<PhotoRequestRepository> photoRequestRepositoryProvider;

    Provider<PhotoInfoViewModel> photoInfoViewModelProvider;

    Provider<PhotoRequestViewModel> photoRequestViewModelProvider;

    Provider<FragmentModule_PhotoSortSettingsDialog$app_chinaRelease.PhotoSortSettingsFragmentSubcomponent.Factory> photoSortSettingsFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_PrefCacheFragment$app_chinaRelease.PrefCacheFragmentSubcomponent.Factory> prefCacheFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_PrefDeletionSettingsFragment.PrefDeletionSettingsFragmentSubcomponent.Factory> prefDeletionSettingsFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_PrefDeveloperModeFragment$app_chinaRelease.PrefDeveloperModeFragmentSubcomponent.Factory> prefDeveloperModeFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_PrefGeneralSettingsFragment$app_chinaRelease.PrefGeneralSettingsFragmentSubcomponent.Factory> prefGeneralSettingsFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_PrefGenerateThumbnailFragment$app_chinaRelease.PrefGenerateThumbnailFragmentSubcomponent.Factory> prefGenerateThumbnailFragmentSubcomponentFactoryProvider;

    Provider<ActivityBindingModule_PrefSettingsActivity.PrefSettingsActivitySubcomponent.Factory> prefSettingsActivitySubcomponentFactoryProvider;

    Provider<FragmentModule_PrefShareAnalyticsFragment$app_chinaRelease.PrefShareAnalyticsFragmentSubcomponent.Factory> prefShareAnalyticsFragmentSubcomponentFactoryProvider;

    Provider<PreferenceManager> preferenceManagerProvider;

    /**
     * The module name and the subcomponent name differ here. The binding key is the full nested
     * type, so both parts must stay as written.
     */
    Provider<ActivityBindingModule_UploadLargeViewActivity.PreviewLightboxActivitySubcomponent.Factory> previewLightboxActivitySubcomponentFactoryProvider;

    Provider<PreviewLightboxViewModel> previewLightboxViewModelProvider;

    Provider<FragmentModule_PromoteConceptAlbumDialog$app_chinaRelease.PromoteSimilarDialogSubcomponent.Factory> promoteSimilarDialogSubcomponentFactoryProvider;

    /**
     * Three Provider<SyHttpClient> fields exist: image loading, regular requests and uploads. They
     * are told apart only by field name. Handing one client's provider to another consumer
     * compiles without error.
     */
    Provider<SyHttpClient> provideImageLoaderHttpClientProvider;

    /**
     * One more BoxStoreHelper binding, distinct from provideBoxStoreHelperProvider and the upload,
     * download record and edit record helpers.
     */
    Provider<BoxStoreHelper> providePhotoBackupBoxStoreHelperProvider;

    Provider<SyHttpClient> provideRegularHttpClientProvider;

    Provider<SyHttpClient> provideUploadHttpClientProvider;

    Provider<ActivityBindingModule_PublicShareActivity.PublicShareActivitySubcomponent.Factory> publicShareActivitySubcomponentFactoryProvider;

    Provider<PublicShareViewModel> publicShareViewModelProvider;

    Provider<ActivityBindingModule_RenamePersonActivity.RenamePersonActivitySubcomponent.Factory> renamePersonActivitySubcomponentFactoryProvider;

    Provider<RenamePersonViewModel> renamePersonViewModelProvider;

    Provider<ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;

    Provider<SearchViewModel> searchViewModelProvider;

    Provider<SelectionModeManager> selectionModeManagerProvider;

    Provider<FragmentModule_SetRatingsFragment$app_chinaRelease.SetRatingsFragmentSubcomponent.Factory> setRatingsFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_ShareTabFragment$app_chinaRelease.ShareTabFragmentSubcomponent.Factory> shareTabFragmentSubcomponentFactoryProvider;

    Provider<ShareTabViewModel> shareTabViewModelProvider;

    Provider<SharingManager> sharingManagerProvider;

    Provider<ContentProviderModule_SharingProvider.SharingProviderSubcomponent.Factory> sharingProviderSubcomponentFactoryProvider;

    Provider<ActivityBindingModule_SimilarGridViewActivity.SimilarGridViewActivitySubcomponent.Factory> similarGridViewActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_SkippedFileListActivity.SkippedFileListActivitySubcomponent.Factory> skippedFileListActivitySubcomponentFactoryProvider;

    Provider<SkippedFileListViewModel> skippedFileListViewModelProvider;

    Provider<ActivityBindingModule_SleepBackupActivity.SleepBackupActivitySubcomponent.Factory> sleepBackupActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_SleepBackupEntryActivity.SleepBackupEntryActivitySubcomponent.Factory> sleepBackupEntryActivitySubcomponentFactoryProvider;

    Provider<FragmentModule_SleepBackupPromoteSheet$app_chinaRelease.SleepBackupPromoteSheetSubcomponent.Factory> sleepBackupPromoteSheetSubcomponentFactoryProvider;

    Provider<ActivityBindingModule_SmartAlbumActivity.SmartAlbumActivitySubcomponent.Factory> smartAlbumActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_SmartAlbumContentActivity.SmartAlbumContentActivitySubcomponent.Factory> smartAlbumContentActivitySubcomponentFactoryProvider;

    Provider<SmartAlbumContentViewModel> smartAlbumContentViewModelProvider;

    Provider<FragmentModule_SmartAlbumGridFragment$app_chinaRelease.SmartAlbumGridFragmentSubcomponent.Factory> smartAlbumGridFragmentSubcomponentFactoryProvider;

    Provider<SmartAlbumGridViewModel> smartAlbumGridViewModelProvider;

    Provider<SmartAlbumViewModel> smartAlbumViewModelProvider;

    Provider<SortingManager> sortingManagerProvider;

    Provider<ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

    Provider<GlideBuilderModule_SyHttpGlideModule.SyHttpGlideModuleSubcomponent.Factory> syHttpGlideModuleSubcomponentFactoryProvider;

    Provider<ThrowbacksConfigurationViewModel> throwbacksConfigurationViewModelProvider;

    Provider<BroadcastReceiverModule_ThrowbacksWidgetReceiver.ThrowbacksWidgetReceiverSubcomponent.Factory> throwbacksWidgetReceiverSubcomponentFactoryProvider;

    Provider<ThrowbacksWidgetRepo> throwbacksWidgetRepoProvider;

    Provider<ThumbBindingHelper> thumbBindingHelperProvider;

    Provider<ThumbCacheManager> thumbCacheManagerProvider;

    Provider<FragmentModule_TimelineFragment$app_chinaRelease.TimelineFragmentSubcomponent.Factory> timelineFragmentSubcomponentFactoryProvider;

    Provider<TimelineViewModel> timelineViewModelProvider;

    Provider<UploadCountParam> uploadCountParamProvider;

    Provider<UploadManager> uploadManagerProvider;

    Provider<UploadPhotoPickerViewModel> uploadPhotoPickerViewModelProvider;

    Provider<ActivityBindingModule_UploadQueueActivity.UploadQueueActivitySubcomponent.Factory> uploadQueueActivitySubcomponentFactoryProvider;

    Provider<UploadQueueViewModel> uploadQueueViewModelProvider;

    Provider<UploadTaskCompletedHelper> uploadTaskCompletedHelperProvider;

    Provider<UploadTaskManager> uploadTaskManagerProvider;

    Provider<UserSettingsManager> userSettingsManagerProvider;

    Provider<BeeViewHolderModule_UserViewHolder.UserViewHolderSubcomponent.Factory> userViewHolderSubcomponentFactoryProvider;

    Provider<ActivityBindingModule_Video360Activity.Video360ActivitySubcomponent.Factory> video360ActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_WizardActivity.WizardActivitySubcomponent.Factory> wizardActivitySubcomponentFactoryProvider;

    Provider<WizardHelper> wizardHelperProvider;

    Provider<WizardViewModel> wizardViewModelProvider;

    // Providers are set up in consecutive steps, initialize through initialize12.
    AppComponentImpl(NetModule netModuleParam, DatabaseModule databaseModuleParam,
        Application applicationParam) {

      // Stored before any initialize step runs, so the field is already non-null while the
      // providers are being wired.
      this.application = applicationParam;
      // The steps must run in this order. A later step may build providers from fields that an
      // earlier step assigned. Moving a step ahead of the one that sets its inputs would wrap a
      // null field. Each step receives the same three arguments, and the modules are not kept as
      // fields here, so they are only reachable during construction.
      initialize(netModuleParam, databaseModuleParam, applicationParam);
      initialize2(netModuleParam, databaseModuleParam, applicationParam);
      initialize3(netModuleParam, databaseModuleParam, applicationParam);
      initialize4(netModuleParam, databaseModuleParam, applicationParam);
      initialize5(netModuleParam, databaseModuleParam, applicationParam);
      initialize6(netModuleParam, databaseModuleParam, applicationParam);
      initialize7(netModuleParam, databaseModuleParam, applicationParam);
      initialize8(netModuleParam, databaseModuleParam, applicationParam);
      initialize9(netModuleParam, databaseModuleParam, applicationParam);
      initialize10(netModuleParam, databaseModuleParam, applicationParam);
      initialize11(netModuleParam, databaseModuleParam, applicationParam);
      // After this last step every provider field has been assigned. The component is fully usable
      // only once the constructor returns.
      initialize12(netModuleParam, databaseModuleParam, applicationParam);

    }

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

    /**
     * A new injector is built on each call. It is keyed by class through the first map. The
     * second, empty map means no string keys are registered, so every lookup goes through the
     * class-keyed map.
     */
    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    CertificateEventReceiver certificateEventReceiver() {
      // A new receiver on every call. Only the ConnectionManager comes from a provider.
      return new CertificateEventReceiver(connectionManagerProvider.get());
    }

    UploadNotificationConfig uploadNotificationConfig() {
      // Built straight from the application on each call, with no provider or caching.
      return new UploadNotificationConfig(application);
    }

    KNotificationConfig kNotificationConfig() {
      // Built straight from the application on each call, like uploadNotificationConfig.
      return new KNotificationConfig(application);
    }

    KMediaWatcherEventCallback kMediaWatcherEventCallback() {
      // Reads three providers at call time. All three fields must already be assigned, or get()
      // throws NullPointerException.
      return new KMediaWatcherEventCallback(imageRepositoryProvider.get(), mediaDatabaseHelperProvider.get(), uploadTaskManagerProvider.get());
    }

    ShareBottomSheetHelper shareBottomSheetHelper() {
      // Passes the provider itself, not one builder. The helper can then call get() each time it
      // needs a builder instead of reusing a single instance.
      return new ShareBottomSheetHelper(shareBottomSheetBuilderProvider);
    }

    AlbumsPreferenceManager albumsPreferenceManager() {
      // Gson comes from the same provider used by the throwbacks manager. Its serialized format in
      // the albums preferences depends on that instance's configuration.
      return new AlbumsPreferenceManager(provideAlbumsPreferencesProvider.get(), provideGsonProvider.get());
    }

    ThrowbacksPreferenceManager throwbacksPreferenceManager() {
      // Takes both its own preferences store and the PreferenceManager, along with the shared Gson
      // provider.
      return new ThrowbacksPreferenceManager(provideThrowbacksPreferencesProvider.get(), preferenceManagerProvider.get(), provideGsonProvider.get());
    }

    FirebaseAnalyticsUtil firebaseAnalyticsUtil() {
      return new FirebaseAnalyticsUtil(application);
    }

    PBObjectBoxHelper pBObjectBoxHelper() {
      // Builds a new helper on every call from six dependencies. How many instances each
      // dependency has is decided by its provider, not here.
      return new PBObjectBoxHelper(providePhotoBackupBoxStoreHelperProvider.get(), objectBoxHelperProvider.get(), uploadObjectBoxHelperProvider.get(), mediaDatabaseHelperProvider.get(), preferenceManagerProvider.get(), photoBackupConfigProvider.get());
    }

    UpgradeGen2PreferenceManager upgradeGen2PreferenceManager() {
      // A new manager wrapping the gen2 preferences store on every call.
      return new UpgradeGen2PreferenceManager(provideUpgradeGen2PreferencesProvider.get());
    }

    UpgradeGen2Manager upgradeGen2Manager() {
      // The PBObjectBoxHelper and UpgradeGen2PreferenceManager come from the factory methods here,
      // not from stored providers. Every call therefore builds new ones instead of sharing an
      // earlier instance.
      return new UpgradeGen2Manager(application, pBObjectBoxHelper(), photoBackupConfigProvider.get(), upgradeGen2PreferenceManager());
    }

    ListingOffsetMigrateManager listingOffsetMigrateManager() {
      // Shares the ObjectBoxHelper and DiffVersionManager providers with upgradeSimilarManager.
      // Both migrations depend on whatever instances those providers return.
      return new ListingOffsetMigrateManager(application, objectBoxHelperProvider.get(), listingOffsetMigratePreferenceManagerProvider.get(), diffVersionManagerProvider.get());
    }

    UpgradeSimilarManager upgradeSimilarManager() {
      // Uses the same database and version providers as listingOffsetMigrateManager, with its own
      // preference manager.
      return new UpgradeSimilarManager(application, objectBoxHelperProvider.get(), upgradeSimilarPreferenceManagerProvider.get(), diffVersionManagerProvider.get());
    }

    FirebaseAnalyticsHelper firebaseAnalyticsHelper() {
      // Each helper gets a new FirebaseAnalyticsUtil, because the util comes from the factory
      // method and not from a provider.
      return new FirebaseAnalyticsHelper(firebaseAnalyticsUtil());
    }

    ImageOwnerHelper imageOwnerHelper() {
      // A new helper per call, reading the shared PreferenceManager provider.
      return new ImageOwnerHelper(preferenceManagerProvider.get());
    }

    ThumbBindingHelper thumbBindingHelper() {
      // Builds a new ImageOwnerHelper for every ThumbBindingHelper, while the repositories,
      // connection and settings come from the stored providers.
      return new ThumbBindingHelper(application, imageOwnerHelper(), imageRepositoryProvider.get(), albumRepositoryProvider.get(), folderRepositoryProvider.get(), connectionManagerProvider.get(), userSettingsManagerProvider.get(), thumbContributionTaskProvider.get(), thumbContributionPrefManagerProvider.get());
    }

    FreeUpPreference freeUpPreference() {
      // A new wrapper over the free-up-space preferences store on each call.
      return new FreeUpPreference(provideFreeUpSpacePreferencesProvider.get());
    }

    /**
     * Assigns the activity subcomponent factory providers. Any Provider field still null when a
     * factory method below calls get() on it throws NullPointerException, so this must run before
     * the component is used.
     */
    private void initialize(
        final NetModule netModule,
        final DatabaseModule databaseModule,
        final Application applicationParam) {
      // Each get() builds a new factory and keeps none. Nothing activity-specific exists until an
      // activity is injected, and the order of these assignments carries no dependency between
      // them.
      this.baseActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BaseActivity.BaseActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_BaseActivity.BaseActivitySubcomponent.Factory get() {
          return new BaseActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory get() {
          return new SplashActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_LoginActivity.LoginActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_LoginActivity.LoginActivitySubcomponent.Factory get() {
          return new LoginActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.certificateManageActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_CertificateManageActivity.CertificateManageActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_CertificateManageActivity.CertificateManageActivitySubcomponent.Factory get(
            ) {
          return new CertificateManageActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.photoChooserActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_PhotoChooserActivity.PhotoChooserActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_PhotoChooserActivity.PhotoChooserActivitySubcomponent.Factory get(
            ) {
          return new PhotoChooserActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.uploadPhotoPickerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_UploadPhotoPickerActivity.UploadPhotoPickerActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_UploadPhotoPickerActivity.UploadPhotoPickerActivitySubcomponent.Factory get(
            ) {
          return new UploadPhotoPickerActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The binding module is named after UploadLargeViewActivity but the subcomponent and factory
      // are named PreviewLightbox. Renaming either side means finding it by both names.
      this.previewLightboxActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_UploadLargeViewActivity.PreviewLightboxActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_UploadLargeViewActivity.PreviewLightboxActivitySubcomponent.Factory get(
            ) {
          return new PreviewLightboxActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.uploadQueueActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_UploadQueueActivity.UploadQueueActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_UploadQueueActivity.UploadQueueActivitySubcomponent.Factory get(
            ) {
          return new UploadQueueActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.outOfSyncChangesActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_OutOfSyncChangesActivity.OutOfSyncChangesActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_OutOfSyncChangesActivity.OutOfSyncChangesActivitySubcomponent.Factory get(
            ) {
          return new OutOfSyncChangesActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.freeUpSpaceActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_FreeUpSpaceActivity.FreeUpSpaceActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_FreeUpSpaceActivity.FreeUpSpaceActivitySubcomponent.Factory get(
            ) {
          return new FreeUpSpaceActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.prefSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_PrefSettingsActivity.PrefSettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_PrefSettingsActivity.PrefSettingsActivitySubcomponent.Factory get(
            ) {
          return new PrefSettingsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.pBStatusActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_PbStatusActivity.PBStatusActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_PbStatusActivity.PBStatusActivitySubcomponent.Factory get(
            ) {
          return new PBStatusActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.pBChooseSourceActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_PbChooseSourceActivity.PBChooseSourceActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_PbChooseSourceActivity.PBChooseSourceActivitySubcomponent.Factory get(
            ) {
          return new PBChooseSourceActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.pBInitializeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_PbInitializeActivity.PBInitializeActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_PbInitializeActivity.PBInitializeActivitySubcomponent.Factory get(
            ) {
          return new PBInitializeActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.skippedFileListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_SkippedFileListActivity.SkippedFileListActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_SkippedFileListActivity.SkippedFileListActivitySubcomponent.Factory get(
            ) {
          return new SkippedFileListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.lightboxActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_LightboxActivity.LightboxActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_LightboxActivity.LightboxActivitySubcomponent.Factory get(
            ) {
          return new LightboxActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.similarGridViewActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_SimilarGridViewActivity.SimilarGridViewActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_SimilarGridViewActivity.SimilarGridViewActivitySubcomponent.Factory get(
            ) {
          return new SimilarGridViewActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.albumContentActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_AlbumContentActivity.AlbumContentActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_AlbumContentActivity.AlbumContentActivitySubcomponent.Factory get(
            ) {
          return new AlbumContentActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.conditionInfoActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ConditionInfoActivity.ConditionInfoActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ConditionInfoActivity.ConditionInfoActivitySubcomponent.Factory get(
            ) {
          return new ConditionInfoActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.addToAlbumActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_AddToAlbumActivity.AddToAlbumActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_AddToAlbumActivity.AddToAlbumActivitySubcomponent.Factory get(
            ) {
          return new AddToAlbumActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.personActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_PersonActivity.PersonActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_PersonActivity.PersonActivitySubcomponent.Factory get() {
          return new PersonActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.renamePersonActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_RenamePersonActivity.RenamePersonActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_RenamePersonActivity.RenamePersonActivitySubcomponent.Factory get(
            ) {
          return new RenamePersonActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.confirmFaceActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ConfirmFaceActivity.ConfirmFaceActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ConfirmFaceActivity.ConfirmFaceActivitySubcomponent.Factory get(
            ) {
          return new ConfirmFaceActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.smartAlbumActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_SmartAlbumActivity.SmartAlbumActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_SmartAlbumActivity.SmartAlbumActivitySubcomponent.Factory get(
            ) {
          return new SmartAlbumActivitySubcomponentFactory(appComponentImpl);
        }
      };
    }

    /**
     * This method fills in the activity factory providers. Until it has run, the Provider fields
     * above stay null and calling get() on them throws a NullPointerException. The assignments
     * depend on nothing but appComponentImpl and read no other field, so their order inside this
     * method does not matter and any of them can move. netModule, databaseModule and
     * applicationParam are accepted but not read by any line in this method.
     */
    private void initialize2(final NetModule netModule, final DatabaseModule databaseModule,
        final Application applicationParam) {
      // Each Provider is an anonymous class rather than a lambda. Its get() defers creating the
      // factory until an activity actually asks for it, so building the component does not build
      // any factory up front.
      this.smartAlbumContentActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_SmartAlbumContentActivity.SmartAlbumContentActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_SmartAlbumContentActivity.SmartAlbumContentActivitySubcomponent.Factory get() {
          // Each call to get() builds a new factory instance; nothing is cached here. Callers that
          // need one shared factory must keep the instance they get. Every factory receives the
          // same component instance, so all factories from one component share its state.
          return new SmartAlbumContentActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.photoInfoActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_PhotoInfoActivity.PhotoInfoActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_PhotoInfoActivity.PhotoInfoActivitySubcomponent.Factory get() {
          return new PhotoInfoActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.photo360ActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_Photo360Activity.Photo360ActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_Photo360Activity.Photo360ActivitySubcomponent.Factory get() {
          return new Photo360ActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.video360ActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_Video360Activity.Video360ActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_Video360Activity.Video360ActivitySubcomponent.Factory get() {
          return new Video360ActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // From here on, the get() signatures are split over two lines only because the type names
      // are long. They behave the same as the one-line get() methods above.
      this.publicShareActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_PublicShareActivity.PublicShareActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_PublicShareActivity.PublicShareActivitySubcomponent.Factory get(
            ) {
          return new PublicShareActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.linkProtectionActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_LinkProtectionActivity.LinkProtectionActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_LinkProtectionActivity.LinkProtectionActivitySubcomponent.Factory get(
            ) {
          return new LinkProtectionActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.editPhotoRequestActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_EditPhotoRequestActivity.EditPhotoRequestActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_EditPhotoRequestActivity.EditPhotoRequestActivitySubcomponent.Factory get(
            ) {
          return new EditPhotoRequestActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.inviteeListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_InviteeListActivity.InviteeListActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_InviteeListActivity.InviteeListActivitySubcomponent.Factory get(
            ) {
          return new InviteeListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.memberListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MemberListActivity.MemberListActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_MemberListActivity.MemberListActivitySubcomponent.Factory get(
            ) {
          return new MemberListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.accountPermissionActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_AccountPermissionActivity.AccountPermissionActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_AccountPermissionActivity.AccountPermissionActivitySubcomponent.Factory get(
            ) {
          return new AccountPermissionActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.inviteUsersActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_InviteUsersActivity.InviteUsersActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_InviteUsersActivity.InviteUsersActivitySubcomponent.Factory get(
            ) {
          return new InviteUsersActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.folderChooserActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_FolderChooserActivity.FolderChooserActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_FolderChooserActivity.FolderChooserActivitySubcomponent.Factory get(
            ) {
          return new FolderChooserActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.folderContentActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_FolderContentActivity.FolderContentActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_FolderContentActivity.FolderContentActivitySubcomponent.Factory get(
            ) {
          return new FolderContentActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.editTagActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_EditTagActivity.EditTagActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_EditTagActivity.EditTagActivitySubcomponent.Factory get() {
          return new EditTagActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.wizardActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_WizardActivity.WizardActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_WizardActivity.WizardActivitySubcomponent.Factory get() {
          return new WizardActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.searchActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.Factory get() {
          return new SearchActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.backupDestActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BackupDestActivity.BackupDestActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_BackupDestActivity.BackupDestActivitySubcomponent.Factory get(
            ) {
          return new BackupDestActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.sleepBackupActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_SleepBackupActivity.SleepBackupActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_SleepBackupActivity.SleepBackupActivitySubcomponent.Factory get(
            ) {
          return new SleepBackupActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.sleepBackupEntryActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_SleepBackupEntryActivity.SleepBackupEntryActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_SleepBackupEntryActivity.SleepBackupEntryActivitySubcomponent.Factory get(
            ) {
          return new SleepBackupEntryActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.editorActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_EditorActivity.EditorActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_EditorActivity.EditorActivitySubcomponent.Factory get() {
          return new EditorActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.lightboxSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_LightboxSettingsActivity.LightboxSettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_LightboxSettingsActivity.LightboxSettingsActivitySubcomponent.Factory get(
            ) {
          return new LightboxSettingsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.throwbacksConfigurationActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ThrowbacksConfigurationActivity.ThrowbacksConfigurationActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ThrowbacksConfigurationActivity.ThrowbacksConfigurationActivitySubcomponent.Factory get(
            ) {
          return new ThrowbacksConfigurationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.albumConfigurationActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_AlbumConfigurationActivity.AlbumConfigurationActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_AlbumConfigurationActivity.AlbumConfigurationActivitySubcomponent.Factory get(
            ) {
          return new AlbumConfigurationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.albumPeopleChooserActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_AlbumPeopleChooserActivity.AlbumPeopleChooserActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_AlbumPeopleChooserActivity.AlbumPeopleChooserActivitySubcomponent.Factory get(
            ) {
          return new AlbumPeopleChooserActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.albumChooserActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_AlbumChooserActivity.AlbumChooserActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_AlbumChooserActivity.AlbumChooserActivitySubcomponent.Factory get(
            ) {
          return new AlbumChooserActivitySubcomponentFactory(appComponentImpl);
        }
      };
    }

    // Sets up lazy providers for the activity and fragment subcomponent factories.
    private void initialize3(final NetModule netModule, final DatabaseModule databaseModule,
        final Application application) {
      // Only the provider object is made here; no factory exists until get() is called. Each get()
      // builds a new factory, so two lookups never return the same instance. Callers must not
      // compare factories by identity or keep state in one and expect to see it on the next
      // lookup.
      this.frameStyleChooserActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_FrameStyleChooserActivity.FrameStyleChooserActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_FrameStyleChooserActivity.FrameStyleChooserActivitySubcomponent.Factory get(
            ) {
          // The factory gets the enclosing component through appComponentImpl. Any subcomponent it
          // later creates can reach this component only through that reference.
          return new FrameStyleChooserActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Every provider below has the same shape as the one above. The get() return type is the
      // nested Factory of its module type, and the body constructs the matching factory with
      // appComponentImpl. Changing one type without the other breaks the assignment.
      this.deleteActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_DeleteActivity.DeleteActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_DeleteActivity.DeleteActivitySubcomponent.Factory get(
            ) {
          return new DeleteActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.debuggerActivitySubcomponentFactoryProvider = new Provider<BeeActivityBindingModule_DebuggerActivity.DebuggerActivitySubcomponent.Factory>() {
        @Override
        public BeeActivityBindingModule_DebuggerActivity.DebuggerActivitySubcomponent.Factory get(
            ) {
          return new DebuggerActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.inviteBSMUserActivitySubcomponentFactoryProvider = new Provider<BeeActivityBindingModule_InviteBSMUserActivity.InviteBSMUserActivitySubcomponent.Factory>() {
        @Override
        public BeeActivityBindingModule_InviteBSMUserActivity.InviteBSMUserActivitySubcomponent.Factory get(
            ) {
          return new InviteBSMUserActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Fragment providers start here. Each is created once per call to initialize3, and calling
      // it again would replace the providers already handed out to anyone holding the fields.
      this.timelineFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_TimelineFragment$app_chinaRelease.TimelineFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_TimelineFragment$app_chinaRelease.TimelineFragmentSubcomponent.Factory get(
            ) {
          return new TimelineFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.addToAlbumFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_AddToAlbumFragment$app_chinaRelease.AddToAlbumFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_AddToAlbumFragment$app_chinaRelease.AddToAlbumFragmentSubcomponent.Factory get(
            ) {
          return new AddToAlbumFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The type argument must stay the FragmentModule_AddToDefaultFolderFragment nested type so
      // that it matches the declared field.
      this.destinationShortcutFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_AddToDefaultFolderFragment$app_chinaRelease.DestinationShortcutFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_AddToDefaultFolderFragment$app_chinaRelease.DestinationShortcutFragmentSubcomponent.Factory get(
            ) {
          return new DestinationShortcutFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.albumFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_AlbumFragment$app_chinaRelease.AlbumFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_AlbumFragment$app_chinaRelease.AlbumFragmentSubcomponent.Factory get(
            ) {
          return new AlbumFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.chooseUploadDestFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ChooseUploadDestFragment$app_chinaRelease.ChooseUploadDestFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ChooseUploadDestFragment$app_chinaRelease.ChooseUploadDestFragmentSubcomponent.Factory get(
            ) {
          return new ChooseUploadDestFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.moreTabFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_MoreTabFragment$app_chinaRelease.MoreTabFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_MoreTabFragment$app_chinaRelease.MoreTabFragmentSubcomponent.Factory get(
            ) {
          return new MoreTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.folderFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_FolderFragment$app_chinaRelease.FolderFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_FolderFragment$app_chinaRelease.FolderFragmentSubcomponent.Factory get(
            ) {
          return new FolderFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.homeFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_HomeFragment$app_chinaRelease.HomeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_HomeFragment$app_chinaRelease.HomeFragmentSubcomponent.Factory get(
            ) {
          return new HomeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.pBProgressFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_PbProgressFragment$app_chinaRelease.PBProgressFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_PbProgressFragment$app_chinaRelease.PBProgressFragmentSubcomponent.Factory get(
            ) {
          return new PBProgressFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.prefGeneralSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_PrefGeneralSettingsFragment$app_chinaRelease.PrefGeneralSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_PrefGeneralSettingsFragment$app_chinaRelease.PrefGeneralSettingsFragmentSubcomponent.Factory get(
            ) {
          return new PrefGeneralSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.prefGenerateThumbnailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_PrefGenerateThumbnailFragment$app_chinaRelease.PrefGenerateThumbnailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_PrefGenerateThumbnailFragment$app_chinaRelease.PrefGenerateThumbnailFragmentSubcomponent.Factory get(
            ) {
          return new PrefGenerateThumbnailFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.prefCacheFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_PrefCacheFragment$app_chinaRelease.PrefCacheFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_PrefCacheFragment$app_chinaRelease.PrefCacheFragmentSubcomponent.Factory get(
            ) {
          return new PrefCacheFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.prefShareAnalyticsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_PrefShareAnalyticsFragment$app_chinaRelease.PrefShareAnalyticsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_PrefShareAnalyticsFragment$app_chinaRelease.PrefShareAnalyticsFragmentSubcomponent.Factory get(
            ) {
          return new PrefShareAnalyticsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The type here must match the unsuffixed field declaration of
      // prefDeletionSettingsFragmentSubcomponentFactoryProvider.
      this.prefDeletionSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_PrefDeletionSettingsFragment.PrefDeletionSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_PrefDeletionSettingsFragment.PrefDeletionSettingsFragmentSubcomponent.Factory get(
            ) {
          return new PrefDeletionSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.prefDeveloperModeFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_PrefDeveloperModeFragment$app_chinaRelease.PrefDeveloperModeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_PrefDeveloperModeFragment$app_chinaRelease.PrefDeveloperModeFragmentSubcomponent.Factory get(
            ) {
          return new PrefDeveloperModeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.chooseSourceFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ChooseSourceFragment$app_chinaRelease.ChooseSourceFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ChooseSourceFragment$app_chinaRelease.ChooseSourceFragmentSubcomponent.Factory get(
            ) {
          return new ChooseSourceFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.shareTabFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ShareTabFragment$app_chinaRelease.ShareTabFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ShareTabFragment$app_chinaRelease.ShareTabFragmentSubcomponent.Factory get(
            ) {
          return new ShareTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.albumOwnerChangedDialogSubcomponentFactoryProvider = new Provider<FragmentModule_AlbumOwnerChangedDialog$app_chinaRelease.AlbumOwnerChangedDialogSubcomponent.Factory>() {
        @Override
        public FragmentModule_AlbumOwnerChangedDialog$app_chinaRelease.AlbumOwnerChangedDialogSubcomponent.Factory get(
            ) {
          return new AlbumOwnerChangedDialogSubcomponentFactory(appComponentImpl);
        }
      };
      // The type argument must match the field: module FragmentModule_PushNotificationDialog,
      // subcomponent BSPushWizardDialogSubcomponent.
      this.bSPushWizardDialogSubcomponentFactoryProvider = new Provider<FragmentModule_PushNotificationDialog$app_chinaRelease.BSPushWizardDialogSubcomponent.Factory>() {
        @Override
        public FragmentModule_PushNotificationDialog$app_chinaRelease.BSPushWizardDialogSubcomponent.Factory get(
            ) {
          return new BSPushWizardDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.mergePeopleDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_MergePeopleDialogFragment$app_chinaRelease.MergePeopleDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_MergePeopleDialogFragment$app_chinaRelease.MergePeopleDialogFragmentSubcomponent.Factory get(
            ) {
          return new MergePeopleDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // This is the last assignment in initialize3. After it runs, every provider field of this
      // class is non-null.
      this.smartAlbumGridFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_SmartAlbumGridFragment$app_chinaRelease.SmartAlbumGridFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_SmartAlbumGridFragment$app_chinaRelease.SmartAlbumGridFragmentSubcomponent.Factory get(
            ) {
          return new SmartAlbumGridFragmentSubcomponentFactory(appComponentImpl);
        }
      };
    }

    /**
     * Assigns every subcomponent factory Provider held by this component. Each assignment only
     * stores an anonymous Provider, so no factory object is built yet. A factory is created only
     * when get() is called later. The parameters are not read by any of the assignments below, so
     * the order of the statements does not matter. Calling this method a second time replaces each
     * Provider with a fresh one.
     */
    private void initialize4(final NetModule netModule, final DatabaseModule databaseModule,
        final Application applicationParam) {
      // The same pattern repeats for every field below. Each get() builds a new factory on every
      // call and keeps no cached instance, so two calls return two distinct objects. Callers that
      // need one shared factory must keep the instance themselves.
      this.mapViewFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_MapViewFragment$app_chinaRelease.MapViewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_MapViewFragment$app_chinaRelease.MapViewFragmentSubcomponent.Factory get() {
          // The factory receives appComponentImpl rather than a new component, so every factory
          // created here is tied to this single component instance.
          return new MapViewFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.setRatingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_SetRatingsFragment$app_chinaRelease.SetRatingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_SetRatingsFragment$app_chinaRelease.SetRatingsFragmentSubcomponent.Factory get() {
          return new SetRatingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.batteryOptimizationInfoDialogSubcomponentFactoryProvider = new Provider<FragmentModule_BatteryOptimizationInfoDialog$app_chinaRelease.BatteryOptimizationInfoDialogSubcomponent.Factory>() {
        @Override
        public FragmentModule_BatteryOptimizationInfoDialog$app_chinaRelease.BatteryOptimizationInfoDialogSubcomponent.Factory get() {
          return new BatteryOptimizationInfoDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.albumSortSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_AlbumSortSettingsDialog$app_chinaRelease.AlbumSortSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_AlbumSortSettingsDialog$app_chinaRelease.AlbumSortSettingsFragmentSubcomponent.Factory get() {
          return new AlbumSortSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.photoSortSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_PhotoSortSettingsDialog$app_chinaRelease.PhotoSortSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_PhotoSortSettingsDialog$app_chinaRelease.PhotoSortSettingsFragmentSubcomponent.Factory get() {
          return new PhotoSortSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.sleepBackupPromoteSheetSubcomponentFactoryProvider = new Provider<FragmentModule_SleepBackupPromoteSheet$app_chinaRelease.SleepBackupPromoteSheetSubcomponent.Factory>() {
        @Override
        public FragmentModule_SleepBackupPromoteSheet$app_chinaRelease.SleepBackupPromoteSheetSubcomponent.Factory get() {
          return new SleepBackupPromoteSheetSubcomponentFactory(appComponentImpl);
        }
      };
      this.notificationPromoteDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_NotificationPromoteDialogFragment$app_chinaRelease.NotificationPromoteDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_NotificationPromoteDialogFragment$app_chinaRelease.NotificationPromoteDialogFragmentSubcomponent.Factory get() {
          return new NotificationPromoteDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.promoteSimilarDialogSubcomponentFactoryProvider = new Provider<FragmentModule_PromoteConceptAlbumDialog$app_chinaRelease.PromoteSimilarDialogSubcomponent.Factory>() {
        @Override
        public FragmentModule_PromoteConceptAlbumDialog$app_chinaRelease.PromoteSimilarDialogSubcomponent.Factory get() {
          return new PromoteSimilarDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.appWidgetGreetingDialogSubcomponentFactoryProvider = new Provider<FragmentModule_AppWidgetGreetingDialog$app_chinaRelease.AppWidgetGreetingDialogSubcomponent.Factory>() {
        @Override
        public FragmentModule_AppWidgetGreetingDialog$app_chinaRelease.AppWidgetGreetingDialogSubcomponent.Factory get() {
          return new AppWidgetGreetingDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.deletionSettingsDialogSubcomponentFactoryProvider = new Provider<FragmentModule_DeletionSettingsDialog$app_chinaRelease.DeletionSettingsDialogSubcomponent.Factory>() {
        @Override
        public FragmentModule_DeletionSettingsDialog$app_chinaRelease.DeletionSettingsDialogSubcomponent.Factory get() {
          return new DeletionSettingsDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.editDateSheetSubcomponentFactoryProvider = new Provider<FragmentModule_EditDateSheet$app_chinaRelease.EditDateSheetSubcomponent.Factory>() {
        @Override
        public FragmentModule_EditDateSheet$app_chinaRelease.EditDateSheetSubcomponent.Factory get() {
          return new EditDateSheetSubcomponentFactory(appComponentImpl);
        }
      };
      this.freeUpEasyModeFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_FreeUpEasyModeFragment$app_chinaRelease.FreeUpEasyModeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_FreeUpEasyModeFragment$app_chinaRelease.FreeUpEasyModeFragmentSubcomponent.Factory get() {
          return new FreeUpEasyModeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.freeUpPreviewFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_FreeUpPreviewFragment$app_chinaRelease.FreeUpPreviewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_FreeUpPreviewFragment$app_chinaRelease.FreeUpPreviewFragmentSubcomponent.Factory get() {
          return new FreeUpPreviewFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.freeUpPathPickerFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_FreeUpPathPickerFragment$app_chinaRelease.FreeUpPathPickerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_FreeUpPathPickerFragment$app_chinaRelease.FreeUpPathPickerFragmentSubcomponent.Factory get() {
          return new FreeUpPathPickerFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.freeUpSortDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_FreeUpSortDialogFragment$app_chinaRelease.FreeUpSortDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_FreeUpSortDialogFragment$app_chinaRelease.FreeUpSortDialogFragmentSubcomponent.Factory get() {
          return new FreeUpSortDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.freeUpCompleteFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_FreeUpCompleteFragment$app_chinaRelease.FreeUpCompleteFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_FreeUpCompleteFragment$app_chinaRelease.FreeUpCompleteFragmentSubcomponent.Factory get() {
          return new FreeUpCompleteFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The BSM user sheet Providers pass the same component reference as the fragment Providers.
      // They therefore share this component with the other factories.
      this.bSMUsersSheetSubcomponentFactoryProvider = new Provider<BeeFragmentModule_BsmUsersSheet$app_chinaRelease.BSMUsersSheetSubcomponent.Factory>() {
        @Override
        public BeeFragmentModule_BsmUsersSheet$app_chinaRelease.BSMUsersSheetSubcomponent.Factory get() {
          return new BSMUsersSheetSubcomponentFactory(appComponentImpl);
        }
      };
      this.bSMUserPermissionSheetSubcomponentFactoryProvider = new Provider<BeeFragmentModule_BsmUserPermissionSheet$app_chinaRelease.BSMUserPermissionSheetSubcomponent.Factory>() {
        @Override
        public BeeFragmentModule_BsmUserPermissionSheet$app_chinaRelease.BSMUserPermissionSheetSubcomponent.Factory get() {
          return new BSMUserPermissionSheetSubcomponentFactory(appComponentImpl);
        }
      };
      // Service factories are also created on each get() call. A service obtains a fresh factory
      // each time one is requested.
      this.downloadServiceSubcomponentFactoryProvider = new Provider<ServiceModule_DownloadService.DownloadServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_DownloadService.DownloadServiceSubcomponent.Factory get() {
          return new DownloadServiceSubcomponentFactory(appComponentImpl);
        }
      };
      this.connectivityServiceSubcomponentFactoryProvider = new Provider<ServiceModule_ConnectivityService.ConnectivityServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_ConnectivityService.ConnectivityServiceSubcomponent.Factory get() {
          return new ConnectivityServiceSubcomponentFactory(appComponentImpl);
        }
      };
      this.listLocalItemJobServiceSubcomponentFactoryProvider = new Provider<ServiceModule_ListLocalItemJobService.ListLocalItemJobServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_ListLocalItemJobService.ListLocalItemJobServiceSubcomponent.Factory get() {
          return new ListLocalItemJobServiceSubcomponentFactory(appComponentImpl);
        }
      };
      this.backupCheckJobServiceSubcomponentFactoryProvider = new Provider<ServiceModule_BackupCheckJobService.BackupCheckJobServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_BackupCheckJobService.BackupCheckJobServiceSubcomponent.Factory get() {
          return new BackupCheckJobServiceSubcomponentFactory(appComponentImpl);
        }
      };
      this.loginServiceSubcomponentFactoryProvider = new Provider<ServiceModule_LoginService.LoginServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_LoginService.LoginServiceSubcomponent.Factory get() {
          return new LoginServiceSubcomponentFactory(appComponentImpl);
        }
      };
      this.freeUpSpaceServiceSubcomponentFactoryProvider = new Provider<ServiceModule_FreeUpSpaceService.FreeUpSpaceServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_FreeUpSpaceService.FreeUpSpaceServiceSubcomponent.Factory get() {
          return new FreeUpSpaceServiceSubcomponentFactory(appComponentImpl);
        }
      };
      // Like the others, this factory is created lazily and anew on every get() call, always bound
      // to this component.
      this.syHttpGlideModuleSubcomponentFactoryProvider = new Provider<GlideBuilderModule_SyHttpGlideModule.SyHttpGlideModuleSubcomponent.Factory>() {
        @Override
        public GlideBuilderModule_SyHttpGlideModule.SyHttpGlideModuleSubcomponent.Factory get() {
          return new SyHttpGlideModuleSubcomponentFactory(appComponentImpl);
        }
      };
    }

        /**
         * Must run before initialize6, which builds on preferenceManagerProvider,
         * loginInfoManagerProvider, photoBackupConfigProvider and the other fields set here.
         * Within this method, every provider is assigned before any factory that takes it as an
         * argument.
         */
        private void initialize5(final NetModule netModuleParam,
                final DatabaseModule databaseModuleParam, final Application applicationParam) {
            // These subcomponent factory providers read nothing from the fields at creation time,
            // so their place at the top does not depend on the order below. Each get() returns a
            // new factory object bound to this component. Nothing is cached.
            this.throwbacksWidgetReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverModule_ThrowbacksWidgetReceiver.ThrowbacksWidgetReceiverSubcomponent.Factory>() {
                @Override
                public BroadcastReceiverModule_ThrowbacksWidgetReceiver.ThrowbacksWidgetReceiverSubcomponent.Factory get() {
                    return new ThrowbacksWidgetReceiverSubcomponentFactory(appComponentImpl);
                }
            };
            this.albumsWidgetReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverModule_AlbumsWidgetReceiver.AlbumsWidgetReceiverSubcomponent.Factory>() {
                @Override
                public BroadcastReceiverModule_AlbumsWidgetReceiver.AlbumsWidgetReceiverSubcomponent.Factory get() {
                    return new AlbumsWidgetReceiverSubcomponentFactory(appComponentImpl);
                }
            };
            this.lightboxViewHolderSubcomponentFactoryProvider = new Provider<ViewHolderModule_LightboxViewHolder.LightboxViewHolderSubcomponent.Factory>() {
                @Override
                public ViewHolderModule_LightboxViewHolder.LightboxViewHolderSubcomponent.Factory get() {
                    return new LightboxViewHolderSubcomponentFactory(appComponentImpl);
                }
            };
            this.lightboxVideoViewHolderSubcomponentFactoryProvider = new Provider<ViewHolderModule_LightboxVideoViewHolder.LightboxVideoViewHolderSubcomponent.Factory>() {
                @Override
                public ViewHolderModule_LightboxVideoViewHolder.LightboxVideoViewHolderSubcomponent.Factory get() {
                    return new LightboxVideoViewHolderSubcomponentFactory(appComponentImpl);
                }
            };
            this.lightbox360ViewHolderSubcomponentFactoryProvider = new Provider<ViewHolderModule_Lightbox360ViewHolder.Lightbox360ViewHolderSubcomponent.Factory>() {
                @Override
                public ViewHolderModule_Lightbox360ViewHolder.Lightbox360ViewHolderSubcomponent.Factory get() {
                    return new Lightbox360ViewHolderSubcomponentFactory(appComponentImpl);
                }
            };
            this.lightboxSimilarViewHolderSubcomponentFactoryProvider = new Provider<ViewHolderModule_LightboxSimilarViewHolder.LightboxSimilarViewHolderSubcomponent.Factory>() {
                @Override
                public ViewHolderModule_LightboxSimilarViewHolder.LightboxSimilarViewHolderSubcomponent.Factory get() {
                    return new LightboxSimilarViewHolderSubcomponentFactory(appComponentImpl);
                }
            };
            this.gridEntryViewHolderSubcomponentFactoryProvider = new Provider<ViewHolderModule_GridEntryViewHolder.GridEntryViewHolderSubcomponent.Factory>() {
                @Override
                public ViewHolderModule_GridEntryViewHolder.GridEntryViewHolderSubcomponent.Factory get() {
                    return new GridEntryViewHolderSubcomponentFactory(appComponentImpl);
                }
            };
            this.gridItemViewHolderSubcomponentFactoryProvider = new Provider<ViewHolderModule_GridItemViewHolder.GridItemViewHolderSubcomponent.Factory>() {
                @Override
                public ViewHolderModule_GridItemViewHolder.GridItemViewHolderSubcomponent.Factory get() {
                    return new GridItemViewHolderSubcomponentFactory(appComponentImpl);
                }
            };
            this.inviteeViewHolderSubcomponentFactoryProvider = new Provider<BeeViewHolderModule_InviteeViewHolder.InviteeViewHolderSubcomponent.Factory>() {
                @Override
                public BeeViewHolderModule_InviteeViewHolder.InviteeViewHolderSubcomponent.Factory get() {
                    return new InviteeViewHolderSubcomponentFactory(appComponentImpl);
                }
            };
            this.avatarViewHolderSubcomponentFactoryProvider = new Provider<BeeViewHolderModule_AvatarViewHolder.AvatarViewHolderSubcomponent.Factory>() {
                @Override
                public BeeViewHolderModule_AvatarViewHolder.AvatarViewHolderSubcomponent.Factory get() {
                    return new AvatarViewHolderSubcomponentFactory(appComponentImpl);
                }
            };
            this.userViewHolderSubcomponentFactoryProvider = new Provider<BeeViewHolderModule_UserViewHolder.UserViewHolderSubcomponent.Factory>() {
                @Override
                public BeeViewHolderModule_UserViewHolder.UserViewHolderSubcomponent.Factory get() {
                    return new UserViewHolderSubcomponentFactory(appComponentImpl);
                }
            };
            this.maxUploadCountPreferenceSubcomponentFactoryProvider = new Provider<PreferenceModule_MaxUploadCountPreference.MaxUploadCountPreferenceSubcomponent.Factory>() {
                @Override
                public PreferenceModule_MaxUploadCountPreference.MaxUploadCountPreferenceSubcomponent.Factory get() {
                    return new MaxUploadCountPreferenceSubcomponentFactory(appComponentImpl);
                }
            };
            this.sharingProviderSubcomponentFactoryProvider = new Provider<ContentProviderModule_SharingProvider.SharingProviderSubcomponent.Factory>() {
                @Override
                public ContentProviderModule_SharingProvider.SharingProviderSubcomponent.Factory get() {
                    return new SharingProviderSubcomponentFactory(appComponentImpl);
                }
            };
            // Wraps the Application that already exists so other factories can take it as a
            // Provider. Every binding below depends on it, so it has to be assigned first.
            this.applicationProvider = InstanceFactory.create(applicationParam);
            // Everything wrapped in DoubleCheck is built on the first get() and then reused. The
            // check is locked, so concurrent first calls still produce a single instance.
            this.provideSharedPreferencesProvider = DoubleCheck.provider(NetModule_ProvideSharedPreferencesFactory.create(netModuleParam, applicationProvider));
            // The raw Provider cast lets the Application provider pass where a factory declares a
            // provider with a different type argument. Java generics are invariant, so the typed
            // field would not compile there.
            this.preferenceManagerProvider = DoubleCheck.provider(PreferenceManager_Factory.create((Provider) applicationProvider, provideSharedPreferencesProvider));
            // The cookie store is cached, so the regular, image-loader and upload clients built in
            // initialize6 all share this one store.
            this.provideCookieStoreProvider = DoubleCheck.provider(NetModule_ProvideCookieStoreFactory.create(netModuleParam, (Provider) applicationProvider));
            this.photoBackupConfigProvider = DoubleCheck.provider(PhotoBackupConfig_Factory.create((Provider) applicationProvider, provideSharedPreferencesProvider));
            this.provideLoginSharedPreferencesProvider = DoubleCheck.provider(NetModule_ProvideLoginSharedPreferencesFactory.create(netModuleParam, (Provider) applicationProvider));
            this.diffVersionManagerProvider = DoubleCheck.provider(DiffVersionManager_Factory.create((Provider) applicationProvider, provideLoginSharedPreferencesProvider));
            // Not wrapped in DoubleCheck, so each get() makes a new FirebaseAnalyticsUtil.
            this.firebaseAnalyticsUtilProvider = FirebaseAnalyticsUtil_Factory.create((Provider) applicationProvider);
            // Also unscoped, so each FirebaseAnalyticsHelper gets its own FirebaseAnalyticsUtil
            // from the line above.
            this.firebaseAnalyticsHelperProvider = FirebaseAnalyticsHelper_Factory.create(firebaseAnalyticsUtilProvider);
            this.provideGsonProvider = DoubleCheck.provider(NetModule_ProvideGsonFactory.create(netModuleParam));
            // Unscoped, but LoginInfoManager is cached on the next line. Because of that, the
            // helper it receives is fixed for the life of the component.
            this.dataKeyStoreHelperProvider = DataKeyStoreHelper_Factory.create((Provider) applicationProvider);
            // Shares the same cached login SharedPreferences as DiffVersionManager above.
            this.loginInfoManagerProvider = DoubleCheck.provider(LoginInfoManager_Factory.create((Provider) applicationProvider, provideLoginSharedPreferencesProvider, dataKeyStoreHelperProvider));
        }

        /**
         * Depends on fields set in initialize5 and has to run after it.
         */
        private void initialize6(final NetModule netModuleParam,
                final DatabaseModule databaseModuleParam, final Application applicationParam) {
            // Cached, so the upload HTTP client and ConnectionManager see one shared
            // UploadCountParam. It is built from the cached PreferenceManager.
            this.uploadCountParamProvider = DoubleCheck.provider(UploadCountParam_Factory.create(preferenceManagerProvider));
            // The three HTTP client providers are not cached. Each get() builds a new
            // SyHttpClient, though all of them share the cached cookie store and LoginInfoManager.
            this.provideRegularHttpClientProvider = NetModule_ProvideRegularHttpClientFactory.create(netModuleParam, (Provider) applicationProvider, provideCookieStoreProvider, loginInfoManagerProvider);
            this.provideImageLoaderHttpClientProvider = NetModule_ProvideImageLoaderHttpClientFactory.create(netModuleParam, (Provider) applicationProvider, provideCookieStoreProvider, loginInfoManagerProvider);
            // Apart from the image-loader client, this is the only client that also receives
            // UploadCountParam.
            this.provideUploadHttpClientProvider = NetModule_ProvideUploadHttpClientFactory.create(netModuleParam, (Provider) applicationProvider, provideCookieStoreProvider, uploadCountParamProvider, loginInfoManagerProvider);
            // ConnectionManager is handed providers rather than client instances. Whether it gets
            // one client or several therefore depends on how often it calls get() on them.
            this.connectionManagerProvider = DoubleCheck.provider(ConnectionManager_Factory.create((Provider) applicationProvider, preferenceManagerProvider, provideCookieStoreProvider, photoBackupConfigProvider, diffVersionManagerProvider, firebaseAnalyticsHelperProvider, provideGsonProvider, loginInfoManagerProvider, uploadCountParamProvider, provideRegularHttpClientProvider, provideImageLoaderHttpClientProvider, provideUploadHttpClientProvider));
            this.provideLanguageSharedPreferencesProvider = DoubleCheck.provider(NetModule_ProvideLanguageSharedPreferencesFactory.create(netModuleParam, (Provider) applicationProvider));
            // Four BoxStoreHelper bindings share this type and differ only in their DatabaseModule
            // method. Each one has its own DoubleCheck and so its own cached instance, which means
            // swapping one of these fields for another hands out a different store. The same
            // applies to the several SharedPreferences fields.
            this.provideBoxStoreHelperProvider = DoubleCheck.provider(DatabaseModule_ProvideBoxStoreHelperFactory.create(databaseModuleParam, (Provider) applicationProvider));
            this.objectBoxHelperProvider = DoubleCheck.provider(ObjectBoxHelper_Factory.create((Provider) applicationProvider, provideBoxStoreHelperProvider, preferenceManagerProvider));
            this.provideSortingPreferencesProvider = DoubleCheck.provider(NetModule_ProvideSortingPreferencesFactory.create(netModuleParam, (Provider) applicationProvider));
            // SortingManager reads only the sorting preferences, not the main SharedPreferences.
            this.sortingManagerProvider = DoubleCheck.provider(SortingManager_Factory.create(provideSortingPreferencesProvider));
            this.provideUserSettingsSharedPreferencesProvider = DoubleCheck.provider(NetModule_ProvideUserSettingsSharedPreferencesFactory.create(netModuleParam, (Provider) applicationProvider));
            this.provideListingOffsetMigratePreferencesProvider = DoubleCheck.provider(NetModule_ProvideListingOffsetMigratePreferencesFactory.create(netModuleParam, (Provider) applicationProvider));
            // Each migrate preference manager is paired with its own cached SharedPreferences
            // provider from the line just before it.
            this.listingOffsetMigratePreferenceManagerProvider = DoubleCheck.provider(ListingOffsetMigratePreferenceManager_Factory.create((Provider) applicationProvider, provideListingOffsetMigratePreferencesProvider));
            this.provideUpgradeSimilarPreferencesProvider = DoubleCheck.provider(NetModule_ProvideUpgradeSimilarPreferencesFactory.create(netModuleParam, (Provider) applicationProvider));
            this.upgradeSimilarPreferenceManagerProvider = DoubleCheck.provider(UpgradeSimilarPreferenceManager_Factory.create((Provider) applicationProvider, provideUpgradeSimilarPreferencesProvider));
            this.provideAlbumDiffMigratePreferenceProvider = DoubleCheck.provider(NetModule_ProvideAlbumDiffMigratePreferenceFactory.create(netModuleParam, (Provider) applicationProvider));
            this.albumDiffMigratePreferenceManagerProvider = DoubleCheck.provider(AlbumDiffMigratePreferenceManager_Factory.create((Provider) applicationProvider, provideAlbumDiffMigratePreferenceProvider));
            // Unscoped, so each get() makes a new MigratorPreferenceManager. The three managers it
            // wraps are cached, though, so every instance shares the same ones. All three fields
            // have to be assigned before this line.
            this.migratorPreferenceManagerProvider = MigratorPreferenceManager_Factory.create(listingOffsetMigratePreferenceManagerProvider, upgradeSimilarPreferenceManagerProvider, albumDiffMigratePreferenceManagerProvider);
            this.provideUploadBoxStoreHelperProvider = DoubleCheck.provider(DatabaseModule_ProvideUploadBoxStoreHelperFactory.create(databaseModuleParam, (Provider) applicationProvider));
            // Uses the upload BoxStoreHelper, not the main one from provideBoxStoreHelperProvider.
            this.uploadObjectBoxHelperProvider = DoubleCheck.provider(UploadObjectBoxHelper_Factory.create(photoBackupConfigProvider, provideUploadBoxStoreHelperProvider));
            this.mediaDatabaseHelperProvider = DoubleCheck.provider(MediaDatabaseHelper_Factory.create((Provider) applicationProvider));
            // Unscoped. Each get() builds a new helper from the Application.
            this.watchingSrcHelperProvider = WatchingSrcHelper_Factory.create((Provider) applicationProvider);
            this.provideEditRecordBoxStoreHelperProvider = DoubleCheck.provider(DatabaseModule_ProvideEditRecordBoxStoreHelperFactory.create(databaseModuleParam, (Provider) applicationProvider));
            // Depends only on the edit-record BoxStoreHelper created on the line above.
            this.editRecordHelperProvider = DoubleCheck.provider(EditRecordHelper_Factory.create(provideEditRecordBoxStoreHelperProvider));
            this.provideDownloadRecordBoxStoreHelperProvider = DoubleCheck.provider(DatabaseModule_ProvideDownloadRecordBoxStoreHelperFactory.create(databaseModuleParam, (Provider) applicationProvider));
        }

    // Wires up the upload, migration, watcher and user settings providers.
    private void initialize7(final NetModule netModuleParam,
        final DatabaseModule databaseModuleParam, final Application applicationParam) {
      // provideDownloadRecordBoxStoreHelperProvider, applicationProvider and every other field
      // read but not written in this method must be assigned before this method is called.
      this.downloadRecordHelperProvider = DoubleCheck.provider(DownloadRecordHelper_Factory.create(provideDownloadRecordBoxStoreHelperProvider));
      // Each provider handed to a factory is read when create runs, so it must already be
      // assigned. downloadRecordHelperProvider is set on the line above for that reason; moving it
      // below would pass null into the factory, and the failure would appear only on the first
      // get. The raw (Provider) casts drop the Application type argument so the provider can go
      // where a factory declares another type parameter; the cast is unchecked.
      this.localMappingManagerProvider = DoubleCheck.provider(LocalMappingManager_Factory.create((Provider) applicationProvider, connectionManagerProvider, objectBoxHelperProvider, uploadObjectBoxHelperProvider, mediaDatabaseHelperProvider, watchingSrcHelperProvider, editRecordHelperProvider, downloadRecordHelperProvider, preferenceManagerProvider, photoBackupConfigProvider));
      this.fastlaneUploadProvider = DoubleCheck.provider(FastlaneUploadProvider_Factory.create((Provider) applicationProvider, localMappingManagerProvider, uploadObjectBoxHelperProvider));
      this.stdUploadProvider = DoubleCheck.provider(StdUploadProvider_Factory.create(uploadObjectBoxHelperProvider));
      this.photoBackupProvider = DoubleCheck.provider(PhotoBackupProvider_Factory.create((Provider) applicationProvider, localMappingManagerProvider, uploadObjectBoxHelperProvider));
      // DoubleCheck makes each wrapped provider create its instance at most once per component,
      // even when the first calls arrive concurrently.
      this.providePeriodUserDataHelperPreferencesProvider = DoubleCheck.provider(NetModule_ProvidePeriodUserDataHelperPreferencesFactory.create(netModuleParam, (Provider) applicationProvider));
      this.provideAlbumsPreferencesProvider = DoubleCheck.provider(NetModule_ProvideAlbumsPreferencesFactory.create(netModuleParam, (Provider) applicationProvider));
      // This provider is not wrapped in DoubleCheck, so each get builds a new
      // AlbumsPreferenceManager. Only the SharedPreferences and Gson beneath it are shared.
      this.albumsPreferenceManagerProvider = AlbumsPreferenceManager_Factory.create(provideAlbumsPreferencesProvider, provideGsonProvider);
      this.periodUserDataHelperProvider = DoubleCheck.provider(PeriodUserDataHelper_Factory.create((Provider) applicationProvider, providePeriodUserDataHelperPreferencesProvider, firebaseAnalyticsUtilProvider, preferenceManagerProvider, photoBackupConfigProvider, albumsPreferenceManagerProvider));
      this.providerManagerProvider = DoubleCheck.provider(ProviderManager_Factory.create(fastlaneUploadProvider, stdUploadProvider, photoBackupProvider, firebaseAnalyticsHelperProvider, periodUserDataHelperProvider, uploadObjectBoxHelperProvider));
      this.provideUpgradeGen2PreferencesProvider = DoubleCheck.provider(NetModule_ProvideUpgradeGen2PreferencesFactory.create(netModuleParam, (Provider) applicationProvider));
      // Unscoped: UploadTaskManager and UpgradeGen2Manager each receive their own instance, but
      // both read the one scoped SharedPreferences from the line above.
      this.upgradeGen2PreferenceManagerProvider = UpgradeGen2PreferenceManager_Factory.create(provideUpgradeGen2PreferencesProvider);
      // This BoxStoreHelper is a different binding from
      // provideDownloadRecordBoxStoreHelperProvider. PBObjectBoxHelper is wired to this one.
      this.providePhotoBackupBoxStoreHelperProvider = DoubleCheck.provider(DatabaseModule_ProvidePhotoBackupBoxStoreHelperFactory.create(databaseModuleParam, (Provider) applicationProvider));
      this.pBObjectBoxHelperProvider = PBObjectBoxHelper_Factory.create(providePhotoBackupBoxStoreHelperProvider, objectBoxHelperProvider, uploadObjectBoxHelperProvider, mediaDatabaseHelperProvider, preferenceManagerProvider, photoBackupConfigProvider);
      this.upgradeGen2ManagerProvider = UpgradeGen2Manager_Factory.create((Provider) applicationProvider, pBObjectBoxHelperProvider, photoBackupConfigProvider, upgradeGen2PreferenceManagerProvider);
      // albumDiffMigratePreferenceManagerProvider and diffVersionManagerProvider are not set in
      // this method, so they must be assigned earlier. The same holds for the preference manager
      // providers used on the next two lines.
      this.albumDiffMigrateManagerProvider = AlbumDiffMigrateManager_Factory.create((Provider) applicationProvider, albumDiffMigratePreferenceManagerProvider, diffVersionManagerProvider);
      this.listingOffsetMigrateManagerProvider = ListingOffsetMigrateManager_Factory.create((Provider) applicationProvider, objectBoxHelperProvider, listingOffsetMigratePreferenceManagerProvider, diffVersionManagerProvider);
      this.upgradeSimilarManagerProvider = UpgradeSimilarManager_Factory.create((Provider) applicationProvider, objectBoxHelperProvider, upgradeSimilarPreferenceManagerProvider, diffVersionManagerProvider);
      // AppMigrator is scoped, so it keeps the one set of migration managers it received when
      // first built. The four manager providers above are unscoped, so any other consumer gets a
      // fresh instance of each.
      this.appMigratorProvider = DoubleCheck.provider(AppMigrator_Factory.create(upgradeGen2ManagerProvider, albumDiffMigrateManagerProvider, listingOffsetMigrateManagerProvider, upgradeSimilarManagerProvider));
      // Must come after appMigratorProvider and providerManagerProvider, which it takes as
      // arguments. It must also come before the user settings and certificate managers, which
      // depend on it.
      this.uploadTaskManagerProvider = DoubleCheck.provider(UploadTaskManager_Factory.create((Provider) applicationProvider, objectBoxHelperProvider, uploadObjectBoxHelperProvider, localMappingManagerProvider, photoBackupConfigProvider, providerManagerProvider, upgradeGen2PreferenceManagerProvider, connectionManagerProvider, appMigratorProvider));
      this.kWatcherSettingsProvider = DoubleCheck.provider(KWatcherSettings_Factory.create(photoBackupConfigProvider));
      // Must come after kWatcherSettingsProvider and uploadTaskManagerProvider, which it takes as
      // arguments.
      this.userSettingsManagerProvider = DoubleCheck.provider(UserSettingsManager_Factory.create(provideUserSettingsSharedPreferencesProvider, migratorPreferenceManagerProvider, connectionManagerProvider, objectBoxHelperProvider, photoBackupConfigProvider, preferenceManagerProvider, diffVersionManagerProvider, uploadTaskManagerProvider, kWatcherSettingsProvider));
      this.certificateManagerProvider = DoubleCheck.provider(CertificateManager_Factory.create(connectionManagerProvider, uploadTaskManagerProvider));
      // Must come after userSettingsManagerProvider and certificateManagerProvider, which are
      // created on the lines above.
      this.userSettingsQueryHelperProvider = DoubleCheck.provider(UserSettingsQueryHelper_Factory.create((Provider) applicationProvider, userSettingsManagerProvider, connectionManagerProvider, preferenceManagerProvider, certificateManagerProvider));
      // Has no dependencies, so its place in this order does not matter.
      this.photoInfoModifyHelperProvider = DoubleCheck.provider(PhotoInfoModifyHelper_Factory.create());
    }

    /**
     * Assigns one batch of providers. Order matters: each Factory.create call captures the current
     * value of the provider fields passed in, so any field read here must already be assigned,
     * either earlier in this method or before this method runs. A field still null at capture time
     * would only fail later, on the first get() that reaches it.
     */
    private void initialize8(final NetModule netModuleParam,
        final DatabaseModule databaseModuleParam, final Application applicationParam) {
      // DoubleCheck.provider memoizes the first instance with thread-safe lazy creation, so every
      // dependent shares one SimilarRepository for the life of this component.
      this.similarRepositoryProvider = DoubleCheck.provider(SimilarRepository_Factory.create(userSettingsManagerProvider, objectBoxHelperProvider, connectionManagerProvider, diffVersionManagerProvider));
      this.imageRepositoryProvider = DoubleCheck.provider(ImageRepository_Factory.create((Provider) applicationProvider, connectionManagerProvider, preferenceManagerProvider, sortingManagerProvider, userSettingsManagerProvider, userSettingsQueryHelperProvider, diffVersionManagerProvider, objectBoxHelperProvider, photoBackupConfigProvider, photoInfoModifyHelperProvider, localMappingManagerProvider, similarRepositoryProvider));
      this.languageCheckHelperProvider = DoubleCheck.provider(LanguageCheckHelper_Factory.create(provideLanguageSharedPreferencesProvider, preferenceManagerProvider, connectionManagerProvider, objectBoxHelperProvider, imageRepositoryProvider));
      // Single CacheSizePreference shared by the disk cache wrapper and ThumbCacheManager below,
      // so both see the same size setting.
      this.cacheSizePreferenceProvider = DoubleCheck.provider(CacheSizePreference_Factory.create(preferenceManagerProvider));
      // Needs cacheSizePreferenceProvider from the line above.
      this.kDiskLruCacheWrapperProvider = DoubleCheck.provider(KDiskLruCacheWrapper_Factory.create((Provider) applicationProvider, cacheSizePreferenceProvider));
      // Reads both cache providers assigned just above, so this line must follow them.
      this.thumbCacheManagerProvider = DoubleCheck.provider(ThumbCacheManager_Factory.create((Provider) applicationProvider, preferenceManagerProvider, cacheSizePreferenceProvider, kDiskLruCacheWrapperProvider));
      this.wizardHelperProvider = DoubleCheck.provider(WizardHelper_Factory.create(preferenceManagerProvider, userSettingsManagerProvider));
      // The module instance passed to initialize is captured here, so its provide method runs on
      // that object. The result is memoized, so one SharedPreferences instance serves this
      // binding.
      this.provideMobileCompatibilityManagerPreferencesProvider = DoubleCheck.provider(NetModule_ProvideMobileCompatibilityManagerPreferencesFactory.create(netModuleParam, (Provider) applicationProvider));
      // Uses the preferences provider from the previous line; the SharedPreferences fields differ
      // only by binding, so the wrong field would still compile.
      this.mobileCompatibilityManagerProvider = DoubleCheck.provider(MobileCompatibilityManager_Factory.create(connectionManagerProvider, provideMobileCompatibilityManagerPreferencesProvider));
      // Reads uploadTaskManagerProvider, which this method never assigns; it must be set before
      // this runs.
      this.uploadIconStateMediatorProvider = DoubleCheck.provider(UploadIconStateMediator_Factory.create(objectBoxHelperProvider, uploadObjectBoxHelperProvider, uploadTaskManagerProvider));
      this.bSPreferenceManagerProvider = DoubleCheck.provider(BSPreferenceManager_Factory.create((Provider) applicationProvider));
      this.bSRepositoryProvider = DoubleCheck.provider(BSRepository_Factory.create((Provider) applicationProvider, connectionManagerProvider, bSPreferenceManagerProvider, userSettingsManagerProvider));
      this.albumContentRepositoryProvider = DoubleCheck.provider(AlbumContentRepository_Factory.create((Provider) applicationProvider, connectionManagerProvider, imageRepositoryProvider, sortingManagerProvider, userSettingsQueryHelperProvider, objectBoxHelperProvider));
      this.uploadTaskCompletedHelperProvider = DoubleCheck.provider(UploadTaskCompletedHelper_Factory.create(albumContentRepositoryProvider, imageRepositoryProvider, uploadTaskManagerProvider));
      this.uploadTaskConverterProvider = DoubleCheck.provider(UploadTaskConverter_Factory.create((Provider) applicationProvider, certificateManagerProvider, connectionManagerProvider, firebaseAnalyticsHelperProvider, preferenceManagerProvider, uploadTaskManagerProvider, uploadTaskCompletedHelperProvider, userSettingsManagerProvider, localMappingManagerProvider, mediaDatabaseHelperProvider, uploadIconStateMediatorProvider));
      this.provideThumbContributionPreferencesProvider = DoubleCheck.provider(NetModule_ProvideThumbContributionPreferencesFactory.create(netModuleParam, (Provider) applicationProvider));
      // Uses the thumb contribution preferences from the line above.
      this.thumbContributionPrefManagerProvider = DoubleCheck.provider(ThumbContributionPrefManager_Factory.create((Provider) applicationProvider, connectionManagerProvider, provideThumbContributionPreferencesProvider));
      this.thumbContributionTaskCompletedHelperProvider = DoubleCheck.provider(ThumbContributionTaskCompletedHelper_Factory.create(albumContentRepositoryProvider, imageRepositoryProvider));
      this.thumbContributionTaskProvider = DoubleCheck.provider(ThumbContributionTaskProvider_Factory.create(connectionManagerProvider, userSettingsManagerProvider, thumbContributionPrefManagerProvider));
      this.thumbContributorStatusHelperProvider = DoubleCheck.provider(ThumbContributorStatusHelper_Factory.create((Provider) applicationProvider, uploadTaskManagerProvider, thumbContributionTaskProvider, thumbContributionPrefManagerProvider));
      this.thumbContributorProvider = DoubleCheck.provider(ThumbContributor_Factory.create(thumbContributionPrefManagerProvider, thumbContributionTaskCompletedHelperProvider, thumbContributionTaskProvider, certificateManagerProvider, connectionManagerProvider, thumbContributorStatusHelperProvider));
      // Not wrapped in DoubleCheck, so every get() builds a new LoginViewModel, while the
      // singleton dependencies it receives are still shared.
      this.loginViewModelProvider = LoginViewModel_Factory.create(languageCheckHelperProvider, wizardHelperProvider, thumbContributionPrefManagerProvider, periodUserDataHelperProvider, mobileCompatibilityManagerProvider, imageRepositoryProvider, connectionManagerProvider, userSettingsQueryHelperProvider, userSettingsManagerProvider);
      this.albumRepositoryProvider = DoubleCheck.provider(AlbumRepository_Factory.create(connectionManagerProvider, preferenceManagerProvider, userSettingsQueryHelperProvider, userSettingsManagerProvider, diffVersionManagerProvider, objectBoxHelperProvider, sortingManagerProvider));
      // Unscoped: each get() returns a new builder, while the repositories it receives remain
      // single instances.
      this.shareBottomSheetBuilderProvider = ShareBottomSheetHelper_ShareBottomSheetBuilder_Factory.create((Provider) applicationProvider, imageRepositoryProvider, albumRepositoryProvider, firebaseAnalyticsHelperProvider);
      this.shareBottomSheetHelperProvider = ShareBottomSheetHelper_Factory.create(shareBottomSheetBuilderProvider);
    }

    /**
     * Wires the share, selection, folder, album, person and map bindings. Providers used here but
     * not set here must already be non-null, for example applicationProvider,
     * imageRepositoryProvider and connectionManagerProvider. The three parameters are not read in
     * this method.
     */
    private void initialize9(final NetModule netModuleParam, final DatabaseModule databaseModuleParam,
        final Application applicationParam) {
      // DoubleCheck.provider makes the binding lazy and single per component: the first get()
      // builds the instance under a lock, and every later get() returns that same object.
      this.nativeShareSheetUtilProvider = DoubleCheck.provider(NativeShareSheetUtil_Factory.create(imageRepositoryProvider));
      // applicationProvider is cast to a raw Provider to fit the factory's parameter type; the
      // cast is unchecked.
      this.downloadTaskManagerProvider = DoubleCheck.provider(DownloadTaskManager_Factory.create((Provider) applicationProvider));
      this.searchRepositoryProvider = DoubleCheck.provider(SearchRepository_Factory.create((Provider) applicationProvider, connectionManagerProvider, imageRepositoryProvider, objectBoxHelperProvider));
      // Not wrapped in DoubleCheck, so every get() builds a new ImageOwnerHelper.
      // SelectionModeManager and ThumbBindingHelper therefore do not share one instance.
      this.imageOwnerHelperProvider = ImageOwnerHelper_Factory.create(preferenceManagerProvider);
      this.selectionModeManagerProvider = DoubleCheck.provider(SelectionModeManager_Factory.create((Provider) applicationProvider, shareBottomSheetHelperProvider, nativeShareSheetUtilProvider, downloadTaskManagerProvider, searchRepositoryProvider, userSettingsManagerProvider, firebaseAnalyticsHelperProvider, imageOwnerHelperProvider));
      // View model providers are left unscoped: each get() returns a new view model, and only the
      // managers passed in are shared.
      this.mainViewModelProvider = MainViewModel_Factory.create(selectionModeManagerProvider, preferenceManagerProvider, userSettingsManagerProvider);
      this.folderRepositoryProvider = DoubleCheck.provider(FolderRepository_Factory.create((Provider) applicationProvider, connectionManagerProvider, objectBoxHelperProvider, preferenceManagerProvider, sortingManagerProvider));
      this.photoChooserViewModelProvider = PhotoChooserViewModel_Factory.create(preferenceManagerProvider, selectionModeManagerProvider, albumContentRepositoryProvider, albumRepositoryProvider, folderRepositoryProvider, uploadTaskManagerProvider, userSettingsManagerProvider);
      // One scoped instance is shared by TimelineViewModel and SmartAlbumContentViewModel, so a
      // position set from one screen can be read from the other.
      this.lightboxViewPositionHelperProvider = DoubleCheck.provider(LightboxViewPositionHelper_Factory.create());
      // LoadingPanelHelper and TimelineFragmentDirtyHelper come from fresh unscoped factories, so
      // each view model gets its own helper.
      this.timelineViewModelProvider = TimelineViewModel_Factory.create(imageRepositoryProvider, LoadingPanelHelper_Factory.create(), TimelineFragmentDirtyHelper_Factory.create(), preferenceManagerProvider, lightboxViewPositionHelperProvider, uploadTaskManagerProvider, uploadIconStateMediatorProvider, userSettingsManagerProvider);
      // Two separate LoadingPanelHelper factories are passed, so the two helper parameters get two
      // distinct objects, never one shared helper.
      this.albumViewModelProvider = AlbumViewModel_Factory.create(albumRepositoryProvider, connectionManagerProvider, sortingManagerProvider, preferenceManagerProvider, firebaseAnalyticsHelperProvider, LoadingPanelHelper_Factory.create(), LoadingPanelHelper_Factory.create(), userSettingsQueryHelperProvider, userSettingsManagerProvider);
      this.addToAlbumViewModelProvider = AddToAlbumViewModel_Factory.create(albumRepositoryProvider, folderRepositoryProvider, selectionModeManagerProvider, albumContentRepositoryProvider, preferenceManagerProvider, userSettingsQueryHelperProvider, userSettingsManagerProvider, uploadTaskManagerProvider, firebaseAnalyticsHelperProvider, LoadingPanelHelper_Factory.create());
      this.personProgressStatusHelperProvider = DoubleCheck.provider(PersonProgressStatusHelper_Factory.create());
      this.personSelectionModeManagerProvider = DoubleCheck.provider(PersonSelectionModeManager_Factory.create(connectionManagerProvider, personProgressStatusHelperProvider));
      // Unscoped: each PersonViewModel built gets its own migration status helper.
      this.peopleMigrationStatusHelperProvider = PeopleMigrationStatusHelper_Factory.create(connectionManagerProvider);
      this.personViewModelProvider = PersonViewModel_Factory.create(albumRepositoryProvider, LoadingPanelHelper_Factory.create(), preferenceManagerProvider, userSettingsManagerProvider, personSelectionModeManagerProvider, personProgressStatusHelperProvider, peopleMigrationStatusHelperProvider);
      // ConfirmFaceManager is scoped, so RenamePersonViewModel, ConfirmFaceViewModel and
      // SmartAlbumContentViewModel all see the same confirmation state.
      this.confirmFaceManagerProvider = DoubleCheck.provider(ConfirmFaceManager_Factory.create(connectionManagerProvider, personProgressStatusHelperProvider));
      this.renamePersonViewModelProvider = RenamePersonViewModel_Factory.create(albumRepositoryProvider, albumContentRepositoryProvider, preferenceManagerProvider, personSelectionModeManagerProvider, confirmFaceManagerProvider);
      this.thumbBindingHelperProvider = ThumbBindingHelper_Factory.create((Provider) applicationProvider, imageOwnerHelperProvider, imageRepositoryProvider, albumRepositoryProvider, folderRepositoryProvider, connectionManagerProvider, userSettingsManagerProvider, thumbContributionTaskProvider, thumbContributionPrefManagerProvider);
      this.confirmFaceViewModelProvider = ConfirmFaceViewModel_Factory.create(preferenceManagerProvider, confirmFaceManagerProvider, thumbBindingHelperProvider);
      this.smartAlbumViewModelProvider = SmartAlbumViewModel_Factory.create(preferenceManagerProvider, userSettingsManagerProvider);
      this.smartAlbumGridViewModelProvider = SmartAlbumGridViewModel_Factory.create(LoadingPanelHelper_Factory.create(), albumRepositoryProvider, preferenceManagerProvider);
      this.mapViewContentHelperProvider = DoubleCheck.provider(MapViewContentHelper_Factory.create());
      this.smartAlbumContentViewModelProvider = SmartAlbumContentViewModel_Factory.create(albumContentRepositoryProvider, imageRepositoryProvider, preferenceManagerProvider, LoadingPanelHelper_Factory.create(), lightboxViewPositionHelperProvider, userSettingsManagerProvider, selectionModeManagerProvider, confirmFaceManagerProvider, mapViewContentHelperProvider, uploadIconStateMediatorProvider, firebaseAnalyticsHelperProvider);
      // MapManager is unscoped, so each get() builds a new manager over the shared image
      // repository.
      this.mapManagerProvider = MapManager_Factory.create((Provider) applicationProvider, imageRepositoryProvider, thumbContributionTaskProvider, preferenceManagerProvider);
    }

    /**
     * Order is the rule here. Each factory keeps the provider reference it is given at create
     * time, so a field passed while still null would fail on the first get(). Fields read here but
     * not assigned here, such as applicationProvider, preferenceManagerProvider and
     * uploadTaskManagerProvider, must be set before this method is called. Inside the method, each
     * assignment sits above its first use.
     */
    private void initialize10(final NetModule netModule, final DatabaseModule databaseModule,
        final Application applicationParam) {
      // View model providers are not wrapped in DoubleCheck, so each get() builds a fresh view
      // model.
      this.mapViewViewModelProvider = MapViewViewModel_Factory.create(albumContentRepositoryProvider, preferenceManagerProvider, LoadingPanelHelper_Factory.create(), mapManagerProvider);
      this.moreTabViewModelProvider = MoreTabViewModel_Factory.create(userSettingsQueryHelperProvider, userSettingsManagerProvider, preferenceManagerProvider, bSRepositoryProvider);
      // DoubleCheck memoizes the first instance for the life of this component. The out-of-sync
      // view model below and the preview lightbox view model therefore share one manager and its
      // selection state.
      this.outOfSyncChangesManagerProvider = DoubleCheck.provider(OutOfSyncChangesManager_Factory.create(objectBoxHelperProvider, selectionModeManagerProvider));
      this.outOfSyncChangesViewModelProvider = OutOfSyncChangesViewModel_Factory.create(imageRepositoryProvider, outOfSyncChangesManagerProvider, selectionModeManagerProvider);
      // A single SharedPreferences instance is shared. Every FreeUpPreference built from the
      // unscoped factory on the next line reads and writes the same store.
      this.provideFreeUpSpacePreferencesProvider = DoubleCheck.provider(NetModule_ProvideFreeUpSpacePreferencesFactory.create(netModule, (Provider) applicationProvider));
      this.freeUpPreferenceProvider = FreeUpPreference_Factory.create(provideFreeUpSpacePreferencesProvider);
      this.freeUpSelectionManagerProvider = DoubleCheck.provider(FreeUpSelectionManager_Factory.create());
      // Scoped, so the free-up view model and the preview lightbox view model act on one handler.
      // Because the handler is built only once, it also keeps the single FreeUpPreference it was
      // created with.
      this.freeUpSpaceHandlerProvider = DoubleCheck.provider(FreeUpSpaceHandler_Factory.create(freeUpPreferenceProvider, freeUpSelectionManagerProvider));
      this.freeUpSpaceViewModelProvider = FreeUpSpaceViewModel_Factory.create(localMappingManagerProvider, freeUpPreferenceProvider, freeUpSpaceHandlerProvider);
      // Shared between the upload picker and the preview lightbox, which both read this provider
      // below.
      this.uploadManagerProvider = DoubleCheck.provider(UploadManager_Factory.create(mediaDatabaseHelperProvider));
      this.uploadPhotoPickerViewModelProvider = UploadPhotoPickerViewModel_Factory.create(uploadManagerProvider, uploadTaskManagerProvider, albumRepositoryProvider);
      this.motionPhotoHelperProvider = MotionPhotoHelper_Factory.create((Provider) applicationProvider);
      // Created before the video info helper, the video play manager and the preview lightbox view
      // model, all of which take it. Being scoped, all three see the same cast helper.
      this.chromecastHelperProvider = DoubleCheck.provider(ChromecastHelper_Factory.create());
      // Unscoped: the video play manager and the lightbox video player each get their own
      // VideoInfoHelper, although both share the cast helper.
      this.videoInfoHelperProvider = VideoInfoHelper_Factory.create((Provider) applicationProvider, connectionManagerProvider, preferenceManagerProvider, chromecastHelperProvider);
      this.videoPlayManagerProvider = VideoPlayManager_Factory.create((Provider) applicationProvider, videoInfoHelperProvider, chromecastHelperProvider);
      this.livePhotoManagerProvider = LivePhotoManager_Factory.create((Provider) applicationProvider, connectionManagerProvider, provideRegularHttpClientProvider, motionPhotoHelperProvider, videoPlayManagerProvider);
      // Scoped so that the lightbox video player and any other holder see one slideshow state.
      this.slideshowManagerProvider = DoubleCheck.provider(SlideshowManager_Factory.create(preferenceManagerProvider, userSettingsManagerProvider));
      // Must follow the slideshow and video info assignments above, because both providers are
      // captured here.
      this.lightboxVideoPlayerProvider = LightboxVideoPlayer_Factory.create((Provider) applicationProvider, provideRegularHttpClientProvider, imageRepositoryProvider, imageOwnerHelperProvider, userSettingsManagerProvider, slideshowManagerProvider, thumbContributionTaskProvider, videoInfoHelperProvider);
      this.similarGridManagerProvider = DoubleCheck.provider(SimilarGridManager_Factory.create(similarRepositoryProvider, selectionModeManagerProvider));
      // Everything captured here must already be assigned, so this line stays below the live
      // photo, lightbox player, upload, free-up and similar grid assignments.
      this.previewLightboxViewModelProvider = PreviewLightboxViewModel_Factory.create(livePhotoManagerProvider, chromecastHelperProvider, lightboxVideoPlayerProvider, preferenceManagerProvider, userSettingsManagerProvider, videoPlayManagerProvider, outOfSyncChangesManagerProvider, uploadManagerProvider, freeUpSpaceHandlerProvider, similarGridManagerProvider);
      this.uploadQueueViewModelProvider = UploadQueueViewModel_Factory.create(uploadObjectBoxHelperProvider, kWatcherSettingsProvider, uploadTaskManagerProvider);
      this.backupPathHelperProvider = BackupPathHelper_Factory.create((Provider) applicationProvider, userSettingsManagerProvider, connectionManagerProvider);
      // Assigned before the source manager on the next line, which captures it. A later move of
      // this line would leave that manager holding null.
      this.backupRuleHelperProvider = DoubleCheck.provider(BackupRuleHelper_Factory.create());
      this.pBChooseSourceManagerProvider = DoubleCheck.provider(PBChooseSourceManager_Factory.create(localMappingManagerProvider, backupRuleHelperProvider));
      // Last in the photo backup chain, because it depends on the backup path helper and source
      // manager assigned just above.
      this.pBStatusViewModelProvider = PBStatusViewModel_Factory.create(uploadTaskManagerProvider, userSettingsManagerProvider, backupPathHelperProvider, kWatcherSettingsProvider, localMappingManagerProvider, photoBackupConfigProvider, pBChooseSourceManagerProvider, preferenceManagerProvider);
    }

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


  /**
   * The people-chooser subcomponent keeps its own AmeDefectHelper and LogoutCleanHelperImpl
   * providers. All other bindings are read from AppComponentImpl.
   */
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

    /**
     * Builds the AmeDefectHelper provider and then the LogoutCleanHelperImpl provider that takes
     * it as an argument. The order of the two assignments is fixed.
     */
    private void initialize(final AlbumPeopleChooserActivity activity) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // The AmeDefectHelper provider has to be set first here too, because its current value is
      // passed as an argument on this line.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(AlbumPeopleChooserActivity activity) {
      injectAlbumPeopleChooserActivity(activity);
    }

    /**
     * Fills fields on the passed activity in place and returns that same object. No new activity
     * is created.
     */
    private AlbumPeopleChooserActivity injectAlbumPeopleChooserActivity(
        AlbumPeopleChooserActivity instance) {
      // Same order as the other activities: the Android injector, then the BaseActivity fields,
      // then the chooser's own adapter and repository.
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
      AlbumPeopleChooserActivity_MembersInjector.injectMAdapter(instance, peopleChooserAdapter());
      AlbumPeopleChooserActivity_MembersInjector.injectAlbumRepo(instance, appComponentImpl.albumRepositoryProvider.get());
      return instance;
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

  /**
   * Every create call returns a new subcomponent tied to the same AppComponentImpl. The factory
   * holds no per-activity state.
   */
  private static final class AlbumPeopleChooserActivitySubcomponentFactory implements ActivityBindingModule_AlbumPeopleChooserActivity.AlbumPeopleChooserActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AlbumPeopleChooserActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_AlbumPeopleChooserActivity.AlbumPeopleChooserActivitySubcomponent create(
        AlbumPeopleChooserActivity activity) {
      // A null activity fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new AlbumPeopleChooserActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Creates one subcomponent per dialog. Only the AppComponentImpl reference is kept between
   * calls.
   */
  private static final class AlbumOwnerChangedDialogSubcomponentFactory implements FragmentModule_AlbumOwnerChangedDialog$app_chinaRelease.AlbumOwnerChangedDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AlbumOwnerChangedDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_AlbumOwnerChangedDialog$app_chinaRelease.AlbumOwnerChangedDialogSubcomponent create(
        AlbumOwnerChangedDialog dialog) {
      // A null dialog is rejected before a subcomponent is created.
      Preconditions.checkNotNull(dialog);
      return new AlbumOwnerChangedDialogSubcomponentImpl(appComponentImpl, dialog);
    }
  }


  private static final class AlbumOwnerChangedDialogSubcomponentImpl implements FragmentModule_AlbumOwnerChangedDialog$app_chinaRelease.AlbumOwnerChangedDialogSubcomponent {
    private final AlbumOwnerChangedDialogSubcomponentImpl albumOwnerChangedDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    AlbumOwnerChangedDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        AlbumOwnerChangedDialog dialog) {
      // The dialog argument is not stored. The instance to fill arrives again through inject.
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AlbumOwnerChangedDialog dialog) {
      injectAlbumOwnerChangedDialog(dialog);
    }

    private AlbumOwnerChangedDialog injectAlbumOwnerChangedDialog(
        AlbumOwnerChangedDialog instance) {
      // Only the Android injector, the wizard helper and the connection manager are set for this
      // dialog. No BaseFragment members are injected here.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      AlbumOwnerChangedDialog_MembersInjector.injectWizardHelper(instance, appComponentImpl.wizardHelperProvider.get());
      AlbumOwnerChangedDialog_MembersInjector.injectConnectionManager(instance, appComponentImpl.connectionManagerProvider.get());
      return instance;
    }
  }


  /**
   * Creates one subcomponent per fragment from the AppComponentImpl it holds.
   */
  private static final class AlbumFragmentSubcomponentFactory implements FragmentModule_AlbumFragment$app_chinaRelease.AlbumFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AlbumFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_AlbumFragment$app_chinaRelease.AlbumFragmentSubcomponent create(
        AlbumFragment fragment) {
      // A null fragment is rejected here. The fragment is otherwise only handed to the
      // constructor, which does not keep it.
      Preconditions.checkNotNull(fragment);
      return new AlbumFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  private static final class AlbumFragmentSubcomponentImpl implements FragmentModule_AlbumFragment$app_chinaRelease.AlbumFragmentSubcomponent {
    private final AlbumFragmentSubcomponentImpl albumFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument is not stored. The adapters are built only when inject runs.
     */
    AlbumFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, AlbumFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * A new cover adapter is made per call. albumAdapter nests one inside each AlbumAdapter it
     * builds.
     */
    SmartAlbumCoverAdapter smartAlbumCoverAdapter() {
      return new SmartAlbumCoverAdapter(appComponentImpl.thumbBindingHelper(), appComponentImpl.firebaseAnalyticsHelper());
    }

    /**
     * Each call builds a new AlbumAdapter with its own new SmartAlbumCoverAdapter. No two
     * injections share an adapter instance.
     */
    AlbumAdapter albumAdapter() {
      return new AlbumAdapter(appComponentImpl.preferenceManagerProvider.get(), appComponentImpl.thumbBindingHelper(), smartAlbumCoverAdapter());
    }

    @Override
    public void inject(AlbumFragment fragment) {
      injectAlbumFragment(fragment);
    }

    private AlbumFragment injectAlbumFragment(AlbumFragment instance) {
      // The Android injector goes first, then the BaseFragment fields, and mAdapter last.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
      // Injecting the same fragment again replaces mAdapter with a freshly built adapter rather
      // than reusing the old one.
      AlbumFragment_MembersInjector.injectMAdapter(instance, albumAdapter());
      return instance;
    }
  }


  /**
   * Creates a new subcomponent for each AlbumContentActivity. Its constructor also builds that
   * subcomponent's LogoutCleanHelper providers.
   */
  private static final class AlbumContentActivitySubcomponentFactory implements ActivityBindingModule_AlbumContentActivity.AlbumContentActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AlbumContentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_AlbumContentActivity.AlbumContentActivitySubcomponent create(
        AlbumContentActivity activity) {
      // A null activity is rejected before construction.
      Preconditions.checkNotNull(activity);
      return new AlbumContentActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Per-activity providers are built once in the constructor. Adapters and LogoutCleanHelper
   * wrappers are built per call.
   */
  private static final class AlbumContentActivitySubcomponentImpl implements ActivityBindingModule_AlbumContentActivity.AlbumContentActivitySubcomponent {
    private final AlbumContentActivitySubcomponentImpl albumContentActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    AlbumContentActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AlbumContentActivity activity) {
      this.appComponentImpl = appComponentImpl;

      // initialize runs in the constructor, so both provider fields are set before inject or
      // logoutCleanHelper can be called. If logoutCleanHelper ran first, it would wrap a null
      // provider.
      initialize(activity);

    }

    LogoutCleanHelper logoutCleanHelper() {
      // Builds a new wrapper on every call. It receives the provider itself, not a built
      // LogoutCleanHelperImpl.
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * Built anew on every call, so each injected activity gets its own adapter.
     */
    AlbumContentAdapter albumContentAdapter() {
      return new AlbumContentAdapter(appComponentImpl.selectionModeManagerProvider.get(), appComponentImpl.bSUserBoxHelperProvider.get(), appComponentImpl.thumbBindingHelper(), appComponentImpl.userSettingsManagerProvider.get(), appComponentImpl.sharingManagerProvider.get(), appComponentImpl.imageOwnerHelper());
    }

    private void initialize(final AlbumContentActivity activity) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // ameDefectHelperProvider must be assigned on the line above. Java evaluates this argument
      // now, so swapping the two lines would pass null into the LogoutCleanHelperImpl factory.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(AlbumContentActivity activity) {
      injectAlbumContentActivity(activity);
    }

    /**
     * Injection order is the Android injector first, then BaseActivity members, then this
     * activity's own adapter. When adding members, keep base-type fields ahead of the concrete
     * class's fields.
     */
    private AlbumContentActivity injectAlbumContentActivity(AlbumContentActivity instance) {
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
      AlbumContentActivity_MembersInjector.injectMAdapter(instance, albumContentAdapter());
      return instance;
    }
  }


  /**
   * Creates one subcomponent per AlbumConfigurationActivity, and a fresh pair of providers inside
   * each.
   */
  private static final class AlbumConfigurationActivitySubcomponentFactory implements ActivityBindingModule_AlbumConfigurationActivity.AlbumConfigurationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AlbumConfigurationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_AlbumConfigurationActivity.AlbumConfigurationActivitySubcomponent create(
        AlbumConfigurationActivity activity) {
      // A null activity is rejected before construction, and so before initialize runs.
      Preconditions.checkNotNull(activity);
      return new AlbumConfigurationActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Holds the same two per-activity providers as the content activity. Both are set in the
   * constructor.
   */
  private static final class AlbumConfigurationActivitySubcomponentImpl implements ActivityBindingModule_AlbumConfigurationActivity.AlbumConfigurationActivitySubcomponent {
    private final AlbumConfigurationActivitySubcomponentImpl albumConfigurationActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    AlbumConfigurationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AlbumConfigurationActivity activity) {
      this.appComponentImpl = appComponentImpl;

      // Same rule: the providers must exist before inject uses logoutCleanHelper, so initialize
      // stays in the constructor.
      initialize(activity);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    private void initialize(final AlbumConfigurationActivity activity) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // Keep this assignment after ameDefectHelperProvider. Reordering would pass a null provider
      // into the factory.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(AlbumConfigurationActivity activity) {
      injectAlbumConfigurationActivity(activity);
    }

    private AlbumConfigurationActivity injectAlbumConfigurationActivity(
        AlbumConfigurationActivity instance) {
      // The base-type fields are filled before albumRepo, the only member specific to this
      // activity.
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
      AlbumConfigurationActivity_MembersInjector.injectAlbumRepo(instance, appComponentImpl.albumRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * A new instance is built for each activity the factory is asked for. The two providers below
   * therefore exist once per activity, not once per application.
   */
  private static final class AlbumChooserActivitySubcomponentImpl implements ActivityBindingModule_AlbumChooserActivity.AlbumChooserActivitySubcomponent {
    private final AlbumChooserActivitySubcomponentImpl albumChooserActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private AlbumChooserActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AlbumChooserActivity albumChooserActivityParam) {
      this.appComponentImpl = appComponentImpl;

      // initialize reads appComponentImpl, so the field has to be assigned before this call.
      initialize(albumChooserActivityParam);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * This returns a new adapter on every call. It is invoked once per injected activity.
     */
    AlbumChooserAdapter albumChooserAdapter() {
      return new AlbumChooserAdapter(appComponentImpl.thumbBindingHelper());
    }

    /**
     * The activity parameter is never read. Every binding built here is assembled from the app
     * component's providers plus the two local ones.
     */
    private void initialize(final AlbumChooserActivity albumChooserActivityParam) {
      // This provider is not wrapped in any caching, so each get call builds a new helper from the
      // five app-level providers.
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // The defect-helper provider built on the line above is passed in as an argument, so it must
      // be assigned first. Swapping the two assignments would hand the factory a null provider.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(AlbumChooserActivity activity) {
      injectAlbumChooserActivity(activity);
    }

    /**
     * Members are set from the most general type down: the Android injector first, then
     * BaseActivity fields, then this activity's own adapter. Each call only assigns a field, so a
     * failing get leaves the later fields unset.
     */
    private AlbumChooserActivity injectAlbumChooserActivity(AlbumChooserActivity instance) {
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
      // A fresh LogoutCleanHelper is created on every injection and wraps the per-activity
      // provider.
      BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
      // A new adapter is built per injection and shares the app component's thumbnail binding
      // helper.
      AlbumChooserActivity_MembersInjector.injectMAdapter(instance, albumChooserAdapter());
      return instance;
    }
  }


  /**
   * This factory keeps only the app component. All per-screen state lives in the subcomponent that
   * create returns.
   */
  private static final class AlbumChooserActivitySubcomponentFactory implements ActivityBindingModule_AlbumChooserActivity.AlbumChooserActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AlbumChooserActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_AlbumChooserActivity.AlbumChooserActivitySubcomponent create(
        AlbumChooserActivity albumChooserActivity) {
      // A null activity fails here with a NullPointerException before any subcomponent or provider
      // is built.
      Preconditions.checkNotNull(albumChooserActivity);
      return new AlbumChooserActivitySubcomponentImpl(appComponentImpl, albumChooserActivity);
    }
  }


  /**
   * The fragment needs no logout or defect helper, so this subcomponent builds no providers of its
   * own. Everything is drawn from the app component.
   */
  private static final class AddToAlbumFragmentSubcomponentImpl implements FragmentModule_AddToAlbumFragment$app_chinaRelease.AddToAlbumFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AddToAlbumFragmentSubcomponentImpl addToAlbumFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is accepted for the factory contract but never stored.
     */
    AddToAlbumFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AddToAlbumFragment addToAlbumFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The application instance is passed directly, while the settings manager is resolved through
     * its provider at the moment the adapter is built.
     */
    AddToAlbumAdapter addToAlbumAdapter() {
      return new AddToAlbumAdapter(appComponentImpl.application, appComponentImpl.thumbBindingHelper(), appComponentImpl.userSettingsManagerProvider.get());
    }

    @Override
    public void inject(AddToAlbumFragment fragment) {
      injectAddToAlbumFragment(fragment);
    }

    /**
     * The order mirrors the fragment hierarchy: the Android injector first, then BaseFragment
     * fields, then the fragment's adapter.
     */
    private AddToAlbumFragment injectAddToAlbumFragment(AddToAlbumFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
      AddToAlbumFragment_MembersInjector.injectMAdapter(instance, addToAlbumAdapter());
      return instance;
    }
  }


  private static final class AddToAlbumFragmentSubcomponentFactory implements FragmentModule_AddToAlbumFragment$app_chinaRelease.AddToAlbumFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddToAlbumFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_AddToAlbumFragment$app_chinaRelease.AddToAlbumFragmentSubcomponent create(
        AddToAlbumFragment addToAlbumFragment) {
      // A null fragment fails here with a NullPointerException before the subcomponent is
      // constructed.
      Preconditions.checkNotNull(addToAlbumFragment);
      return new AddToAlbumFragmentSubcomponentImpl(appComponentImpl, addToAlbumFragment);
    }
  }


  /**
   * This repeats the album chooser's provider wiring. Each activity instance gets its own
   * defect-helper and logout-impl providers.
   */
  private static final class AddToAlbumActivitySubcomponentImpl implements ActivityBindingModule_AddToAlbumActivity.AddToAlbumActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AddToAlbumActivitySubcomponentImpl addToAlbumActivitySubcomponentImpl = this;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    AddToAlbumActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddToAlbumActivity addToAlbumActivityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(addToAlbumActivityParam);

    }

    /**
     * This hands over the provider rather than a built instance, so the impl and its thirteen
     * dependencies are only constructed when something calls get on it.
     */
    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    private void initialize(final AddToAlbumActivity addToAlbumActivityParam) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // This depends on ameDefectHelperProvider from the line above, so the two lines must stay in
      // this order.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(AddToAlbumActivity activity) {
      injectAddToAlbumActivity(activity);
    }

    /**
     * The BaseActivity fields match the other activities field for field. Only the last two
     * injections are specific to this activity.
     */
    private AddToAlbumActivity injectAddToAlbumActivity(AddToAlbumActivity instance) {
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
      // Both values are obtained through app component methods rather than providers, so they are
      // resolved at injection time.
      AddToAlbumActivity_MembersInjector.injectFirebaseAnalyticsUtil(instance, appComponentImpl.firebaseAnalyticsUtil());
      AddToAlbumActivity_MembersInjector.injectUpgradeGen2PreferenceManager(instance, appComponentImpl.upgradeGen2PreferenceManager());
      return instance;
    }
  }


  private static final class AddToAlbumActivitySubcomponentFactory implements ActivityBindingModule_AddToAlbumActivity.AddToAlbumActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddToAlbumActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_AddToAlbumActivity.AddToAlbumActivitySubcomponent create(
        AddToAlbumActivity addToAlbumActivity) {
      // A null activity fails here with a NullPointerException before initialize runs.
      Preconditions.checkNotNull(addToAlbumActivity);
      return new AddToAlbumActivitySubcomponentImpl(appComponentImpl, addToAlbumActivity);
    }
  }


  /**
   * This carries the same per-activity providers as the other activity subcomponents but adds no
   * fields of its own beyond BaseActivity's.
   */
  private static final class AccountPermissionActivitySubcomponentImpl implements ActivityBindingModule_AccountPermissionActivity.AccountPermissionActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AccountPermissionActivitySubcomponentImpl accountPermissionActivitySubcomponentImpl = this;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    AccountPermissionActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AccountPermissionActivity accountPermissionActivityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(accountPermissionActivityParam);

    }

    /**
     * Each call wraps the same per-subcomponent provider in a new helper.
     */
    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    private void initialize(final AccountPermissionActivity accountPermissionActivityParam) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // The raw Provider cast lets the application provider be passed without a generic type
      // check. The factory must accept whatever that provider yields.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(AccountPermissionActivity activity) {
      injectAccountPermissionActivity(activity);
    }

    /**
     * Only the base activity members are injected here. The activity declares nothing further for
     * this component to set.
     */
    private AccountPermissionActivity injectAccountPermissionActivity(
        AccountPermissionActivity instance) {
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
      return instance;
    }
  }


  private static final class AccountPermissionActivitySubcomponentFactory implements ActivityBindingModule_AccountPermissionActivity.AccountPermissionActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AccountPermissionActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_AccountPermissionActivity.AccountPermissionActivitySubcomponent create(
        AccountPermissionActivity accountPermissionActivity) {
      // A null activity fails here with a NullPointerException before any provider is created.
      Preconditions.checkNotNull(accountPermissionActivity);
      return new AccountPermissionActivitySubcomponentImpl(appComponentImpl, accountPermissionActivity);
    }
  }

}
