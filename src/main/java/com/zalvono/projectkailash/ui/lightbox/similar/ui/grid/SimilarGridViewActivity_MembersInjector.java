/*
 * Static methods that write dependencies straight into a SimilarGridViewActivity's fields. The
 * class keeps no state, so the two setters can run in either order.
 */
package com.zalvono.projectkailash.ui.lightbox.similar.ui.grid;

import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper;

/**
 * Sets the injected fields of SimilarGridViewActivity.
 */
public final class SimilarGridViewActivity_MembersInjector {
  /**
   * Private, so the class exists only for its static methods.
   */
  private SimilarGridViewActivity_MembersInjector() {
  }

  public static void injectFirebaseAnalyticsHelper(SimilarGridViewActivity instance, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Plain assignment: the field must be reachable from this package, and a null argument is
    // stored as is.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }

  public static void injectGridViewAdapter(SimilarGridViewActivity instance, GridViewAdapter gridViewAdapter) {
    instance.gridViewAdapter = gridViewAdapter;
  }
}
