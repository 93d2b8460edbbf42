/*
 * Runs a fixed sequence of migration managers one after another on a Default-dispatcher coroutine
 * and tracks completion in a state flow. A single optional LiveData observer with its lifecycle
 * owner can be registered. During a run it is attached to each manager's message LiveData on the
 * main thread just before that manager migrates, and removed afterwards. Readiness is false while
 * a run is in progress and true once every manager has finished. At that point the stored observer
 * and owner are dropped.
 */
package com.zalvono.projectkailash.migrate

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.zalvono.projectkailash.util.migrate.album.AlbumDiffMigrateManager
import com.zalvono.projectkailash.util.migrate.gen2.UpgradeGen2Manager
import com.zalvono.projectkailash.util.migrate.listingfix.ListingOffsetMigrateManager
import com.zalvono.projectkailash.util.migrate.similar.UpgradeSimilarManager

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

@Singleton
class AppMigrator @Inject constructor(
    upgradeGen2Manager: UpgradeGen2Manager,
    albumDiffMigrateManager: AlbumDiffMigrateManager,
    listingOffsetMigrateManager: ListingOffsetMigrateManager,
    upgradeSimilarManager: UpgradeSimilarManager,
) {
    /**
     * The order of this list is the order the migrations run in.
     */
    private val MIGRATOR_LIST = listOf<AbsMigrateManager>(
        upgradeGen2Manager,
        albumDiffMigrateManager,
        listingOffsetMigrateManager,
        upgradeSimilarManager
    )
    /**
     * This is set before each manager runs and keeps pointing at the last one after the run ends.
     */
    private var currentMigrator: AbsMigrateManager? = null
    /**
     * Starts false, so awaitReady suspends until a migrate run has completed.
     */
    private val ready = MutableStateFlow(false)

    private var migrateObserverLifecycleOwner: LifecycleOwner? = null
    private var migrateMsgObserver: Observer<String>? = null

    fun migrate() {
        CoroutineScope(Dispatchers.Default).launch {
            ready.value = false
            MIGRATOR_LIST.forEach { migrator ->
                currentMigrator = migrator
                // Attach the observer to the message of the migrator that is about to run
                migrateObserverLifecycleOwner?.let {
                    // Attaching needs both an owner and an observer. Removing below needs only the
                    // observer.
                    migrateMsgObserver?.let { observer ->
                        withContext(Dispatchers.Main) {
                            currentMigrator?.messageLiveData?.observe(it, observer)
                        }
                    }
                }
                currentMigrator?.doMigrate()
                // Detach the observer once the migrator has finished
                migrateMsgObserver?.let {
                    withContext(Dispatchers.Main) {
                        currentMigrator?.messageLiveData?.removeObserver(it)
                    }
                }
            }
            ready.value = true
            // After this, a later setMigrateMsgObserver attaches only to the last manager, and the
            // next manager switch will not carry it over.
            migrateObserverLifecycleOwner = null
            migrateMsgObserver = null // dereference observer
        }
    }

    /**
     * If a run is in progress, the observer is attached at once to the running manager. Before any
     * run, it is only stored. LiveData.observe must be called on the main thread.
     */
    fun setMigrateMsgObserver(lifecycleOwner: LifecycleOwner, observer: Observer<String>) {
        migrateObserverLifecycleOwner = lifecycleOwner
        migrateMsgObserver = observer
        currentMigrator?.messageLiveData?.observe(lifecycleOwner, observer)
    }

    /**
     * Returns at once if ready is already true.
     */
    suspend fun awaitReady() {
        ready.first { it }
    }

    fun isReady(): Boolean = ready.value
}
