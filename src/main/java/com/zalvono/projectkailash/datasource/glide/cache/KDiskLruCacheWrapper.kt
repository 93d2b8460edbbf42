package com.zalvono.projectkailash.datasource.glide.cache

import android.content.Context
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The disk cache of thumbnails under the app's cache folder. It opens on first use with the size
 * limit chosen then; a new limit applies from the next start.
 */
@Singleton
class KDiskLruCacheWrapper @Inject constructor(
    private val context: Context,
    private val cacheSizePreference: CacheSizePreference,
) : DiskCache {

    private val cache: DiskCache by lazy {
        @Suppress("DEPRECATION")
        DiskLruCacheWrapper.create(File(context.cacheDir, DIR_NAME), cacheSizePreference.cacheSizeBytes)
    }

    override fun get(key: Key): File? = cache.get(key)

    override fun put(key: Key, writer: DiskCache.Writer) = cache.put(key, writer)

    override fun delete(key: Key) = cache.delete(key)

    @Synchronized
    override fun clear() = cache.clear()

    companion object {
        private const val DIR_NAME = "thumbnail_cache"
    }
}
