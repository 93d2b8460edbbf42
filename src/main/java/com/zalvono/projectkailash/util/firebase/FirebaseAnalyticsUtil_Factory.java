/*
 * Turns a Context provider into FirebaseAnalyticsUtil objects: create() stores the provider, get()
 * asks it for a Context and passes that to newInstance, which calls the constructor.
 */
package com.zalvono.projectkailash.util.firebase;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds FirebaseAnalyticsUtil through its constructor; the app component keeps one instance.
 */
public final class FirebaseAnalyticsUtil_Factory implements Factory<FirebaseAnalyticsUtil> {
  private final Provider<Context> contextProvider;

  private FirebaseAnalyticsUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsUtil get() {
    // No caching happens here; each call constructs a new object around the Context just fetched.
    return newInstance(contextProvider.get());
  }

  public static FirebaseAnalyticsUtil_Factory create(Provider<Context> contextProvider) {
    return new FirebaseAnalyticsUtil_Factory(contextProvider);
  }

  public static FirebaseAnalyticsUtil newInstance(Context context) {
    return new FirebaseAnalyticsUtil(context);
  }
}
