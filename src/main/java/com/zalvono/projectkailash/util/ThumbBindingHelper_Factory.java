/*
 * Makes ThumbBindingHelper objects from nine providers: create() only stores them, and each get()
 * asks every provider for a value at that moment and passes the nine to newInstance in the
 * helper's constructor order. Since get() keeps nothing, each call builds a separate helper, and
 * the dependencies are shared between helpers only as far as their own providers return the same
 * object. The static newInstance builds a helper from ready objects without providers.
 */
package com.zalvono.projectkailash.util;

import android.content.Context;
import com.zalvono.projectkailash.datasource.AlbumRepository;
import com.zalvono.projectkailash.datasource.FolderRepository;
import com.zalvono.projectkailash.datasource.ImageOwnerHelper;
import com.zalvono.projectkailash.datasource.ImageRepository;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionPrefManager;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionTaskProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for ThumbBindingHelper: each get() builds a new instance from the providers.
 */
public final class ThumbBindingHelper_Factory implements Factory<ThumbBindingHelper> {
  private final Provider<Context> applicationProvider;

  /**
   * Yields the owner check that keeps personal-library items the user does not own out of
   * thumbnail contribution.
   */
  private final Provider<ImageOwnerHelper> imageOwnerHelperProvider;

  /**
   * Yields the repository that turns an item, size and parameters into the thumbnail URL; when it
   * fails, the view gets the placeholder and the error mark.
   */
  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<AlbumRepository> albumRepositoryProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  /**
   * Yields the connection whose login address and account go into each thumbnail cache key, and
   * whose capabilities and preference manager gate the once-per-sign-in prompt to turn
   * contribution on.
   */
  private final Provider<ConnectionManager> connectionManagerProvider;

  /**
   * Yields the settings that tell whether the library has free space, one of the prompt's
   * conditions.
   */
  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  /**
   * Yields the task queue itself; requestContribution counts an item as offered only when adding
   * it there succeeds.
   */
  private final Provider<ThumbContributionTaskProvider> thumbContributionTaskProvider;

  /**
   * Yields the setting whose off state, with the other conditions, lets the prompt be posted.
   */
  private final Provider<ThumbContributionPrefManager> thumbContributionPrefManagerProvider;

  private ThumbBindingHelper_Factory(Provider<Context> applicationProvider, Provider<ImageOwnerHelper> imageOwnerHelperProvider, Provider<ImageRepository> imageRepositoryProvider, Provider<AlbumRepository> albumRepositoryProvider, Provider<FolderRepository> folderRepositoryProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<ThumbContributionTaskProvider> thumbContributionTaskProvider, Provider<ThumbContributionPrefManager> thumbContributionPrefManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.imageOwnerHelperProvider = imageOwnerHelperProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.thumbContributionTaskProvider = thumbContributionTaskProvider;
    this.thumbContributionPrefManagerProvider = thumbContributionPrefManagerProvider;
  }

  @Override
  public ThumbBindingHelper get() {
    // Providers are read in constructor order on each call; one that throws stops this helper from
    // being built.
    return newInstance(applicationProvider.get(), imageOwnerHelperProvider.get(), imageRepositoryProvider.get(), albumRepositoryProvider.get(), folderRepositoryProvider.get(), connectionManagerProvider.get(), userSettingsManagerProvider.get(), thumbContributionTaskProvider.get(), thumbContributionPrefManagerProvider.get());
  }

  public static ThumbBindingHelper_Factory create(Provider<Context> applicationProvider, Provider<ImageOwnerHelper> imageOwnerHelperProvider, Provider<ImageRepository> imageRepositoryProvider, Provider<AlbumRepository> albumRepositoryProvider, Provider<FolderRepository> folderRepositoryProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<ThumbContributionTaskProvider> thumbContributionTaskProvider, Provider<ThumbContributionPrefManager> thumbContributionPrefManagerProvider) {
    return new ThumbBindingHelper_Factory(applicationProvider, imageOwnerHelperProvider, imageRepositoryProvider, albumRepositoryProvider, folderRepositoryProvider, connectionManagerProvider, userSettingsManagerProvider, thumbContributionTaskProvider, thumbContributionPrefManagerProvider);
  }

  public static ThumbBindingHelper newInstance(Context application, ImageOwnerHelper imageOwnerHelper, ImageRepository imageRepository, AlbumRepository albumRepository, FolderRepository folderRepository, ConnectionManager connectionManager, UserSettingsManager userSettingsManager, ThumbContributionTaskProvider thumbContributionTask, ThumbContributionPrefManager thumbContributionPrefManager) {
    return new ThumbBindingHelper(application, imageOwnerHelper, imageRepository, albumRepository, folderRepository, connectionManager, userSettingsManager, thumbContributionTask, thumbContributionPrefManager);
  }
}
