package com.zalvono.projectkailash.ui.smartalbum.mapview;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for MapViewContentHelper: each get() builds a new instance from the providers.
 */
public final class MapViewContentHelper_Factory implements Factory<MapViewContentHelper> {
  private MapViewContentHelper_Factory() {
  }

  @Override
  public MapViewContentHelper get() {
    return newInstance();
  }

  public static MapViewContentHelper_Factory create() {
    return new MapViewContentHelper_Factory();
  }

  public static MapViewContentHelper newInstance() {
    return new MapViewContentHelper();
  }
}
