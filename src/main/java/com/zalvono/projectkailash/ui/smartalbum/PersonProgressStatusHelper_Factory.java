package com.zalvono.projectkailash.ui.smartalbum;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for PersonProgressStatusHelper: each get() builds a new instance from the providers.
 */
public final class PersonProgressStatusHelper_Factory implements Factory<PersonProgressStatusHelper> {
  private PersonProgressStatusHelper_Factory() {
  }

  @Override
  public PersonProgressStatusHelper get() {
    return newInstance();
  }

  public static PersonProgressStatusHelper_Factory create() {
    return new PersonProgressStatusHelper_Factory();
  }

  public static PersonProgressStatusHelper newInstance() {
    return new PersonProgressStatusHelper();
  }
}
