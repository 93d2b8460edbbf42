package com.zalvono.projectkailash.migrate

import android.content.Context
import androidx.lifecycle.MutableLiveData

/**
 * One step of AppMigrator. messageLiveData carries the progress text the step wants shown while
 * it runs.
 */
abstract class AbsMigrateManager(protected val context: Context) {
    val messageLiveData = MutableLiveData<String>()

    abstract suspend fun doMigrate()
}
