/*
 * Persists a BSQuota list and a BSStationState as Gson JSON, plus a visit-time long, in one
 * private preference file read through a singleton. Each accessor builds its own Gson instance and
 * writes with apply. logoutClean drops the state and its visit time but keeps the quota list.
 */
package com.zalvono.projectkailash.datasource

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvono.projectkailash.beestation.SynologyCompat.Auth.BSStationState
import com.zalvono.projectkailash.datasource.network.item.BSQuota
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BSPreferenceManager @Inject constructor(
    context: Context
) {

    companion object {
        private const val NAME = "bs_shared_preference"
        private const val KEY_BS_QUOTA_LIST = "bs_quota_list"
        private const val KEY_BS_SYSTEM_STATE = "bs_system_state"
        private const val KEY_BS_SYSTEM_STATE_VISIT_TIME = "bs_system_state_visit_time"
    }

    private val sharedPref: SharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /**
     * A missing or empty stored string yields an empty list; the TypeToken supplies the generic
     * List type that a plain class literal would lose to erasure.
     */
    val quotaList: List<BSQuota>
        get() {
            val value = sharedPref.getString(KEY_BS_QUOTA_LIST, "")
            if (!value.isNullOrEmpty()) {
                val listType: Type = object : TypeToken<List<BSQuota?>?>() {}.type
                return Gson().fromJson<List<BSQuota>>(value, listType)
            }

            return emptyList()
        }

    fun setQuotaList(value: List<BSQuota>) {
        sharedPref
            .edit()
            .putString(KEY_BS_QUOTA_LIST, Gson().toJson(value))
            .apply()
    }

    /**
     * Assigning null stores Gson's JSON null text, which is non-empty, and the getter parses it
     * back to null.
     */
    var bsStationState: BSStationState?
        get() {
            val value = sharedPref.getString(KEY_BS_SYSTEM_STATE, "")
            return if (!value.isNullOrEmpty()) {
                Gson().fromJson<BSStationState>(value, BSStationState::class.java)
            } else null
        }
        set(bsStationState) {
            sharedPref
                .edit()
                .putString(KEY_BS_SYSTEM_STATE, Gson().toJson(bsStationState))
                .apply()
        }

    /**
     * Returns 0 when never set.
     */
    var bsStationStateVisitTime: Long
        get() = sharedPref.getLong(KEY_BS_SYSTEM_STATE_VISIT_TIME, 0L)
        set(value) {
            sharedPref
                .edit()
                .putLong(KEY_BS_SYSTEM_STATE_VISIT_TIME, value)
                .apply()
        }

    fun logoutClean() {
        sharedPref
            .edit()
            .remove(KEY_BS_SYSTEM_STATE)
            .remove(KEY_BS_SYSTEM_STATE_VISIT_TIME)
            .apply()
    }
}
