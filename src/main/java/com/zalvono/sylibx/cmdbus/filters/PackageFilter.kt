package com.zalvono.sylibx.cmdbus.filters

/**
 * Decides whether a package may take part in a channel, as a receiver of posts or as a caller.
 */
fun interface PackageFilter {
    fun accept(packageName: String): Boolean
}
