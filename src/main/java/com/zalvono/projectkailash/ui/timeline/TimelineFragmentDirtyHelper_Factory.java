package com.zalvono.projectkailash.ui.timeline;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for TimelineFragmentDirtyHelper: each get() builds a new instance from the providers.
 */
public final class TimelineFragmentDirtyHelper_Factory implements Factory<TimelineFragmentDirtyHelper> {
  private TimelineFragmentDirtyHelper_Factory() {
  }

  @Override
  public TimelineFragmentDirtyHelper get() {
    return newInstance();
  }

  public static TimelineFragmentDirtyHelper_Factory create() {
    return new TimelineFragmentDirtyHelper_Factory();
  }

  public static TimelineFragmentDirtyHelper newInstance() {
    return new TimelineFragmentDirtyHelper();
  }
}
