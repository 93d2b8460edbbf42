/*
 * Assigns a TagAdapter to an EditTagActivity's mAdapter field through one static method, and the
 * class has a private constructor so it is never instantiated.
 */
package com.zalvono.projectkailash.ui.tageditor;



/**
 * Sets the injected fields of EditTagActivity.
 */
public final class EditTagActivity_MembersInjector {
  private EditTagActivity_MembersInjector() {
  }

  public static void injectMAdapter(EditTagActivity instance, TagAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
