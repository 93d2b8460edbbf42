/*
 * Reads capture details and content fingerprints from media opened through the ContentResolver and
 * writes them into ImageTable rows, or returns just the fingerprint for upload queue entries.
 * Filling a row runs two passes over separate streams: Exif parsing for time, location and camera
 * settings, then a raw byte pass. The byte pass hashes an early slice of the file with MD5 and,
 * for non-video items, scans the rest for byte markers of an embedded video, a screenshot and a
 * front camera shot. The byte pass turns failures into a null result, while an Exif failure makes
 * the fill method return false.
 */
package com.zalvono.projectkailash.datasource.device

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.util.Rational
import androidx.exifinterface.media.ExifInterface
import com.zalvono.projectkailash.datasource.database.entity.ImageTable
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable
import com.zalvono.projectkailash.util.getKB
import com.zalvono.projectkailash.util.MediaTimeUtils
import com.zalvono.sylib.util.IOUtils
import com.zalvono.symediawatcher.common.MD5Utils
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MetadataHelper @Inject constructor(private val context: Context) {

    companion object {
        /**
         * Sentinel returned by the private indexOf; the checks "> NO_POSITION" count a match at
         * index 0 as found.
         */
        private const val NO_POSITION = -1

        // "ftyp" box signatures of an embedded video (motion photo)
        private val PATTERNS_FTYP = listOf("ftypmp42", "ftypisom", "ftypiso6").map(String::toByteArray)

        // Marker of a Samsung screenshot
        private val PATTERNS_SCREENSHOT = listOf("Samsung_Capture_InfoScreenshot").map(String::toByteArray)

        // Markers of a front camera shot
        private val PATTERNS_FRONT_CAMERA = listOf("Front_Cam_Selfie_Info", "front").map(String::toByteArray)
    }

    private val contentResolver: ContentResolver
        get() = context.applicationContext.contentResolver

    /**
     * Passes readMore = false, so only the header hash is computed and no marker scan runs; null
     * when the stream can't be opened, is empty or fails to read.
     */
    fun openFileToCalDuplicateHash(uploadItem: UploadQueueTable): String? {
        val uri = Uri.parse(uploadItem.srcUri) ?: return null
        return readBytesMetadata(uri, false)?.duplicateHash
    }

    /**
     * Exif runs before the byte pass, so if Exif reading throws, the item may already be partly
     * filled and the byte pass is skipped.
     */
    fun openFileToFillMetadata(localItem: ImageTable): Boolean {
        try {
            readExif(localItem)
            readBytesMetadata(localItem)
        } catch (_: Throwable) {
            return false
        }
        return true
    }

    private fun readExif(localItem: ImageTable) {
        val uri = Uri.parse(localItem.localUri) ?: return
        val inputStream = contentResolver.openInputStream(uri) ?: return

        try {
        val ei: ExifInterface = ExifInterface(inputStream)

        // Time is only filled when not already positive. Exif text is parsed to seconds and scaled
        // to ms; any parse failure becomes 0 through runCatching. Example: no Exif dates and mTime
        // 5000 gives time 5000.
        if (localItem.time <= 0L) {
            val exifRawTakenTime: Long = runCatching {
                // Attempt to get the capture time from Exif
                val datetimeOriginal = ei.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)
                // Fallback to digitized time if original time is null
                    ?: ei.getAttribute(ExifInterface.TAG_DATETIME_DIGITIZED)
                // Fallback to general date/time if digitized time is null
                    ?: ei.getAttribute(ExifInterface.TAG_DATETIME)

                // Use the utility to parse the chosen Exif time string (seconds; time is in ms)
                MediaTimeUtils.parseExifRawTakenTime(datetimeOriginal) * 1000
            }.getOrDefault(0L)

            // Fallback to the item's mTime if Exif time is not available
            val mediaStoreTime: Long =
                localItem.mTime?.takeIf { it > 0 }
                    ?: 0L

            // Prioritize Exif time, then mTime
            if (exifRawTakenTime > 0L) {
                localItem.time = exifRawTakenTime
            } else if (mediaStoreTime > 0L) {
                localItem.time = mediaStoreTime
            }
            // If both are zero or less, localItem.time remains as it was.
        }

        // latLong yields latitude then longitude; the size check guards against any other array
        // shape.
        ei.latLong?.takeIf { it.size == 2 }?.let { latLong ->
            localItem.latitude = latLong[0]
            localItem.longitude = latLong[1]
        }

        localItem.iso = ei.getAttribute(ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY) // ISO
        localItem.camera = ei.getAttribute(ExifInterface.TAG_MODEL) // Camera Model
        localItem.exposureTime = formatExposureTime(ei.getAttribute(ExifInterface.TAG_EXPOSURE_TIME)) // Shutter Speed
        localItem.aperture = formatAperture(ei.getAttribute(ExifInterface.TAG_F_NUMBER)) // Aperture
        localItem.focalLength = formatFocalLengthToMillimeters(ei.getAttribute(ExifInterface.TAG_FOCAL_LENGTH)) // FocalLength
        localItem.description = ei.getAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION).orEmpty() // Description
        } finally {
            IOUtils.closeSilently(inputStream)
        }
    }

    /**
     * Markers are scanned only for non-video items, so a video keeps all flags false. Example: a
     * photo whose bytes contain "ftypmp42" becomes MOTION_PHOTO. A null result clears the flags
     * and the hash.
     */
    private fun readBytesMetadata(localItem: ImageTable) {
        val uri = Uri.parse(localItem.localUri) ?: return
        val metadata = readBytesMetadata(uri, localItem.type.isVideo().not())

        localItem.type = if (metadata?.foundMotionPhotoFlag == true) {
            ImageTable.ImageType.MOTION_PHOTO
        } else if (localItem.type.isVideo()) {
            ImageTable.ImageType.VIDEO
        } else {
            ImageTable.ImageType.PHOTO
        }
        localItem.screenShot = metadata?.foundScreenshotFlag ?: false
        localItem.frontCamera = metadata?.foundFrontCameraFlag ?: false
        localItem.duplicateHash = metadata?.duplicateHash
    }

    private fun readBytesMetadata(localUri: Uri, readMore: Boolean): Metadata? {
        val inputStream = runCatching { contentResolver.openInputStream(localUri) }.getOrNull() ?: return null
        var bytes: ByteArray
        var foundFTYPFlag: Boolean = false
        var foundScreenshotFlag: Boolean = false
        var foundFrontCameraFlag: Boolean = false
        val duplicateHash: String
        try {
            val fileHeaderBytes: ByteArray
            // The first buffer is maxLen plus an extra getKB(100), both sized by getKB.
            val maxLen = getKB(200)
            val bufferLen = maxLen + getKB(100)

            bytes = ByteArray(bufferLen)
            var len = inputStream.read(bytes)
            if (len == -1) {
                throw IOException("This ImageTable probably broken file or 0 byte file, skip.")
            }

            // If the first read returns fewer bytes than the buffer, the hash covers exactly those
            // bytes; otherwise it covers the last maxLen bytes of the full buffer, skipping the
            // leading getKB(100).
            if (len < bufferLen) {
                fileHeaderBytes = bytes.take(len).toByteArray()
            } else {
                fileHeaderBytes = bytes.takeLast(maxLen).toByteArray()
            }
            duplicateHash = MD5Utils.getMD5Code(fileHeaderBytes)

            // The hash-only result leaves every flag null, which callers read as false.
            if (!readMore) {
                IOUtils.closeSilently(inputStream)
                return Metadata(duplicateHash = duplicateHash)
            }

            // bytes starts as the full first buffer. Each pass appends a fresh chunk of maxLen
            // bytes, scans the joined array, then keeps only that chunk for the next join. Chunks
            // are appended at full length even when a read fills them only partly.
            while (true) {
                val secondBytes = ByteArray(maxLen)
                len = inputStream.read(secondBytes)
                // Joining the previous chunk with the new one lets a marker that spans a chunk
                // boundary still match. At the end of the stream the last bytes read are scanned.
                if (len != -1) {
                    bytes += secondBytes
                }

                // A flag that is already set is not searched again, which saves repeated scans
                // over later chunks.
                if (!foundFTYPFlag) {
                    for (pattern in PATTERNS_FTYP) {
                        if (bytes.indexOf(pattern) > NO_POSITION) {
                            foundFTYPFlag = true
                        }
                    }
                }

                if (!foundScreenshotFlag) {
                    for (pattern in PATTERNS_SCREENSHOT) {
                        if (bytes.indexOf(pattern) > NO_POSITION) {
                            foundScreenshotFlag = true
                        }
                    }
                }

                if (!foundFrontCameraFlag) {
                    for (pattern in PATTERNS_FRONT_CAMERA) {
                        if (bytes.indexOf(pattern) > NO_POSITION) {
                            foundFrontCameraFlag = true
                        }
                    }
                }

                // The scan stops at end of stream, or early once all three markers have been seen.
                if (len == -1 || (foundFTYPFlag && foundScreenshotFlag && foundFrontCameraFlag)) {
                    break
                }
                bytes = secondBytes
            }
        } catch (ignore: Throwable) {
            IOUtils.closeSilently(inputStream)
            return null
        }
        IOUtils.closeSilently(inputStream)
        return Metadata(foundFTYPFlag, foundScreenshotFlag, foundFrontCameraFlag, duplicateHash)
    }

    /**
     * The EXIF value is usually a rational such as "1/50", which becomes 0.02 and then "0.0s" with
     * one decimal. Any parse failure returns the raw string unchanged.
     */
    private fun formatExposureTime(shutterSpeedValue: String?): String? {
        return try {
            val rational = Rational.parseRational(shutterSpeedValue)
            "%.1fs".format(rational.toDouble())
        } catch (e: Exception) {
            shutterSpeedValue
        }
    }

    /**
     * Example: "2.8" (ExifInterface gives the F number as a decimal) becomes "f/2.8". A null or
     * unparsable value is returned unchanged.
     */
    private fun formatAperture(fNumber: String?): String? {
        return try {
            "f/%.1f".format(fNumber!!.toDouble())
        } catch (e: Exception) {
            fNumber
        }
    }

    /**
     * Example: "4300/1000" parses to 4.3 and becomes "4.3 mm"; any parse failure returns the raw
     * string.
     */
    private fun formatFocalLengthToMillimeters(focalLengthStr: String?): String? {
        return try {
            val rational = Rational.parseRational(focalLengthStr)
            "%.1f mm".format(rational.toDouble())
        } catch (_: Exception) {
            focalLengthStr
        }
    }

    /**
     * Returns the first index of [subArray] in this array, or [NO_POSITION] if it isn't found.
     */
    private fun ByteArray.indexOf(subArray: ByteArray): Int {
        // This is a naive scan in O(n·m) time. When the pattern is longer than the array, maxIndex
        // is negative and the result is NO_POSITION; for example, 5 bytes of "front" searched in 3
        // bytes gives maxIndex -2.
        val maxIndex = size - subArray.size
        if (maxIndex >= 0) {
            outer@ for (index in 0..maxIndex) {
                for (i in subArray.indices) {
                    if (subArray[i] != get(index + i)) continue@outer
                }
                return index
            }
        }
        return NO_POSITION
    }

    /**
     * The fields are nullable with null defaults so the hash-only path can omit the flags; readers
     * convert null with "?: false" or "== true".
     */
    private class Metadata(
        val foundMotionPhotoFlag: Boolean? = null,
        val foundScreenshotFlag: Boolean? = null,
        val foundFrontCameraFlag: Boolean? = null,
        val duplicateHash: String? = null
    )
}
