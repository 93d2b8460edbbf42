/*
 * Holds the editable state of a throwbacks widget's configuration screen. init reads the widget id
 * and stored setting. preparePreviewData and refreshPreviewData load a preview item on the IO
 * dispatcher into previewCache and report progress through isBusyLiveData. getPreviewImage renders
 * that item, or a colored placeholder, clipped to the chosen shape. saveSettings stores the
 * setting and promotes the preview directory. init must run first, since newSetting and filesDir
 * are lateinit.
 */
package com.zalvono.projectkailash.appwidget.throwbacks.configuration

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.SizeF
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.appwidget.common.utils.WidgetShape
import com.zalvono.projectkailash.appwidget.common.utils.clipToShape
import com.zalvono.projectkailash.appwidget.common.utils.getEmptyBitmap
import com.zalvono.projectkailash.appwidget.common.utils.getPreviewWidgetSize
import com.zalvono.projectkailash.appwidget.common.utils.writeTextToBitmap
import com.zalvono.projectkailash.appwidget.throwbacks.datasource.ThrowbacksPreferenceManager
import com.zalvono.projectkailash.appwidget.throwbacks.datasource.item.ThrowbacksSetting
import com.zalvono.projectkailash.appwidget.throwbacks.datasource.item.ThrowbacksWidgetImageItem
import com.zalvono.projectkailash.appwidget.throwbacks.datasource.item.WidgetSpace
import com.zalvono.projectkailash.appwidget.throwbacks.datasource.repo.ThrowbacksWidgetRepo
import com.zalvono.projectkailash.util.SystemWrapper
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

class ThrowbacksConfigurationViewModel @Inject constructor(
    val preferenceManager: ThrowbacksPreferenceManager
) : ViewModel() {
    @Inject
    lateinit var throwbacksWidgetRepo: ThrowbacksWidgetRepo

    var isSettingDirty: Boolean = false
    private var isDataSourceDirty: Boolean = false
    private lateinit var filesDir: File
    /**
     * A getter rather than a stored value, so it reads appWidgetId as set by init.
     */
    private val previewDirName get() = "widget_candidates/$appWidgetId/preview"
    private val previewDir by lazy { File(filesDir, previewDirName) }

    // Newest saved candidates directory (directories are named by timestamp)
    private val originalDir by lazy {
        // Names that are not numbers are skipped, and the result is null when the directory is
        // missing or has no numeric entries. Because the value is lazy, it is fixed at first
        // access.
        File(filesDir, "widget_candidates/$appWidgetId").listFiles()?.filter { file -> file.name.toLongOrNull() != null }?.maxByOrNull { file -> file.name }
    }
    private lateinit var newSetting: ThrowbacksSetting
    val isBusyLiveData = MutableLiveData(false)

    var appWidgetId: Int = AppWidgetManager.INVALID_APPWIDGET_ID
        private set
    var isFirstTimeCreate: Boolean = false
        private set
    val size: SizeF get() = getNewSetting().getPreviewWidgetSize()
    /**
     * Done is enabled for a new widget, or once isSettingDirty is set, which refreshPreviewData
     * does.
     */
    val canSetDoneEnable get() = isFirstTimeCreate || isSettingDirty

    private var previewCache: ThrowbacksWidgetImageItem? = null
    private var preparePreviewDataJob: Job? = null

    fun getNewSetting() = newSetting

    fun init(context: Context, bundle: Bundle) {
        // Only the first call loads the setting, so a repeat call keeps the user's edits. filesDir
        // is refreshed on every call.
        if (!::newSetting.isInitialized) {
            appWidgetId =
                bundle.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            newSetting = preferenceManager.getWidgetSetting(appWidgetId)
            // A widget counts as new when its stored setting equals the default for its id.
            isFirstTimeCreate = getNewSetting() == preferenceManager.getDefaultSetting(appWidgetId)
        }

        filesDir = context.filesDir
    }

    fun preparePreviewData(context: Context) {
        preparePreviewDataJob = viewModelScope.launch(Dispatchers.IO) {
            isBusyLiveData.postValue(true)
            previewCache =
                throwbacksWidgetRepo.load(context, getNewSetting(), shouldWrittenToBitmap = true)
            isBusyLiveData.postValue(false)
        }
    }

    fun refreshPreviewData(context: Context) {
        isSettingDirty = true
        // Cancels any earlier load so only the latest setting's preview is kept.
        preparePreviewDataJob?.cancel()
        preparePreviewDataJob = viewModelScope.launch(Dispatchers.IO) {
            // Clearing the cache first makes getPreviewImage show the placeholder while the
            // refresh runs.
            previewCache = null
            isBusyLiveData.postValue(true)
            previewCache = throwbacksWidgetRepo.load(
                context,
                getNewSetting(),
                shouldWrittenToBitmap = true,
                shouldRefreshFrame = true
            )
            // Marks the preview files as changed so saveSettings will promote them.
            isDataSourceDirty = true
            // Only the current, uncancelled job clears the busy flag, so a superseded load cannot
            // hide the progress of a newer one.
            if (coroutineContext.job == preparePreviewDataJob && !coroutineContext.job.isCancelled) {
                isBusyLiveData.postValue(false)
            }
        }
    }

    /**
     * Falls back to an empty LC9-colored bitmap when there is no cache, no bitmap, or when
     * clipping or writing text returns null.
     */
    fun getPreviewImage(context: Context): Bitmap? {
        val size = size
        return previewCache?.run {
            bitmap?.clipToShape(context, getNewSetting().frameShape, size, true, isMutableNeeded = true)
                ?.writeTextToBitmap(context, getNewSetting().frameShape, text ?: "")
        }
            ?: context.getEmptyBitmap(size, R.color.LC9)
                ?.clipToShape(context, getNewSetting().frameShape, size, isMutableNeeded = true)
    }

    fun setSpace(space: WidgetSpace) {
        newSetting = getNewSetting().copyWith(space = space)
    }

    fun setShape(shape: WidgetShape) {
        newSetting = getNewSetting().copyWith(shape = shape)
    }

    fun saveSettings() {
        preferenceManager.putWidgetSetting(newSetting)
        // Preview files are kept only for a new widget or after a refresh.
        if (previewDir.exists() && (isFirstTimeCreate || isDataSourceDirty)) {
            // The millisecond timestamp name passes the numeric filter that originalDir uses.
            val confirmDir = File(filesDir, "widget_candidates/$appWidgetId/${SystemWrapper.currentTimeMillis}")
            // Deleting before the rename means the lazy originalDir is resolved while it still
            // points to the older directory, not to confirmDir.
            originalDir?.deleteRecursively()
            previewDir.renameTo(confirmDir)
        }
    }
}
