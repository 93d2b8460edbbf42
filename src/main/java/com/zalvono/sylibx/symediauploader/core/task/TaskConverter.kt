package com.zalvono.sylibx.symediauploader.core.task

/**
 * Turns a task into the work that uploads it.
 */
interface TaskConverter {
    fun convert(task: UploadTask): TaskExecutor
}
