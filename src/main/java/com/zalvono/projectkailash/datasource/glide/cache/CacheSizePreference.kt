package com.zalvono.projectkailash.datasource.glide.cache

import com.zalvono.projectkailash.datasource.PreferenceManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The size limit of the thumbnail cache, as the user chose it in MB.
 */
@Singleton
class CacheSizePreference @Inject constructor(
    private val preferenceManager: PreferenceManager,
) {
    val cacheSizeBytes: Long
        get() = preferenceManager.cacheLimit.toLong() * 1024 * 1024
}
