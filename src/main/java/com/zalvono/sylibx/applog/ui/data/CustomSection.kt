package com.zalvono.sylibx.applog.ui.data

import android.app.PendingIntent

/**
 * A titled list of actions shown on the app log screen; each entry sends its PendingIntent.
 */
class CustomSection(val title: String) {

    private val _items = ArrayList<Pair<String, PendingIntent>>()

    val items: List<Pair<String, PendingIntent>>
        get() = _items

    fun add(label: String, pendingIntent: PendingIntent): CustomSection {
        _items.add(label to pendingIntent)
        return this
    }
}
