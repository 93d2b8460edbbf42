/*
 * Builds UploadTaskConverter objects for a Dagger graph by holding one Provider per constructor
 * dependency and resolving them only on demand. The graph calls create once with eleven providers,
 * then calls get whenever a converter is needed. get pulls one value from each provider and hands
 * them to newInstance, which is the only place here that invokes the converter's constructor. The
 * providers are the factory's only state and are fixed once create returns.
 */
package com.zalvono.projectkailash.upload.datasource;

import android.content.Context;

import com.zalvono.projectkailash.datasource.CertificateManager;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.datasource.device.LocalMappingManager;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.upload.UploadTaskManager;
import com.zalvono.projectkailash.upload.datasource.timelineicon.UploadIconStateMediator;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UploadTaskConverter_Factory implements Factory<UploadTaskConverter> {
  /**
   * Each of the eleven provider fields feeds exactly one constructor argument of
   * UploadTaskConverter. The providers themselves are stored rather than their values, so
   * dependencies are resolved at get time, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CertificateManager> certificateManagerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<UploadTaskManager> uploadTaskManagerProvider;

  private final Provider<UploadTaskCompletedHelper> uploadResultHelperProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<LocalMappingManager> localMappingManagerProvider;

  private final Provider<MediaDatabaseHelper> mediaDatabaseHelperProvider;

  private final Provider<UploadIconStateMediator> uploadIconStateMediatorProvider;

  /**
   * Private so that create is the sole way to obtain the factory; it only stores the providers and
   * calls none of them, so building the factory triggers no dependency work.
   */
  private UploadTaskConverter_Factory(Provider<Context> contextProvider,
      Provider<CertificateManager> certificateManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UploadTaskManager> uploadTaskManagerProvider,
      Provider<UploadTaskCompletedHelper> uploadResultHelperProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<LocalMappingManager> localMappingManagerProvider,
      Provider<MediaDatabaseHelper> mediaDatabaseHelperProvider,
      Provider<UploadIconStateMediator> uploadIconStateMediatorProvider) {
    this.contextProvider = contextProvider;
    this.certificateManagerProvider = certificateManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.uploadTaskManagerProvider = uploadTaskManagerProvider;
    this.uploadResultHelperProvider = uploadResultHelperProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.localMappingManagerProvider = localMappingManagerProvider;
    this.mediaDatabaseHelperProvider = mediaDatabaseHelperProvider;
    this.uploadIconStateMediatorProvider = uploadIconStateMediatorProvider;
  }

  @Override
  public UploadTaskConverter get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order listed;
    // if one throws, the later ones are never asked and no converter is built.
    return newInstance(contextProvider.get(), certificateManagerProvider.get(), connectionManagerProvider.get(), firebaseAnalyticsHelperProvider.get(), preferenceManagerProvider.get(), uploadTaskManagerProvider.get(), uploadResultHelperProvider.get(), userSettingsManagerProvider.get(), localMappingManagerProvider.get(), mediaDatabaseHelperProvider.get(), uploadIconStateMediatorProvider.get());
  }

  /**
   * Static entry point for the graph; it takes the eleven providers without calling any of them,
   * leaving all resolution to get.
   */
  public static UploadTaskConverter_Factory create(
      Provider<Context> contextProvider,
      Provider<CertificateManager> certificateManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UploadTaskManager> uploadTaskManagerProvider,
      Provider<UploadTaskCompletedHelper> uploadResultHelperProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<LocalMappingManager> localMappingManagerProvider,
      Provider<MediaDatabaseHelper> mediaDatabaseHelperProvider,
      Provider<UploadIconStateMediator> uploadIconStateMediatorProvider) {
    return new UploadTaskConverter_Factory(contextProvider, certificateManagerProvider, connectionManagerProvider, firebaseAnalyticsHelperProvider, preferenceManagerProvider, uploadTaskManagerProvider, uploadResultHelperProvider, userSettingsManagerProvider, localMappingManagerProvider, mediaDatabaseHelperProvider, uploadIconStateMediatorProvider);
  }

  /**
   * Builds a converter straight from ready values, bypassing the providers. Because get funnels
   * through this method, any change to UploadTaskConverter's constructor parameters must be
   * mirrored both here and in get's argument list, in the same order.
   */
  public static UploadTaskConverter newInstance(Context context,
      CertificateManager certificateManager, ConnectionManager connectionManager,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper, PreferenceManager preferenceManager,
      UploadTaskManager uploadTaskManager, UploadTaskCompletedHelper uploadResultHelper,
      UserSettingsManager userSettingsManager, LocalMappingManager localMappingManager,
      MediaDatabaseHelper mediaDatabaseHelper, UploadIconStateMediator uploadIconStateMediator) {
    return new UploadTaskConverter(context, certificateManager, connectionManager, firebaseAnalyticsHelper, preferenceManager, uploadTaskManager, uploadResultHelper, userSettingsManager, localMappingManager, mediaDatabaseHelper, uploadIconStateMediator);
  }
}
