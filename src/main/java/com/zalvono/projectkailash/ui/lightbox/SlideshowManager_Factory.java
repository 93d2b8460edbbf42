/*
 * Builds SlideshowManager objects for Dagger. create wraps providers for a PreferenceManager and a
 * UserSettingsManager. get takes one value from each and hands both to newInstance, which calls
 * the constructor. Callers that already hold both objects can call newInstance directly and skip
 * the providers.
 */
package com.zalvono.projectkailash.ui.lightbox;

import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SlideshowManager_Factory implements Factory<SlideshowManager> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private SlideshowManager_Factory(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
  }

  @Override
  public SlideshowManager get() {
    // Arguments are fetched in constructor order, the preference manager first. No built
    // SlideshowManager is kept, so every get call returns a new object.
    return newInstance(preferenceManagerProvider.get(), userSettingsManagerProvider.get());
  }

  public static SlideshowManager_Factory create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider) {
    return new SlideshowManager_Factory(preferenceManagerProvider, userSettingsManagerProvider);
  }

  public static SlideshowManager newInstance(PreferenceManager preferenceManager,
      UserSettingsManager userSettingsManager) {
    return new SlideshowManager(preferenceManager, userSettingsManager);
  }
}
