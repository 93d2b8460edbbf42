/*
 * Static setters that put injected dependencies into a LightboxActivity's lateinit fields, one
 * field per method. The private constructor keeps the class from being instantiated. Each setter
 * only assigns, so the caller decides when injection happens, and the fields stay unset until
 * then.
 */
package com.zalvono.projectkailash.ui.lightbox;

import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.mediawatcher.KWatcherSettings;
import com.zalvono.projectkailash.upload.datasource.timelineicon.UploadIconStateMediator;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper;

/**
 * Sets the injected fields of LightboxActivity.
 */
public final class LightboxActivity_MembersInjector {
  private LightboxActivity_MembersInjector() {
  }

  /**
   * A plain field assignment works from Java here because a Kotlin lateinit property exposes its
   * backing field with the setter's visibility.
   */
  public static void injectAmeDefectHelper(LightboxActivity instance, AmeDefectHelper ameDefectHelper) {
    instance.ameDefectHelper = ameDefectHelper;
  }

  public static void injectFirebaseAnalyticsHelper(LightboxActivity instance, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }

  public static void injectMAdapter(LightboxActivity instance, LightboxAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMPreferenceManager(LightboxActivity instance, PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  public static void injectMWatcherSetting(LightboxActivity instance, KWatcherSettings mWatcherSetting) {
    instance.mWatcherSetting = mWatcherSetting;
  }

  public static void injectUploadIconStateMediator(LightboxActivity instance, UploadIconStateMediator uploadIconStateMediator) {
    instance.uploadIconStateMediator = uploadIconStateMediator;
  }
}
