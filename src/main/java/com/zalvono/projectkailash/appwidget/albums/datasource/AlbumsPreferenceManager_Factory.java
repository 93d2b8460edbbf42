/*
 * Creates AlbumsPreferenceManager objects by passing SharedPreferences and a Gson instance to its
 * constructor, both taken from providers kept since create. Every get call reads both providers
 * anew and builds a fresh manager.
 */
package com.zalvono.projectkailash.appwidget.albums.datasource;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlbumsPreferenceManager_Factory implements Factory<AlbumsPreferenceManager> {
  private final Provider<SharedPreferences> sharedPrefProvider;

  private final Provider<Gson> gsonProvider;

  private AlbumsPreferenceManager_Factory(Provider<SharedPreferences> sharedPrefProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AlbumsPreferenceManager get() {
    // Arguments are read in constructor order, SharedPreferences before Gson.
    return newInstance(sharedPrefProvider.get(), gsonProvider.get());
  }

  public static AlbumsPreferenceManager_Factory create(
      Provider<SharedPreferences> sharedPrefProvider, Provider<Gson> gsonProvider) {
    return new AlbumsPreferenceManager_Factory(sharedPrefProvider, gsonProvider);
  }

  public static AlbumsPreferenceManager newInstance(SharedPreferences sharedPref, Gson gson) {
    return new AlbumsPreferenceManager(sharedPref, gson);
  }
}
