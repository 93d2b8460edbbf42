package com.zalvono.projectkailash.util.sharing

import android.content.Context
import android.content.Intent
import com.zalvono.projectkailash.datasource.ImageRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Builds intents for the system share sheet.
 */
@Singleton
class NativeShareSheetUtil @Inject constructor(
    private val imageRepository: ImageRepository
) {

    /**
     * A chooser that sends the link as plain text.
     */
    fun createLinkTextShareIntent(context: Context, link: String): Intent {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = MIME_TEXT
            putExtra(Intent.EXTRA_TEXT, link)
        }
        return Intent.createChooser(send, null)
    }

    companion object {
        const val MIME_TEXT = "text/plain"
    }
}
