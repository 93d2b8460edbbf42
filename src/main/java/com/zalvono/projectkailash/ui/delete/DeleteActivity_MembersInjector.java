/*
 * Assigns the preference manager to DeleteActivity's public lateinit field, which onCreate reads
 * before showing the dialog.
 */
package com.zalvono.projectkailash.ui.delete;

import com.zalvono.projectkailash.datasource.PreferenceManager;

/**
 * Sets the injected fields of DeleteActivity.
 */
public final class DeleteActivity_MembersInjector {
  private DeleteActivity_MembersInjector() {
  }

  public static void injectPreferenceManager(DeleteActivity instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
