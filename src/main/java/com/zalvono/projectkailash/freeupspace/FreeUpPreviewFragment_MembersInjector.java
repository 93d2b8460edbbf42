/*
 * Static setters that store a FreeUpPreference and a ThumbBindingHelper into a
 * FreeUpPreviewFragment's fields, one method per field; the private constructor leaves it
 * static-only.
 */
package com.zalvono.projectkailash.freeupspace;

import com.zalvono.projectkailash.util.ThumbBindingHelper;

/**
 * Sets the injected fields of FreeUpPreviewFragment.
 */
public final class FreeUpPreviewFragment_MembersInjector {
  private FreeUpPreviewFragment_MembersInjector() {
  }

  public static void injectPref(FreeUpPreviewFragment instance, FreeUpPreference pref) {
    instance.pref = pref;
  }

  public static void injectThumbBindingHelper(FreeUpPreviewFragment instance, ThumbBindingHelper thumbBindingHelper) {
    instance.thumbBindingHelper = thumbBindingHelper;
  }
}
