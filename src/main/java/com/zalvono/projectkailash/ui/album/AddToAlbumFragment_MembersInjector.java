/*
 * Writes the injected adapter into the fragment's lateinit field, which onViewCreated reads, so it
 * must run before that.
 */
package com.zalvono.projectkailash.ui.album;



/**
 * Sets the injected fields of AddToAlbumFragment.
 */
public final class AddToAlbumFragment_MembersInjector {
  private AddToAlbumFragment_MembersInjector() {
  }

  public static void injectMAdapter(AddToAlbumFragment instance, AddToAlbumAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
