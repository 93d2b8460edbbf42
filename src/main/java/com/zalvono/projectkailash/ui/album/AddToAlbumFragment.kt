/*
 * Shows the album picker as a grid, with the adapter's header rows spanning full width. Taps go
 * through the adapter's Listener to the view model, which is scoped to the host activity.
 * Album-list and busy LiveData drive the list, the progress bar and the empty message. The filter
 * choice and the new-album name come from dialogs and are handed straight to the view model.
 */
package com.zalvono.projectkailash.ui.album

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.database.entity.AlbumTable
import com.zalvono.projectkailash.ui.BaseFragment
import com.zalvono.projectkailash.util.toVisibility
import javax.inject.Inject

/**
 * The album picker of add-to-album; it shares its view model with the activity.
 */
class AddToAlbumFragment : BaseFragment(), AddToAlbumAdapter.Listener {

    @Inject
    lateinit var mAdapter: AddToAlbumAdapter

    private lateinit var mViewModel: AddToAlbumViewModel
    private lateinit var empty: TextView
    private lateinit var progress: ProgressBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_album, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.album_list)
        empty = view.findViewById(R.id.album_empty)
        progress = view.findViewById(R.id.album_progress)
        empty.setText(R.string.str_no_album_to_add)

        // The listener is set before the adapter is attached, so no bound row ever lacks a click
        // target.
        mAdapter.listener = this
        val spanCount = resources.getInteger(R.integer.album_cover_span_count)
        list.layoutManager = GridLayoutManager(requireContext(), spanCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // With a span count of 3, positions 0 and 1 each take 3 spans and every album
                // takes 1, giving three covers per row.
                override fun getSpanSize(position: Int): Int = if (mAdapter.isFullSpan(position)) spanCount else 1
            }
        }
        list.adapter = mAdapter

        // Scoping to requireActivity returns the activity's own instance, so the mode and
        // selection it set up through init are shared here.
        mViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[AddToAlbumViewModel::class.java]
        // The current filter is passed along with the albums, so the filter row's text follows the
        // value the list was loaded with.
        mViewModel.albumsLiveData.observe(viewLifecycleOwner) { albums ->
            mAdapter.setAlbums(albums, mViewModel.albumFilter)
            updateEmptyView()
        }
        // This handles busy changes that come without a new list, such as a failed load or the end
        // of an add.
        mViewModel.isBusyLiveData.observe(viewLifecycleOwner) { updateEmptyView() }
    }

    override fun onFilterClick() {
        val filters = PreferenceManager.AlbumFilterType.values()
        val titles = filters.map { getString(it.stringRes) }.toTypedArray()
        AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(titles, filters.indexOf(mViewModel.albumFilter)) { dialog, which ->
                dialog.dismiss()
                // Choosing the already active filter reaches the view model, which returns early
                // without reloading.
                mViewModel.setAlbumFilter(filters[which])
            }
            .show()
    }

    override fun onNewAlbumClick() {
        val input = EditText(requireContext()).apply {
            inputType = InputType.TYPE_CLASS_TEXT
            setHint(R.string.str_album_name)
        }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.str_new_album)
            .setView(input)
            .setPositiveButton(R.string.str_ok) { _, _ -> mViewModel.addToNewAlbum(input.text.toString()) }
            .setNegativeButton(R.string.str_cancel, null)
            .show()
    }

    override fun onAlbumClick(album: AlbumTable) {
        // The view model checks permission again, so a stale enabled row cannot add items.
        mViewModel.addToAlbum(album)
    }

    private fun updateEmptyView() {
        // A null value counts as not busy.
        val busy = mViewModel.isBusyLiveData.value == true
        val isEmpty = mAdapter.albumList.isEmpty()
        progress.visibility = busy.toVisibility()
        // The empty message shows only once loading is done, so a list that is still loading never
        // shows it; for example, busy true with no albums shows the progress bar alone.
        empty.visibility = (!busy && isEmpty).toVisibility()
    }
}
