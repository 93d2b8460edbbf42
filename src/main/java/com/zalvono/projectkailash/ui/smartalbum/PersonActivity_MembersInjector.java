/*
 * Assigns PersonActivity's adapter field directly, so that field has to stay reachable from Java.
 */
package com.zalvono.projectkailash.ui.smartalbum;



/**
 * Sets the injected fields of PersonActivity.
 */
public final class PersonActivity_MembersInjector {
  private PersonActivity_MembersInjector() {
  }

  public static void injectMAdapter(PersonActivity instance, PersonAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
