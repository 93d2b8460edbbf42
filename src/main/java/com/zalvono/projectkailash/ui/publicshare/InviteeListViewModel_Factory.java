/*
 * Builds InviteeListViewModel instances by resolving a user-box helper provider and a
 * sharing-manager provider on each get() call. It passes them to the two-argument constructor
 * through newInstance, which can also be called directly with ready-made dependencies.
 * SharingManager resolves without an import because it sits in this same package.
 */
package com.zalvono.projectkailash.ui.publicshare;

import com.zalvono.projectkailash.datasource.database.BSUserBoxHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InviteeListViewModel_Factory implements Factory<InviteeListViewModel> {
  private final Provider<BSUserBoxHelper> bsUserBoxHelperProvider;

  private final Provider<SharingManager> sharingManagerProvider;

  private InviteeListViewModel_Factory(Provider<BSUserBoxHelper> bsUserBoxHelperProvider,
      Provider<SharingManager> sharingManagerProvider) {
    this.bsUserBoxHelperProvider = bsUserBoxHelperProvider;
    this.sharingManagerProvider = sharingManagerProvider;
  }

  /**
   * No instance is cached, so each call produces a new view model.
   */
  @Override
  public InviteeListViewModel get() {
    return newInstance(bsUserBoxHelperProvider.get(), sharingManagerProvider.get());
  }

  public static InviteeListViewModel_Factory create(
      Provider<BSUserBoxHelper> bsUserBoxHelperProvider,
      Provider<SharingManager> sharingManagerProvider) {
    return new InviteeListViewModel_Factory(bsUserBoxHelperProvider, sharingManagerProvider);
  }

  public static InviteeListViewModel newInstance(BSUserBoxHelper bsUserBoxHelper,
      SharingManager sharingManager) {
    return new InviteeListViewModel(bsUserBoxHelper, sharingManager);
  }
}
