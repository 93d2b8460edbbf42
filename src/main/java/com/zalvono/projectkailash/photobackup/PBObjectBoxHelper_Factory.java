/*
 * Lets Dagger build PBObjectBoxHelper from six providers. create() stores them once. Each get()
 * asks every provider for a value and hands the six values to newInstance() in constructor order.
 * newInstance() can also be called directly with ready dependencies, which skips the providers
 * entirely.
 */
package com.zalvono.projectkailash.photobackup;

import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.database.BoxStoreHelper;
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import com.zalvono.projectkailash.upload.datasource.MediaDatabaseHelper;
import com.zalvono.projectkailash.upload.datasource.UploadObjectBoxHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for PBObjectBoxHelper: each get() builds a new instance from the providers.
 */
public final class PBObjectBoxHelper_Factory implements Factory<PBObjectBoxHelper> {
  /**
   * Feeds the photoBackupBoxStoreHelper constructor argument. Each field name mirrors the
   * parameter it fills, which is how the six providers line up with the constructor.
   */
  private final Provider<BoxStoreHelper> photoBackupBoxStoreHelperProvider;

  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  private final Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider;

  private final Provider<MediaDatabaseHelper> mediaDatabaseHelperProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<PhotoBackupConfig> photoBackupConfigProvider;

  /**
   * Private, so instances come only from create(). It only stores the providers and calls none of
   * them, so no dependency is built until get().
   */
  private PBObjectBoxHelper_Factory(Provider<BoxStoreHelper> photoBackupBoxStoreHelperProvider, Provider<ObjectBoxHelper> objectBoxHelperProvider, Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider, Provider<MediaDatabaseHelper> mediaDatabaseHelperProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<PhotoBackupConfig> photoBackupConfigProvider) {
    this.photoBackupBoxStoreHelperProvider = photoBackupBoxStoreHelperProvider;
    this.objectBoxHelperProvider = objectBoxHelperProvider;
    this.uploadObjectBoxHelperProvider = uploadObjectBoxHelperProvider;
    this.mediaDatabaseHelperProvider = mediaDatabaseHelperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.photoBackupConfigProvider = photoBackupConfigProvider;
  }

  @Override
  public PBObjectBoxHelper get() {
    // Argument order must match PBObjectBoxHelper's constructor: BoxStoreHelper, ObjectBoxHelper,
    // UploadObjectBoxHelper, MediaDatabaseHelper, PreferenceManager, PhotoBackupConfig. All six
    // types differ, so swapped providers fail at build time rather than at run time.
    return newInstance(photoBackupBoxStoreHelperProvider.get(), objectBoxHelperProvider.get(), uploadObjectBoxHelperProvider.get(), mediaDatabaseHelperProvider.get(), preferenceManagerProvider.get(), photoBackupConfigProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor parameters.
   */
  public static PBObjectBoxHelper_Factory create(Provider<BoxStoreHelper> photoBackupBoxStoreHelperProvider, Provider<ObjectBoxHelper> objectBoxHelperProvider, Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider, Provider<MediaDatabaseHelper> mediaDatabaseHelperProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<PhotoBackupConfig> photoBackupConfigProvider) {
    return new PBObjectBoxHelper_Factory(photoBackupBoxStoreHelperProvider, objectBoxHelperProvider, uploadObjectBoxHelperProvider, mediaDatabaseHelperProvider, preferenceManagerProvider, photoBackupConfigProvider);
  }

  public static PBObjectBoxHelper newInstance(BoxStoreHelper photoBackupBoxStoreHelper, ObjectBoxHelper objectBoxHelper, UploadObjectBoxHelper uploadObjectBoxHelper, MediaDatabaseHelper mediaDatabaseHelper, PreferenceManager preferenceManager, PhotoBackupConfig photoBackupConfig) {
    return new PBObjectBoxHelper(photoBackupBoxStoreHelper, objectBoxHelper, uploadObjectBoxHelper, mediaDatabaseHelper, preferenceManager, photoBackupConfig);
  }
}
