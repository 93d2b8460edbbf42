/*
 * The caller gets a builder from builder(), sets the text with setShareTextUrl() and calls show()
 * with a FragmentManager. builder() resets the builder first, so an instance the provider hands
 * out again carries no text from an earlier use. show() passes the text to
 * ShareBottomSheet.newInstance() and attaches the callback.
 */
package com.zalvono.projectkailash.util.sharing

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.zalvono.projectkailash.datasource.AlbumRepository
import com.zalvono.projectkailash.datasource.ImageRepository
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper
import javax.inject.Inject
import javax.inject.Provider

/**
 * The app's own share sheet, for systems without a usable share sheet of their own. Each
 * builder() call starts a new builder.
 */
class ShareBottomSheetHelper @Inject constructor(
    private val builderProvider: Provider<ShareBottomSheetBuilder>
) {

    /**
     * Wraps one fixed builder, so every builder() call returns that same instance; reset() is what
     * keeps its earlier text from leaking into a new share.
     */
    constructor(builder: ShareBottomSheetBuilder) : this(Provider { builder })

    interface Callback {
        fun onShareStart()
        fun onDismiss()
    }

    /**
     * reset() runs before the builder is returned, so a caller who never sets a URL gets an empty
     * builder and show() does nothing.
     */
    fun builder(): ShareBottomSheetBuilder = builderProvider.get().apply { reset() }

    class ShareBottomSheetBuilder @Inject constructor(
        private val application: Context,
        private val imageRepository: ImageRepository,
        private val albumRepository: AlbumRepository,
        private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    ) {
        private var shareTextUrl: String? = null

        internal fun reset() {
            shareTextUrl = null
        }

        fun setShareTextUrl(url: String?): ShareBottomSheetBuilder {
            shareTextUrl = url
            return this
        }

        /**
         * Nothing is shown while no text was set.
         */
        fun show(fm: FragmentManager, callback: Callback? = null) {
            // Both a null URL and an empty one stop here, so no sheet is shown.
            val text = shareTextUrl?.takeIf { it.isNotEmpty() } ?: return
            // Showing a dialog fragment after the manager has saved its state would throw, so the
            // call is silently skipped instead.
            if (fm.isStateSaved) return
            ShareBottomSheet.newInstance(text).apply {
                this.callback = callback
            }.show(fm, ShareBottomSheet.TAG)
        }
    }
}
