/*
 * Schedules a bounded number of spaced-out retries of the upload trigger, keeping the attempt
 * count in persisted settings and a pending flag in memory. setAutoRetry schedules a retry and
 * bumps the count, autoRetryService clears the flag and fires the upload callback, and
 * resetAutoRetry cancels the alarm and zeroes both.
 */
package com.zalvono.symediawatcher.starter

import com.zalvono.symediawatcher.SyMediaWatcher
import java.util.concurrent.atomic.AtomicBoolean

object RetryServiceManager {

    private const val MAX_RETRY_POWER = 3
    private const val AUTO_RETRY_TEN_SECONDS = 10
    private const val AUTO_RETRY_ONE_MINUTE = 60
    private const val AUTO_RETRY_MAX_COUNT = 7
    private val isAutoRetryActivated = AtomicBoolean(false)

    /**
     * Can only auto restart service count < [AUTO_RETRY_MAX_COUNT]
     */
    fun canAutoRetry() =
        SyMediaWatcher.getSettings().autoRestartServiceCount < AUTO_RETRY_MAX_COUNT

    /**
     * Auto restart service
     * 10 seconds -> 1 min -> 2 mins -> 4 mins -> 8 mins
     */
    fun setAutoRetry() {
        // Only one retry is pending at a time; later calls are no-ops until the flag is cleared.
        if (isAutoRetryActivated.get()) return

        val nextRetryCount = SyMediaWatcher.getSettings().autoRestartServiceCount
        if (nextRetryCount >= AUTO_RETRY_MAX_COUNT) return

        val context = SyMediaWatcher.appContext
        // Count 0 waits 10 seconds; counts 1 to 6 wait 60, 120, 240, then 480 seconds.
        if (nextRetryCount == 0) {
            BgUploadAlarm.setAutoRetryAlarm(context, AUTO_RETRY_TEN_SECONDS)
        } else {
            BgUploadAlarm.setAutoRetryAlarm(
                context,
                toMinuteDuration(nextRetryCount) * AUTO_RETRY_ONE_MINUTE
            )
        }

        isAutoRetryActivated.set(true)
        SyMediaWatcher.getSettings().autoRestartServiceCount = nextRetryCount + 1
    }

    internal fun autoRetryService() {
        isAutoRetryActivated.set(false)

        SyMediaWatcher.eventCallback.onNotifyUpload()
    }

    /**
     * Set retry count as 0
     */
    fun resetAutoRetry() {
        BgUploadAlarm.cancelAutoRetryAlarm(SyMediaWatcher.appContext)
        SyMediaWatcher.getSettings().autoRestartServiceCount = 0
        isAutoRetryActivated.set(false)
    }

    private fun toMinuteDuration(value: Int): Int {
        if (value <= 0) {
            return 0
        }
        // The power is capped at MAX_RETRY_POWER: 1 gives 1, 3 gives 4, and 6 gives 8.
        return 1 shl (value - 1).coerceAtMost(MAX_RETRY_POWER)
    }
}
