package com.zalvono.projectkailash.ui.folder

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.zalvono.projectkailash.datasource.FolderRepository
import com.zalvono.projectkailash.datasource.ImageRepository
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.RequestStatus
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.datasource.SortingManager
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.database.entity.FolderTable
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.ui.lightbox.LightboxViewPositionHelper
import com.zalvono.projectkailash.util.LoadingPanelHelper
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Folder browsing of one space, for the folder tab and the destination chooser. Keeps the path
 * from the space root to the current folder, so going up restores the scroll position the parent
 * was left at. A folder that needs a password is reported through isNeedPasswordObservable and
 * listed again with the password the user enters.
 */
class FolderViewModel @Inject constructor(
    private val imageRepository: ImageRepository,
    private val folderRepository: FolderRepository,
    private val preferenceManager: PreferenceManager,
    private val sortingManager: SortingManager,
    private val lightboxViewPositionHelper: LightboxViewPositionHelper,
    private val selectionModeManager: SelectionModeManager,
    private val folderLoadingPanelHelper: LoadingPanelHelper,
    private val imageLoadingPanelHelper: LoadingPanelHelper,
    private val userSettingsManager: UserSettingsManager,
) : ViewModel(), FolderChooserAdapter.FolderChooserProvider, FolderAdapter.FolderProvider {

    enum class FolderMode {
        BROWSE,
        MOVE,
        COPY,
        BACKUP_TO,
        PHOTO_REQUEST,
        SHARE_EXT;

        companion object {
            fun fromOrdinal(ordinal: Int): FolderMode = entries.getOrNull(ordinal) ?: BROWSE
        }
    }

    /**
     * Where a folder's list was left: first visible row, its pixel offset, and the screen
     * orientation at the time (the offset only fits that orientation).
     */
    data class PositionRecord(val position: Int, val offset: Int, val orientation: Int)

    data class FolderContentPositionItem(val positionRecord: PositionRecord)

    data class FolderContent(
        val subfolderList: List<FolderTable> = emptyList(),
        val imageList: List<TimelineImage> = emptyList(),
    ) {
        fun isEmpty(): Boolean = subfolderList.isEmpty() && imageList.isEmpty()

        fun isNotEmpty(): Boolean = !isEmpty()
    }

    private var mode = FolderMode.BROWSE
    private var selectionModeKey = SelectionModeManager.Mode.FOLDER
    private var chooserInTeamLib = false

    var inChooseSourcePage = false

    /** Root first, current folder last. */
    private val folderStack = ArrayList<FolderTable>()
    private val positionRecords = HashMap<Long, PositionRecord>()
    private val passwords = HashMap<Long, String>()
    private var layoutManager: GridLayoutManager? = null
    private var viewInited = false
    private var loadJob: Job? = null

    private val currentFolderSubject = BehaviorSubject.create<FolderTable>()
    private val needPasswordSubject = PublishSubject.create<Throwable>()
    private val busyLiveData = MutableLiveData<RequestStatus>()
    private val _contentPositionLiveData = MutableLiveData<FolderContentPositionItem>()
    private val _combinedLoadingPanelLiveData = MutableLiveData<Boolean>()

    private var loadedContent = FolderContent()

    override val folderContent: FolderContent
        get() = loadedContent

    val currentFolderObservable: Observable<FolderTable>
        get() = currentFolderSubject

    val contentPositionLiveData: LiveData<FolderContentPositionItem>
        get() = _contentPositionLiveData

    /**
     * True while the content of the current folder is being loaded for the first time.
     */
    val combinedLoadingPanelLiveData: LiveData<Boolean>
        get() = _combinedLoadingPanelLiveData

    var currentFolder: FolderTable? = null
        private set

    val inTeamLib: Boolean
        get() = chooserInTeamLib

    val teamSpacePermission: UserSettingsManager.TeamSpacePermission
        get() = userSettingsManager.teamSpacePermission

    fun isBusyLiveData(): LiveData<RequestStatus> = busyLiveData

    fun isNeedPasswordObservable(): Observable<Throwable> = needPasswordSubject

    fun isCopy() = mode == FolderMode.COPY
    fun isMove() = mode == FolderMode.MOVE
    fun isBackupTo() = mode == FolderMode.BACKUP_TO
    fun isPhotoRequest() = mode == FolderMode.PHOTO_REQUEST
    fun isShareExt() = mode == FolderMode.SHARE_EXT

    fun isSupportPersonalLib(): Boolean = userSettingsManager.enableHomeService

    fun isChooserInTeamLib(): Boolean = chooserInTeamLib

    fun setChooserInTeamLib(inTeamLib: Boolean) {
        if (chooserInTeamLib != inTeamLib) {
            folderStack.clear()
            positionRecords.clear()
            currentFolder = null
        }
        chooserInTeamLib = inTeamLib
    }

    fun isViewInited(): Boolean = viewInited

    /**
     * Reads the chooser mode and its arguments. A move starts in the space the items come from,
     * a backup in the space it targets; otherwise the home space.
     */
    fun initFolderChooserValues(intent: Intent) {
        mode = FolderMode.fromOrdinal(intent.getIntExtra("mode", FolderMode.BROWSE.ordinal))
        selectionModeKey = SelectionModeManager.Mode.entries
            .getOrNull(intent.getIntExtra("selection_mode_key", SelectionModeManager.Mode.FOLDER.ordinal))
            ?: SelectionModeManager.Mode.FOLDER
        if (currentFolder == null && folderStack.isEmpty()) {
            chooserInTeamLib = when {
                intent.hasExtra("move_from_team") -> intent.getBooleanExtra("move_from_team", false)
                intent.hasExtra("to_team_lib") -> intent.getBooleanExtra("to_team_lib", false)
                !isSupportPersonalLib() -> true
                else -> preferenceManager.isHomeInTeamLib
            }
        }
    }

    /**
     * The folder tab shows the home space, or the team space when there is no personal one.
     */
    fun startBrowsingHomeSpace() {
        setChooserInTeamLib(!isSupportPersonalLib() || preferenceManager.isHomeInTeamLib)
        forceRefreshFolderBrowsing()
    }

    /**
     * The source page lists the spaces; it is offered when the user may pick either one.
     */
    fun isDisplayChooseSourcePage(): Boolean =
        mode != FolderMode.BROWSE && isSupportPersonalLib() && teamSpacePermission.isDisplayed &&
            userSettingsManager.isSpaceAvailable(true) && userSettingsManager.isSpaceAvailable(false)

    fun setCurrentFolder(folder: FolderTable?) {
        currentFolder = folder
    }

    fun setCurrentLayoutManager(manager: GridLayoutManager?) {
        layoutManager = manager
    }

    fun canBackToParent(): Boolean = folderStack.size > 1

    /**
     * Goes up one folder; false at the root of the space.
     */
    fun backToParent(): Boolean {
        if (!canBackToParent()) return false
        folderStack.removeAt(folderStack.lastIndex)
        showFolder(folderStack.last(), positionRecords.remove(folderStack.last().id))
        return true
    }

    override fun enterFolder(folder: FolderTable) {
        currentFolder?.let { positionRecords[it.id] = recordPosition() }
        folderStack.add(folder)
        showFolder(folder, null)
    }

    /** The lightbox opened from the folder pages through the folder's images. */
    override fun prepareLightbox() {
        lightboxViewPositionHelper.setSource(folderContent.imageList, null)
    }

    /**
     * Starts over at the root of the chosen space.
     */
    fun forceRefreshFolderBrowsing() {
        viewInited = false
        _combinedLoadingPanelLiveData.value = true
        folderStack.clear()
        positionRecords.clear()
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                val root = folderRepository.getRootFolder(chooserInTeamLib)
                withContext(Dispatchers.Main) { folderStack.add(root) }
                loadContent(root, null)
            } catch (t: Throwable) {
                if (t is CancellationException) throw t
                onLoadError(t)
            }
        }
    }

    /**
     * Lists the current folder again; force also refreshes the folder's stored info (its sharing
     * state and permissions).
     */
    fun updateDB(force: Boolean) {
        val folder = folderStack.lastOrNull() ?: return forceRefreshFolderBrowsing()
        busyLiveData.value = RequestStatus.busy
        val position = recordPosition()
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                if (force) folderRepository.updateFolderInfoDB(folder.id, chooserInTeamLib)
                loadContent(folder, position)
            } catch (t: Throwable) {
                if (t is CancellationException) throw t
                onLoadError(t)
            }
        }
    }

    fun tryFolderPassword(password: String) {
        val folder = folderStack.lastOrNull() ?: return
        passwords[folder.id] = password
        showFolder(folder, null)
    }

    /**
     * "name", or "name (n)" with the smallest n not taken by a subfolder of the current folder.
     */
    fun generateDefaultFolderName(baseName: String): String {
        val taken = folderContent.subfolderList.map { it.folderName }.toSet()
        if (baseName !in taken) return baseName
        var index = 1
        while ("$baseName ($index)" in taken) index++
        return "$baseName ($index)"
    }

    /**
     * Creates the folder in the current one and opens it.
     */
    fun createFolder(name: String) {
        val parent = folderStack.lastOrNull() ?: return
        busyLiveData.value = RequestStatus.busy
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val created = folderRepository.createFolder(parent, name)
                busyLiveData.postValue(RequestStatus.complete())
                launch(Dispatchers.Main) { enterFolder(created) }
            } catch (t: Throwable) {
                busyLiveData.postValue(RequestStatus.error(t))
            }
        }
    }

    /**
     * A destination is refused when it is one of the selected folders, lies inside one, or (for a
     * move) already holds the items.
     */
    fun checkConflict(): Boolean {
        if (!isCopy() && !isMove()) return false
        val destination = currentFolder ?: return false
        return selectionModeManager.isInvalidDestination(selectionModeKey, destination, isMove())
    }

    /**
     * The selection manager runs the copy or move and reports on reqStatLiveData.
     */
    fun copyMoveItems(destination: FolderTable) {
        selectionModeManager.copyMoveSelectedItems(selectionModeKey, destination, isMove())
    }

    private fun showFolder(folder: FolderTable, restorePosition: PositionRecord?) {
        currentFolderSubject.onNext(folder)
        currentFolder = folder
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                loadContent(folder, restorePosition)
            } catch (t: Throwable) {
                if (t is CancellationException) throw t
                onLoadError(t)
            }
        }
    }

    private suspend fun loadContent(folder: FolderTable, restorePosition: PositionRecord?) {
        val password = passwords[folder.id]
        val subfolders = folderRepository.listSubfolders(folder, password)
        // The chooser only moves between folders; the folder tab also shows the folder's images.
        val images = if (mode == FolderMode.BROWSE) {
            folderRepository.listFolderImages(folder, password).map { TimelineImage.fromImageTable(it) }
        } else {
            emptyList()
        }
        // On the main thread, so the list the adapter reads changes with its notice.
        withContext(Dispatchers.Main) {
            loadedContent = FolderContent(subfolders, images)
            currentFolderSubject.onNext(folder)
            viewInited = true
            _combinedLoadingPanelLiveData.value = false
            busyLiveData.value = RequestStatus.complete()
            _contentPositionLiveData.value = FolderContentPositionItem(restorePosition ?: PositionRecord(0, 0, 0))
        }
    }

    private fun onLoadError(t: Throwable) {
        viewInited = true
        _combinedLoadingPanelLiveData.postValue(false)
        busyLiveData.postValue(RequestStatus.error(t))
        needPasswordSubject.onNext(t)
    }

    private fun recordPosition(): PositionRecord {
        val manager = layoutManager ?: return PositionRecord(0, 0, 0)
        val position = manager.findFirstVisibleItemPosition().coerceAtLeast(0)
        val firstView = manager.findViewByPosition(position)
        return PositionRecord(
            position,
            firstView?.top ?: 0,
            firstView?.resources?.configuration?.orientation ?: 0
        )
    }

    override fun onCleared() {
        layoutManager = null
        super.onCleared()
    }
}
