package com.zalvono.projectkailash.di;

import android.app.Application;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.zalvono.projectkailash.datasource.DiffVersionManager;
import com.zalvono.projectkailash.datasource.DiffVersionManager_Factory;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.PreferenceManager_Factory;
import com.zalvono.projectkailash.datasource.SortingManager;
import com.zalvono.projectkailash.datasource.SortingManager_Factory;
import com.zalvono.projectkailash.datasource.database.BoxStoreHelper;
import com.zalvono.projectkailash.datasource.database.DatabaseModule;
import com.zalvono.projectkailash.datasource.database.DatabaseModule_ProvideBoxStoreHelperFactory;
import com.zalvono.projectkailash.datasource.database.DatabaseModule_ProvideDownloadRecordBoxStoreHelperFactory;
import com.zalvono.projectkailash.datasource.database.DatabaseModule_ProvideEditRecordBoxStoreHelperFactory;
import com.zalvono.projectkailash.datasource.database.DatabaseModule_ProvideUploadBoxStoreHelperFactory;
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper_Factory;
import com.zalvono.projectkailash.datasource.device.EditRecordHelper;
import com.zalvono.projectkailash.datasource.device.EditRecordHelper_Factory;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.datasource.network.ConnectionManager_Factory;
import com.zalvono.projectkailash.datasource.network.LoginInfoManager;
import com.zalvono.projectkailash.datasource.network.LoginInfoManager_Factory;
import com.zalvono.projectkailash.datasource.network.NetModule;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideAlbumDiffMigratePreferenceFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideCookieStoreFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideGsonFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideImageLoaderHttpClientFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideLanguageSharedPreferencesFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideListingOffsetMigratePreferencesFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideLoginSharedPreferencesFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideRegularHttpClientFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideSharedPreferencesFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideSortingPreferencesFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideUpgradeSimilarPreferencesFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideUploadHttpClientFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideUserSettingsSharedPreferencesFactory;
import com.zalvono.projectkailash.mediawatcher.WatchingSrcHelper_Factory;
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig;
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig_Factory;
import com.zalvono.projectkailash.upload.UploadCountParam_Factory;
import com.zalvono.projectkailash.upload.datasource.MediaDatabaseHelper;
import com.zalvono.projectkailash.upload.datasource.MediaDatabaseHelper_Factory;
import com.zalvono.projectkailash.upload.datasource.UploadObjectBoxHelper_Factory;
import com.zalvono.projectkailash.util.DataKeyStoreHelper;
import com.zalvono.projectkailash.util.DataKeyStoreHelper_Factory;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper_Factory;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsUtil;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsUtil_Factory;
import com.zalvono.projectkailash.util.migrate.MigratorPreferenceManager;
import com.zalvono.projectkailash.util.migrate.MigratorPreferenceManager_Factory;
import com.zalvono.projectkailash.util.migrate.album.AlbumDiffMigratePreferenceManager;
import com.zalvono.projectkailash.util.migrate.album.AlbumDiffMigratePreferenceManager_Factory;
import com.zalvono.projectkailash.util.migrate.listingfix.ListingOffsetMigratePreferenceManager;
import com.zalvono.projectkailash.util.migrate.listingfix.ListingOffsetMigratePreferenceManager_Factory;
import com.zalvono.projectkailash.util.migrate.similar.UpgradeSimilarPreferenceManager_Factory;
import com.zalvono.sylibx.syhttp3.SyHttpClient;
import com.zalvono.sylibx.syhttp3.cookieStore.CipherPersistentCookieStore;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Holds the root dependency graph for the application. Every binding wrapped in DoubleCheck below
 * is cached for the life of the one AppComponentImpl that owns it.
 */
public final class DaggerAppComponent {

    /**
     * Each provider field is assigned once, in the initialize methods, and read afterwards. Any
     * factory created while a field it needs is still null keeps that null and fails on its first
     * get().
     */
    private static final class AppComponentImpl implements AppComponent {

        /**
         * Gives the anonymous providers and the subcomponent factories a named handle on this
         * component. Each factory they build reaches back into this same graph.
         */
        private final AppComponentImpl appComponentImpl = this;

        /**
         * This and the other provider fields stay package-visible so the subcomponent
         * implementations can read them straight from appComponentImpl.
         */
        Provider<AlbumDiffMigratePreferenceManager> albumDiffMigratePreferenceManagerProvider;

        Provider<BroadcastReceiverModule_AlbumsWidgetReceiver.AlbumsWidgetReceiverSubcomponent.Factory> albumsWidgetReceiverSubcomponentFactoryProvider;

        Provider<Application> applicationProvider;

        Provider<BeeViewHolderModule_AvatarViewHolder.AvatarViewHolderSubcomponent.Factory> avatarViewHolderSubcomponentFactoryProvider;

        Provider<ConnectionManager> connectionManagerProvider;

        Provider<DataKeyStoreHelper> dataKeyStoreHelperProvider;

        Provider<DiffVersionManager> diffVersionManagerProvider;

        Provider<EditRecordHelper> editRecordHelperProvider;

        Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

        Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

        Provider<ViewHolderModule_GridEntryViewHolder.GridEntryViewHolderSubcomponent.Factory> gridEntryViewHolderSubcomponentFactoryProvider;

        Provider<ViewHolderModule_GridItemViewHolder.GridItemViewHolderSubcomponent.Factory> gridItemViewHolderSubcomponentFactoryProvider;

        Provider<BeeViewHolderModule_InviteeViewHolder.InviteeViewHolderSubcomponent.Factory> inviteeViewHolderSubcomponentFactoryProvider;

        Provider<ViewHolderModule_Lightbox360ViewHolder.Lightbox360ViewHolderSubcomponent.Factory> lightbox360ViewHolderSubcomponentFactoryProvider;

        Provider<ViewHolderModule_LightboxSimilarViewHolder.LightboxSimilarViewHolderSubcomponent.Factory> lightboxSimilarViewHolderSubcomponentFactoryProvider;

        Provider<ViewHolderModule_LightboxVideoViewHolder.LightboxVideoViewHolderSubcomponent.Factory> lightboxVideoViewHolderSubcomponentFactoryProvider;

        Provider<ViewHolderModule_LightboxViewHolder.LightboxViewHolderSubcomponent.Factory> lightboxViewHolderSubcomponentFactoryProvider;

        Provider<ListingOffsetMigratePreferenceManager> listingOffsetMigratePreferenceManagerProvider;

        Provider<LoginInfoManager> loginInfoManagerProvider;

        Provider<PreferenceModule_MaxUploadCountPreference.MaxUploadCountPreferenceSubcomponent.Factory> maxUploadCountPreferenceSubcomponentFactoryProvider;

        Provider<MediaDatabaseHelper> mediaDatabaseHelperProvider;

        Provider<MigratorPreferenceManager> migratorPreferenceManagerProvider;

        Provider<ObjectBoxHelper> objectBoxHelperProvider;

        Provider<PhotoBackupConfig> photoBackupConfigProvider;

        Provider<PreferenceManager> preferenceManagerProvider;

        Provider<SharedPreferences> provideAlbumDiffMigratePreferenceProvider;

        Provider<BoxStoreHelper> provideBoxStoreHelperProvider;

        Provider<CipherPersistentCookieStore> provideCookieStoreProvider;

        Provider<BoxStoreHelper> provideDownloadRecordBoxStoreHelperProvider;

        Provider<BoxStoreHelper> provideEditRecordBoxStoreHelperProvider;

        Provider<Gson> provideGsonProvider;

        Provider<SyHttpClient> provideImageLoaderHttpClientProvider;

        Provider<SharedPreferences> provideLanguageSharedPreferencesProvider;

        Provider<SharedPreferences> provideListingOffsetMigratePreferencesProvider;

        Provider<SharedPreferences> provideLoginSharedPreferencesProvider;

        Provider<SyHttpClient> provideRegularHttpClientProvider;

        Provider<SharedPreferences> provideSharedPreferencesProvider;

        Provider<SharedPreferences> provideSortingPreferencesProvider;

        Provider<SharedPreferences> provideUpgradeSimilarPreferencesProvider;

        Provider<BoxStoreHelper> provideUploadBoxStoreHelperProvider;

        Provider<SyHttpClient> provideUploadHttpClientProvider;

        Provider<SharedPreferences> provideUserSettingsSharedPreferencesProvider;

        Provider<ContentProviderModule_SharingProvider.SharingProviderSubcomponent.Factory> sharingProviderSubcomponentFactoryProvider;

        Provider<SortingManager> sortingManagerProvider;

        Provider<BroadcastReceiverModule_ThrowbacksWidgetReceiver.ThrowbacksWidgetReceiverSubcomponent.Factory> throwbacksWidgetReceiverSubcomponentFactoryProvider;

        Provider<BeeViewHolderModule_UserViewHolder.UserViewHolderSubcomponent.Factory> userViewHolderSubcomponentFactoryProvider;

        /**
         * Must run before initialize6, which builds on preferenceManagerProvider,
         * loginInfoManagerProvider, photoBackupConfigProvider and the other fields set here.
         * Within this method, every provider is assigned before any factory that takes it as an
         * argument.
         */
        private void initialize5(final NetModule netModuleParam,
                final DatabaseModule databaseModuleParam, final Application applicationParam) {
            // These subcomponent factory providers read nothing from the fields at creation time,
            // so their place at the top does not depend on the order below. Each get() returns a
            // new factory object bound to this component. Nothing is cached.
            this.throwbacksWidgetReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverModule_ThrowbacksWidgetReceiver.ThrowbacksWidgetReceiverSubcomponent.Factory>() {
                @Override
                public BroadcastReceiverModule_ThrowbacksWidgetReceiver.ThrowbacksWidgetReceiverSubcomponent.Factory get() {
                    return new ThrowbacksWidgetReceiverSubcomponentFactory(appComponentImpl);
                }
            };
            this.albumsWidgetReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverModule_AlbumsWidgetReceiver.AlbumsWidgetReceiverSubcomponent.Factory>() {
                @Override
                public BroadcastReceiverModule_AlbumsWidgetReceiver.AlbumsWidgetReceiverSubcomponent.Factory get() {
                    return new AlbumsWidgetReceiverSubcomponentFactory(appComponentImpl);
                }
            };
            this.lightboxViewHolderSubcomponentFactoryProvider = new Provider<ViewHolderModule_LightboxViewHolder.LightboxViewHolderSubcomponent.Factory>() {
                @Override
                public ViewHolderModule_LightboxViewHolder.LightboxViewHolderSubcomponent.Factory get() {
                    return new LightboxViewHolderSubcomponentFactory(appComponentImpl);
                }
            };
            this.lightboxVideoViewHolderSubcomponentFactoryProvider = new Provider<ViewHolderModule_LightboxVideoViewHolder.LightboxVideoViewHolderSubcomponent.Factory>() {
                @Override
                public ViewHolderModule_LightboxVideoViewHolder.LightboxVideoViewHolderSubcomponent.Factory get() {
                    return new LightboxVideoViewHolderSubcomponentFactory(appComponentImpl);
                }
            };
            this.lightbox360ViewHolderSubcomponentFactoryProvider = new Provider<ViewHolderModule_Lightbox360ViewHolder.Lightbox360ViewHolderSubcomponent.Factory>() {
                @Override
                public ViewHolderModule_Lightbox360ViewHolder.Lightbox360ViewHolderSubcomponent.Factory get() {
                    return new Lightbox360ViewHolderSubcomponentFactory(appComponentImpl);
                }
            };
            this.lightboxSimilarViewHolderSubcomponentFactoryProvider = new Provider<ViewHolderModule_LightboxSimilarViewHolder.LightboxSimilarViewHolderSubcomponent.Factory>() {
                @Override
                public ViewHolderModule_LightboxSimilarViewHolder.LightboxSimilarViewHolderSubcomponent.Factory get() {
                    return new LightboxSimilarViewHolderSubcomponentFactory(appComponentImpl);
                }
            };
            this.gridEntryViewHolderSubcomponentFactoryProvider = new Provider<ViewHolderModule_GridEntryViewHolder.GridEntryViewHolderSubcomponent.Factory>() {
                @Override
                public ViewHolderModule_GridEntryViewHolder.GridEntryViewHolderSubcomponent.Factory get() {
                    return new GridEntryViewHolderSubcomponentFactory(appComponentImpl);
                }
            };
            this.gridItemViewHolderSubcomponentFactoryProvider = new Provider<ViewHolderModule_GridItemViewHolder.GridItemViewHolderSubcomponent.Factory>() {
                @Override
                public ViewHolderModule_GridItemViewHolder.GridItemViewHolderSubcomponent.Factory get() {
                    return new GridItemViewHolderSubcomponentFactory(appComponentImpl);
                }
            };
            this.inviteeViewHolderSubcomponentFactoryProvider = new Provider<BeeViewHolderModule_InviteeViewHolder.InviteeViewHolderSubcomponent.Factory>() {
                @Override
                public BeeViewHolderModule_InviteeViewHolder.InviteeViewHolderSubcomponent.Factory get() {
                    return new InviteeViewHolderSubcomponentFactory(appComponentImpl);
                }
            };
            this.avatarViewHolderSubcomponentFactoryProvider = new Provider<BeeViewHolderModule_AvatarViewHolder.AvatarViewHolderSubcomponent.Factory>() {
                @Override
                public BeeViewHolderModule_AvatarViewHolder.AvatarViewHolderSubcomponent.Factory get() {
                    return new AvatarViewHolderSubcomponentFactory(appComponentImpl);
                }
            };
            this.userViewHolderSubcomponentFactoryProvider = new Provider<BeeViewHolderModule_UserViewHolder.UserViewHolderSubcomponent.Factory>() {
                @Override
                public BeeViewHolderModule_UserViewHolder.UserViewHolderSubcomponent.Factory get() {
                    return new UserViewHolderSubcomponentFactory(appComponentImpl);
                }
            };
            this.maxUploadCountPreferenceSubcomponentFactoryProvider = new Provider<PreferenceModule_MaxUploadCountPreference.MaxUploadCountPreferenceSubcomponent.Factory>() {
                @Override
                public PreferenceModule_MaxUploadCountPreference.MaxUploadCountPreferenceSubcomponent.Factory get() {
                    return new MaxUploadCountPreferenceSubcomponentFactory(appComponentImpl);
                }
            };
            this.sharingProviderSubcomponentFactoryProvider = new Provider<ContentProviderModule_SharingProvider.SharingProviderSubcomponent.Factory>() {
                @Override
                public ContentProviderModule_SharingProvider.SharingProviderSubcomponent.Factory get() {
                    return new SharingProviderSubcomponentFactory(appComponentImpl);
                }
            };
            // Wraps the Application that already exists so other factories can take it as a
            // Provider. Every binding below depends on it, so it has to be assigned first.
            this.applicationProvider = InstanceFactory.create(applicationParam);
            // Everything wrapped in DoubleCheck is built on the first get() and then reused. The
            // check is locked, so concurrent first calls still produce a single instance.
            this.provideSharedPreferencesProvider = DoubleCheck.provider(NetModule_ProvideSharedPreferencesFactory.create(netModuleParam, applicationProvider));
            // The raw Provider cast lets the Application provider pass where a factory declares a
            // provider with a different type argument. Java generics are invariant, so the typed
            // field would not compile there.
            this.preferenceManagerProvider = DoubleCheck.provider(PreferenceManager_Factory.create((Provider) applicationProvider, provideSharedPreferencesProvider));
            // The cookie store is cached, so the regular, image-loader and upload clients built in
            // initialize6 all share this one store.
            this.provideCookieStoreProvider = DoubleCheck.provider(NetModule_ProvideCookieStoreFactory.create(netModuleParam, (Provider) applicationProvider));
            this.photoBackupConfigProvider = DoubleCheck.provider(PhotoBackupConfig_Factory.create((Provider) applicationProvider, provideSharedPreferencesProvider));
            this.provideLoginSharedPreferencesProvider = DoubleCheck.provider(NetModule_ProvideLoginSharedPreferencesFactory.create(netModuleParam, (Provider) applicationProvider));
            this.diffVersionManagerProvider = DoubleCheck.provider(DiffVersionManager_Factory.create((Provider) applicationProvider, provideLoginSharedPreferencesProvider));
            // Not wrapped in DoubleCheck, so each get() makes a new FirebaseAnalyticsUtil.
            this.firebaseAnalyticsUtilProvider = FirebaseAnalyticsUtil_Factory.create((Provider) applicationProvider);
            // Also unscoped, so each FirebaseAnalyticsHelper gets its own FirebaseAnalyticsUtil
            // from the line above.
            this.firebaseAnalyticsHelperProvider = FirebaseAnalyticsHelper_Factory.create(firebaseAnalyticsUtilProvider);
            this.provideGsonProvider = DoubleCheck.provider(NetModule_ProvideGsonFactory.create(netModuleParam));
            // Unscoped, but LoginInfoManager is cached on the next line. Because of that, the
            // helper it receives is fixed for the life of the component.
            this.dataKeyStoreHelperProvider = DataKeyStoreHelper_Factory.create((Provider) applicationProvider);
            // Shares the same cached login SharedPreferences as DiffVersionManager above.
            this.loginInfoManagerProvider = DoubleCheck.provider(LoginInfoManager_Factory.create((Provider) applicationProvider, provideLoginSharedPreferencesProvider, dataKeyStoreHelperProvider));
        }

        /**
         * Depends on fields set in initialize5 and has to run after it.
         */
        private void initialize6(final NetModule netModuleParam,
                final DatabaseModule databaseModuleParam, final Application applicationParam) {
            // Cached, so the upload HTTP client and ConnectionManager see one shared
            // UploadCountParam. It is built from the cached PreferenceManager.
            this.uploadCountParamProvider = DoubleCheck.provider(UploadCountParam_Factory.create(preferenceManagerProvider));
            // The three HTTP client providers are not cached. Each get() builds a new
            // SyHttpClient, though all of them share the cached cookie store and LoginInfoManager.
            this.provideRegularHttpClientProvider = NetModule_ProvideRegularHttpClientFactory.create(netModuleParam, (Provider) applicationProvider, provideCookieStoreProvider, loginInfoManagerProvider);
            this.provideImageLoaderHttpClientProvider = NetModule_ProvideImageLoaderHttpClientFactory.create(netModuleParam, (Provider) applicationProvider, provideCookieStoreProvider, loginInfoManagerProvider);
            // Apart from the image-loader client, this is the only client that also receives
            // UploadCountParam.
            this.provideUploadHttpClientProvider = NetModule_ProvideUploadHttpClientFactory.create(netModuleParam, (Provider) applicationProvider, provideCookieStoreProvider, uploadCountParamProvider, loginInfoManagerProvider);
            // ConnectionManager is handed providers rather than client instances. Whether it gets
            // one client or several therefore depends on how often it calls get() on them.
            this.connectionManagerProvider = DoubleCheck.provider(ConnectionManager_Factory.create((Provider) applicationProvider, preferenceManagerProvider, provideCookieStoreProvider, photoBackupConfigProvider, diffVersionManagerProvider, firebaseAnalyticsHelperProvider, provideGsonProvider, loginInfoManagerProvider, uploadCountParamProvider, provideRegularHttpClientProvider, provideImageLoaderHttpClientProvider, provideUploadHttpClientProvider));
            this.provideLanguageSharedPreferencesProvider = DoubleCheck.provider(NetModule_ProvideLanguageSharedPreferencesFactory.create(netModuleParam, (Provider) applicationProvider));
            // Four BoxStoreHelper bindings share this type and differ only in their DatabaseModule
            // method. Each one has its own DoubleCheck and so its own cached instance, which means
            // swapping one of these fields for another hands out a different store. The same
            // applies to the several SharedPreferences fields.
            this.provideBoxStoreHelperProvider = DoubleCheck.provider(DatabaseModule_ProvideBoxStoreHelperFactory.create(databaseModuleParam, (Provider) applicationProvider));
            this.objectBoxHelperProvider = DoubleCheck.provider(ObjectBoxHelper_Factory.create((Provider) applicationProvider, provideBoxStoreHelperProvider, preferenceManagerProvider));
            this.provideSortingPreferencesProvider = DoubleCheck.provider(NetModule_ProvideSortingPreferencesFactory.create(netModuleParam, (Provider) applicationProvider));
            // SortingManager reads only the sorting preferences, not the main SharedPreferences.
            this.sortingManagerProvider = DoubleCheck.provider(SortingManager_Factory.create(provideSortingPreferencesProvider));
            this.provideUserSettingsSharedPreferencesProvider = DoubleCheck.provider(NetModule_ProvideUserSettingsSharedPreferencesFactory.create(netModuleParam, (Provider) applicationProvider));
            this.provideListingOffsetMigratePreferencesProvider = DoubleCheck.provider(NetModule_ProvideListingOffsetMigratePreferencesFactory.create(netModuleParam, (Provider) applicationProvider));
            // Each migrate preference manager is paired with its own cached SharedPreferences
            // provider from the line just before it.
            this.listingOffsetMigratePreferenceManagerProvider = DoubleCheck.provider(ListingOffsetMigratePreferenceManager_Factory.create((Provider) applicationProvider, provideListingOffsetMigratePreferencesProvider));
            this.provideUpgradeSimilarPreferencesProvider = DoubleCheck.provider(NetModule_ProvideUpgradeSimilarPreferencesFactory.create(netModuleParam, (Provider) applicationProvider));
            this.upgradeSimilarPreferenceManagerProvider = DoubleCheck.provider(UpgradeSimilarPreferenceManager_Factory.create((Provider) applicationProvider, provideUpgradeSimilarPreferencesProvider));
            this.provideAlbumDiffMigratePreferenceProvider = DoubleCheck.provider(NetModule_ProvideAlbumDiffMigratePreferenceFactory.create(netModuleParam, (Provider) applicationProvider));
            this.albumDiffMigratePreferenceManagerProvider = DoubleCheck.provider(AlbumDiffMigratePreferenceManager_Factory.create((Provider) applicationProvider, provideAlbumDiffMigratePreferenceProvider));
            // Unscoped, so each get() makes a new MigratorPreferenceManager. The three managers it
            // wraps are cached, though, so every instance shares the same ones. All three fields
            // have to be assigned before this line.
            this.migratorPreferenceManagerProvider = MigratorPreferenceManager_Factory.create(listingOffsetMigratePreferenceManagerProvider, upgradeSimilarPreferenceManagerProvider, albumDiffMigratePreferenceManagerProvider);
            this.provideUploadBoxStoreHelperProvider = DoubleCheck.provider(DatabaseModule_ProvideUploadBoxStoreHelperFactory.create(databaseModuleParam, (Provider) applicationProvider));
            // Uses the upload BoxStoreHelper, not the main one from provideBoxStoreHelperProvider.
            this.uploadObjectBoxHelperProvider = DoubleCheck.provider(UploadObjectBoxHelper_Factory.create(photoBackupConfigProvider, provideUploadBoxStoreHelperProvider));
            this.mediaDatabaseHelperProvider = DoubleCheck.provider(MediaDatabaseHelper_Factory.create((Provider) applicationProvider));
            // Unscoped. Each get() builds a new helper from the Application.
            this.watchingSrcHelperProvider = WatchingSrcHelper_Factory.create((Provider) applicationProvider);
            this.provideEditRecordBoxStoreHelperProvider = DoubleCheck.provider(DatabaseModule_ProvideEditRecordBoxStoreHelperFactory.create(databaseModuleParam, (Provider) applicationProvider));
            // Depends only on the edit-record BoxStoreHelper created on the line above.
            this.editRecordHelperProvider = DoubleCheck.provider(EditRecordHelper_Factory.create(provideEditRecordBoxStoreHelperProvider));
            this.provideDownloadRecordBoxStoreHelperProvider = DoubleCheck.provider(DatabaseModule_ProvideDownloadRecordBoxStoreHelperFactory.create(databaseModuleParam, (Provider) applicationProvider));
        }

    }
}
