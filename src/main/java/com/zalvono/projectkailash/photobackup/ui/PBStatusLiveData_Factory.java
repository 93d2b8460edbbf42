package com.zalvono.projectkailash.photobackup.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for PBStatusLiveData: each get() builds a new instance from the providers.
 */
public final class PBStatusLiveData_Factory implements Factory<PBStatusLiveData> {
  private PBStatusLiveData_Factory() {
  }

  @Override
  public PBStatusLiveData get() {
    return newInstance();
  }

  public static PBStatusLiveData_Factory create() {
    return new PBStatusLiveData_Factory();
  }

  public static PBStatusLiveData newInstance() {
    return new PBStatusLiveData();
  }
}
