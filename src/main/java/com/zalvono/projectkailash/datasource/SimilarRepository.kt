package com.zalvono.projectkailash.datasource

import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper
import com.zalvono.projectkailash.datasource.item.SimilarGroup
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.api.ApiBrowseSimilar
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Groups of similar photos of the station's libraries. They are listed from the station page by
 * page, the progress kept by DiffVersionManager, and held for this app run; a change to a group
 * lists them again.
 */
@Singleton
class SimilarRepository @Inject constructor(
    private val userSettingsManager: UserSettingsManager,
    private val objectBoxHelper: ObjectBoxHelper,
    private val connectionManager: ConnectionManager,
    private val diffVersionManager: DiffVersionManager,
) {
    /**
     * Per library, each grouped item's group.
     */
    private val groups = ConcurrentHashMap<Boolean, Map<Long, SimilarGroup>>()

    /**
     * Per library, the groups listed so far in this app run.
     */
    private val listed = ConcurrentHashMap<Boolean, List<SimilarGroup>>()

    /**
     * The library (true for the team library) whose groups a change in this app run altered.
     */
    val changedSubject: PublishSubject<Boolean> = PublishSubject.create()

    /** One listing at a time: they share the paging progress, and a later one holds newer groups. */
    private val fetchLock = Mutex()

    /**
     * Lists the library's groups the station has not given yet; with [restart] all of them again.
     * Nothing is listed while similar stacking is off for the library.
     */
    suspend fun fetchSimilarGroups(inTeamLib: Boolean, restart: Boolean = false): List<SimilarGroup> = fetchLock.withLock {
        if (!userSettingsManager.isEnableSimilar(inTeamLib)) {
            clear(inTeamLib)
            return@withLock emptyList()
        }
        if (restart || listed[inTeamLib] == null) {
            // What was listed before this app run is not held: start from the first group.
            diffVersionManager.setSimilarFetchOffset(inTeamLib, 0L)
            diffVersionManager.setSimilarFetchFinished(inTeamLib, false)
            listed[inTeamLib] = emptyList()
        }
        var result = listed[inTeamLib].orEmpty()
        while (!diffVersionManager.getSimilarFetchFinished(inTeamLib)) {
            val offset = diffVersionManager.getSimilarFetchOffset(inTeamLib)
            val page = connectionManager.listSimilarGroup(inTeamLib, offset, PAGE_SIZE)
            result = result + page.map { group -> SimilarGroup(group.items.map { it.toImageTable(inTeamLib) }) }
            listed[inTeamLib] = result
            diffVersionManager.setSimilarFetchOffset(inTeamLib, offset + page.size)
            if (page.size < PAGE_SIZE) diffVersionManager.setSimilarFetchFinished(inTeamLib, true)
        }
        listed[inTeamLib] = result
        groups[inTeamLib] = result.flatMap { group -> group.images.map { it.itemId to group } }.toMap()
        result
    }

    fun getGroup(itemId: Long, inTeamLib: Boolean): SimilarGroup? = groups[inTeamLib]?.get(itemId)

    /**
     * [images] as a list shows them when similar stacking is on: each group once, as its cover
     * (the group's first photo) carrying the group, where the group's first listed photo stood.
     */
    suspend fun groupImages(images: List<TimelineImage>, inTeamLib: Boolean): List<TimelineImage> {
        // A new listing of the images lists the groups again too.
        fetchSimilarGroups(inTeamLib, restart = true)
        val groupOf = groups[inTeamLib].orEmpty()
        if (groupOf.isEmpty()) return images
        val shown = HashSet<SimilarGroup>()
        val byId = images.associateBy { it.itemId }
        val result = ArrayList<TimelineImage>()
        for (image in images) {
            val group = groupOf[image.itemId]
            if (group == null) {
                result.add(image)
                continue
            }
            if (!shown.add(group)) continue
            val coverRow = group.images.first()
            val cover = byId[coverRow.itemId] ?: TimelineImage.fromImageTable(coverRow)
            result.add(cover.copy().also { it.similarGroup = group })
        }
        return result
    }

    /**
     * Takes [images] out of their group; a group left with one photo ends.
     */
    suspend fun removeFromGroup(images: List<TimelineImage>) = change(ApiBrowseSimilar.METHOD_REMOVE_ITEM, images)

    /**
     * Makes [image] its group's cover.
     */
    suspend fun setCover(image: TimelineImage) = change(ApiBrowseSimilar.METHOD_SET_COVER, listOf(image))

    /**
     * Ends the group of [image]: its photos show one by one.
     */
    suspend fun unstack(image: TimelineImage) {
        connectionManager.changeSimilarGroup(ApiBrowseSimilar.METHOD_UNSTACK, image.itemId, emptyList(), image.inTeamLib)
        fetchSimilarGroups(image.inTeamLib, restart = true)
        changedSubject.onNext(image.inTeamLib)
    }

    private suspend fun change(method: String, images: List<TimelineImage>) {
        for ((inTeamLib, group) in images.groupBy { it.inTeamLib }) {
            connectionManager.changeSimilarGroup(method, group.first().itemId, group.map { it.itemId }, inTeamLib)
            fetchSimilarGroups(inTeamLib, restart = true)
            changedSubject.onNext(inTeamLib)
        }
    }

    fun clear(inTeamLib: Boolean) {
        groups.remove(inTeamLib)
        listed.remove(inTeamLib)
    }

    companion object {
        private const val PAGE_SIZE = 100
    }
}
