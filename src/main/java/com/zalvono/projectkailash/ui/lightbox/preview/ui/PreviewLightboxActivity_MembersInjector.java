/*
 * Assigns PreviewLightboxActivity's two @Inject fields, the LightboxAdapter and the
 * PreferenceManager, directly. The fields must stay non-private so this class can set them.
 */
package com.zalvono.projectkailash.ui.lightbox.preview.ui;

import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.ui.lightbox.LightboxAdapter;

/**
 * Sets the injected fields of PreviewLightboxActivity.
 */
public final class PreviewLightboxActivity_MembersInjector {
  private PreviewLightboxActivity_MembersInjector() {
  }

  public static void injectMLightboxAdapter(PreviewLightboxActivity instance, LightboxAdapter mLightboxAdapter) {
    instance.mLightboxAdapter = mLightboxAdapter;
  }

  public static void injectMPreferenceManager(PreviewLightboxActivity instance, PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }
}
