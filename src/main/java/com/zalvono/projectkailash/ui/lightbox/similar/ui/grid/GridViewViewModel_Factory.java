/*
 * Builds GridViewViewModel for Dagger from five providers, one for each constructor parameter.
 * create stores the providers without calling any of them. get() asks each for one value in
 * parameter order and passes the values to newInstance, which calls the constructor. Each get()
 * therefore builds a new view model; whether it shares one SimilarGridManager with other screens
 * depends on what similarGridManagerProvider returns.
 */
package com.zalvono.projectkailash.ui.lightbox.similar.ui.grid;

import com.zalvono.projectkailash.datasource.ImageRepository;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.SelectionModeManager;
import com.zalvono.projectkailash.ui.lightbox.similar.datasource.SimilarGridManager;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for GridViewViewModel: each get() builds a new instance from the providers.
 */
public final class GridViewViewModel_Factory implements Factory<GridViewViewModel> {
  /**
   * Set once by the constructor and read only in get(), like the other four provider fields.
   */
  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<SimilarGridManager> similarGridManagerProvider;

  private final Provider<SelectionModeManager> selectionModeManagerProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private GridViewViewModel_Factory(Provider<ImageRepository> imageRepositoryProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<SimilarGridManager> similarGridManagerProvider, Provider<SelectionModeManager> selectionModeManagerProvider, Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.similarGridManagerProvider = similarGridManagerProvider;
    this.selectionModeManagerProvider = selectionModeManagerProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  @Override
  public GridViewViewModel get() {
    // Arguments are evaluated left to right, so a provider that throws stops the build before the
    // providers after it are asked.
    return newInstance(imageRepositoryProvider.get(), preferenceManagerProvider.get(), similarGridManagerProvider.get(), selectionModeManagerProvider.get(), firebaseAnalyticsHelperProvider.get());
  }

  /**
   * The only way to build this factory, since its constructor is private.
   */
  public static GridViewViewModel_Factory create(Provider<ImageRepository> imageRepositoryProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<SimilarGridManager> similarGridManagerProvider, Provider<SelectionModeManager> selectionModeManagerProvider, Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new GridViewViewModel_Factory(imageRepositoryProvider, preferenceManagerProvider, similarGridManagerProvider, selectionModeManagerProvider, firebaseAnalyticsHelperProvider);
  }

  /**
   * Takes resolved values, for callers without providers, in the constructor's parameter order.
   */
  public static GridViewViewModel newInstance(ImageRepository imageRepository, PreferenceManager preferenceManager, SimilarGridManager similarGridManager, SelectionModeManager selectionModeManager, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    return new GridViewViewModel(imageRepository, preferenceManager, similarGridManager, selectionModeManager, firebaseAnalyticsHelper);
  }
}
