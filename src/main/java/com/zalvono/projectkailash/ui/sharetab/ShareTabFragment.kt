/*
 * Shows one RecyclerView that switches between the album grid and the photo-request list,
 * following the ViewModel's tab. When the activity is a ShareTabHelper.TabHost, its tab events
 * arrive through an Rx subscription held from onViewCreated to onDestroyView. Each event is turned
 * into a position and handed to the ViewModel, which saves it and reloads. The ViewModel's
 * LiveData then feed the adapters, the progress bar, the empty message and the error Snackbar;
 * onResume refreshes the current tab.
 */
package com.zalvono.projectkailash.ui.sharetab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.item.PhotoRequestItem
import com.zalvono.projectkailash.ui.BaseFragment
import com.zalvono.projectkailash.ui.album.AlbumAdapter
import com.zalvono.projectkailash.ui.photorequest.EditPhotoRequestActivity
import com.zalvono.projectkailash.ui.sharetab.ShareTabHelper.ShareTab
import com.zalvono.projectkailash.util.SnackbarHelper
import com.zalvono.projectkailash.util.toVisibility
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * The share tab of the main screen. Its host picks the sub-tab: shared albums (with the user, or
 * by the user) or photo requests, which can be created, edited and shared from here.
 */
class ShareTabFragment : BaseFragment(), PhotoRequestAdapter.Listener {

    @Inject
    lateinit var mAlbumAdapter: AlbumAdapter

    @Inject
    lateinit var mPRAdapter: PhotoRequestAdapter

    private lateinit var mViewModel: ShareTabViewModel
    private var tabDisposable: Disposable? = null
    private lateinit var list: RecyclerView
    private lateinit var empty: TextView
    private lateinit var createRequest: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_screens_share_tab, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        list = view.findViewById(R.id.screens_list)
        empty = view.findViewById(R.id.screens_empty)
        createRequest = view.findViewById(R.id.screens_create_request)
        val progress = view.findViewById<ProgressBar>(R.id.screens_progress)
        // Request row and share taps come back through the Listener methods below.
        mPRAdapter.listener = this
        createRequest.setOnClickListener {
            startActivity(EditPhotoRequestActivity.getCreateIntent(requireContext()))
        }

        // Scoped to the fragment, so the tab and the loaded lists survive view recreation.
        mViewModel = ViewModelProvider(this, viewModelFactory)[ShareTabViewModel::class.java]
        mViewModel.tabLiveData.observe(viewLifecycleOwner) { tab -> showTab(tab) }
        // Every list or busy change rechecks the empty message, which depends on both the shown
        // adapter's count and the busy flag.
        mViewModel.albumsLiveData.observe(viewLifecycleOwner) { albums ->
            mAlbumAdapter.setAlbumList(albums)
            updateEmptyView()
        }
        mViewModel.requestsLiveData.observe(viewLifecycleOwner) { requests ->
            mPRAdapter.setRequests(requests)
            updateEmptyView()
        }
        mViewModel.isBusyLiveData.observe(viewLifecycleOwner) { busy ->
            progress.visibility = busy.toVisibility()
            updateEmptyView()
        }
        // A null error is ignored.
        mViewModel.errorLiveData.observe(viewLifecycleOwner) { error -> error?.let { SnackbarHelper.showError(it) } }

        (activity as? ShareTabHelper.TabHost)?.let { host ->
            tabDisposable = host.subscribeOnTabSelected(Consumer { tab -> selectTab(host, tab) })
            (host.getSelectedTab(mViewModel.savedTabPosition) ?: host.getSelectedTab(0))?.let { selectTab(host, it) }
        }
    }

    /**
     * Reloads whenever the screen comes back, for example after EditPhotoRequestActivity closes,
     * so new or edited requests appear.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.refresh()
    }

    /**
     * Positions are scanned from 0 until getSelectedTab returns null, so the host's tabs must be
     * contiguous. With tabs OTHERS and REQUESTS, selecting REQUESTS saves 1, and a tab the host
     * does not list saves 0.
     */
    private fun selectTab(host: ShareTabHelper.TabHost, tab: ShareTab) {
        // The host lists its tabs by position; the first position holding this tab is saved.
        val position = generateSequence(0) { it + 1 }
            .takeWhile { host.getSelectedTab(it) != null }
            .firstOrNull { host.getSelectedTab(it) == tab } ?: 0
        mViewModel.selectTab(tab, position)
    }

    /**
     * A null tab takes the album branch with the shared-by-me empty text.
     */
    private fun showTab(tab: ShareTab?) {
        val isRequests = tab == ShareTab.REQUESTS
        createRequest.visibility = isRequests.toVisibility()
        if (isRequests) {
            list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = mPRAdapter
            empty.setText(R.string.str_photo_request_empty)
        } else {
            list.layoutManager = GridLayoutManager(requireContext(), resources.getInteger(R.integer.screens_cover_span_count))
            list.adapter = mAlbumAdapter
            empty.setText(if (tab == ShareTab.ME) R.string.str_share_tab_empty_with_me else R.string.str_share_tab_empty_by_me)
        }
        updateEmptyView()
    }

    /**
     * Shows the empty message only when there are no rows and no load is running, so it stays
     * hidden during a refresh. For example, zero requests while busy is true keeps it hidden until
     * busy turns false.
     */
    private fun updateEmptyView() {
        val count = list.adapter?.itemCount ?: 0
        empty.visibility = (count == 0 && mViewModel.isBusyLiveData.value != true).toVisibility()
    }

    override fun onRequestClick(request: PhotoRequestItem) {
        startActivity(EditPhotoRequestActivity.getEditIntent(requireContext(), request.id))
    }

    override fun onRequestShareClick(request: PhotoRequestItem) {
        mViewModel.shareRequestLink(requireContext(), childFragmentManager, request)
    }

    /**
     * Ends the subscription made in onViewCreated, so a recreated view does not add a second
     * subscriber.
     */
    override fun onDestroyView() {
        tabDisposable?.dispose()
        tabDisposable = null
        super.onDestroyView()
    }
}
