/*
 * Gives a BSMUsersAdapter.UserViewHolder its ConnectionManager after the holder already exists,
 * under Dagger's MembersInjector contract. create keeps the provider, and injectMembers takes one
 * value from it on every call and writes it through injectConnectionManager.
 */
package com.zalvono.projectkailash.ui.internalshare.adapter;

import com.zalvono.projectkailash.datasource.network.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BSMUsersAdapter_UserViewHolder_MembersInjector implements MembersInjector<BSMUsersAdapter.UserViewHolder> {
  private final Provider<ConnectionManager> connectionManagerProvider;

  /**
   * Private, so an instance can only be obtained through create.
   */
  private BSMUsersAdapter_UserViewHolder_MembersInjector(
      Provider<ConnectionManager> connectionManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
  }

  public static MembersInjector<BSMUsersAdapter.UserViewHolder> create(
      Provider<ConnectionManager> connectionManagerProvider) {
    return new BSMUsersAdapter_UserViewHolder_MembersInjector(connectionManagerProvider);
  }

  @Override
  public void injectMembers(BSMUsersAdapter.UserViewHolder instance) {
    // The provider is asked again for each holder, so whether holders share one ConnectionManager
    // depends on the provider's binding.
    injectConnectionManager(instance, connectionManagerProvider.get());
  }

  public static void injectConnectionManager(BSMUsersAdapter.UserViewHolder instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }
}
