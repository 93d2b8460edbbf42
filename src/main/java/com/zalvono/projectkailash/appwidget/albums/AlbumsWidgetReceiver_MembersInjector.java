/*
 * Fills three fields of an existing AlbumsWidgetReceiver from Dagger providers: an album widget
 * repository, an album preference manager and a PeriodUserDataHelper. injectMembers pulls one
 * value from each stored provider and hands it to the matching static setter. Other wiring code
 * that already holds the values can call those public setters directly. The constructor is
 * private, so create is the only way to get an injector.
 */
package com.zalvono.projectkailash.appwidget.albums;

import com.zalvono.projectkailash.appwidget.albums.datasource.AlbumsPreferenceManager;
import com.zalvono.projectkailash.appwidget.albums.datasource.repo.AlbumsWidgetRepo;
import com.zalvono.projectkailash.util.firebase.PeriodUserDataHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AlbumsWidgetReceiver_MembersInjector implements MembersInjector<AlbumsWidgetReceiver> {
  private final Provider<AlbumsWidgetRepo> albumsWidgetRepoProvider;

  private final Provider<AlbumsPreferenceManager> preferenceManagerProvider;

  private final Provider<PeriodUserDataHelper> periodUserDataHelperProvider;

  private AlbumsWidgetReceiver_MembersInjector(
      Provider<AlbumsWidgetRepo> albumsWidgetRepoProvider,
      Provider<AlbumsPreferenceManager> preferenceManagerProvider,
      Provider<PeriodUserDataHelper> periodUserDataHelperProvider) {
    this.albumsWidgetRepoProvider = albumsWidgetRepoProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.periodUserDataHelperProvider = periodUserDataHelperProvider;
  }

  @Override
  public void injectMembers(AlbumsWidgetReceiver instance) {
    // Each provider is read at injection time, so the receiver gets whatever that provider returns
    // at that moment. The three fields are set in this fixed order, but no assignment reads
    // another field, so the order carries no dependency.
    injectAlbumsWidgetRepo(instance, albumsWidgetRepoProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPeriodUserDataHelper(instance, periodUserDataHelperProvider.get());
  }

  public static MembersInjector<AlbumsWidgetReceiver> create(
      Provider<AlbumsWidgetRepo> albumsWidgetRepoProvider,
      Provider<AlbumsPreferenceManager> preferenceManagerProvider,
      Provider<PeriodUserDataHelper> periodUserDataHelperProvider) {
    return new AlbumsWidgetReceiver_MembersInjector(albumsWidgetRepoProvider, preferenceManagerProvider, periodUserDataHelperProvider);
  }

  public static void injectAlbumsWidgetRepo(AlbumsWidgetReceiver instance,
      AlbumsWidgetRepo albumsWidgetRepo) {
    // The value is written straight into the receiver's field, so that field must be visible from
    // this package (not private) on AlbumsWidgetReceiver.
    instance.albumsWidgetRepo = albumsWidgetRepo;
  }

  public static void injectPreferenceManager(AlbumsWidgetReceiver instance,
      AlbumsPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectPeriodUserDataHelper(AlbumsWidgetReceiver instance,
      PeriodUserDataHelper periodUserDataHelper) {
    instance.periodUserDataHelper = periodUserDataHelper;
  }
}
