/*
 * Pass-through mapper over a smart album list: it reports the list to the optional
 * LoadingPanelHelper, then stores it in AlbumRepository, then returns the same list instance
 * unchanged.
 */
package com.zalvono.projectkailash.datasource

import com.zalvono.projectkailash.datasource.item.ISmartAlbumBaseInfo
import com.zalvono.projectkailash.util.LoadingPanelHelper

internal class AlbumRepositoryObserveSmartAlbumList(
    private val loadingPanelHelper: LoadingPanelHelper?,
    private val repository: AlbumRepository
) : Function1<List<ISmartAlbumBaseInfo>, List<ISmartAlbumBaseInfo>> {

    override fun invoke(albums: List<ISmartAlbumBaseInfo>): List<ISmartAlbumBaseInfo> {
        loadingPanelHelper?.databaseObserved(albums)
        repository.setSmartAlbumList(albums)
        return albums
    }
}
