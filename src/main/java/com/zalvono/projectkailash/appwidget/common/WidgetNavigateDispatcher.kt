/*
 * Moves a widget tap through a chain of activities, one step per activity. Each activity reads the
 * widget extras from its own intent: widget type, error code, widget id, and album or tapped-image
 * parcelables. From these it builds the intent for the next screen, for example splash to main,
 * main to album content, and album content to lightbox. `tryWidgetNavigate` either stops the chain
 * with an error dialog or starts the next activity, passing the error forward. The splash step
 * instead hands its intent back through `getWidgetNavigateIntent`, after saving a click offset for
 * the widget and refreshing widgets.
 */
package com.zalvono.projectkailash.appwidget.common

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvono.projectkailash.appwidget.WidgetType
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.ui.album.AlbumContentActivity
import com.zalvono.projectkailash.ui.lightbox.LightboxActivity
import com.zalvono.projectkailash.ui.lightbox.parcelables.LightboxAlbumItem
import com.zalvono.projectkailash.ui.lightbox.parcelables.LightboxSmartAlbumItem
import com.zalvono.projectkailash.ui.login.LoginActivity
import com.zalvono.projectkailash.ui.main.MainActivity
import com.zalvono.projectkailash.ui.smartalbum.PersonActivity
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumContentActivity
import com.zalvono.projectkailash.ui.splash.SplashActivity
import com.zalvono.projectkailash.util.DialogHelper
import com.zalvono.projectkailash.util.updateWidgets
import com.zalvono.sylibx.syserviceutil.common.SdkChecker

object WidgetNavigateDispatcher {
    /**
     * These extra keys are shared between the intents that widgets send and the reads made in this
     * object.
     */
    const val KEY_CURRENT_ITEM = "current_item"
    const val KEY_APP_WIDGET_ID = "app_widget_id"
    const val KEY_WIDGET_TYPE = "widget_type"
    const val KEY_IN_TEAM_LIB = "in_team_lib"

    fun AppCompatActivity.tryWidgetNavigate() {
        // Only the action is cleared. The extras stay on the intent, so the reads below still find
        // the widget type, error and items.
        intent.action = null

        val widgetError = getWidgetError(this)
        // A dialog appears only when an error exists and the current screen is chosen to report
        // it. Otherwise navigation continues with the error, so a later screen can decide again.
        // For example, in `MainActivity` with `NO_CONNECTION` and an `ALBUM` widget, no dialog is
        // shown, `AlbumContentActivity` is started with the error, and there `NO_CONNECTION` does
        // show the dialog.
        if (widgetError != null && determineShowErrorDialog(widgetError, this, getWidgetType(this))) {
            DialogHelper.showWidgetErrorDialog(this, widgetError)
        } else {
            doNavigate(this, widgetError)
        }
    }

    /**
     * Chooses which screen in the chain reports each error. `LoginActivity` and activities not
     * listed never show a dialog.
     */
    private fun determineShowErrorDialog(
        widgetError: WidgetError,
        currentActivity: AppCompatActivity,
        widgetType: WidgetType? = null,
    ): Boolean {
        return when (currentActivity) {
            is LoginActivity -> {
                false
            }

            is MainActivity -> {
                when (widgetError) {
                    WidgetError.INVALID_SPACE, WidgetError.INVALID_ALBUM, WidgetError.UNKNOWN, WidgetError.CERTIFICATE_UNTRUSTED -> {
                        true
                    }

                    WidgetError.INVALID_PEOPLE -> {
                        // The dialog is shown unless people are usable in some space: the team
                        // space has people enabled with a management permission, or the personal
                        // space has people enabled and the home service is enabled. For example,
                        // team people enabled without management and personal people disabled
                        // gives true.
                        !((currentActivity.userSettingsManager.teamSpaceEnablePerson &&
                            currentActivity.userSettingsManager.teamSpacePermission.isManagement) ||
                            (currentActivity.userSettingsManager.personalSpaceEnablePerson && currentActivity.userSettingsManager.enableHomeService))
                    }

                    WidgetError.NO_CONNECTION, WidgetError.PKG_NOT_FOUND, WidgetError.FAIL_TO_CONNECT_NAS -> {
                        // For throwbacks, the next step from main is the timeline lightbox, so
                        // connection errors are reported here. For album widgets they are left to
                        // `AlbumContentActivity` or `SmartAlbumContentActivity`.
                        widgetType == WidgetType.THROWBACKS
                    }

                    else -> false
                }
            }

            is AlbumContentActivity -> {
                widgetError == WidgetError.NO_CONNECTION || widgetError == WidgetError.PKG_NOT_FOUND || widgetError == WidgetError.FAIL_TO_CONNECT_NAS
            }

            is PersonActivity -> {
                widgetError == WidgetError.INVALID_PEOPLE
            }

            is SmartAlbumContentActivity -> {
                widgetError == WidgetError.NO_CONNECTION || widgetError == WidgetError.PKG_NOT_FOUND || widgetError == WidgetError.FAIL_TO_CONNECT_NAS
            }

            else -> false
        }
    }

    private fun doNavigate(activity: AppCompatActivity, widgetError: WidgetError?) {
        // A null intent ends the chain silently and leaves the current screen as it is.
        val intent = getNavigateIntent(activity, widgetError) ?: return
        activity.startActivity(intent)
    }

    @Suppress("DEPRECATION")
    private fun getNavigateIntent(currentActivity: AppCompatActivity, widgetError: WidgetError?): Intent? {
        return when (currentActivity) {
            is SplashActivity -> {
                // The tapped image is stored for the lightbox. `listOfNotNull` yields an empty
                // list when there are no extras or no item.
                currentActivity.imageRepository.setWidgetImagesForLightbox(
                    listOfNotNull(
                        currentActivity.intent.extras?.let { extras ->
                            if (SdkChecker.isSdk33()) {
                                extras.getParcelable(KEY_CURRENT_ITEM, TimelineImage::class.java)
                            } else {
                                extras.getParcelable<TimelineImage>(KEY_CURRENT_ITEM)
                            }
                        }
                    )
                )
                // Prepare intents for CLICK
                val appWidgetId = currentActivity.intent.getIntExtra(KEY_APP_WIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
                val widgetType = getWidgetType(currentActivity)
                when (widgetType) {
                    WidgetType.THROWBACKS -> {
                        val currentSetting = currentActivity.throwbacksPreferenceManager.getWidgetSetting(appWidgetId = appWidgetId)
                        // Each tap raises the stored `clickOffset` by one, for example 3 to 4. The
                        // setting is saved before `updateWidgets` runs, so a refresh that reads it
                        // sees the new offset.
                        val clickSetting = currentSetting.copy(clickOffset = currentSetting.clickOffset + 1)
                        currentActivity.throwbacksPreferenceManager.putWidgetSetting(clickSetting)
                        updateWidgets(currentActivity)
                        MainActivity.getSwitchToTimelineIntent(
                            context = currentActivity,
                            inTeamLib = currentActivity.intent.getBooleanExtra(KEY_IN_TEAM_LIB, false),
                        )
                    }

                    WidgetType.ALBUM, WidgetType.PEOPLE_ALBUM -> {
                        val currentSetting = currentActivity.albumsPreferenceManager.getWidgetSetting(appWidgetId = appWidgetId)
                        val updatedSetting = currentSetting.copy(clickOffset = currentSetting.clickOffset + 1)
                        currentActivity.albumsPreferenceManager.putWidgetSetting(updatedSetting)
                        updateWidgets(currentActivity)
                        // The whole extras bundle is forwarded, so the album item, widget type and
                        // error keys go with it. `Bundle.EMPTY` is used when there are none.
                        MainActivity.getSwitchToAlbumIntent(currentActivity, currentActivity.intent.extras ?: Bundle.EMPTY)
                    }

                    else -> {
                        null
                    }
                }
            }

            is MainActivity -> {
                when (getWidgetType(currentActivity)) {
                    WidgetType.THROWBACKS -> {
                        // Opens the timeline lightbox at position 0.
                        LightboxActivity.getStartTimelineIntent(currentActivity, 0)
                    }

                    WidgetType.ALBUM -> {
                        val albumItem = getLightboxAlbumItem(currentActivity) ?: return null
                        // The widget error is handed on, so the album screen can decide whether to
                        // show it.
                        AlbumContentActivity.getStartFromWidgetIntent(currentActivity, albumItem, widgetError)
                    }

                    WidgetType.PEOPLE_ALBUM -> {
                        val smartAlbumItem = getLightboxSmartAlbumItem(currentActivity) ?: return null
                        PersonActivity.getStartFromWidgetIntent(currentActivity, smartAlbumItem, widgetError)
                    }

                    else -> {
                        null
                    }
                }
            }

            is AlbumContentActivity -> {
                val albumItem = getLightboxAlbumItem(currentActivity) ?: return null
                // Album content opens the lightbox at position 0 of that album, completing the
                // album chain.
                LightboxActivity.getStartAlbumIntent(currentActivity, 0, albumItem)
            }

            is PersonActivity -> {
                val albumItem = getLightboxSmartAlbumItem(currentActivity) ?: return null
                // For people albums the chain passes through `SmartAlbumContentActivity` before
                // the lightbox, carrying the error along.
                SmartAlbumContentActivity.getStartFromWidgetIntent(currentActivity, albumItem, widgetError)
            }

            is SmartAlbumContentActivity -> {
                val albumItem = getLightboxSmartAlbumItem(currentActivity) ?: return null
                LightboxActivity.getStartSmartAlbumIntent(currentActivity, 0, albumItem)
            }

            else -> {
                null
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun getWidgetType(activity: AppCompatActivity): WidgetType? = if (SdkChecker.isSdk33()) {
        activity.intent.getSerializableExtra(KEY_WIDGET_TYPE, WidgetType::class.java)
    } else {
        activity.intent.getSerializableExtra(KEY_WIDGET_TYPE) as WidgetType?
    }

    private fun getWidgetError(activity: AppCompatActivity): WidgetError? {
        // `getInt` returns 0 when the key is absent, and `get(0)` is null, so a missing extra
        // means no error.
        return activity.intent.extras?.getInt(WidgetError.WIDGET_ERROR_KEY)?.let { WidgetError.get(it) }
    }

    fun SplashActivity.getWidgetNavigateIntent(): Intent? {
        // Splash passes no error, so its intent is built whatever the widget reported.
        return getNavigateIntent(this, null)
    }

    @Suppress("DEPRECATION")
    private fun getLightboxAlbumItem(activity: AppCompatActivity): LightboxAlbumItem? {
        val extras = activity.intent.extras ?: return null
        return if (SdkChecker.isSdk33()) {
            extras.getParcelable("album_item", LightboxAlbumItem::class.java)
        } else {
            extras.getParcelable("album_item")
        }
    }

    @Suppress("DEPRECATION")
    private fun getLightboxSmartAlbumItem(activity: AppCompatActivity): LightboxSmartAlbumItem? {
        val extras = activity.intent.extras ?: return null
        return if (SdkChecker.isSdk33()) {
            extras.getParcelable("smart_album_item", LightboxSmartAlbumItem::class.java)
        } else {
            extras.getParcelable("smart_album_item")
        }
    }
}
