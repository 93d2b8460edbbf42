/*
 * Lets through this app and any package whose certificates match its own, as
 * PackageManager.checkSignatures reports.
 */
package com.zalvono.sylibx.cmdbus.filters

import android.content.Context
import android.content.pm.PackageManager
import com.zalvono.sylibx.cmdbus.util.ContextHolder

/**
 * Accepts packages signed with the same certificates as this app.
 */
class SignatureFilter(context: Context) : PackageFilter {

    private val mContext = ContextHolder(context)

    override fun accept(packageName: String): Boolean {
        val context = mContext.get()
        // The app's own package needs no PackageManager lookup.
        if (packageName == context.packageName) return true
        return try {
            // Any other result, such as an unknown package, counts as a rejection.
            context.packageManager.checkSignatures(context.packageName, packageName) == PackageManager.SIGNATURE_MATCH
        } catch (e: RuntimeException) {
            false
        }
    }
}
