/*
 * Assigns VRHelper to Photo360Activity, which needs it before onCreate builds the panorama URL.
 */
package com.zalvono.projectkailash.ui.lightbox;



/**
 * Sets the injected fields of Photo360Activity.
 */
public final class Photo360Activity_MembersInjector {
  private Photo360Activity_MembersInjector() {
  }

  public static void injectVrHelper(Photo360Activity instance, VRHelper vrHelper) {
    instance.vrHelper = vrHelper;
  }
}
