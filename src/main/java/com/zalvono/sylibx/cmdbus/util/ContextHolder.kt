package com.zalvono.sylibx.cmdbus.util

import android.content.Context

/**
 * Holds the application context, so an activity or service passed in is not kept alive.
 */
class ContextHolder(context: Context) {

    private val appContext: Context = context.applicationContext ?: context

    fun get(): Context = appContext
}
