package com.zalvono.projectkailash.datasource

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zalvono.projectkailash.datasource.database.entity.FolderTable
import com.zalvono.projectkailash.datasource.network.AppScope
import com.zalvono.projectkailash.datasource.network.api.ApiBrowseFolder
import com.zalvono.projectkailash.datasource.selectionmode.SelectionModeDataSource
import com.zalvono.projectkailash.download.DownloadTaskManager
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper
import com.zalvono.projectkailash.util.sharing.NativeShareSheetUtil
import com.zalvono.projectkailash.util.sharing.ShareBottomSheetHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers

/**
 * The selections of the screens that can select images: one selection per [Mode], kept while the
 * app runs so a screen finds its selection again, and the state of the request made on a
 * selection (copy, move, ...).
 */
@Singleton
class SelectionModeManager @Inject constructor(
    private val context: Context,
    private val shareBottomSheetHelper: ShareBottomSheetHelper,
    private val nativeShareSheetUtil: NativeShareSheetUtil,
    private val downloadTaskManager: DownloadTaskManager,
    private val searchRepository: SearchRepository,
    private val userSettingsManager: UserSettingsManager,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val imageOwnerHelper: ImageOwnerHelper,
) {

    /**
     * The screens with a selection of their own. Intents carry a mode as its ordinal.
     */
    enum class Mode {
        TIMELINE,
        FOLDER,
        ALBUM,
        OUT_OF_SYNC_CHANGES,
    }

    /**
     * A screen that reacts to its selection.
     */
    interface Callback

    /**
     * A page of the main screen that follows the activity into and out of selection mode.
     */
    interface SelectablePage {
        fun onEnterSelectionMode()

        fun onLeaveSelectionMode()
    }

    private val dataSources = HashMap<Mode, SelectionModeDataSource>()

    /**
     * State of the request made on the current selection; observers set it back to idle once they
     * handled an end state.
     */
    val reqStatLiveData = MutableLiveData<RequestStatus>(RequestStatus.idle)

    fun provideDataSource(mode: Mode): SelectionModeDataSource = synchronized(dataSources) {
        dataSources.getOrPut(mode) { SelectionModeDataSource() }
    }

    fun isSelecting(mode: Mode): Boolean = provideDataSource(mode).isSelecting

    /**
     * Ends the mode's selection and forgets the selected items.
     */
    fun leaveSelectionMode(mode: Mode) {
        provideDataSource(mode).leaveSelectionMode()
    }

    /**
     * A destination the selection cannot go to: for a move, the folder that already holds every
     * selected station item.
     */
    fun isInvalidDestination(mode: Mode, destination: FolderTable, isMove: Boolean): Boolean {
        if (!isMove) return false
        val items = provideDataSource(mode).selectedItems.filter { it.hasRemote }
        return items.isNotEmpty() && items.all { ItemFolders.get(it.inTeamLib, it.itemId) == destination.id }
    }

    /**
     * Copies or moves the selected station items into [destination] in the background; the state
     * goes to reqStatLiveData, a finished request with the number of items handled.
     */
    fun copyMoveSelectedItems(mode: Mode, destination: FolderTable, isMove: Boolean) {
        val items = provideDataSource(mode).selectedItems.filter { it.hasRemote }
        val action = if (isMove) ApiBrowseFolder.FolderAction.MOVE else ApiBrowseFolder.FolderAction.COPY
        reqStatLiveData.postValue(RequestStatus.busy)
        AppScope.launch(Dispatchers.IO) {
            try {
                for ((inTeamLib, group) in items.groupBy { it.inTeamLib }) {
                    val itemIds = group.map { it.itemId }
                    searchRepository.connectionManager.copyMoveItems(itemIds, destination.id, action, inTeamLib)
                    if (isMove) {
                        itemIds.forEach { ItemFolders.put(inTeamLib, it, destination.id) }
                    }
                }
                firebaseAnalyticsHelper.logCopyMoveActionType(action)
                reqStatLiveData.postValue(RequestStatus.complete(items.size))
            } catch (e: Exception) {
                reqStatLiveData.postValue(RequestStatus.error(e))
            }
        }
    }
}
