package com.zalvono.projectkailash.util

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

object Utils {

    /**
     * Last segment of a folder path, e.g. "Camera" for "/storage/emulated/0/DCIM/Camera".
     */
    fun getFolderName(path: String): String = path.trimEnd('/').substringAfterLast('/')

    fun isChinaFlavor(): Boolean = com.zalvono.projectkailash.BuildConfig.FLAVOR == "china"

    /**
     * After sign-in: waits until the app's data migration is done.
     */
    suspend fun migrateAppData(loginActivity: com.zalvono.projectkailash.ui.login.LoginActivity) =
        com.zalvono.projectkailash.ui.login.AwaitMigratorReadyCoroutine()(loginActivity)

    /**
     * Drops the station tables made by an older app, keeping the local images, and marks the
     * backup record migrated.
     */
    suspend fun migrateBackupRecord(loginActivity: com.zalvono.projectkailash.ui.login.LoginActivity) =
        com.zalvono.projectkailash.ui.login.MarkMigratedBackupCoroutine()(loginActivity)

    /**
     * Turns backup back on after sign-in, resuming where it stopped.
     */
    suspend fun restoreBackupActivation(loginActivity: com.zalvono.projectkailash.ui.login.LoginActivity) =
        com.zalvono.projectkailash.ui.login.SaveBackupRuleCoroutine()(loginActivity)

    /**
     * After a logout: a fresh sign-in screen shows the message, and this one closes.
     */
    suspend fun showLogoutMessageOnMain(loginActivity: com.zalvono.projectkailash.ui.login.LoginActivity, message: String?) =
        com.zalvono.projectkailash.ui.login.LogoutIfNeededCoroutine()(loginActivity, message)

    /**
     * How many person avatars fit across the window, one per 72dp.
     */
    fun calculateInfoPersonColumns(context: Context): Int =
        (getWindowWidth(context) / dp2px(72F, context)).coerceAtLeast(1)

    fun dp2px(dp: Float, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).roundToInt()

    /**
     * A tablet is a device whose smallest width is 600 dp or more. A null context counts as a phone.
     */
    fun isTablet(context: Context?): Boolean =
        (context?.resources?.configuration?.smallestScreenWidthDp ?: 0) >= 600

    fun isLandscape(context: Context?): Boolean =
        context?.resources?.configuration?.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE

    /**
     * Width in pixels of the window the context shows in, or of the display for a non-visual
     * context.
     */
    fun getWindowWidth(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? android.view.WindowManager
        if (windowManager != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            return windowManager.currentWindowMetrics.bounds.width()
        }
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * [text] with its first [label] made a link to [url]; without the label the text is returned
     * as it is.
     */
    fun getUrlSpan(text: String, label: String, url: String): CharSequence {
        val start = text.indexOf(label)
        if (start < 0 || label.isEmpty()) return text
        return android.text.SpannableStringBuilder(text).apply {
            setSpan(android.text.style.URLSpan(url), start, start + label.length, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun overrideOpenTransitionCompact(activity: android.app.Activity, enterAnim: Int, exitAnim: Int) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overrideActivityTransition(android.app.Activity.OVERRIDE_TRANSITION_OPEN, enterAnim, exitAnim)
        } else {
            @Suppress("DEPRECATION")
            activity.overridePendingTransition(enterAnim, exitAnim)
        }
    }

    fun overrideCloseTransitionCompact(activity: android.app.Activity, enterAnim: Int, exitAnim: Int) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overrideActivityTransition(android.app.Activity.OVERRIDE_TRANSITION_CLOSE, enterAnim, exitAnim)
        } else {
            @Suppress("DEPRECATION")
            activity.overridePendingTransition(enterAnim, exitAnim)
        }
    }
}
