/*
 * Writes the injected adapter straight into SmartAlbumActivity's lateinit field, which is why that
 * field is not private.
 */
package com.zalvono.projectkailash.ui.smartalbum;



/**
 * Sets the injected fields of SmartAlbumActivity.
 */
public final class SmartAlbumActivity_MembersInjector {
  private SmartAlbumActivity_MembersInjector() {
  }

  public static void injectMAdapter(SmartAlbumActivity instance, SmartAlbumGridAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
