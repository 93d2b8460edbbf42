package com.zalvono.sylibx.symediauploader.core.task

/**
 * A queue of upload tasks of one kind. The uploader asks providers in the order they were added.
 */
interface TaskProvider {
    val isFastLane: Boolean
    val isBackup: Boolean

    /**
     * Takes the next waiting task and marks it as running, or returns null. With skipVideo,
     * videos are left waiting. A taken task that is cancelled goes back to waiting through its
     * executor.
     */
    fun pop(skipVideo: Boolean): UploadTask?

    fun hasTask(skipVideo: Boolean): Boolean
}
