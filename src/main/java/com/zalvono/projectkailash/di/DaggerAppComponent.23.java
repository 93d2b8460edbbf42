package com.zalvono.projectkailash.di;

import android.app.Application;
import com.zalvono.projectkailash.datasource.database.DatabaseModule;
import com.zalvono.projectkailash.datasource.network.NetModule;
import dagger.internal.Provider;

/**
 * Outer holder for the component implementation. The public type adds nothing of its own beyond
 * nesting AppComponentImpl.
 */
public final class DaggerAppComponent {

  /**
   * Holds one provider per activity or fragment subcomponent factory. Each field is paired with
   * exactly one anonymous provider in initialize3. Adding a field without assigning it there
   * leaves it null.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Every provider below hands this reference to the factory it builds, so each subcomponent
     * factory is bound to this component instance and no other. A factory obtained from one
     * AppComponentImpl always builds subcomponents against that instance.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * These provider fields are not final because initialize3 assigns them, not a constructor.
     * They stay null until initialize3 has run, so nothing may read them before then.
     */
    Provider<ActivityBindingModule_FrameStyleChooserActivity.FrameStyleChooserActivitySubcomponent.Factory> frameStyleChooserActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_DeleteActivity.DeleteActivitySubcomponent.Factory> deleteActivitySubcomponentFactoryProvider;

    /**
     * Activities from BeeActivityBindingModule sit beside those from ActivityBindingModule. Their
     * providers follow the same pattern, and both kinds take the same component reference.
     */
    Provider<BeeActivityBindingModule_DebuggerActivity.DebuggerActivitySubcomponent.Factory> debuggerActivitySubcomponentFactoryProvider;

    Provider<BeeActivityBindingModule_InviteBSMUserActivity.InviteBSMUserActivitySubcomponent.Factory> inviteBSMUserActivitySubcomponentFactoryProvider;

    Provider<FragmentModule_TimelineFragment$app_chinaRelease.TimelineFragmentSubcomponent.Factory> timelineFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_AddToAlbumFragment$app_chinaRelease.AddToAlbumFragmentSubcomponent.Factory> addToAlbumFragmentSubcomponentFactoryProvider;

    /**
     * This field is named after the subcomponent, DestinationShortcutFragmentSubcomponent, not
     * after the module type FragmentModule_AddToDefaultFolderFragment. Search by the subcomponent
     * name when matching it to its assignment.
     */
    Provider<FragmentModule_AddToDefaultFolderFragment$app_chinaRelease.DestinationShortcutFragmentSubcomponent.Factory> destinationShortcutFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_AlbumFragment$app_chinaRelease.AlbumFragmentSubcomponent.Factory> albumFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_ChooseUploadDestFragment$app_chinaRelease.ChooseUploadDestFragmentSubcomponent.Factory> chooseUploadDestFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_MoreTabFragment$app_chinaRelease.MoreTabFragmentSubcomponent.Factory> moreTabFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_FolderFragment$app_chinaRelease.FolderFragmentSubcomponent.Factory> folderFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_HomeFragment$app_chinaRelease.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_PbProgressFragment$app_chinaRelease.PBProgressFragmentSubcomponent.Factory> pBProgressFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_PrefGeneralSettingsFragment$app_chinaRelease.PrefGeneralSettingsFragmentSubcomponent.Factory> prefGeneralSettingsFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_PrefGenerateThumbnailFragment$app_chinaRelease.PrefGenerateThumbnailFragmentSubcomponent.Factory> prefGenerateThumbnailFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_PrefCacheFragment$app_chinaRelease.PrefCacheFragmentSubcomponent.Factory> prefCacheFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_PrefShareAnalyticsFragment$app_chinaRelease.PrefShareAnalyticsFragmentSubcomponent.Factory> prefShareAnalyticsFragmentSubcomponentFactoryProvider;

    /**
     * Unlike the other fragment module types here, FragmentModule_PrefDeletionSettingsFragment
     * carries no $app_chinaRelease suffix. The field type and the anonymous provider's type must
     * use the same spelling, or the assignment will not compile.
     */
    Provider<FragmentModule_PrefDeletionSettingsFragment.PrefDeletionSettingsFragmentSubcomponent.Factory> prefDeletionSettingsFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_PrefDeveloperModeFragment$app_chinaRelease.PrefDeveloperModeFragmentSubcomponent.Factory> prefDeveloperModeFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_ChooseSourceFragment$app_chinaRelease.ChooseSourceFragmentSubcomponent.Factory> chooseSourceFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_ShareTabFragment$app_chinaRelease.ShareTabFragmentSubcomponent.Factory> shareTabFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_AlbumOwnerChangedDialog$app_chinaRelease.AlbumOwnerChangedDialogSubcomponent.Factory> albumOwnerChangedDialogSubcomponentFactoryProvider;

    /**
     * The module type is named for PushNotificationDialog, while the field and subcomponent use
     * BSPushWizardDialog. The two names refer to the same binding.
     */
    Provider<FragmentModule_PushNotificationDialog$app_chinaRelease.BSPushWizardDialogSubcomponent.Factory> bSPushWizardDialogSubcomponentFactoryProvider;

    Provider<FragmentModule_MergePeopleDialogFragment$app_chinaRelease.MergePeopleDialogFragmentSubcomponent.Factory> mergePeopleDialogFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_SmartAlbumGridFragment$app_chinaRelease.SmartAlbumGridFragmentSubcomponent.Factory> smartAlbumGridFragmentSubcomponentFactoryProvider;

    // Sets up lazy providers for the activity and fragment subcomponent factories.
    private void initialize3(final NetModule netModule, final DatabaseModule databaseModule,
        final Application application) {
      // Only the provider object is made here; no factory exists until get() is called. Each get()
      // builds a new factory, so two lookups never return the same instance. Callers must not
      // compare factories by identity or keep state in one and expect to see it on the next
      // lookup.
      this.frameStyleChooserActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_FrameStyleChooserActivity.FrameStyleChooserActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_FrameStyleChooserActivity.FrameStyleChooserActivitySubcomponent.Factory get(
            ) {
          // The factory gets the enclosing component through appComponentImpl. Any subcomponent it
          // later creates can reach this component only through that reference.
          return new FrameStyleChooserActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Every provider below has the same shape as the one above. The get() return type is the
      // nested Factory of its module type, and the body constructs the matching factory with
      // appComponentImpl. Changing one type without the other breaks the assignment.
      this.deleteActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_DeleteActivity.DeleteActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_DeleteActivity.DeleteActivitySubcomponent.Factory get(
            ) {
          return new DeleteActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.debuggerActivitySubcomponentFactoryProvider = new Provider<BeeActivityBindingModule_DebuggerActivity.DebuggerActivitySubcomponent.Factory>() {
        @Override
        public BeeActivityBindingModule_DebuggerActivity.DebuggerActivitySubcomponent.Factory get(
            ) {
          return new DebuggerActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.inviteBSMUserActivitySubcomponentFactoryProvider = new Provider<BeeActivityBindingModule_InviteBSMUserActivity.InviteBSMUserActivitySubcomponent.Factory>() {
        @Override
        public BeeActivityBindingModule_InviteBSMUserActivity.InviteBSMUserActivitySubcomponent.Factory get(
            ) {
          return new InviteBSMUserActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Fragment providers start here. Each is created once per call to initialize3, and calling
      // it again would replace the providers already handed out to anyone holding the fields.
      this.timelineFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_TimelineFragment$app_chinaRelease.TimelineFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_TimelineFragment$app_chinaRelease.TimelineFragmentSubcomponent.Factory get(
            ) {
          return new TimelineFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.addToAlbumFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_AddToAlbumFragment$app_chinaRelease.AddToAlbumFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_AddToAlbumFragment$app_chinaRelease.AddToAlbumFragmentSubcomponent.Factory get(
            ) {
          return new AddToAlbumFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The type argument must stay the FragmentModule_AddToDefaultFolderFragment nested type so
      // that it matches the declared field.
      this.destinationShortcutFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_AddToDefaultFolderFragment$app_chinaRelease.DestinationShortcutFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_AddToDefaultFolderFragment$app_chinaRelease.DestinationShortcutFragmentSubcomponent.Factory get(
            ) {
          return new DestinationShortcutFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.albumFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_AlbumFragment$app_chinaRelease.AlbumFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_AlbumFragment$app_chinaRelease.AlbumFragmentSubcomponent.Factory get(
            ) {
          return new AlbumFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.chooseUploadDestFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ChooseUploadDestFragment$app_chinaRelease.ChooseUploadDestFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ChooseUploadDestFragment$app_chinaRelease.ChooseUploadDestFragmentSubcomponent.Factory get(
            ) {
          return new ChooseUploadDestFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.moreTabFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_MoreTabFragment$app_chinaRelease.MoreTabFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_MoreTabFragment$app_chinaRelease.MoreTabFragmentSubcomponent.Factory get(
            ) {
          return new MoreTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.folderFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_FolderFragment$app_chinaRelease.FolderFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_FolderFragment$app_chinaRelease.FolderFragmentSubcomponent.Factory get(
            ) {
          return new FolderFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.homeFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_HomeFragment$app_chinaRelease.HomeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_HomeFragment$app_chinaRelease.HomeFragmentSubcomponent.Factory get(
            ) {
          return new HomeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.pBProgressFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_PbProgressFragment$app_chinaRelease.PBProgressFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_PbProgressFragment$app_chinaRelease.PBProgressFragmentSubcomponent.Factory get(
            ) {
          return new PBProgressFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.prefGeneralSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_PrefGeneralSettingsFragment$app_chinaRelease.PrefGeneralSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_PrefGeneralSettingsFragment$app_chinaRelease.PrefGeneralSettingsFragmentSubcomponent.Factory get(
            ) {
          return new PrefGeneralSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.prefGenerateThumbnailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_PrefGenerateThumbnailFragment$app_chinaRelease.PrefGenerateThumbnailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_PrefGenerateThumbnailFragment$app_chinaRelease.PrefGenerateThumbnailFragmentSubcomponent.Factory get(
            ) {
          return new PrefGenerateThumbnailFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.prefCacheFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_PrefCacheFragment$app_chinaRelease.PrefCacheFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_PrefCacheFragment$app_chinaRelease.PrefCacheFragmentSubcomponent.Factory get(
            ) {
          return new PrefCacheFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.prefShareAnalyticsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_PrefShareAnalyticsFragment$app_chinaRelease.PrefShareAnalyticsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_PrefShareAnalyticsFragment$app_chinaRelease.PrefShareAnalyticsFragmentSubcomponent.Factory get(
            ) {
          return new PrefShareAnalyticsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The type here must match the unsuffixed field declaration of
      // prefDeletionSettingsFragmentSubcomponentFactoryProvider.
      this.prefDeletionSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_PrefDeletionSettingsFragment.PrefDeletionSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_PrefDeletionSettingsFragment.PrefDeletionSettingsFragmentSubcomponent.Factory get(
            ) {
          return new PrefDeletionSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.prefDeveloperModeFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_PrefDeveloperModeFragment$app_chinaRelease.PrefDeveloperModeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_PrefDeveloperModeFragment$app_chinaRelease.PrefDeveloperModeFragmentSubcomponent.Factory get(
            ) {
          return new PrefDeveloperModeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.chooseSourceFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ChooseSourceFragment$app_chinaRelease.ChooseSourceFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ChooseSourceFragment$app_chinaRelease.ChooseSourceFragmentSubcomponent.Factory get(
            ) {
          return new ChooseSourceFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.shareTabFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ShareTabFragment$app_chinaRelease.ShareTabFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ShareTabFragment$app_chinaRelease.ShareTabFragmentSubcomponent.Factory get(
            ) {
          return new ShareTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.albumOwnerChangedDialogSubcomponentFactoryProvider = new Provider<FragmentModule_AlbumOwnerChangedDialog$app_chinaRelease.AlbumOwnerChangedDialogSubcomponent.Factory>() {
        @Override
        public FragmentModule_AlbumOwnerChangedDialog$app_chinaRelease.AlbumOwnerChangedDialogSubcomponent.Factory get(
            ) {
          return new AlbumOwnerChangedDialogSubcomponentFactory(appComponentImpl);
        }
      };
      // The type argument must match the field: module FragmentModule_PushNotificationDialog,
      // subcomponent BSPushWizardDialogSubcomponent.
      this.bSPushWizardDialogSubcomponentFactoryProvider = new Provider<FragmentModule_PushNotificationDialog$app_chinaRelease.BSPushWizardDialogSubcomponent.Factory>() {
        @Override
        public FragmentModule_PushNotificationDialog$app_chinaRelease.BSPushWizardDialogSubcomponent.Factory get(
            ) {
          return new BSPushWizardDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.mergePeopleDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_MergePeopleDialogFragment$app_chinaRelease.MergePeopleDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_MergePeopleDialogFragment$app_chinaRelease.MergePeopleDialogFragmentSubcomponent.Factory get(
            ) {
          return new MergePeopleDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // This is the last assignment in initialize3. After it runs, every provider field of this
      // class is non-null.
      this.smartAlbumGridFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_SmartAlbumGridFragment$app_chinaRelease.SmartAlbumGridFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_SmartAlbumGridFragment$app_chinaRelease.SmartAlbumGridFragmentSubcomponent.Factory get(
            ) {
          return new SmartAlbumGridFragmentSubcomponentFactory(appComponentImpl);
        }
      };
    }
  }
}
