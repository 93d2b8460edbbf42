package com.zalvono.projectkailash.datasource.database.entity

import com.zalvono.projectkailash.datasource.item.AccessPermission

/**
 * A station folder with its sharing state. folderPath is the full path, e.g. "/a/b/c".
 */
class FolderTable : SharingInfoBaseTable() {
    var folderName: String = ""
    var folderPath: String = ""
    var canBeShared: Boolean = false
    var isFirstLayer: Boolean = false

    /**
     * Null when the server did not say whether the parent folder is shared.
     */
    var isParentShared: Boolean? = null
    var accessPermission: AccessPermission? = null
}
