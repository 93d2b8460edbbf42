package com.zalvono.projectkailash.freeupspace

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvono.projectkailash.R
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

/**
 * Which backed-up items "free up space" removes from the device: all of them, or those matching
 * a size, an age and a set of folders. Changes are stored at once; every instance reports changes
 * made through any instance, as they arrive through the preference file.
 */
class FreeUpPreference @Inject constructor(@Named("free_up_space") private val prefs: SharedPreferences) {

    enum class FreeUpMode { ALL, CUSTOM }

    /**
     * Items at least this large. menuItemId names the entry of the size bottom sheet.
     */
    enum class SizeThreshold(val minBytes: Long, val menuStrRes: Int, val menuItemId: Int) {
        ANY(0L, R.string.str_free_up_size_any, R.id.action_size_any),
        OVER_1_MB(1L shl 20, R.string.str_free_up_size_1mb, R.id.action_size_1mb),
        OVER_10_MB(10L shl 20, R.string.str_free_up_size_10mb, R.id.action_size_10mb),
        OVER_100_MB(100L shl 20, R.string.str_free_up_size_100mb, R.id.action_size_100mb)
    }

    /**
     * Items taken at least this long ago. menuItemId names the entry of the date bottom sheet.
     */
    enum class TimeThreshold(val minAgeMillis: Long, val strRes: Int, val menuItemId: Int) {
        ANY(0L, R.string.str_free_up_date_any, R.id.action_date_any),
        OLDER_THAN_1_MONTH(TimeUnit.DAYS.toMillis(30), R.string.str_free_up_date_1_month, R.id.action_date_1_month),
        OLDER_THAN_6_MONTHS(TimeUnit.DAYS.toMillis(182), R.string.str_free_up_date_6_months, R.id.action_date_6_months),
        OLDER_THAN_1_YEAR(TimeUnit.DAYS.toMillis(365), R.string.str_free_up_date_1_year, R.id.action_date_1_year)
    }

    interface OnFreeUpPrefChangedListener {
        fun onFreeUpModeChanged()
        fun onSizeThresholdChanged()
        fun onTimeThresholdChanged()
        fun onSelectedFolderSetChanged()
        fun onNeedPreviewChanged()
    }

    private val listeners = CopyOnWriteArrayList<OnFreeUpPrefChangedListener>()
    private val gson = Gson()

    // Held in a field: SharedPreferences keeps its listeners only weakly.
    private val prefListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        when (key) {
            KEY_MODE -> listeners.forEach { it.onFreeUpModeChanged() }
            KEY_SIZE -> listeners.forEach { it.onSizeThresholdChanged() }
            KEY_TIME -> listeners.forEach { it.onTimeThresholdChanged() }
            KEY_FOLDERS -> listeners.forEach { it.onSelectedFolderSetChanged() }
            KEY_NEED_PREVIEW -> listeners.forEach { it.onNeedPreviewChanged() }
        }
    }

    init {
        prefs.registerOnSharedPreferenceChangeListener(prefListener)
    }

    fun registerOnPrefChangedListener(listener: OnFreeUpPrefChangedListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun unregisterOnPrefChangedListener(listener: OnFreeUpPrefChangedListener) {
        listeners.remove(listener)
    }

    var freeUpMode: FreeUpMode
        get() = FreeUpMode.entries.getOrNull(prefs.getInt(KEY_MODE, FreeUpMode.ALL.ordinal)) ?: FreeUpMode.ALL
        set(value) {
            if (value == freeUpMode) return
            prefs.edit().putInt(KEY_MODE, value.ordinal).apply()
        }

    var sizeThreshold: SizeThreshold
        get() = SizeThreshold.entries.getOrNull(prefs.getInt(KEY_SIZE, SizeThreshold.ANY.ordinal)) ?: SizeThreshold.ANY
        set(value) {
            if (value == sizeThreshold) return
            prefs.edit().putInt(KEY_SIZE, value.ordinal).apply()
        }

    var timeThreshold: TimeThreshold
        get() = TimeThreshold.entries.getOrNull(prefs.getInt(KEY_TIME, TimeThreshold.ANY.ordinal)) ?: TimeThreshold.ANY
        set(value) {
            if (value == timeThreshold) return
            prefs.edit().putInt(KEY_TIME, value.ordinal).apply()
        }

    /**
     * Folders to free up in custom mode; empty means every folder.
     */
    var selectedFolderSet: Set<String>
        get() = prefs.getString(KEY_FOLDERS, null)?.let {
            gson.fromJson<Set<String>>(it, object : TypeToken<HashSet<String>>() {}.type)
        } ?: emptySet()
        set(value) {
            prefs.edit().putString(KEY_FOLDERS, gson.toJson(value)).apply()
        }

    val needPreview: Boolean
        get() = prefs.getBoolean(KEY_NEED_PREVIEW, true)

    fun toggleNeedPreview() {
        prefs.edit().putBoolean(KEY_NEED_PREVIEW, !needPreview).apply()
    }

    /**
     * Sets a threshold from the entry picked in a bottom sheet; false when it names none.
     */
    fun selectMenuItem(menuItemId: Int): Boolean {
        SizeThreshold.entries.firstOrNull { it.menuItemId == menuItemId }?.let {
            sizeThreshold = it
            return true
        }
        TimeThreshold.entries.firstOrNull { it.menuItemId == menuItemId }?.let {
            timeThreshold = it
            return true
        }
        return false
    }

    companion object {
        private const val KEY_MODE = "free_up_mode"
        private const val KEY_SIZE = "free_up_size_threshold"
        private const val KEY_TIME = "free_up_time_threshold"
        private const val KEY_FOLDERS = "free_up_selected_folders"
        private const val KEY_NEED_PREVIEW = "free_up_need_preview"
    }
}
