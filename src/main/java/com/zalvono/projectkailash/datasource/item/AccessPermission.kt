package com.zalvono.projectkailash.datasource.item

/**
 * What the current user may do in a folder or album. The no-argument form allows nothing.
 */
data class AccessPermission(
    var upload: Boolean = false,
    var download: Boolean = false,
)
