/*
 * create wraps three providers. Each get resolves them and hands the values, in constructor order,
 * to newInstance, which calls OutOfSyncChangesViewModel's constructor. Nothing is cached here, so
 * whether instances share a dependency is up to the providers.
 */
package com.zalvono.projectkailash.ui.more.outofsyncchanges;

import com.zalvono.projectkailash.datasource.ImageRepository;
import com.zalvono.projectkailash.datasource.SelectionModeManager;
import com.zalvono.projectkailash.ui.more.outofsyncchanges.datasource.OutOfSyncChangesManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for OutOfSyncChangesViewModel: each get() builds a new instance from the providers.
 */
public final class OutOfSyncChangesViewModel_Factory implements Factory<OutOfSyncChangesViewModel> {
  /**
   * The repository is the one the view model uses on the IO dispatcher when ignoring items.
   */
  private final Provider<ImageRepository> imageRepositoryProvider;

  /**
   * The manager supplies the view model's list LiveData, its items and its selected-state checks.
   */
  private final Provider<OutOfSyncChangesManager> outOfSyncChangesManagerProvider;

  /**
   * The view model asks this for the selection data source of its key.
   */
  private final Provider<SelectionModeManager> selectionModeManagerProvider;

  /**
   * Private, so instances come only through create.
   */
  private OutOfSyncChangesViewModel_Factory(Provider<ImageRepository> imageRepositoryProvider, Provider<OutOfSyncChangesManager> outOfSyncChangesManagerProvider, Provider<SelectionModeManager> selectionModeManagerProvider) {
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.outOfSyncChangesManagerProvider = outOfSyncChangesManagerProvider;
    this.selectionModeManagerProvider = selectionModeManagerProvider;
  }

  @Override
  public OutOfSyncChangesViewModel get() {
    // The order matters: repository, manager, selection manager, matching the constructor.
    return newInstance(imageRepositoryProvider.get(), outOfSyncChangesManagerProvider.get(), selectionModeManagerProvider.get());
  }

  public static OutOfSyncChangesViewModel_Factory create(Provider<ImageRepository> imageRepositoryProvider, Provider<OutOfSyncChangesManager> outOfSyncChangesManagerProvider, Provider<SelectionModeManager> selectionModeManagerProvider) {
    return new OutOfSyncChangesViewModel_Factory(imageRepositoryProvider, outOfSyncChangesManagerProvider, selectionModeManagerProvider);
  }

  /**
   * Builds the view model from values already in hand, without providers.
   */
  public static OutOfSyncChangesViewModel newInstance(ImageRepository imageRepository, OutOfSyncChangesManager outOfSyncChangesManager, SelectionModeManager selectionModeManager) {
    return new OutOfSyncChangesViewModel(imageRepository, outOfSyncChangesManager, selectionModeManager);
  }
}
