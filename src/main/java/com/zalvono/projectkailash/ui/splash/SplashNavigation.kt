package com.zalvono.projectkailash.ui.splash

import android.content.Intent
import com.zalvono.sylibx.gdprhelper.GDPRHelper

/**
 * After the splash delay: the privacy agreement is checked first (its dialog shows when it is not
 * yet agreed), and SplashActivity.onGDPRAgreed goes on to navigate.
 */
fun resumeOnMain(activity: SplashActivity) {
    if (activity.isFinishing || activity.isDestroyed) return
    GDPRHelper.checkAgreement(activity)
}

/**
 * Off the main thread before the next screen is chosen: waits until the app's data migration
 * (started by the application) has finished, since every next screen reads the migrated data.
 */
suspend fun navigateBackground(activity: SplashActivity) {
    activity.appMigrator.awaitReady()
}

/**
 * Opens the chosen screen; the splash leaves the back stack.
 */
fun navigateMain(activity: SplashActivity, intent: Intent) {
    if (activity.isFinishing) return
    activity.startActivity(intent)
    activity.finish()
}
