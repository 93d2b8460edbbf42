package com.zalvono.projectkailash.util.event

import android.content.Context
import com.zalvono.projectkailash.R

/**
 * A temporary shared album was removed. The message is built at once from [context].
 */
class RemoveTempSharingAlbumEvent(context: Context, val itemName: String) : IEvent {
    val message: String = context.getString(R.string.str_temp_sharing_album_removed_msg, itemName)
}
