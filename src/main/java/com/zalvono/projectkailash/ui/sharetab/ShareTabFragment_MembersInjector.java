/*
 * Two static setters write the album and photo-request adapters into a ShareTabFragment's fields;
 * each only assigns, and the class has no instances.
 */
package com.zalvono.projectkailash.ui.sharetab;

import com.zalvono.projectkailash.ui.album.AlbumAdapter;

/**
 * Sets the injected fields of ShareTabFragment.
 */
public final class ShareTabFragment_MembersInjector {
  private ShareTabFragment_MembersInjector() {
  }

  public static void injectMAlbumAdapter(ShareTabFragment instance, AlbumAdapter mAlbumAdapter) {
    instance.mAlbumAdapter = mAlbumAdapter;
  }

  public static void injectMPRAdapter(ShareTabFragment instance, PhotoRequestAdapter mPRAdapter) {
    instance.mPRAdapter = mPRAdapter;
  }
}
