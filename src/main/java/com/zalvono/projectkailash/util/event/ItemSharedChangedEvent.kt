package com.zalvono.projectkailash.util.event

import android.content.Context
import com.zalvono.projectkailash.R

/**
 * An item's link sharing was turned on or off. The message is built at once from [context].
 */
class ItemSharedChangedEvent(context: Context, val shared: Boolean, val itemName: String) : IEvent {
    val message: String = context.getString(
        if (shared) R.string.str_item_shared_msg else R.string.str_item_unshared_msg,
        itemName
    )
}
