/*
 * Supplies ImageOwnerHelper objects to Dagger from a single PreferenceManager provider. get()
 * reads the provider on each call and passes its value to newInstance(), which calls the
 * constructor.
 */
package com.zalvono.projectkailash.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for ImageOwnerHelper: each get() builds a new instance from the providers.
 */
public final class ImageOwnerHelper_Factory implements Factory<ImageOwnerHelper> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private ImageOwnerHelper_Factory(Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public ImageOwnerHelper get() {
    return newInstance(preferenceManagerProvider.get());
  }

  public static ImageOwnerHelper_Factory create(Provider<PreferenceManager> preferenceManagerProvider) {
    return new ImageOwnerHelper_Factory(preferenceManagerProvider);
  }

  /**
   * Builds the helper from a ready PreferenceManager. Its owner checks compare item owners against
   * that manager's user id.
   */
  public static ImageOwnerHelper newInstance(PreferenceManager preferenceManager) {
    return new ImageOwnerHelper(preferenceManager);
  }
}
