package com.zalvono.projectkailash.datasource

import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper
import com.zalvono.projectkailash.datasource.database.entity.ImageTable
import com.zalvono.projectkailash.datasource.database.entity.ImageTable_
import com.zalvono.projectkailash.datasource.network.vo.ItemListVo
import java.util.concurrent.ConcurrentHashMap

/**
 * Page size of item lists read from the station.
 */
internal const val ITEM_PAGE_SIZE = 500

/**
 * Reads every page of an item list, [page] taking the offset.
 */
internal suspend fun listAllItems(page: suspend (Int) -> List<ItemListVo.ItemVo>): List<ItemListVo.ItemVo> {
    val items = ArrayList<ItemListVo.ItemVo>()
    while (true) {
        val list = page(items.size)
        items.addAll(list)
        if (list.size < ITEM_PAGE_SIZE) break
    }
    return items
}

/**
 * The listed station items as rows; items already stored keep their row and its local fields.
 * Nothing is written.
 */
internal fun ObjectBoxHelper.toImageTables(items: List<ItemListVo.ItemVo>, inTeamLib: Boolean): List<ImageTable> {
    if (items.isEmpty()) return emptyList()
    val stored = imageTableBox.query(ImageTable_.itemId.oneOf(items.map { it.id }.toLongArray())).build().find()
        .filter { it.hasRemote && it.inTeamLib == inTeamLib }
        .associateBy { it.itemId }
    return items.map { item ->
        val table = stored[item.id] ?: ImageTable()
        item.fillImageTable(table, inTeamLib)
        table
    }
}

/**
 * The folder of each station item, by library and item id, as folder lists and moves last showed
 * it; items never listed in a folder are unknown.
 */
internal object ItemFolders {
    private val folders = ConcurrentHashMap<Pair<Boolean, Long>, Long>()

    fun put(inTeamLib: Boolean, itemId: Long, folderId: Long) {
        folders[inTeamLib to itemId] = folderId
    }

    fun get(inTeamLib: Boolean, itemId: Long): Long? = folders[inTeamLib to itemId]
}
