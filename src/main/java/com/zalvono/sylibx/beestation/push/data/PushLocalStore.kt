/*
 * Keeps the push state in one SharedPreferences file: an install-wide device id, a check time and
 * failure counter, two per-station maps of longs stored as JSON text, and two per-station string
 * sets. Per-station writers read the whole map or set, change one entry and write it all back, so
 * they are @Synchronized to keep two writers on this instance from losing each other's entry.
 * Every write uses apply(), so it returns before reaching disk, while later reads through the same
 * preferences already see it. clear() leaves the device id alone.
 */
package com.zalvono.sylibx.beestation.push.data

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.util.UUID

/**
 * What the push manager keeps on the device: its id on the push service, the pairing check
 * counters, per-station pair failures and the last notification handed to the notifier.
 */
internal class PushLocalStore(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    /** Made once per install and kept until the app data is cleared. */
    val deviceId: String
        @Synchronized get() = prefs.getString(KEY_DEVICE_ID, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY_DEVICE_ID, it).apply()
        }

    var lastCheckTime: Long
        get() = prefs.getLong(KEY_LAST_CHECK_TIME, 0L)
        set(value) = prefs.edit().putLong(KEY_LAST_CHECK_TIME, value).apply()

    var checkFailedCount: Int
        get() = prefs.getInt(KEY_CHECK_FAILED_COUNT, 0)
        set(value) = prefs.edit().putInt(KEY_CHECK_FAILED_COUNT, value).apply()

    /**
     * Counts share the long-map format and are narrowed back to Int; an unknown station or
     * unreadable map gives 0.
     */
    fun getPairFailedCount(stationId: String): Int = readLongMap(KEY_PAIR_FAILED_COUNTS)[stationId]?.toInt() ?: 0

    @Synchronized
    fun setPairFailedCount(stationId: String, count: Int) {
        val map = readLongMap(KEY_PAIR_FAILED_COUNTS).toMutableMap()
        // A count of 0 or below removes the entry, so the map holds only stations with failures
        // and reading them back still gives 0.
        if (count <= 0) map.remove(stationId) else map[stationId] = count.toLong()
        prefs.edit().putString(KEY_PAIR_FAILED_COUNTS, gson.toJson(map)).apply()
    }

    fun getLastNotifiedId(stationId: String): Long = readLongMap(KEY_LAST_NOTIFIED_IDS)[stationId] ?: 0L

    @Synchronized
    fun setLastNotifiedId(stationId: String, id: Long) {
        val map = readLongMap(KEY_LAST_NOTIFIED_IDS).toMutableMap()
        map[stationId] = id
        prefs.edit().putString(KEY_LAST_NOTIFIED_IDS, gson.toJson(map)).apply()
    }

    /** Stations whose system has no push support, as the push service last answered. */
    fun isUnsupported(stationId: String): Boolean = stationId in getSet(KEY_UNSUPPORTED_STATIONS)

    fun setUnsupported(stationId: String, unsupported: Boolean) = updateSet(KEY_UNSUPPORTED_STATIONS, stationId, unsupported)

    /** Stations the user turned push off for; automatic pairing leaves them alone. */
    fun isDisabled(stationId: String): Boolean = stationId in getSet(KEY_DISABLED_STATIONS)

    fun setDisabled(stationId: String, disabled: Boolean) = updateSet(KEY_DISABLED_STATIONS, stationId, disabled)

    /** Forgets everything but the device id (after unpairing all stations). */
    @Synchronized
    fun clear() {
        prefs.edit()
            .remove(KEY_LAST_CHECK_TIME)
            .remove(KEY_CHECK_FAILED_COUNT)
            .remove(KEY_PAIR_FAILED_COUNTS)
            .remove(KEY_LAST_NOTIFIED_IDS)
            .remove(KEY_UNSUPPORTED_STATIONS)
            .remove(KEY_DISABLED_STATIONS)
            .apply()
    }

    /**
     * A missing key gives null from getStringSet; orEmpty turns that into an empty set.
     */
    private fun getSet(key: String): Set<String> = prefs.getStringSet(key, null).orEmpty()

    @Synchronized
    private fun updateSet(key: String, stationId: String, add: Boolean) {
        // The set from getStringSet must not be edited in place, so a copy is changed and written
        // back. Adding a present id or removing an absent one changes nothing.
        val set = getSet(key).toMutableSet()
        if (add) set.add(stationId) else set.remove(stationId)
        prefs.edit().putStringSet(key, set).apply()
    }

    /**
     * A missing key, JSON null or text Gson cannot parse all read as an empty map, and the next
     * set overwrites it. Example: {"s1":3} gives s1 to 3.
     */
    private fun readLongMap(key: String): Map<String, Long> {
        val text = prefs.getString(key, null) ?: return emptyMap()
        return try {
            gson.fromJson<Map<String, Long>>(text, object : TypeToken<Map<String, Long>>() {}.type).orEmpty()
        } catch (e: JsonParseException) {
            emptyMap()
        }
    }

    companion object {
        private const val PREF_NAME = "bs_push_preference"
        private const val KEY_DEVICE_ID = "device_id"
        private const val KEY_LAST_CHECK_TIME = "last_check_time"
        private const val KEY_CHECK_FAILED_COUNT = "check_failed_count"
        private const val KEY_PAIR_FAILED_COUNTS = "pair_failed_counts"
        private const val KEY_LAST_NOTIFIED_IDS = "last_notified_ids"
        private const val KEY_UNSUPPORTED_STATIONS = "unsupported_stations"
        private const val KEY_DISABLED_STATIONS = "disabled_stations"
    }
}
