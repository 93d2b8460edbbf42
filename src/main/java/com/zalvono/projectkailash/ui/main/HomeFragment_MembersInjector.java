/*
 * HomeFragment reads prefManager from onViewCreated and userSettingsManager from
 * noTimelinePermission. Both are lateinit, so reading one before its setter has run throws.
 */
package com.zalvono.projectkailash.ui.main;

import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;

/**
 * Sets the injected fields of HomeFragment.
 */
public final class HomeFragment_MembersInjector {
  /**
   * Private: there is nothing to instantiate.
   */
  private HomeFragment_MembersInjector() {
  }

  public static void injectPrefManager(HomeFragment instance, PreferenceManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectUserSettingsManager(HomeFragment instance, UserSettingsManager userSettingsManager) {
    instance.userSettingsManager = userSettingsManager;
  }
}
