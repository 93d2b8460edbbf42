package com.zalvono.sylibx.symediauploader.core

import com.zalvono.sylibx.applog.core.SyLog
import com.zalvono.sylibx.symediauploader.core.task.UploadTask
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Runs upload tasks through three stages (pre-processing, uploading, post-processing), each with
 * its own number of parallel slots. Fast-lane tasks upload in slots of their own while the fast
 * lane is on. Tasks are pulled one by one until none is left, then the callback is told.
 */
class Pipeline(
    private val callback: UploadCallback,
    preProcessingCount: Int,
    uploadingCount: Int,
    postProcessingCount: Int,
    fastLaneCount: Int
) {
    private class RunningTask(val task: UploadTask, val job: Job)

    private val preProcessingSlots = Semaphore(preProcessingCount.coerceAtLeast(1))
    private val uploadingSlots = Semaphore(uploadingCount.coerceAtLeast(1))
    private val postProcessingSlots = Semaphore(postProcessingCount.coerceAtLeast(1))
    private val fastLaneSlots = Semaphore(fastLaneCount.coerceAtLeast(1))

    private val maxInFlight = preProcessingCount.coerceAtLeast(1) + uploadingCount.coerceAtLeast(1)
    private val fastLaneExtra = fastLaneCount.coerceAtLeast(1)

    private val runningTasks = ConcurrentHashMap<Long, RunningTask>()
    private val taskFinished = Channel<Unit>(Channel.CONFLATED)

    @Volatile
    private var scope: CoroutineScope? = null

    @Volatile
    private var isFastLaneEnabled = false

    val isRunning: Boolean
        get() = scope != null

    /**
     * Starts pulling tasks from popTask. Does nothing while already running.
     */
    fun runPipeline(popTask: () -> UploadTask?) {
        synchronized(this) {
            if (scope != null) return
            val newScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            scope = newScope
            newScope.launch { feed(newScope, popTask) }
        }
    }

    private suspend fun feed(runScope: CoroutineScope, popTask: () -> UploadTask?) {
        while (runScope.isActive) {
            val limit = maxInFlight + if (isFastLaneEnabled) fastLaneExtra else 0
            if (runningTasks.size >= limit) {
                taskFinished.receive()
                continue
            }
            val task = popTask()
            if (task != null) {
                start(runScope, task)
                continue
            }
            if (runningTasks.isNotEmpty()) {
                taskFinished.receive()
                continue
            }
            // Nothing left: wait while the service asks for it, since tasks may still arrive.
            if (callback.needDelayServiceStop()) {
                delay(STOP_DELAY_POLL_MS)
                continue
            }
            break
        }
        val stoppedHere = synchronized(this) {
            if (scope === runScope) {
                scope = null
                true
            } else {
                false
            }
        }
        if (stoppedHere) {
            SyLog.d("[Backup][Upload] Pipeline: no task left, stopped")
            callback.onUploadStopped()
        }
    }

    private fun start(runScope: CoroutineScope, task: UploadTask) {
        val executor = SyMediaUploader.taskConverter.convert(task)
        val job = runScope.launch(start = CoroutineStart.LAZY) {
            try {
                preProcessingSlots.withPermit { executor.preProcess() }
                val slots = if (task.isFastLane && isFastLaneEnabled) fastLaneSlots else uploadingSlots
                slots.withPermit { executor.upload() }
                postProcessingSlots.withPermit { executor.postProcess() }
                SyMediaUploader.onTaskSucceeded(task)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                SyLog.e("[Backup][Upload] Pipeline: task ${task.taskId} failed", e)
                SyMediaUploader.onTaskFailed(task, executor.onFailed(e), e)
            }
        }
        // Also runs for a job cancelled before its body started, so the task always goes back.
        job.invokeOnCompletion { cause ->
            runningTasks.remove(task.taskId)
            if (cause is CancellationException) {
                executor.onCancelled()
            }
            taskFinished.trySend(Unit)
        }
        runningTasks[task.taskId] = RunningTask(task, job)
        job.start()
    }

    /**
     * Stops everything at once; running tasks go back to waiting. The callback is not told.
     */
    fun shutdown() {
        val oldScope = synchronized(this) {
            val current = scope
            scope = null
            current
        }
        oldScope?.cancel()
        runningTasks.clear()
    }

    /**
     * Cancels the running tasks that may not go on under the current conditions: all of them
     * while uploading is paused or suspended, else backup tasks while a backup condition is
     * unmet, and backup videos under photo-only.
     */
    fun cancelDissatisfied() {
        val canRun = SyMediaUploader.uploadCommander.canRunUpload
        val dissatisfied = SyMediaUploader.getDissatisfiedReason() != null
        val photoOnly = SyMediaUploader.isPhotoOnly()
        runningTasks.values.forEach { running ->
            val task = running.task
            val stop = !canRun || (task.isBackup && (dissatisfied || (photoOnly && task.isVideo)))
            if (stop) {
                running.job.cancel()
            }
        }
    }

    fun enableFastLane() {
        isFastLaneEnabled = true
    }

    fun disableFastLane() {
        isFastLaneEnabled = false
    }

    companion object {
        private const val STOP_DELAY_POLL_MS = 1000L
    }
}
