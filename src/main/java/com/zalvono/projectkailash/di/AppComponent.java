/*
 * Builds the app-wide singleton graph from the support injection, network and database modules,
 * and injects KailashApp's fields through AndroidInjector.
 */
package com.zalvono.projectkailash.di;

import android.app.Application;

import com.zalvono.projectkailash.KailashApp;
import com.zalvono.projectkailash.datasource.database.DatabaseModule;
import com.zalvono.projectkailash.datasource.network.NetModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * The app's object graph; DaggerAppComponent implements it.
 */
@Singleton
@Component(modules = {
    AndroidSupportInjectionModule.class,
    NetModule.class,
    DatabaseModule.class,
})
public interface AppComponent extends AndroidInjector<KailashApp> {

  @Component.Builder
  interface Builder {
    /**
     * Puts the passed Application into the graph; it must be called before build, which otherwise
     * throws IllegalStateException.
     */
    @BindsInstance
    Builder application(Application application);

    AppComponent build();
  }
}
