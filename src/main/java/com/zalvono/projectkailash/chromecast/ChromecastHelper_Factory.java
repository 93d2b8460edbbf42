/*
 * Supplies ChromecastHelper objects to Dagger with no dependencies: create hands back one shared
 * factory held by a lazily loaded holder class, while each get() builds a new helper.
 */
package com.zalvono.projectkailash.chromecast;

import dagger.internal.Factory;

public final class ChromecastHelper_Factory implements Factory<ChromecastHelper> {
  @Override
  public ChromecastHelper get() {
    return newInstance();
  }

  public static ChromecastHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChromecastHelper newInstance() {
    return new ChromecastHelper();
  }

  private static final class InstanceHolder {
    static final ChromecastHelper_Factory INSTANCE = new ChromecastHelper_Factory();
  }
}
