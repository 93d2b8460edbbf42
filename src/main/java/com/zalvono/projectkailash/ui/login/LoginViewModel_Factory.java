/*
 * Builds LoginViewModel objects for Dagger from nine collaborators. create stores a provider for
 * each one. get asks every provider once per call and passes the results to newInstance, which
 * calls the LoginViewModel constructor directly. No built view model is kept, so two get calls
 * make two view models; whether those share collaborators depends on each provider's binding.
 */
package com.zalvono.projectkailash.ui.login;

import com.zalvono.projectkailash.datasource.ImageRepository;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.datasource.UserSettingsQueryHelper;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.datasource.network.MobileCompatibilityManager;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionPrefManager;
import com.zalvono.projectkailash.ui.wizard.WizardHelper;
import com.zalvono.projectkailash.util.LanguageCheckHelper;
import com.zalvono.projectkailash.util.firebase.PeriodUserDataHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * The nine provider fields are final and set once in the constructor. None is checked for null
   * here, so a null provider fails only when get dereferences it.
   */
  private final Provider<LanguageCheckHelper> languageCheckHelperProvider;

  private final Provider<WizardHelper> wizardHelperProvider;

  private final Provider<ThumbContributionPrefManager> thumbContributionPrefManagerProvider;

  private final Provider<PeriodUserDataHelper> periodUserDataHelperProvider;

  private final Provider<MobileCompatibilityManager> mobileCompatibilityManagerProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  /**
   * Private, so instances come only from create. Every parameter has a distinct Provider type, and
   * generics are invariant, so a parameter passed in the wrong position is a compile error.
   */
  private LoginViewModel_Factory(Provider<LanguageCheckHelper> languageCheckHelperProvider,
      Provider<WizardHelper> wizardHelperProvider,
      Provider<ThumbContributionPrefManager> thumbContributionPrefManagerProvider,
      Provider<PeriodUserDataHelper> periodUserDataHelperProvider,
      Provider<MobileCompatibilityManager> mobileCompatibilityManagerProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider) {
    this.languageCheckHelperProvider = languageCheckHelperProvider;
    this.wizardHelperProvider = wizardHelperProvider;
    this.thumbContributionPrefManagerProvider = thumbContributionPrefManagerProvider;
    this.periodUserDataHelperProvider = periodUserDataHelperProvider;
    this.mobileCompatibilityManagerProvider = mobileCompatibilityManagerProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.userSettingsQueryHelperProvider = userSettingsQueryHelperProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Java evaluates these arguments left to right, from languageCheckHelperProvider to
    // userSettingsManagerProvider. If any provider throws, the later ones are never asked and no
    // view model is built.
    return newInstance(languageCheckHelperProvider.get(), wizardHelperProvider.get(), thumbContributionPrefManagerProvider.get(), periodUserDataHelperProvider.get(), mobileCompatibilityManagerProvider.get(), imageRepositoryProvider.get(), connectionManagerProvider.get(), userSettingsQueryHelperProvider.get(), userSettingsManagerProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<LanguageCheckHelper> languageCheckHelperProvider,
      Provider<WizardHelper> wizardHelperProvider,
      Provider<ThumbContributionPrefManager> thumbContributionPrefManagerProvider,
      Provider<PeriodUserDataHelper> periodUserDataHelperProvider,
      Provider<MobileCompatibilityManager> mobileCompatibilityManagerProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider) {
    // Passes the providers through unchanged, in the same order the constructor declares them.
    return new LoginViewModel_Factory(languageCheckHelperProvider, wizardHelperProvider, thumbContributionPrefManagerProvider, periodUserDataHelperProvider, mobileCompatibilityManagerProvider, imageRepositoryProvider, connectionManagerProvider, userSettingsQueryHelperProvider, userSettingsManagerProvider);
  }

  /**
   * Lets code that already holds all nine objects build a LoginViewModel without providers. The
   * parameter list matches the LoginViewModel constructor, so a change to that constructor has to
   * be carried into this method, into get, into create, and into the fields and private
   * constructor above.
   */
  public static LoginViewModel newInstance(LanguageCheckHelper languageCheckHelper,
      WizardHelper wizardHelper, ThumbContributionPrefManager thumbContributionPrefManager,
      PeriodUserDataHelper periodUserDataHelper,
      MobileCompatibilityManager mobileCompatibilityManager, ImageRepository imageRepository,
      ConnectionManager connectionManager, UserSettingsQueryHelper userSettingsQueryHelper,
      UserSettingsManager userSettingsManager) {
    // The collaborators reach the LoginViewModel constructor in the order received, without null
    // checks or wrapping.
    return new LoginViewModel(languageCheckHelper, wizardHelper, thumbContributionPrefManager, periodUserDataHelper, mobileCompatibilityManager, imageRepository, connectionManager, userSettingsQueryHelper, userSettingsManager);
  }
}
