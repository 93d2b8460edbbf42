/*
 * Supplies PersonViewModel to Dagger. create() stores seven providers, one per constructor
 * parameter, and each get() pulls one value from each and passes them to newInstance in the
 * constructor's order. newInstance also serves callers that already hold all seven dependencies.
 */
package com.zalvono.projectkailash.ui.smartalbum;

import com.zalvono.projectkailash.util.LoadingPanelHelper;
import com.zalvono.projectkailash.datasource.AlbumRepository;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.ui.PeopleMigrationStatusHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for PersonViewModel: each get() builds a new instance from the providers.
 */
public final class PersonViewModel_Factory implements Factory<PersonViewModel> {
  /**
   * Providers are kept instead of values, so each get() asks for its dependencies again.
   */
  private final Provider<AlbumRepository> albumRepositoryProvider;

  /**
   * Supplies the LoadingPanelHelper, passed as the constructor's second argument.
   */
  private final Provider<LoadingPanelHelper> createProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  /**
   * Each ViewModel gets its manager from this provider, so whether screens share one depends on
   * what the provider returns.
   */
  private final Provider<PersonSelectionModeManager> personSelectionModeManagerProvider;

  private final Provider<PersonProgressStatusHelper> personProgressStatusHelperProvider;

  /**
   * Supplies the helper whose refresh result PersonViewModel posts as its migrating flag.
   */
  private final Provider<PeopleMigrationStatusHelper> peopleMigrationStatusHelperProvider;

  /**
   * Private, so instances come only from create().
   */
  private PersonViewModel_Factory(Provider<AlbumRepository> albumRepositoryProvider, Provider<LoadingPanelHelper> createProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<PersonSelectionModeManager> personSelectionModeManagerProvider, Provider<PersonProgressStatusHelper> personProgressStatusHelperProvider, Provider<PeopleMigrationStatusHelper> peopleMigrationStatusHelperProvider) {
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.createProvider = createProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.personSelectionModeManagerProvider = personSelectionModeManagerProvider;
    this.personProgressStatusHelperProvider = personProgressStatusHelperProvider;
    this.peopleMigrationStatusHelperProvider = peopleMigrationStatusHelperProvider;
  }

  @Override
  public PersonViewModel get() {
    // Providers are read in the constructor's parameter order. A new constructor parameter needs a
    // matching provider here, in create() and in newInstance, all at the same position.
    return newInstance(albumRepositoryProvider.get(), createProvider.get(), preferenceManagerProvider.get(), userSettingsManagerProvider.get(), personSelectionModeManagerProvider.get(), personProgressStatusHelperProvider.get(), peopleMigrationStatusHelperProvider.get());
  }

  /**
   * Takes the providers in constructor order and stores them unchanged.
   */
  public static PersonViewModel_Factory create(Provider<AlbumRepository> albumRepositoryProvider, Provider<LoadingPanelHelper> createProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<PersonSelectionModeManager> personSelectionModeManagerProvider, Provider<PersonProgressStatusHelper> personProgressStatusHelperProvider, Provider<PeopleMigrationStatusHelper> peopleMigrationStatusHelperProvider) {
    return new PersonViewModel_Factory(albumRepositoryProvider, createProvider, preferenceManagerProvider, userSettingsManagerProvider, personSelectionModeManagerProvider, personProgressStatusHelperProvider, peopleMigrationStatusHelperProvider);
  }

  /**
   * Builds the ViewModel directly; the parameter named create receives the LoadingPanelHelper.
   */
  public static PersonViewModel newInstance(AlbumRepository albumRepository, LoadingPanelHelper create, PreferenceManager preferenceManager, UserSettingsManager userSettingsManager, PersonSelectionModeManager personSelectionModeManager, PersonProgressStatusHelper personProgressStatusHelper, PeopleMigrationStatusHelper peopleMigrationStatusHelper) {
    return new PersonViewModel(albumRepository, create, preferenceManager, userSettingsManager, personSelectionModeManager, personProgressStatusHelper, peopleMigrationStatusHelper);
  }
}
