/*
 * Keeps consent as one boolean in a private preferences file read on each call; apply() updates
 * memory at once and writes to disk later, so a read right after a set sees it.
 */
package com.zalvono.projectkailash.util

import android.content.Context

/**
 * Whether the user agreed to share usage analytics; off until agreed.
 */
object ShareAnalyticUtils {
    private const val PREF_NAME = "share_analytics"
    private const val KEY_ENABLED = "enabled"

    fun isEnableShareAnalytics(context: Context): Boolean =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean(KEY_ENABLED, false)

    fun setEnableShareAnalytics(context: Context, enabled: Boolean) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_ENABLED, enabled).apply()
    }
}
