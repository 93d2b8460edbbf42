package com.zalvono.projectkailash.ui.lightbox;

import dagger.internal.Factory;

/**
 * Creates LightboxViewPositionHelper. The component wraps this factory so the helper is a single instance.
 */
public final class LightboxViewPositionHelper_Factory implements Factory<LightboxViewPositionHelper> {
  @Override
  public LightboxViewPositionHelper get() {
    return newInstance();
  }

  public static LightboxViewPositionHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LightboxViewPositionHelper newInstance() {
    return new LightboxViewPositionHelper();
  }

  private static final class InstanceHolder {
    static final LightboxViewPositionHelper_Factory INSTANCE = new LightboxViewPositionHelper_Factory();
  }
}
