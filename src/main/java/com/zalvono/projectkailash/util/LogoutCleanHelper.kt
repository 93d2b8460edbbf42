/*
 * Tears down a signed-in session: it stops background media watching, uploading and thumbnail
 * work, then clears each data store according to a clear flag, and finally runs a caller-supplied
 * action on the main thread. The outer class only obtains an implementation instance from an
 * injected provider and forwards the call to it. The implementation performs every step
 * sequentially in one suspend call, so the done action runs only after all cleanup calls have
 * returned. Deleting the database, configs and caches happens only when the flag means "clear
 * all".
 */
package com.zalvono.projectkailash.util

import android.content.Context

import com.zalvono.projectkailash.appwidget.albums.datasource.repo.AlbumsWidgetRepo
import com.zalvono.projectkailash.appwidget.throwbacks.datasource.repo.ThrowbacksWidgetRepo
import com.zalvono.projectkailash.chromecast.ChromecastHelper
import com.zalvono.projectkailash.datasource.BSClearFlag
import com.zalvono.projectkailash.datasource.BSRepository
import com.zalvono.projectkailash.datasource.CertificateManager
import com.zalvono.projectkailash.datasource.DiffVersionManager
import com.zalvono.projectkailash.datasource.ImageRepository
import com.zalvono.projectkailash.datasource.SortingManager
import com.zalvono.projectkailash.datasource.ThumbCacheManager
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.database.BoxStoreHelper
import com.zalvono.projectkailash.datasource.network.AppScope
import com.zalvono.projectkailash.datasource.network.MobileCompatibilityManager
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig
import com.zalvono.projectkailash.photobackup.service.BackupCheckJobService
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionTaskProvider
import com.zalvono.projectkailash.thumbcontributor.ThumbContributor
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper
import com.zalvono.projectkailash.upload.UploadTaskManager
import com.zalvono.sylibx.beestation.auth.BSAuthManager
import com.zalvono.sylibx.symediauploader.core.SyMediaUploader
import com.zalvono.symediawatcher.SyMediaWatcher
import com.zalvono.symediawatcher.common.MediaWatcherAppScope

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Clean all resources when logout
 */
class LogoutCleanHelper @Inject constructor(
    private val implProvider: Provider<LogoutCleanHelperImpl>,
) {

    /**
     * The defaults mean that a call with only a flag keeps the station session and does nothing
     * extra when cleanup finishes.
     */
    suspend fun doLogout(
        clearFlag: Int,
        logoutStation: Boolean = false,
        onDoneAction: suspend () -> Unit = {},
    ) {
        // The implementation is fetched from the provider at call time, so its dependencies are
        // resolved when a logout is requested rather than when this helper is injected.
        implProvider.get().doLogout(
            clearFlag = clearFlag,
            logoutStation = logoutStation,
            onDoneAction = onDoneAction,
        )
    }

    class LogoutCleanHelperImpl @Inject constructor(
        private val context: Context,
        private val imageRepository: ImageRepository,
        private val uploadTaskManager: UploadTaskManager,
        private val sortingManager: SortingManager,
        private val thumbCacheManager: ThumbCacheManager,
        private val thumbContributor: ThumbContributor,
        private val thumbContributionTaskProvider: ThumbContributionTaskProvider,
        private val userSettingsManager: UserSettingsManager,
        val chromecastHelper: ChromecastHelper,
        private val mobileCompatibilityManager: MobileCompatibilityManager,
        private val certificateManager: CertificateManager,
        private val ameDefectHelper: AmeDefectHelper,
        private val bsRepo: BSRepository,
    ) {

        /**
         * This is read on each access, so the deletions below act on the application context even
         * if an activity context was injected.
         */
        private val applicationContext: Context
            get() = context.applicationContext

        suspend fun doLogout(
            clearFlag: Int,
            logoutStation: Boolean,
            onDoneAction: suspend () -> Unit,
        ) {
            // Sources of new work (media watcher, uploader service, backup queue, upload and
            // thumbnail tasks) are stopped first, so that fewer new records are written while the
            // stores below are being cleared.
            SyMediaWatcher.disableMediaWatcher()
            SyMediaUploader.resetUploaderStatus()
            SyMediaUploader.cancelService()
            BackupCheckJobService.clearTaskQueue()
            uploadTaskManager.logoutClean()
            thumbContributionTaskProvider.logoutClean()
            thumbContributor.pause()

            // The same flag is forwarded to the repositories that accept one, so they decide their
            // own scope; user settings, compatibility data and certificates are cleared on every
            // logout, whatever the flag.
            bsRepo.logoutClean(clearFlag)
            imageRepository.logoutClean(clearFlag)
            userSettingsManager.logoutClean()
            mobileCompatibilityManager.clear()
            certificateManager.clear()
            ameDefectHelper.logoutClean(clearFlag)
            // This runs only for the clear-all flag: it removes the whole database, the backup and
            // diff-version configs, the general and thumbnail caches, and the sort settings.
            if (BSClearFlag.isClearAll(clearFlag)) {
                BoxStoreHelper.deleteDatabase(applicationContext)
                PhotoBackupConfig.deleteConfig(applicationContext)
                DiffVersionManager.deleteConfig(applicationContext)
                CacheUtils.clearCache(applicationContext)
                thumbCacheManager.clearThumbCache()
                sortingManager.clear()
            }

            // Widgets are reset on every logout, whatever the flag.
            ThrowbacksWidgetRepo.cleanAllWidget(applicationContext)
            AlbumsWidgetRepo.cleanAllWidget(applicationContext)

            // Both coroutine scopes are cancelled, which stops any jobs still running in them.
            AppScope.cancel()
            MediaWatcherAppScope.cancel()

            // The station session is ended only when the caller asks for it; otherwise only local
            // state is cleared.
            if (logoutStation) {
                BSAuthManager.logoutStation()
            }

            // The callback is switched to the main dispatcher so that it can update UI; because it
            // is a suspend function, doLogout does not return until the callback finishes.
            withContext(Dispatchers.Main) {
                onDoneAction()
            }
        }
    }
}
