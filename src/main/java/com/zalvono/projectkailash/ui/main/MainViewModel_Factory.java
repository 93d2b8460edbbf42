package com.zalvono.projectkailash.ui.main;

import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.SelectionModeManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds MainViewModel through its constructor; the dependencies are pulled when get runs.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Each of the three fields keeps a provider rather than a value; none is asked for anything
   * until get.
   */
  private final Provider<SelectionModeManager> selectionModeManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  /**
   * Private, so instances come only through create.
   */
  private MainViewModel_Factory(Provider<SelectionModeManager> selectionModeManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider) {
    this.selectionModeManagerProvider = selectionModeManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // Arguments go in constructor order: selection manager, preferences, user settings. Swapping
    // two of them would not compile, since their types differ.
    return newInstance(selectionModeManagerProvider.get(), preferenceManagerProvider.get(), userSettingsManagerProvider.get());
  }

  /**
   * Only wraps the three providers. Each later get resolves them again, so whether view models
   * share a dependency is up to the providers.
   */
  public static MainViewModel_Factory create(
      Provider<SelectionModeManager> selectionModeManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider) {
    return new MainViewModel_Factory(selectionModeManagerProvider, preferenceManagerProvider, userSettingsManagerProvider);
  }

  /**
   * Builds the view model from values already in hand, skipping the providers entirely.
   */
  public static MainViewModel newInstance(SelectionModeManager selectionModeManager,
      PreferenceManager preferenceManager, UserSettingsManager userSettingsManager) {
    return new MainViewModel(selectionModeManager, preferenceManager, userSettingsManager);
  }
}
