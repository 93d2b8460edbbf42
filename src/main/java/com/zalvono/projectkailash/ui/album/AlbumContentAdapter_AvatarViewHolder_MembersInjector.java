/*
 * Fills three fields of an AvatarViewHolder, an inner class of AlbumContentAdapter, with a
 * BSUserBoxHelper, a ConnectionManager and a SharingManager. create stores one Provider per
 * dependency. Each injectMembers call reads every provider and hands each value to the matching
 * static inject method, which writes it into the holder's field.
 */
package com.zalvono.projectkailash.ui.album;

import com.zalvono.projectkailash.datasource.database.BSUserBoxHelper;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.ui.publicshare.SharingManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AlbumContentAdapter_AvatarViewHolder_MembersInjector implements MembersInjector<AlbumContentAdapter.AvatarViewHolder> {
  /**
   * Read on every injectMembers call rather than once at construction, so each holder gets
   * whatever the binding yields at that moment.
   */
  private final Provider<BSUserBoxHelper> bsUserBoxHelperProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<SharingManager> sharingManagerProvider;

  /**
   * Private, so create is the only way to get an instance; the providers are kept as given, with
   * no null checks.
   */
  private AlbumContentAdapter_AvatarViewHolder_MembersInjector(
      Provider<BSUserBoxHelper> bsUserBoxHelperProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<SharingManager> sharingManagerProvider) {
    this.bsUserBoxHelperProvider = bsUserBoxHelperProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.sharingManagerProvider = sharingManagerProvider;
  }

  @Override
  public void injectMembers(AlbumContentAdapter.AvatarViewHolder instance) {
    injectBsUserBoxHelper(instance, bsUserBoxHelperProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectSharingManager(instance, sharingManagerProvider.get());
  }

  public static MembersInjector<AlbumContentAdapter.AvatarViewHolder> create(
      Provider<BSUserBoxHelper> bsUserBoxHelperProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<SharingManager> sharingManagerProvider) {
    return new AlbumContentAdapter_AvatarViewHolder_MembersInjector(bsUserBoxHelperProvider, connectionManagerProvider, sharingManagerProvider);
  }

  public static void injectBsUserBoxHelper(AlbumContentAdapter.AvatarViewHolder instance,
      BSUserBoxHelper bsUserBoxHelper) {
    // A plain assignment, so the field must be visible from this package; a null argument leaves
    // the field null.
    instance.bsUserBoxHelper = bsUserBoxHelper;
  }

  public static void injectConnectionManager(AlbumContentAdapter.AvatarViewHolder instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectSharingManager(AlbumContentAdapter.AvatarViewHolder instance,
      SharingManager sharingManager) {
    instance.sharingManager = sharingManager;
  }
}
