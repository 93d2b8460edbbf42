/*
 * Assigns the shared content helper to MapViewFragment's injected field, which openCluster writes
 * to before starting the content screen.
 */
package com.zalvono.projectkailash.ui.smartalbum.mapview;



/**
 * Sets the injected fields of MapViewFragment.
 */
public final class MapViewFragment_MembersInjector {
  private MapViewFragment_MembersInjector() {
  }

  public static void injectMMapViewContentHelper(MapViewFragment instance, MapViewContentHelper mMapViewContentHelper) {
    instance.mMapViewContentHelper = mMapViewContentHelper;
  }
}
