package com.zalvono.projectkailash.di;

import android.app.Application;
import com.zalvono.projectkailash.datasource.AlbumContentRepository;
import com.zalvono.projectkailash.datasource.AlbumRepository;
import com.zalvono.projectkailash.datasource.FolderRepository;
import com.zalvono.projectkailash.datasource.FolderRepository_Factory;
import com.zalvono.projectkailash.datasource.ImageOwnerHelper;
import com.zalvono.projectkailash.datasource.ImageOwnerHelper_Factory;
import com.zalvono.projectkailash.datasource.ImageRepository;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.SearchRepository;
import com.zalvono.projectkailash.datasource.SearchRepository_Factory;
import com.zalvono.projectkailash.datasource.SelectionModeManager;
import com.zalvono.projectkailash.datasource.SelectionModeManager_Factory;
import com.zalvono.projectkailash.datasource.SortingManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.datasource.UserSettingsQueryHelper;
import com.zalvono.projectkailash.datasource.database.DatabaseModule;
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.datasource.network.NetModule;
import com.zalvono.projectkailash.download.DownloadTaskManager;
import com.zalvono.projectkailash.download.DownloadTaskManager_Factory;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionPrefManager;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionTaskProvider;
import com.zalvono.projectkailash.ui.PeopleMigrationStatusHelper;
import com.zalvono.projectkailash.ui.PeopleMigrationStatusHelper_Factory;
import com.zalvono.projectkailash.ui.album.AddToAlbumViewModel;
import com.zalvono.projectkailash.ui.album.AddToAlbumViewModel_Factory;
import com.zalvono.projectkailash.ui.album.AlbumViewModel;
import com.zalvono.projectkailash.ui.album.AlbumViewModel_Factory;
import com.zalvono.projectkailash.ui.lightbox.LightboxViewPositionHelper;
import com.zalvono.projectkailash.ui.lightbox.LightboxViewPositionHelper_Factory;
import com.zalvono.projectkailash.ui.main.MainViewModel;
import com.zalvono.projectkailash.ui.main.MainViewModel_Factory;
import com.zalvono.projectkailash.ui.photochooser.PhotoChooserViewModel;
import com.zalvono.projectkailash.ui.photochooser.PhotoChooserViewModel_Factory;
import com.zalvono.projectkailash.ui.smartalbum.ConfirmFaceManager;
import com.zalvono.projectkailash.ui.smartalbum.ConfirmFaceManager_Factory;
import com.zalvono.projectkailash.ui.smartalbum.ConfirmFaceViewModel;
import com.zalvono.projectkailash.ui.smartalbum.ConfirmFaceViewModel_Factory;
import com.zalvono.projectkailash.ui.smartalbum.PersonProgressStatusHelper;
import com.zalvono.projectkailash.ui.smartalbum.PersonProgressStatusHelper_Factory;
import com.zalvono.projectkailash.ui.smartalbum.PersonSelectionModeManager;
import com.zalvono.projectkailash.ui.smartalbum.PersonSelectionModeManager_Factory;
import com.zalvono.projectkailash.ui.smartalbum.PersonViewModel;
import com.zalvono.projectkailash.ui.smartalbum.PersonViewModel_Factory;
import com.zalvono.projectkailash.ui.smartalbum.RenamePersonViewModel;
import com.zalvono.projectkailash.ui.smartalbum.RenamePersonViewModel_Factory;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumContentViewModel;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumContentViewModel_Factory;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumGridViewModel;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumGridViewModel_Factory;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumViewModel;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumViewModel_Factory;
import com.zalvono.projectkailash.ui.smartalbum.mapview.MapViewContentHelper;
import com.zalvono.projectkailash.ui.smartalbum.mapview.MapViewContentHelper_Factory;
import com.zalvono.projectkailash.ui.timeline.TimelineFragmentDirtyHelper_Factory;
import com.zalvono.projectkailash.ui.timeline.TimelineViewModel;
import com.zalvono.projectkailash.ui.timeline.TimelineViewModel_Factory;
import com.zalvono.projectkailash.upload.UploadTaskManager;
import com.zalvono.projectkailash.upload.datasource.timelineicon.UploadIconStateMediator;
import com.zalvono.projectkailash.util.LoadingPanelHelper_Factory;
import com.zalvono.projectkailash.util.ThumbBindingHelper;
import com.zalvono.projectkailash.util.ThumbBindingHelper_Factory;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper;
import com.zalvono.projectkailash.util.map.MapManager;
import com.zalvono.projectkailash.util.map.MapManager_Factory;
import com.zalvono.projectkailash.util.sharing.NativeShareSheetUtil;
import com.zalvono.projectkailash.util.sharing.NativeShareSheetUtil_Factory;
import com.zalvono.projectkailash.util.sharing.ShareBottomSheetHelper;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds the object graph for the app; each binding is reached only through the Provider fields of
 * the inner implementation.
 */
public final class DaggerAppComponent {
  /**
   * Each Provider field is assigned once during setup and is then only read, so wiring order
   * decides which providers exist when another is built.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Fields start null. A factory keeps the Provider reference it is handed, so any field passed
     * to a factory must already be assigned at that point, not later.
     */
    Provider<AddToAlbumViewModel> addToAlbumViewModelProvider;

    Provider<AlbumContentRepository> albumContentRepositoryProvider;

    Provider<AlbumRepository> albumRepositoryProvider;

    Provider<AlbumViewModel> albumViewModelProvider;

    Provider<Application> applicationProvider;

    Provider<ConfirmFaceManager> confirmFaceManagerProvider;

    Provider<ConfirmFaceViewModel> confirmFaceViewModelProvider;

    Provider<ConnectionManager> connectionManagerProvider;

    Provider<DownloadTaskManager> downloadTaskManagerProvider;

    Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

    Provider<FolderRepository> folderRepositoryProvider;

    Provider<ImageOwnerHelper> imageOwnerHelperProvider;

    Provider<ImageRepository> imageRepositoryProvider;

    Provider<LightboxViewPositionHelper> lightboxViewPositionHelperProvider;

    Provider<MainViewModel> mainViewModelProvider;

    Provider<MapManager> mapManagerProvider;

    Provider<MapViewContentHelper> mapViewContentHelperProvider;

    Provider<NativeShareSheetUtil> nativeShareSheetUtilProvider;

    Provider<ObjectBoxHelper> objectBoxHelperProvider;

    Provider<PeopleMigrationStatusHelper> peopleMigrationStatusHelperProvider;

    Provider<PersonProgressStatusHelper> personProgressStatusHelperProvider;

    Provider<PersonSelectionModeManager> personSelectionModeManagerProvider;

    Provider<PersonViewModel> personViewModelProvider;

    Provider<PhotoChooserViewModel> photoChooserViewModelProvider;

    Provider<PreferenceManager> preferenceManagerProvider;

    Provider<RenamePersonViewModel> renamePersonViewModelProvider;

    Provider<SearchRepository> searchRepositoryProvider;

    Provider<SelectionModeManager> selectionModeManagerProvider;

    Provider<ShareBottomSheetHelper> shareBottomSheetHelperProvider;

    Provider<SmartAlbumContentViewModel> smartAlbumContentViewModelProvider;

    Provider<SmartAlbumGridViewModel> smartAlbumGridViewModelProvider;

    Provider<SmartAlbumViewModel> smartAlbumViewModelProvider;

    Provider<SortingManager> sortingManagerProvider;

    Provider<ThumbBindingHelper> thumbBindingHelperProvider;

    Provider<ThumbContributionPrefManager> thumbContributionPrefManagerProvider;

    Provider<ThumbContributionTaskProvider> thumbContributionTaskProvider;

    Provider<TimelineViewModel> timelineViewModelProvider;

    Provider<UploadIconStateMediator> uploadIconStateMediatorProvider;

    Provider<UploadTaskManager> uploadTaskManagerProvider;

    Provider<UserSettingsManager> userSettingsManagerProvider;

    Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider;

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
  }
}
