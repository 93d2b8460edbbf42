/*
 * Backs the screen for choosing backup sources. It builds a flat list of DCIM and non-DCIM rows
 * from `PBChooseSourceManager`, forwards check changes to it, and publishes results: the list and
 * the submit state go through `LiveData`, and rows to redraw go through
 * `refreshAdapterPositionSubject`. `init` must run before `isDirty`, because it snapshots the
 * selection and the source mode that `isDirty` compares against.
 */
package com.zalvono.projectkailash.photobackup.ui

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalvono.projectkailash.photobackup.BackupRuleHelper
import com.zalvono.symediawatcher.SyMediaWatcher
import com.zalvono.symediawatcher.common.MediaSourceItem
import com.zalvono.symediawatcher.common.MediaUtils
import com.zalvono.symediawatcher.core.WatcherSettings

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PBChooseSourceViewModel @Inject constructor(
    val backupSourceManager: PBChooseSourceManager
) : ViewModel(), PBChooseSourceAdapter.ChooseSourceProvider {

    val sourceItemListLiveData = MutableLiveData<List<MediaSourceItem>>()

    val refreshAdapterPositionSubject = PublishSubject.create<Int>()

    val isEnableSubmitLiveData = MutableLiveData<Boolean>()

    var isKeptSelection = false
    private var isExpandDCIMFolder = false
    var isEnableSubmit: Boolean = false       // 是否可以按下提交按鈕
    var needAskAddSrcRule: Boolean = false

    private var selectedFolderSetSnapshot: HashSet<String> = hashSetOf()
    private var originalSourceMode: WatcherSettings.BackupSourceMode = WatcherSettings.BackupSourceMode.DCIM

    /**
     * Each flag is read from the bundle only while it is still false, so a true value set earlier,
     * for example by `setFolderChecked`, survives a later `init`.
     */
    fun init(bundle: Bundle?) {
        if (!this.isKeptSelection) {
            isKeptSelection = bundle?.getBoolean("is_kept_selection", false) ?: false
        }

        if (!this.needAskAddSrcRule) {
            needAskAddSrcRule = bundle?.getBoolean("need_ask_add_src_policy", false) ?: false
        }

        // Taken as a copy, so later changes the manager makes to its set do not alter the
        // snapshot.
        selectedFolderSetSnapshot = backupSourceManager.selectFolderSet.toHashSet()
        originalSourceMode = SyMediaWatcher.getSettings().backupSourceMode
    }

    /**
     * Dirty when the selection changed or when the starting mode was not custom, so a non-custom
     * start counts as dirty even with no edits.
     */
    fun isDirty(): Boolean {
        return selectedFolderSetSnapshot != backupSourceManager.selectFolderSet ||
               originalSourceMode != WatcherSettings.BackupSourceMode.CUSTOM
    }

    fun listData(context: Context) {

        // The list is built on the IO dispatcher, hence `postValue` rather than `setValue`.
        viewModelScope.launch(Dispatchers.IO) {
            sourceItemListLiveData.postValue(getDisplayList())
            isEnableSubmitLiveData.postValue(backupSourceManager.selectFolderSet.isNotEmpty())
        }
    }

    internal fun getDisplayList(): List<MediaSourceItem> {
        val displayList: MutableList<MediaSourceItem> = mutableListOf()
        // The DCIM root row is always first, which the position-0 refresh in `setFolderChecked`
        // relies on.
        displayList.add(MediaSourceItem.getDCIMInstance())

        if (isExpandDCIMFolder) {
            backupSourceManager.getDcimFolderList().forEach {
                if (it != MediaUtils.getDCIMPath()) {
                    displayList.add(MediaSourceItem.getDCIMSubFolderInstance(it))
                }
            }
        }

        backupSourceManager.getNonDcimFolderList().forEach {
            displayList.add(MediaSourceItem.getNonDCIMInstance(it))
        }

        // Flags adjacent rows of the same type and folder name to show full paths. For example,
        // two non-DCIM "Camera" folders sort next to each other by name, so both get flagged. Only
        // neighbouring rows are compared.
        for(i in 1 until displayList.size) {
            if (displayList[i].type == displayList[i-1].type && displayList[i].folderName == displayList[i-1].folderName) {
                displayList[i].isShowFullPath = true
                displayList[i-1].isShowFullPath = true
            }
        }

        return displayList
    }

    /**
     * Returns the last value delivered to observers; a pending `postValue` is not yet reflected.
     */
    override fun getSourceList(): List<MediaSourceItem> = sourceItemListLiveData.value ?: mutableListOf()

    override fun toggleDCIMExpand() {
        isExpandDCIMFolder = !isExpandDCIMFolder
        // Builds the list on the calling thread and posts it.
        sourceItemListLiveData.postValue(this.getDisplayList())
    }

    override fun isExpanded(): Boolean = isExpandDCIMFolder

    override fun setFolderChecked(item: MediaSourceItem, isChecked: Boolean) {
        // Marks that the user has edited the selection, which protects this flag from being reset
        // by a later `init`.
        isKeptSelection = true
        if (isChecked) {
            backupSourceManager.addPath(item.folderPath)
        } else {
            backupSourceManager.removePath(item.folderPath)
        }

        when {
            // Toggling the root changes every DCIM row, so each is refreshed; a subfolder change
            // can flip the root's state, so row 0 is redrawn.
            item.isDCIM -> notifyAllDCIMFolderChange()
            item.isDCIMSubFolder -> refreshAdapterPositionSubject.onNext(0)
        }

        // 選中任意資料夾按鈕亮, 取消全部時按鈕暗
        isEnableSubmitLiveData.postValue(backupSourceManager.selectFolderSet.isNotEmpty())
    }


    fun getNextStep(): BackupRuleHelper.OpAfterChange {
        // Evaluates the selection as custom mode, whatever the current saved mode is.
        return backupSourceManager.backupRuleHelper.getOpAfterChange(
            WatcherSettings.BackupSourceMode.CUSTOM, backupSourceManager.selectFolderSet)
    }

    private fun notifyAllDCIMFolderChange(){
        // Indexes come from the current list, matching the adapter positions.
        getSourceList().forEachIndexed { index, mediaSourceItem ->
            if (mediaSourceItem.isDCIMSubFolder || mediaSourceItem.isDCIM)
                refreshAdapterPositionSubject.onNext(index)
        }

    }
}
