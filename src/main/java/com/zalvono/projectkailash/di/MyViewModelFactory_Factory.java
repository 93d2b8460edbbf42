/*
 * Builds MyViewModelFactory for the component from a provider of the ViewModel creator map: create
 * wraps the map provider, get resolves it and passes the map to newInstance, and newInstance calls
 * the constructor.
 */
package com.zalvono.projectkailash.di;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;
import dagger.internal.Provider;
import java.util.Map;

/**
 * Dagger Factory for MyViewModelFactory: each get() builds a new instance from the providers.
 */
public final class MyViewModelFactory_Factory implements Factory<MyViewModelFactory> {
  /**
   * Resolved on every get(), not at construction, so the map is read only when a factory is asked
   * for.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  private MyViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public MyViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static MyViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new MyViewModelFactory_Factory(creatorsProvider);
  }

  public static MyViewModelFactory newInstance(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new MyViewModelFactory(creators);
  }
}
