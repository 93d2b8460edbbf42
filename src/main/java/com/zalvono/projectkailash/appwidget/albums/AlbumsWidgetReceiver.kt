/*
 * Renders albums widgets on update. For each widget id it reads the stored setting, loads an image
 * item from the repo on a background coroutine and pushes RemoteViews with image, title, error and
 * tap intent. The tap intent depends on the setting's source type and on whether the loaded item
 * carries a matching album or person. Deleting widgets removes their settings and image
 * directories. Injection happens in onReceive, before the framework dispatches to onUpdate or
 * onDeleted, so the lateinit fields are set by then.
 */
package com.zalvono.projectkailash.appwidget.albums

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import com.zalvono.projectkailash.appwidget.WidgetType
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumConfigurationActivity
import com.zalvono.projectkailash.appwidget.albums.datasource.AlbumsPreferenceManager
import com.zalvono.projectkailash.appwidget.albums.datasource.AlbumsWidgetSourceType
import com.zalvono.projectkailash.appwidget.albums.datasource.item.AlbumsWidgetImageItem
import com.zalvono.projectkailash.appwidget.albums.datasource.repo.AlbumsWidgetRepo
import com.zalvono.projectkailash.appwidget.common.WidgetRemoteViewsHelper
import com.zalvono.projectkailash.ui.lightbox.parcelables.LightboxAlbumItem
import com.zalvono.projectkailash.ui.lightbox.parcelables.LightboxSmartAlbumItem
import com.zalvono.projectkailash.ui.splash.SplashActivity
import com.zalvono.projectkailash.util.firebase.PeriodUserDataHelper
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The albums widget: an image of one album or person, changing every hour and on every tap. A tap
 * opens that album (through the splash screen); an unconfigured widget opens its configuration.
 */
class AlbumsWidgetReceiver : AppWidgetProvider() {

    @Inject
    lateinit var albumsWidgetRepo: AlbumsWidgetRepo

    @Inject
    lateinit var preferenceManager: AlbumsPreferenceManager

    @Inject
    lateinit var periodUserDataHelper: PeriodUserDataHelper

    override fun onReceive(context: Context, intent: Intent) {
        // Must come before super.onReceive, which dispatches to onUpdate and onDeleted, and both
        // read the injected fields.
        AndroidInjection.inject(this, context)
        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Keeps the broadcast alive after onUpdate returns, while the coroutine loads images off
        // the main thread.
        val pendingResult = goAsync()
        scope.launch {
            try {
                appWidgetIds.forEach { appWidgetId ->
                    val setting = preferenceManager.getWidgetSetting(appWidgetId)
                    // Runs on the IO dispatcher, so blocking loads do not stall the receiver's
                    // main thread.
                    val item = albumsWidgetRepo.load(context, setting)
                    // The title is the album's name, else the person's, else null.
                    val views = WidgetRemoteViewsHelper.build(
                        context,
                        appWidgetId,
                        item.immutableBitmap,
                        item.album?.name ?: item.person?.name,
                        item.error,
                        getClickIntent(context, appWidgetId, setting.categoryType, item)
                    )
                    appWidgetManager.updateAppWidget(appWidgetId, views)
                }
            } finally {
                // Sits in finally, so the broadcast is finished even when a load throws.
                pendingResult.finish()
            }
        }
    }

    /**
     * Drops the stored setting and the image directory of each removed widget id.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        appWidgetIds.forEach {
            preferenceManager.remove(it)
            AlbumsWidgetRepo.cleanRespectivelyWidgetDir(context, it)
        }
    }

    private fun getClickIntent(
        context: Context,
        appWidgetId: Int,
        sourceType: AlbumsWidgetSourceType,
        item: AlbumsWidgetImageItem,
    ): Intent {
        val album = item.album
        val person = item.person
        // Example: a PEOPLE setting whose item has no person falls to the else branch and opens
        // the configuration screen. So does an item whose source type and loaded object don't
        // match.
        return when {
            sourceType == AlbumsWidgetSourceType.NORMAL && album != null -> SplashActivity.getAlbumIntent(
                context,
                WidgetType.ALBUM,
                appWidgetId,
                LightboxAlbumItem(album.id, album.passphrase, album.name),
                item.imageItem,
                item.error
            )
            sourceType == AlbumsWidgetSourceType.PEOPLE && person != null -> SplashActivity.getSmartAlbumIntent(
                context,
                WidgetType.PEOPLE_ALBUM,
                appWidgetId,
                LightboxSmartAlbumItem(LightboxSmartAlbumItem.TYPE_PERSON, person.id, person.inTeamLib),
                item.imageItem,
                item.error
            )
            else -> AlbumConfigurationActivity.getIntent(context, appWidgetId)
        }
    }

    companion object {
        /**
         * Shared by all receiver instances, since a receiver object does not outlive one
         * broadcast. SupervisorJob keeps one failed update from cancelling others launched in the
         * same scope.
         */
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
