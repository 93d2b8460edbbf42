/*
 * Supplies EditRecordHelper objects to Dagger: create wraps a BoxStoreHelper provider, and get
 * takes a helper from it and passes it on to newInstance.
 */
package com.zalvono.projectkailash.datasource.device;

import com.zalvono.projectkailash.datasource.database.BoxStoreHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for EditRecordHelper: each get() builds a new instance from the providers.
 */
public final class EditRecordHelper_Factory implements Factory<EditRecordHelper> {
  private final Provider<BoxStoreHelper> editRecordBoxStoreHelperProvider;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private EditRecordHelper_Factory(Provider<BoxStoreHelper> editRecordBoxStoreHelperProvider) {
    this.editRecordBoxStoreHelperProvider = editRecordBoxStoreHelperProvider;
  }

  @Override
  public EditRecordHelper get() {
    return newInstance(editRecordBoxStoreHelperProvider.get());
  }

  public static EditRecordHelper_Factory create(Provider<BoxStoreHelper> editRecordBoxStoreHelperProvider) {
    return new EditRecordHelper_Factory(editRecordBoxStoreHelperProvider);
  }

  /**
   * Calls the constructor directly, so callers holding a BoxStoreHelper can skip the provider.
   */
  public static EditRecordHelper newInstance(BoxStoreHelper editRecordBoxStoreHelper) {
    return new EditRecordHelper(editRecordBoxStoreHelper);
  }
}
