/*
 * Static setters hand an AlbumOwnerChangedDialog the two lateinit fields its markShown reads. Both
 * must be set before the dialog's button is pressed.
 */
package com.zalvono.projectkailash.ui.main;

import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.ui.wizard.WizardHelper;

/**
 * Sets the injected fields of AlbumOwnerChangedDialog.
 */
public final class AlbumOwnerChangedDialog_MembersInjector {
  /**
   * Never instantiated; only the static methods are used.
   */
  private AlbumOwnerChangedDialog_MembersInjector() {
  }

  public static void injectConnectionManager(AlbumOwnerChangedDialog instance, ConnectionManager connectionManager) {
    // Stores the value as given. Reading the lateinit field before this runs throws.
    instance.connectionManager = connectionManager;
  }

  public static void injectWizardHelper(AlbumOwnerChangedDialog instance, WizardHelper wizardHelper) {
    instance.wizardHelper = wizardHelper;
  }
}
