package com.zalvono.projectkailash.datasource.glide.cache

import com.bumptech.glide.load.engine.cache.DiskCache

/**
 * Gives the image loader the app's thumbnail disk cache.
 */
class KDiskLruCacheFactory(
    private val wrapper: KDiskLruCacheWrapper,
) : DiskCache.Factory {
    override fun build(): DiskCache = wrapper
}
