/*
 * Assigns TimelineFragment's two injected fields, the TimelineAdapter and the KWatcherSettings.
 * Each static method sets one field on the given instance, and the private constructor keeps the
 * class from being instantiated.
 */
package com.zalvono.projectkailash.ui.timeline;

import com.zalvono.projectkailash.mediawatcher.KWatcherSettings;

/**
 * Sets the injected fields of TimelineFragment.
 */
public final class TimelineFragment_MembersInjector {
  private TimelineFragment_MembersInjector() {
  }

  public static void injectMAdapter(TimelineFragment instance, TimelineAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMWatcherSetting(TimelineFragment instance, KWatcherSettings mWatcherSetting) {
    instance.mWatcherSetting = mWatcherSetting;
  }
}
