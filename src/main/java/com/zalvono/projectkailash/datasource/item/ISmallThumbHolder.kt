package com.zalvono.projectkailash.datasource.item

/**
 * A stored album or person that a widget can show with its small thumbnail. coverItem is the
 * image shown as its cover; null when it has none.
 */
interface ISmallThumbHolder {
    val coverItem: TimelineImage?
}
