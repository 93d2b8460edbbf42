package com.zalvono.projectkailash.util

import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.zalvono.projectkailash.util.event.SnackbarErrorEvent
import com.zalvono.projectkailash.util.event.SnackbarMessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * Snackbars for the whole app. Code without a view posts a message event that the resumed
 * BaseActivity shows; the activity itself calls [show] with its parent view. The sticky variants
 * keep the message until a screen is resumed to show it, e.g. after the posting screen closed.
 */
object SnackbarHelper {

    enum class Duration(val length: Int) {
        SHORT(Snackbar.LENGTH_SHORT),
        LONG(Snackbar.LENGTH_LONG),
        INDEFINITE(Snackbar.LENGTH_INDEFINITE)
    }

    fun interface ActionCallback {
        fun onAction()
    }

    fun interface DismissedCallback {
        fun onDismissed()
    }

    /**
     * Implemented by screens that track the snackbar they show.
     */
    interface SnackbarHelperCallback {
        fun onClearSnackbar()
    }

    /**
     * Shows [message] on the screen that is resumed now.
     */
    fun show(message: String) {
        EventBus.getDefault().post(SnackbarMessageEvent(message))
    }

    /**
     * Shows [message] on the screen that is resumed now or, if none is, on the next one.
     */
    fun showSticky(
        message: String,
        actionMessage: String? = null,
        customDuration: Duration? = null,
        actionCallback: ActionCallback? = null
    ) {
        EventBus.getDefault().postSticky(SnackbarMessageEvent(message, actionMessage, customDuration, actionCallback))
    }

    fun showError(throwable: Throwable?) {
        EventBus.getDefault().post(SnackbarErrorEvent(throwable))
    }

    fun showErrorSticky(throwable: Throwable?) {
        EventBus.getDefault().postSticky(SnackbarErrorEvent(throwable))
    }

    /**
     * Drops the messages that wait for a screen.
     */
    fun removeAllSticky() {
        val bus = EventBus.getDefault()
        bus.removeStickyEvent(SnackbarMessageEvent::class.java)
        bus.removeStickyEvent(SnackbarErrorEvent::class.java)
    }

    /**
     * Shows a snackbar in [parent], above [anchor] when one is given. Without a duration, a
     * snackbar with an action stays long and one without stays short.
     */
    fun show(
        message: String,
        parent: View,
        anchor: View?,
        actionMessage: String? = null,
        customDuration: Duration? = null,
        actionCallback: ActionCallback? = null,
        dismissedCallback: DismissedCallback? = null
    ): Snackbar {
        val duration = customDuration?.length
            ?: if (actionMessage != null) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT
        val snackbar = Snackbar.make(parent, message, duration)
        if (anchor != null) {
            snackbar.anchorView = anchor
        }
        if (actionMessage != null) {
            snackbar.setAction(actionMessage) { actionCallback?.onAction() }
        }
        if (dismissedCallback != null) {
            snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    dismissedCallback.onDismissed()
                }
            })
        }
        snackbar.show()
        return snackbar
    }
}
