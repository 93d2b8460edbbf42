/*
 * Sets the BSUserBoxHelper and ViewModelProvider.Factory fields of a BSMUserPermissionSheet.
 * create stores one provider per field. On each injectMembers call, both providers are read and
 * their values pass through the two static setters, which assign the fields directly.
 */
package com.zalvono.projectkailash.ui.internalshare;

import androidx.lifecycle.ViewModelProvider;

import com.zalvono.projectkailash.datasource.database.BSUserBoxHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BSMUserPermissionSheet_MembersInjector implements MembersInjector<BSMUserPermissionSheet> {
  private final Provider<BSUserBoxHelper> bsUserBoxHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private BSMUserPermissionSheet_MembersInjector(
      Provider<BSUserBoxHelper> bsUserBoxHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.bsUserBoxHelperProvider = bsUserBoxHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(BSMUserPermissionSheet instance) {
    injectBsUserBoxHelper(instance, bsUserBoxHelperProvider.get());
    // No supertype injector runs here, so only these two fields are written.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<BSMUserPermissionSheet> create(
      Provider<BSUserBoxHelper> bsUserBoxHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BSMUserPermissionSheet_MembersInjector(bsUserBoxHelperProvider, viewModelFactoryProvider);
  }

  public static void injectBsUserBoxHelper(BSMUserPermissionSheet instance,
      BSUserBoxHelper bsUserBoxHelper) {
    instance.bsUserBoxHelper = bsUserBoxHelper;
  }

  public static void injectViewModelFactory(BSMUserPermissionSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
