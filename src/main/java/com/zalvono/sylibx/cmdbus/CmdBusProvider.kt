package com.zalvono.sylibx.cmdbus

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.Process
import com.zalvono.sylibx.cmdbus.filters.PackageFilter

/**
 * Receiving end of a channel. Declare it exported, with its own authority and an intent filter
 * for CmdBus.getChannelAction(channel). Calls from packages that fail any of
 * [getPackageFilters] are dropped.
 */
abstract class CmdBusProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        context?.let { CmdBus.init(it) }
        return true
    }

    open fun getPackageFilters(): List<PackageFilter> = emptyList()

    /**
     * @param caller the calling package, or null when it can't be told
     * @param action the posted action
     */
    abstract fun onHandleCall(caller: String?, action: String, data: Bundle?): Bundle?

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        val caller = resolveCaller()
        if (caller == null) {
            return null
        }
        val accepted = getPackageFilters().all { filter ->
            try {
                filter.accept(caller)
            } catch (e: Exception) {
                false
            }
        }
        if (!accepted) {
            return null
        }
        return onHandleCall(caller, method, extras)
    }

    /**
     * Calls from this process carry no calling package on some platforms; they come from this
     * app. A caller of another process without a package is not accepted.
     */
    private fun resolveCaller(): String? {
        val calling = try {
            callingPackage
        } catch (e: SecurityException) {
            null
        }
        if (calling != null) return calling
        return if (Binder.getCallingUid() == Process.myUid()) context?.packageName else null
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
