package com.zalvono.sylibx.symediauploader.core.task

/**
 * One file waiting to be uploaded, as the uploader sees it.
 */
interface UploadTask {
    val taskId: Long

    /**
     * Uploads the user asked for to show at once; they go before all others.
     */
    val isFastLane: Boolean

    /**
     * Photo backup uploads, which wait for the backup conditions (Wi-Fi, charger, photo only).
     */
    val isBackup: Boolean

    val isVideo: Boolean
}
