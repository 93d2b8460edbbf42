package com.zalvono.projectkailash.ui.smartalbum.mapview

import com.zalvono.projectkailash.datasource.database.entity.ImageTable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hands the photos of the place picked on the map to the content screen that lists them.
 */
@Singleton
class MapViewContentHelper @Inject constructor() {

    var title: String = ""
        private set

    var images: List<ImageTable> = emptyList()
        private set

    val hasContent: Boolean
        get() = images.isNotEmpty()

    fun setContent(title: String, images: List<ImageTable>) {
        this.title = title
        this.images = images
    }

    fun clear() {
        title = ""
        images = emptyList()
    }
}
