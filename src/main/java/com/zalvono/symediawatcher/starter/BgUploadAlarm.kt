/*
 * Thin facade that forwards scheduling and cancelling of the periodic alive check to
 * CheckAliveWork and of the auto-retry to RetryWork, logging each call with a [Backup] prefix.
 */
package com.zalvono.symediawatcher.starter

import android.content.Context
import com.zalvono.sylibx.applog.core.SyLog

object BgUploadAlarm {

    fun setCheckServiceAliveAlarm(context: Context) {
        CheckAliveWork.enqueue(context)
        SyLog.d("[Backup] BgUploadAlarm.setCheckServiceAliveAlarm")
    }

    fun cancelCheckServiceAliveAlarm(context: Context) {
        CheckAliveWork.cancel(context)
        SyLog.d("[Backup] BgUploadAlarm.cancelCheckServiceAliveAlarm")
    }

    /**
     * second is passed through unchanged; RetryServiceManager supplies either 10 or a minute count
     * times 60.
     */
    fun setAutoRetryAlarm(context: Context, second: Int) {
        RetryWork.enqueue(context, second)
        SyLog.d("[Backup] BgUploadAlarm.setAutoRetryAlarm $second")
    }

    fun cancelAutoRetryAlarm(context: Context) {
        RetryWork.cancel(context)
        SyLog.d("[Backup] BgUploadAlarm.cancelAutoRetryAlarm")
    }

}
