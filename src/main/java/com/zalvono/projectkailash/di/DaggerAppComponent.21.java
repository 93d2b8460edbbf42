package com.zalvono.projectkailash.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.zalvono.projectkailash.appwidget.albums.datasource.AlbumsPreferenceManager;
import com.zalvono.projectkailash.appwidget.throwbacks.datasource.ThrowbacksPreferenceManager;
import com.zalvono.projectkailash.datasource.AlbumRepository;
import com.zalvono.projectkailash.datasource.DiffVersionManager;
import com.zalvono.projectkailash.datasource.FolderRepository;
import com.zalvono.projectkailash.datasource.ImageOwnerHelper;
import com.zalvono.projectkailash.datasource.ImageRepository;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.datasource.database.BoxStoreHelper;
import com.zalvono.projectkailash.datasource.database.DatabaseModule;
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.datasource.network.NetModule;
import com.zalvono.projectkailash.freeupspace.FreeUpPreference;
import com.zalvono.projectkailash.mediawatcher.KMediaWatcherEventCallback;
import com.zalvono.projectkailash.mediawatcher.KNotificationConfig;
import com.zalvono.projectkailash.photobackup.PBObjectBoxHelper;
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig;
import com.zalvono.projectkailash.receiver.CertificateEventReceiver;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionPrefManager;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionTaskProvider;
import com.zalvono.projectkailash.upload.UploadNotificationConfig;
import com.zalvono.projectkailash.upload.UploadTaskManager;
import com.zalvono.projectkailash.upload.datasource.MediaDatabaseHelper;
import com.zalvono.projectkailash.upload.datasource.UploadObjectBoxHelper;
import com.zalvono.projectkailash.util.ThumbBindingHelper;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsUtil;
import com.zalvono.projectkailash.util.migrate.gen2.UpgradeGen2Manager;
import com.zalvono.projectkailash.util.migrate.gen2.UpgradeGen2PreferenceManager;
import com.zalvono.projectkailash.util.migrate.listingfix.ListingOffsetMigrateManager;
import com.zalvono.projectkailash.util.migrate.listingfix.ListingOffsetMigratePreferenceManager;
import com.zalvono.projectkailash.util.migrate.similar.UpgradeSimilarManager;
import com.zalvono.projectkailash.util.migrate.similar.UpgradeSimilarPreferenceManager;
import com.zalvono.projectkailash.util.sharing.ShareBottomSheetHelper;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Provider;

/**
 * Entry point for the AppComponent implementation. Every dependency in this file is reached
 * through the nested AppComponentImpl.
 */
public final class DaggerAppComponent {
  /**
   * Holds the providers for shared objects and the factory methods for the rest. Fields are
   * package-private so the subcomponent factories given appComponentImpl can reach them.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<ActivityBindingModule_AddToAlbumActivity.AddToAlbumActivitySubcomponent.Factory> addToAlbumActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_AlbumContentActivity.AlbumContentActivitySubcomponent.Factory> albumContentActivitySubcomponentFactoryProvider;

    Provider<AlbumRepository> albumRepositoryProvider;

    Provider<ActivityBindingModule_BaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_CertificateManageActivity.CertificateManageActivitySubcomponent.Factory> certificateManageActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_ConditionInfoActivity.ConditionInfoActivitySubcomponent.Factory> conditionInfoActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_ConfirmFaceActivity.ConfirmFaceActivitySubcomponent.Factory> confirmFaceActivitySubcomponentFactoryProvider;

    Provider<ConnectionManager> connectionManagerProvider;

    Provider<DiffVersionManager> diffVersionManagerProvider;

    Provider<FolderRepository> folderRepositoryProvider;

    Provider<ActivityBindingModule_FreeUpSpaceActivity.FreeUpSpaceActivitySubcomponent.Factory> freeUpSpaceActivitySubcomponentFactoryProvider;

    Provider<ImageRepository> imageRepositoryProvider;

    Provider<ActivityBindingModule_LightboxActivity.LightboxActivitySubcomponent.Factory> lightboxActivitySubcomponentFactoryProvider;

    Provider<ListingOffsetMigratePreferenceManager> listingOffsetMigratePreferenceManagerProvider;

    Provider<ActivityBindingModule_LoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    Provider<MediaDatabaseHelper> mediaDatabaseHelperProvider;

    Provider<ObjectBoxHelper> objectBoxHelperProvider;

    Provider<ActivityBindingModule_OutOfSyncChangesActivity.OutOfSyncChangesActivitySubcomponent.Factory> outOfSyncChangesActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_PbChooseSourceActivity.PBChooseSourceActivitySubcomponent.Factory> pBChooseSourceActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_PbInitializeActivity.PBInitializeActivitySubcomponent.Factory> pBInitializeActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_PbStatusActivity.PBStatusActivitySubcomponent.Factory> pBStatusActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_PersonActivity.PersonActivitySubcomponent.Factory> personActivitySubcomponentFactoryProvider;

    Provider<PhotoBackupConfig> photoBackupConfigProvider;

    Provider<ActivityBindingModule_PhotoChooserActivity.PhotoChooserActivitySubcomponent.Factory> photoChooserActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_PrefSettingsActivity.PrefSettingsActivitySubcomponent.Factory> prefSettingsActivitySubcomponentFactoryProvider;

    Provider<PreferenceManager> preferenceManagerProvider;

    /**
     * The field is named after the subcomponent (PreviewLightbox), not the module entry
     * (UploadLargeViewActivity).
     */
    Provider<ActivityBindingModule_UploadLargeViewActivity.PreviewLightboxActivitySubcomponent.Factory> previewLightboxActivitySubcomponentFactoryProvider;

    /**
     * Four SharedPreferences providers share one type, and only the field chosen tells them apart.
     * Passing the wrong one still compiles but may read and write another preferences file.
     */
    Provider<SharedPreferences> provideAlbumsPreferencesProvider;

    Provider<SharedPreferences> provideFreeUpSpacePreferencesProvider;

    Provider<Gson> provideGsonProvider;

    Provider<BoxStoreHelper> providePhotoBackupBoxStoreHelperProvider;

    Provider<SharedPreferences> provideThrowbacksPreferencesProvider;

    Provider<SharedPreferences> provideUpgradeGen2PreferencesProvider;

    Provider<ShareBottomSheetHelper.ShareBottomSheetBuilder> shareBottomSheetBuilderProvider;

    Provider<ThumbContributionPrefManager> thumbContributionPrefManagerProvider;

    Provider<ThumbContributionTaskProvider> thumbContributionTaskProvider;

    Provider<UpgradeSimilarPreferenceManager> upgradeSimilarPreferenceManagerProvider;

    Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider;

    Provider<UploadTaskManager> uploadTaskManagerProvider;

    Provider<UserSettingsManager> userSettingsManagerProvider;

    /**
     * The component passes itself to every activity subcomponent factory through this field. The
     * anonymous providers in initialize use it instead of an outer "this", which inside an
     * anonymous class would mean the provider itself.
     */
    private final AppComponentImpl appComponentImpl = this;

    private final Application application;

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
  }
}
