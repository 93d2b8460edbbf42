/*
 * Lets Dagger build WatchingSrcHelper from a Context provider. The provider is held as
 * applicationProvider and queried on each get(). newInstance() passes the Context straight to the
 * constructor, so the helper keeps whichever Context that provider gives.
 */
package com.zalvono.projectkailash.mediawatcher;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for WatchingSrcHelper: each get() builds a new instance from the providers.
 */
public final class WatchingSrcHelper_Factory implements Factory<WatchingSrcHelper> {
  private final Provider<Context> applicationProvider;

  private WatchingSrcHelper_Factory(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WatchingSrcHelper get() {
    return newInstance(applicationProvider.get());
  }

  public static WatchingSrcHelper_Factory create(Provider<Context> applicationProvider) {
    return new WatchingSrcHelper_Factory(applicationProvider);
  }

  public static WatchingSrcHelper newInstance(Context application) {
    return new WatchingSrcHelper(application);
  }
}
