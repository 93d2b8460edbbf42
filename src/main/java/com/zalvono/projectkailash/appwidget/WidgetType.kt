package com.zalvono.projectkailash.appwidget

/**
 * The kind of home-screen widget a tap came from; travels in intent extras as a Serializable.
 */
enum class WidgetType {
    THROWBACKS,
    ALBUM,
    PEOPLE_ALBUM,
}
