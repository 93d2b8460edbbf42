package com.zalvono.projectkailash.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/**
 * Runtime permissions the app asks for, by Android version.
 */
object PermissionUtil {

    enum class RequestCode(val value: Int) {
        NOTIFICATION_PERMISSION(1001),
        IGNORE_BATTERY_OPTIMIZATION(1002)
    }

    /**
     * POST_NOTIFICATIONS exists from Android 13; before that notifications need no permission.
     */
    val notificationPermissionList: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            emptyArray()
        }

    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun areAllGranted(grantResults: IntArray): Boolean =
        grantResults.all { it == PackageManager.PERMISSION_GRANTED }

    fun areAllGranted(results: Map<String, Boolean>): Boolean = results.values.all { it }

    /**
     * Below Android 13 the user can still turn notifications off in the system settings.
     */
    fun hasNotificationPermission(context: Context): Boolean {
        val list = notificationPermissionList
        return if (list.isNotEmpty()) {
            list.all { hasPermission(context, it) }
        } else {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
    }

    /**
     * The permissions that read photos and videos, plus the one that reads their location.
     */
    fun getReadExternalStoragePermissions(): Array<String> {
        val list = ArrayList<String>(storagePermissions())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            list.add(Manifest.permission.ACCESS_MEDIA_LOCATION)
        }
        return list.toTypedArray()
    }

    /**
     * Full read access to photos and videos.
     */
    fun hasStoragePermission(context: Context): Boolean =
        storagePermissions().all { hasPermission(context, it) }

    /**
     * Enough to pick items to upload: full access, or on Android 14 the access to user-selected
     * items only.
     */
    fun hasUploadPickerPermission(context: Context): Boolean {
        if (hasStoragePermission(context)) {
            return true
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
            hasPermission(context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
    }

    private fun storagePermissions(): List<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
}
