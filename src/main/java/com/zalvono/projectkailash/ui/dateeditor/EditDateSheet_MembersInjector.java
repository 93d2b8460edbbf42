/*
 * Writes the view model factory into the sheet's public lateinit field, the same field
 * onViewCreated reads.
 */
package com.zalvono.projectkailash.ui.dateeditor;

import com.zalvono.projectkailash.di.MyViewModelFactory;



/**
 * Sets the injected fields of EditDateSheet.
 */
public final class EditDateSheet_MembersInjector {
  private EditDateSheet_MembersInjector() {
  }

  public static void injectViewModelFactory(EditDateSheet instance, MyViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
