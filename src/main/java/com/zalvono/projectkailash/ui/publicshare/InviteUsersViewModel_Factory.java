/*
 * Builds InviteUsersViewModel from a SharingManager and a CandidateManager. create() stores one
 * provider for each, and get() asks both, the sharing manager first, then passes the two values
 * through newInstance() to the constructor.
 */
package com.zalvono.projectkailash.ui.publicshare;

import com.zalvono.projectkailash.widget.candidate.CandidateManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates InviteUsersViewModel; each get() returns a new view model.
 */
public final class InviteUsersViewModel_Factory implements Factory<InviteUsersViewModel> {
  private final Provider<SharingManager> sharingManagerProvider;

  private final Provider<CandidateManager> candidateManagerProvider;

  /**
   * Private, so factories come only from create(); both providers are final and fixed for the
   * factory's life.
   */
  private InviteUsersViewModel_Factory(Provider<SharingManager> sharingManagerProvider,
      Provider<CandidateManager> candidateManagerProvider) {
    this.sharingManagerProvider = sharingManagerProvider;
    this.candidateManagerProvider = candidateManagerProvider;
  }

  @Override
  public InviteUsersViewModel get() {
    return newInstance(sharingManagerProvider.get(), candidateManagerProvider.get());
  }

  public static InviteUsersViewModel_Factory create(Provider<SharingManager> sharingManagerProvider,
      Provider<CandidateManager> candidateManagerProvider) {
    return new InviteUsersViewModel_Factory(sharingManagerProvider, candidateManagerProvider);
  }

  /**
   * Builds the view model directly from objects the caller already holds, without going through
   * the providers.
   */
  public static InviteUsersViewModel newInstance(SharingManager sharingManager,
      CandidateManager candidateManager) {
    return new InviteUsersViewModel(sharingManager, candidateManager);
  }
}
