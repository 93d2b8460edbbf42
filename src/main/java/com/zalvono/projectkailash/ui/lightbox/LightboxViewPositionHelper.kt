package com.zalvono.projectkailash.ui.lightbox

import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.network.api.ApiBrowseItem
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One per app, shared by the grids (timeline, folders, albums, search) and the lightbox opened
 * from them, so both sides refer to the same item position: a grid hands over the list it shows,
 * the lightbox reports the page it was left on.
 */
@Singleton
class LightboxViewPositionHelper @Inject constructor() {

    @Volatile
    var images: List<TimelineImage> = emptyList()
        private set

    /**
     * Extra parameters of the list's item requests, e.g. the passphrase of a shared album.
     */
    @Volatile
    var paramBuilder: ApiBrowseItem.GetParamBuilder? = null
        private set

    /**
     * The position the lightbox shows; grids scroll to it.
     */
    val positionSubject: PublishSubject<Int> = PublishSubject.create()

    @Volatile
    var lastPosition: Int = 0
        private set

    fun setSource(images: List<TimelineImage>, paramBuilder: ApiBrowseItem.GetParamBuilder?) {
        this.images = images
        this.paramBuilder = paramBuilder
    }

    fun onPositionChanged(position: Int) {
        lastPosition = position
        positionSubject.onNext(position)
    }
}
