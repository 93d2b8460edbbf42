package com.zalvono.projectkailash.di;

import android.app.Application;
import com.zalvono.projectkailash.datasource.database.DatabaseModule;
import com.zalvono.projectkailash.datasource.network.NetModule;
import dagger.internal.Provider;

/**
 * The outer class is final and only wraps the component implementation. The fields and initialize2
 * shown here all live on the nested AppComponentImpl.
 */
public final class DaggerAppComponent {
  /**
   * Private and final, so the component can only be built by code inside DaggerAppComponent and
   * cannot be subclassed. It implements AppComponent, and the rest of the app sees it only through
   * that interface. The instance owns one Provider field per activity listed below.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Inside each anonymous Provider below, a bare "this" would mean the Provider itself, not the
     * component. This field holds the component under a name those inner classes can capture. Each
     * factory is then built with the owning component instead of the Provider that created it.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * These fields are not final so that they can be set after construction, inside initialize2.
     * Each one holds a Provider of an activity subcomponent factory and stays null until that
     * method assigns it. Adding an activity takes a field here, a matching assignment in
     * initialize2 and a factory class that takes the component in its constructor.
     */
    Provider<ActivityBindingModule_AccountPermissionActivity.AccountPermissionActivitySubcomponent.Factory> accountPermissionActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_AlbumChooserActivity.AlbumChooserActivitySubcomponent.Factory> albumChooserActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_AlbumConfigurationActivity.AlbumConfigurationActivitySubcomponent.Factory> albumConfigurationActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_AlbumPeopleChooserActivity.AlbumPeopleChooserActivitySubcomponent.Factory> albumPeopleChooserActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_BackupDestActivity.BackupDestActivitySubcomponent.Factory> backupDestActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_EditPhotoRequestActivity.EditPhotoRequestActivitySubcomponent.Factory> editPhotoRequestActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_EditTagActivity.EditTagActivitySubcomponent.Factory> editTagActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_EditorActivity.EditorActivitySubcomponent.Factory> editorActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_FolderChooserActivity.FolderChooserActivitySubcomponent.Factory> folderChooserActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_FolderContentActivity.FolderContentActivitySubcomponent.Factory> folderContentActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_InviteUsersActivity.InviteUsersActivitySubcomponent.Factory> inviteUsersActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_InviteeListActivity.InviteeListActivitySubcomponent.Factory> inviteeListActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_LightboxSettingsActivity.LightboxSettingsActivitySubcomponent.Factory> lightboxSettingsActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_LinkProtectionActivity.LinkProtectionActivitySubcomponent.Factory> linkProtectionActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_MemberListActivity.MemberListActivitySubcomponent.Factory> memberListActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_Photo360Activity.Photo360ActivitySubcomponent.Factory> photo360ActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_PhotoInfoActivity.PhotoInfoActivitySubcomponent.Factory> photoInfoActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_PublicShareActivity.PublicShareActivitySubcomponent.Factory> publicShareActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_SleepBackupActivity.SleepBackupActivitySubcomponent.Factory> sleepBackupActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_SleepBackupEntryActivity.SleepBackupEntryActivitySubcomponent.Factory> sleepBackupEntryActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_SmartAlbumContentActivity.SmartAlbumContentActivitySubcomponent.Factory> smartAlbumContentActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_ThrowbacksConfigurationActivity.ThrowbacksConfigurationActivitySubcomponent.Factory> throwbacksConfigurationActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_Video360Activity.Video360ActivitySubcomponent.Factory> video360ActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_WizardActivity.WizardActivitySubcomponent.Factory> wizardActivitySubcomponentFactoryProvider;

    /**
     * This method fills in the activity factory providers. Until it has run, the Provider fields
     * above stay null and calling get() on them throws a NullPointerException. The assignments
     * depend on nothing but appComponentImpl and read no other field, so their order inside this
     * method does not matter and any of them can move. netModule, databaseModule and
     * applicationParam are accepted but not read by any line in this method.
     */
    private void initialize2(final NetModule netModule, final DatabaseModule databaseModule,
        final Application applicationParam) {
      // Each Provider is an anonymous class rather than a lambda. Its get() defers creating the
      // factory until an activity actually asks for it, so building the component does not build
      // any factory up front.
      this.smartAlbumContentActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_SmartAlbumContentActivity.SmartAlbumContentActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_SmartAlbumContentActivity.SmartAlbumContentActivitySubcomponent.Factory get() {
          // Each call to get() builds a new factory instance; nothing is cached here. Callers that
          // need one shared factory must keep the instance they get. Every factory receives the
          // same component instance, so all factories from one component share its state.
          return new SmartAlbumContentActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.photoInfoActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_PhotoInfoActivity.PhotoInfoActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_PhotoInfoActivity.PhotoInfoActivitySubcomponent.Factory get() {
          return new PhotoInfoActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.photo360ActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_Photo360Activity.Photo360ActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_Photo360Activity.Photo360ActivitySubcomponent.Factory get() {
          return new Photo360ActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.video360ActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_Video360Activity.Video360ActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_Video360Activity.Video360ActivitySubcomponent.Factory get() {
          return new Video360ActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // From here on, the get() signatures are split over two lines only because the type names
      // are long. They behave the same as the one-line get() methods above.
      this.publicShareActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_PublicShareActivity.PublicShareActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_PublicShareActivity.PublicShareActivitySubcomponent.Factory get(
            ) {
          return new PublicShareActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.linkProtectionActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_LinkProtectionActivity.LinkProtectionActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_LinkProtectionActivity.LinkProtectionActivitySubcomponent.Factory get(
            ) {
          return new LinkProtectionActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.editPhotoRequestActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_EditPhotoRequestActivity.EditPhotoRequestActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_EditPhotoRequestActivity.EditPhotoRequestActivitySubcomponent.Factory get(
            ) {
          return new EditPhotoRequestActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.inviteeListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_InviteeListActivity.InviteeListActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_InviteeListActivity.InviteeListActivitySubcomponent.Factory get(
            ) {
          return new InviteeListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.memberListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MemberListActivity.MemberListActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_MemberListActivity.MemberListActivitySubcomponent.Factory get(
            ) {
          return new MemberListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.accountPermissionActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_AccountPermissionActivity.AccountPermissionActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_AccountPermissionActivity.AccountPermissionActivitySubcomponent.Factory get(
            ) {
          return new AccountPermissionActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.inviteUsersActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_InviteUsersActivity.InviteUsersActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_InviteUsersActivity.InviteUsersActivitySubcomponent.Factory get(
            ) {
          return new InviteUsersActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.folderChooserActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_FolderChooserActivity.FolderChooserActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_FolderChooserActivity.FolderChooserActivitySubcomponent.Factory get(
            ) {
          return new FolderChooserActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.folderContentActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_FolderContentActivity.FolderContentActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_FolderContentActivity.FolderContentActivitySubcomponent.Factory get(
            ) {
          return new FolderContentActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.editTagActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_EditTagActivity.EditTagActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_EditTagActivity.EditTagActivitySubcomponent.Factory get() {
          return new EditTagActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.wizardActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_WizardActivity.WizardActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_WizardActivity.WizardActivitySubcomponent.Factory get() {
          return new WizardActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.searchActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.Factory get() {
          return new SearchActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.backupDestActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BackupDestActivity.BackupDestActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_BackupDestActivity.BackupDestActivitySubcomponent.Factory get(
            ) {
          return new BackupDestActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.sleepBackupActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_SleepBackupActivity.SleepBackupActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_SleepBackupActivity.SleepBackupActivitySubcomponent.Factory get(
            ) {
          return new SleepBackupActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.sleepBackupEntryActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_SleepBackupEntryActivity.SleepBackupEntryActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_SleepBackupEntryActivity.SleepBackupEntryActivitySubcomponent.Factory get(
            ) {
          return new SleepBackupEntryActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.editorActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_EditorActivity.EditorActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_EditorActivity.EditorActivitySubcomponent.Factory get() {
          return new EditorActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.lightboxSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_LightboxSettingsActivity.LightboxSettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_LightboxSettingsActivity.LightboxSettingsActivitySubcomponent.Factory get(
            ) {
          return new LightboxSettingsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.throwbacksConfigurationActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ThrowbacksConfigurationActivity.ThrowbacksConfigurationActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ThrowbacksConfigurationActivity.ThrowbacksConfigurationActivitySubcomponent.Factory get(
            ) {
          return new ThrowbacksConfigurationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.albumConfigurationActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_AlbumConfigurationActivity.AlbumConfigurationActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_AlbumConfigurationActivity.AlbumConfigurationActivitySubcomponent.Factory get(
            ) {
          return new AlbumConfigurationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.albumPeopleChooserActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_AlbumPeopleChooserActivity.AlbumPeopleChooserActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_AlbumPeopleChooserActivity.AlbumPeopleChooserActivitySubcomponent.Factory get(
            ) {
          return new AlbumPeopleChooserActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.albumChooserActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_AlbumChooserActivity.AlbumChooserActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_AlbumChooserActivity.AlbumChooserActivitySubcomponent.Factory get(
            ) {
          return new AlbumChooserActivitySubcomponentFactory(appComponentImpl);
        }
      };
    }
  }
}
