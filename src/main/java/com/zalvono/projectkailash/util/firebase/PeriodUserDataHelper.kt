/*
 * Sends one analytics event that describes the user's setup. logEventEvery28Days first reads the
 * last report time from the injected preferences. Only when the period has passed does it fill a
 * Bundle with the backup and home settings, widget counts from AppWidgetManager and two station
 * capability flags, pass it to FirebaseAnalyticsUtil.logEvent and save the current time. The time
 * is saved whether or not logEvent records anything, because logEvent silently skips the event
 * while collection is off.
 */
package com.zalvono.projectkailash.util.firebase

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.zalvono.projectkailash.appwidget.albums.AlbumsWidgetReceiver
import com.zalvono.projectkailash.appwidget.albums.datasource.AlbumsPreferenceManager
import com.zalvono.projectkailash.appwidget.albums.datasource.AlbumsWidgetSourceType
import com.zalvono.projectkailash.appwidget.throwbacks.ThrowbacksWidgetReceiver
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.network.item.ApiCapabilities
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * Reports how the app is set up (backup, local deletion, home view, widgets, what the station
 * supports) at most once per period of [PERIOD_MS] (28 days); the time of the last report is kept
 * in its own preferences.
 */
@Singleton
class PeriodUserDataHelper @Inject constructor(
    private val context: Context,
    @Named("firebase_analytics") private val sharedPreferences: SharedPreferences,
    private val firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
    private val preferenceManager: PreferenceManager,
    private val photoBackupConfig: PhotoBackupConfig,
    private val albumsPreferenceManager: AlbumsPreferenceManager,
) {

    /**
     * Logs the report when none was logged in the last 28 days (or the clock went back since).
     */
    fun logEventEvery28Days(apiCapabilities: ApiCapabilities) {
        val now = System.currentTimeMillis()
        // 0 means no report has been saved yet, and the range check below treats that as due.
        val last = sharedPreferences.getLong(KEY_LAST_LOG_TIME, 0L)
        // Returns only when last lies between 1 and now and less than one period ago. With now −
        // last of 10 days it returns; with 30 days, with 0, or with a last later than now, it goes
        // on to log.
        if (last in 1..now && now - last < PERIOD_MS) return

        val params = Bundle().apply {
            putString(KEY_PHOTO_BACKUP, onOff(photoBackupConfig.isBackupActivated()))
            putString(KEY_DELETE_LOCAL_PHOTO, onOff(preferenceManager.deleteLocalPhoto))
            putString(KEY_HOME_VIEW, if (preferenceManager.homeListMode.isFolder) VALUE_FOLDER else VALUE_TIMELINE)
            putString(KEY_HOME_SPACE, if (preferenceManager.isHomeInTeamLib) VALUE_TEAM else VALUE_PERSONAL)
            // Fetched once and used both for the album widget count and for counting the album
            // widgets set to people.
            val albumWidgetIds = widgetIds(AlbumsWidgetReceiver::class.java)
            putInt(KEY_ALBUMS_WIDGET_COUNT, albumWidgetIds.size)
            // Counts a subset of the album widgets: the stored setting of each id is read, and the
            // id is counted when its category is PEOPLE.
            putInt(KEY_PEOPLE_WIDGET_COUNT, albumWidgetIds.count { id ->
                albumsPreferenceManager.getWidgetSetting(id).categoryType == AlbumsWidgetSourceType.PEOPLE
            })
            putInt(KEY_THROWBACKS_WIDGET_COUNT, widgetIds(ThrowbacksWidgetReceiver::class.java).size)
            putString(KEY_SIMILAR_STACKING, onOff(apiCapabilities.isSupportSimilarStacking))
            putString(KEY_INTERNAL_SHARING, onOff(apiCapabilities.isSupportInternalSharing))
        }
        firebaseAnalyticsUtil.logEvent(EVENT_PERIOD_USER_DATA, params)
        // Saved only after logging, so the next period is measured from this moment.
        sharedPreferences.edit().putLong(KEY_LAST_LOG_TIME, now).apply()
    }

    /**
     * When getInstance returns null, the empty array makes the count 0 instead of failing.
     */
    private fun widgetIds(receiver: Class<*>): IntArray =
        AppWidgetManager.getInstance(context)?.getAppWidgetIds(ComponentName(context, receiver)) ?: IntArray(0)

    private fun onOff(value: Boolean) = if (value) VALUE_ON else VALUE_OFF

    companion object {
        /**
         * 28 × 24 × 60 × 60 × 1000 = 2,419,200,000 ms, which is above Int's maximum of
         * 2,147,483,647, so the 28L keeps the arithmetic in Long.
         */
        const val PERIOD_MS = 28L * 24 * 60 * 60 * 1000

        private const val KEY_LAST_LOG_TIME = "last_period_user_data_time"

        private const val EVENT_PERIOD_USER_DATA = "period_user_data"
        private const val KEY_PHOTO_BACKUP = "photo_backup"
        private const val KEY_DELETE_LOCAL_PHOTO = "delete_local_photo"
        private const val KEY_HOME_VIEW = "home_view"
        private const val KEY_HOME_SPACE = "home_space"
        private const val KEY_ALBUMS_WIDGET_COUNT = "albums_widget_count"
        private const val KEY_PEOPLE_WIDGET_COUNT = "people_widget_count"
        private const val KEY_THROWBACKS_WIDGET_COUNT = "throwbacks_widget_count"
        private const val KEY_SIMILAR_STACKING = "similar_stacking"
        private const val KEY_INTERNAL_SHARING = "internal_sharing"

        private const val VALUE_ON = "on"
        private const val VALUE_OFF = "off"
        private const val VALUE_TIMELINE = "timeline"
        private const val VALUE_FOLDER = "folder"
        private const val VALUE_TEAM = "team"
        private const val VALUE_PERSONAL = "personal"
    }
}
