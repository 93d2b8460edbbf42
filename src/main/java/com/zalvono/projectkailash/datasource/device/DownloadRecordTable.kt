package com.zalvono.projectkailash.datasource.device

/**
 * A station item saved to the device: itemId on the station, localUri of the saved media.
 */
class DownloadRecordTable {
    var id: Long = 0L
    var itemId: Long = 0L
    var localUri: String? = null
    var time: Long = 0L
}
