/*
 * Gives a BSMUsersSheet its ViewModelProvider.Factory. create wraps a single provider, and each
 * injectMembers call reads it and passes the value to injectViewModelFactory, which assigns the
 * sheet's field.
 */
package com.zalvono.projectkailash.ui.internalshare;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BSMUsersSheet_MembersInjector implements MembersInjector<BSMUsersSheet> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private BSMUsersSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(BSMUsersSheet instance) {
    // Only this one field is written; no supertype injector is called.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<BSMUsersSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BSMUsersSheet_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(BSMUsersSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
