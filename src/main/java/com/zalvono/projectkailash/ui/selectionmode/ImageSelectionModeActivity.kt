package com.zalvono.projectkailash.ui.selectionmode

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.datasource.network.api.ApiBrowseItem
import com.zalvono.projectkailash.datasource.selectionmode.SelectionModeScopeProvider
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.util.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

/**
 * A screen whose images can be selected. While selecting, the action bar shows the number of
 * selected items and a close button; the close button and back leave selection mode. Selection
 * mode ended elsewhere (e.g. after the selected items were deleted) ends here too.
 */
abstract class ImageSelectionModeActivity : BaseActivity(), SelectionModeScopeProvider {

    /**
     * The selection this screen shows while selecting; null when not selecting.
     */
    private var selectingMode: SelectionModeManager.Mode? = null
    private val selectionDisposables = CompositeDisposable()

    val isSelecting: Boolean
        get() = selectionModeManager.isSelecting(key())

    /**
     * A selection the manager kept across recreation is shown again, once the subclass has set up
     * its views.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (selectingMode == null && isSelecting) {
            followSelection(key())
            onEnterSelectionMode()
        }
    }

    override fun onDestroy() {
        selectionDisposables.clear()
        super.onDestroy()
    }

    /**
     * Starts selecting in [mode]; [paramBuilder] tells how the selected items are read on the
     * station. Nothing happens while already selecting.
     */
    fun enterSelectionMode(mode: SelectionModeManager.Mode, paramBuilder: ApiBrowseItem.GetParamBuilder?) {
        if (selectingMode != null) return
        selectionModeManager.provideDataSource(mode).enterSelectionMode(paramBuilder)
        followSelection(mode)
        onEnterSelectionMode()
    }

    /**
     * Ends the selection; the screen then leaves selection mode.
     */
    fun leaveSelectionMode() {
        selectionModeManager.leaveSelectionMode(selectingMode ?: key())
    }

    private fun followSelection(mode: SelectionModeManager.Mode) {
        selectingMode = mode
        val dataSource = selectionModeManager.provideDataSource(mode)
        selectionDisposables.add(
            dataSource.selectedItemCountSubject
                .startWith(dataSource.selectedItemCount)
                .observeOn(SchedulerProvider.ui())
                .subscribe { count -> supportActionBar?.title = getString(R.string.str_selected_count, count) }
        )
        selectionDisposables.add(
            dataSource.isSelectingSubject
                .filter { selecting -> !selecting }
                .observeOn(SchedulerProvider.ui())
                .subscribe {
                    if (selectingMode != null) {
                        selectingMode = null
                        selectionDisposables.clear()
                        onLeaveSelectionMode(null)
                    }
                }
        )
    }

    /**
     * The action bar turns into the selection bar. Subclasses add their own changes.
     */
    open fun onEnterSelectionMode() {
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.bt_close)
        }
        interceptBackPressed = true
        invalidateOptionsMenu()
    }

    /**
     * The action bar returns to normal; [toolbar], when given, loses the selection title and the
     * close button.
     */
    open fun onLeaveSelectionMode(toolbar: Toolbar?) {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setHomeAsUpIndicator(null)
        }
        toolbar?.apply {
            title = this@ImageSelectionModeActivity.title
            navigationIcon = null
        }
        interceptBackPressed = false
        invalidateOptionsMenu()
    }

    override fun handleOnBackPressed() {
        if (selectingMode != null) {
            leaveSelectionMode()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home && selectingMode != null) {
            leaveSelectionMode()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
