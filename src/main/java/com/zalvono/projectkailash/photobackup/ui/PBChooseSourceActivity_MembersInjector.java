/*
 * Static setters that assign the given objects straight to the activity's fields; the caller
 * decides when they run and whether instances are shared.
 */
package com.zalvono.projectkailash.photobackup.ui;



/**
 * Sets the injected fields of PBChooseSourceActivity.
 */
public final class PBChooseSourceActivity_MembersInjector {
  /**
   * Private: only the static setters are meant to be used.
   */
  private PBChooseSourceActivity_MembersInjector() {
  }

  public static void injectBackupSourceManager(PBChooseSourceActivity instance, PBChooseSourceManager backupSourceManager) {
    instance.backupSourceManager = backupSourceManager;
  }

  public static void injectMAdapter(PBChooseSourceActivity instance, PBChooseSourceAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
