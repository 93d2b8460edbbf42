package com.zalvono.projectkailash.util

import io.objectbox.BoxStoreBuilder
import java.util.Locale
import java.util.concurrent.locks.Lock
import kotlin.concurrent.withLock
import kotlin.math.abs

fun Boolean?.isTrue(): Boolean = this == true

fun Long.getGB(): Long = this * 1024L * 1024L * 1024L

inline fun <T> Lock.lock(action: () -> T): T = withLock(action)

fun BoxStoreBuilder.maxSizeInByte(maxSizeInByte: Long): BoxStoreBuilder =
    maxSizeInKByte(maxSizeInByte / 1024L)

/**
 * The size with three significant digits and its unit prefix, e.g. 1536 gives "1.50 K" and 512
 * gives "512 ". [si] counts in steps of 1000 instead of 1024.
 */
fun Long.toHumanReadableMagnitude(si: Boolean = false): String {
    val unit = if (si) 1000.0 else 1024.0
    var value = abs(this).toDouble()
    var prefix = 0
    while (value >= unit && prefix < PREFIXES.length) {
        value /= unit
        prefix++
    }
    if (prefix == 0) {
        return "$this "
    }
    val sign = if (this < 0) "-" else ""
    val digits = when {
        value >= 100 -> "%.0f"
        value >= 10 -> "%.1f"
        else -> "%.2f"
    }
    return sign + String.format(Locale.US, digits, value) + " " + PREFIXES[prefix - 1]
}

private const val PREFIXES = "KMGTPE"
