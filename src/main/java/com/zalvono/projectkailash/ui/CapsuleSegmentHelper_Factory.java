/*
 * Builds CapsuleSegmentHelper objects from a PreferenceManager provider and a
 * FirebaseAnalyticsHelper provider. create wraps the two providers; get reads both and passes them
 * to newInstance, which calls the helper's constructor.
 */
package com.zalvono.projectkailash.ui;

import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CapsuleSegmentHelper_Factory implements Factory<CapsuleSegmentHelper> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private CapsuleSegmentHelper_Factory(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  /**
   * Does no caching: every call reads both providers and constructs a new helper, so any sharing
   * of one instance has to come from outside this factory.
   */
  @Override
  public CapsuleSegmentHelper get() {
    return newInstance(preferenceManagerProvider.get(), firebaseAnalyticsHelperProvider.get());
  }

  public static CapsuleSegmentHelper_Factory create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new CapsuleSegmentHelper_Factory(preferenceManagerProvider, firebaseAnalyticsHelperProvider);
  }

  /**
   * Takes ready values instead of providers, so a caller that already holds both dependencies can
   * build a helper directly.
   */
  public static CapsuleSegmentHelper newInstance(PreferenceManager preferenceManager,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    return new CapsuleSegmentHelper(preferenceManager, firebaseAnalyticsHelper);
  }
}
