package com.zalvono.projectkailash.util.firebase

import android.content.Context
import android.os.Bundle
import com.zalvono.sylibx.applog.core.SyLog
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's one door to usage analytics. Events are recorded only while the user agreed to share
 * analytics; the choice is kept across launches. Each recorded event goes to the app log, which
 * is where the analytics report reads them from here (no analytics service is linked).
 */
@Singleton
class FirebaseAnalyticsUtil @Inject constructor(context: Context) {

    private val prefs = context.applicationContext.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)

    val isAnalyticsCollectionEnabled: Boolean
        get() = prefs.getBoolean(KEY_COLLECTION_ENABLED, false)

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_COLLECTION_ENABLED, enabled).apply()
    }

    /**
     * Records [event] with its [params]; nothing is recorded while collection is off.
     */
    fun logEvent(event: String, params: Bundle? = null) {
        if (!isAnalyticsCollectionEnabled) return
        val text = params?.keySet()?.sorted()?.joinToString(", ") { key -> "$key=${params.get(key)}" }.orEmpty()
        SyLog.d("[Analytics] $event {$text}")
    }

    companion object {
        private const val PREF_FILE = "analytics_collection"
        private const val KEY_COLLECTION_ENABLED = "collection_enabled"
    }
}
