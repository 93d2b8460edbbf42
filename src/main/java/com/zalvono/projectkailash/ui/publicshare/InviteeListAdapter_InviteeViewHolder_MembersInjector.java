/*
 * Sets the two dependency fields of an InviteeListAdapter.InviteeViewHolder from providers kept in
 * final fields. injectMembers calls each provider's get() once per holder and assigns the user-box
 * helper before the connection manager. The static setters can also set one field on its own, and
 * because they write directly, both fields must be visible within the package.
 */
package com.zalvono.projectkailash.ui.publicshare;

import com.zalvono.projectkailash.datasource.database.BSUserBoxHelper;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class InviteeListAdapter_InviteeViewHolder_MembersInjector implements MembersInjector<InviteeListAdapter.InviteeViewHolder> {
  private final Provider<BSUserBoxHelper> bsUserBoxHelperProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private InviteeListAdapter_InviteeViewHolder_MembersInjector(
      Provider<BSUserBoxHelper> bsUserBoxHelperProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    this.bsUserBoxHelperProvider = bsUserBoxHelperProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  /**
   * Works on a holder that is already constructed, so injection has to happen before the holder
   * reads either field, or it sees them unset.
   */
  @Override
  public void injectMembers(InviteeListAdapter.InviteeViewHolder instance) {
    injectBsUserBoxHelper(instance, bsUserBoxHelperProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
  }

  public static MembersInjector<InviteeListAdapter.InviteeViewHolder> create(
      Provider<BSUserBoxHelper> bsUserBoxHelperProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    return new InviteeListAdapter_InviteeViewHolder_MembersInjector(bsUserBoxHelperProvider, connectionManagerProvider);
  }

  /**
   * Overwrites the field without a null check; a null from the provider is stored as given.
   */
  public static void injectBsUserBoxHelper(InviteeListAdapter.InviteeViewHolder instance,
      BSUserBoxHelper bsUserBoxHelper) {
    instance.bsUserBoxHelper = bsUserBoxHelper;
  }

  public static void injectConnectionManager(InviteeListAdapter.InviteeViewHolder instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }
}
