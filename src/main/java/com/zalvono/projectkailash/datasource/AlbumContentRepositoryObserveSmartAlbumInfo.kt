/*
 * Stateless function that re-types a list of ISmartAlbumBaseInfo as ISmartAlbumItem without
 * copying it; through erasure the elements go unchecked until one is read as ISmartAlbumItem.
 */
package com.zalvono.projectkailash.datasource

import com.zalvono.projectkailash.datasource.item.ISmartAlbumBaseInfo
import com.zalvono.projectkailash.datasource.item.ISmartAlbumItem

internal object AlbumContentRepositoryObserveSmartAlbumInfo : Function1<List<ISmartAlbumBaseInfo>, List<ISmartAlbumItem>> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(albumList: List<ISmartAlbumBaseInfo>): List<ISmartAlbumItem> = albumList as List<ISmartAlbumItem>
}
