/*
 * Holds the uploader's run state. The pause flag lives only in memory, while suspension, fail
 * reason and error code are persisted in private SharedPreferences. canRunUpload combines pause
 * and suspension; pause and suspend each record a reason. resume clears only the pause and reason,
 * and reset clears everything.
 */
package com.zalvono.sylibx.symediauploader.core

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean

class UploadCommander(context: Context) {
    private val statusPref =
        context.getSharedPreferences(KEY_UPLOADER_STATUS, Context.MODE_PRIVATE)

    companion object {
        private const val KEY_UPLOADER_STATUS = "uploader_status"
        private const val KEY_IS_SUSPENDED = "is_suspended"
        private const val KEY_FAIL_REASON = "fail_reason"
        private const val KEY_ERROR_CODE = "error_code"

        // Lives in the companion, so it is shared by every instance and is lost when the process
        // ends, unlike the persisted suspended flag.
        private var pausedFlag: Boolean = false
            set(value) {
                field = value
            }
    }

    /**
     * For example, not paused but suspended gives false.
     */
    val canRunUpload: Boolean
        get() = !isPaused() && !isSuspended

    internal var isBlockingUntilUploadSuccess: AtomicBoolean = AtomicBoolean(false)

    var failReason: UploadFailReason
        get() = UploadFailReason.get(statusPref.getLong(KEY_FAIL_REASON, UploadFailReason.UNKNOWN.id))
        private set(value) {
            statusPref.edit().putLong(KEY_FAIL_REASON, value.id).apply()
        }

    var isSuspended: Boolean
        get() = statusPref.getBoolean(KEY_IS_SUSPENDED, false)
        private set(value) {
            statusPref.edit().putBoolean(KEY_IS_SUSPENDED, value).apply()
        }

    var errorCode: Int
        get() = statusPref.getInt(KEY_ERROR_CODE, 0)
        set(value) {
            statusPref.edit().putInt(KEY_ERROR_CODE, value).apply()
        }

    fun isPaused() = pausedFlag

    fun pause(failReason: UploadFailReason) {
        pausedFlag = true
        this.failReason = failReason
    }

    fun suspend(failReason: UploadFailReason) {
        isSuspended = true
        this.failReason = failReason
    }

    /**
     * Leaves isSuspended and errorCode as they are, so a suspended uploader stays blocked until
     * reset.
     */
    fun resume() {
        isBlockingUntilUploadSuccess.set(false)
        pausedFlag = false
        failReason = UploadFailReason.UNKNOWN
    }

    fun reset() {
        isBlockingUntilUploadSuccess.set(false)
        pausedFlag = false
        isSuspended = false
        errorCode = 0
        failReason = UploadFailReason.UNKNOWN
    }
}
