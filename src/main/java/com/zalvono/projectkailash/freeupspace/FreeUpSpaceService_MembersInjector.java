/*
 * Static setters fill a FreeUpSpaceService's two injected fields, its LocalMappingManager and its
 * KNotificationConfig; the private constructor leaves the class static-only.
 */
package com.zalvono.projectkailash.freeupspace;

import com.zalvono.projectkailash.datasource.device.LocalMappingManager;
import com.zalvono.projectkailash.mediawatcher.KNotificationConfig;

/**
 * Sets the injected fields of FreeUpSpaceService.
 */
public final class FreeUpSpaceService_MembersInjector {
  private FreeUpSpaceService_MembersInjector() {
  }

  public static void injectLocalMappingManager(FreeUpSpaceService instance, LocalMappingManager localMappingManager) {
    instance.localMappingManager = localMappingManager;
  }

  /**
   * Must be set before the service's onCreate, which reads the channel id and icon from it.
   */
  public static void injectNotiConfig(FreeUpSpaceService instance, KNotificationConfig notiConfig) {
    instance.notiConfig = notiConfig;
  }
}
