/*
 * Builds RenamePersonViewModel from five dependency providers. create stores the providers in a
 * new factory. Each get() reads one value from every provider and hands them to newInstance, which
 * calls the constructor directly. newInstance can also be called on its own with ready-made
 * dependencies, skipping the providers. The factory keeps no state beyond the five provider
 * references, so one factory can serve repeated get() calls.
 */
package com.zalvono.projectkailash.ui.smartalbum;

import com.zalvono.projectkailash.datasource.AlbumContentRepository;
import com.zalvono.projectkailash.datasource.AlbumRepository;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for RenamePersonViewModel: each get() builds a new instance from the providers.
 */
public final class RenamePersonViewModel_Factory implements Factory<RenamePersonViewModel> {
  /**
   * Providers are held instead of values, so nothing is resolved when the factory is built. Each
   * get() asks them again, and what a provider returns on repeated calls depends on its binding.
   */
  private final Provider<AlbumRepository> albumRepositoryProvider;

  private final Provider<AlbumContentRepository> albumContentRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<PersonSelectionModeManager> personSelectionModeManagerProvider;

  private final Provider<ConfirmFaceManager> confirmFaceManagerProvider;

  /**
   * Private, so instances come only through create.
   */
  private RenamePersonViewModel_Factory(Provider<AlbumRepository> albumRepositoryProvider, Provider<AlbumContentRepository> albumContentRepositoryProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<PersonSelectionModeManager> personSelectionModeManagerProvider, Provider<ConfirmFaceManager> confirmFaceManagerProvider) {
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.albumContentRepositoryProvider = albumContentRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.personSelectionModeManagerProvider = personSelectionModeManagerProvider;
    this.confirmFaceManagerProvider = confirmFaceManagerProvider;
  }

  @Override
  public RenamePersonViewModel get() {
    // The providers are read once per call, in the order the constructor takes its parameters.
    return newInstance(albumRepositoryProvider.get(), albumContentRepositoryProvider.get(), preferenceManagerProvider.get(), personSelectionModeManagerProvider.get(), confirmFaceManagerProvider.get());
  }

  public static RenamePersonViewModel_Factory create(Provider<AlbumRepository> albumRepositoryProvider, Provider<AlbumContentRepository> albumContentRepositoryProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<PersonSelectionModeManager> personSelectionModeManagerProvider, Provider<ConfirmFaceManager> confirmFaceManagerProvider) {
    return new RenamePersonViewModel_Factory(albumRepositoryProvider, albumContentRepositoryProvider, preferenceManagerProvider, personSelectionModeManagerProvider, confirmFaceManagerProvider);
  }

  /**
   * A direct construction path that takes the dependencies as they are, in the constructor's
   * parameter order.
   */
  public static RenamePersonViewModel newInstance(AlbumRepository albumRepository, AlbumContentRepository albumContentRepository, PreferenceManager preferenceManager, PersonSelectionModeManager personSelectionModeManager, ConfirmFaceManager confirmFaceManager) {
    return new RenamePersonViewModel(albumRepository, albumContentRepository, preferenceManager, personSelectionModeManager, confirmFaceManager);
  }
}
