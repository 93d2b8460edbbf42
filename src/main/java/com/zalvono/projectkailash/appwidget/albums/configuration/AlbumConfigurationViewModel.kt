/*
 * init loads one widget's stored setting, choose edits it in memory, and saveSettings persists it.
 * init must run before the other two, because both read setting.
 */
package com.zalvono.projectkailash.appwidget.albums.configuration

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.lifecycle.ViewModel
import com.zalvono.projectkailash.appwidget.albums.datasource.AlbumsPreferenceManager
import com.zalvono.projectkailash.appwidget.albums.datasource.AlbumsWidgetSourceType
import com.zalvono.projectkailash.appwidget.albums.datasource.item.AlbumsSetting
import com.zalvono.projectkailash.appwidget.albums.datasource.repo.AlbumsWidgetRepo
import javax.inject.Inject

/**
 * The source chosen for one albums widget. Saving replaces the stored setting and drops the
 * widget's image pack, so the next update loads from the new source.
 */
class AlbumConfigurationViewModel @Inject constructor(
    private val preferenceManager: AlbumsPreferenceManager
) : ViewModel() {

    @Inject
    lateinit var albumsWidgetRepo: AlbumsWidgetRepo

    var appWidgetId: Int = AppWidgetManager.INVALID_APPWIDGET_ID
        private set

    lateinit var setting: AlbumsSetting
        private set

    fun init(appWidgetId: Int) {
        // Running init again for the same widget, as after rotation, keeps an unsaved choice.
        if (::setting.isInitialized && this.appWidgetId == appWidgetId) return
        this.appWidgetId = appWidgetId
        setting = preferenceManager.getWidgetSetting(appWidgetId)
    }

    fun choose(categoryType: AlbumsWidgetSourceType, categoryId: Long) {
        // Only the source and clickOffset change; every other field of the setting carries over in
        // the copy.
        setting = setting.copy(categoryType = categoryType, categoryId = categoryId, clickOffset = 0)
    }

    fun saveSettings(context: Context) {
        // Read before the put, so it still holds the previous source to compare against.
        val old = preferenceManager.getWidgetSetting(appWidgetId)
        preferenceManager.putWidgetSetting(setting)
        // Example: album 5 saved again as album 5 keeps the image pack, while album 5 changed to
        // person 5 differs by type and clears it.
        if (old.categoryType != setting.categoryType || old.categoryId != setting.categoryId) {
            AlbumsWidgetRepo.cleanRespectivelyWidgetDir(context, appWidgetId)
        }
    }
}
