package com.zalvono.projectkailash.datasource.database.entity

import com.zalvono.projectkailash.datasource.item.ISmartAlbumItem
import com.zalvono.projectkailash.datasource.item.TimelineImage

/**
 * A person album. id is the server's person id and is the row key; name is "" while the person
 * is unnamed. The cover is kept with the object, not as a column.
 */
class PersonTable : ISmartAlbumItem {
    override var id: Long = 0L
    override var name: String = ""
    override var inTeamLib: Boolean = false
    override var coverItem: TimelineImage? = null
}
