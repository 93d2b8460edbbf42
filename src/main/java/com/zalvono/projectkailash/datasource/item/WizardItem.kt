package com.zalvono.projectkailash.datasource.item

/**
 * The names the station uses in its wizard answer (SYNO.*.Wizard get): the first-run pages it
 * asks the app to show, and the one-time tips.
 */
object WizardItem {

    /**
     * Feature introductions; a name the app does not know is ignored.
     */
    enum class WizardName(val serverName: String) {
        FACIAL("facial"),
        CONCEPT("concept"),
        SIMILAR("similar")
    }

    /**
     * Tips shown once, outside the wizard pages.
     */
    enum class TipName(val serverName: String) {
        ALBUM_OWNER_CHANGE("album_owner_change")
    }
}
