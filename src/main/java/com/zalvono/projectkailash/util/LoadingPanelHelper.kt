package com.zalvono.projectkailash.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/**
 * Decides the loading panel of a list screen: the panel covers the list while the database has
 * had nothing to show, and goes once a list observed from the database holds rows.
 */
class LoadingPanelHelper @Inject constructor() {

    private val hasData = MutableLiveData(false)

    private var lastPosted = false

    /**
     * True once the database delivered rows; the screen shows its panel while this is false.
     */
    val hasDataLiveData: LiveData<Boolean>
        get() = hasData

    /**
     * Called with each list the database observer delivers, on any thread.
     */
    @Synchronized
    fun databaseObserved(list: List<*>) {
        val notEmpty = list.isNotEmpty()
        if (lastPosted != notEmpty) {
            lastPosted = notEmpty
            hasData.postValue(notEmpty)
        }
    }
}
