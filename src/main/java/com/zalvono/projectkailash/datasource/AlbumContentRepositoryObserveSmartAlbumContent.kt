/*
 * Function object that casts its argument to List<*> and forwards it, with the captured helper,
 * repository, type and id, to AlbumContentRepository.onSmartAlbumContentObserved, returning that
 * call's result.
 */
package com.zalvono.projectkailash.datasource

import com.zalvono.projectkailash.util.LoadingPanelHelper

class AlbumContentRepositoryObserveSmartAlbumContent(
    val helper: LoadingPanelHelper?,
    val repository: AlbumContentRepository,
    val type: AlbumRepository.SmartAlbumType,
    val id: Long
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        return AlbumContentRepository.onSmartAlbumContentObserved(helper, repository, type, id, obj as List<*>)
    }
}
