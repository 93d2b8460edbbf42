/*
 * Static setters that write the thumbnail cache manager and the app preference manager into the
 * matching fields of a PrefCacheFragment, replacing what those fields held.
 */
package com.zalvono.projectkailash.ui.settings;

import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.ThumbCacheManager;

/**
 * Sets the injected fields of PrefCacheFragment.
 */
public final class PrefCacheFragment_MembersInjector {
  private PrefCacheFragment_MembersInjector() {
  }

  public static void injectThumbCacheManager(PrefCacheFragment instance, ThumbCacheManager thumbCacheManager) {
    instance.thumbCacheManager = thumbCacheManager;
  }

  public static void injectPrefManager(PrefCacheFragment instance, PreferenceManager prefManager) {
    instance.prefManager = prefManager;
  }
}
