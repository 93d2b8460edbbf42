package com.zalvono.sylibx.sycertificatemanager.plugins

/**
 * Holds the installed plugins; a later install replaces the earlier one.
 */
object PluginManager {

    @Volatile
    var customMessagePlugin: ICustomMessagePlugin? = null
        private set

    fun installCustomMessagePlugin(plugin: ICustomMessagePlugin) {
        customMessagePlugin = plugin
    }
}
