package com.zalvono.projectkailash.util

import android.content.Context
import com.zalvono.sylibx.applog.core.SyLog

/**
 * Crash and error reports. No crash-report service is linked here, so handled exceptions go to
 * the app log, and an uncaught one is logged before the default handler ends the app.
 */
object CrashlyticsUtil {
    const val GDPR_APP_TYPE = "photos"

    @Volatile
    private var initialized = false

    fun init(context: Context) {
        if (initialized) return
        initialized = true
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            SyLog.e("Uncaught exception in ${thread.name}", throwable)
            previous?.uncaughtException(thread, throwable)
        }
    }

    fun logException(tag: String, message: String, throwable: Throwable?) {
        SyLog.e("[$tag] $message", throwable)
    }
}
