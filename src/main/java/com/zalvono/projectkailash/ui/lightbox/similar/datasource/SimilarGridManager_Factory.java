/*
 * Builds SimilarGridManager for Dagger from a provider of SimilarRepository and a provider of
 * SelectionModeManager. create stores both without calling them. get() asks the repository
 * provider first, then the other, and passes both values to newInstance, which calls the
 * constructor. Each get() call builds a new manager, since this class keeps none.
 */
package com.zalvono.projectkailash.ui.lightbox.similar.datasource;

import com.zalvono.projectkailash.datasource.SelectionModeManager;
import com.zalvono.projectkailash.datasource.SimilarRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for SimilarGridManager: each get() builds a new instance from the providers.
 */
public final class SimilarGridManager_Factory implements Factory<SimilarGridManager> {
  private final Provider<SimilarRepository> similarRepositoryProvider;

  private final Provider<SelectionModeManager> selectionModeManagerProvider;

  private SimilarGridManager_Factory(Provider<SimilarRepository> similarRepositoryProvider, Provider<SelectionModeManager> selectionModeManagerProvider) {
    this.similarRepositoryProvider = similarRepositoryProvider;
    this.selectionModeManagerProvider = selectionModeManagerProvider;
  }

  @Override
  public SimilarGridManager get() {
    return newInstance(similarRepositoryProvider.get(), selectionModeManagerProvider.get());
  }

  public static SimilarGridManager_Factory create(Provider<SimilarRepository> similarRepositoryProvider, Provider<SelectionModeManager> selectionModeManagerProvider) {
    return new SimilarGridManager_Factory(similarRepositoryProvider, selectionModeManagerProvider);
  }

  /**
   * Takes resolved values, for callers without providers. The argument order matches the
   * constructor.
   */
  public static SimilarGridManager newInstance(SimilarRepository similarRepository, SelectionModeManager selectionModeManager) {
    return new SimilarGridManager(similarRepository, selectionModeManager);
  }
}
