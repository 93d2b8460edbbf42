/*
 * Keeps the user's chosen backup folders and a DCIM master switch that stays consistent with the
 * DCIM subfolder selections. `fullFolderSetList` holds two sets: index 0 holds the DCIM folders,
 * which may include the DCIM root, and index 1 holds the other folders. It starts empty, so
 * `resetData` or `setFullFolderSetList` must run before any getter or path change, or indexing
 * throws. `addPath` and `removePath` mutate `selectFolderSet` and `isDCIMSelected`, cascading
 * through `setAllDCIMSubFolder`. `saveData` writes both values to the `SyMediaWatcher` settings,
 * and `resetDataFromConfig` reads them back.
 */
package com.zalvono.projectkailash.photobackup.ui

import com.zalvono.projectkailash.datasource.device.LocalMappingManager
import com.zalvono.projectkailash.photobackup.BackupRuleHelper
import com.zalvono.projectkailash.util.Utils
import com.zalvono.symediawatcher.SyMediaWatcher
import com.zalvono.symediawatcher.common.MediaUtils
import com.zalvono.symediawatcher.core.WatcherSettings

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PBChooseSourceManager @Inject constructor(
    private val localMappingManager: LocalMappingManager,
    val backupRuleHelper: BackupRuleHelper
){

    enum class BackupRule {
        FROM_PHOTO, FROM_MOMENTS, RESUME, ALL, NOW;

        val isAll: Boolean
            get() = this == ALL

        val isResume: Boolean
            get() = this == RESUME

        companion object {
            /**
             * Any ordinal with no matching constant falls back to `NOW`; for example, 7 yields
             * `NOW`.
             */
            fun fromOrdinal(ordinal: Int): BackupRule = values().find { it.ordinal == ordinal } ?: NOW
        }
    }

    private var fullFolderSetList: List<Set<String>> = mutableListOf()

    var selectFolderSet = hashSetOf<String>()
    /**
     * True when the DCIM root is treated as fully checked; `isDCIMSemiChecked` derives the partial
     * state from it.
     */
    var isDCIMSelected: Boolean = false //總開關
    var addedSrcBackupRule: BackupRule = BackupRule.NOW

    fun getDcimFolderList(): List<String> {
        return toSortedFolderList(fullFolderSetList[0])
    }

    fun getNonDcimFolderList(): List<String> {
        return toSortedFolderList(fullFolderSetList[1])
    }

    /**
     * Semi-checked means at least one DCIM subfolder is selected while the master switch is off.
     */
    fun isDCIMSemiChecked() = with(fullFolderSetList[0].find { it != MediaUtils.getDCIMPath() && selectFolderSet.contains(it) }) {
        this != null && !this@PBChooseSourceManager.isDCIMSelected
    }

    /**
     * Reloads only the selection and the switch; `fullFolderSetList` is left untouched.
     */
    fun resetDataFromConfig() {
        selectFolderSet = SyMediaWatcher.getSettings().getUiSelectedFolderSet()
        isDCIMSelected = SyMediaWatcher.getSettings().isBackupCustomDCIMChecked
    }

    fun resetData(fullFolderSetList: List<Set<String>>, backupSourceMode: WatcherSettings.BackupSourceMode){
        this.fullFolderSetList = fullFolderSetList
        this.selectFolderSet = hashSetOf<String>()
        val existingSelectedFolders = SyMediaWatcher.getSettings().getUiSelectedFolderSet()
        // Every DCIM subfolder is checked when the mode is DCIM or all, or when the saved custom
        // DCIM flag is on.
        val shouldCheckAllDCIMSubFolder = backupSourceMode.isDCIM() || backupSourceMode.isAll() || SyMediaWatcher.getSettings().isBackupCustomDCIMChecked

        for (dcimFolder in fullFolderSetList[0]) {
            when {
                // Adding the root already cascades to every subfolder through
                // `setAllDCIMSubFolder`, so the loop can stop here.
                dcimFolder == MediaUtils.getDCIMPath() && shouldCheckAllDCIMSubFolder -> {
                    addPath(dcimFolder)
                    break
                }
                // Otherwise a subfolder is restored only if it was previously saved. Entries for
                // which `MediaUtils.isDCIMPath` is false are skipped.
                isDCIMSubfolder(dcimFolder) && (shouldCheckAllDCIMSubFolder || existingSelectedFolders.contains(dcimFolder)) -> {
                    addPath(dcimFolder)
                }
            }
        }

        // 只有 dcim 時, 不能處理非 dcim 資料夾
        if (!backupSourceMode.isDCIM()) {
            // In all-mode every non-DCIM folder is added; otherwise only saved ones are. Anything
            // else is dropped because `selectFolderSet` was cleared above.
            fullFolderSetList[1].forEach { nonDcimFolder ->
                // 不是 All, 也不是被選擇上的話要順便清掉
                if(backupSourceMode.isAll() || existingSelectedFolders.contains(nonDcimFolder)) {
                    addPath(nonDcimFolder)
                }
            }
        }
    }

    fun setFullFolderSetList(fullFolderSetList: List<Set<String>>){
        this.fullFolderSetList = fullFolderSetList

        // 清除已不存在的 path
        selectFolderSet.toHashSet().filter { !fullFolderSetList[0].contains(it) && !fullFolderSetList[1].contains(it) }.forEach {
            selectFolderSet.remove(it)
        }
    }

    fun saveData() {
        SyMediaWatcher.getSettings().setUiSelectedFolderSet(selectFolderSet)
        SyMediaWatcher.getSettings().setBackupCustomDCIMChecked(isDCIMSelected)
    }

    /**
     * Returning early on an existing path also ends the cascade: when the last subfolder completes
     * the set, the root is already present, so nothing re-triggers.
     */
    fun addPath(folderPath: String){
        if(!selectFolderSet.contains(folderPath)){
            selectFolderSet.add(folderPath)
            when {
                folderPath == MediaUtils.getDCIMPath() -> {
                    // 如果加的是dcim, 直接以加入dcim視為全勾
                    isDCIMSelected = true
                    setAllDCIMSubFolder(true)
                }
                // 打開(總開開)
                isDCIMSubfolder(folderPath) && isAllSubFolderChecked() -> {
                    isDCIMSelected = true
                    if (!selectFolderSet.contains(MediaUtils.getDCIMPath())) {
                        selectFolderSet.add(MediaUtils.getDCIMPath())
                    }
                }
            }
        }
    }

    /**
     * Removing the root sets the switch off before clearing subfolders, so those nested removals
     * skip the second branch.
     */
    fun removePath(folderPath: String){
        if(selectFolderSet.contains(folderPath)){
            selectFolderSet.remove(folderPath)
            when {
                folderPath == MediaUtils.getDCIMPath() -> {
                    isDCIMSelected = false
                    setAllDCIMSubFolder(false)
                }
                // 如果被取消的是dcim的子資料夾, 且"總開關為開", 主動把dcim也取消, 等於都沒勾上
                isDCIMSubfolder(folderPath) && isDCIMSelected -> {
                    isDCIMSelected = false
                    selectFolderSet.remove(MediaUtils.getDCIMPath())
                }
            }
        }
    }

    private fun setAllDCIMSubFolder(isChecked: Boolean){
        fullFolderSetList[0].forEach {
            if (it != MediaUtils.getDCIMPath()) {
                if (isChecked)
                    addPath(it)
                else
                    removePath(it)
            }
        }
    }

    /**
     * Returns true when the DCIM set contains only the root, because no subfolder is left to fail
     * the check.
     */
    private fun isAllSubFolderChecked(): Boolean{
        fullFolderSetList[0].forEach {
            if (it != MediaUtils.getDCIMPath() && !selectFolderSet.contains(it)) {
                return false
            }
        }
        return true
    }

    private fun isDCIMSubfolder(folderPath: String): Boolean{
        return MediaUtils.isDCIMPath(folderPath) && folderPath != MediaUtils.getDCIMPath()
    }

    /**
     * Sorts by the lowercased value of `Utils.getFolderName`, then by the lowercased full path as
     * a tie-break.
     */
    private fun toSortedFolderList(folderSet: Set<String>) =
        folderSet.toList()
            // 先依資料夾名稱排序, 再依完整路徑排序
            .sortedWith(compareBy({ Utils.getFolderName(it).lowercase() }, { it.lowercase() }))

    /**
     * True when `localMappingManager` reports a backed-up path among the paths in
     * `backupRuleHelper.getAddedPathSet()`.
     */
    fun hasPathAbleToResume(): Boolean{
        return localMappingManager.hasBackedUpPath(backupRuleHelper.getAddedPathSet().toList())
    }
}
