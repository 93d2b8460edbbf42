/*
 * Supplies ProviderManager to Dagger from six providers. create stores the providers untouched.
 * get resolves them in constructor order and passes the results to newInstance, which calls the
 * constructor. The factory caches nothing and builds a new ProviderManager on every get, so
 * keeping the one instance that @Singleton on ProviderManager asks for depends on how the
 * component uses this factory.
 */
package com.zalvono.projectkailash.upload;

import com.zalvono.projectkailash.upload.datasource.FastlaneUploadProvider;
import com.zalvono.projectkailash.upload.datasource.PhotoBackupProvider;
import com.zalvono.projectkailash.upload.datasource.StdUploadProvider;
import com.zalvono.projectkailash.upload.datasource.UploadObjectBoxHelper;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper;
import com.zalvono.projectkailash.util.firebase.PeriodUserDataHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for ProviderManager: each get() builds a new instance from the providers.
 */
public final class ProviderManager_Factory implements Factory<ProviderManager> {
  /**
   * Feeds the first constructor argument. getProviders also returns this provider first in the
   * list it gives the uploader.
   */
  private final Provider<FastlaneUploadProvider> fastlaneUploadProvider;

  private final Provider<StdUploadProvider> stdUploadProvider;

  private final Provider<PhotoBackupProvider> photoBackupProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private final Provider<PeriodUserDataHelper> periodUserDataHelperProvider;

  private final Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider;

  /**
   * Private, so create is the only way in. create passes the six providers by position, so both
   * parameter lists must keep the same order.
   */
  private ProviderManager_Factory(Provider<FastlaneUploadProvider> fastlaneUploadProvider, Provider<StdUploadProvider> stdUploadProvider, Provider<PhotoBackupProvider> photoBackupProvider, Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider, Provider<PeriodUserDataHelper> periodUserDataHelperProvider, Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider) {
    this.fastlaneUploadProvider = fastlaneUploadProvider;
    this.stdUploadProvider = stdUploadProvider;
    this.photoBackupProvider = photoBackupProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.periodUserDataHelperProvider = periodUserDataHelperProvider;
    this.uploadObjectBoxHelperProvider = uploadObjectBoxHelperProvider;
  }

  @Override
  public ProviderManager get() {
    // Arguments are evaluated left to right, so the three task providers are asked first and
    // UploadObjectBoxHelper last. Building the manager does not touch the database helper yet,
    // because resetRunningToWaiting runs only when getProviders is called.
    return newInstance(fastlaneUploadProvider.get(), stdUploadProvider.get(), photoBackupProvider.get(), firebaseAnalyticsHelperProvider.get(), periodUserDataHelperProvider.get(), uploadObjectBoxHelperProvider.get());
  }

  public static ProviderManager_Factory create(Provider<FastlaneUploadProvider> fastlaneUploadProvider, Provider<StdUploadProvider> stdUploadProvider, Provider<PhotoBackupProvider> photoBackupProvider, Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider, Provider<PeriodUserDataHelper> periodUserDataHelperProvider, Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider) {
    return new ProviderManager_Factory(fastlaneUploadProvider, stdUploadProvider, photoBackupProvider, firebaseAnalyticsHelperProvider, periodUserDataHelperProvider, uploadObjectBoxHelperProvider);
  }

  /**
   * Builds a ProviderManager from ready objects without going through providers.
   */
  public static ProviderManager newInstance(FastlaneUploadProvider fastlaneUpload, StdUploadProvider stdUpload, PhotoBackupProvider photoBackup, FirebaseAnalyticsHelper firebaseAnalyticsHelper, PeriodUserDataHelper periodUserDataHelper, UploadObjectBoxHelper uploadObjectBoxHelper) {
    return new ProviderManager(fastlaneUpload, stdUpload, photoBackup, firebaseAnalyticsHelper, periodUserDataHelper, uploadObjectBoxHelper);
  }
}
