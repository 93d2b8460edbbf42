package com.zalvono.projectkailash.datasource

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * The sort orders the user chose for the lists, kept in their own preferences.
 */
@Singleton
class SortingManager @Inject constructor(
    @Named("sorting_pref") private val sortingPreferences: SharedPreferences,
) {

    /**
     * Forgets every chosen order, e.g. on logout.
     */
    fun clear() {
        sortingPreferences.edit().clear().apply()
    }
}
