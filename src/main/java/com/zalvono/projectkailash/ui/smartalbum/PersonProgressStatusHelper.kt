package com.zalvono.projectkailash.ui.smartalbum

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tracks the people changes (rename, merge, face confirmation) sent to the station. Screens show
 * a busy state while any runs and reload their people when one succeeds.
 */
@Singleton
class PersonProgressStatusHelper @Inject constructor() {

    private val runningCount = AtomicInteger(0)
    private val busy = MutableLiveData(false)
    private val changedSubject = PublishSubject.create<Unit>()

    val isBusyLiveData: LiveData<Boolean>
        get() = busy

    val isBusy: Boolean
        get() = runningCount.get() > 0

    /**
     * Emits after each change that succeeded.
     */
    val peopleChangedObservable: Observable<Unit>
        get() = changedSubject

    suspend fun <T> track(block: suspend () -> T): T {
        busy.postValue(runningCount.incrementAndGet() > 0)
        try {
            val result = block()
            changedSubject.onNext(Unit)
            return result
        } finally {
            busy.postValue(runningCount.decrementAndGet() > 0)
        }
    }
}
