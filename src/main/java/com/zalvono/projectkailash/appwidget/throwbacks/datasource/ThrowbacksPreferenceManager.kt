/*
 * Keeps one throwbacks widget setting per app widget id in the injected preferences, stored as
 * Gson JSON under the id's decimal string as key. The public calls hand the injected
 * SharedPreferences, or a fresh editor, to private overloads, so reads and writes share one key
 * scheme. Writes go through apply, which commits asynchronously. Reads either return null for an
 * unknown id or fall back to a default whose space follows PreferenceManager.isHomeInTeamLib at
 * call time.
 */
package com.zalvono.projectkailash.appwidget.throwbacks.datasource

import android.content.SharedPreferences
import com.google.gson.Gson
import com.zalvono.projectkailash.appwidget.throwbacks.datasource.item.ThrowbacksSetting
import com.zalvono.projectkailash.appwidget.throwbacks.datasource.item.WidgetSpace
import com.zalvono.projectkailash.datasource.PreferenceManager
import javax.inject.Inject
import javax.inject.Named

class ThrowbacksPreferenceManager @Inject constructor(
    @Named(PREF_NAME) private val sharedPref: SharedPreferences,
    private val preferenceManager: PreferenceManager,
    private val gson: Gson
) {
    companion object {
        const val PREF_NAME = "widget_throwbacks"
    }

    /**
     * Read on every call, so a default built later reflects the current home library, not the
     * value at construction.
     */
    private fun getDefaultSpace(): WidgetSpace {
        return if (preferenceManager.isHomeInTeamLib) {
            WidgetSpace.TEAM
        } else {
            WidgetSpace.PERSONAL
        }
    }

    fun getWidgetSettingOrNull(appWidgetId: Int): ThrowbacksSetting? {
        return getWidgetSettingOrNull(sharedPref, appWidgetId)
    }

    fun getWidgetSetting(appWidgetId: Int): ThrowbacksSetting {
        return getWidgetSetting(sharedPref, appWidgetId)
    }

    fun putWidgetSetting(throwbacksSetting: ThrowbacksSetting) {
        val prefs: SharedPreferences.Editor = sharedPref.edit()
        putWidgetSetting(prefs, throwbacksSetting)
        prefs.apply()
    }

    fun remove(appWidgetId: Int) {
        val prefs: SharedPreferences.Editor = sharedPref.edit()
        prefs.remove(appWidgetId.toString())
        prefs.apply()
    }

    /**
     * Nothing is saved here; a caller must pass the result to putWidgetSetting to persist it.
     */
    fun getDefaultSetting(appWidgetId: Int): ThrowbacksSetting {
        return ThrowbacksSetting(appWidgetId, getDefaultSpace().flag, "ROUNDED_RECTANGLE", 0)
    }

    private fun getWidgetSettingOrNull(prefs: SharedPreferences, appWidgetId: Int): ThrowbacksSetting? {
        val value = prefs.getString(appWidgetId.toString(), null)
        return if (value != null) {
            gson.fromJson(value, ThrowbacksSetting::class.java)
        } else {
            null
        }
    }

    private fun getWidgetSetting(prefs: SharedPreferences, appWidgetId: Int): ThrowbacksSetting {
        val value = prefs.getString(appWidgetId.toString(), null)
        // A missing key yields getDefaultSetting(appWidgetId), so unlike the OrNull variant this
        // never returns null; after remove(7), widget 7 reads back as the default.
        return value?.let { gson.fromJson<ThrowbacksSetting>(it, ThrowbacksSetting::class.java) } ?: getDefaultSetting(appWidgetId)
    }

    private fun putWidgetSetting(prefs: SharedPreferences.Editor, setting: ThrowbacksSetting) {
        val key = setting.appWidgetId.toString()
        prefs.putString(key, gson.toJson(setting))
    }
}
