/*
 * Shows the album tab: a grid of smart album covers and the user's albums, fed by AlbumViewModel.
 * onViewCreated wires the grid, then observes the album list, the smart covers, the busy flag and
 * errors, all tied to the view's lifecycle. The album list is reloaded on every onResume. The
 * filter dialog changes the view model's album filter and redraws the grid. The progress bar and
 * empty text follow the busy flag and whether the adapter holds any album.
 */
package com.zalvono.projectkailash.ui.album

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.ui.BaseFragment
import com.zalvono.projectkailash.util.SnackbarHelper
import com.zalvono.projectkailash.util.toVisibility
import javax.inject.Inject

/**
 * The album tab of the main screen: the smart albums, then the user's albums under the album
 * filter (all albums or only the own ones).
 */
class AlbumFragment : BaseFragment(), AlbumAdapter.Listener {

    /**
     * Filled by injection; onViewCreated sets it up as the album-tab adapter with this fragment as
     * its listener.
     */
    @Inject
    lateinit var mAdapter: AlbumAdapter

    private lateinit var mViewModel: AlbumViewModel
    private lateinit var empty: TextView
    private lateinit var progress: ProgressBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_album, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.album_list)
        empty = view.findViewById(R.id.album_empty)
        progress = view.findViewById(R.id.album_progress)
        empty.setText(R.string.str_album_list_empty)

        // Marks the adapter as serving the album tab before it is attached to the list.
        mAdapter.isAlbumTab = true
        mAdapter.listener = this
        val spanCount = resources.getInteger(R.integer.album_cover_span_count)
        list.layoutManager = GridLayoutManager(requireContext(), spanCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Full-span rows take the whole width; every other cell takes one column.
                override fun getSpanSize(position: Int): Int = if (mAdapter.isFullSpan(position)) spanCount else 1
            }
        }
        list.adapter = mAdapter

        // The view model is scoped to the fragment, so it outlives a recreated view; the observers
        // are bound to the view's lifecycle and end with it.
        mViewModel = ViewModelProvider(this, viewModelFactory)[AlbumViewModel::class.java]
        mViewModel.albumsLiveData.observe(viewLifecycleOwner) { albums ->
            mAdapter.setAlbumList(albums)
            updateEmptyView()
        }
        mViewModel.smartAlbumCoversLiveData.observe(viewLifecycleOwner) { covers ->
            mAdapter.setSmartAlbumCovers(covers)
        }
        // A change of the busy flag alone can switch between the progress bar and the empty text.
        mViewModel.isBusyLiveData.observe(viewLifecycleOwner) { updateEmptyView() }
        // A null error value shows nothing.
        mViewModel.errorLiveData.observe(viewLifecycleOwner) { error -> error?.let { SnackbarHelper.showError(it) } }
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the tab is resumed, so albums changed on other screens appear on
        // return.
        mViewModel.refresh()
    }

    /**
     * Shows the smart albums again for the current permissions and libraries; before the view is
     * made there is nothing to refresh.
     */
    fun refreshSmartAlbumCover() {
        // Before onViewCreated has run there is no view model, so the call does nothing.
        if (::mViewModel.isInitialized) {
            mViewModel.refreshSmartAlbumCovers()
        }
    }

    override fun onFilterClick() {
        val filters = PreferenceManager.AlbumFilterType.values()
        val titles = filters.map { getString(it.stringRes) }.toTypedArray()
        AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(titles, filters.indexOf(mViewModel.albumFilter)) { dialog, which ->
                dialog.dismiss()
                mViewModel.setAlbumFilter(filters[which])
                // Redraws the whole grid once the new filter is set.
                mAdapter.notifyDataSetChanged()
            }
            .show()
    }

    private fun updateEmptyView() {
        val busy = mViewModel.isBusyLiveData.value == true
        val isEmpty = mAdapter.albumList.isEmpty()
        // Example: while busy with no albums the progress bar shows; when not busy and still empty
        // the empty text shows; with any album both stay hidden.
        progress.visibility = (busy && isEmpty).toVisibility()
        empty.visibility = (!busy && isEmpty).toVisibility()
    }
}
