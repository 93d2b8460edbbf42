/*
 * Builds MoreTabViewModel instances from four providers held in final fields. get() resolves every
 * provider at call time and hands the results to newInstance in constructor order: the query
 * helper, settings manager, preference manager and repository. Each get() call yields a fresh view
 * model, because nothing here caches the result.
 */
package com.zalvono.projectkailash.ui.more;

import com.zalvono.projectkailash.datasource.BSRepository;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.datasource.UserSettingsQueryHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MoreTabViewModel_Factory implements Factory<MoreTabViewModel> {
  private final Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<BSRepository> bsRepositoryProvider;

  /**
   * Private, so instances come only from create, which forwards the four providers unchanged.
   */
  private MoreTabViewModel_Factory(
      Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<BSRepository> bsRepositoryProvider) {
    this.userSettingsQueryHelperProvider = userSettingsQueryHelperProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.bsRepositoryProvider = bsRepositoryProvider;
  }

  /**
   * The providers are resolved again on every call, so a view model built later may receive
   * different dependency instances than an earlier one if the providers are unscoped.
   */
  @Override
  public MoreTabViewModel get() {
    return newInstance(userSettingsQueryHelperProvider.get(), userSettingsManagerProvider.get(), preferenceManagerProvider.get(), bsRepositoryProvider.get());
  }

  public static MoreTabViewModel_Factory create(
      Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<BSRepository> bsRepositoryProvider) {
    return new MoreTabViewModel_Factory(userSettingsQueryHelperProvider, userSettingsManagerProvider, preferenceManagerProvider, bsRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model directly, without
   * going through any provider.
   */
  public static MoreTabViewModel newInstance(UserSettingsQueryHelper userSettingsQueryHelper,
      UserSettingsManager userSettingsManager, PreferenceManager preferenceManager,
      BSRepository bsRepository) {
    return new MoreTabViewModel(userSettingsQueryHelper, userSettingsManager, preferenceManager, bsRepository);
  }
}
