/*
 * Keeps a segmented year/month/day/folder control in step with the stored list preferences, and
 * decides when the control is visible. A tap reaches onPositionChanged, which logs any switch
 * between timeline and folder to analytics and passes the new mode to the bound contract.
 * Visibility and the list's bottom padding are recomputed each time selection mode, home state,
 * emptiness, the contract or a bound view changes. Every reference is nullable, so the bind calls
 * tolerate each other's absence, and tearDown clears the view references.
 */
package com.zalvono.projectkailash.ui

import android.view.View
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import com.zalvono.projectkailash.beestation.SynologyCompat
import com.zalvono.projectkailash.databinding.SegmentViewModeBinding
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.ui.main.HomeFragment
import com.zalvono.projectkailash.ui.timeline.TimelineAdapter
import com.zalvono.projectkailash.util.Utils
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper
import com.zalvono.projectkailash.util.toVisibility
import com.zalvono.projectkailash.widget.CapsuleContainerLayout
import com.zalvono.projectkailash.widget.fastscroll.FastScrollRecyclerView
import javax.inject.Inject

class CapsuleSegmentHelper @Inject constructor(
    private val preferenceManager: PreferenceManager,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper
) : SegmentedButtonGroup.OnPositionChangedListener {

    private var binding: SegmentViewModeBinding? = null
    private var contract: CapsuleContainerLayout.CapsuleSegmentContract? = null
    private var recyclerView: FastScrollRecyclerView? = null
    /**
     * Stays null until the first position change, so the first change logs no analytics event.
     */
    private var currentViewMode: CapsuleMode? = null
    private val condition = ShowCondition(
        false,
        false
    )

    override fun onPositionChanged(position: Int) {
        val nextMode = CapsuleMode.fromId(position)
        // Tapping the segment that is already active scrolls to the top instead of switching mode.
        if (nextMode == currentViewMode) {
            contract?.scrollToTop()
        } else {
            // Must run before currentViewMode is reassigned, because the old mode is compared with
            // the new one.
            logUdcEvent(nextMode)

            currentViewMode = nextMode
            contract?.setViewMode(currentViewMode!!)
        }
    }

    fun setSelectionMode(isSelection: Boolean) {
        condition.inSelectionMode = isSelection
        updateVisibility()
    }

    fun setIsHome(isHome: Boolean) {
        condition.inHome = isHome
        updateVisibility()
    }

    fun bindView(binding: SegmentViewModeBinding) {
        this.binding = binding

        this.binding?.segmentGroup?.setOnPositionChangedListener(this)
        // The folder segment is hidden here, yet updateViewMode can still select FOLDER when the
        // preferences say so.
        this.binding?.segmentGroup?.getButton(CapsuleMode.FOLDER.id)?.visibility = View.GONE

        updateViewMode()
    }

    fun bindContract(contract: CapsuleContainerLayout.CapsuleSegmentContract) {
        this.contract = contract
        updateVisibility()
    }

    fun updateViewMode() {
        // The stored folder list mode takes priority over the stored timeline granularity.
        val viewMode = if (preferenceManager.homeListMode.isFolder) {
            CapsuleMode.FOLDER
        } else {
            when (preferenceManager.timelineViewMode) {
                TimelineAdapter.ViewMode.YEAR -> CapsuleMode.YEAR
                TimelineAdapter.ViewMode.MONTH -> CapsuleMode.MONTH
                TimelineAdapter.ViewMode.DAY -> CapsuleMode.DAY
            }
        }

        if (currentViewMode != viewMode) {
            // The control moves only when the stored mode differs from the last applied one. For
            // example, a stored MONTH while currentViewMode is YEAR moves it to position 1.
            binding?.segmentGroup?.setPosition(viewMode.id, true)
        }

        updateVisibility()
    }

    fun bindRecyclerView(view: FastScrollRecyclerView) {
        this.recyclerView = view

        updateVisibility()
    }

    fun show() {
        binding?.root?.show()
    }

    fun hide() {
        binding?.root?.hide()
    }

    /**
     * With no contract bound, only the selection, home and emptiness checks apply. A bound
     * contract also hides the control when it is not at root, or when it is in a team library
     * without timeline permission.
     */
    fun determineCanShow(ignoreSelectionMode: Boolean = false): Boolean {
        var show = true
        if (!ignoreSelectionMode && condition.inSelectionMode) {
            show = false
        } else if (!condition.inHome) {
            show = false
        } else if (SynologyCompat.Timeline.isTimelineEmpty(recyclerView)) {
            show = false
        }

        contract?.apply {
            if (inTeamLib()) {
                show = show && !noTimelinePermission()
            }
            show = show && isRoot()
        }

        return show
    }

    fun updateIsEmpty(isEmpty: Boolean) {
        // Emptiness is tracked only while the hideCapsuleWhenEmpty flag is on; otherwise the call
        // does nothing.
        if (SynologyCompat.Timeline.hideCapsuleWhenEmpty) {
            SynologyCompat.Timeline.updateTimelineEmpty(recyclerView, isEmpty)

            updateVisibility()
        }
    }

    private fun updateVisibility() {
        val show = determineCanShow()

        binding?.root?.visibility = show.toVisibility()
        recyclerView?.apply {
            val paddingBottom =
                when {
                    show -> Utils.dp2px(54f, context)
                    condition.inSelectionMode -> insets.bottom // Restore padding
                    else -> 0
                }
            // Clipping is turned off while the control shows or selection mode is on, so items can
            // draw into the padding.
            clipToPadding = !condition.inSelectionMode && !show
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
            // The fast scroller gets the same bottom padding, so its track ends above the control.
            fastScrollDelegate.paddingBottom = paddingBottom
        }
    }

    fun tearDown() {
        // Runs before recyclerView is cleared so the release still receives the view.
        SynologyCompat.Timeline.release(recyclerView)
        binding = null
        recyclerView = null
    }

    private fun logUdcEvent(newMode: CapsuleMode) {
        currentViewMode?.let { currentMode ->
            currentMode.toUdcModeOrNull(newMode)?.let { udcMode ->
                firebaseAnalyticsHelper.logViewTypeChange(udcMode)
            }
        }
    }

    enum class CapsuleMode(val id: Int) {
        YEAR(0),
        MONTH(1),
        DAY(2),
        FOLDER(3);

        /**
         * Returns a value only when crossing between timeline and folder. YEAR to FOLDER gives
         * FOLDER, FOLDER to DAY gives TIMELINE, and MONTH to DAY gives null.
         */
        fun toUdcModeOrNull(newMode: CapsuleMode): HomeFragment.HomeListMode? {
            return when {
                this.isTimeline() && !newMode.isTimeline() -> {
                    HomeFragment.HomeListMode.FOLDER
                }
                !this.isTimeline() && newMode.isTimeline() -> {
                    HomeFragment.HomeListMode.TIMELINE
                }
                else -> {
                    null
                }
            }
        }

        fun toTimelineAdapterModeOrNull(): TimelineAdapter.ViewMode? {
            return when (this) {
                YEAR -> TimelineAdapter.ViewMode.YEAR
                MONTH -> TimelineAdapter.ViewMode.MONTH
                DAY -> TimelineAdapter.ViewMode.DAY
                FOLDER -> null
            }
        }

        private fun isTimeline() = this != FOLDER

        companion object {
            /**
             * Any unmatched id, such as -1 or 4, falls back to YEAR.
             */
            fun fromId(id: Int): CapsuleMode {
                return when (id) {
                    MONTH.id -> MONTH
                    DAY.id -> DAY
                    FOLDER.id -> FOLDER
                    else -> YEAR
                }
            }
        }
    }

    /**
     * Both flags start false, so the control stays hidden until setIsHome(true) is called.
     */
    private data class ShowCondition(
        var inSelectionMode: Boolean,
        var inHome: Boolean
    )
}
