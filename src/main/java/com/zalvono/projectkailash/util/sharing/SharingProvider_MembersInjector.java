/*
 * Puts a supplied ImageRepository into SharingProvider's imageRepo field through one static
 * helper; the class itself can't be instantiated.
 */
package com.zalvono.projectkailash.util.sharing;

import com.zalvono.projectkailash.datasource.ImageRepository;

/**
 * Sets the injected fields of SharingProvider.
 */
public final class SharingProvider_MembersInjector {
  private SharingProvider_MembersInjector() {
  }

  public static void injectImageRepo(SharingProvider instance, ImageRepository imageRepo) {
    instance.imageRepo = imageRepo;
  }
}
