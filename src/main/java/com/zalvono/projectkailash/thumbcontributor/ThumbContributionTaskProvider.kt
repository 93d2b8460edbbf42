package com.zalvono.projectkailash.thumbcontributor

import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Station items whose thumbnails this device should make, in the order they were seen. An item
 * is queued once; one that failed is not queued again in this session.
 */
@Singleton
class ThumbContributionTaskProvider @Inject constructor(
    private val connectionManager: ConnectionManager,
    private val userSettingsManager: UserSettingsManager,
    private val prefManager: ThumbContributionPrefManager
) {
    class Task(val item: TimelineImage, val param: ThumbContributionParam)

    private val queue = LinkedHashMap<Long, Task>()
    private val failedItemIds = HashSet<Long>()
    private val countListeners = CopyOnWriteArrayList<(Int) -> Unit>()

    val taskCount: Int
        get() = synchronized(queue) { queue.size }

    /**
     * Queues the item when contribution is on, the station accepts converted files and the
     * item's space is available. Returns whether it is queued.
     */
    fun addTask(item: TimelineImage, param: ThumbContributionParam): Boolean {
        if (!item.hasRemote ||
            !prefManager.isEnabledThumbContribution ||
            !connectionManager.apiCapabilities.isSupportUploadConvertedFile ||
            !userSettingsManager.isSpaceAvailable(item.inTeamLib)
        ) {
            return false
        }
        val added = synchronized(queue) {
            if (failedItemIds.contains(item.itemId) || queue.containsKey(item.itemId)) {
                false
            } else {
                queue[item.itemId] = Task(item, param)
                true
            }
        }
        if (added) notifyCount()
        return added
    }

    fun peek(): Task? = synchronized(queue) { queue.values.firstOrNull() }

    fun onTaskDone(task: Task, success: Boolean) {
        synchronized(queue) {
            queue.remove(task.item.itemId)
            if (!success) failedItemIds.add(task.item.itemId)
        }
        notifyCount()
    }

    fun addCountListener(listener: (Int) -> Unit) {
        countListeners.add(listener)
    }

    fun logoutClean() {
        synchronized(queue) {
            queue.clear()
            failedItemIds.clear()
        }
        notifyCount()
    }

    private fun notifyCount() {
        val count = taskCount
        countListeners.forEach { it(count) }
    }
}
