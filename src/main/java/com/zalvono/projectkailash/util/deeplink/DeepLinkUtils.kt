/*
 * Turns a beephotos-scheme link into the next Intent to start, depending on which activity
 * currently holds it. Each hop copies the link's URI into the new Intent. The splash step either
 * goes to MainActivity or to login, login always goes on to MainActivity, and MainActivity reads
 * the action and opens the album. A null result means there is no further navigation.
 */
package com.zalvono.projectkailash.util.deeplink

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.zalvono.projectkailash.beestation.SynologyCompat
import com.zalvono.projectkailash.datasource.database.entity.AlbumTable_
import com.zalvono.projectkailash.ui.album.AlbumContentActivity
import com.zalvono.projectkailash.ui.login.LoginActivity
import com.zalvono.projectkailash.ui.main.MainActivity
import com.zalvono.projectkailash.ui.splash.SplashActivity
import com.zalvono.projectkailash.util.isTrue
import com.zalvono.sylibx.applog.core.SyLog

object DeepLinkUtils {
    const val KEY_ACTION = "action"
    const val KEY_PASSPHRASE = "passphrase"
    const val KEY_BEE_ID = "bs_id"
    const val BEE_PHOTOS_SCHEME = "beephotos"
    const val ACTION_OPEN_ALBUM = "open_album"

    /**
     * This is false for a null intent or a null URI, and true only when the scheme is exactly
     * "beephotos".
     */
    fun Intent?.isBeePhotosDeepLink(): Boolean {
        return this?.data?.scheme == BEE_PHOTOS_SCHEME
    }

    object NavigateDispatcher {
        /**
         * The result is null for any other activity type, for a missing bs_id or action parameter,
         * for an unknown action, and for open_album without a passphrase.
         */
        fun AppCompatActivity.getDeepLinkNavigateIntent(): Intent? {
            return when (val activity = this) {
                is SplashActivity -> {
                    // If there is no bs_id parameter, let is skipped and the splash step yields
                    // null.
                    activity.intent.data?.getQueryParameter(KEY_BEE_ID)?.let { idFromIntent ->
                        val isStationLoggedIn = activity.imageRepository.connectionManager.isLinked() && SynologyCompat.Auth.getBSAuthInfo()?.station?.id == idFromIntent
                        if (isStationLoggedIn) {
                            // The data is copied so that MainActivity can run this dispatcher
                            // again and act on the link.
                            MainActivity.getClearTopIntent(activity).apply {
                                data = activity.intent.data
                            }
                        } else LoginActivity.getDeepLinkIntent(activity, activity.intent.data)
                    }
                }

                is LoginActivity -> MainActivity.getClearTopIntent(activity).apply {
                    data = activity.intent.data
                }

                is MainActivity -> {
                    activity.intent.data?.getQueryParameter(KEY_ACTION)?.let { action ->
                        when (action) {
                            ACTION_OPEN_ALBUM -> {
                                // This checks only that the key is present, so "passphrase=" with
                                // an empty value still takes this branch.
                                if (activity.intent.data?.queryParameterNames?.contains(KEY_PASSPHRASE).isTrue()) {
                                    val passphrase = activity.intent.data?.getQueryParameter(KEY_PASSPHRASE) ?: ""
                                    val albumTable = activity.objectBoxHelper.albumTableBox
                                        .query(AlbumTable_.passphrase.equal(passphrase)).build().use { it.findFirst() }
                                    // If no album has this passphrase, the code still builds the
                                    // intent, using id 0, false and the passphrase.
                                    val albumId = albumTable?.id ?: 0L
                                    val isSharedWithMe = albumTable?.isSharedWithMe() ?: false
                                    AlbumContentActivity.getNormalAlbumIntentFromSharingTab(activity, albumId, isSharedWithMe, passphrase)
                                } else {
                                    SyLog.w("DeepLinkNavigateDispatcher", "Open album action missing passphrase. Full deep link: ${activity.intent.data}")
                                    null
                                }
                            }

                            else -> {
                                SyLog.w("DeepLinkNavigateDispatcher", "Unknown action: $action")
                                null
                            }
                        }
                    }
                }

                else -> null
            }
        }
    }
}
