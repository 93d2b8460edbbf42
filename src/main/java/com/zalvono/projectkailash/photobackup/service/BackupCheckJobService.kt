/*
 * Runs a JobScheduler job that checks queued media against the server before it is uploaded. Other
 * code fills two shared queues in the companion object through addTasks and moveToFastLane, then
 * calls ensureJobScheduled. onStartJob starts a coroutine that waits for appMigrator, merges
 * pending items from localMappingManager, and drains both queues in batches of TASK_CONSUME_LIMIT
 * through backupCheck. backupCheck fills in metadata, asks the server which files are new, maps
 * duplicates to type 2, and hands new items to uploadTaskManager. Status and the remaining count
 * are published through LiveData, and removingSet lets removeTasks drop items while a batch is
 * still running.
 */
package com.zalvono.projectkailash.photobackup.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvono.projectkailash.datasource.CertificateManager
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper
import com.zalvono.projectkailash.datasource.database.entity.ImageTable
import com.zalvono.projectkailash.datasource.database.entity.ImageTable_
import com.zalvono.projectkailash.datasource.device.LocalMappingManager
import com.zalvono.projectkailash.datasource.device.MetadataHelper
import com.zalvono.projectkailash.datasource.device.type1Condition
import com.zalvono.projectkailash.datasource.device.type2Condition
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.network.AppScope
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.exception.ApiException
import com.zalvono.projectkailash.di.DaggerJobService
import com.zalvono.projectkailash.mediawatcher.KWatcherSettings
import com.zalvono.projectkailash.migrate.AppMigrator
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig
import com.zalvono.projectkailash.upload.LoginService
import com.zalvono.projectkailash.upload.UploadFailUtils
import com.zalvono.projectkailash.upload.UploadTaskManager
import com.zalvono.projectkailash.upload.datasource.MediaDatabaseHelper
import com.zalvono.projectkailash.util.CrashlyticsUtil
import com.zalvono.projectkailash.util.migrate.gen2.UpgradeGen2PreferenceManager
import com.zalvono.projectkailash.util.setToNone
import com.zalvono.sylibx.applog.core.SyLog
import com.zalvono.sylibx.syhttp3.relay.RelayResolveManager
import com.zalvono.sylibx.symediauploader.core.ChargingDetectJobService
import com.zalvono.sylibx.symediauploader.core.SyMediaUploader
import com.zalvono.sylibx.symediauploader.core.UploadFailReason
import com.zalvono.sylibx.symediauploader.core.util.ServiceStatus
import com.zalvono.symediawatcher.starter.RetryServiceManager
import io.objectbox.Box
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Queue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Only backupCheckJob is per instance; the queues, flags and LiveData live in the companion
 * object, so a later job instance resumes whatever an earlier one left queued.
 */
class BackupCheckJobService : DaggerJobService() {

    @Inject
    lateinit var photoBackupConfig: PhotoBackupConfig

    @Inject
    lateinit var mediaDatabaseHelper: MediaDatabaseHelper

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var watcherSettings: KWatcherSettings

    @Inject
    lateinit var objectBoxHelper: ObjectBoxHelper

    @Inject
    lateinit var metadataHelper: MetadataHelper

    @Inject
    lateinit var upgradeGen2PreferenceManager: UpgradeGen2PreferenceManager

    @Inject
    lateinit var connectionManager: ConnectionManager

    @Inject
    lateinit var certificateManager: CertificateManager

    @Inject
    lateinit var uploadTaskManager: UploadTaskManager

    @Inject
    lateinit var localMappingManager: LocalMappingManager

    @Inject
    lateinit var appMigrator: AppMigrator

    private val imageTableBox: Box<ImageTable> get() = objectBoxHelper.imageTableBox

    /**
     * Handle of the draining coroutine; onStopJob cancels it, and resumeBackupCheckTasks reads it
     * so that one instance never runs two drains at once.
     */
    private var backupCheckJob: Job? = null

    /**
     * Returning true tells JobScheduler that work continues asynchronously, so informJobFinished
     * must be called later; returning false ends the run with no reschedule. isJobRunning is set
     * first so that ensureJobScheduled stops scheduling duplicate jobs.
     */
    override fun onStartJob(jobParameters: JobParameters?): Boolean {
        val canUse = connectionManager.isLinked() && upgradeGen2PreferenceManager.isMigratedToGen2()
        return if (canUse && jobParameters != null) {
            isJobRunning.set(true)
            resumeBackupCheckTasks(jobParameters)
            SyLog.d("[Backup] $TAG: onStartJob, go on")
            true
        } else {
            SyLog.d("[Backup] $TAG: onStartJob, stop")
            false
        }
    }

    /**
     * Returning true asks the system to reschedule; queued items stay in the companion queues for
     * the next run.
     */
    override fun onStopJob(params: JobParameters?): Boolean {
        SyLog.e("[Backup] $TAG: onStopJob called")
        backupCheckJob?.cancel()
        isJobRunning.set(false)
        return true
    }

    /**
     * isJobRunning is cleared before jobFinished, so an ensureJobScheduled call that arrives
     * afterwards can schedule a new run.
     */
    private fun informJobFinished(params: JobParameters, needsReschedule: Boolean) {
        SyLog.d("[Backup] $TAG: jobFinished, wantsReschedule = $needsReschedule")
        isJobRunning.set(false)
        jobFinished(params, needsReschedule)
    }

    /**
     * A null reason from SyMediaUploader means backup may proceed. NO_CHARGE additionally arms the
     * charging detector, and any reason is posted as the current status.
     */
    private fun checkConditions(): Boolean {
        val dissatisfiedReason = SyMediaUploader.getDissatisfiedReason()
        if (dissatisfiedReason != null) {
            SyLog.e("[Backup] $TAG: unable to backup, reason = $dissatisfiedReason")
            if (dissatisfiedReason == ServiceStatus.NO_CHARGE) {
                ChargingDetectJobService.scheduleIfNotScheduled(applicationContext)
            }
            _backupCheckStatus.postValue(dissatisfiedReason)
        }

        return dissatisfiedReason == null
    }

    private fun resumeBackupCheckTasks(jobParams: JobParameters) {
        if (backupCheckJob?.isActive == true) {
            SyLog.e("[Backup] $TAG: resumeBackupCheckTasks, job is already running")
            return
        }
        backupCheckJob = AppScope.launch(Dispatchers.IO) {
            // wait for the app to be ready and proceed
            appMigrator.awaitReady()
            SyLog.d("[Backup] $TAG: resumeBackupCheckTasks")
            _backupCheckStatus.postValue(ServiceStatus.PREPARING)
            // Items that localMappingManager still marks as needing a check are merged into
            // standardQueue. The contains test skips only items that are equal to ones already
            // queued.
            val rebootResumingQueue = localMappingManager.listAllBackupCheckNeeded()
            rebootResumingQueue.forEach {
                if (!standardQueue.contains(it)) {
                    standardQueue.add(it)
                }
            }
            SyLog.d("[Backup] $TAG: resumeBackupCheckTasks, taskQueue size = $queueSize")
            // Nothing to check, so the run ends without asking for a reschedule.
            if (areAllQueuesEmpty()) {
                informJobFinished(jobParams, needsReschedule = false)
                _backupCheckStatus.postValue(ServiceStatus.STOPPED)
                return@launch
            }
            postQueueSize()
            // Fastlane items are processed even when upload conditions fail. Only a failing check
            // with an empty fastlane ends the run, and it asks for a reschedule so the system
            // retries later.
            if (!checkConditions() && fastlaneQueue.isEmpty()) {
                informJobFinished(jobParams, needsReschedule = true)
                return@launch
            }
            consumeTask(jobParams)
        }
    }

    /**
     * Each pass takes one fastlane batch first and falls back to standardQueue only when that
     * batch was empty and conditions hold, so fastlane items always come first. Example with 0
     * fastlane and 120 standard items: fast 0, std 50, fast 0, std 50, fast 0, std 20, fast 0, std
     * 0, then break with loopCount 0. A batch returning -1 breaks at once.
     */
    private suspend fun consumeTask(jobParams: JobParameters) {
        // ensure the quick connect memory cache exists
        RelayResolveManager.getInstance().checkQuickConnectMemoryCache()

        var loopCount = consumeTask(fastlaneQueue)
        while (true) {
            if (loopCount == 0 && checkConditions()) {
                loopCount = consumeTask(standardQueue)
            }

            if (loopCount <= 0) {
                break
            }

            loopCount = consumeTask(fastlaneQueue)
        }
        // Only a normal finish (loopCount 0) re-queues type 1 rows and posts STOPPED. After an
        // early stop (-1), the run finishes without a reschedule.
        if (loopCount >= 0) {
            // re-queue type 1 items in the database that still need backup check
            standardQueue.addAll(queryBackupCheckNeededType1())
            _backupCheckStatus.postValue(ServiceStatus.STOPPED)
        }

        informJobFinished(jobParams, !areAllQueuesEmpty() && loopCount >= 0)
    }

    /**
     * take copies up to TASK_CONSUME_LIMIT items without removing them; they leave the queue only
     * after a successful backupCheck. Returns the batch size, 0 when the queue is empty, or -1 on
     * early stop.
     */
    private suspend fun consumeTask(taskQueue: Queue<ImageTable>): Int {
        val tasks = taskQueue.take(TASK_CONSUME_LIMIT)
        SyLog.d("[Backup] $TAG: consuming tasks, tasks size = ${tasks.size}, taskQueue size = $queueSize")

        var earlyStop = false
        if (tasks.isNotEmpty()) {
            earlyStop = !backupCheck(tasks, taskQueue == fastlaneQueue)
            if (earlyStop) {
                SyLog.d("[Backup] $TAG: fatal error occurred during backup check, stopping job...")
                // The published count drops to 0 even if the queue still holds items, because the
                // API-error path does not clear it.
                _backupCheckTaskCount.postValue(0)
            }
        }

        if (earlyStop) {
            return -1
        }

        // removingSet only needs to cover the batch that was in flight, so it is reset once that
        // batch has been filtered.
        removingSet.clear()

        // Removal is by equality against the batch, so items added to the queue during the batch
        // stay queued.
        taskQueue.removeAll(tasks.toSet())
        postQueueSize()

        if (tasks.isNotEmpty()) {
            // Auto-retry is reset only when at least one item was actually processed.
            RetryServiceManager.resetAutoRetry()
        }

        return tasks.size
    }

    /**
     * Perform backup check.
     * @return false if needs early stop; true otherwise.
     */
    private suspend fun backupCheck(images: List<ImageTable>, isFastLane: Boolean): Boolean {
        // Snapshot taken before any work; isValidForSaving compares it with the last backup-config
        // change, so a change made mid-batch discards the batch.
        val beforeTime = System.currentTimeMillis()
        val hasDuplicateHash = ArrayList<ImageTable>()
        val tasksToHandle = ArrayList<ImageTable>()

        // Images that got a non-empty duplicateHash go to the server check. The rest skip the
        // check and go straight to the upload list, which includes images where metadata
        // calculation failed.
        images.forEach { image ->
            // metadata that is calculated locally
            val calculateSuccess = metadataHelper.openFileToFillMetadata(image)

            if (calculateSuccess && !image.duplicateHash.isNullOrEmpty()) {
                hasDuplicateHash.add(image)
            } else {
                logNonFatal("No duplicateHash or opening file failed")
                tasksToHandle.add(image)
            }
        }

        // Disabled watcher or a changed config clears every queue and returns false, which
        // consumeTask turns into -1.
        if (!isValidForSaving(beforeTime)) {
            clearTaskQueue()
            return false
        }

        // Persists the computed metadata, except for removed items and items whose media URI is
        // gone.
        imageTableBox.put(images.retainNonRemovingElements())

        // call API to check if these files exist on server
        val requestImages = hasDuplicateHash.retainNonRemovingElements()
        val checkedTasks: List<ImageTable>
        try {
            // Responses are read by index, so each entry is paired with the request image at the
            // same position.
            val items = connectionManager.backupCheck(requestImages)
            SyLog.d("Result of backup check: new: ${items.count { it.isNew }}, " +
                    "duplicate: ${items.count { !it.duplicateIdArray.isNullOrEmpty() }}")
            // process API result
            val newTasks = ArrayList<ImageTable>()
            requestImages.forEachIndexed { index, image ->
                val item = items[index]
                // A non-new item with a media store id and duplicate ids is mapped to type 2 with
                // the server item ids and is not uploaded; a non-new item without them is simply
                // dropped.
                if (item.isNew) {
                    newTasks.add(image)
                } else {
                    if (image.mediaStoreId != 0L) {
                        item.duplicateIdArray?.let { duplicateIds ->
                            localMappingManager.setToType2(image.mediaStoreId, duplicateIds.map { it.itemId }, image.inTeamLib)
                        }
                    }
                }
            }
            // Upload candidates are the server-confirmed new images plus the unhashed ones from
            // tasksToHandle.
            checkedTasks = newTasks + tasksToHandle
        } catch (throwable: Throwable) {
            // Any failure ends the batch; unlike the validity checks, the queues are left intact
            // here.
            handleBackupCheckApiError(throwable)
            return false
        }

        // Re-checked after the network call, since the config may have changed while it was
        // running.
        if (!isValidForSaving(beforeTime)) {
            clearTaskQueue()
            return false
        }

        // add new file to upload queue
        val retainedTasks = checkedTasks.retainNonRemovingElements()
        // Fastlane items are uploaded straight to the album as timeline images, while standard
        // items join the photo backup queue. In both cases they are then marked with setToNone in
        // the box.
        if (isFastLane) {
            uploadTaskManager.backupToAlbumForTimelineImage(retainedTasks.map { TimelineImage.fromImageTable(it) }, null, -1, null)
            imageTableBox.setToNone(retainedTasks)
        } else {
            uploadTaskManager.addToPhotoBackupQueue(retainedTasks)
            imageTableBox.setToNone(retainedTasks)
        }
        return true
    }

    /**
     * Branches are tested in order, so session expiry and certificate errors win over the generic
     * networking and suspend checks. Only ApiException codes 603, 802 and 803 suspend backup with
     * the code attached, and other codes are only logged.
     */
    private fun handleBackupCheckApiError(throwable: Throwable) {
        val failReason = UploadFailUtils.getFailReason(throwable)
        SyLog.d("[Backup] BackupCheck onError: ${failReason.name}, ${throwable.message}")
        when {
            failReason == UploadFailReason.SESSION_EXPIRED -> {
                uploadTaskManager.pauseBackupAndStopAllTasks(failReason)
                // Besides pausing uploads, a login job is scheduled and the status shows
                // RECONNECTING.
                LoginService.scheduleIfNotScheduled(this)
                _backupCheckStatus.postValue(ServiceStatus.RECONNECTING)
            }

            failReason == UploadFailReason.CERTIFICATE_UNTRUSTED -> {
                certificateManager.onOccurError(throwable)
            }

            failReason.isFailOfNetworking() -> {
                _backupCheckStatus.postValue(ServiceStatus.NO_NETWORK)
            }

            failReason.isFailCausingServiceSuspend() -> {
                uploadTaskManager.suspendBackupAndStopAllTasks(failReason)
            }

            throwable is ApiException -> {
                when (throwable.errorCode) {
                    603,
                    802,
                    803 -> {
                        uploadTaskManager.suspendBackupAndStopAllTasks(failReason, throwable.errorCode)
                    }
                    else -> {
                        logNonFatal("Unhandled api error, code = ${throwable.errorCode}", throwable)
                    }
                }
            }

            else -> {
                logNonFatal("Unhandled throwable", throwable)
            }
        }
    }

    /**
     * Returns type 1 rows that need a check after removing rows superseded by type 2 entries.
     */
    private fun queryBackupCheckNeededType1(): List<ImageTable> {
        val currentFoundType1 = objectBoxHelper.imageTableBox
            .query(type1Condition)
            .build()
            .find()
        return deDuplicateType1InDb(currentFoundType1)
            .filter { it.backupCheckNeeded }
    }

    /**
     * Deletes type 1 rows whose mediaStoreId also has a type 2 row and returns the remaining ones.
     * Example: type 1 ids [1, 2, 3] with a type 2 row for 2 deletes the type 1 row for 2 and
     * returns [1, 3].
     */
    private fun deDuplicateType1InDb(currentFoundType1: List<ImageTable>): List<ImageTable> {
        val foundType1Ids = currentFoundType1.map { it.mediaStoreId }
        val deDuplicateCondition = type2Condition.and(ImageTable_.mediaStoreId.oneOf(foundType1Ids.toLongArray()))

        val foundType2 = objectBoxHelper.imageTableBox.query(deDuplicateCondition).build().find()
        val foundType2StoreIds = foundType2.map { it.mediaStoreId }

        val deletingCondition = type1Condition.and(ImageTable_.mediaStoreId.oneOf(foundType2StoreIds.toLongArray()))

        objectBoxHelper.imageTableBox.query(deletingCondition).build().remove()

        return currentFoundType1.filter { !foundType2StoreIds.contains(it.mediaStoreId) }
    }

    /**
     * Reported under the fixed key "BackupCheckFailed" so these failures group together.
     */
    private fun logNonFatal(msg: String, throwable: Throwable? = null) {
        CrashlyticsUtil.logException("BackupCheckFailed", msg, throwable)
    }

    /**
     * Backup options may have changed and the resources to be uploaded should no longer be
     * backed up and saved to DB.
     */
    private fun isValidForSaving(beforeTime: Long): Boolean {
        // An equal timestamp still counts as valid; only a change strictly after beforeTime
        // invalidates the batch.
        return watcherSettings.isWatcherEnabled && photoBackupConfig.getLastModifyBackupConfigTime() <= beforeTime
    }

    /**
     * Drops items whose itemId is in removingSet, then items whose localUri is null or no longer
     * resolves through mediaDatabaseHelper. The removingSet filter runs only when the set is
     * non-empty.
     */
    private fun List<ImageTable>.retainNonRemovingElements(): List<ImageTable> {
        if (removingSet.isNotEmpty()) {
            return this.filter { !removingSet.contains(it.itemId) }
                .filter { it.localUri != null && mediaDatabaseHelper.isMediaUriAvailable(Uri.parse(it.localUri!!)) }
        }
        return this.filter { it.localUri != null && mediaDatabaseHelper.isMediaUriAvailable(Uri.parse(it.localUri!!)) }
    }

    companion object {
        private const val TAG = "BackupCheckJobService"
        /**
         * Derived from the TAG string, so every instance and every scheduling call uses the same
         * id.
         */
        private val JOB_ID = TAG.hashCode()

        private const val TASK_CONSUME_LIMIT = 50

        /**
         * True from onStartJob until informJobFinished or onStopJob, and read by
         * ensureJobScheduled.
         */
        private val isJobRunning = AtomicBoolean(false)

        private val _backupCheckStatus = MutableLiveData(ServiceStatus.STOPPED)
        val backupCheckStatus: LiveData<ServiceStatus> get() = _backupCheckStatus

        private val _backupCheckTaskCount = MutableLiveData(0)
        val backupCheckTaskCount: LiveData<Int> get() = _backupCheckTaskCount

        /**
         * Concurrent collections, because addTasks, removeTasks and moveToFastLane may run on
         * other threads while the IO coroutine drains.
         */
        private val fastlaneQueue = ConcurrentLinkedQueue<ImageTable>()
        private val standardQueue = ConcurrentLinkedQueue<ImageTable>()
        private val queueSize get() = fastlaneQueue.size + standardQueue.size
        /**
         * itemIds removed through removeTasks while a batch is in progress, so
         * retainNonRemovingElements can exclude them from saving and uploading.
         */
        private val removingSet = ConcurrentHashMap.newKeySet<Long>()

        private fun getJobInfo(context: Context): JobInfo {
            // No constraints are set on the JobInfo, so network and charging are checked inside
            // the job, not by the scheduler.
            return JobInfo.Builder(JOB_ID, ComponentName(context.applicationContext, BackupCheckJobService::class.java.name)).build()
        }

        /**
         * Does nothing while a run is active, because a run ends with a reschedule if items
         * remain. Otherwise any pending job with the same id is cancelled and a new one is
         * scheduled.
         */
        fun ensureJobScheduled(context: Context) {
            val jobScheduler = context.getSystemService(JobScheduler::class.java)

            if (isJobRunning.get()) {
                SyLog.d("[Backup] $TAG is running, no need to schedule")
                // will reschedule after finishes if queue size > 0
                return
            }

            jobScheduler?.allPendingJobs
                ?.find { it.id == JOB_ID }
                ?.let {
                    jobScheduler.cancel(JOB_ID)
                    SyLog.d("[Backup] $TAG: cancel scheduled job")
                }
            jobScheduler?.schedule(getJobInfo(context))
            SyLog.d("[Backup] $TAG: scheduled")
        }

        private fun postQueueSize() {
            _backupCheckTaskCount.postValue(queueSize)
        }

        /**
         * Unlike the resume path, this does not check whether the tasks are already queued.
         */
        fun addTasks(context: Context, tasks: List<ImageTable>) {
            if (tasks.isEmpty()) return

            standardQueue.addAll(tasks)
            postQueueSize()
            ensureJobScheduled(context)
            SyLog.d("[Backup] $TAG: addTasks")
        }

        /**
         * Items already taken into the running batch cannot be removed from the queue here, so
         * removingSet is how they get filtered out.
         */
        fun removeTasks(itemIds: List<Long>) {
            if (itemIds.isEmpty()) return

            removingSet.addAll(itemIds)
            standardQueue.removeIf { itemIds.contains(it.itemId) }
            fastlaneQueue.removeIf { itemIds.contains(it.itemId) }
        }

        /**
         * Tasks that were never in standardQueue are still added to the fastlane, and the
         * published count is not updated.
         */
        fun moveToFastLane(context: Context, tasks: List<ImageTable>) {
            standardQueue.removeAll(tasks)
            fastlaneQueue.addAll(tasks)

            ensureJobScheduled(context)
        }

        /**
         * Matches by itemId, so a different instance of the same row still counts as queued.
         */
        fun isQueuing(task: ImageTable): Boolean {
            if (standardQueue.any { it.itemId == task.itemId }) return true
            return fastlaneQueue.any { it.itemId == task.itemId }
        }

        fun areAllQueuesEmpty(): Boolean {
            return fastlaneQueue.isEmpty() && standardQueue.isEmpty()
        }

        /**
         * Also resets removingSet and both LiveData values, so observers see an idle, empty state.
         */
        fun clearTaskQueue() {
            fastlaneQueue.clear()
            standardQueue.clear()
            removingSet.clear()
            _backupCheckTaskCount.postValue(0)
            _backupCheckStatus.postValue(ServiceStatus.STOPPED)
        }
    }
}
