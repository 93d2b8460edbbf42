/*
 * Makes LanguageCheckHelper objects for the dependency graph: create() stores five providers, and
 * each get() asks every provider for a value at that moment and hands the five to newInstance,
 * which calls the constructor in its parameter order. Nothing is resolved when the factory is
 * made, and get() keeps no instance, so the single instance that the helper's singleton scope asks
 * for is not held here.
 */
package com.zalvono.projectkailash.util;

import android.content.SharedPreferences;
import com.zalvono.projectkailash.datasource.ImageRepository;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for LanguageCheckHelper: each get() builds a new instance from the providers.
 */
public final class LanguageCheckHelper_Factory implements Factory<LanguageCheckHelper> {
  /**
   * Must yield the preferences file named language_pref_file in the helper's constructor; the type
   * alone does not pick the file, and the saved language is read and written there.
   */
  private final Provider<SharedPreferences> languageSharedPreferencesProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private LanguageCheckHelper_Factory(Provider<SharedPreferences> languageSharedPreferencesProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<ObjectBoxHelper> objectBoxHelperProvider, Provider<ImageRepository> imageRepositoryProvider) {
    this.languageSharedPreferencesProvider = languageSharedPreferencesProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.objectBoxHelperProvider = objectBoxHelperProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  @Override
  public LanguageCheckHelper get() {
    // Every provider is reached again on each call, so dependencies that are not scoped come out
    // new for each helper built.
    return newInstance(languageSharedPreferencesProvider.get(), preferenceManagerProvider.get(), connectionManagerProvider.get(), objectBoxHelperProvider.get(), imageRepositoryProvider.get());
  }

  public static LanguageCheckHelper_Factory create(Provider<SharedPreferences> languageSharedPreferencesProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<ObjectBoxHelper> objectBoxHelperProvider, Provider<ImageRepository> imageRepositoryProvider) {
    return new LanguageCheckHelper_Factory(languageSharedPreferencesProvider, preferenceManagerProvider, connectionManagerProvider, objectBoxHelperProvider, imageRepositoryProvider);
  }

  /**
   * Takes ready objects instead of providers, for callers that already hold them.
   */
  public static LanguageCheckHelper newInstance(SharedPreferences languageSharedPreferences, PreferenceManager preferenceManager, ConnectionManager connectionManager, ObjectBoxHelper objectBoxHelper, ImageRepository imageRepository) {
    return new LanguageCheckHelper(languageSharedPreferences, preferenceManager, connectionManager, objectBoxHelper, imageRepository);
  }
}
