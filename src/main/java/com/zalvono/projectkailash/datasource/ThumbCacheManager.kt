/*
 * Holds the thumbnail cache and its settings, and clears the cache by delegating to
 * KDiskLruCacheWrapper.
 */
package com.zalvono.projectkailash.datasource

import android.content.Context
import com.zalvono.projectkailash.datasource.glide.cache.CacheSizePreference
import com.zalvono.projectkailash.datasource.glide.cache.KDiskLruCacheWrapper
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The thumbnails kept on the device.
 */
@Singleton
class ThumbCacheManager @Inject constructor(
    private val context: Context,
    private val preferenceManager: PreferenceManager,
    private val cacheSizePreference: CacheSizePreference,
    private val kDiskLruCacheWrapper: KDiskLruCacheWrapper,
) {

    /**
     * Deletes every cached thumbnail.
     */
    fun clearThumbCache() {
        // The wrapper does the removal. This method adds no threading of its own, so any disk work
        // happens on the caller's thread.
        kDiskLruCacheWrapper.clear()
    }
}
