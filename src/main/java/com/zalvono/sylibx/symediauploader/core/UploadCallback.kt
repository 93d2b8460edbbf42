package com.zalvono.sylibx.symediauploader.core

/**
 * How the pipeline talks back to the service that runs it.
 */
interface UploadCallback {
    /**
     * No task is left or uploading is blocked; the pipeline has stopped.
     */
    fun onUploadStopped()

    /**
     * True while the pipeline should wait before stopping, as tasks may still arrive.
     */
    fun needDelayServiceStop(): Boolean
}
