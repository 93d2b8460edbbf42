/*
 * Shows one space's timeline in a grid whose column count follows the ViewModel's view mode, with
 * each header row spanning the full width. It observes TimelineViewModel's rows, loading state and
 * errors, passes the rows to TimelineAdapter, and acts as the adapter's click listener. Selection
 * lives in SelectionModeManager's TIMELINE data source, which the selection-mode activity and the
 * operation screens started here share. Whenever that state may have changed, the whole adapter is
 * redrawn. The space comes from the fragment's arguments, or from the home-space preference when
 * the arguments lack it.
 */
package com.zalvono.projectkailash.ui.timeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.mediawatcher.KWatcherSettings
import com.zalvono.projectkailash.ui.BaseFragment
import com.zalvono.projectkailash.ui.StackOpBottomSheet
import com.zalvono.projectkailash.ui.album.AddToAlbumActivity
import com.zalvono.projectkailash.ui.delete.DeleteActivity
import com.zalvono.projectkailash.ui.folder.FolderChooserActivity
import com.zalvono.projectkailash.ui.lightbox.LightboxActivity
import com.zalvono.projectkailash.ui.main.MainActivity
import com.zalvono.projectkailash.ui.operation.FlattenUtils.flattenIfRequire
import com.zalvono.projectkailash.ui.operation.ImageOp
import com.zalvono.projectkailash.ui.publicshare.PublicShareActivity
import com.zalvono.projectkailash.ui.selectionmode.ImageSelectionModeActivity
import com.zalvono.projectkailash.ui.tageditor.EditTagActivity
import com.zalvono.projectkailash.util.SnackbarHelper
import javax.inject.Inject

/**
 * The timeline page of the home tab: the library of one space by day, month or year. A tap opens
 * the lightbox there; a long press selects.
 */
class TimelineFragment : BaseFragment(), MainActivity.ICanScrollToTop,
    SelectionModeManager.SelectablePage, TimelineAdapter.OnImageClickListener {

    @Inject
    lateinit var mAdapter: TimelineAdapter

    @Inject
    lateinit var mWatcherSetting: KWatcherSettings

    /**
     * Assigned in onViewCreated. inTeamLib reads it when the arguments lack the key, and
     * noTimelinePermission always reads it, so neither may run before the view exists.
     */
    private lateinit var mViewModel: TimelineViewModel
    /**
     * Both are cleared in onDestroyView so that no views are held past the view's life. While list
     * is null, scrollToTop does nothing.
     */
    private var list: RecyclerView? = null
    private var layoutManager: GridLayoutManager? = null

    /**
     * The getter is evaluated on every access, so it always returns the manager's current TIMELINE
     * source.
     */
    private val selection
        get() = selectionModeManager.provideDataSource(SelectionModeManager.Mode.TIMELINE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_timeline, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this, viewModelFactory)[TimelineViewModel::class.java]
        val refresh = view.findViewById<SwipeRefreshLayout>(R.id.timeline_refresh)
        val empty = view.findViewById<TextView>(R.id.timeline_empty)
        // Uses the adapter's current mode, which is DAY with 4 columns on first creation, until
        // the first rows arrive.
        val grid = GridLayoutManager(requireContext(), mAdapter.viewMode.columnCount)
        grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // A header takes the full span, so every period starts on a fresh row. In MONTH mode,
            // for example, a header spans 5 columns and each image takes 1.
            override fun getSpanSize(position: Int): Int = if (mAdapter.isHeader(position)) grid.spanCount else 1
        }
        layoutManager = grid
        list = view.findViewById<RecyclerView>(R.id.timeline_list).also {
            it.layoutManager = grid
            it.adapter = mAdapter
        }
        mAdapter.onImageClickListener = this
        // The spinner is driven by isLoadingLiveData, not by this listener.
        refresh.setOnRefreshListener { mViewModel.refresh() }

        mViewModel.isLoadingLiveData.observe(viewLifecycleOwner) { refresh.isRefreshing = it }
        // The null that a successful refresh posts is skipped, so only real errors show a
        // snackbar.
        mViewModel.errorLiveData.observe(viewLifecycleOwner) { it?.let { t -> SnackbarHelper.showError(t) } }
        mViewModel.rowsLiveData.observe(viewLifecycleOwner) { rows ->
            val mode = mViewModel.viewModeLiveData.value ?: TimelineAdapter.ViewMode.DAY
            // The span count is changed before submit so the new rows are laid out with the
            // matching number of columns.
            grid.spanCount = mode.columnCount
            mAdapter.submit(rows, mode)
            // Chooses between the permission message and the empty message each time; the text is
            // visible only when there are no rows.
            empty.setText(if (noTimelinePermission()) R.string.viewer_timeline_no_permission else R.string.viewer_timeline_empty)
            empty.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
        }
        mViewModel.init(inTeamLib())
    }

    override fun onResume() {
        super.onResume()
        // Also called from onViewCreated. The ViewModel lists again only on the first call, when
        // the space changes, or when the dirty flag is set.
        mViewModel.init(inTeamLib())
    }

    override fun onDestroyView() {
        list = null
        layoutManager = null
        super.onDestroyView()
    }

    override fun onImageClick(index: Int, image: TimelineImage) {
        // While selecting, a tap toggles the image instead of opening the lightbox.
        if (selection.isSelecting) {
            toggle(image)
            return
        }
        // Must run before startActivity so the lightbox has the list. index counts only images,
        // not headers, so it differs from the adapter position.
        mViewModel.prepareLightbox()
        startActivity(LightboxActivity.getStartTimelineIntent(requireContext(), index))
    }

    override fun onImageLongClick(index: Int, image: TimelineImage) {
        // A long press starts selecting, as in an album's content.
        (activity as? ImageSelectionModeActivity)?.takeIf { !it.isSelecting }?.let { it.enterSelectionMode(it.key(), null) }
        // After selection mode starts, the pressed image becomes the first selected one. If the
        // mode is already active, or the host is not an ImageSelectionModeActivity, the press only
        // toggles, like a tap.
        toggle(image)
    }

    /** While selecting, the "more" sheet offers the operations doImageOp runs. */
    override fun onPrepareBottomSheetOptionsMenu(menu: Menu) {
        listOf(ImageOp.SHARE, ImageOp.ADD_TO_ALBUM, ImageOp.MOVE_TO_FOLDER, ImageOp.COPY_TO_FOLDER, ImageOp.DELETE)
            .forEach { menu.findItem(it.menuItemId)?.isVisible = selection.isSelecting }
        // This depends only on the count: exactly one selected item shows the edit-tag entry.
        menu.findItem(ImageOp.EDIT_TAG.menuItemId)?.isVisible = selection.selectedItems.size == 1
    }

    /** A selection holding similar groups asks first whether the operation takes their members. */
    override fun onBottomSheetItemSelected(item: MenuItem) {
        val op = ImageOp.fromMenuItem(item)
        // Unknown entries, and any entry picked while not selecting, are ignored.
        if (op == ImageOp.UNKNOWN || !selection.isSelecting) return
        if (selection.selectedItems.any { it.similarGroup != null }) {
            // When a group is present, the sheet is shown and no operation starts here.
            StackOpBottomSheet.showIfNotShowing(requireActivity().supportFragmentManager, op)
        } else {
            doImageOp(op, false)
        }
    }

    private fun toggle(image: TimelineImage) {
        selection.toggleSelectedItem(image)
        // Redraws every row so that each check matches the data source.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Runs [op] on the selected images; with [flatten], on the members of their similar groups
     * too.
     */
    fun doImageOp(op: ImageOp, flatten: Boolean) {
        // A fragment that is no longer attached has no context, so nothing starts.
        val context = context ?: return
        // The flattened list feeds only the share and edit-tag intents and the emptiness check.
        // The other screens receive just the TIMELINE mode.
        val items = selection.selectedItems.flattenIfRequire(flatten)
        if (items.isEmpty()) return
        val intent = when (op) {
            ImageOp.SHARE -> PublicShareActivity.getCreateTempShareIntent(context, items.map { it.itemId }.toLongArray())
            ImageOp.DELETE -> DeleteActivity.getIntent(context, SelectionModeManager.Mode.TIMELINE)
            ImageOp.MOVE_TO_FOLDER -> FolderChooserActivity.getMoveIntent(context, inTeamLib(), SelectionModeManager.Mode.TIMELINE)
            ImageOp.COPY_TO_FOLDER -> FolderChooserActivity.getCopyIntent(context, SelectionModeManager.Mode.TIMELINE)
            // Opens only for a single item, using that item's own space. Example: flattening one
            // group of 3 gives 3 items, so singleOrNull returns null and no screen opens.
            ImageOp.EDIT_TAG -> items.singleOrNull()?.let { EditTagActivity.getIntent(context, it.itemId, it.inTeamLib) }
            ImageOp.ADD_TO_ALBUM -> AddToAlbumActivity.getIntent(context, SelectionModeManager.Mode.TIMELINE)
            else -> null
        }
        // An operation with no screen gives a null intent, and nothing starts.
        intent?.let { startActivity(it) }
    }

    override fun scrollToTop() {
        list?.smoothScrollToPosition(0)
    }

    fun setViewMode(mode: TimelineAdapter.ViewMode) {
        mViewModel.setViewMode(mode)
    }

    /**
     * The per-item icons follow a changed setting.
     */
    fun refreshIconIndicator() {
        // Rebinding every cell makes each one read the changed setting again.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * The space given at creation, else the home space of the preferences.
     */
    fun inTeamLib(): Boolean =
        arguments?.takeIf { it.containsKey(KEY_IN_TEAM_LIB) }?.getBoolean(KEY_IN_TEAM_LIB) ?: mViewModel.isHomeInTeamLib

    /**
     * Reads mViewModel, so this works only after onViewCreated.
     */
    fun noTimelinePermission(): Boolean = mViewModel.noTimelinePermission()

    override fun onEnterSelectionMode() {
        // Every cell is rebound so its check UI follows the new selection state.
        mAdapter.notifyDataSetChanged()
    }

    override fun onLeaveSelectionMode() {
        mAdapter.notifyDataSetChanged()
    }

    companion object {
        private const val KEY_IN_TEAM_LIB = "in_team_lib"

        /**
         * A fragment built any other way has no KEY_IN_TEAM_LIB, so each inTeamLib call falls back
         * to the home-space preference.
         */
        fun newInstance(inTeamLib: Boolean): TimelineFragment =
            TimelineFragment().apply { arguments = bundleOf(KEY_IN_TEAM_LIB to inTeamLib) }
    }
}
