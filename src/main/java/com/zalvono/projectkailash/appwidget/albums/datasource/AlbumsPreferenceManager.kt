package com.zalvono.projectkailash.appwidget.albums.datasource

import android.content.SharedPreferences
import com.google.gson.Gson
import com.zalvono.projectkailash.appwidget.albums.datasource.item.AlbumsSetting
import javax.inject.Inject
import javax.inject.Named

/**
 * Keeps one JSON setting per albums widget. The key is the widget id as a string.
 */
class AlbumsPreferenceManager @Inject constructor(
    @Named(PREF_NAME) private val sharedPref: SharedPreferences,
    private val gson: Gson
) {
    companion object {
        const val PREF_NAME = "widget_albums"
    }

    /**
     * Never null: a widget with no stored entry gets a setting with nothing chosen.
     */
    fun getWidgetSetting(appWidgetId: Int): AlbumsSetting =
        sharedPref.getString(appWidgetId.toString(), null)?.let { gson.fromJson(it, AlbumsSetting::class.java) }
            ?: AlbumsSetting(appWidgetId)

    fun putWidgetSetting(setting: AlbumsSetting) {
        sharedPref.edit().putString(setting.appWidgetId.toString(), gson.toJson(setting)).apply()
    }

    fun remove(appWidgetId: Int) {
        sharedPref.edit().remove(appWidgetId.toString()).apply()
    }
}
