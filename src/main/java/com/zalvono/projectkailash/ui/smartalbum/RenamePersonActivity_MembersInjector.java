/*
 * Sets RenamePersonActivity's adapter and status helper by writing their lateinit fields directly;
 * reading either one before it is set throws.
 */
package com.zalvono.projectkailash.ui.smartalbum;



/**
 * Sets the injected fields of RenamePersonActivity.
 */
public final class RenamePersonActivity_MembersInjector {
  private RenamePersonActivity_MembersInjector() {
  }

  public static void injectMAdapter(RenamePersonActivity instance, RenamePersonAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectPersonProgressStatusHelper(RenamePersonActivity instance, PersonProgressStatusHelper personProgressStatusHelper) {
    instance.personProgressStatusHelper = personProgressStatusHelper;
  }
}
