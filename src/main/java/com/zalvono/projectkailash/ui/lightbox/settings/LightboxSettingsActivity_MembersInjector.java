/*
 * Writes the given PreferenceManager into the activity's lateinit field. This must happen before
 * onCreate reads the field, or that read throws.
 */
package com.zalvono.projectkailash.ui.lightbox.settings;

import com.zalvono.projectkailash.datasource.PreferenceManager;

/**
 * Sets the injected fields of LightboxSettingsActivity.
 */
public final class LightboxSettingsActivity_MembersInjector {
  private LightboxSettingsActivity_MembersInjector() {
  }

  public static void injectPreferenceManager(LightboxSettingsActivity instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
