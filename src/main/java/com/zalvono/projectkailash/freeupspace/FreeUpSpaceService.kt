package com.zalvono.projectkailash.freeupspace

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.text.format.Formatter
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.RequestStatus
import com.zalvono.projectkailash.datasource.device.LocalMappingManager
import com.zalvono.projectkailash.mediawatcher.KNotificationConfig
import com.zalvono.sylibx.applog.core.SyLog
import dagger.android.DaggerService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Removes the chosen free-up items from the device in the background, with a progress
 * notification. Only items that are still backed up are removed, so nothing is lost. Items the
 * app may not delete (from Android 11, media of other apps without the user's consent) count as
 * failed.
 */
class FreeUpSpaceService : DaggerService() {

    @Inject
    lateinit var localMappingManager: LocalMappingManager

    @Inject
    lateinit var notiConfig: KNotificationConfig

    /**
     * The outcome of one run.
     */
    class Result(val deletedCount: Int, val failedCount: Int, val freedBytes: Long)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Media store ids still to remove; start commands during a run add to it. Guarded by itself,
    // together with job.
    private val pendingIds = LinkedHashSet<Long>()
    private var job: Job? = null

    // The newest start command; stopping with it keeps the service for a command sent meanwhile.
    @Volatile
    private var lastStartId = 0

    private lateinit var notificationBuilder: NotificationCompat.Builder

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        ensureChannel()
        notificationBuilder = NotificationCompat.Builder(this, notiConfig.channelId)
            .setSmallIcon(notiConfig.smallIconRes)
            .setContentTitle(getString(R.string.str_free_up_service_title))
            .setOnlyAlertOnce(true)
            .setOngoing(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val ids = intent?.getLongArrayExtra(EXTRA_MEDIA_STORE_IDS)?.toList().orEmpty()
        try {
            startInForeground()
        } catch (e: Exception) {
            SyLog.e("[FreeUp] FreeUpSpaceService: cannot start in the foreground", e)
            synchronized(pendingIds) {
                lastStartId = startId
                if (job == null) stopSelf(startId)
            }
            return START_NOT_STICKY
        }
        synchronized(pendingIds) {
            lastStartId = startId
            pendingIds.addAll(ids)
            if (job == null) {
                if (pendingIds.isEmpty()) {
                    finish()
                } else {
                    job = scope.launch { runDeletion() }
                }
            }
        }
        // Not restarted after a kill: the ids would be gone, and the user chose them in a screen.
        return START_NOT_STICKY
    }

    private fun startInForeground() {
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC else 0
        ServiceCompat.startForeground(this, NOTIFICATION_ID_PROGRESS, notificationBuilder.build(), type)
    }

    private fun runDeletion() {
        FreeUpSpaceManager.statusLiveData.postValue(RequestStatus.busy)
        var deleted = 0
        var failed = 0
        var freed = 0L
        var done = 0
        var total = 0
        while (scope.isActive) {
            val batch = synchronized(pendingIds) {
                if (pendingIds.isEmpty()) {
                    // Told before job is cleared, so a run started next reports after this one.
                    val result = Result(deleted, failed, freed)
                    SyLog.d("[FreeUp] FreeUpSpaceService: $deleted removed, $failed failed, $freed bytes freed")
                    _result.postValue(result)
                    FreeUpSpaceManager.statusLiveData.postValue(RequestStatus.idle)
                    showResult(result)
                    job = null
                    // A command that arrives after this starts a new run.
                    finish()
                    null
                } else {
                    pendingIds.toList().also { pendingIds.clear() }
                }
            } ?: break
            total += batch.size
            // Checked again now: the item may have changed since the user chose it.
            val backedUp = localMappingManager.listFreeUpCandidates().associateBy { it.mediaStoreId }
            for (id in batch) {
                if (!scope.isActive) break
                val item = backedUp[id]
                if (item != null && delete(item)) {
                    deleted++
                    freed += item.size
                } else {
                    failed++
                }
                done++
                updateProgress(done, total + synchronized(pendingIds) { pendingIds.size })
            }
        }
    }

    private fun delete(item: FreeUpItem): Boolean =
        try {
            contentResolver.delete(Uri.parse(item.uri), null, null) > 0
        } catch (e: SecurityException) {
            SyLog.e("[FreeUp] FreeUpSpaceService: cannot delete ${item.uri}", e)
            false
        } catch (e: IllegalArgumentException) {
            SyLog.e("[FreeUp] FreeUpSpaceService: not a media item ${item.uri}", e)
            false
        }

    private fun updateProgress(done: Int, total: Int) {
        notificationBuilder
            .setContentText(getString(R.string.str_free_up_service_progress, done, total))
            .setProgress(total, done, false)
        notify(NOTIFICATION_ID_PROGRESS, notificationBuilder)
    }

    private fun showResult(result: Result) {
        val text = StringBuilder(getString(R.string.str_free_up_complete, Formatter.formatShortFileSize(this, result.freedBytes)))
        if (result.failedCount > 0) {
            text.append('\n').append(
                resources.getQuantityString(R.plurals.str_free_up_service_failed, result.failedCount, result.failedCount)
            )
        }
        notify(
            NOTIFICATION_ID_RESULT,
            NotificationCompat.Builder(this, notiConfig.channelId)
                .setSmallIcon(notiConfig.smallIconRes)
                .setContentTitle(getString(R.string.str_free_up_space))
                .setContentText(text)
                .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                .setAutoCancel(true)
        )
    }

    private fun notify(id: Int, builder: NotificationCompat.Builder) {
        try {
            NotificationManagerCompat.from(this).notify(id, builder.build())
        } catch (e: SecurityException) {
            // No notification permission: the run goes on unseen.
            SyLog.w("[FreeUp] FreeUpSpaceService: cannot notify")
        }
    }

    private fun ensureChannel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = getSystemService(NotificationManager::class.java) ?: return
        if (manager.getNotificationChannel(notiConfig.channelId) == null) {
            manager.createNotificationChannel(
                NotificationChannel(notiConfig.channelId, notiConfig.channelName, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }

    private fun finish() {
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        stopSelf(lastStartId)
    }

    /**
     * The system requires the service to stop soon after its foreground time limit is reached;
     * the items not yet removed stay on the device.
     */
    override fun onTimeout(startId: Int, fgsType: Int) {
        super.onTimeout(startId, fgsType)
        scope.cancel()
        synchronized(pendingIds) {
            pendingIds.clear()
            job = null
        }
        FreeUpSpaceManager.statusLiveData.postValue(RequestStatus.idle)
        finish()
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_MEDIA_STORE_IDS = "media_store_ids"
        private const val NOTIFICATION_ID_PROGRESS = 10011
        private const val NOTIFICATION_ID_RESULT = 10012

        private val _result = MutableLiveData<Result>()

        /**
         * The outcome of the last run.
         */
        val resultLiveData: LiveData<Result>
            get() = _result

        fun getIntent(context: Context, mediaStoreIds: Collection<Long>): Intent =
            Intent(context, FreeUpSpaceService::class.java)
                .putExtra(EXTRA_MEDIA_STORE_IDS, mediaStoreIds.toLongArray())

        /**
         * Removes the items chosen in the handler; false when none is chosen.
         */
        fun start(context: Context, handler: FreeUpSpaceHandler): Boolean {
            val ids = handler.getSelectedItems().map { it.mediaStoreId }
            if (ids.isEmpty()) return false
            ContextCompat.startForegroundService(context, getIntent(context, ids))
            return true
        }
    }
}
