/*
 * Hosts a FolderAdapter in a grid where folder rows span the full width, and makes the
 * FolderViewModel the adapter's provider. The view model's current-folder stream keeps its
 * currentFolder and the Back callback in step. Each new content position brings a full list
 * refresh, a panel update and a scroll back to the recorded place. The layout manager is lent to
 * the view model while the view exists so it can record scroll positions, and is taken back in
 * onDestroyView.
 */
package com.zalvono.projectkailash.ui.folder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.databinding.FragmentFolderBinding
import com.zalvono.projectkailash.datasource.RequestStatus
import com.zalvono.projectkailash.ui.BaseFragment
import com.zalvono.projectkailash.ui.main.MainActivity
import com.zalvono.projectkailash.ui.publicshare.PublicShareActivity
import com.zalvono.projectkailash.util.SchedulerProvider
import com.zalvono.projectkailash.util.toVisibility
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The folder tab: browses the folders of the home space; Back goes up until the space root. The
 * "more" sheet opens the permission of the folder shown, when it can be shared.
 */
class FolderFragment : BaseFragment(), MainActivity.ICanScrollToTop {

    /**
     * It reads its lists from mViewModel once initProvider runs in onViewCreated.
     */
    @Inject
    lateinit var mAdapter: FolderAdapter

    private var binding: FragmentFolderBinding? = null
    private lateinit var mViewModel: FolderViewModel
    private var currentFolderDisposable: Disposable? = null

    /**
     * Starts disabled and is enabled only while the view model is below the space root, so at the
     * root Back goes on to the activity.
     */
    private val backToParentCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            mViewModel.backToParent()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentFolderBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        mViewModel = ViewModelProvider(this, viewModelFactory)[FolderViewModel::class.java]
        // Tied to the view lifecycle, so the callback is removed with the view and added again
        // when a new one is created.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backToParentCallback)

        val spanCount = resources.getInteger(R.integer.album_content_span_count)
        val layoutManager = GridLayoutManager(requireContext(), spanCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Folder rows take all spanCount columns; each image cell takes one.
                override fun getSpanSize(position: Int): Int = if (mAdapter.isFullSpan(position)) spanCount else 1
            }
        }
        mAdapter.initProvider(mViewModel)
        binding.folderRecyclerView.layoutManager = layoutManager
        binding.folderRecyclerView.adapter = mAdapter
        mViewModel.setCurrentLayoutManager(layoutManager)

        binding.refreshLayout.setOnRefreshListener { mViewModel.updateDB(true) }

        // On the main thread this updates currentFolder and decides again whether Back should go
        // up a folder.
        currentFolderDisposable = mViewModel.currentFolderObservable
            .observeOn(SchedulerProvider.ui())
            .subscribe {
                mViewModel.setCurrentFolder(it)
                backToParentCallback.isEnabled = mViewModel.canBackToParent()
            }
        mViewModel.contentPositionLiveData.observe(viewLifecycleOwner) { item ->
            mAdapter.notifyDataSetChanged()
            refreshPanels()
            // The recorded position is capped at the item count; for example, position 40 in a
            // 12-item list becomes 12.
            layoutManager.scrollToPositionWithOffset(item.positionRecord.position.coerceAtMost(mAdapter.itemCount), item.positionRecord.offset)
        }
        mViewModel.combinedLoadingPanelLiveData.observe(viewLifecycleOwner) { refreshPanels() }
        mViewModel.isBusyLiveData().observe(viewLifecycleOwner) { status ->
            this.binding?.refreshLayout?.isRefreshing = status.stat == RequestStatus.BUSY
        }

        // The view model outlives the view. Loading starts only until a first load or error has
        // finished; after that a recreated view reuses what is held.
        if (!mViewModel.isViewInited()) {
            mViewModel.startBrowsingHomeSpace()
        }
        refreshPanels()
    }

    /**
     * At most one of the loading panel, the empty view and the list is visible: loading until the
     * first load ends, the empty view when both lists are empty, otherwise the list. The chooser's
     * empty view stays hidden here.
     */
    private fun refreshPanels() {
        val binding = binding ?: return
        val inited = mViewModel.isViewInited()
        val isEmpty = mViewModel.folderContent.isEmpty()
        binding.loadingPanel.root.visibility = (!inited).toVisibility()
        binding.emptyView.root.visibility = (inited && isEmpty).toVisibility()
        binding.emptyViewPhotoChooser.root.visibility = View.GONE
        binding.folderRecyclerView.visibility = (inited && !isEmpty).toVisibility()
    }

    /** A tap on the open Photos tab, or on its selected folder segment, takes the list to the top. */
    override fun scrollToTop() {
        binding?.folderRecyclerView?.smoothScrollToPosition(0)
    }

    override fun onCreateBottomSheetOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_folder, menu)
    }

    override fun onPrepareBottomSheetOptionsMenu(menu: Menu) {
        // The menu can be prepared before onViewCreated has set mViewModel, so the lateinit is
        // checked first; the permission item shows only for a folder that can be shared.
        val folder = if (::mViewModel.isInitialized) mViewModel.currentFolder else null
        menu.findItem(R.id.action_folder_permission)?.isVisible = folder?.canBeShared == true
    }

    override fun onBottomSheetItemSelected(item: MenuItem) {
        if (item.itemId == R.id.action_folder_permission) {
            val folder = mViewModel.currentFolder ?: return
            startActivity(PublicShareActivity.getFolderShareIntent(requireContext(), folder))
        }
    }

    /**
     * The subscription is disposed and the layout manager released before the binding is dropped,
     * so the view model keeps no reference to a destroyed view.
     */
    override fun onDestroyView() {
        currentFolderDisposable?.dispose()
        mViewModel.setCurrentLayoutManager(null)
        binding = null
        super.onDestroyView()
    }
}
