package com.zalvono.projectkailash.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for LoadingPanelHelper: each get() builds a new instance from the providers.
 */
public final class LoadingPanelHelper_Factory implements Factory<LoadingPanelHelper> {
  private LoadingPanelHelper_Factory() {
  }

  @Override
  public LoadingPanelHelper get() {
    return newInstance();
  }

  public static LoadingPanelHelper_Factory create() {
    return new LoadingPanelHelper_Factory();
  }

  public static LoadingPanelHelper newInstance() {
    return new LoadingPanelHelper();
  }
}
