package com.zalvono.projectkailash.util

/**
 * The system clock behind one seam, so that time-dependent code reads it in one place.
 */
object SystemWrapper {
    val currentTimeMillis: Long
        get() = System.currentTimeMillis()
}
