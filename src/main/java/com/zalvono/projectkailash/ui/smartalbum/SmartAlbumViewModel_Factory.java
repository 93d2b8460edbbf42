/*
 * Builds SmartAlbumViewModel for Dagger from two providers. Each get reads a PreferenceManager and
 * a UserSettingsManager and passes them to the constructor through newInstance, so every call
 * yields a new instance.
 */
package com.zalvono.projectkailash.ui.smartalbum;

import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for SmartAlbumViewModel: each get() builds a new instance from the providers.
 */
public final class SmartAlbumViewModel_Factory implements Factory<SmartAlbumViewModel> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  /**
   * Private, so create is the way to obtain a factory.
   */
  private SmartAlbumViewModel_Factory(Provider<PreferenceManager> preferenceManagerProvider, Provider<UserSettingsManager> userSettingsManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
  }

  @Override
  public SmartAlbumViewModel get() {
    // Argument order matches the constructor: preference manager first, user settings manager
    // second.
    return newInstance(preferenceManagerProvider.get(), userSettingsManagerProvider.get());
  }

  public static SmartAlbumViewModel_Factory create(Provider<PreferenceManager> preferenceManagerProvider, Provider<UserSettingsManager> userSettingsManagerProvider) {
    return new SmartAlbumViewModel_Factory(preferenceManagerProvider, userSettingsManagerProvider);
  }

  /**
   * Builds the view model from values already at hand.
   */
  public static SmartAlbumViewModel newInstance(PreferenceManager preferenceManager, UserSettingsManager userSettingsManager) {
    return new SmartAlbumViewModel(preferenceManager, userSettingsManager);
  }
}
