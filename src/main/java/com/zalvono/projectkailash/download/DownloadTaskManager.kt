package com.zalvono.projectkailash.download

import android.content.Context
import android.content.Intent
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.network.api.ApiBrowseItem
import com.zalvono.projectkailash.util.lock
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DownloadTaskManager @Inject constructor(private val context: Context) {

  private val queueLock = ReentrantLock()
  private val jobQueue = mutableListOf<DownloadItem>()

  var totalTasks = 0
  var completeTasks = 0
  var succeededTasks = 0
  var failedTasks = 0
  var lastError: Throwable? = null

  var isDownloading: Boolean = false
    private set

  /**
   * Add tasks to download queue to prepare for downloading.
   */
  private fun addJob(newTasks: List<TimelineImage>, getParamBuilder: ApiBrowseItem.GetParamBuilder?) {
    queueLock.lock {
      newTasks.forEach {
        // A task already in the queue, by DownloadItem equality, is skipped and not counted again
        // in totalTasks.
        DownloadItem(it, getParamBuilder).let { job ->
          if (job !in jobQueue) {
            jobQueue.add(job)
            totalTasks++
          }
        }
      }
    }
  }

  /**
   * Get the first item of download queue which is still waiting.
   */
  fun getNextDownloadItem(): DownloadItem? {
    var nextItem: DownloadItem? = null
    queueLock.lock {
      // Finished items stay in the queue, so this scans in insertion order for the first one still
      // waiting.
      nextItem = jobQueue.firstOrNull { it.isWaiting }
    }
    return nextItem
  }

  /**
   * Clear the download queue.
   */
  fun clear() {
    queueLock.lock {
      // The queue and counters are reset under one lock so the totals stay consistent with the
      // queue contents.
      jobQueue.clear()
      totalTasks = 0
      completeTasks = 0
      succeededTasks = 0
      failedTasks = 0
      lastError = null
      isDownloading = false
    }
  }

  /**
   * Append the new items to download queue and kick off the download service if it is not running.
   */
  fun addToDownloadQueue(newTasks: List<TimelineImage>, getParamBuilder: ApiBrowseItem.GetParamBuilder?) {
    // only enqueue remote item
    val newItems = newTasks.filter { it.hasRemote }
    addJob(newItems, getParamBuilder)
    // Kick off Download Service
    if (!isDownloading) {
      val intent: Intent = DownloadService.getIntent(context)
      context.startForegroundService(intent)
      // Later calls only enqueue; clear() resets this flag so the next addition starts the service
      // again.
      isDownloading = true
    }
  }
}
