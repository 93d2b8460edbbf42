package com.zalvono.projectkailash.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zalvono.projectkailash.ui.CapsuleSegmentHelper

/**
 * Holds the floating view-mode capsule over the timeline. [hide] slides it down out of sight while
 * the list scrolls and [show] brings it back.
 */
class CapsuleContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The screen that owns the capsule.
     */
    interface CapsuleSegmentHost {
        fun provideCapsule(): CapsuleSegmentHelper
    }

    /**
     * The page the capsule controls.
     */
    interface CapsuleSegmentContract {
        fun scrollToTop()
        fun setViewMode(mode: CapsuleSegmentHelper.CapsuleMode)
        fun inTeamLib(): Boolean
        fun noTimelinePermission(): Boolean
        fun isRoot(): Boolean
    }

    private var shown = true

    fun show() {
        if (shown) return
        shown = true
        animate().cancel()
        animate().translationY(0f).alpha(1f).setDuration(ANIMATION_DURATION).start()
    }

    fun hide() {
        if (!shown) return
        shown = false
        val distance = (height + (layoutParams as? MarginLayoutParams)?.bottomMargin.orZero()).toFloat()
        animate().cancel()
        animate().translationY(distance).alpha(0f).setDuration(ANIMATION_DURATION).start()
    }

    private fun Int?.orZero() = this ?: 0

    companion object {
        private const val ANIMATION_DURATION = 200L
    }
}
