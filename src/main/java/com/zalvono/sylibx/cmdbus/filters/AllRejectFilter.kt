/*
 * A filter that turns away every package, caller or receiver alike.
 */
package com.zalvono.sylibx.cmdbus.filters

/**
 * Rejects every package.
 */
class AllRejectFilter : PackageFilter {
    override fun accept(packageName: String): Boolean = false
}
