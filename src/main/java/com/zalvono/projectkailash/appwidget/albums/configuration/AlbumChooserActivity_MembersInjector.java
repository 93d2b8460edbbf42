/*
 * Writes the adapter straight into AlbumChooserActivity's field, so that property has to stay
 * visible to this class.
 */
package com.zalvono.projectkailash.appwidget.albums.configuration;



/**
 * Sets the injected fields of AlbumChooserActivity.
 */
public final class AlbumChooserActivity_MembersInjector {
  private AlbumChooserActivity_MembersInjector() {
  }

  public static void injectMAdapter(AlbumChooserActivity instance, AlbumChooserAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
