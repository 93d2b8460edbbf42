package com.zalvono.projectkailash.ui.album;



/**
 * Sets the injected fields of AlbumFragment.
 */
public final class AlbumFragment_MembersInjector {
  private AlbumFragment_MembersInjector() {
  }

  public static void injectMAdapter(AlbumFragment instance, AlbumAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
