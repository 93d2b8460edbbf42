/*
 * Shows out-of-sync items in a grid. A ConcatAdapter puts the header adapter's single row ahead of
 * the item adapter, and the grid stretches that row across all columns. Items and selection live
 * in OutOfSyncChangesViewModel and in the SelectionModeManager data source for key(). The activity
 * watches the selected count to enter selection mode, and it watches the item LiveData to toggle
 * the header, the empty view and the menu. Drag positions are shifted past the header, and
 * ignoring goes through a confirm dialog whose answer arrives in onDialogResult.
 */
package com.zalvono.projectkailash.ui.more.outofsyncchanges

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.ui.selectionmode.ImageSelectionModeActivity
import com.zalvono.projectkailash.util.DialogHelper
import com.zalvono.projectkailash.util.SchedulerProvider
import com.zalvono.projectkailash.widget.MyDragSelectListener
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Lists the device items whose copy was deleted on the station (opened from the More tab). An
 * item opens in the preview; a long press starts selecting (dragging extends the selection), and
 * the selected items can be ignored.
 */
class OutOfSyncChangesActivity : ImageSelectionModeActivity() {

    /**
     * Item rows: their positions inside this adapter are item indices, without the header offset.
     */
    @Inject
    lateinit var mOutOfSyncChangesAdapter: OutOfSyncChangesAdapter

    /**
     * Its itemCount is 1 or 0 and serves as the offset between list and item positions.
     */
    @Inject
    lateinit var mOutOfSyncChangesHeaderAdapter: OutOfSyncChangesHeaderAdapter

    private lateinit var mViewModel: OutOfSyncChangesViewModel
    private lateinit var toolbar: Toolbar
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: View
    /**
     * Holds the long-click and selected-count subscriptions until onDestroy.
     */
    private val disposables = CompositeDisposable()

    /**
     * Drag positions are positions in the whole list; the header row comes first.
     */
    private val dragSelectListener = MyDragSelectListener(object : MyDragSelectListener.Processor {
        // With the header shown, list position 1 is item 0; the view model gets the shifted index.
        override fun isSelected(position: Int): Boolean =
            mViewModel.isItemSelected(position - mOutOfSyncChangesHeaderAdapter.itemCount)

        override fun setSelected(start: Int, end: Int, selected: Boolean) {
            val offset = mOutOfSyncChangesHeaderAdapter.itemCount
            // Example with a header of 1 and 10 items: a drag over list 0..12 gives from 0 and to
            // min(11, 9) = 9. A drag over the header alone (0..0) gives to = -1, so the early
            // return fires.
            val from = (start - offset).coerceAtLeast(0)
            val to = minOf(end - offset, mOutOfSyncChangesAdapter.itemCount - 1)
            if (to < from) return
            mViewModel.setSelected(from, to, selected)
            // Item-adapter positions are local to that adapter, so from is used without the
            // offset. The count is inclusive (to - from + 1), and the payload lets the adapter
            // rebind just the checkbox.
            mOutOfSyncChangesAdapter.notifyItemRangeChanged(from, to - from + 1, OutOfSyncChangesAdapter.PAYLOAD_ITEM_CHECKBOX)
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_out_of_sync_changes)
        // The provider is scoped to this activity, so a recreated activity finds the same view
        // model and its selection.
        mViewModel = ViewModelProvider(this, viewModelFactory)[OutOfSyncChangesViewModel::class.java]

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        title = getString(R.string.str_out_of_sync_changes)
        showBackArrow()

        emptyView = findViewById(R.id.out_of_sync_empty_view)
        recyclerView = findViewById(R.id.out_of_sync_recycler_view)
        // Header positions take every column so the row spans the grid; each item takes one cell.
        val spanCount = resources.getInteger(R.integer.album_content_span_count)
        recyclerView.layoutManager = GridLayoutManager(this, spanCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (position < mOutOfSyncChangesHeaderAdapter.itemCount) spanCount else 1
            }
        }
        mOutOfSyncChangesAdapter.initProviders(mViewModel, dragSelectListener)
        // The header goes first, which is why the drag and span code subtract the header's
        // itemCount.
        recyclerView.adapter = ConcatAdapter(mOutOfSyncChangesHeaderAdapter, mOutOfSyncChangesAdapter)
        recyclerView.addOnItemTouchListener(dragSelectListener)

        // Items only exist while the header shows, so a long press always has the header above it.
        disposables.add(mOutOfSyncChangesAdapter.subscribeLongClick(HEADER_COUNT))
        // The first item picked by a long press starts selection mode.
        disposables.add(
            selectionModeManager.provideDataSource(key()).selectedItemCountSubject
                .observeOn(SchedulerProvider.ui())
                .subscribe { count ->
                    if (count > 0 && !isSelecting) {
                        // Only the first count above zero enters the mode; later counts are
                        // skipped while isSelecting holds.
                        enterSelectionMode(key(), null)
                    }
                }
        )

        mViewModel.itemListLiveData.observe(this) { items ->
            mOutOfSyncChangesHeaderAdapter.isVisible = items.isNotEmpty()
            mOutOfSyncChangesAdapter.notifyDataSetChanged()
            emptyView.isVisible = items.isEmpty()
            recyclerView.isVisible = items.isNotEmpty()
            // A list that empties, for example after every item is ignored, ends selection mode,
            // since nothing is left to select.
            if (items.isEmpty() && isSelecting) {
                leaveSelectionMode()
            }
            // Menu visibility depends on the list, so onPrepareOptionsMenu runs again.
            invalidateOptionsMenu()
        }
    }

    override fun onDestroy() {
        // Dropping both subscriptions stops them from calling into this activity after it is gone.
        disposables.clear()
        super.onDestroy()
    }

    override fun key(): SelectionModeManager.Mode = SelectionModeManager.Mode.OUT_OF_SYNC_CHANGES

    override fun onEnterSelectionMode() {
        super.onEnterSelectionMode()
        // Every row rebinds to reflect the new mode.
        mOutOfSyncChangesAdapter.notifyDataSetChanged()
    }

    override fun onLeaveSelectionMode(toolbar: Toolbar?) {
        // The activity's own toolbar goes to the base class, not the nullable argument.
        super.onLeaveSelectionMode(this.toolbar)
        // The title and back arrow are set again after the mode ends.
        showBackArrow()
        mOutOfSyncChangesAdapter.notifyDataSetChanged()
    }

    private fun showBackArrow() {
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.bt_back)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_out_of_sync_changes, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Reads the view model's current items, so Select is hidden on an empty list.
        val hasItems = mViewModel.getOutOfSyncChangesItemList().isNotEmpty()
        menu?.findItem(R.id.action_select)?.isVisible = hasItems && !isSelecting
        menu?.findItem(R.id.action_select_all)?.isVisible = isSelecting
        menu?.findItem(R.id.action_ignore)?.isVisible = isSelecting
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_select -> {
                enterSelectionMode(key(), null)
                return true
            }
            R.id.action_select_all -> {
                mViewModel.selectAll()
                mOutOfSyncChangesAdapter.notifyDataSetChanged()
                return true
            }
            R.id.action_ignore -> {
                val count = mViewModel.selectedItemCount
                // With nothing selected, no dialog opens; the count goes to the dialog.
                if (count > 0) {
                    DialogHelper.showConfirmIgnoreDialog(this, DIALOG_CONFIRM_IGNORE, count)
                }
                return true
            }
            // Outside selection mode, home closes the screen; while selecting, it falls through to
            // the base class.
            android.R.id.home -> if (!isSelecting) {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDialogResult(dialogID: Int, result: Int, extra: Bundle?) {
        // This dialog's result is taken here whatever the button, and only the positive one
        // ignores. Other dialog IDs go to the base class.
        if (dialogID == DIALOG_CONFIRM_IGNORE) {
            if (result == DialogInterface.BUTTON_POSITIVE) {
                mViewModel.ignoreSelectedItems()
            }
            return
        }
        super.onDialogResult(dialogID, result, extra)
    }

    companion object {
        private const val DIALOG_CONFIRM_IGNORE = 1
        /**
         * A fixed count for the adapter's long-click subscription; it equals the header's
         * itemCount whenever items exist.
         */
        private const val HEADER_COUNT = 1

        /**
         * Starts this screen with no extras.
         */
        fun getIntent(context: Context): Intent = Intent(context, OutOfSyncChangesActivity::class.java)
    }
}
