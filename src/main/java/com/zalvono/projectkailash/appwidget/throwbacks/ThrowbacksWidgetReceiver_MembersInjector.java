/*
 * Fills three fields of an existing ThrowbacksWidgetReceiver: a throwbacks widget repository, a
 * throwbacks preference manager and a PeriodUserDataHelper. The helper is the same type that
 * AlbumsWidgetReceiver_MembersInjector fills. injectMembers reads each stored provider once and
 * passes the value to a static setter. The setters are public, so wiring code that already holds
 * the values can call them without an injector, and the private constructor leaves create as the
 * only entry point.
 */
package com.zalvono.projectkailash.appwidget.throwbacks;

import com.zalvono.projectkailash.appwidget.throwbacks.datasource.ThrowbacksPreferenceManager;
import com.zalvono.projectkailash.appwidget.throwbacks.datasource.repo.ThrowbacksWidgetRepo;
import com.zalvono.projectkailash.util.firebase.PeriodUserDataHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ThrowbacksWidgetReceiver_MembersInjector implements MembersInjector<ThrowbacksWidgetReceiver> {
  private final Provider<ThrowbacksWidgetRepo> throwbacksWidgetRepoProvider;

  private final Provider<ThrowbacksPreferenceManager> preferenceManagerProvider;

  private final Provider<PeriodUserDataHelper> periodUserDataHelperProvider;

  private ThrowbacksWidgetReceiver_MembersInjector(
      Provider<ThrowbacksWidgetRepo> throwbacksWidgetRepoProvider,
      Provider<ThrowbacksPreferenceManager> preferenceManagerProvider,
      Provider<PeriodUserDataHelper> periodUserDataHelperProvider) {
    this.throwbacksWidgetRepoProvider = throwbacksWidgetRepoProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.periodUserDataHelperProvider = periodUserDataHelperProvider;
  }

  @Override
  public void injectMembers(ThrowbacksWidgetReceiver instance) {
    // Providers are read at injection time, one call each, in repository, preference manager,
    // helper order. No assignment reads another field, so the order carries no dependency.
    injectThrowbacksWidgetRepo(instance, throwbacksWidgetRepoProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPeriodUserDataHelper(instance, periodUserDataHelperProvider.get());
  }

  public static MembersInjector<ThrowbacksWidgetReceiver> create(
      Provider<ThrowbacksWidgetRepo> throwbacksWidgetRepoProvider,
      Provider<ThrowbacksPreferenceManager> preferenceManagerProvider,
      Provider<PeriodUserDataHelper> periodUserDataHelperProvider) {
    return new ThrowbacksWidgetReceiver_MembersInjector(throwbacksWidgetRepoProvider, preferenceManagerProvider, periodUserDataHelperProvider);
  }

  public static void injectThrowbacksWidgetRepo(ThrowbacksWidgetReceiver instance,
      ThrowbacksWidgetRepo throwbacksWidgetRepo) {
    instance.throwbacksWidgetRepo = throwbacksWidgetRepo;
  }

  public static void injectPreferenceManager(ThrowbacksWidgetReceiver instance,
      ThrowbacksPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectPeriodUserDataHelper(ThrowbacksWidgetReceiver instance,
      PeriodUserDataHelper periodUserDataHelper) {
    // Like the other setters, this writes the field directly and replaces any value already there.
    // Calling injectMembers twice therefore overwrites all three fields with fresh provider
    // results.
    instance.periodUserDataHelper = periodUserDataHelper;
  }
}
