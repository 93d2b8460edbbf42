package com.zalvono.projectkailash.util.event

import com.zalvono.projectkailash.util.SnackbarHelper

/**
 * Asks the resumed screen to show [throwable] as a snackbar message.
 */
class SnackbarErrorEvent(
    val throwable: Throwable?,
    val actionMessage: String? = null,
    val customDuration: SnackbarHelper.Duration? = null,
    val actionCallback: SnackbarHelper.ActionCallback? = null
) : IEvent
