/*
 * Lets Dagger fill BatteryOptimizationInfoDialog's preferenceManager field. This must happen
 * before onCreateDialog() reads the lateinit field.
 */
package com.zalvono.projectkailash.photobackup.ui;

import com.zalvono.projectkailash.datasource.PreferenceManager;

/**
 * Sets the injected fields of BatteryOptimizationInfoDialog.
 */
public final class BatteryOptimizationInfoDialog_MembersInjector {
  private BatteryOptimizationInfoDialog_MembersInjector() {
  }

  public static void injectPreferenceManager(BatteryOptimizationInfoDialog instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
