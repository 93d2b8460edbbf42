package com.zalvono.projectkailash.datasource.item

/**
 * A station folder kept as an upload destination; equal when id, path and library match.
 */
data class FolderShortcut(
    val folderId: Long,
    val folderPath: String,
    val inTeamLib: Boolean,
)
