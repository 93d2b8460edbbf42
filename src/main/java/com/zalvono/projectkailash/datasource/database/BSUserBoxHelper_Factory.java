/*
 * Supplies BSUserBoxHelper objects to Dagger. It holds one provider for each constructor argument.
 * When asked, it pulls a Context, an ObjectBoxHelper and a SharingManager from those providers and
 * passes all three to the constructor.
 */
package com.zalvono.projectkailash.datasource.database;

import android.content.Context;

import com.zalvono.projectkailash.ui.publicshare.SharingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BSUserBoxHelper_Factory implements Factory<BSUserBoxHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  private final Provider<SharingManager> sharingManagerProvider;

  private BSUserBoxHelper_Factory(Provider<Context> contextProvider,
      Provider<ObjectBoxHelper> objectBoxHelperProvider,
      Provider<SharingManager> sharingManagerProvider) {
    this.contextProvider = contextProvider;
    this.objectBoxHelperProvider = objectBoxHelperProvider;
    this.sharingManagerProvider = sharingManagerProvider;
  }

  /**
   * Each call resolves the three providers in argument order and builds a new helper; whether the
   * arguments are shared objects depends only on what the providers return.
   */
  @Override
  public BSUserBoxHelper get() {
    return newInstance(contextProvider.get(), objectBoxHelperProvider.get(), sharingManagerProvider.get());
  }

  /**
   * The constructor is private, so this static method is the way to obtain a factory.
   */
  public static BSUserBoxHelper_Factory create(Provider<Context> contextProvider,
      Provider<ObjectBoxHelper> objectBoxHelperProvider,
      Provider<SharingManager> sharingManagerProvider) {
    return new BSUserBoxHelper_Factory(contextProvider, objectBoxHelperProvider, sharingManagerProvider);
  }

  public static BSUserBoxHelper newInstance(Context context, ObjectBoxHelper objectBoxHelper,
      SharingManager sharingManager) {
    return new BSUserBoxHelper(context, objectBoxHelper, sharingManager);
  }
}
