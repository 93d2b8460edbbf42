/*
 * A single static setter that assigns the given PreferenceManager to the activity's field; the
 * private constructor leaves only that method usable.
 */
package com.zalvono.projectkailash.photobackup.ui;

import com.zalvono.projectkailash.datasource.PreferenceManager;

/**
 * Sets the injected fields of PBInitializeActivity.
 */
public final class PBInitializeActivity_MembersInjector {
  private PBInitializeActivity_MembersInjector() {
  }

  public static void injectPreferenceManager(PBInitializeActivity instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
