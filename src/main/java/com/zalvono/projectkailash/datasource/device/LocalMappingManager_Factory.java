/*
 * Supplies LocalMappingManager objects to Dagger. It keeps ten providers, one for each constructor
 * argument, and touches none of them until get is called. get then resolves all ten and forwards
 * them through newInstance to the constructor. The argument order is the same in the constructor,
 * create, get and newInstance, so adding or reordering a dependency means changing all four
 * together.
 */
package com.zalvono.projectkailash.datasource.device;

import android.content.Context;

import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.mediawatcher.WatchingSrcHelper;
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig;
import com.zalvono.projectkailash.upload.datasource.MediaDatabaseHelper;
import com.zalvono.projectkailash.upload.datasource.UploadObjectBoxHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocalMappingManager_Factory implements Factory<LocalMappingManager> {
  /**
   * Held as providers rather than values, so each dependency is looked up on every get call and
   * not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  private final Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider;

  private final Provider<MediaDatabaseHelper> mediaDatabaseHelperProvider;

  private final Provider<WatchingSrcHelper> watchingSrcHelperProvider;

  /**
   * EditRecordHelper and DownloadRecordHelper live in this same package, so they need no import.
   */
  private final Provider<EditRecordHelper> editRecordHelperProvider;

  private final Provider<DownloadRecordHelper> downloadRecordHelperProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<PhotoBackupConfig> photoBackupConfigProvider;

  /**
   * Only stores the providers; nothing is checked here, so a null provider fails later, inside
   * get.
   */
  private LocalMappingManager_Factory(Provider<Context> contextProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ObjectBoxHelper> objectBoxHelperProvider,
      Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider,
      Provider<MediaDatabaseHelper> mediaDatabaseHelperProvider,
      Provider<WatchingSrcHelper> watchingSrcHelperProvider,
      Provider<EditRecordHelper> editRecordHelperProvider,
      Provider<DownloadRecordHelper> downloadRecordHelperProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PhotoBackupConfig> photoBackupConfigProvider) {
    this.contextProvider = contextProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.objectBoxHelperProvider = objectBoxHelperProvider;
    this.uploadObjectBoxHelperProvider = uploadObjectBoxHelperProvider;
    this.mediaDatabaseHelperProvider = mediaDatabaseHelperProvider;
    this.watchingSrcHelperProvider = watchingSrcHelperProvider;
    this.editRecordHelperProvider = editRecordHelperProvider;
    this.downloadRecordHelperProvider = downloadRecordHelperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.photoBackupConfigProvider = photoBackupConfigProvider;
  }

  /**
   * Resolves the providers left to right in argument order, from context through
   * photoBackupConfig, so any side effects of resolving them happen in that order; each call
   * yields a new LocalMappingManager, and if any provider throws, no manager is built.
   */
  @Override
  public LocalMappingManager get() {
    return newInstance(contextProvider.get(), connectionManagerProvider.get(), objectBoxHelperProvider.get(), uploadObjectBoxHelperProvider.get(), mediaDatabaseHelperProvider.get(), watchingSrcHelperProvider.get(), editRecordHelperProvider.get(), downloadRecordHelperProvider.get(), preferenceManagerProvider.get(), photoBackupConfigProvider.get());
  }

  /**
   * Static entry point because the constructor is private; all ten provider types are distinct, so
   * passing them in the wrong order fails to compile rather than wiring the wrong dependency.
   */
  public static LocalMappingManager_Factory create(Provider<Context> contextProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ObjectBoxHelper> objectBoxHelperProvider,
      Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider,
      Provider<MediaDatabaseHelper> mediaDatabaseHelperProvider,
      Provider<WatchingSrcHelper> watchingSrcHelperProvider,
      Provider<EditRecordHelper> editRecordHelperProvider,
      Provider<DownloadRecordHelper> downloadRecordHelperProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PhotoBackupConfig> photoBackupConfigProvider) {
    return new LocalMappingManager_Factory(contextProvider, connectionManagerProvider, objectBoxHelperProvider, uploadObjectBoxHelperProvider, mediaDatabaseHelperProvider, watchingSrcHelperProvider, editRecordHelperProvider, downloadRecordHelperProvider, preferenceManagerProvider, photoBackupConfigProvider);
  }

  /**
   * Builds the manager from ready values without touching any provider; get uses it, and callers
   * that already hold all ten dependencies can call it directly.
   */
  public static LocalMappingManager newInstance(Context context,
      ConnectionManager connectionManager, ObjectBoxHelper objectBoxHelper,
      UploadObjectBoxHelper uploadObjectBoxHelper, MediaDatabaseHelper mediaDatabaseHelper,
      WatchingSrcHelper watchingSrcHelper, EditRecordHelper editRecordHelper,
      DownloadRecordHelper downloadRecordHelper, PreferenceManager preferenceManager,
      PhotoBackupConfig photoBackupConfig) {
    return new LocalMappingManager(context, connectionManager, objectBoxHelper, uploadObjectBoxHelper, mediaDatabaseHelper, watchingSrcHelper, editRecordHelper, downloadRecordHelper, preferenceManager, photoBackupConfig);
  }
}
