/*
 * Builds a ThrowbacksConfigurationViewModel with its preference manager passed as a constructor
 * argument. It then sets the throwbacks widget repository as a field through the static setter on
 * ThrowbacksConfigurationViewModel_MembersInjector. Both providers are fixed when create runs and
 * are read on every get call.
 */
package com.zalvono.projectkailash.appwidget.throwbacks.configuration;

import com.zalvono.projectkailash.appwidget.throwbacks.datasource.ThrowbacksPreferenceManager;
import com.zalvono.projectkailash.appwidget.throwbacks.datasource.repo.ThrowbacksWidgetRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThrowbacksConfigurationViewModel_Factory implements Factory<ThrowbacksConfigurationViewModel> {
  private final Provider<ThrowbacksPreferenceManager> preferenceManagerProvider;

  private final Provider<ThrowbacksWidgetRepo> throwbacksWidgetRepoProvider;

  private ThrowbacksConfigurationViewModel_Factory(
      Provider<ThrowbacksPreferenceManager> preferenceManagerProvider,
      Provider<ThrowbacksWidgetRepo> throwbacksWidgetRepoProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.throwbacksWidgetRepoProvider = throwbacksWidgetRepoProvider;
  }

  @Override
  public ThrowbacksConfigurationViewModel get() {
    ThrowbacksConfigurationViewModel instance = newInstance(preferenceManagerProvider.get());
    // The repository is assigned after the constructor returns. Code inside
    // ThrowbacksConfigurationViewModel's constructor therefore sees throwbacksWidgetRepo not yet
    // assigned by this factory, and only the object handed back from get has both dependencies.
    ThrowbacksConfigurationViewModel_MembersInjector.injectThrowbacksWidgetRepo(instance, throwbacksWidgetRepoProvider.get());
    return instance;
  }

  public static ThrowbacksConfigurationViewModel_Factory create(
      Provider<ThrowbacksPreferenceManager> preferenceManagerProvider,
      Provider<ThrowbacksWidgetRepo> throwbacksWidgetRepoProvider) {
    return new ThrowbacksConfigurationViewModel_Factory(preferenceManagerProvider, throwbacksWidgetRepoProvider);
  }

  public static ThrowbacksConfigurationViewModel newInstance(
      ThrowbacksPreferenceManager preferenceManager) {
    return new ThrowbacksConfigurationViewModel(preferenceManager);
  }
}
