/*
 * Starts the wizard activity; with slide-up animation it first suspends 800 ms and flags the
 * intent as from a deep link.
 */
package com.zalvono.projectkailash.ui.main

import android.content.Intent
import com.zalvono.projectkailash.util.event.ShowWizardEvent
import kotlinx.coroutines.delay

suspend fun MainActivity.showWizardAfterDelay(event: ShowWizardEvent, intent: Intent) {
    if (event.withSlideUpAnimation) {
        delay(800L)
        intent.putExtra("from_deep_link", true)
    }
    startActivity(intent)
}
