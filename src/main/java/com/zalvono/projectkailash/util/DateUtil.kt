package com.zalvono.projectkailash.util

import android.text.format.DateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Dates as the app shows and stores them. Each property reads the clock when it is read.
 */
object DateUtil {

    /**
     * Today in the device's time zone.
     */
    val currentDate: LocalDate
        get() = LocalDate.now()

    /**
     * Today in UTC, the calendar the station's dates are read in.
     */
    val currentUTCDate: LocalDate
        get() = LocalDate.now(ZoneOffset.UTC)

    val currentUTCDateTime: LocalDateTime
        get() = LocalDateTime.now(ZoneOffset.UTC)

    /**
     * Epoch seconds of 23:59:59 on the given day in the device's time zone. [month] counts from 0,
     * as date pickers report it.
     */
    fun getTheLastSecondOfLocalDate(year: Int, month: Int, dayOfMonth: Int): Long =
        LocalDate.of(year, month + 1, dayOfMonth)
            .atTime(LocalTime.MAX)
            .atZone(ZoneId.systemDefault())
            .toEpochSecond()

    /**
     * The date in the user's locale, e.g. "Mar 5, 2024", or "Mar 5" without the year.
     */
    fun getDateString(date: LocalDate, showYear: Boolean): String {
        val locale = Locale.getDefault()
        val pattern = DateFormat.getBestDateTimePattern(locale, if (showYear) "yMMMd" else "MMMd")
        return date.format(DateTimeFormatter.ofPattern(pattern, locale))
    }

    fun isCurrentYear(date: LocalDate): Boolean = date.year == currentDate.year
}
