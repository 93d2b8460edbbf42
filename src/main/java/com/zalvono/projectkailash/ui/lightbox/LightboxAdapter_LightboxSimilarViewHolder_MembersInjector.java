/*
 * Static setters write each given dependency straight into the holder's field, with no null check
 * and no required order, so either call may come first or be repeated.
 */
package com.zalvono.projectkailash.ui.lightbox;

import com.zalvono.projectkailash.ui.lightbox.datasource.PhotoInfoModifyHelper;

/**
 * Sets the injected fields of LightboxAdapter.LightboxSimilarViewHolder.
 */
public final class LightboxAdapter_LightboxSimilarViewHolder_MembersInjector {
  private LightboxAdapter_LightboxSimilarViewHolder_MembersInjector() {
  }

  public static void injectMPhotoInfoModifyHelper(LightboxAdapter.LightboxSimilarViewHolder instance, PhotoInfoModifyHelper mPhotoInfoModifyHelper) {
    instance.mPhotoInfoModifyHelper = mPhotoInfoModifyHelper;
  }

  /**
   * The adapter given is of the same LightboxAdapter type that declares this holder.
   */
  public static void injectMSimilarPagerAdapter(LightboxAdapter.LightboxSimilarViewHolder instance, LightboxAdapter mSimilarPagerAdapter) {
    instance.mSimilarPagerAdapter = mSimilarPagerAdapter;
  }
}
