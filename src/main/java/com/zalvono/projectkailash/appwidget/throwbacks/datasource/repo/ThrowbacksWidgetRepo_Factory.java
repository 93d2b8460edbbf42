/*
 * Builds ThrowbacksWidgetRepo objects for Dagger from five providers: ObjectBox access, images,
 * album contents, a user-settings query helper and a user-settings manager. create stores the
 * providers. Each get() draws one value from each provider, in field order, and passes them to
 * newInstance, which forwards them unchanged to the repository constructor. newInstance can also
 * be called directly with ready objects, without any provider.
 */
package com.zalvono.projectkailash.appwidget.throwbacks.datasource.repo;

import com.zalvono.projectkailash.datasource.AlbumContentRepository;
import com.zalvono.projectkailash.datasource.ImageRepository;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.datasource.UserSettingsQueryHelper;
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThrowbacksWidgetRepo_Factory implements Factory<ThrowbacksWidgetRepo> {
  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  private final Provider<ImageRepository> imageRepoProvider;

  private final Provider<AlbumContentRepository> albumContentRepoProvider;

  private final Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  /**
   * Private; callers get a factory through create, which keeps the five providers in the same
   * order as the constructor parameters.
   */
  private ThrowbacksWidgetRepo_Factory(Provider<ObjectBoxHelper> objectBoxHelperProvider,
      Provider<ImageRepository> imageRepoProvider,
      Provider<AlbumContentRepository> albumContentRepoProvider,
      Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider) {
    this.objectBoxHelperProvider = objectBoxHelperProvider;
    this.imageRepoProvider = imageRepoProvider;
    this.albumContentRepoProvider = albumContentRepoProvider;
    this.userSettingsQueryHelperProvider = userSettingsQueryHelperProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
  }

  @Override
  public ThrowbacksWidgetRepo get() {
    // Every call builds a new repository. The five get() calls run left to right, so any side
    // effects of the providers happen in that order.
    return newInstance(objectBoxHelperProvider.get(), imageRepoProvider.get(), albumContentRepoProvider.get(), userSettingsQueryHelperProvider.get(), userSettingsManagerProvider.get());
  }

  public static ThrowbacksWidgetRepo_Factory create(
      Provider<ObjectBoxHelper> objectBoxHelperProvider,
      Provider<ImageRepository> imageRepoProvider,
      Provider<AlbumContentRepository> albumContentRepoProvider,
      Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider) {
    return new ThrowbacksWidgetRepo_Factory(objectBoxHelperProvider, imageRepoProvider, albumContentRepoProvider, userSettingsQueryHelperProvider, userSettingsManagerProvider);
  }

  public static ThrowbacksWidgetRepo newInstance(ObjectBoxHelper objectBoxHelper,
      ImageRepository imageRepo, AlbumContentRepository albumContentRepo,
      UserSettingsQueryHelper userSettingsQueryHelper,
      UserSettingsManager userSettingsManager) {
    // A plain constructor call with no provider involved, usable wherever the dependencies are
    // already at hand.
    return new ThrowbacksWidgetRepo(objectBoxHelper, imageRepo, albumContentRepo, userSettingsQueryHelper, userSettingsManager);
  }
}
