/*
 * Dagger module that supplies the network layer's dependencies: SharedPreferences handles, one
 * Gson configured for snake_case JSON keys, one cookie store, and three SyHttpClient variants
 * built by MyHttpClient. Each named preferences provider opens the private file whose name equals
 * its @Named qualifier, so an injection site must use that exact string. All three client
 * providers receive the same singleton cookie store and the address from LoginInfoManager, but
 * none of them is scoped, so each injection builds a new client.
 */
package com.zalvono.projectkailash.datasource.network

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zalvono.projectkailash.upload.UploadCountParam
import com.zalvono.sylibx.syhttp3.SyHttpClient
import com.zalvono.sylibx.syhttp3.cookieStore.CipherPersistentCookieStore
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class NetModule {

    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * Here and in every provider below, the qualifier and the file name are the same literal;
     * changing only the file name would leave values already stored under the old name unread.
     */
    @Provides
    @Named("cm_pref")
    @Singleton
    fun provideLoginSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("cm_pref", Context.MODE_PRIVATE)
    }

    @Provides
    @Named("language_pref_file")
    @Singleton
    fun provideLanguageSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("language_pref_file", Context.MODE_PRIVATE)
    }

    @Provides
    @Named("sorting_pref")
    @Singleton
    fun provideSortingPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("sorting_pref", Context.MODE_PRIVATE)
    }

    @Provides
    @Named("setting_pref")
    @Singleton
    fun provideUserSettingsSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("setting_pref", Context.MODE_PRIVATE)
    }

    @Provides
    @Named("firebase_analytics")
    @Singleton
    fun providePeriodUserDataHelperPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("firebase_analytics", Context.MODE_PRIVATE)
    }

    @Provides
    @Named("mobile_compatibility")
    @Singleton
    fun provideMobileCompatibilityManagerPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("mobile_compatibility", Context.MODE_PRIVATE)
    }

    @Provides
    @Named("upgrade_gen2")
    @Singleton
    fun provideUpgradeGen2Preferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("upgrade_gen2", Context.MODE_PRIVATE)
    }

    @Provides
    @Named("thumb_contribution")
    @Singleton
    fun provideThumbContributionPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("thumb_contribution", Context.MODE_PRIVATE)
    }

    @Provides
    @Named("widget_throwbacks")
    @Singleton
    fun provideThrowbacksPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("widget_throwbacks", Context.MODE_PRIVATE)
    }

    @Provides
    @Named("widget_albums")
    @Singleton
    fun provideAlbumsPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("widget_albums", Context.MODE_PRIVATE)
    }

    @Provides
    @Named("free_up_space")
    @Singleton
    fun provideFreeUpSpacePreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("free_up_space", Context.MODE_PRIVATE)
    }

    @Provides
    @Named("upgrade_similar")
    @Singleton
    fun provideUpgradeSimilarPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("upgrade_similar", Context.MODE_PRIVATE)
    }

    @Provides
    @Named("migrate_album_diff_527")
    @Singleton
    fun provideAlbumDiffMigratePreference(context: Context): SharedPreferences {
        return context.getSharedPreferences("migrate_album_diff_527", Context.MODE_PRIVATE)
    }

    @Provides
    @Named("migrate_listing_offset_2522")
    @Singleton
    fun provideListingOffsetMigratePreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("migrate_listing_offset_2522", Context.MODE_PRIVATE)
    }

    /**
     * Both API calls and the VOs they return can be decoded with this single instance.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson {
        val gsonBuilder = GsonBuilder()
        // Gson maps camelCase field names to lowercase underscore keys in both directions, so a
        // field named userInputAddress is read from and written to the key user_input_address
        // unless the field overrides its name.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        return gsonBuilder.create()
    }

    /**
     * The store is scoped as a singleton, so all three client providers below are handed this same
     * instance.
     */
    @Provides
    @Singleton
    fun provideCookieStore(context: Context): CipherPersistentCookieStore {
        return CipherPersistentCookieStore(context)
    }

    @Provides
    fun provideRegularHttpClient(context: Context, cookieStore: CipherPersistentCookieStore, loginInfoManager: LoginInfoManager): SyHttpClient {
        return MyHttpClient.createRegularInstance(context, cookieStore, loginInfoManager.userInputAddress)
    }

    /**
     * The qualifier keeps this binding apart from the unqualified regular client, because both
     * return SyHttpClient.
     */
    @Provides
    @Named(NAME_IMAGE_LOADER_HTTP_CLIENT)
    fun provideImageLoaderHttpClient(context: Context, cookieStore: CipherPersistentCookieStore, loginInfoManager: LoginInfoManager): SyHttpClient {
        return MyHttpClient.createImageLoaderInstance(context, cookieStore, loginInfoManager.userInputAddress)
    }

    /**
     * This client also receives the UploadCountParam from the graph and passes it straight to
     * createUploadInstance alongside the shared cookie store and address.
     */
    @Provides
    @Named(NAME_UPLOAD_HTTP_CLIENT)
    fun provideUploadHttpClient(context: Context, cookieStore: CipherPersistentCookieStore, uploadCountParam: UploadCountParam, loginInfoManager: LoginInfoManager): SyHttpClient {
        return MyHttpClient.createUploadInstance(context, cookieStore, uploadCountParam, loginInfoManager.userInputAddress)
    }

    /**
     * These are the qualifier strings for the two named clients; injection sites that use these
     * constants stay in step with the providers.
     */
    companion object {
        const val NAME_UPLOAD_HTTP_CLIENT = "upload_http_client"
        const val NAME_IMAGE_LOADER_HTTP_CLIENT = "image_loader_http_client"
    }
}
