/*
 * Declares the ObjectBox store helpers that the dependency graph can inject. Each one is opened
 * through BoxStoreHelper.get with its own database name and scoped as a singleton. The main store
 * is bound without a qualifier, so a plain BoxStoreHelper injection receives it. The other four
 * are told apart by @Named, using the same constant that names their store.
 */
package com.zalvono.projectkailash.datasource.database

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

/**
 * The app's ObjectBox stores: the library store (which ObjectBoxHelper switches per signed-in
 * user) and the stores of uploads, photo backup, edit records and download records.
 */
@Module
class DatabaseModule {

    /**
     * This is the unqualified binding: anything that injects a plain BoxStoreHelper, such as
     * ObjectBoxHelper, receives the main store.
     */
    @Provides
    @Singleton
    fun provideBoxStoreHelper(context: Context): BoxStoreHelper =
        BoxStoreHelper.get(context, DB_MAIN)

    @Provides
    @Singleton
    @Named(DB_UPLOAD)
    fun provideUploadBoxStoreHelper(context: Context): BoxStoreHelper =
        BoxStoreHelper.get(context, DB_UPLOAD)

    @Provides
    @Singleton
    @Named(DB_PHOTO_BACKUP)
    fun providePhotoBackupBoxStoreHelper(context: Context): BoxStoreHelper =
        BoxStoreHelper.get(context, DB_PHOTO_BACKUP)

    @Provides
    @Singleton
    @Named(DB_EDIT_RECORD)
    fun provideEditRecordBoxStoreHelper(context: Context): BoxStoreHelper =
        BoxStoreHelper.get(context, DB_EDIT_RECORD)

    @Provides
    @Singleton
    @Named(DB_DOWNLOAD_RECORD)
    fun provideDownloadRecordBoxStoreHelper(context: Context): BoxStoreHelper =
        BoxStoreHelper.get(context, DB_DOWNLOAD_RECORD)

    companion object {
        const val DB_MAIN = "beephotos"
        const val DB_UPLOAD = "upload"
        const val DB_PHOTO_BACKUP = "photo_backup"
        const val DB_EDIT_RECORD = "edit_record"
        const val DB_DOWNLOAD_RECORD = "download_record"
    }
}
