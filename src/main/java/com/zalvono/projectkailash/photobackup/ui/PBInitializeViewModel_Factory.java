/*
 * Creates PBInitializeViewModel for Dagger from seven providers. On every call, get resolves each
 * provider once, in constructor-parameter order, and passes the results to newInstance, which runs
 * the constructor. The source-chooser dependency is stored under the name
 * backupSourceManagerProvider but has type PBChooseSourceManager. Java matches it to the
 * constructor by its position, so the order of the arguments has to stay aligned with the
 * constructor's parameter list.
 */
package com.zalvono.projectkailash.photobackup.ui;

import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.datasource.device.LocalMappingManager;
import com.zalvono.projectkailash.photobackup.BackupPathHelper;
import com.zalvono.projectkailash.photobackup.PBObjectBoxHelper;
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PBInitializeViewModel_Factory implements Factory<PBInitializeViewModel> {
  private final Provider<PhotoBackupConfig> photoBackupConfigProvider;

  /**
   * The field name and the type differ: this provider yields a PBChooseSourceManager, which is
   * passed as the constructor's second argument.
   */
  private final Provider<PBChooseSourceManager> backupSourceManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<LocalMappingManager> localMappingManagerProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<BackupPathHelper> backupPathHelperProvider;

  /**
   * Provides the photo-backup ObjectBox helper, passed as the last constructor argument.
   */
  private final Provider<PBObjectBoxHelper> pbObjectBoxHelperProvider;

  /**
   * Private, so create is the only entry point; the seven providers are stored without being
   * resolved.
   */
  private PBInitializeViewModel_Factory(Provider<PhotoBackupConfig> photoBackupConfigProvider,
      Provider<PBChooseSourceManager> backupSourceManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<LocalMappingManager> localMappingManagerProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<BackupPathHelper> backupPathHelperProvider,
      Provider<PBObjectBoxHelper> pbObjectBoxHelperProvider) {
    this.photoBackupConfigProvider = photoBackupConfigProvider;
    this.backupSourceManagerProvider = backupSourceManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.localMappingManagerProvider = localMappingManagerProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.backupPathHelperProvider = backupPathHelperProvider;
    this.pbObjectBoxHelperProvider = pbObjectBoxHelperProvider;
  }

  @Override
  public PBInitializeViewModel get() {
    // Each provider is called once per get, so two view models get separate or shared dependencies
    // according to each binding. If any provider throws, no view model is returned.
    return newInstance(photoBackupConfigProvider.get(), backupSourceManagerProvider.get(), preferenceManagerProvider.get(), localMappingManagerProvider.get(), userSettingsManagerProvider.get(), backupPathHelperProvider.get(), pbObjectBoxHelperProvider.get());
  }

  public static PBInitializeViewModel_Factory create(
      Provider<PhotoBackupConfig> photoBackupConfigProvider,
      Provider<PBChooseSourceManager> backupSourceManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<LocalMappingManager> localMappingManagerProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<BackupPathHelper> backupPathHelperProvider,
      Provider<PBObjectBoxHelper> pbObjectBoxHelperProvider) {
    return new PBInitializeViewModel_Factory(photoBackupConfigProvider, backupSourceManagerProvider, preferenceManagerProvider, localMappingManagerProvider, userSettingsManagerProvider, backupPathHelperProvider, pbObjectBoxHelperProvider);
  }

  /**
   * Builds the view model from ready-made dependencies without any provider, so a caller can
   * supply its own PBChooseSourceManager or helpers.
   */
  public static PBInitializeViewModel newInstance(PhotoBackupConfig photoBackupConfig,
      PBChooseSourceManager backupSourceManager, PreferenceManager preferenceManager,
      LocalMappingManager localMappingManager, UserSettingsManager userSettingsManager,
      BackupPathHelper backupPathHelper, PBObjectBoxHelper pbObjectBoxHelper) {
    return new PBInitializeViewModel(photoBackupConfig, backupSourceManager, preferenceManager, localMappingManager, userSettingsManager, backupPathHelper, pbObjectBoxHelper);
  }
}
