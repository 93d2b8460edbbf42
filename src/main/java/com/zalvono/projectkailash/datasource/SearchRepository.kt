package com.zalvono.projectkailash.datasource

import android.content.Context
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Searches of the station's library by keyword (name, description, tags), and the results of the
 * last search.
 */
@Singleton
class SearchRepository @Inject constructor(
    private val context: Context,
    val connectionManager: ConnectionManager,
    private val imageRepository: ImageRepository,
    private val objectBoxHelper: ObjectBoxHelper,
) {

    @Volatile
    private var lastResults: List<TimelineImage> = emptyList()

    /**
     * Every item of the library matching the keyword, newest first.
     */
    suspend fun searchItems(keyword: String, inTeamLib: Boolean): List<TimelineImage> {
        val items = listAllItems { offset ->
            connectionManager.listItem(inTeamLib, offset, ITEM_PAGE_SIZE, keyword = keyword)
        }
        val results = objectBoxHelper.toImageTables(items, inTeamLib).map { TimelineImage.fromImageTable(it) }
        lastResults = results
        return results
    }

    /**
     * Deleted items leave the last results.
     */
    fun onItemsDeleted(itemIds: List<Long>) {
        val deleted = itemIds.toSet()
        lastResults = lastResults.filter { it.itemId !in deleted }
    }
}
