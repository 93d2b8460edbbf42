/*
 * Fills three fields of a DeletionSettingsDialog after the object is created. The constructor only
 * stores the providers, and create is its sole public route. injectMembers calls get() on each
 * provider in turn and passes the result to a setter: first the Android injector for the
 * DaggerDialogFragment base, then the preference manager, then the analytics helper.
 */
package com.zalvono.projectkailash.ui.main;

import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Provider;

public final class DeletionSettingsDialog_MembersInjector implements MembersInjector<DeletionSettingsDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private DeletionSettingsDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  @Override
  public void injectMembers(DeletionSettingsDialog instance) {
    // The providers are read only here, never in the constructor, so no dependency is obtained
    // until a dialog is actually injected.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    // If an earlier get() throws, this line is never reached and firebaseAnalyticsHelper stays
    // unassigned while the fields before it are already set.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * The three providers must be given in the same order the constructor takes them. Because their
   * generic types differ, swapping two of them fails to compile.
   */
  public static MembersInjector<DeletionSettingsDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new DeletionSettingsDialog_MembersInjector(androidInjectorProvider, preferenceManagerProvider, firebaseAnalyticsHelperProvider);
  }

  public static void injectPreferenceManager(
      DeletionSettingsDialog instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  /**
   * This is a plain field assignment with no null check. It can be called on its own to set just
   * this field on an existing dialog.
   */
  public static void injectFirebaseAnalyticsHelper(
      DeletionSettingsDialog instance, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
