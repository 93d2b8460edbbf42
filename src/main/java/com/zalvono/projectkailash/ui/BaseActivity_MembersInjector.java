/*
 * Sets the dependencies of a BaseActivity on its fields through Dagger. create stores fourteen
 * providers without calling any of them. injectMembers then asks each provider for one value per
 * call and hands it to a one-line static setter that writes one field of the given activity. The
 * android injector goes first, through the setter of the DaggerAppCompatActivity base class, and
 * the activity's own fields follow in a fixed order. The setters are public and static, so one
 * field can also be written with a ready value and no provider.
 */
package com.zalvono.projectkailash.ui;

import androidx.lifecycle.ViewModelProvider;
import com.zalvono.projectkailash.datasource.CertificateManager;
import com.zalvono.projectkailash.datasource.DiffVersionManager;
import com.zalvono.projectkailash.datasource.SelectionModeManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.datasource.UserSettingsQueryHelper;
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.datasource.network.MobileCompatibilityManager;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionPrefManager;
import com.zalvono.projectkailash.util.LogoutCleanHelper;
import com.zalvono.projectkailash.util.sharing.NativeShareSheetUtil;
import com.zalvono.projectkailash.util.sharing.ShareBottomSheetHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

/**
 * Fills the injectable fields of a BaseActivity: the android injector, then its own thirteen
 * fields in declaration order.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  // Source of the DispatchingAndroidInjector that the DaggerAppCompatActivity base exposes, so
  // Dagger-injected fragments attached to this activity, such as subclasses of BaseFragment, can
  // find an injector for themselves.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Gives the factory that subclasses pass to ViewModelProvider; AddToAlbumActivity builds its
  // AddToAlbumViewModel with it. DaggerAppCompatActivity injects at the start of its onCreate, so
  // the field can be read once super.onCreate has returned.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  // Yields the manager whose leaveSelectionMode AddToAlbumActivity calls after a successful add.
  private final Provider<SelectionModeManager> selectionModeManagerProvider;

  private final Provider<ThumbContributionPrefManager> thumbContributionPrefManagerProvider;

  private final Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<MobileCompatibilityManager> mobileCompatibilityManagerProvider;

  private final Provider<CertificateManager> certificateManagerProvider;

  private final Provider<ShareBottomSheetHelper> shareBottomSheetHelperProvider;

  private final Provider<NativeShareSheetUtil> nativeShareSheetUtilProvider;

  private final Provider<LogoutCleanHelper> logoutCleanHelperProvider;

  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  private final Provider<DiffVersionManager> diffVersionManagerProvider;

  // Private, so the only way in is create. It keeps the fourteen providers and calls none of them,
  // so no dependency is built before injectMembers runs. Each parameter has its own type, so
  // arguments passed in the wrong order do not compile.
  private BaseActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<SelectionModeManager> selectionModeManagerProvider,
      Provider<ThumbContributionPrefManager> thumbContributionPrefManagerProvider,
      Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<MobileCompatibilityManager> mobileCompatibilityManagerProvider,
      Provider<CertificateManager> certificateManagerProvider,
      Provider<ShareBottomSheetHelper> shareBottomSheetHelperProvider,
      Provider<NativeShareSheetUtil> nativeShareSheetUtilProvider,
      Provider<LogoutCleanHelper> logoutCleanHelperProvider,
      Provider<ObjectBoxHelper> objectBoxHelperProvider,
      Provider<DiffVersionManager> diffVersionManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.selectionModeManagerProvider = selectionModeManagerProvider;
    this.thumbContributionPrefManagerProvider = thumbContributionPrefManagerProvider;
    this.userSettingsQueryHelperProvider = userSettingsQueryHelperProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.mobileCompatibilityManagerProvider = mobileCompatibilityManagerProvider;
    this.certificateManagerProvider = certificateManagerProvider;
    this.shareBottomSheetHelperProvider = shareBottomSheetHelperProvider;
    this.nativeShareSheetUtilProvider = nativeShareSheetUtilProvider;
    this.logoutCleanHelperProvider = logoutCleanHelperProvider;
    this.objectBoxHelperProvider = objectBoxHelperProvider;
    this.diffVersionManagerProvider = diffVersionManagerProvider;
  }

  // Writes all fourteen fields on each call, and calling it again on the same activity asks every
  // provider again and overwrites the fields. The get() calls run one after another in the order
  // below. If one of them throws, the fields above it are already set and the ones below it keep
  // their previous values.
  @Override
  public void injectMembers(BaseActivity instance) {
    // The android injector field belongs to the DaggerAppCompatActivity base, so that library's
    // setter is used instead of one declared here.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectSelectionModeManager(instance, selectionModeManagerProvider.get());
    injectThumbContributionPrefManager(instance, thumbContributionPrefManagerProvider.get());
    injectUserSettingsQueryHelper(instance, userSettingsQueryHelperProvider.get());
    injectUserSettingsManager(instance, userSettingsManagerProvider.get());
    injectMobileCompatibilityManager(instance, mobileCompatibilityManagerProvider.get());
    injectCertificateManager(instance, certificateManagerProvider.get());
    injectShareBottomSheetHelper(instance, shareBottomSheetHelperProvider.get());
    injectNativeShareSheetUtil(instance, nativeShareSheetUtilProvider.get());
    injectLogoutCleanHelper(instance, logoutCleanHelperProvider.get());
    injectObjectBoxHelper(instance, objectBoxHelperProvider.get());
    injectDiffVersionManager(instance, diffVersionManagerProvider.get());
  }

  // Returns the injector typed as MembersInjector, so callers only see injectMembers. The argument
  // order is the same as the constructor's and as the order in which injectMembers sets the
  // fields.
  public static MembersInjector<BaseActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<SelectionModeManager> selectionModeManagerProvider,
      Provider<ThumbContributionPrefManager> thumbContributionPrefManagerProvider,
      Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<MobileCompatibilityManager> mobileCompatibilityManagerProvider,
      Provider<CertificateManager> certificateManagerProvider,
      Provider<ShareBottomSheetHelper> shareBottomSheetHelperProvider,
      Provider<NativeShareSheetUtil> nativeShareSheetUtilProvider,
      Provider<LogoutCleanHelper> logoutCleanHelperProvider,
      Provider<ObjectBoxHelper> objectBoxHelperProvider,
      Provider<DiffVersionManager> diffVersionManagerProvider) {
    return new BaseActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, connectionManagerProvider, selectionModeManagerProvider, thumbContributionPrefManagerProvider, userSettingsQueryHelperProvider, userSettingsManagerProvider, mobileCompatibilityManagerProvider, certificateManagerProvider, shareBottomSheetHelperProvider, nativeShareSheetUtilProvider, logoutCleanHelperProvider, objectBoxHelperProvider, diffVersionManagerProvider);
  }

  // Writes the field directly rather than through a setter method, so BaseActivity has to keep
  // viewModelFactory visible to this package. The value is stored as given, with no check, and
  // every setter below follows the same pattern for its own field.
  public static void injectViewModelFactory(BaseActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectConnectionManager(BaseActivity instance, ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectSelectionModeManager(BaseActivity instance, SelectionModeManager selectionModeManager) {
    instance.selectionModeManager = selectionModeManager;
  }

  public static void injectThumbContributionPrefManager(BaseActivity instance, ThumbContributionPrefManager thumbContributionPrefManager) {
    instance.thumbContributionPrefManager = thumbContributionPrefManager;
  }

  public static void injectUserSettingsQueryHelper(BaseActivity instance, UserSettingsQueryHelper userSettingsQueryHelper) {
    instance.userSettingsQueryHelper = userSettingsQueryHelper;
  }

  public static void injectUserSettingsManager(BaseActivity instance, UserSettingsManager userSettingsManager) {
    instance.userSettingsManager = userSettingsManager;
  }

  public static void injectMobileCompatibilityManager(BaseActivity instance, MobileCompatibilityManager mobileCompatibilityManager) {
    instance.mobileCompatibilityManager = mobileCompatibilityManager;
  }

  public static void injectCertificateManager(BaseActivity instance, CertificateManager certificateManager) {
    instance.certificateManager = certificateManager;
  }

  public static void injectShareBottomSheetHelper(BaseActivity instance, ShareBottomSheetHelper shareBottomSheetHelper) {
    instance.shareBottomSheetHelper = shareBottomSheetHelper;
  }

  public static void injectNativeShareSheetUtil(BaseActivity instance, NativeShareSheetUtil nativeShareSheetUtil) {
    instance.nativeShareSheetUtil = nativeShareSheetUtil;
  }

  public static void injectLogoutCleanHelper(BaseActivity instance, LogoutCleanHelper logoutCleanHelper) {
    instance.logoutCleanHelper = logoutCleanHelper;
  }

  public static void injectObjectBoxHelper(BaseActivity instance, ObjectBoxHelper objectBoxHelper) {
    instance.objectBoxHelper = objectBoxHelper;
  }

  public static void injectDiffVersionManager(BaseActivity instance, DiffVersionManager diffVersionManager) {
    instance.diffVersionManager = diffVersionManager;
  }
}
