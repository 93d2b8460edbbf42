/*
 * Builds ThumbContributorStatusHelper from four providers: application context, upload task
 * manager, task queue and pref manager. create() stores them, and each get() resolves all four and
 * passes them to newInstance(), which calls the constructor. Building a helper registers a count
 * listener on the queue it receives, so each helper this factory makes stays subscribed to that
 * queue.
 */
package com.zalvono.projectkailash.thumbcontributor.ui;

import android.content.Context;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionPrefManager;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionTaskProvider;
import com.zalvono.projectkailash.upload.UploadTaskManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for ThumbContributorStatusHelper: each get() builds a new instance from the providers.
 */
public final class ThumbContributorStatusHelper_Factory implements Factory<ThumbContributorStatusHelper> {
  /**
   * Its value is passed as the helper's context argument.
   */
  private final Provider<Context> applicationProvider;

  /**
   * Supplies the upload task count used for the other-uploading flag.
   */
  private final Provider<UploadTaskManager> uploadTaskManagerProvider;

  /**
   * Supplies the queue whose size appears in every snapshot.
   */
  private final Provider<ThumbContributionTaskProvider> thumbContributionTaskProvider;

  /**
   * Supplies the enabled switch read by hasTask.
   */
  private final Provider<ThumbContributionPrefManager> thumbContributionPrefManagerProvider;

  /**
   * Keeps the providers unresolved until get().
   */
  private ThumbContributorStatusHelper_Factory(Provider<Context> applicationProvider, Provider<UploadTaskManager> uploadTaskManagerProvider, Provider<ThumbContributionTaskProvider> thumbContributionTaskProvider, Provider<ThumbContributionPrefManager> thumbContributionPrefManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.uploadTaskManagerProvider = uploadTaskManagerProvider;
    this.thumbContributionTaskProvider = thumbContributionTaskProvider;
    this.thumbContributionPrefManagerProvider = thumbContributionPrefManagerProvider;
  }

  /**
   * Each call returns a new helper. Its Handler is bound to the main looper, so get() may run off
   * the main thread.
   */
  @Override
  public ThumbContributorStatusHelper get() {
    return newInstance(applicationProvider.get(), uploadTaskManagerProvider.get(), thumbContributionTaskProvider.get(), thumbContributionPrefManagerProvider.get());
  }

  /**
   * The only way to build the factory, since the constructor is private.
   */
  public static ThumbContributorStatusHelper_Factory create(Provider<Context> applicationProvider, Provider<UploadTaskManager> uploadTaskManagerProvider, Provider<ThumbContributionTaskProvider> thumbContributionTaskProvider, Provider<ThumbContributionPrefManager> thumbContributionPrefManagerProvider) {
    return new ThumbContributorStatusHelper_Factory(applicationProvider, uploadTaskManagerProvider, thumbContributionTaskProvider, thumbContributionPrefManagerProvider);
  }

  /**
   * Builds the helper from ready dependencies; its count listener is registered all the same.
   */
  public static ThumbContributorStatusHelper newInstance(Context application, UploadTaskManager uploadTaskManager, ThumbContributionTaskProvider thumbContributionTask, ThumbContributionPrefManager thumbContributionPrefManager) {
    return new ThumbContributorStatusHelper(application, uploadTaskManager, thumbContributionTask, thumbContributionPrefManager);
  }
}
