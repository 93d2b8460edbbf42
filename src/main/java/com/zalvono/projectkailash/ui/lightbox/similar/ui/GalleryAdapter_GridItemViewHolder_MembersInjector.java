/*
 * Writes the given ThumbBindingHelper into the holder's lateinit field, which GalleryAdapter reads
 * in each onBindViewHolder for a thumbnail cell.
 */
package com.zalvono.projectkailash.ui.lightbox.similar.ui;

import com.zalvono.projectkailash.util.ThumbBindingHelper;

/**
 * Sets the injected fields of GalleryAdapter.GridItemViewHolder.
 */
public final class GalleryAdapter_GridItemViewHolder_MembersInjector {
  private GalleryAdapter_GridItemViewHolder_MembersInjector() {
  }

  public static void injectThumbBindingHelper(GalleryAdapter.GridItemViewHolder instance, ThumbBindingHelper thumbBindingHelper) {
    instance.thumbBindingHelper = thumbBindingHelper;
  }
}
