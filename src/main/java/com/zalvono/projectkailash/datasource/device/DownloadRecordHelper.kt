package com.zalvono.projectkailash.datasource.device

import com.zalvono.projectkailash.datasource.database.BoxStoreHelper
import io.objectbox.Box
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Remembers which station items were saved to the device and where.
 */
@Singleton
class DownloadRecordHelper @Inject constructor(private val boxStoreHelper: BoxStoreHelper) {

    private val recordBox: Box<DownloadRecordTable>
        get() = boxStoreHelper.getBoxStore().boxFor(DownloadRecordTable::class.java)

    /**
     * A new download of the same item replaces its record.
     */
    fun insertDownloadRecord(itemId: Long, uri: String) {
        synchronized(this) {
            recordBox.query(DownloadRecordTable_.itemId.equal(itemId)).build().use { it.remove() }
            recordBox.put(DownloadRecordTable().apply {
                this.itemId = itemId
                localUri = uri
                time = System.currentTimeMillis()
            })
        }
    }

}
