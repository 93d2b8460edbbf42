/*
 * Puts the ConfirmFaceAdapter supplied by Dagger straight into the activity's mAdapter field, with
 * no checks.
 */
package com.zalvono.projectkailash.ui.smartalbum;



/**
 * Sets the injected fields of ConfirmFaceActivity.
 */
public final class ConfirmFaceActivity_MembersInjector {
  private ConfirmFaceActivity_MembersInjector() {
  }

  public static void injectMAdapter(ConfirmFaceActivity instance, ConfirmFaceAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
