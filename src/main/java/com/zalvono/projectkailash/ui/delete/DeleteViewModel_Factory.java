/*
 * Stores three providers, one per DeleteViewModel dependency. Each get draws one value from each
 * in constructor order (image repository, selection mode manager, search repository) before
 * calling newInstance.
 */
package com.zalvono.projectkailash.ui.delete;

import com.zalvono.projectkailash.datasource.ImageRepository;
import com.zalvono.projectkailash.datasource.SearchRepository;
import com.zalvono.projectkailash.datasource.SelectionModeManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for DeleteViewModel: each get() builds a new instance from the providers.
 */
public final class DeleteViewModel_Factory implements Factory<DeleteViewModel> {
  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<SelectionModeManager> selectionModeManagerProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Private; create is the only way to build the factory, with the providers in the constructor's
   * order.
   */
  private DeleteViewModel_Factory(Provider<ImageRepository> imageRepositoryProvider, Provider<SelectionModeManager> selectionModeManagerProvider, Provider<SearchRepository> searchRepositoryProvider) {
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.selectionModeManagerProvider = selectionModeManagerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public DeleteViewModel get() {
    // All three providers are asked on every call, so sharing of these objects between view models
    // comes from their bindings, not from this factory.
    return newInstance(imageRepositoryProvider.get(), selectionModeManagerProvider.get(), searchRepositoryProvider.get());
  }

  public static DeleteViewModel_Factory create(Provider<ImageRepository> imageRepositoryProvider, Provider<SelectionModeManager> selectionModeManagerProvider, Provider<SearchRepository> searchRepositoryProvider) {
    return new DeleteViewModel_Factory(imageRepositoryProvider, selectionModeManagerProvider, searchRepositoryProvider);
  }

  /**
   * Builds the view model from ready dependencies without touching any provider.
   */
  public static DeleteViewModel newInstance(ImageRepository imageRepository, SelectionModeManager selectionModeManager, SearchRepository searchRepository) {
    return new DeleteViewModel(imageRepository, selectionModeManager, searchRepository);
  }
}
