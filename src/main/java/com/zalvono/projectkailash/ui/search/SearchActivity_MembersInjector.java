/*
 * Static setters that each write one dependency into a field of a SearchActivity, replacing any
 * earlier value; the fields are reached directly, so they must not be private.
 */
package com.zalvono.projectkailash.ui.search;

import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumContentAdapter;

/**
 * Sets the injected fields of SearchActivity.
 */
public final class SearchActivity_MembersInjector {
  /**
   * No instances are made; only the static setters are used.
   */
  private SearchActivity_MembersInjector() {
  }

  public static void injectMPreferenceManager(SearchActivity instance, PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  public static void injectMResultAdapter(SearchActivity instance, SmartAlbumContentAdapter mResultAdapter) {
    instance.mResultAdapter = mResultAdapter;
  }

  public static void injectMSuggestionAdapter(SearchActivity instance, SearchSuggestionAdapter mSuggestionAdapter) {
    instance.mSuggestionAdapter = mSuggestionAdapter;
  }
}
