/*
 * Injects a DebuggerActivity in two steps: first the dagger-android injector, then a
 * PreferenceManager stored in its photosPrefsManager field. create stores the two providers, and
 * each injectMembers call reads both again.
 */
package com.zalvono.projectkailash.ui;

import com.zalvono.projectkailash.datasource.PreferenceManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

public final class DebuggerActivity_MembersInjector implements MembersInjector<DebuggerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PreferenceManager> photosPrefsManagerProvider;

  /**
   * Stores both providers without a null check, so a null one surfaces only when injectMembers
   * calls its get().
   */
  private DebuggerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferenceManager> photosPrefsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.photosPrefsManagerProvider = photosPrefsManagerProvider;
  }

  /**
   * If androidInjectorProvider.get() throws, photosPrefsManager stays unset, because the second
   * step never runs.
   */
  @Override
  public void injectMembers(DebuggerActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPhotosPrefsManager(instance, photosPrefsManagerProvider.get());
  }

  public static MembersInjector<DebuggerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferenceManager> photosPrefsManagerProvider) {
    return new DebuggerActivity_MembersInjector(androidInjectorProvider, photosPrefsManagerProvider);
  }

  /**
   * Assigns the given PreferenceManager, null included, straight into the activity's field,
   * replacing any earlier value.
   */
  public static void injectPhotosPrefsManager(DebuggerActivity instance,
      PreferenceManager photosPrefsManager) {
    instance.photosPrefsManager = photosPrefsManager;
  }
}
