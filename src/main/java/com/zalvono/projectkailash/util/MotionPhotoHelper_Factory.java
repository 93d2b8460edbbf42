/*
 * Builds MotionPhotoHelper from a Context provider: create() is the only way to get the factory,
 * as its constructor is private, and each get() reads the provider anew and passes the context to
 * newInstance.
 */
package com.zalvono.projectkailash.util;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for MotionPhotoHelper: each get() builds a new instance from the providers.
 */
public final class MotionPhotoHelper_Factory implements Factory<MotionPhotoHelper> {
  private final Provider<Context> applicationProvider;

  private MotionPhotoHelper_Factory(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MotionPhotoHelper get() {
    return newInstance(applicationProvider.get());
  }

  public static MotionPhotoHelper_Factory create(Provider<Context> applicationProvider) {
    return new MotionPhotoHelper_Factory(applicationProvider);
  }

  /**
   * Takes the context directly, skipping the provider.
   */
  public static MotionPhotoHelper newInstance(Context application) {
    return new MotionPhotoHelper(application);
  }
}
