package com.zalvono.sylibx.beestation.push.utils

import android.app.Application
import android.os.Build
import java.io.File

object ProcessUtils {

    /**
     * The name of the current process (e.g. "com.example:pushservice"), or null when it can't be
     * read.
     */
    @JvmStatic
    fun getProcessName(): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()?.takeIf { it.isNotEmpty() }?.let { return it }
        }
        return try {
            // cmdline holds the process name followed by NUL bytes
            File("/proc/self/cmdline").readText().trimEnd('\u0000').substringBefore('\u0000')
                .takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            null
        }
    }
}
