/*
 * Shows the albums of one smart album type in one library as a grid and opens an album's content
 * screen on a tap. newInstance stores the type name and the library flag as arguments, and
 * onViewCreated reads them back, wires the injected adapter and starts the view model with them.
 * The grid, the empty text and the progress bar follow three LiveData streams from the view model.
 * The empty text shows only when the list is empty and no load is running. refresh lets the owner
 * ask for a new fetch.
 */
package com.zalvono.projectkailash.ui.smartalbum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.AlbumRepository.SmartAlbumType
import com.zalvono.projectkailash.ui.BaseFragment
import com.zalvono.projectkailash.ui.lightbox.parcelables.LightboxSmartAlbumItem
import com.zalvono.projectkailash.util.SnackbarHelper
import com.zalvono.projectkailash.util.toVisibility
import javax.inject.Inject

/**
 * The albums of one smart album type in one library as a grid; a tap opens the album.
 */
class SmartAlbumGridFragment : BaseFragment() {

    /**
     * Set by injection before onViewCreated uses it; this fragment assigns its click listener.
     */
    @Inject
    lateinit var mAdapter: SmartAlbumGridAdapter

    private lateinit var mViewModel: SmartAlbumGridViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.screens_fragment_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // The type is stored by enum name, and a missing argument becomes an empty name that
        // valueOf rejects with an exception, so the fragment has to be built through newInstance.
        val type = SmartAlbumType.valueOf(args.getString(KEY_TYPE).orEmpty())
        val inTeamLib = args.getBoolean(KEY_IN_TEAM_LIB)

        val list = view.findViewById<RecyclerView>(R.id.screens_list)
        val empty = view.findViewById<TextView>(R.id.screens_empty)
        val progress = view.findViewById<ProgressBar>(R.id.screens_progress)
        // The column count comes from a resource, so it can differ by screen configuration.
        list.layoutManager = GridLayoutManager(requireContext(), resources.getInteger(R.integer.screens_cover_span_count))
        list.adapter = mAdapter
        empty.setText(R.string.str_smart_album_empty)
        // The tapped album's id and name, together with this screen's type and library, describe
        // which album content screen to open.
        mAdapter.onAlbumClickListener = SmartAlbumGridAdapter.OnAlbumClickListener { album ->
            val item = LightboxSmartAlbumItem(type.type, album.id, inTeamLib, album.name)
            startActivity(SmartAlbumContentActivity.getIntent(requireContext(), item))
        }

        // Scoped to this fragment, so the view model and its list outlive a re-created view; init
        // ignores a repeat call with the same type and library.
        mViewModel = ViewModelProvider(this, viewModelFactory)[SmartAlbumGridViewModel::class.java]
        mViewModel.init(type, inTeamLib)
        mViewModel.albumsLiveData.observe(viewLifecycleOwner) { albums ->
            mAdapter.setAlbums(albums)
            // Each observer checks the other's state. An empty list that arrives while a load is
            // running leaves the empty text hidden, and the busy observer shows it once loading
            // ends with no albums.
            empty.visibility = (albums.isEmpty() && mViewModel.isBusyLiveData.value != true).toVisibility()
        }
        mViewModel.isBusyLiveData.observe(viewLifecycleOwner) { busy ->
            progress.visibility = busy.toVisibility()
            empty.visibility = (!busy && mViewModel.albumList.isEmpty()).toVisibility()
        }
        // Null errors are skipped; each non-null one is shown as an error snackbar.
        mViewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            error?.let { SnackbarHelper.showError(it) }
        }
    }

    /**
     * Valid only after onViewCreated has set mViewModel; before that, the lateinit access throws.
     */
    fun refresh() {
        mViewModel.refresh()
    }

    companion object {
        private const val KEY_TYPE = "smart_album_type"
        private const val KEY_IN_TEAM_LIB = "in_team_lib"

        /**
         * Builds the fragment with the two arguments that onViewCreated expects.
         */
        fun newInstance(type: SmartAlbumType, inTeamLib: Boolean): SmartAlbumGridFragment =
            SmartAlbumGridFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TYPE, type.name)
                    putBoolean(KEY_IN_TEAM_LIB, inTeamLib)
                }
            }
    }
}
