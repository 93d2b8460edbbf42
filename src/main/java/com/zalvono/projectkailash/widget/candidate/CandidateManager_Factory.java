package com.zalvono.projectkailash.widget.candidate;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for CandidateManager: each get() builds a new instance from the providers.
 */
public final class CandidateManager_Factory implements Factory<CandidateManager> {
  private CandidateManager_Factory() {
  }

  @Override
  public CandidateManager get() {
    return newInstance();
  }

  public static CandidateManager_Factory create() {
    return new CandidateManager_Factory();
  }

  public static CandidateManager newInstance() {
    return new CandidateManager();
  }
}
