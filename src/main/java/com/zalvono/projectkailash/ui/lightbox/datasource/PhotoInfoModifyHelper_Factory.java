package com.zalvono.projectkailash.ui.lightbox.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for PhotoInfoModifyHelper: each get() builds a new instance from the providers.
 */
public final class PhotoInfoModifyHelper_Factory implements Factory<PhotoInfoModifyHelper> {
  private PhotoInfoModifyHelper_Factory() {
  }

  @Override
  public PhotoInfoModifyHelper get() {
    return newInstance();
  }

  public static PhotoInfoModifyHelper_Factory create() {
    return new PhotoInfoModifyHelper_Factory();
  }

  public static PhotoInfoModifyHelper newInstance() {
    return new PhotoInfoModifyHelper();
  }
}
