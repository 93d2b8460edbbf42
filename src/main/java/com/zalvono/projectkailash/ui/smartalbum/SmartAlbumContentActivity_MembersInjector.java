/*
 * Writes SmartAlbumContentActivity's two injected fields, the content adapter and the person
 * selection mode manager, by direct assignment. Each method sets exactly one field.
 */
package com.zalvono.projectkailash.ui.smartalbum;



/**
 * Sets the injected fields of SmartAlbumContentActivity.
 */
public final class SmartAlbumContentActivity_MembersInjector {
  private SmartAlbumContentActivity_MembersInjector() {
  }

  public static void injectMAdapter(SmartAlbumContentActivity instance, SmartAlbumContentAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectPersonSelectionModeManager(SmartAlbumContentActivity instance, PersonSelectionModeManager personSelectionModeManager) {
    instance.personSelectionModeManager = personSelectionModeManager;
  }
}
