package com.zalvono.projectkailash.datasource.item

/**
 * The sizes the station serves an item's image in, smallest first; ORIGINAL is the file itself.
 */
enum class ThumbSize(val value: String) {
    SM("sm"),
    M("m"),
    XL("xl"),
    ORIGINAL("original"),
}
