package com.zalvono.projectkailash.ui.lightbox.preview.datasource

import io.reactivex.subjects.PublishSubject

/**
 * A list a preview lightbox pages through. The list reports the page the preview was left on
 * through [largePhotoViewPositionSubject], so it can scroll there.
 */
interface PreviewDataSource {
    val largePhotoViewPositionSubject: PublishSubject<Int>

    fun getItemCount(): Int

    fun getItem(position: Int): PreviewImage
}
