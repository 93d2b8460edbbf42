/*
 * Configures Glide when it starts: applyOptions installs the injected disk cache factory, and
 * registerComponents replaces the GlideUrl-to-InputStream loader with an OkHttp loader built on
 * ConnectionManager's image client. Glide creates this module itself, so its fields are filled on
 * demand from the application's injector before either callback uses them.
 */
package com.zalvono.projectkailash.datasource.network

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.zalvono.projectkailash.datasource.glide.cache.KDiskLruCacheFactory
import dagger.android.HasAndroidInjector
import java.io.InputStream
import javax.inject.Inject

/**
 * The image loader's setup: thumbnails go to the app's own disk cache, and station addresses are
 * loaded through the station's image client (with its session cookie).
 */
@GlideModule
class SyHttpGlideModule : AppGlideModule() {

    @Inject
    lateinit var connectionManager: ConnectionManager

    @Inject
    lateinit var diskLruCacheFactory: KDiskLruCacheFactory

    private fun inject(context: Context) {
        // Injection runs once; whichever callback comes second finds connectionManager set and
        // skips it. The application context must implement HasAndroidInjector, or the cast throws.
        if (!::connectionManager.isInitialized) {
            (context.applicationContext as HasAndroidInjector).androidInjector().inject(this)
        }
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        inject(context)
        builder.setDiskCache(diskLruCacheFactory)
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        inject(context)
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(connectionManager.getImageLoaderClient()))
    }

    /**
     * Glide does not search the manifest for modules.
     */
    override fun isManifestParsingEnabled(): Boolean = false
}
