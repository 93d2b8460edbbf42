/*
 * Assigns NotificationPromoteDialogFragment its preference manager by writing the
 * preferencesHelper field directly, so that field must not be private.
 */
package com.zalvono.projectkailash.ui.promte;

import com.zalvono.projectkailash.datasource.PreferenceManager;

/**
 * Sets the injected fields of NotificationPromoteDialogFragment.
 */
public final class NotificationPromoteDialogFragment_MembersInjector {
  private NotificationPromoteDialogFragment_MembersInjector() {
  }

  public static void injectPreferencesHelper(NotificationPromoteDialogFragment instance, PreferenceManager preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
