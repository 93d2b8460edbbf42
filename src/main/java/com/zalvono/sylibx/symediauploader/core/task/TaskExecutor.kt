package com.zalvono.sylibx.symediauploader.core.task

import com.zalvono.sylibx.symediauploader.core.UploadFailReason

/**
 * The three stages of one upload. Each stage may throw; the pipeline then calls onFailed once.
 */
interface TaskExecutor {
    val task: UploadTask

    /**
     * Local work before the upload: checks, conversion, thumbnails.
     */
    suspend fun preProcess()

    suspend fun upload()

    /**
     * Records the result after a successful upload.
     */
    suspend fun postProcess()

    /**
     * Records the failure on the task and tells how the uploader should react.
     */
    fun onFailed(throwable: Throwable): UploadFailReason

    /**
     * The pipeline stopped the task before it finished; it should wait for the next run.
     */
    fun onCancelled()
}
