/*
 * Builds LogoutCleanHelper.LogoutCleanHelperImpl instances for a Dagger graph from thirteen
 * providers, one per constructor dependency. create stores the providers once. Each later call to
 * get resolves every provider a single time, in declaration order, and passes the results to
 * newInstance, which calls the nested class's constructor. Apart from those final provider
 * references the factory keeps no state, and it does not cache what it builds.
 */
package com.zalvono.projectkailash.util;

import android.content.Context;

import com.zalvono.projectkailash.chromecast.ChromecastHelper;
import com.zalvono.projectkailash.datasource.BSRepository;
import com.zalvono.projectkailash.datasource.CertificateManager;
import com.zalvono.projectkailash.datasource.ImageRepository;
import com.zalvono.projectkailash.datasource.SortingManager;
import com.zalvono.projectkailash.datasource.ThumbCacheManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.datasource.network.MobileCompatibilityManager;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionTaskProvider;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributor;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper;
import com.zalvono.projectkailash.upload.UploadTaskManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogoutCleanHelper_LogoutCleanHelperImpl_Factory implements Factory<LogoutCleanHelper.LogoutCleanHelperImpl> {
  /**
   * Each provider field maps one to one, by position, onto a constructor parameter of
   * LogoutCleanHelperImpl; the fields are final and are only read, never reassigned, after
   * construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<UploadTaskManager> uploadTaskManagerProvider;

  private final Provider<SortingManager> sortingManagerProvider;

  private final Provider<ThumbCacheManager> thumbCacheManagerProvider;

  private final Provider<ThumbContributor> thumbContributorProvider;

  /**
   * Despite its name, this field is itself a Provider, and its get yields a
   * ThumbContributionTaskProvider; newInstance receives that resolved object under the same name.
   */
  private final Provider<ThumbContributionTaskProvider> thumbContributionTaskProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<ChromecastHelper> chromecastHelperProvider;

  private final Provider<MobileCompatibilityManager> mobileCompatibilityManagerProvider;

  private final Provider<CertificateManager> certificateManagerProvider;

  private final Provider<AmeDefectHelper> ameDefectHelperProvider;

  /**
   * Supplies the BSRepository that newInstance receives as bsRepository, the last constructor
   * argument.
   */
  private final Provider<BSRepository> bsRepoProvider;

  /**
   * Private so that callers go through create; it only stores references and resolves nothing, so
   * no dependency is created until get runs.
   */
  private LogoutCleanHelper_LogoutCleanHelperImpl_Factory(Provider<Context> contextProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<UploadTaskManager> uploadTaskManagerProvider,
      Provider<SortingManager> sortingManagerProvider,
      Provider<ThumbCacheManager> thumbCacheManagerProvider,
      Provider<ThumbContributor> thumbContributorProvider,
      Provider<ThumbContributionTaskProvider> thumbContributionTaskProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<MobileCompatibilityManager> mobileCompatibilityManagerProvider,
      Provider<CertificateManager> certificateManagerProvider,
      Provider<AmeDefectHelper> ameDefectHelperProvider, Provider<BSRepository> bsRepoProvider) {
    this.contextProvider = contextProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.uploadTaskManagerProvider = uploadTaskManagerProvider;
    this.sortingManagerProvider = sortingManagerProvider;
    this.thumbCacheManagerProvider = thumbCacheManagerProvider;
    this.thumbContributorProvider = thumbContributorProvider;
    this.thumbContributionTaskProvider = thumbContributionTaskProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.chromecastHelperProvider = chromecastHelperProvider;
    this.mobileCompatibilityManagerProvider = mobileCompatibilityManagerProvider;
    this.certificateManagerProvider = certificateManagerProvider;
    this.ameDefectHelperProvider = ameDefectHelperProvider;
    this.bsRepoProvider = bsRepoProvider;
  }

  @Override
  public LogoutCleanHelper.LogoutCleanHelperImpl get() {
    // Arguments are evaluated left to right, so a provider that throws stops the call before any
    // later provider is asked and before a helper is constructed.
    return newInstance(contextProvider.get(), imageRepositoryProvider.get(), uploadTaskManagerProvider.get(), sortingManagerProvider.get(), thumbCacheManagerProvider.get(), thumbContributorProvider.get(), thumbContributionTaskProvider.get(), userSettingsManagerProvider.get(), chromecastHelperProvider.get(), mobileCompatibilityManagerProvider.get(), certificateManagerProvider.get(), ameDefectHelperProvider.get(), bsRepoProvider.get());
  }

  /**
   * Static entry point that wraps the thirteen providers in a new factory without resolving any of
   * them.
   */
  public static LogoutCleanHelper_LogoutCleanHelperImpl_Factory create(
      Provider<Context> contextProvider, Provider<ImageRepository> imageRepositoryProvider,
      Provider<UploadTaskManager> uploadTaskManagerProvider,
      Provider<SortingManager> sortingManagerProvider,
      Provider<ThumbCacheManager> thumbCacheManagerProvider,
      Provider<ThumbContributor> thumbContributorProvider,
      Provider<ThumbContributionTaskProvider> thumbContributionTaskProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<MobileCompatibilityManager> mobileCompatibilityManagerProvider,
      Provider<CertificateManager> certificateManagerProvider,
      Provider<AmeDefectHelper> ameDefectHelperProvider, Provider<BSRepository> bsRepoProvider) {
    return new LogoutCleanHelper_LogoutCleanHelperImpl_Factory(contextProvider, imageRepositoryProvider, uploadTaskManagerProvider, sortingManagerProvider, thumbCacheManagerProvider, thumbContributorProvider, thumbContributionTaskProvider, userSettingsManagerProvider, chromecastHelperProvider, mobileCompatibilityManagerProvider, certificateManagerProvider, ameDefectHelperProvider, bsRepoProvider);
  }

  /**
   * Constructs the nested helper directly from already resolved values. get depends on this
   * method, so the parameter list here, the argument list in get and the LogoutCleanHelperImpl
   * constructor must all keep the same order and types.
   */
  public static LogoutCleanHelper.LogoutCleanHelperImpl newInstance(Context context,
      ImageRepository imageRepository, UploadTaskManager uploadTaskManager,
      SortingManager sortingManager, ThumbCacheManager thumbCacheManager,
      ThumbContributor thumbContributor, ThumbContributionTaskProvider thumbContributionTaskProvider,
      UserSettingsManager userSettingsManager, ChromecastHelper chromecastHelper,
      MobileCompatibilityManager mobileCompatibilityManager,
      CertificateManager certificateManager, AmeDefectHelper ameDefectHelper,
      BSRepository bsRepository) {
    return new LogoutCleanHelper.LogoutCleanHelperImpl(context, imageRepository, uploadTaskManager, sortingManager, thumbCacheManager, thumbContributor, thumbContributionTaskProvider, userSettingsManager, chromecastHelper, mobileCompatibilityManager, certificateManager, ameDefectHelper, bsRepository);
  }
}
