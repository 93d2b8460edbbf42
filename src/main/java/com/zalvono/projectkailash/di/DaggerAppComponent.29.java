package com.zalvono.projectkailash.di;

import android.app.Application;
import android.content.SharedPreferences;
import com.zalvono.projectkailash.chromecast.ChromecastHelper;
import com.zalvono.projectkailash.chromecast.ChromecastHelper_Factory;
import com.zalvono.projectkailash.datasource.AlbumContentRepository;
import com.zalvono.projectkailash.datasource.AlbumRepository;
import com.zalvono.projectkailash.datasource.BSRepository;
import com.zalvono.projectkailash.datasource.ImageOwnerHelper;
import com.zalvono.projectkailash.datasource.ImageRepository;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.SelectionModeManager;
import com.zalvono.projectkailash.datasource.SimilarRepository;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.datasource.UserSettingsQueryHelper;
import com.zalvono.projectkailash.datasource.database.DatabaseModule;
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import com.zalvono.projectkailash.datasource.device.LocalMappingManager;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.datasource.network.NetModule;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideFreeUpSpacePreferencesFactory;
import com.zalvono.projectkailash.freeupspace.FreeUpPreference;
import com.zalvono.projectkailash.freeupspace.FreeUpPreference_Factory;
import com.zalvono.projectkailash.freeupspace.FreeUpSelectionManager;
import com.zalvono.projectkailash.freeupspace.FreeUpSelectionManager_Factory;
import com.zalvono.projectkailash.freeupspace.FreeUpSpaceHandler;
import com.zalvono.projectkailash.freeupspace.FreeUpSpaceHandler_Factory;
import com.zalvono.projectkailash.freeupspace.FreeUpSpaceViewModel;
import com.zalvono.projectkailash.freeupspace.FreeUpSpaceViewModel_Factory;
import com.zalvono.projectkailash.mediawatcher.KWatcherSettings;
import com.zalvono.projectkailash.photobackup.BackupPathHelper;
import com.zalvono.projectkailash.photobackup.BackupPathHelper_Factory;
import com.zalvono.projectkailash.photobackup.BackupRuleHelper;
import com.zalvono.projectkailash.photobackup.BackupRuleHelper_Factory;
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig;
import com.zalvono.projectkailash.photobackup.ui.PBChooseSourceManager;
import com.zalvono.projectkailash.photobackup.ui.PBChooseSourceManager_Factory;
import com.zalvono.projectkailash.photobackup.ui.PBStatusViewModel;
import com.zalvono.projectkailash.photobackup.ui.PBStatusViewModel_Factory;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionTaskProvider;
import com.zalvono.projectkailash.ui.lightbox.LightboxVideoPlayer;
import com.zalvono.projectkailash.ui.lightbox.LightboxVideoPlayer_Factory;
import com.zalvono.projectkailash.ui.lightbox.LivePhotoManager;
import com.zalvono.projectkailash.ui.lightbox.LivePhotoManager_Factory;
import com.zalvono.projectkailash.ui.lightbox.SlideshowManager;
import com.zalvono.projectkailash.ui.lightbox.SlideshowManager_Factory;
import com.zalvono.projectkailash.ui.lightbox.VideoInfoHelper;
import com.zalvono.projectkailash.ui.lightbox.VideoInfoHelper_Factory;
import com.zalvono.projectkailash.ui.lightbox.VideoPlayManager;
import com.zalvono.projectkailash.ui.lightbox.VideoPlayManager_Factory;
import com.zalvono.projectkailash.ui.lightbox.preview.ui.PreviewLightboxViewModel;
import com.zalvono.projectkailash.ui.lightbox.preview.ui.PreviewLightboxViewModel_Factory;
import com.zalvono.projectkailash.ui.lightbox.similar.datasource.SimilarGridManager;
import com.zalvono.projectkailash.ui.lightbox.similar.datasource.SimilarGridManager_Factory;
import com.zalvono.projectkailash.ui.more.MoreTabViewModel;
import com.zalvono.projectkailash.ui.more.MoreTabViewModel_Factory;
import com.zalvono.projectkailash.ui.more.outofsyncchanges.OutOfSyncChangesViewModel;
import com.zalvono.projectkailash.ui.more.outofsyncchanges.OutOfSyncChangesViewModel_Factory;
import com.zalvono.projectkailash.ui.more.outofsyncchanges.datasource.OutOfSyncChangesManager;
import com.zalvono.projectkailash.ui.more.outofsyncchanges.datasource.OutOfSyncChangesManager_Factory;
import com.zalvono.projectkailash.ui.smartalbum.mapview.MapViewViewModel;
import com.zalvono.projectkailash.ui.smartalbum.mapview.MapViewViewModel_Factory;
import com.zalvono.projectkailash.upload.UploadTaskManager;
import com.zalvono.projectkailash.upload.datasource.MediaDatabaseHelper;
import com.zalvono.projectkailash.upload.datasource.UploadManager;
import com.zalvono.projectkailash.upload.datasource.UploadManager_Factory;
import com.zalvono.projectkailash.upload.datasource.UploadObjectBoxHelper;
import com.zalvono.projectkailash.upload.picker.UploadPhotoPickerViewModel;
import com.zalvono.projectkailash.upload.picker.UploadPhotoPickerViewModel_Factory;
import com.zalvono.projectkailash.upload.queue.UploadQueueViewModel;
import com.zalvono.projectkailash.upload.queue.UploadQueueViewModel_Factory;
import com.zalvono.projectkailash.util.LoadingPanelHelper_Factory;
import com.zalvono.projectkailash.util.MotionPhotoHelper;
import com.zalvono.projectkailash.util.MotionPhotoHelper_Factory;
import com.zalvono.projectkailash.util.map.MapManager;
import com.zalvono.sylibx.syhttp3.SyHttpClient;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Generated dependency graph for the app component. {@code initialize10} wires up
 * the view models, lightbox, upload, and photo backup providers.
 */
public final class DaggerAppComponent {

  /**
   * Holds one provider per binding as a field so that each initialize step can hand providers
   * built in earlier steps to the factories it creates. Fields left unassigned stay null, so every
   * field read in a step must be set before that step runs.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<BSRepository> bSRepositoryProvider;

    Provider<Application> applicationProvider;

    Provider<PreferenceManager> preferenceManagerProvider;

    Provider<MapManager> mapManagerProvider;

    Provider<AlbumContentRepository> albumContentRepositoryProvider;

    Provider<MapViewViewModel> mapViewViewModelProvider;

    Provider<UserSettingsManager> userSettingsManagerProvider;

    Provider<ConnectionManager> connectionManagerProvider;

    Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider;

    Provider<MoreTabViewModel> moreTabViewModelProvider;

    Provider<ObjectBoxHelper> objectBoxHelperProvider;

    Provider<SelectionModeManager> selectionModeManagerProvider;

    Provider<OutOfSyncChangesManager> outOfSyncChangesManagerProvider;

    Provider<ImageRepository> imageRepositoryProvider;

    Provider<OutOfSyncChangesViewModel> outOfSyncChangesViewModelProvider;

    Provider<SharedPreferences> provideFreeUpSpacePreferencesProvider;

    Provider<FreeUpPreference> freeUpPreferenceProvider;

    Provider<FreeUpSelectionManager> freeUpSelectionManagerProvider;

    Provider<FreeUpSpaceHandler> freeUpSpaceHandlerProvider;

    Provider<LocalMappingManager> localMappingManagerProvider;

    Provider<FreeUpSpaceViewModel> freeUpSpaceViewModelProvider;

    Provider<UploadManager> uploadManagerProvider;

    Provider<AlbumRepository> albumRepositoryProvider;

    Provider<UploadPhotoPickerViewModel> uploadPhotoPickerViewModelProvider;

    Provider<MediaDatabaseHelper> mediaDatabaseHelperProvider;

    Provider<UploadTaskManager> uploadTaskManagerProvider;

    Provider<MotionPhotoHelper> motionPhotoHelperProvider;

    Provider<VideoInfoHelper> videoInfoHelperProvider;

    Provider<ChromecastHelper> chromecastHelperProvider;

    Provider<VideoPlayManager> videoPlayManagerProvider;

    Provider<SyHttpClient> provideRegularHttpClientProvider;

    Provider<LivePhotoManager> livePhotoManagerProvider;

    Provider<SlideshowManager> slideshowManagerProvider;

    Provider<ImageOwnerHelper> imageOwnerHelperProvider;

    Provider<ThumbContributionTaskProvider> thumbContributionTaskProvider;

    Provider<LightboxVideoPlayer> lightboxVideoPlayerProvider;

    Provider<SimilarRepository> similarRepositoryProvider;

    Provider<SimilarGridManager> similarGridManagerProvider;

    Provider<PreviewLightboxViewModel> previewLightboxViewModelProvider;

    Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider;

    Provider<KWatcherSettings> kWatcherSettingsProvider;

    Provider<UploadQueueViewModel> uploadQueueViewModelProvider;

    Provider<BackupPathHelper> backupPathHelperProvider;

    Provider<BackupRuleHelper> backupRuleHelperProvider;

    Provider<PBChooseSourceManager> pBChooseSourceManagerProvider;

    Provider<PhotoBackupConfig> photoBackupConfigProvider;

    Provider<PBStatusViewModel> pBStatusViewModelProvider;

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
  }

}
