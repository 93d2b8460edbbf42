/*
 * Static setters for SyHttpGlideModule's two lateinit fields, called during injection; the private
 * constructor keeps the class from being instantiated.
 */
package com.zalvono.projectkailash.datasource.network;

import com.zalvono.projectkailash.datasource.glide.cache.KDiskLruCacheFactory;

/**
 * Sets the injected fields of SyHttpGlideModule.
 */
public final class SyHttpGlideModule_MembersInjector {
  private SyHttpGlideModule_MembersInjector() {
  }

  /**
   * Assigns straight to the Kotlin property's backing field, which is public because the property
   * is lateinit.
   */
  public static void injectConnectionManager(SyHttpGlideModule instance, ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectDiskLruCacheFactory(SyHttpGlideModule instance, KDiskLruCacheFactory diskLruCacheFactory) {
    instance.diskLruCacheFactory = diskLruCacheFactory;
  }
}
