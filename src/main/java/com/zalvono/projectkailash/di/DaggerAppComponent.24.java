package com.zalvono.projectkailash.di;

import android.app.Application;
import com.zalvono.projectkailash.datasource.database.DatabaseModule;
import com.zalvono.projectkailash.datasource.network.NetModule;
import dagger.internal.Provider;

/**
 * Outer holder for the application-level component. All state lives in the nested AppComponentImpl
 * below.
 */
public final class DaggerAppComponent {
  /**
   * Component implementation. The Provider fields are filled in by initialize4, which must run
   * before any of them is read. Until then they are null, and a read fails with a
   * NullPointerException.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Captured so the anonymous Provider classes in initialize4 can hand the outer component to
     * each factory. Inside those classes a bare "this" would be the Provider itself, not this
     * component, so the factory constructors would get the wrong argument type.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * One Provider per fragment or dialog factory. Each field is non-final because it is assigned
     * inside initialize4 rather than in a constructor.
     */
    Provider<FragmentModule_MapViewFragment$app_chinaRelease.MapViewFragmentSubcomponent.Factory> mapViewFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_SetRatingsFragment$app_chinaRelease.SetRatingsFragmentSubcomponent.Factory> setRatingsFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_BatteryOptimizationInfoDialog$app_chinaRelease.BatteryOptimizationInfoDialogSubcomponent.Factory> batteryOptimizationInfoDialogSubcomponentFactoryProvider;

    Provider<FragmentModule_AlbumSortSettingsDialog$app_chinaRelease.AlbumSortSettingsFragmentSubcomponent.Factory> albumSortSettingsFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_PhotoSortSettingsDialog$app_chinaRelease.PhotoSortSettingsFragmentSubcomponent.Factory> photoSortSettingsFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_SleepBackupPromoteSheet$app_chinaRelease.SleepBackupPromoteSheetSubcomponent.Factory> sleepBackupPromoteSheetSubcomponentFactoryProvider;

    Provider<FragmentModule_NotificationPromoteDialogFragment$app_chinaRelease.NotificationPromoteDialogFragmentSubcomponent.Factory> notificationPromoteDialogFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_PromoteConceptAlbumDialog$app_chinaRelease.PromoteSimilarDialogSubcomponent.Factory> promoteSimilarDialogSubcomponentFactoryProvider;

    Provider<FragmentModule_AppWidgetGreetingDialog$app_chinaRelease.AppWidgetGreetingDialogSubcomponent.Factory> appWidgetGreetingDialogSubcomponentFactoryProvider;

    Provider<FragmentModule_DeletionSettingsDialog$app_chinaRelease.DeletionSettingsDialogSubcomponent.Factory> deletionSettingsDialogSubcomponentFactoryProvider;

    Provider<FragmentModule_EditDateSheet$app_chinaRelease.EditDateSheetSubcomponent.Factory> editDateSheetSubcomponentFactoryProvider;

    Provider<FragmentModule_FreeUpEasyModeFragment$app_chinaRelease.FreeUpEasyModeFragmentSubcomponent.Factory> freeUpEasyModeFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_FreeUpPreviewFragment$app_chinaRelease.FreeUpPreviewFragmentSubcomponent.Factory> freeUpPreviewFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_FreeUpPathPickerFragment$app_chinaRelease.FreeUpPathPickerFragmentSubcomponent.Factory> freeUpPathPickerFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_FreeUpSortDialogFragment$app_chinaRelease.FreeUpSortDialogFragmentSubcomponent.Factory> freeUpSortDialogFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_FreeUpCompleteFragment$app_chinaRelease.FreeUpCompleteFragmentSubcomponent.Factory> freeUpCompleteFragmentSubcomponentFactoryProvider;

    /**
     * These two Providers come from the BeeFragmentModule types rather than FragmentModule. They
     * are built the same way as the fragment Providers above.
     */
    Provider<BeeFragmentModule_BsmUsersSheet$app_chinaRelease.BSMUsersSheetSubcomponent.Factory> bSMUsersSheetSubcomponentFactoryProvider;

    Provider<BeeFragmentModule_BsmUserPermissionSheet$app_chinaRelease.BSMUserPermissionSheetSubcomponent.Factory> bSMUserPermissionSheetSubcomponentFactoryProvider;

    /**
     * Service factories follow the same pattern: one Provider field per service type, assigned in
     * initialize4.
     */
    Provider<ServiceModule_DownloadService.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;

    Provider<ServiceModule_ConnectivityService.ConnectivityServiceSubcomponent.Factory> connectivityServiceSubcomponentFactoryProvider;

    Provider<ServiceModule_ListLocalItemJobService.ListLocalItemJobServiceSubcomponent.Factory> listLocalItemJobServiceSubcomponentFactoryProvider;

    Provider<ServiceModule_BackupCheckJobService.BackupCheckJobServiceSubcomponent.Factory> backupCheckJobServiceSubcomponentFactoryProvider;

    Provider<ServiceModule_LoginService.LoginServiceSubcomponent.Factory> loginServiceSubcomponentFactoryProvider;

    Provider<ServiceModule_FreeUpSpaceService.FreeUpSpaceServiceSubcomponent.Factory> freeUpSpaceServiceSubcomponentFactoryProvider;

    /**
     * Factory Provider for SyHttpGlideModule. It is built like the fragment and service ones and
     * is also bound to this component.
     */
    Provider<GlideBuilderModule_SyHttpGlideModule.SyHttpGlideModuleSubcomponent.Factory> syHttpGlideModuleSubcomponentFactoryProvider;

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
  }
}
