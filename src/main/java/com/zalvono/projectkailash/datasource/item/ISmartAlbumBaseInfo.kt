package com.zalvono.projectkailash.datasource.item

/**
 * A smart album (a person, a place, a subject, ...) as the album lists show it: the station's id
 * of the album, its name ("" when unnamed) and the library it belongs to.
 */
interface ISmartAlbumBaseInfo {
    val id: Long
    val name: String
    val inTeamLib: Boolean
}
