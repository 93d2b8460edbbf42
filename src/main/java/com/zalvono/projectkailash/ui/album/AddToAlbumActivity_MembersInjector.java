/*
 * Static setters write the activity's two injected fields directly, so those fields must be
 * visible to this package. Each one is a plain assignment that the activity relies on before it
 * reads the field.
 */
package com.zalvono.projectkailash.ui.album;

import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsUtil;
import com.zalvono.projectkailash.util.migrate.gen2.UpgradeGen2PreferenceManager;

/**
 * Sets the injected fields of AddToAlbumActivity.
 */
public final class AddToAlbumActivity_MembersInjector {
  /**
   * The private constructor blocks instantiation; the class is used only through its static
   * methods.
   */
  private AddToAlbumActivity_MembersInjector() {
  }

  public static void injectFirebaseAnalyticsUtil(AddToAlbumActivity instance, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
  }

  public static void injectUpgradeGen2PreferenceManager(AddToAlbumActivity instance, UpgradeGen2PreferenceManager upgradeGen2PreferenceManager) {
    instance.upgradeGen2PreferenceManager = upgradeGen2PreferenceManager;
  }
}
