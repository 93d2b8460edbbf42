/*
 * Two static setters that write the image repository and the selection mode manager into a
 * SetRatingsFragment's fields. Each only assigns, overwriting any earlier value, and the class has
 * no instances.
 */
package com.zalvono.projectkailash.ui.settings;

import com.zalvono.projectkailash.datasource.ImageRepository;
import com.zalvono.projectkailash.datasource.SelectionModeManager;

/**
 * Sets the injected fields of SetRatingsFragment.
 */
public final class SetRatingsFragment_MembersInjector {
  private SetRatingsFragment_MembersInjector() {
  }

  public static void injectImageRepository(SetRatingsFragment instance, ImageRepository imageRepository) {
    instance.imageRepository = imageRepository;
  }

  public static void injectSelectionModeManager(SetRatingsFragment instance, SelectionModeManager selectionModeManager) {
    instance.selectionModeManager = selectionModeManager;
  }
}
