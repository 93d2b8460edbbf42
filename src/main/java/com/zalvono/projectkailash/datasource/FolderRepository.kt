package com.zalvono.projectkailash.datasource

import android.content.Context
import android.util.Log
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper
import com.zalvono.projectkailash.datasource.database.entity.FolderTable
import com.zalvono.projectkailash.datasource.database.entity.ImageTable
import com.zalvono.projectkailash.datasource.network.AppScope
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.vo.FolderVo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Folders of the station's libraries, kept in FolderTable, and their content.
 */
@Singleton
class FolderRepository @Inject constructor(
    private val context: Context,
    private val connectionManager: ConnectionManager,
    private val objectBoxHelper: ObjectBoxHelper,
    private val preferenceManager: PreferenceManager,
    private val sortingManager: SortingManager,
) {

    /**
     * Per folder id, whether the folder is in the team library; learnt from the station's answers.
     */
    private val teamLibFolders = ConcurrentHashMap<Long, Boolean>()

    /**
     * Refreshes the stored folder from the station in the background.
     */
    fun updateFolderInfoDB(folderId: Long, inTeamLib: Boolean) {
        AppScope.launch(Dispatchers.IO) {
            try {
                store(connectionManager.getFolder(folderId, inTeamLib), inTeamLib)
            } catch (e: Exception) {
                Log.w(TAG, "folder $folderId not refreshed", e)
            }
        }
    }

    suspend fun getRootFolder(inTeamLib: Boolean): FolderTable = store(connectionManager.getFolder(null, inTeamLib), inTeamLib)

    /**
     * Creates a folder in [parent]; the new folder is returned.
     */
    suspend fun createFolder(parent: FolderTable, name: String): FolderTable {
        val inTeamLib = isInTeamLib(parent)
        return store(connectionManager.createFolder(parent.id, name, inTeamLib), inTeamLib)
    }

    /**
     * The subfolders of [folder]; a locked folder needs its password.
     */
    suspend fun listSubfolders(folder: FolderTable, password: String?): List<FolderTable> {
        val inTeamLib = isInTeamLib(folder)
        val subfolders = connectionManager.listFolder(folder.id, password, inTeamLib)
        return subfolders.map { store(it, inTeamLib) }
    }

    /**
     * All items directly in [folder], newest first.
     */
    suspend fun listFolderImages(folder: FolderTable, password: String?): List<ImageTable> {
        val inTeamLib = isInTeamLib(folder)
        val items = listAllItems { offset ->
            connectionManager.listItem(inTeamLib, offset, ITEM_PAGE_SIZE, folderId = folder.id, folderPassword = password)
        }
        items.forEach { ItemFolders.put(inTeamLib, it.id, folder.id) }
        return objectBoxHelper.toImageTables(items, inTeamLib)
    }

    private fun isInTeamLib(folder: FolderTable): Boolean = teamLibFolders[folder.id] ?: false

    private fun store(folder: FolderVo.Folder, inTeamLib: Boolean): FolderTable {
        val table = folder.toFolderTable()
        teamLibFolders[table.id] = inTeamLib
        objectBoxHelper.getFolderTableBox().put(table)
        return table
    }

    companion object {
        private const val TAG = "FolderRepository"
    }
}
