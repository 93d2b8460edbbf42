package com.zalvono.projectkailash.util

import android.content.Context
import com.zalvono.sylibx.applog.core.SyLog
import com.zalvono.sylibx.syhttp3.SyHttpClient

/**
 * Developer tools: a leak inspector and a network inspector, switched on by init. Neither tool
 * is part of this build, so switching one on is logged and the clients stay as they are.
 */
object DebugToolUtils {
    @Volatile
    private var networkInspectorRequested = false

    fun init(context: Context, enableLeakCanary: Boolean, enableFlipper: Boolean) {
        networkInspectorRequested = enableFlipper
        if (enableLeakCanary || enableFlipper) {
            SyLog.w("DebugToolUtils", "the leak and network inspectors are not in this build")
        }
    }

    fun addDebugInterceptors(syHttpClient: SyHttpClient) {
        if (networkInspectorRequested) {
            SyLog.w("DebugToolUtils", "no network inspector to add to $syHttpClient")
        }
    }
}
