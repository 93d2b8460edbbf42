package com.zalvono.projectkailash.util

import io.objectbox.BoxStoreBuilder
import java.util.Locale
import java.util.concurrent.locks.Lock
import kotlin.concurrent.withLock
import kotlin.math.abs

fun Boolean?.isTrue(): Boolean = this == true

fun Long.getGB(): Long = this * 1024L * 1024L * 1024L

inline fun <T> Lock.lock(action: () -> T): T = withLock(action)

fun BoxStoreBuilder.maxSizeInByte(maxSizeInByte: Long): BoxStoreBuilder =
    maxSizeInKByte(maxSizeInByte / 1024L)

/**
 * The size with three significant digits and its unit prefix, e.g. 1536 gives "1.50 K" and 512
 * gives "512 ". [si] counts in steps of 1000 instead of 1024.
 */
fun Long.toHumanReadableMagnitude(si: Boolean = false): String {
    val unit = if (si) 1000.0 else 1024.0
    var value = abs(this).toDouble()
    var prefix = 0
    while (value >= unit && prefix < PREFIXES.length) {
        value /= unit
        prefix++
    }
    if (prefix == 0) {
        return "$this "
    }
    val sign = if (this < 0) "-" else ""
    val digits = when {
        value >= 100 -> "%.0f"
        value >= 10 -> "%.1f"
        else -> "%.2f"
    }
    return sign + String.format(Locale.US, digits, value) + " " + PREFIXES[prefix - 1]
}

private const val PREFIXES = "KMGTPE"

/**
 * View.VISIBLE for true and View.GONE for false.
 */
fun Boolean.toVisibility(): Int = if (this) android.view.View.VISIBLE else android.view.View.GONE

fun android.view.MenuItem.setVisibleStatus(visible: Boolean) {
    if (isVisible != visible) isVisible = visible
}

fun android.view.MenuItem.setEnableStatus(enabled: Boolean) {
    if (isEnabled != enabled) isEnabled = enabled
}

/**
 * Dark status bar icons for a light background, light icons otherwise.
 */
fun android.app.Activity.setIsLightStatusBar(isLight: Boolean) {
    androidx.core.view.WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = isLight
}

fun android.app.Activity.setIsLightNavigationBar(isLight: Boolean) {
    androidx.core.view.WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightNavigationBars = isLight
}

fun android.app.Activity.setIsLightSystemBar(isLight: Boolean) {
    setIsLightStatusBar(isLight)
    setIsLightNavigationBar(isLight)
}

/**
 * Starts [intent] without asking for the passcode when the app comes back from it.
 */
fun android.content.Context.startActivityAndSkipPassCode(intent: android.content.Intent) {
    com.zalvono.sylibx.passcode.PassCodeObserver.getInstance().setSkipPassCode(true)
    if (this !is android.app.Activity) {
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
}

/**
 * Pads the binding's root by the window insets on the sides in [direction] (InsetsHelper.Direction
 * flags). [onApplied] runs once the padding is set, after the caller's current work.
 */
fun androidx.viewbinding.ViewBinding.applyWindowInsets(direction: Int, onApplied: (() -> Unit)? = null) {
    com.zalvono.sylibx.ui.style.InsetsHelper.applyWindowInsets(root, direction)
    if (onApplied != null) {
        root.post { onApplied() }
    }
}

val Long.MB: Long get() = this * 1024L * 1024L

fun getKB(kb: Int): Int = kb * 1024

/**
 * subList with both ends clamped to the list, so out-of-range bounds give a shorter or empty list.
 */
fun <T> List<T>.protectedSubList(fromIndex: Int, toIndex: Int): List<T> {
    val from = fromIndex.coerceIn(0, size)
    val to = toIndex.coerceIn(from, size)
    return subList(from, to)
}

/**
 * The items need no backup check any more: the flag is cleared and stored.
 */
fun io.objectbox.Box<com.zalvono.projectkailash.datasource.database.entity.ImageTable>.setToNone(
    items: List<com.zalvono.projectkailash.datasource.database.entity.ImageTable>
) {
    if (items.isEmpty()) return
    items.forEach { it.backupCheckNeeded = false }
    put(items)
}

/**
 * Registers a receiver for the app's own broadcasts ([exported] false) or for system and other
 * apps' ones.
 */
fun android.content.Context.registerReceiver(
    receiver: android.content.BroadcastReceiver,
    filter: android.content.IntentFilter,
    exported: Boolean,
): android.content.Intent? = androidx.core.content.ContextCompat.registerReceiver(
    this, receiver, filter,
    if (exported) androidx.core.content.ContextCompat.RECEIVER_EXPORTED else androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED
)

/**
 * Asks every home-screen widget of the app to redraw.
 */
fun updateWidgets(context: android.content.Context) {
    val manager = android.appwidget.AppWidgetManager.getInstance(context) ?: return
    listOf(
        com.zalvono.projectkailash.appwidget.albums.AlbumsWidgetReceiver::class.java,
        com.zalvono.projectkailash.appwidget.throwbacks.ThrowbacksWidgetReceiver::class.java,
    ).forEach { receiver ->
        val ids = manager.getAppWidgetIds(android.content.ComponentName(context, receiver))
        if (ids.isNotEmpty()) {
            context.sendBroadcast(
                android.content.Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .setClass(context, receiver)
                    .putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            )
        }
    }
}

fun Boolean.toInt(): Int = if (this) 1 else 0

fun Boolean?.isFalse(): Boolean = this == false

val io.reactivex.disposables.Disposable?.isNullOrDisposed: Boolean
    get() = this == null || isDisposed

/**
 * Puts [text] on the clipboard under the label [labelRes].
 */
fun copyToClipboard(context: android.content.Context, @androidx.annotation.StringRes labelRes: Int, text: String) {
    val clipboard = context.getSystemService(android.content.ClipboardManager::class.java) ?: return
    clipboard.setPrimaryClip(android.content.ClipData.newPlainText(context.getString(labelRes), text))
}

/**
 * Registers a launcher for an activity result; call it before the activity is started.
 */
fun androidx.activity.ComponentActivity.registerStartActivityForResult(
    callback: (androidx.activity.result.ActivityResult) -> Unit,
): androidx.activity.result.ActivityResultLauncher<android.content.Intent> =
    registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) {
        callback(it)
    }

/**
 * Each word (split at spaces) starts with an upper-case letter; the rest of the word is kept.
 */
fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(java.util.Locale.getDefault()) } }
