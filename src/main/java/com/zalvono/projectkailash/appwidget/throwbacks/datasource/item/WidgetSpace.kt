package com.zalvono.projectkailash.appwidget.throwbacks.datasource.item

/**
 * The library a throwbacks widget draws from; flag is the stored form.
 */
enum class WidgetSpace(val flag: Int) {
    PERSONAL(0),
    TEAM(1);

    val inTeamLib: Boolean
        get() = this == TEAM

    companion object {
        /**
         * Unknown flags read as the personal space.
         */
        fun fromFlag(flag: Int): WidgetSpace = entries.firstOrNull { it.flag == flag } ?: PERSONAL
    }
}
