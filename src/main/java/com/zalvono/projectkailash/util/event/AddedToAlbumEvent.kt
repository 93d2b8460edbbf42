package com.zalvono.projectkailash.util.event

import androidx.annotation.StringRes

/**
 * Items were added to an album. [stringRes] is a format pattern that takes [itemCount].
 */
class AddedToAlbumEvent(@StringRes val stringRes: Int, val itemCount: Int) : IEvent
