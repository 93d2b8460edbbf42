/*
 * Builds ThumbContributor from six providers: settings, completion helper, task queue, certificate
 * manager, connection and status helper. create() stores them unresolved, and each get() resolves
 * all six and passes them to newInstance(), which calls the constructor. Building a contributor
 * has a side effect, because its init registers a count listener on the task provider it receives.
 */
package com.zalvono.projectkailash.thumbcontributor;

import com.zalvono.projectkailash.datasource.CertificateManager;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.thumbcontributor.ui.ThumbContributorStatusHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for ThumbContributor: each get() builds a new instance from the providers.
 */
public final class ThumbContributor_Factory implements Factory<ThumbContributor> {
  /**
   * Supplies the settings whose enabled switch gates tryStart() and whose Wi-Fi-only flag is
   * checked before each task.
   */
  private final Provider<ThumbContributionPrefManager> thumbContributionPrefManagerProvider;

  /**
   * Supplies the helper told after each successful upload.
   */
  private final Provider<ThumbContributionTaskCompletedHelper> thumbContributionTaskCompletedHelperProvider;

  /**
   * Supplies the queue the contributor works through; its count changes can start a run.
   */
  private final Provider<ThumbContributionTaskProvider> thumbContributionTaskProvider;

  /**
   * Supplies the manager that receives certificate errors from a failed task.
   */
  private final Provider<CertificateManager> certificateManagerProvider;

  /**
   * Supplies the connection used for the network check, the download and the upload.
   */
  private final Provider<ConnectionManager> connectionManagerProvider;

  /**
   * Supplies the helper to which every run status is published.
   */
  private final Provider<ThumbContributorStatusHelper> thumbContributorStatusHelperProvider;

  /**
   * Only create() calls this, and no provider is touched until get().
   */
  private ThumbContributor_Factory(Provider<ThumbContributionPrefManager> thumbContributionPrefManagerProvider, Provider<ThumbContributionTaskCompletedHelper> thumbContributionTaskCompletedHelperProvider, Provider<ThumbContributionTaskProvider> thumbContributionTaskProvider, Provider<CertificateManager> certificateManagerProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<ThumbContributorStatusHelper> thumbContributorStatusHelperProvider) {
    this.thumbContributionPrefManagerProvider = thumbContributionPrefManagerProvider;
    this.thumbContributionTaskCompletedHelperProvider = thumbContributionTaskCompletedHelperProvider;
    this.thumbContributionTaskProvider = thumbContributionTaskProvider;
    this.certificateManagerProvider = certificateManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.thumbContributorStatusHelperProvider = thumbContributorStatusHelperProvider;
  }

  /**
   * Each call returns a new contributor, and each new one adds its own count listener to the task
   * provider. Repeated calls therefore leave several listeners that can each start a job.
   */
  @Override
  public ThumbContributor get() {
    return newInstance(thumbContributionPrefManagerProvider.get(), thumbContributionTaskCompletedHelperProvider.get(), thumbContributionTaskProvider.get(), certificateManagerProvider.get(), connectionManagerProvider.get(), thumbContributorStatusHelperProvider.get());
  }

  /**
   * Wraps the providers without resolving them.
   */
  public static ThumbContributor_Factory create(Provider<ThumbContributionPrefManager> thumbContributionPrefManagerProvider, Provider<ThumbContributionTaskCompletedHelper> thumbContributionTaskCompletedHelperProvider, Provider<ThumbContributionTaskProvider> thumbContributionTaskProvider, Provider<CertificateManager> certificateManagerProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<ThumbContributorStatusHelper> thumbContributorStatusHelperProvider) {
    return new ThumbContributor_Factory(thumbContributionPrefManagerProvider, thumbContributionTaskCompletedHelperProvider, thumbContributionTaskProvider, certificateManagerProvider, connectionManagerProvider, thumbContributorStatusHelperProvider);
  }

  /**
   * Builds the contributor from ready dependencies; the count listener is still registered.
   */
  public static ThumbContributor newInstance(ThumbContributionPrefManager thumbContributionPrefManager, ThumbContributionTaskCompletedHelper thumbContributionTaskCompletedHelper, ThumbContributionTaskProvider thumbContributionTask, CertificateManager certificateManager, ConnectionManager connectionManager, ThumbContributorStatusHelper thumbContributorStatusHelper) {
    return new ThumbContributor(thumbContributionPrefManager, thumbContributionTaskCompletedHelper, thumbContributionTask, certificateManager, connectionManager, thumbContributorStatusHelper);
  }
}
