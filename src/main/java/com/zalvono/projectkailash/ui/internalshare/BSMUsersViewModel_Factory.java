/*
 * Builds BSMUsersViewModel instances from a BSUserBoxHelper and a SharingManager. get reads both
 * providers and passes the values to newInstance, which calls the view model's constructor. create
 * is how the factory itself is obtained.
 */
package com.zalvono.projectkailash.ui.internalshare;

import com.zalvono.projectkailash.datasource.database.BSUserBoxHelper;
import com.zalvono.projectkailash.ui.publicshare.SharingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BSMUsersViewModel_Factory implements Factory<BSMUsersViewModel> {
  private final Provider<BSUserBoxHelper> bsUserBoxHelperProvider;

  private final Provider<SharingManager> sharingManagerProvider;

  private BSMUsersViewModel_Factory(Provider<BSUserBoxHelper> bsUserBoxHelperProvider,
      Provider<SharingManager> sharingManagerProvider) {
    this.bsUserBoxHelperProvider = bsUserBoxHelperProvider;
    this.sharingManagerProvider = sharingManagerProvider;
  }

  @Override
  public BSMUsersViewModel get() {
    // Each call builds a new view model and makes two provider lookups; this factory caches
    // nothing.
    return newInstance(bsUserBoxHelperProvider.get(), sharingManagerProvider.get());
  }

  public static BSMUsersViewModel_Factory create(
      Provider<BSUserBoxHelper> bsUserBoxHelperProvider,
      Provider<SharingManager> sharingManagerProvider) {
    return new BSMUsersViewModel_Factory(bsUserBoxHelperProvider, sharingManagerProvider);
  }

  public static BSMUsersViewModel newInstance(BSUserBoxHelper bsUserBoxHelper,
      SharingManager sharingManager) {
    return new BSMUsersViewModel(bsUserBoxHelper, sharingManager);
  }
}
