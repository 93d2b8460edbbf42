package com.zalvono.sylibx.symediauploader.core.util

import android.content.Context
import com.zalvono.projectkailash.R

/**
 * State of the uploader as the UI shows it. Dissatisfied states wait for a condition (network,
 * Wi-Fi, charger); error states wait for the user or a reset.
 */
enum class ServiceStatus {
    STOPPED,
    PREPARING,
    STARTED,
    RECONNECTING,
    NO_NETWORK,
    NO_WIFI,
    NO_CHARGE,
    ERROR_NO_STORAGE_PERMISSION,
    ERROR_STORAGE_FULL,
    ERROR_API,
    ERROR_CERTIFICATE_UNTRUSTED;

    val isError: Boolean
        get() = this == ERROR_NO_STORAGE_PERMISSION || this == ERROR_STORAGE_FULL ||
            this == ERROR_API || this == ERROR_CERTIFICATE_UNTRUSTED

    val isDissatisfied: Boolean
        get() = this == NO_NETWORK || this == NO_WIFI || this == NO_CHARGE

    val isPreparing: Boolean
        get() = this == PREPARING

    val isStarted: Boolean
        get() = this == STARTED

    val isNoNetwork: Boolean
        get() = this == NO_NETWORK

    val isNoWifi: Boolean
        get() = this == NO_WIFI

    fun getStatusStr(context: Context): String {
        val resId = when (this) {
            STOPPED -> R.string.str_photo_backup_status_stopped
            PREPARING -> R.string.str_photo_backup_status_preparing
            STARTED -> R.string.str_photo_backup_status_uploading
            RECONNECTING -> R.string.str_photo_backup_status_reconnecting
            NO_NETWORK -> R.string.str_photo_backup_suspend_for_no_internet
            NO_WIFI -> R.string.str_photo_backup_suspend_for_wifi_only
            NO_CHARGE -> R.string.str_photo_backup_suspend_for_charge_only
            ERROR_NO_STORAGE_PERMISSION -> return context.getString(
                R.string.str_error_no_storage_permission, context.getString(R.string.app_full_name)
            )
            ERROR_STORAGE_FULL -> R.string.ame_error_nas_space_insufficient
            ERROR_API -> R.string.error_unknown
            ERROR_CERTIFICATE_UNTRUSTED -> R.string.error_certificate
        }
        return context.getString(resId)
    }
}
