/*
 * Fills an AppWidgetGreetingDialog's injected fields once the dialog object exists. create stores
 * two providers, and each injectMembers call takes one value from each: the Android injector goes
 * to the DaggerDialogFragment base, then the preference manager goes to the dialog's own field.
 */
package com.zalvono.projectkailash.ui.main;

import com.zalvono.projectkailash.datasource.PreferenceManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Provider;

public final class AppWidgetGreetingDialog_MembersInjector implements MembersInjector<AppWidgetGreetingDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private AppWidgetGreetingDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public void injectMembers(AppWidgetGreetingDialog instance) {
    // The base-class field is set first, through the DaggerDialogFragment_MembersInjector setter,
    // so inherited state is in place before the dialog's own field.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static MembersInjector<AppWidgetGreetingDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new AppWidgetGreetingDialog_MembersInjector(androidInjectorProvider, preferenceManagerProvider);
  }

  /**
   * This is static, so the field can be set without an injector instance. It assigns the value
   * directly with no null check, so the dialog's field must be visible from this package.
   */
  public static void injectPreferenceManager(
      AppWidgetGreetingDialog instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
