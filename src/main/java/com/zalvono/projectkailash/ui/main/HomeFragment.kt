package com.zalvono.projectkailash.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.database.entity.FolderTable
import com.zalvono.projectkailash.ui.BaseFragment
import com.zalvono.projectkailash.ui.CapsuleSegmentHelper
import com.zalvono.projectkailash.ui.folder.FolderFragment
import com.zalvono.projectkailash.ui.folder.FolderViewModel
import com.zalvono.projectkailash.ui.operation.ImageOp
import com.zalvono.projectkailash.ui.timeline.TimelineFragment
import com.zalvono.projectkailash.util.DialogHelper
import com.zalvono.projectkailash.util.SchedulerProvider
import com.zalvono.projectkailash.widget.CapsuleContainerLayout
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The Photos tab. It shows the home space either as the timeline or as its folders
 * (PreferenceManager.homeListMode); the view-mode capsule of the main screen switches between the
 * two and between the timeline's zoom levels. Scroll, fast-scroll and selection calls of the main
 * screen are passed on to the page shown.
 */
class HomeFragment : BaseFragment(),
    CapsuleContainerLayout.CapsuleSegmentContract,
    MainActivity.ICanScrollToTop,
    MainActivity.ICanFastScroll,
    SelectionModeManager.SelectablePage {

    @Inject
    lateinit var prefManager: PreferenceManager

    @Inject
    lateinit var userSettingsManager: UserSettingsManager

    private var currentFolderDisposable: Disposable? = null

    /**
     * How the home space is listed; intValue is what the preferences keep.
     */
    enum class HomeListMode(val intValue: Int) {
        TIMELINE(0),
        FOLDER(1);

        val isFolder: Boolean
            get() = this == FOLDER

        companion object {
            /**
             * Unknown stored values fall back to TIMELINE.
             */
            fun fromInt(value: Int): HomeListMode = entries.firstOrNull { it.intValue == value } ?: TIMELINE
        }
    }

    private val capsule: CapsuleSegmentHelper?
        get() = (activity as? CapsuleContainerLayout.CapsuleSegmentHost)?.provideCapsule()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated fragment gets its page back from the child fragment manager.
        if (getCurrentFragment() == null) {
            showPage(prefManager.homeListMode)
        } else {
            observeCurrentFolder()
        }
        capsule?.bindContract(this)
        capsule?.updateViewMode()
    }

    override fun onDestroyView() {
        currentFolderDisposable?.dispose()
        currentFolderDisposable = null
        super.onDestroyView()
    }

    /**
     * The "more" sheet holds the folder page's and the timeline's items; they show while that page
     * does.
     */
    override fun onCreateBottomSheetOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_folder, menu)
        inflater.inflate(R.menu.fragment_timeline, menu)
    }

    override fun onPrepareBottomSheetOptionsMenu(menu: Menu) {
        menu.findItem(R.id.action_folder_permission)?.isVisible = false
        ImageOp.entries.forEach { menu.findItem(it.menuItemId)?.isVisible = false }
        (getCurrentFragment() as? BaseFragment)?.onPrepareBottomSheetOptionsMenu(menu)
    }

    override fun onBottomSheetItemSelected(item: MenuItem) {
        (getCurrentFragment() as? BaseFragment)?.onBottomSheetItemSelected(item)
    }

    fun getCurrentFragment(): Fragment? =
        if (isAdded) childFragmentManager.findFragmentById(R.id.home_container) else null

    /**
     * The list of the page shown: the first RecyclerView in its views.
     */
    fun getCurrentFragmentRecyclerView(): RecyclerView? =
        getCurrentFragment()?.view?.let { findRecyclerView(it) }

    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            view.children.forEach { child -> findRecyclerView(child)?.let { return it } }
        }
        return null
    }

    /**
     * Builds the page anew, e.g. after the space or the backup state changed.
     */
    fun refreshCurrentFragment() {
        if (!isAdded || view == null) return
        showPage(prefManager.homeListMode)
        capsule?.updateViewMode()
        if ((activity as? MainActivity)?.isInHomePage == true) {
            setToolbarTitle()
        }
    }

    /**
     * The timeline's per-item icons (upload, thumbnail generation) follow a changed setting.
     */
    fun refreshIconIndicator() {
        (getCurrentFragment() as? TimelineFragment)?.refreshIconIndicator()
    }

    /**
     * In the team space only managers see the timeline; other members browse its folders. The
     * page falls back to the folder view, and the user is told the first time.
     */
    fun determineTimelinePermission() {
        if (!noTimelinePermission() || prefManager.homeListMode.isFolder) return
        switchListMode(HomeListMode.FOLDER)
        capsule?.updateViewMode()
        if (!prefManager.hasShownSwitchToFolderViewDialog) {
            (activity as? AppCompatActivity)?.let {
                DialogHelper.showSwitchToFolderViewDialog(it, DIALOG_SWITCH_TO_FOLDER_VIEW)
                prefManager.hasShownSwitchToFolderViewDialog = true
            }
        }
    }

    /**
     * On the main toolbar: inside a subfolder the folder's name with a back arrow, otherwise the
     * tab title (and space switch) of the main screen.
     */
    fun setToolbarTitle() {
        val folderViewModel = currentFolderViewModel()
        applyToolbarTitle(folderViewModel, folderViewModel?.currentFolder)
    }

    private fun applyToolbarTitle(folderViewModel: FolderViewModel?, folder: FolderTable?) {
        val main = activity as? MainActivity ?: return
        if (folderViewModel != null && folder != null && folderViewModel.canBackToParent()) {
            main.toolbarTitleContainer.isVisible = false
            main.supportActionBar?.setDisplayShowTitleEnabled(true)
            main.toolbar.title = folder.folderName
            main.toolbar.setNavigationIcon(R.drawable.bt_back)
            main.toolbar.setNavigationOnClickListener { folderViewModel.backToParent() }
        } else {
            main.toolbarTitleContainer.isVisible = true
            main.supportActionBar?.setDisplayShowTitleEnabled(false)
            main.toolbar.title = ""
            main.toolbar.navigationIcon = null
        }
    }

    private fun showPage(mode: HomeListMode) {
        if (childFragmentManager.isStateSaved) return
        val page: Fragment = if (mode.isFolder) FolderFragment() else TimelineFragment()
        childFragmentManager.beginTransaction()
            .replace(R.id.home_container, page, mode.name)
            .commitNow()
        observeCurrentFolder()
    }

    private fun switchListMode(mode: HomeListMode) {
        // Each list has a selection of its own; the one of the list left ends.
        selectionModeManager.leaveSelectionMode(selectionMode(prefManager.homeListMode))
        prefManager.homeListMode = mode
        showPage(mode)
        if ((activity as? MainActivity)?.isInHomePage == true) {
            setToolbarTitle()
        }
    }

    private fun selectionMode(mode: HomeListMode): SelectionModeManager.Mode =
        if (mode.isFolder) SelectionModeManager.Mode.FOLDER else SelectionModeManager.Mode.TIMELINE

    /**
     * The folder page's view model: same owner and class as the page's own lookup, so the same
     * instance.
     */
    private fun currentFolderViewModel(): FolderViewModel? {
        val folderFragment = getCurrentFragment() as? FolderFragment ?: return null
        return ViewModelProvider(folderFragment, viewModelFactory)[FolderViewModel::class.java]
    }

    /**
     * Entering or leaving a folder changes the title and whether the capsule shows (only at the
     * root).
     */
    private fun observeCurrentFolder() {
        currentFolderDisposable?.dispose()
        val folderViewModel = currentFolderViewModel()
        currentFolderDisposable = folderViewModel?.currentFolderObservable
            ?.observeOn(SchedulerProvider.ui())
            ?.subscribe { folder ->
                if ((activity as? MainActivity)?.isInHomePage == true) {
                    applyToolbarTitle(folderViewModel, folder)
                }
                capsule?.updateViewMode()
            }
    }

    /* CapsuleSegmentContract */

    override fun scrollToTop() {
        (getCurrentFragment() as? MainActivity.ICanScrollToTop)?.scrollToTop()
    }

    override fun setViewMode(mode: CapsuleSegmentHelper.CapsuleMode) {
        val timelineMode = mode.toTimelineAdapterModeOrNull()
        val listMode = if (timelineMode == null) HomeListMode.FOLDER else HomeListMode.TIMELINE
        timelineMode?.let { prefManager.timelineViewMode = it }
        if (listMode != prefManager.homeListMode) {
            // A new timeline page starts in the stored zoom level.
            switchListMode(listMode)
        } else if (timelineMode != null) {
            (getCurrentFragment() as? TimelineFragment)?.setViewMode(timelineMode)
        }
    }

    override fun inTeamLib(): Boolean = prefManager.isHomeInTeamLib

    override fun noTimelinePermission(): Boolean =
        inTeamLib() && !userSettingsManager.teamSpacePermission.isManagement

    override fun isRoot(): Boolean = currentFolderViewModel()?.canBackToParent() != true

    /* Main screen calls */

    override fun setRecyclerViewBottomMargin(newBottomMargin: Int) {
        (getCurrentFragment() as? MainActivity.ICanFastScroll)?.setRecyclerViewBottomMargin(newBottomMargin)
    }

    override fun onEnterSelectionMode() {
        (getCurrentFragment() as? SelectionModeManager.SelectablePage)?.onEnterSelectionMode()
    }

    override fun onLeaveSelectionMode() {
        (getCurrentFragment() as? SelectionModeManager.SelectablePage)?.onLeaveSelectionMode()
    }

    companion object {
        private const val DIALOG_SWITCH_TO_FOLDER_VIEW = 3101
    }
}
