/*
 * Sets FreeUpPathPickerFragment's mAdapter field directly; the field stays unset until
 * injectMAdapter runs.
 */
package com.zalvono.projectkailash.freeupspace;



/**
 * Sets the injected fields of FreeUpPathPickerFragment.
 */
public final class FreeUpPathPickerFragment_MembersInjector {
  private FreeUpPathPickerFragment_MembersInjector() {
  }

  public static void injectMAdapter(FreeUpPathPickerFragment instance, FreeUpPathAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
