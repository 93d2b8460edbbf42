package com.zalvono.symediawatcher.callback

/**
 * Implemented by the app to learn about media store changes and when to upload.
 */
interface MediaWatcherEventCallback {
    fun onMediaChange(changes: MediaStoreChanges)

    /**
     * Uploads should be (re)started: new media, a regained condition, a retry or boot.
     */
    fun onNotifyUpload()

    /**
     * The user added a newly found folder to the backup source.
     */
    fun onNewSourceAdded(path: String)
}
