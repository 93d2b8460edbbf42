package com.zalvono.projectkailash.photobackup.ui;

import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.datasource.device.LocalMappingManager;
import com.zalvono.projectkailash.mediawatcher.KWatcherSettings;
import com.zalvono.projectkailash.photobackup.BackupPathHelper;
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig;
import com.zalvono.projectkailash.upload.UploadTaskManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for PBStatusViewModel: each get() builds a new instance from the providers.
 */
public final class PBStatusViewModel_Factory implements Factory<PBStatusViewModel> {
  private final Provider<UploadTaskManager> uploadTaskManagerProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<BackupPathHelper> backupPathHelperProvider;

  private final Provider<KWatcherSettings> kWatcherSettingsProvider;

  private final Provider<LocalMappingManager> localMappingManagerProvider;

  private final Provider<PhotoBackupConfig> photoBackupConfigProvider;

  private final Provider<PBChooseSourceManager> pBChooseSourceManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private PBStatusViewModel_Factory(Provider<UploadTaskManager> uploadTaskManagerProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<BackupPathHelper> backupPathHelperProvider, Provider<KWatcherSettings> kWatcherSettingsProvider, Provider<LocalMappingManager> localMappingManagerProvider, Provider<PhotoBackupConfig> photoBackupConfigProvider, Provider<PBChooseSourceManager> pBChooseSourceManagerProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    this.uploadTaskManagerProvider = uploadTaskManagerProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.backupPathHelperProvider = backupPathHelperProvider;
    this.kWatcherSettingsProvider = kWatcherSettingsProvider;
    this.localMappingManagerProvider = localMappingManagerProvider;
    this.photoBackupConfigProvider = photoBackupConfigProvider;
    this.pBChooseSourceManagerProvider = pBChooseSourceManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public PBStatusViewModel get() {
    return newInstance(uploadTaskManagerProvider.get(), userSettingsManagerProvider.get(), backupPathHelperProvider.get(), kWatcherSettingsProvider.get(), localMappingManagerProvider.get(), photoBackupConfigProvider.get(), pBChooseSourceManagerProvider.get(), preferenceManagerProvider.get());
  }

  public static PBStatusViewModel_Factory create(Provider<UploadTaskManager> uploadTaskManagerProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<BackupPathHelper> backupPathHelperProvider, Provider<KWatcherSettings> kWatcherSettingsProvider, Provider<LocalMappingManager> localMappingManagerProvider, Provider<PhotoBackupConfig> photoBackupConfigProvider, Provider<PBChooseSourceManager> pBChooseSourceManagerProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    return new PBStatusViewModel_Factory(uploadTaskManagerProvider, userSettingsManagerProvider, backupPathHelperProvider, kWatcherSettingsProvider, localMappingManagerProvider, photoBackupConfigProvider, pBChooseSourceManagerProvider, preferenceManagerProvider);
  }

  public static PBStatusViewModel newInstance(UploadTaskManager uploadTaskManager, UserSettingsManager userSettingsManager, BackupPathHelper backupPathHelper, KWatcherSettings kWatcherSettings, LocalMappingManager localMappingManager, PhotoBackupConfig photoBackupConfig, PBChooseSourceManager pBChooseSourceManager, PreferenceManager preferenceManager) {
    return new PBStatusViewModel(uploadTaskManager, userSettingsManager, backupPathHelper, kWatcherSettings, localMappingManager, photoBackupConfig, pBChooseSourceManager, preferenceManager);
  }
}
