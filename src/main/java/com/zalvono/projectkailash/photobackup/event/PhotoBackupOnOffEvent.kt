package com.zalvono.projectkailash.photobackup.event

/**
 * Photo backup was turned on or off; fromWizard when it happened in the first-run wizard.
 */
class PhotoBackupOnOffEvent(val enabled: Boolean, val fromWizard: Boolean = false)
