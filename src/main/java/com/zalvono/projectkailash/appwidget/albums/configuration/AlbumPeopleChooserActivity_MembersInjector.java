/*
 * Assigns the activity's two injected fields through stateless static setters, one per field, each
 * called with the activity and the value to set.
 */
package com.zalvono.projectkailash.appwidget.albums.configuration;

import com.zalvono.projectkailash.datasource.AlbumRepository;

/**
 * Sets the injected fields of AlbumPeopleChooserActivity.
 */
public final class AlbumPeopleChooserActivity_MembersInjector {
  private AlbumPeopleChooserActivity_MembersInjector() {
  }

  public static void injectAlbumRepo(AlbumPeopleChooserActivity instance, AlbumRepository albumRepo) {
    instance.albumRepo = albumRepo;
  }

  public static void injectMAdapter(AlbumPeopleChooserActivity instance, PeopleChooserAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
