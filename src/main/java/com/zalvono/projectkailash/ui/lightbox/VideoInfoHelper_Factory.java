/*
 * Dagger factory for VideoInfoHelper. create() stores four providers, and get() resolves the
 * application Context, connection manager, preference manager and Chromecast helper in that order
 * and passes them to newInstance. The order mirrors the VideoInfoHelper constructor, so a change
 * there needs the same change here.
 */
package com.zalvono.projectkailash.ui.lightbox;

import android.content.Context;
import com.zalvono.projectkailash.chromecast.ChromecastHelper;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for VideoInfoHelper: each get() builds a new instance from the providers.
 */
public final class VideoInfoHelper_Factory implements Factory<VideoInfoHelper> {
  /**
   * The Context supplied here is what VideoInfoHelper uses to look up the connectivity service
   * when it picks a quality.
   */
  private final Provider<Context> applicationProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ChromecastHelper> chromecastHelperProvider;

  /**
   * Private; instances come through create().
   */
  private VideoInfoHelper_Factory(Provider<Context> applicationProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<ChromecastHelper> chromecastHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.chromecastHelperProvider = chromecastHelperProvider;
  }

  @Override
  public VideoInfoHelper get() {
    // Every call asks each provider again, so two helpers share dependencies only if those
    // bindings are scoped.
    return newInstance(applicationProvider.get(), connectionManagerProvider.get(), preferenceManagerProvider.get(), chromecastHelperProvider.get());
  }

  public static VideoInfoHelper_Factory create(Provider<Context> applicationProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<ChromecastHelper> chromecastHelperProvider) {
    return new VideoInfoHelper_Factory(applicationProvider, connectionManagerProvider, preferenceManagerProvider, chromecastHelperProvider);
  }

  /**
   * Direct path for callers that already hold the four dependencies.
   */
  public static VideoInfoHelper newInstance(Context application, ConnectionManager connectionManager, PreferenceManager preferenceManager, ChromecastHelper chromecastHelper) {
    return new VideoInfoHelper(application, connectionManager, preferenceManager, chromecastHelper);
  }
}
