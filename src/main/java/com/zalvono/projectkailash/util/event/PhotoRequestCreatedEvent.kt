package com.zalvono.projectkailash.util.event

/**
 * A photo request was created and its [sharingLink] is ready to share. [showSnackBar] asks for a
 * snackbar after the share sheet closes.
 */
class PhotoRequestCreatedEvent(val sharingLink: String, val showSnackBar: Boolean = true) : IEvent
