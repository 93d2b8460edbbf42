/*
 * A single static setter stores a FirebaseAnalyticsHelper into a FreeUpSpaceActivity's field; the
 * private constructor leaves the class for static use only.
 */
package com.zalvono.projectkailash.freeupspace;

import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper;

/**
 * Sets the injected fields of FreeUpSpaceActivity.
 */
public final class FreeUpSpaceActivity_MembersInjector {
  private FreeUpSpaceActivity_MembersInjector() {
  }

  public static void injectFirebaseAnalyticsHelper(FreeUpSpaceActivity instance, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
