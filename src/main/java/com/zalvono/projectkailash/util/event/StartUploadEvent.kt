package com.zalvono.projectkailash.util.event

/**
 * [itemCount] items were queued for upload.
 */
class StartUploadEvent(val itemCount: Int) : IEvent
