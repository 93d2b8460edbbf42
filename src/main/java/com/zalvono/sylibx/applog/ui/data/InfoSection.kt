package com.zalvono.sylibx.applog.ui.data

/**
 * A titled list of facts (name and value) shown on the app log screen.
 */
class InfoSection(val title: String) {

    private val _items = ArrayList<Pair<String, String>>()

    val items: List<Pair<String, String>>
        get() = _items

    fun add(name: String, value: String): InfoSection {
        _items.add(name to value)
        return this
    }
}
