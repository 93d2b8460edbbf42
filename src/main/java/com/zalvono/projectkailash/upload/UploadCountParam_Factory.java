/*
 * Supplies UploadCountParam to Dagger. get resolves the PreferenceManager provider and passes it
 * to the constructor through newInstance.
 */
package com.zalvono.projectkailash.upload;

import com.zalvono.projectkailash.datasource.PreferenceManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for UploadCountParam: each get() builds a new instance from the providers.
 */
public final class UploadCountParam_Factory implements Factory<UploadCountParam> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private UploadCountParam_Factory(Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public UploadCountParam get() {
    // PreferenceManager is resolved here, but UploadCountParam reads its settings only when its
    // count methods are called. The counts therefore follow any later change to those settings.
    return newInstance(preferenceManagerProvider.get());
  }

  public static UploadCountParam_Factory create(Provider<PreferenceManager> preferenceManagerProvider) {
    return new UploadCountParam_Factory(preferenceManagerProvider);
  }

  public static UploadCountParam newInstance(PreferenceManager preferenceManager) {
    return new UploadCountParam(preferenceManager);
  }
}
