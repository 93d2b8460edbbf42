package com.zalvono.symediawatcher.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.zalvono.sylibx.applog.core.SyLog
import com.zalvono.symediawatcher.SyMediaWatcher
import com.zalvono.symediawatcher.callback.MediaStoreChanges
import com.zalvono.symediawatcher.common.MediaUtils
import com.zalvono.symediawatcher.common.MediaWatcherAppScope
import com.zalvono.symediawatcher.core.WatcherSettings
import com.zalvono.symediawatcher.notification.NotificationHelper
import kotlinx.coroutines.Job

/**
 * Runs when the media store changes under the image or video collections. Content-trigger jobs
 * fire once, so each run registers the next one.
 */
class MediaObserveJob : JobService() {

    private var job: Job? = null

    override fun onStartJob(params: JobParameters): Boolean {
        if (!SyMediaWatcher.isInitialized() || !SyMediaWatcher.getSettings().isWatcherEnabled) {
            return false
        }
        val triggeredUris = params.triggeredContentUris?.toList()
        job = MediaWatcherAppScope.launch {
            try {
                val changes = collectChanges(applicationContext, triggeredUris)
                if (!changes.isEmpty()) {
                    SyMediaWatcher.eventCallback.onMediaChange(changes)
                }
                SyMediaWatcher.eventCallback.onNotifyUpload()
            } catch (e: Exception) {
                SyLog.e("[Backup] MediaObserveJob: failed to handle media change", e)
            } finally {
                jobFinished(params, false)
                scheduleObserve()
            }
        }
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        job?.cancel()
        job = null
        // Observing goes on through the next registration, not a reschedule of this run.
        scheduleObserve()
        return false
    }

    companion object {
        private const val TAG = "MediaObserveJob"
        private val JOB_ID = TAG.hashCode()
        private const val PREF_NAME = "media_observe_job"
        private const val KEY_LAST_SCAN_TIME = "last_scan_time_sec"

        private val COLLECTIONS = listOf(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        )

        /**
         * Schedules the content-trigger job unless one is already pending.
         */
        fun registerObserve() {
            val context = SyMediaWatcher.appContext
            val scheduler = context.getSystemService(JobScheduler::class.java) ?: return
            if (scheduler.allPendingJobs.any { it.id == JOB_ID }) {
                return
            }
            scheduleObserve()
        }

        /**
         * Schedules the content-trigger job, replacing any job already listed under its id.
         */
        private fun scheduleObserve() {
            val context = SyMediaWatcher.appContext
            val scheduler = context.getSystemService(JobScheduler::class.java) ?: return
            val builder = JobInfo.Builder(JOB_ID, ComponentName(context, MediaObserveJob::class.java))
            COLLECTIONS.forEach {
                builder.addTriggerContentUri(
                    JobInfo.TriggerContentUri(it, JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS)
                )
            }
            builder.setTriggerContentUpdateDelay(TRIGGER_UPDATE_DELAY)
            builder.setTriggerContentMaxDelay(TRIGGER_MAX_DELAY)
            scheduler.schedule(builder.build())
            SyLog.d("[Backup] MediaObserveJob: registered")
        }

        fun cancel(context: Context) {
            context.getSystemService(JobScheduler::class.java)?.cancel(JOB_ID)
        }

        private const val TRIGGER_UPDATE_DELAY = 1000L
        private const val TRIGGER_MAX_DELAY = 5000L

        /**
         * An item Uri that still resolves is modified (or new); one that no longer resolves is
         * deleted. Without item Uris (too many changes, or a collection Uri) everything modified
         * since the last scan is reported; deletions are then found by the next full listing.
         */
        internal fun collectChanges(context: Context, triggeredUris: List<Uri>?): MediaStoreChanges {
            val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val lastScanSec = prefs.getLong(KEY_LAST_SCAN_TIME, System.currentTimeMillis() / 1000)
            val scanStartSec = System.currentTimeMillis() / 1000
            val modified = ArrayList<Uri>()
            val deleted = ArrayList<Uri>()
            val folders = HashSet<String>()

            val itemUris = triggeredUris?.filter { isItemUri(it) }
            if (itemUris.isNullOrEmpty()) {
                COLLECTIONS.forEach { collection ->
                    queryModifiedSince(context, collection, lastScanSec, modified, folders)
                }
            } else {
                itemUris.distinct().forEach { uri ->
                    val folder = queryFolder(context, uri)
                    if (folder != null) {
                        modified.add(uri)
                        if (folder.isNotEmpty()) folders.add(folder)
                    } else {
                        deleted.add(uri)
                    }
                }
            }
            prefs.edit().putLong(KEY_LAST_SCAN_TIME, scanStartSec).apply()
            checkNewSources(folders)
            return MediaStoreChanges(modified, deleted)
        }

        private fun isItemUri(uri: Uri): Boolean =
            runCatching { ContentUris.parseId(uri) >= 0 }.getOrDefault(false)

        /**
         * Returns the folder of the item, "" when the store has no path for it, or null when the
         * item no longer exists.
         */
        @Suppress("DEPRECATION")
        private fun queryFolder(context: Context, uri: Uri): String? {
            val projection = arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA)
            return try {
                context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        cursor.getString(1)?.let { MediaUtils.getParentPath(it) } ?: ""
                    } else {
                        null
                    }
                }
            } catch (e: SecurityException) {
                // Without storage permission nothing can be told about the item.
                ""
            }
        }

        @Suppress("DEPRECATION")
        private fun queryModifiedSince(
            context: Context,
            collection: Uri,
            sinceSec: Long,
            modified: MutableList<Uri>,
            folders: MutableSet<String>
        ) {
            val projection = arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA)
            val selection = "${MediaStore.MediaColumns.DATE_MODIFIED} >= ? OR ${MediaStore.MediaColumns.DATE_ADDED} >= ?"
            val args = arrayOf(sinceSec.toString(), sinceSec.toString())
            try {
                context.contentResolver.query(collection, projection, selection, args, null)?.use { cursor ->
                    while (cursor.moveToNext()) {
                        modified.add(ContentUris.withAppendedId(collection, cursor.getLong(0)))
                        cursor.getString(1)?.let { folders.add(MediaUtils.getParentPath(it)) }
                    }
                }
            } catch (e: SecurityException) {
                SyLog.e("[Backup] MediaObserveJob: no permission to read media store", e)
            }
        }

        /**
         * Folders not seen before become known. Under ALL they are watched at once; under CUSTOM
         * the user is asked, except for DCIM subfolders while the DCIM switch is on, which are
         * watched at once. DCIM mode needs nothing: its folders are watched by path.
         */
        private fun checkNewSources(folders: Set<String>) {
            val settings = SyMediaWatcher.getSettings()
            val known = settings.knownFolderSet
            val newFolders = folders.filter { it.isNotEmpty() && !known.contains(it) }
            if (newFolders.isEmpty()) return

            known.addAll(newFolders)
            settings.knownFolderSet = known

            when (settings.backupSourceMode) {
                WatcherSettings.BackupSourceMode.ALL -> {
                    val watching = settings.watchingFolderSet
                    watching.addAll(newFolders)
                    settings.watchingFolderSet = watching
                }
                WatcherSettings.BackupSourceMode.CUSTOM -> {
                    val watching = settings.watchingFolderSet
                    val selected = settings.uiSelectedFolderSet
                    newFolders.forEach { folder ->
                        if (settings.isBackupCustomDCIMChecked && MediaUtils.isDCIMPath(folder)) {
                            watching.add(folder)
                            selected.add(folder)
                        } else {
                            NotificationHelper.showNewSrcFoundNotification(folder)
                        }
                    }
                    settings.watchingFolderSet = watching
                    settings.uiSelectedFolderSet = selected
                }
                else -> Unit
            }
        }
    }
}
