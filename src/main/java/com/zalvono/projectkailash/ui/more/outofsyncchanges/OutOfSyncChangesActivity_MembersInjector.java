/*
 * Static setters place both adapters into the activity's lateinit fields. Both must be set by the
 * time onCreate reads them after super.onCreate.
 */
package com.zalvono.projectkailash.ui.more.outofsyncchanges;



/**
 * Sets the injected fields of OutOfSyncChangesActivity.
 */
public final class OutOfSyncChangesActivity_MembersInjector {
  /**
   * Private: only static methods are used.
   */
  private OutOfSyncChangesActivity_MembersInjector() {
  }

  public static void injectMOutOfSyncChangesAdapter(OutOfSyncChangesActivity instance, OutOfSyncChangesAdapter mOutOfSyncChangesAdapter) {
    instance.mOutOfSyncChangesAdapter = mOutOfSyncChangesAdapter;
  }

  public static void injectMOutOfSyncChangesHeaderAdapter(OutOfSyncChangesActivity instance, OutOfSyncChangesHeaderAdapter mOutOfSyncChangesHeaderAdapter) {
    // This header instance is the one onCreate puts first in the ConcatAdapter.
    instance.mOutOfSyncChangesHeaderAdapter = mOutOfSyncChangesHeaderAdapter;
  }
}
