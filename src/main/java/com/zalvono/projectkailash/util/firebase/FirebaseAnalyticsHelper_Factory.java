/*
 * Resolves the single FirebaseAnalyticsUtil dependency from its provider and passes it to the
 * FirebaseAnalyticsHelper constructor through newInstance; create() is the only way to obtain the
 * factory, because its constructor is private.
 */
package com.zalvono.projectkailash.util.firebase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds FirebaseAnalyticsHelper through its constructor.
 */
public final class FirebaseAnalyticsHelper_Factory implements Factory<FirebaseAnalyticsHelper> {
  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private FirebaseAnalyticsHelper_Factory(
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  @Override
  public FirebaseAnalyticsHelper get() {
    // The provider is asked on every call, so the helper receives whatever instance that provider
    // yields at that moment.
    return newInstance(firebaseAnalyticsUtilProvider.get());
  }

  public static FirebaseAnalyticsHelper_Factory create(
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new FirebaseAnalyticsHelper_Factory(firebaseAnalyticsUtilProvider);
  }

  public static FirebaseAnalyticsHelper newInstance(FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    return new FirebaseAnalyticsHelper(firebaseAnalyticsUtil);
  }
}
