package com.zalvono.projectkailash.ui.timeline

import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Remembers that the timeline changed while it was not shown (e.g. uploads ended, items were
 * deleted), so it lists again when shown next.
 */
class TimelineFragmentDirtyHelper @Inject constructor() {
    private val dirty = AtomicBoolean(false)

    fun markDirty() {
        dirty.set(true)
    }

    /**
     * True once after [markDirty].
     */
    fun consumeDirty(): Boolean = dirty.getAndSet(false)
}
