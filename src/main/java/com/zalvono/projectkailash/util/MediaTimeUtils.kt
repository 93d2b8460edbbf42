/*
 * Works out two timestamps for a media URI: a capture time and a modification time. It reads the
 * EXIF date and offset from the file, plus the MediaStore taken and modified columns and the
 * document last-modified column, each as a separate query, and then picks the first usable value
 * in a fixed order of preference. The capture time is kept as local wall-clock seconds, meaning
 * the local date and time counted as if it were UTC. The modification time is true UTC epoch
 * seconds. Every read that fails yields 0 or null, never an exception, so callers always get a
 * result.
 */
package com.zalvono.projectkailash.util

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.MediaStore

import androidx.exifinterface.media.ExifInterface

import com.zalvono.sylib.util.IOUtils

import java.io.FileDescriptor
import java.io.IOException
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.TimeZone

internal object MediaTimeUtils {
    /**
     * takenTime holds local wall-clock seconds, or null when no source has a date; mTime holds UTC
     * epoch seconds and is always set.
     */
    data class MediaTime(val takenTime: Long?, val mTime: Long)

    fun getMediaTime(context: Context, uri: Uri): MediaTime {
        var exifTakenTime = getExifTakenTime(context, uri)
        /**
         * A 0 here means "no EXIF date", because every check below treats only positive values as
         * present.
         */
        val takenTime: Long = exifTakenTime?.takenTimeSec ?: NULL_TAKEN_TIME
        var takenOffset: Int? = exifTakenTime?.takenTimeZoneOffsetSec

        var takenTimeFromMediaStore = getMediaStoreTakenTimeSec(context, uri)
        val modifiedTimeFromMediaStore = getMediaStoreMTimeSec(context, uri)
        val modifiedTimeFromDocFiled = getDocMTimeSec(context, uri)
        val nowTimeSec = SystemWrapper.currentTimeMillis / 1000

        /**
         * EXIF time is already local wall-clock time. MediaStore DATE_TAKEN is UTC, so the zone
         * offset at that instant is added: for example, 1_000_000_000 s in a UTC+8 zone becomes
         * 1_000_028_800.
         */
        val resultTakenTime: Long? = when {
            takenTime > 0 -> takenTime
            takenTimeFromMediaStore > 0 -> takenTimeFromMediaStore + getSystemOffsetAtUtcSec(takenTimeFromMediaStore)
            else -> null
        }

        val mTime = when {
            modifiedTimeFromMediaStore > 0 -> modifiedTimeFromMediaStore
            modifiedTimeFromDocFiled > 0 -> modifiedTimeFromDocFiled
            // Local EXIF time is turned back into UTC by subtracting the EXIF offset, or the
            // system offset when there is none: for example, 2020:01:01 12:00:00 gives 1577880000,
            // and with +08:00 (28800 s) the result is 1577851200.
            takenTime > 0 -> takenTime - (takenOffset ?: getSystemOffsetAtLocalSec(takenTime))
            takenTimeFromMediaStore > 0 -> takenTimeFromMediaStore
            else -> nowTimeSec
        }

        return MediaTime(takenTime = resultTakenTime, mTime = mTime)
    }

    private data class ExifTakenTime(
        val takenTimeSec: Long?,
        val takenTimeZoneOffsetSec: Int?,
    )

    /**
     * Any failure, whether the file cannot be opened, the EXIF cannot be read, or the date is
     * missing or malformed, is caught and yields null. In that case a valid offset is discarded
     * too.
     */
    private fun getExifTakenTime(context: Context, uri: Uri): ExifTakenTime? {
        var fileDescriptor: ParcelFileDescriptor? = null
        var exifTakenTime: ExifTakenTime? = null
        try {
            fileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
            fileDescriptor?.let { pDescriptor ->
                val fd = pDescriptor.fileDescriptor
                val exifInterface = createExifInterface(fd)

                // The original capture date is preferred, then the digitized date, then the file
                // date.
                val rawTakenTime = exifInterface.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)
                    ?: exifInterface.getAttribute(ExifInterface.TAG_DATETIME_DIGITIZED)
                    ?: exifInterface.getAttribute(ExifInterface.TAG_DATETIME)
                val takenTime = parseExifRawTakenTime(rawTakenTime)

                val rawOffset = exifInterface.getAttribute(ExifInterface.TAG_OFFSET_TIME)
                val takenTimeOffset = parseExifRawOffset(rawOffset)

                exifTakenTime = ExifTakenTime(takenTimeSec = takenTime, takenTimeZoneOffsetSec = takenTimeOffset)
            }
        } catch (t: Throwable) {
        }

        IOUtils.closeSilently(fileDescriptor)
        return exifTakenTime
    }

    fun parseExifRawTakenTime(rawTakenTime: String?): Long {
        val format = DateTimeFormatter.ofPattern("yyyy:MM:dd HH:mm:ss")
        // The text has no zone, so fixing the offset at 0 stores the wall-clock fields as epoch
        // seconds. Null or badly formatted input throws.
        return LocalDateTime.parse(rawTakenTime, format).toEpochSecond(ZoneOffset.ofHours(0))
    }

    /**
     * The value is expected in a form such as "+08:00"; null or unparsable input returns null.
     */
    private fun parseExifRawOffset(rawOffset: String?): Int? {
        return try {
            val offset = ZoneOffset.of(rawOffset)
            offset.totalSeconds
        } catch (t: Throwable) {
            null
        }
    }

    private fun getMediaStoreTakenTimeSec(context: Context, uri: Uri) =
        getTimeWithColumnName(context, uri, MediaStore.MediaColumns.DATE_TAKEN) / 1000

    /**
     * Unlike the other two columns, this value is not divided by 1000, because MediaStore stores
     * DATE_MODIFIED in seconds.
     */
    private fun getMediaStoreMTimeSec(context: Context, uri: Uri) =
        getTimeWithColumnName(context, uri, MediaStore.MediaColumns.DATE_MODIFIED)

    private fun getDocMTimeSec(context: Context, uri: Uri) =
        getTimeWithColumnName(context, uri, DocumentsContract.Document.COLUMN_LAST_MODIFIED) / 1000

    /**
     * Returns 0 when there is no cursor, no row, or no such column, or when the query throws, and
     * callers read 0 as "absent". The cursor is closed on every path.
     */
    private fun getTimeWithColumnName(context: Context, uri: Uri, columnName: String): Long {
        val contentResolver = context.contentResolver
        val projection = arrayOf(columnName)

        var cursor: Cursor? = null
        var time = 0L
        try {
            cursor = contentResolver.query(uri, projection, null, null, null)
            val columnIndex = cursor?.getColumnIndex(columnName) ?: -1

            if (cursor != null && cursor.moveToFirst() && columnIndex != -1) {
                time = cursor.getLong(columnIndex)
            }
        } catch (t: Throwable) {
        }
        IOUtils.closeSilently(cursor)
        return time
    }

    /**
     * Raw offset of the default time zone, in seconds
     */
    fun getSystemTimeZoneOffsetSec(): Int {
        val tz = TimeZone.getDefault()
        return (tz.rawOffset / 1000)
    }

    /**
     * This is the zone's total offset at that UTC instant, including daylight saving.
     */
    private fun getSystemOffsetAtUtcSec(utcSec: Long): Int =
        TimeZone.getDefault().getOffset(utcSec * 1000) / 1000

    /**
     * The seconds are read as a local date-time; in a daylight-saving gap or overlap, the rules
     * give the offset in force before the transition.
     */
    private fun getSystemOffsetAtLocalSec(localSec: Long): Int =
        ZoneId.systemDefault().rules
            .getOffset(LocalDateTime.ofEpochSecond(localSec, 0, ZoneOffset.UTC)).totalSeconds

    @Throws(IOException::class)
    fun createExifInterface(fd: FileDescriptor) =
        ExifInterface(fd)

    /**
     * Sentinel that means "no EXIF capture time"; it matches the 0 that column reads return when a
     * value is missing.
     */
    private const val NULL_TAKEN_TIME = 0L
}
