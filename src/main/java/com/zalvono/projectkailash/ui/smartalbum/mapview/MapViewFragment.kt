/*
 * Shows the places of one library as rows, each with a centre position and a photo count, plus
 * zoom buttons and the current zoom level. The view model loads the geotagged photos and regroups
 * them at each zoom; this fragment only renders the clusters, the busy flag and errors. A tap on a
 * row stores the place's title and photos in the shared MapViewContentHelper and then starts the
 * content screen. The intent built here carries the title and the library flag but not the photos.
 */
package com.zalvono.projectkailash.ui.smartalbum.mapview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.AlbumRepository.SmartAlbumType
import com.zalvono.projectkailash.ui.BaseFragment
import com.zalvono.projectkailash.ui.lightbox.parcelables.LightboxSmartAlbumItem
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumContentActivity
import com.zalvono.projectkailash.util.SnackbarHelper
import com.zalvono.projectkailash.util.map.Cluster
import com.zalvono.projectkailash.util.toVisibility
import java.util.Locale
import javax.inject.Inject

/**
 * Places as a list of positions with their photo counts; zoom changes how close photos must be
 * to share a place. A tap lists the photos of that place.
 */
class MapViewFragment : BaseFragment() {

    /**
     * Shared with the content screen; openCluster writes to it before starting that screen.
     */
    @Inject
    lateinit var mMapViewContentHelper: MapViewContentHelper

    private lateinit var mViewModel: MapViewViewModel
    /**
     * An inner class, so it can use the fragment's resources and openCluster. It is created with
     * the fragment and keeps its clusters for the fragment's whole life, not just the view's.
     */
    private val adapter = ClusterAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_screens_map_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.screens_list)
        val empty = view.findViewById<TextView>(R.id.screens_empty)
        val progress = view.findViewById<ProgressBar>(R.id.screens_progress)
        val zoomText = view.findViewById<TextView>(R.id.screens_map_zoom)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        empty.setText(R.string.str_map_no_places)

        mViewModel = ViewModelProvider(this, viewModelFactory)[MapViewViewModel::class.java]
        // The library flag comes from the arguments set by newInstance, and a missing flag reads
        // as false. init loads only on its first call or when the library changes.
        mViewModel.init(requireArguments().getBoolean(KEY_IN_TEAM_LIB))
        // Zoom changes go through the view model, which clamps the level to 1..16 and ignores a
        // press that would not change it.
        view.findViewById<Button>(R.id.screens_map_zoom_in).setOnClickListener { mViewModel.zoomIn() }
        view.findViewById<Button>(R.id.screens_map_zoom_out).setOnClickListener { mViewModel.zoomOut() }

        mViewModel.clustersLiveData.observe(viewLifecycleOwner) { clusters ->
            adapter.clusters = clusters
            // The empty text needs both an empty list and no running load; the busy observer
            // covers the other order of updates.
            empty.visibility = (clusters.isEmpty() && mViewModel.isBusyLiveData.value != true).toVisibility()
        }
        // Shows the level inside a formatted string, for example 6 at start.
        mViewModel.zoomLiveData.observe(viewLifecycleOwner) { zoomText.text = getString(R.string.str_map_zoom_level, it) }
        mViewModel.isBusyLiveData.observe(viewLifecycleOwner) { busy ->
            progress.visibility = busy.toVisibility()
            empty.visibility = (!busy && adapter.clusters.isEmpty()).toVisibility()
        }
        mViewModel.errorLiveData.observe(viewLifecycleOwner) { error -> error?.let { SnackbarHelper.showError(it) } }
    }

    /**
     * Order matters here: the helper must hold this place's content before the activity starts.
     */
    private fun openCluster(cluster: Cluster) {
        val title = formatPosition(cluster)
        mMapViewContentHelper.setContent(title, mViewModel.imagesOf(cluster))
        // The item carries the place type, -1 as album id and the formatted position as title,
        // plus this screen's library flag.
        val item = LightboxSmartAlbumItem(SmartAlbumType.PLACE.type, -1L, mViewModel.inTeamLib, title)
        startActivity(SmartAlbumContentActivity.getMapContentIntent(requireContext(), item))
    }

    /**
     * Uses four decimals and a US locale, so the separator is always a dot. For example, 35.68123
     * and 139.76712 become "35.6812, 139.7671".
     */
    private fun formatPosition(cluster: Cluster): String =
        String.format(Locale.US, "%.4f, %.4f", cluster.centerLatLng.latitude, cluster.centerLatLng.longitude)

    private inner class ClusterAdapter : RecyclerView.Adapter<ClusterViewHolder>() {
        // Every new list rebinds all rows.
        var clusters: List<Cluster> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = clusters.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClusterViewHolder =
            ClusterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_screens_text_row, parent, false))

        override fun onBindViewHolder(holder: ClusterViewHolder, position: Int) {
            val cluster = clusters[position]
            holder.title.text = formatPosition(cluster)
            // The count both picks the plural form and fills in the number, so 1 and 12 get
            // different wording.
            holder.subtitle.text = resources.getQuantityString(R.plurals.str_item_count, cluster.clusterCount, cluster.clusterCount)
            // Captures the cluster of this bind, so a recycled row opens the cluster it now shows.
            holder.itemView.setOnClickListener { openCluster(cluster) }
        }
    }

    private class ClusterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.screens_row_title)
        val subtitle: TextView = view.findViewById(R.id.screens_row_subtitle)
    }

    companion object {
        private const val KEY_IN_TEAM_LIB = "in_team_lib"

        /**
         * Builds the fragment with the library flag that onViewCreated reads.
         */
        fun newInstance(inTeamLib: Boolean): MapViewFragment = MapViewFragment().apply {
            arguments = Bundle().apply { putBoolean(KEY_IN_TEAM_LIB, inTeamLib) }
        }
    }
}
