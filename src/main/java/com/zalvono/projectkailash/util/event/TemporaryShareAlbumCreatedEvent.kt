package com.zalvono.projectkailash.util.event

import android.content.Context
import com.zalvono.projectkailash.R

/**
 * A temporary album was created to share [itemCount] items. [show] is false when there is nothing
 * to announce, e.g. no items.
 */
class TemporaryShareAlbumCreatedEvent(context: Context, val itemCount: Int, val itemName: String) : IEvent {
    val show: Boolean = itemCount > 0
    val message: String = if (itemCount == 1) {
        context.getString(R.string.str_temp_sharing_album_created_msg, itemCount)
    } else {
        context.getString(R.string.str_temp_sharing_album_created_msg_plurals, itemCount)
    }
}
