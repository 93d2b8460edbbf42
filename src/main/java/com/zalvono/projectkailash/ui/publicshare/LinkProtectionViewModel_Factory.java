/*
 * Builds LinkProtectionViewModel instances from four providers held in final fields. Each get()
 * call resolves the sharing manager, thumbnail binding helper, preference manager and analytics
 * helper, in that order, and passes them to newInstance. newInstance calls the four-argument
 * constructor with arguments in the same positions, and callers that already hold the dependencies
 * can use it directly. create is the only public way to obtain the factory, since the constructor
 * is private.
 */
package com.zalvono.projectkailash.ui.publicshare;

import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.util.ThumbBindingHelper;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LinkProtectionViewModel_Factory implements Factory<LinkProtectionViewModel> {
  private final Provider<SharingManager> sharingManagerProvider;

  private final Provider<ThumbBindingHelper> thumbBindingHelperProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  /**
   * The parameter order here, in create and in newInstance must stay the same as the view model's
   * constructor, because values are passed by position.
   */
  private LinkProtectionViewModel_Factory(Provider<SharingManager> sharingManagerProvider,
      Provider<ThumbBindingHelper> thumbBindingHelperProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.sharingManagerProvider = sharingManagerProvider;
    this.thumbBindingHelperProvider = thumbBindingHelperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  /**
   * Nothing is cached: every call resolves all four providers again and returns a new view model.
   */
  @Override
  public LinkProtectionViewModel get() {
    return newInstance(sharingManagerProvider.get(), thumbBindingHelperProvider.get(), preferenceManagerProvider.get(), firebaseAnalyticsHelperProvider.get());
  }

  public static LinkProtectionViewModel_Factory create(
      Provider<SharingManager> sharingManagerProvider,
      Provider<ThumbBindingHelper> thumbBindingHelperProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new LinkProtectionViewModel_Factory(sharingManagerProvider, thumbBindingHelperProvider, preferenceManagerProvider, firebaseAnalyticsHelperProvider);
  }

  public static LinkProtectionViewModel newInstance(SharingManager sharingManager,
      ThumbBindingHelper thumbBindingHelper, PreferenceManager preferenceManager,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Any exception thrown by the LinkProtectionViewModel constructor passes straight to the
    // caller of get() or newInstance.
    return new LinkProtectionViewModel(sharingManager, thumbBindingHelper, preferenceManager, firebaseAnalyticsHelper);
  }
}
