package com.zalvono.sylibx.beestation.push.domain.model

/**
 * Shows notifications the push manager receives. The app implements it and hands it to
 * BSPushManager.initialize.
 */
interface IBSPushNotifier {
    fun notify(notification: BSPushNotification)
}
