package com.zalvono.symediawatcher.callback

import android.net.Uri

/**
 * Content Uris of media that appeared or changed, and of media that is gone.
 */
class MediaStoreChanges(
    val modified: List<Uri>,
    val deleted: List<Uri>
) {
    fun isEmpty(): Boolean = modified.isEmpty() && deleted.isEmpty()
}
