/*
 * Accepts a package only when its share-group name, read from the manifest meta-data, equals this
 * app's own. A package that is not installed, or that declares no such entry, gets the default
 * group name, so all such apps fall into one group together.
 */
package com.zalvono.sylibx.sycertificatemanager.share.cmdbus.internal

import android.content.Context
import android.content.pm.PackageManager
import com.zalvono.sylibx.cmdbus.filters.PackageFilter
import com.zalvono.sylibx.cmdbus.util.ContextHolder

class ShareGroupFilter(context: Context) : PackageFilter {

    private val mContext = ContextHolder(context)
    /**
     * This app's own group is looked up once, on the first accept call.
     */
    private val myShareGroupName by lazy { getShareGroupName(mContext.get().packageName) }

    override fun accept(packageName: String): Boolean {
        val shareGroupName = getShareGroupName(packageName)
        // Two apps that both lack the meta-data entry both resolve to the default name, so they
        // are accepted.
        return myShareGroupName == shareGroupName
    }

    private fun getShareGroupName(packageName: String): String {
        val appInfo = try {
            mContext.get().packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            // An unknown package is treated as a default-group member instead of failing the
            // check.
            return "SynoDefault"
        }
        return appInfo.metaData?.getString(
            "com.zalvono.sylibx.sycertificatemanager.share.cmdbus.SHARE_GROUP_NAME",
            "SynoDefault",
        ) ?: "SynoDefault"
    }
}
