package com.zalvono.sylibx.symediauploader.core

import com.zalvono.sylibx.symediauploader.core.util.ServiceStatus

/**
 * Why an upload stopped. id is the stored form.
 */
enum class UploadFailReason(val id: Long) {
    UNKNOWN(0),
    NO_NETWORK(1),
    CONNECTION_FAILED(2),
    TIMEOUT(3),
    SESSION_EXPIRED(4),
    CERTIFICATE_UNTRUSTED(5),
    NO_STORAGE_PERMISSION(6),
    STORAGE_FULL(7),
    ACCOUNT_DISABLED(8),
    NO_BACKUP_PERMISSION(9),
    FILE_NOT_FOUND(10),
    FORMAT_NOT_SUPPORTED(11),
    API_ERROR(12),
    PAUSED_BY_USER(13);

    fun isFailOfNetworking(): Boolean =
        this == NO_NETWORK || this == CONNECTION_FAILED || this == TIMEOUT

    /**
     * These stop all uploads until the user acts or the uploader is reset.
     */
    fun isFailCausingServiceSuspend(): Boolean =
        this == NO_STORAGE_PERMISSION || this == STORAGE_FULL || this == ACCOUNT_DISABLED ||
            this == NO_BACKUP_PERMISSION

    /**
     * Only this task fails; the others go on.
     */
    fun isFailOfTaskOnly(): Boolean =
        this == FILE_NOT_FOUND || this == FORMAT_NOT_SUPPORTED || this == API_ERROR || this == UNKNOWN

    fun toServiceStatus(): ServiceStatus = when (this) {
        NO_NETWORK, CONNECTION_FAILED, TIMEOUT -> ServiceStatus.NO_NETWORK
        SESSION_EXPIRED -> ServiceStatus.RECONNECTING
        CERTIFICATE_UNTRUSTED -> ServiceStatus.ERROR_CERTIFICATE_UNTRUSTED
        NO_STORAGE_PERMISSION -> ServiceStatus.ERROR_NO_STORAGE_PERMISSION
        STORAGE_FULL -> ServiceStatus.ERROR_STORAGE_FULL
        ACCOUNT_DISABLED, NO_BACKUP_PERMISSION, API_ERROR -> ServiceStatus.ERROR_API
        else -> ServiceStatus.STOPPED
    }

    companion object {
        /**
         * An unknown id reads as UNKNOWN.
         */
        fun get(id: Long): UploadFailReason = values().firstOrNull { it.id == id } ?: UNKNOWN
    }
}
