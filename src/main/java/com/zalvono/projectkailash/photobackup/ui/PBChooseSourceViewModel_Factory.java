/*
 * Resolves one PBChooseSourceManager from its provider and hands it to the PBChooseSourceViewModel
 * constructor. create stores the provider, and newInstance builds from a manager already in hand.
 */
package com.zalvono.projectkailash.photobackup.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for PBChooseSourceViewModel: each get() builds a new instance from the providers.
 */
public final class PBChooseSourceViewModel_Factory implements Factory<PBChooseSourceViewModel> {
  private final Provider<PBChooseSourceManager> pBChooseSourceManagerProvider;

  private PBChooseSourceViewModel_Factory(Provider<PBChooseSourceManager> pBChooseSourceManagerProvider) {
    this.pBChooseSourceManagerProvider = pBChooseSourceManagerProvider;
  }

  @Override
  public PBChooseSourceViewModel get() {
    // The manager provider is queried per call, so its scope decides whether view models share one
    // manager.
    return newInstance(pBChooseSourceManagerProvider.get());
  }

  public static PBChooseSourceViewModel_Factory create(Provider<PBChooseSourceManager> pBChooseSourceManagerProvider) {
    return new PBChooseSourceViewModel_Factory(pBChooseSourceManagerProvider);
  }

  public static PBChooseSourceViewModel newInstance(PBChooseSourceManager pBChooseSourceManager) {
    return new PBChooseSourceViewModel(pBChooseSourceManager);
  }
}
