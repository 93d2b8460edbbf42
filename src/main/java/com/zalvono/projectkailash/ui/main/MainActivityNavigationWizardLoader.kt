/*
 * Fetches wizard data through the connection manager and parses it as a timeline-click check.
 */
package com.zalvono.projectkailash.ui.main

import com.zalvono.projectkailash.ui.wizard.WizardHelper

suspend fun MainActivity.loadWizardAndParse() {
    wizardHelper.parseWizardData(
        connectionManager.getWizard(),
        WizardHelper.CheckingTime.USER_CLICK_TIMELINE,
    )
}
