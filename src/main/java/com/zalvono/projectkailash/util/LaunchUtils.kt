package com.zalvono.projectkailash.util

import android.app.Activity
import android.content.Intent
import com.zalvono.projectkailash.ui.login.LoginActivity

/**
 * Starts screens that replace the whole task.
 */
object LaunchUtils {

    /**
     * Opens the login screen in a fresh task, so back does not return to screens that need a
     * linked station. The caller decides whether to finish itself.
     */
    fun launchLogin(activity: Activity, intent: Intent = LoginActivity.getIntent(activity, true)) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }
}
