package com.zalvono.projectkailash.photobackup;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for BackupRuleHelper: each get() builds a new instance from the providers.
 */
public final class BackupRuleHelper_Factory implements Factory<BackupRuleHelper> {
  private BackupRuleHelper_Factory() {
  }

  @Override
  public BackupRuleHelper get() {
    return newInstance();
  }

  public static BackupRuleHelper_Factory create() {
    return new BackupRuleHelper_Factory();
  }

  public static BackupRuleHelper newInstance() {
    return new BackupRuleHelper();
  }
}
