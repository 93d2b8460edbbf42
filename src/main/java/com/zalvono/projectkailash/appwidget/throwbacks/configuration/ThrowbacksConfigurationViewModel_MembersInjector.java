/*
 * Fills a ThrowbacksConfigurationViewModel's throwbacksWidgetRepo field after the object already
 * exists. create wraps a repository provider, and injectMembers takes one repository from it per
 * call and passes it to the static injectThrowbacksWidgetRepo, which can also be called directly.
 */
package com.zalvono.projectkailash.appwidget.throwbacks.configuration;

import com.zalvono.projectkailash.appwidget.throwbacks.datasource.repo.ThrowbacksWidgetRepo;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the widget repository of a ThrowbacksConfigurationViewModel after construction.
 */
public final class ThrowbacksConfigurationViewModel_MembersInjector implements MembersInjector<ThrowbacksConfigurationViewModel> {
  private final Provider<ThrowbacksWidgetRepo> throwbacksWidgetRepoProvider;

  private ThrowbacksConfigurationViewModel_MembersInjector(
      Provider<ThrowbacksWidgetRepo> throwbacksWidgetRepoProvider) {
    this.throwbacksWidgetRepoProvider = throwbacksWidgetRepoProvider;
  }

  @Override
  public void injectMembers(ThrowbacksConfigurationViewModel instance) {
    // The repository is fetched when injection runs, not when the injector is created.
    injectThrowbacksWidgetRepo(instance, throwbacksWidgetRepoProvider.get());
  }

  public static MembersInjector<ThrowbacksConfigurationViewModel> create(
      Provider<ThrowbacksWidgetRepo> throwbacksWidgetRepoProvider) {
    return new ThrowbacksConfigurationViewModel_MembersInjector(throwbacksWidgetRepoProvider);
  }

  public static void injectThrowbacksWidgetRepo(ThrowbacksConfigurationViewModel instance,
      ThrowbacksWidgetRepo throwbacksWidgetRepo) {
    // This is a direct field write, so the field must be visible to this package.
    instance.throwbacksWidgetRepo = throwbacksWidgetRepo;
  }
}
