/*
 * Assigns the adapter to SmartAlbumGridFragment's injected field, so the fragment can use it once
 * its view exists.
 */
package com.zalvono.projectkailash.ui.smartalbum;



/**
 * Sets the injected fields of SmartAlbumGridFragment.
 */
public final class SmartAlbumGridFragment_MembersInjector {
  private SmartAlbumGridFragment_MembersInjector() {
  }

  public static void injectMAdapter(SmartAlbumGridFragment instance, SmartAlbumGridAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
