/*
 * Builds AccountPermissionViewModel from a SharingManager provider: create() stores the provider,
 * and get() asks it for a manager and passes that through newInstance() to the constructor.
 */
package com.zalvono.projectkailash.ui.publicshare;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates AccountPermissionViewModel; each get() returns a new view model.
 */
public final class AccountPermissionViewModel_Factory implements Factory<AccountPermissionViewModel> {
  private final Provider<SharingManager> sharingManagerProvider;

  private AccountPermissionViewModel_Factory(Provider<SharingManager> sharingManagerProvider) {
    this.sharingManagerProvider = sharingManagerProvider;
  }

  @Override
  public AccountPermissionViewModel get() {
    // The provider is asked on every call, so whether view models share one manager depends on
    // what it returns.
    return newInstance(sharingManagerProvider.get());
  }

  public static AccountPermissionViewModel_Factory create(Provider<SharingManager> sharingManagerProvider) {
    return new AccountPermissionViewModel_Factory(sharingManagerProvider);
  }

  public static AccountPermissionViewModel newInstance(SharingManager sharingManager) {
    return new AccountPermissionViewModel(sharingManager);
  }
}
