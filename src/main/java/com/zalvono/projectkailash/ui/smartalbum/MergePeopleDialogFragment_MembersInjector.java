/*
 * Static setters that write each of the fragment's three injected fields directly, with no checks.
 * The fragment's onAttach reads confirmFaceManager right after super.onAttach, so these writes
 * must have happened by then.
 */
package com.zalvono.projectkailash.ui.smartalbum;



/**
 * Sets the injected fields of MergePeopleDialogFragment.
 */
public final class MergePeopleDialogFragment_MembersInjector {
  private MergePeopleDialogFragment_MembersInjector() {
  }

  public static void injectConfirmFaceManager(MergePeopleDialogFragment instance, ConfirmFaceManager confirmFaceManager) {
    instance.confirmFaceManager = confirmFaceManager;
  }

  public static void injectMAdapter(MergePeopleDialogFragment instance, MergePeopleDialogAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectPersonSelectionModeManager(MergePeopleDialogFragment instance, PersonSelectionModeManager personSelectionModeManager) {
    instance.personSelectionModeManager = personSelectionModeManager;
  }
}
