package com.zalvono.projectkailash.util

import android.content.Context

/**
 * The app's temporary files.
 */
object CacheUtils {

    /**
     * Folder of the thumbnail disk cache (KDiskLruCacheWrapper); it stays open while the app runs
     * and is cleared through ThumbCacheManager.
     */
    private const val THUMBNAIL_CACHE_DIR = "thumbnail_cache"

    /**
     * Deletes everything in the app's cache folder but the thumbnail cache: files shared to other
     * apps, converted videos and other temporary files. Runs off the main thread.
     */
    fun clearCache(context: Context) {
        context.cacheDir.listFiles()?.forEach { file ->
            if (file.name != THUMBNAIL_CACHE_DIR) {
                file.deleteRecursively()
            }
        }
    }
}
