package com.zalvono.projectkailash.appwidget.albums.datasource

/**
 * What an albums widget draws from: nothing chosen yet, a normal album, or a person.
 */
enum class AlbumsWidgetSourceType {
    NON_SPECIFIC,
    NORMAL,
    PEOPLE,
}
