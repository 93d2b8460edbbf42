/*
 * Redraws each throwbacks widget on an update broadcast and cleans up after deleted ones. onUpdate
 * reads each widget's setting, loads its item from the repo and frames the bitmap. It then hands
 * the image, caption, error and a tap intent to WidgetRemoteViewsHelper. onDeleted drops the
 * setting and the widget's folder.
 */
package com.zalvono.projectkailash.appwidget.throwbacks

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import com.zalvono.projectkailash.appwidget.common.WidgetRemoteViewsHelper
import com.zalvono.projectkailash.appwidget.common.utils.clipToShape
import com.zalvono.projectkailash.appwidget.common.utils.getPreviewWidgetSize
import com.zalvono.projectkailash.appwidget.throwbacks.datasource.ThrowbacksPreferenceManager
import com.zalvono.projectkailash.appwidget.throwbacks.datasource.repo.ThrowbacksWidgetRepo
import com.zalvono.projectkailash.ui.splash.SplashActivity
import com.zalvono.projectkailash.util.firebase.PeriodUserDataHelper
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The throwbacks widget: a photo taken on this day in an earlier year, in the widget's frame, with
 * how many years ago. A tap opens the photo through the splash screen.
 */
class ThrowbacksWidgetReceiver : AppWidgetProvider() {

    @Inject
    lateinit var throwbacksWidgetRepo: ThrowbacksWidgetRepo

    @Inject
    lateinit var preferenceManager: ThrowbacksPreferenceManager

    @Inject
    lateinit var periodUserDataHelper: PeriodUserDataHelper

    /**
     * Fields are injected before super dispatches to onUpdate or onDeleted, which use them.
     */
    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)
        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // goAsync keeps the broadcast alive after onUpdate returns, so the loading can run on the
        // shared scope. finish in finally releases it even when loading throws.
        val pendingResult = goAsync()
        scope.launch {
            try {
                // Ids are handled one after another. An exception stops the loop and leaves the
                // later ids of this broadcast as they were.
                appWidgetIds.forEach { appWidgetId ->
                    val setting = preferenceManager.getWidgetSetting(appWidgetId)
                    val item = throwbacksWidgetRepo.load(context, setting)
                    // Cropped to fill the frame at its preview size, for example 160 by 160 dp for
                    // a circle. It is null when there is no bitmap, which makes the helper show
                    // the error hint.
                    val framed = item.bitmap?.clipToShape(context, setting.frameShape, setting.getPreviewWidgetSize(), true)
                    val views = WidgetRemoteViewsHelper.build(
                        context,
                        appWidgetId,
                        framed,
                        item.text,
                        item.error,
                        SplashActivity.getThrowbackIntent(
                            context,
                            appWidgetId,
                            setting.space.inTeamLib,
                            item.imageItem,
                            item.error
                        )
                    )
                    appWidgetManager.updateAppWidget(appWidgetId, views)
                }
            } finally {
                pendingResult.finish()
            }
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        appWidgetIds.forEach {
            preferenceManager.remove(it)
            ThrowbacksWidgetRepo.cleanRespectivelyWidgetDir(context, it)
        }
    }

    companion object {
        /**
         * Shared by all receiver instances. SupervisorJob keeps one failed update from cancelling
         * the others on the scope.
         */
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
