package com.zalvono.projectkailash.datasource.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The scope of the signed-in session: work launched here runs until logout cancels it, and
 * init starts a fresh scope for the next session.
 */
object AppScope {
    @Volatile
    private var scope = CoroutineScope(SupervisorJob())

    fun init() {
        synchronized(this) {
            if (!scope.isActiveScope()) {
                scope = CoroutineScope(SupervisorJob())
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
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.launch(context, start, block)

    private fun CoroutineScope.isActiveScope() = coroutineContext[Job]?.isActive == true
}
