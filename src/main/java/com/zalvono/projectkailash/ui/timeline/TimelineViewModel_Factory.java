/*
 * Creates TimelineViewModel objects for Dagger from eight providers, one per constructor
 * parameter. create stores the providers without calling them. get pulls one value from each
 * provider and passes the values to newInstance, which calls the constructor directly, so code
 * outside the graph can also build the view model from ready objects. The factory holds no state
 * beyond the providers, so it can be shared and called any number of times.
 */
package com.zalvono.projectkailash.ui.timeline;

import com.zalvono.projectkailash.datasource.ImageRepository;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.ui.lightbox.LightboxViewPositionHelper;
import com.zalvono.projectkailash.upload.UploadTaskManager;
import com.zalvono.projectkailash.upload.datasource.timelineicon.UploadIconStateMediator;
import com.zalvono.projectkailash.util.LoadingPanelHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for TimelineViewModel: each get() builds a new instance from the providers.
 */
public final class TimelineViewModel_Factory implements Factory<TimelineViewModel> {
  /**
   * The providers are held, not their values, so nothing is resolved until get runs, and each call
   * uses whatever the provider hands out at that moment.
   */
  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<LoadingPanelHelper> loadingPanelHelperProvider;

  /**
   * Supplies the TimelineFragmentDirtyHelper that becomes the third constructor argument.
   */
  private final Provider<TimelineFragmentDirtyHelper> loadingPanelHelper2Provider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<LightboxViewPositionHelper> lightboxViewPositionHelperProvider;

  private final Provider<UploadTaskManager> uploadTaskManagerProvider;

  private final Provider<UploadIconStateMediator> uploadIconStateMediatorProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  /**
   * Private, so create is the only way to build the factory. create passes the providers by
   * position, so the parameter order here must match the field assignments below.
   */
  private TimelineViewModel_Factory(Provider<ImageRepository> imageRepositoryProvider, Provider<LoadingPanelHelper> loadingPanelHelperProvider, Provider<TimelineFragmentDirtyHelper> loadingPanelHelper2Provider, Provider<PreferenceManager> preferenceManagerProvider, Provider<LightboxViewPositionHelper> lightboxViewPositionHelperProvider, Provider<UploadTaskManager> uploadTaskManagerProvider, Provider<UploadIconStateMediator> uploadIconStateMediatorProvider, Provider<UserSettingsManager> userSettingsManagerProvider) {
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.loadingPanelHelperProvider = loadingPanelHelperProvider;
    this.loadingPanelHelper2Provider = loadingPanelHelper2Provider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.lightboxViewPositionHelperProvider = lightboxViewPositionHelperProvider;
    this.uploadTaskManagerProvider = uploadTaskManagerProvider;
    this.uploadIconStateMediatorProvider = uploadIconStateMediatorProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
  }

  @Override
  public TimelineViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order,
    // from ImageRepository first to UserSettingsManager last. If one provider throws, the later
    // ones are not asked and no view model is built.
    return newInstance(imageRepositoryProvider.get(), loadingPanelHelperProvider.get(), loadingPanelHelper2Provider.get(), preferenceManagerProvider.get(), lightboxViewPositionHelperProvider.get(), uploadTaskManagerProvider.get(), uploadIconStateMediatorProvider.get(), userSettingsManagerProvider.get());
  }

  /**
   * Only wraps the providers, so it is cheap and performs no injection.
   */
  public static TimelineViewModel_Factory create(Provider<ImageRepository> imageRepositoryProvider, Provider<LoadingPanelHelper> loadingPanelHelperProvider, Provider<TimelineFragmentDirtyHelper> loadingPanelHelper2Provider, Provider<PreferenceManager> preferenceManagerProvider, Provider<LightboxViewPositionHelper> lightboxViewPositionHelperProvider, Provider<UploadTaskManager> uploadTaskManagerProvider, Provider<UploadIconStateMediator> uploadIconStateMediatorProvider, Provider<UserSettingsManager> userSettingsManagerProvider) {
    return new TimelineViewModel_Factory(imageRepositoryProvider, loadingPanelHelperProvider, loadingPanelHelper2Provider, preferenceManagerProvider, lightboxViewPositionHelperProvider, uploadTaskManagerProvider, uploadIconStateMediatorProvider, userSettingsManagerProvider);
  }

  /**
   * Builds the view model from objects that are already resolved, in the same order get uses. Each
   * call yields a new TimelineViewModel.
   */
  public static TimelineViewModel newInstance(ImageRepository imageRepository, LoadingPanelHelper loadingPanelHelper, TimelineFragmentDirtyHelper loadingPanelHelper2, PreferenceManager preferenceManager, LightboxViewPositionHelper lightboxViewPositionHelper, UploadTaskManager uploadTaskManager, UploadIconStateMediator uploadIconStateMediator, UserSettingsManager userSettingsManager) {
    return new TimelineViewModel(imageRepository, loadingPanelHelper, loadingPanelHelper2, preferenceManager, lightboxViewPositionHelper, uploadTaskManager, uploadIconStateMediator, userSettingsManager);
  }
}
