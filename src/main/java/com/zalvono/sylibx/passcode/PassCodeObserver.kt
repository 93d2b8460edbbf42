package com.zalvono.sylibx.passcode

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import com.zalvono.sylibx.passcode.ui.PassCodeActivity

/**
 * Follows the app's activities to tell foreground from background, and locks the app with the
 * passcode when it comes back after staying in the background for the lock delay.
 */
class PassCodeObserver private constructor(
    private val store: PassCodeStore,
    private val appCallback: AppCallback?,
    private val activityCallback: ActivityCallback?,
) : Application.ActivityLifecycleCallbacks {

    interface AppCallback {
        fun onForeground()

        fun onBackground()
    }

    interface ActivityCallback {
        fun onCreated(activity: Activity, savedInstanceState: Bundle?)
    }

    private var startedCount = 0
    private var changingConfiguration = false
    private var backgroundSince: Long = NEVER
    private var locked = false
    private var skipPassCode = false

    val isForeground: Boolean
        get() = startedCount > 0

    /**
     * With true, the next activity start does not ask for the passcode, e.g. when coming back
     * from a document picker of another app.
     */
    fun setSkipPassCode(skip: Boolean) {
        skipPassCode = skip
    }

    /**
     * Called by PassCodeActivity once the right passcode was entered.
     */
    fun onUnlocked() {
        locked = false
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityCallback?.onCreated(activity, savedInstanceState)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (startedCount == 1) {
            if (changingConfiguration) {
                changingConfiguration = false
            } else {
                onEnterForeground()
            }
        }
        if (skipPassCode) {
            skipPassCode = false
            locked = false
        }
        if (locked && store.isEnabled && activity !is PassCodeActivity) {
            activity.startActivity(PassCodeActivity.getUnlockIntent(activity))
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount = (startedCount - 1).coerceAtLeast(0)
        if (startedCount == 0) {
            if (activity.isChangingConfigurations) {
                changingConfiguration = true
            } else {
                backgroundSince = SystemClock.elapsedRealtime()
                appCallback?.onBackground()
            }
        }
    }

    private fun onEnterForeground() {
        // A fresh process locks at once; a return from the background after the delay.
        if (store.isEnabled) {
            val since = backgroundSince
            if (since == NEVER || SystemClock.elapsedRealtime() - since >= store.lockDelayMillis) {
                locked = true
            }
        } else {
            locked = false
        }
        appCallback?.onForeground()
    }

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    companion object {
        private const val NEVER = -1L

        @Volatile
        private var instance: PassCodeObserver? = null

        /**
         * Registers once per process; later calls keep the first observer.
         */
        @JvmStatic
        fun register(application: Application, appCallback: AppCallback?, activityCallback: ActivityCallback?) {
            synchronized(this) {
                if (instance != null) return
                val observer = PassCodeObserver(PassCodeStore(application), appCallback, activityCallback)
                application.registerActivityLifecycleCallbacks(observer)
                instance = observer
            }
        }

        @JvmStatic
        fun getInstance(): PassCodeObserver =
            instance ?: throw IllegalStateException("PassCodeObserver.register has not been called")
    }
}
