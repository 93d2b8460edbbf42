package com.zalvono.projectkailash.util

import android.content.Context
import javax.inject.Inject

/**
 * Motion photos: still images that carry a short video. The app makes one per use.
 */
class MotionPhotoHelper @Inject constructor(
    private val application: Context
)
