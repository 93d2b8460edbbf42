package com.zalvono.projectkailash.util.event

import com.zalvono.projectkailash.util.SnackbarHelper

/**
 * Asks the resumed screen to show [message] as a snackbar, with an optional action.
 */
class SnackbarMessageEvent(
    val message: String,
    val actionMessage: String? = null,
    val customDuration: SnackbarHelper.Duration? = null,
    val actionCallback: SnackbarHelper.ActionCallback? = null
) : IEvent
