package com.zalvono.symediawatcher.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Scope of the watcher's background work for one signed-in session: cancel() at logout stops it,
 * init() starts a fresh scope for the next session.
 */
object MediaWatcherAppScope {
    @Volatile
    private var scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun init() {
        synchronized(this) {
            if (scope.coroutineContext[Job]?.isActive != true) {
                scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            }
        }
    }

    fun cancel() {
        synchronized(this) {
            scope.cancel()
        }
    }

    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.launch(context, block = block)
}
