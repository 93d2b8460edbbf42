/*
 * Holds five providers, one per EditorViewModel constructor argument, and builds a new view model
 * on each get. It draws one value from every provider in constructor order: connection manager,
 * image repository, analytics helper, local mapping manager, edit record helper.
 */
package com.zalvono.projectkailash.ui.editor;

import com.zalvono.projectkailash.datasource.ImageRepository;
import com.zalvono.projectkailash.datasource.device.EditRecordHelper;
import com.zalvono.projectkailash.datasource.device.LocalMappingManager;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for EditorViewModel: each get() builds a new instance from the providers.
 */
public final class EditorViewModel_Factory implements Factory<EditorViewModel> {
  /**
   * Each field pairs with one constructor parameter, and newInstance forwards the values by
   * position, so their order matters.
   */
  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private final Provider<LocalMappingManager> localMappingManagerProvider;

  private final Provider<EditRecordHelper> editRecordHelperProvider;

  /**
   * Private, reached only through create, which takes the providers in the same order.
   */
  private EditorViewModel_Factory(Provider<ConnectionManager> connectionManagerProvider, Provider<ImageRepository> imageRepositoryProvider, Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider, Provider<LocalMappingManager> localMappingManagerProvider, Provider<EditRecordHelper> editRecordHelperProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.localMappingManagerProvider = localMappingManagerProvider;
    this.editRecordHelperProvider = editRecordHelperProvider;
  }

  @Override
  public EditorViewModel get() {
    // Every provider is asked on each call, so whether two view models share a dependency is
    // decided by that dependency's binding.
    return newInstance(connectionManagerProvider.get(), imageRepositoryProvider.get(), firebaseAnalyticsHelperProvider.get(), localMappingManagerProvider.get(), editRecordHelperProvider.get());
  }

  /**
   * Wraps the five providers without asking any of them yet.
   */
  public static EditorViewModel_Factory create(Provider<ConnectionManager> connectionManagerProvider, Provider<ImageRepository> imageRepositoryProvider, Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider, Provider<LocalMappingManager> localMappingManagerProvider, Provider<EditRecordHelper> editRecordHelperProvider) {
    return new EditorViewModel_Factory(connectionManagerProvider, imageRepositoryProvider, firebaseAnalyticsHelperProvider, localMappingManagerProvider, editRecordHelperProvider);
  }

  /**
   * Builds a view model from ready dependencies, bypassing the providers.
   */
  public static EditorViewModel newInstance(ConnectionManager connectionManager, ImageRepository imageRepository, FirebaseAnalyticsHelper firebaseAnalyticsHelper, LocalMappingManager localMappingManager, EditRecordHelper editRecordHelper) {
    return new EditorViewModel(connectionManager, imageRepository, firebaseAnalyticsHelper, localMappingManager, editRecordHelper);
  }
}
