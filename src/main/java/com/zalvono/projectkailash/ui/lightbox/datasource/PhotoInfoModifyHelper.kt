package com.zalvono.projectkailash.ui.lightbox.datasource

import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Edits of an item's info (taken time, description) made in this app run. The open screens
 * (lightbox, info page, timeline) subscribe to [modifiedSubject] and show an edited value at
 * once, before the next listing from the station brings it.
 */
@Singleton
class PhotoInfoModifyHelper @Inject constructor() {

    data class Modification(
        val itemId: Long,
        val inTeamLib: Boolean,
        val takenTime: Long? = null,
        val description: String? = null,
    )

    val modifiedSubject: PublishSubject<Modification> = PublishSubject.create()

    private val takenTimes = ConcurrentHashMap<Pair<Long, Boolean>, Long>()
    private val descriptions = ConcurrentHashMap<Pair<Long, Boolean>, String>()

    /**
     * [timeMillis] is the new taken time in ms.
     */
    fun modifyTakenTime(itemId: Long, inTeamLib: Boolean, timeMillis: Long) {
        takenTimes[itemId to inTeamLib] = timeMillis
        modifiedSubject.onNext(Modification(itemId, inTeamLib, takenTime = timeMillis))
    }

    fun modifyDescription(itemId: Long, inTeamLib: Boolean, description: String) {
        descriptions[itemId to inTeamLib] = description
        modifiedSubject.onNext(Modification(itemId, inTeamLib, description = description))
    }

    fun getModifiedTakenTime(itemId: Long, inTeamLib: Boolean): Long? = takenTimes[itemId to inTeamLib]

    fun getModifiedDescription(itemId: Long, inTeamLib: Boolean): String? = descriptions[itemId to inTeamLib]

    /**
     * A new listing from the station holds the edits; they are dropped on logout too.
     */
    fun clear() {
        takenTimes.clear()
        descriptions.clear()
    }
}
