/*
 * Builds SearchViewModel objects from three stored providers. create wraps the providers in a
 * factory. Each get() takes one value from every provider and passes them, in constructor order,
 * to newInstance. newInstance can also be called directly with arguments already in hand, which
 * skips the providers.
 */
package com.zalvono.projectkailash.ui.search;

import com.zalvono.projectkailash.datasource.SearchRepository;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.ui.lightbox.LightboxViewPositionHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchRepository> searchRepoProvider;

  private final Provider<LightboxViewPositionHelper> lightboxViewPositionHelperProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private SearchViewModel_Factory(Provider<SearchRepository> searchRepoProvider,
      Provider<LightboxViewPositionHelper> lightboxViewPositionHelperProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider) {
    this.searchRepoProvider = searchRepoProvider;
    this.lightboxViewPositionHelperProvider = lightboxViewPositionHelperProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
  }

  @Override
  public SearchViewModel get() {
    // Calls each provider's get() again on every invocation, so two calls build two separate
    // SearchViewModel objects. Whether those objects share their three arguments depends only on
    // what the providers return.
    return newInstance(searchRepoProvider.get(), lightboxViewPositionHelperProvider.get(), userSettingsManagerProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to get a factory. It stores the providers
   * and calls none of them.
   */
  public static SearchViewModel_Factory create(Provider<SearchRepository> searchRepoProvider,
      Provider<LightboxViewPositionHelper> lightboxViewPositionHelperProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider) {
    return new SearchViewModel_Factory(searchRepoProvider, lightboxViewPositionHelperProvider, userSettingsManagerProvider);
  }

  public static SearchViewModel newInstance(SearchRepository searchRepo,
      LightboxViewPositionHelper lightboxViewPositionHelper,
      UserSettingsManager userSettingsManager) {
    return new SearchViewModel(searchRepo, lightboxViewPositionHelper, userSettingsManager);
  }
}
