/*
 * Builds what a throwbacks widget shows. It checks login and space access, gets a folder of
 * downloaded thumbnails, and picks one file by the hours elapsed plus the tap offset. That file
 * becomes a bitmap, a years-ago caption and the matching timeline item. getPack chooses between
 * reusing today's pack, copying it into the preview folder, or building a new one through
 * refreshPack, which lists the space, keeps photos from this month and day in earlier years, and
 * downloads them. File names record position, item id and year, and parsePackFileName reads them
 * back. Failures come back as an error in the item rather than as exceptions.
 */
package com.zalvono.projectkailash.appwidget.throwbacks.datasource.repo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.appwidget.common.WidgetError
import com.zalvono.projectkailash.appwidget.common.WidgetErrorException
import com.zalvono.projectkailash.appwidget.common.downloader.BatchImageDownloader
import com.zalvono.projectkailash.appwidget.throwbacks.datasource.item.ThrowbacksSetting
import com.zalvono.projectkailash.appwidget.throwbacks.datasource.item.ThrowbacksWidgetImageItem
import com.zalvono.projectkailash.datasource.AlbumContentRepository
import com.zalvono.projectkailash.datasource.ITEM_PAGE_SIZE
import com.zalvono.projectkailash.datasource.ImageRepository
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.UserSettingsQueryHelper
import com.zalvono.projectkailash.datasource.listAllItems
import com.zalvono.projectkailash.datasource.toImageTables
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper
import com.zalvono.projectkailash.datasource.database.entity.ImageTable
import com.zalvono.projectkailash.datasource.database.entity.ImageTable_
import com.zalvono.projectkailash.datasource.item.ThumbSize
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.util.SystemWrapper
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Images for the throwbacks widget: photos of the station taken on today's date in earlier years,
 * from the widget's space. A pack of up to PACK_IMAGE_COUNT thumbnails is kept per widget in
 * filesDir/widget_candidates/<appWidgetId>/<creation time>, made again on a new day; the image
 * shown moves on every hour and with every tap.
 */
@Singleton
class ThrowbacksWidgetRepo @Inject constructor(
    private val objectBoxHelper: ObjectBoxHelper,
    private val imageRepo: ImageRepository,
    private val albumContentRepo: AlbumContentRepository,
    private val userSettingsQueryHelper: UserSettingsQueryHelper,
    private val userSettingsManager: UserSettingsManager,
) {

    /**
     * shouldWrittenToBitmap prepares the pack in the preview folder the configuration screen shows
     * and saves; shouldRefreshFrame picks new images even when the current pack is still valid.
     */
    suspend fun load(
        context: Context,
        setting: ThrowbacksSetting,
        shouldWrittenToBitmap: Boolean = false,
        shouldRefreshFrame: Boolean = false,
    ): ThrowbacksWidgetImageItem {
        // Read once, so that pack validity, age, swap count and every returned updateTime all
        // agree.
        val now = SystemWrapper.currentTimeMillis

        if (!imageRepo.connectionManager.isLinked()) {
            return ThrowbacksWidgetImageItem(updateTime = now, error = WidgetError.NO_LOGIN)
        }
        if (!userSettingsManager.isSpaceAvailable(setting.space.inTeamLib)) {
            return ThrowbacksWidgetImageItem(updateTime = now, error = WidgetError.INVALID_SPACE)
        }

        // A WidgetErrorException keeps its own error, and any other throwable is mapped through
        // WidgetErrorException.from.
        val packDir = try {
            getPack(context, setting, now, shouldWrittenToBitmap, shouldRefreshFrame)
        } catch (e: WidgetErrorException) {
            return ThrowbacksWidgetImageItem(updateTime = now, error = e.widgetError)
        } catch (t: Throwable) {
            return ThrowbacksWidgetImageItem(updateTime = now, error = WidgetErrorException.from(context, t).widgetError)
        }

        // Only files with a valid pack name count, so stray files are ignored. The zero-padded
        // position makes name order match download order.
        val files = packDir.listFiles()
            ?.filter { parsePackFileName(it.name) != null }
            ?.sortedBy { it.name }
            .orEmpty()
        if (files.isEmpty()) {
            return ThrowbacksWidgetImageItem(updateTime = now, error = WidgetError.SOURCE_IS_EMPTY)
        }

        // The preview folder's name is not a number, so its age is zero and only taps move it.
        // Example: a pack made 3.5 hours ago with clickOffset 2 and 5 files gives 3 + 2 = 5, and
        // floorMod(5, 5) = 0 picks the first file. floorMod keeps the index in range even if the
        // clock went back.
        val packTime = packDir.name.toLongOrNull() ?: now
        val swapCount = (now - packTime) / SWAP_IMAGE_INTERVAL + setting.clickOffset
        val file = files[Math.floorMod(swapCount, files.size.toLong()).toInt()]
        val (itemId, takenYear) = parsePackFileName(file.name) ?: return ThrowbacksWidgetImageItem(
            updateTime = now,
            error = WidgetError.SOURCE_IS_EMPTY
        )
        // A file that fails to decode still returns its caption and item, flagged UNKNOWN.
        val bitmap: Bitmap? = BitmapFactory.decodeFile(file.absolutePath)
        // Example: a photo taken three calendar years before now gives 3. The value never drops
        // below 1, and the plural string gets it as both the count and the argument.
        val yearsAgo = (localDateOf(now).year - takenYear).coerceAtLeast(1)
        return ThrowbacksWidgetImageItem(
            bitmap = bitmap,
            text = context.resources.getQuantityString(R.plurals.throwbacks_years_ago, yearsAgo, yearsAgo),
            imageItem = findItem(itemId),
            updateTime = now,
            error = if (bitmap == null) WidgetError.UNKNOWN else null
        )
    }

    /**
     * Packs live under widget_candidates/<id>, each in a folder named by its creation millis. The
     * newest numeric folder counts only if it is non-empty and was made on today's local date.
     */
    private suspend fun getPack(
        context: Context,
        setting: ThrowbacksSetting,
        now: Long,
        isPreview: Boolean,
        forceRefresh: Boolean,
    ): File {
        val widgetDir = File(context.filesDir, "widget_candidates/${setting.appWidgetId}")
        val latestDir = widgetDir.listFiles()
            ?.filter { it.name.toLongOrNull() != null }
            ?.maxByOrNull { it.name.toLong() }
        // A pack is good for the day it was made on.
        val latestIsValid = latestDir != null &&
            !latestDir.listFiles().isNullOrEmpty() &&
            localDateOf(latestDir.name.toLong()) == localDateOf(now)

        if (isPreview) {
            val previewDir = File(widgetDir, PREVIEW_DIR_NAME)
            // The folder is cleared first, so a preview never mixes files from an earlier preview
            // or another space.
            previewDir.deleteRecursively()
            if (latestIsValid && !forceRefresh) {
                latestDir!!.copyRecursively(previewDir, overwrite = true)
                return previewDir
            }
            return refreshPack(previewDir, setting, now)
        }

        if (latestIsValid && !forceRefresh) {
            return latestDir!!
        }
        // A new pack gets its own folder. On success every other folder except the preview is
        // removed. On failure the partial folder is deleted and the newest non-empty pack is
        // returned, even if it is from an earlier day.
        val packDir = File(widgetDir, now.toString())
        return try {
            refreshPack(packDir, setting, now).also { clearOtherPacks(widgetDir, it) }
        } catch (t: Throwable) {
            packDir.deleteRecursively()
            // Yesterday's images are better than none when the station cannot be reached.
            if (latestDir != null && !latestDir.listFiles().isNullOrEmpty()) latestDir else throw t
        }
    }

    private suspend fun refreshPack(targetDir: File, setting: ThrowbacksSetting, now: Long): File {
        // The map lives in the companion object, so every caller in the process shares one flag
        // per widget id. compareAndSet lets just one refresh in, and the finally block always
        // releases it.
        val lock = refreshingLockMap.getOrPut(setting.appWidgetId) { AtomicBoolean(false) }
        if (!lock.compareAndSet(false, true)) {
            // Another refresh of this widget is running; its pack is picked up on the next load.
            throw WidgetErrorException(WidgetError.UNKNOWN)
        }
        try {
            val candidates = findCandidates(setting.space.inTeamLib, localDateOf(now))
            if (candidates.isEmpty()) {
                throw WidgetErrorException(WidgetError.SOURCE_IS_EMPTY)
            }
            targetDir.mkdirs()
            val errors = mutableListOf<Throwable>()
            BatchImageDownloader(imageRepo.context).run {
                candidates.forEachIndexed { index, table ->
                    val url = imageRepo.getImageUrl(TimelineImage.fromImageTable(table), ThumbSize.XL, null)
                    // Example: index 3 and item 42 give T_03_42_ followed by the year the photo
                    // was taken.
                    val name = "T_%02d_%d_%d".format(index, table.itemId, localDateOf(table.time).year)
                    addTask(url, File(targetDir, name))
                }
                doDownload { _, throwable -> errors.add(throwable) }
            }
            // The pack fails only when every download failed. With 12 candidates and 11 failures
            // it keeps one image, and the first error is the one reported.
            if (errors.size >= candidates.size) {
                targetDir.deleteRecursively()
                throw WidgetErrorException.from(imageRepo.context, errors.first())
            }
            return targetDir
        } finally {
            lock.set(false)
        }
    }

    /**
     * Station photos of the space taken on this month and day in an earlier year, as the station
     * lists them. GIF and WebP files are left out, as they do not decode into a still widget image.
     * The picked rows are stored, so the pack's item ids are found again.
     */
    private suspend fun findCandidates(inTeamLib: Boolean, today: LocalDate): List<ImageTable> {
        // Pages through the whole listing of the space, ITEM_PAGE_SIZE items per request.
        val items = listAllItems { offset -> imageRepo.connectionManager.listItem(inTeamLib, offset, ITEM_PAGE_SIZE) }
        return objectBoxHelper.toImageTables(items, inTeamLib)
            .asSequence()
            .filter { it.hasRemote && it.inTeamLib == inTeamLib && it.time > 0 }
            .filter { it.type != ImageTable.ImageType.VIDEO }
            .filter { !it.fileName.endsWith(".gif", true) && !it.fileName.endsWith(".webp", true) }
            .filter {
                val taken = localDateOf(it.time)
                // Only the same month and day in an earlier year match, so photos taken on a leap
                // day appear only in leap years.
                taken.year < today.year && taken.monthValue == today.monthValue && taken.dayOfMonth == today.dayOfMonth
            }
            .toList()
            .shuffled()
            .take(PACK_IMAGE_COUNT)
            .also { objectBoxHelper.imageTableBox.put(it) }
    }

    /**
     * Returns null when no stored row has this item id.
     */
    private fun findItem(itemId: Long): TimelineImage? =
        objectBoxHelper.imageTableBox.query(ImageTable_.itemId.equal(itemId)).build().findFirst()
            ?.let { TimelineImage.fromImageTable(it) }

    /**
     * "T_<position>_<itemId>_<year taken>" gives itemId and year.
     */
    private fun parsePackFileName(name: String): Pair<Long, Int>? {
        // Example: T_03_42_ plus a year gives 42 and that year. A wrong part count or a
        // non-numeric id or year gives null.
        val parts = name.split("_")
        if (parts.size != 4 || parts[0] != "T") return null
        val itemId = parts[2].toLongOrNull() ?: return null
        val year = parts[3].toIntOrNull() ?: return null
        return itemId to year
    }

    /**
     * Day boundaries follow the device time zone, so a zone change can make today's pack stale.
     */
    private fun localDateOf(epochMilli: Long): LocalDate =
        Instant.ofEpochMilli(epochMilli).atZone(ZoneId.systemDefault()).toLocalDate()

    private fun clearOtherPacks(widgetDir: File, keep: File) {
        // Keeps the given pack and the preview folder, and removes everything else under the
        // widget.
        widgetDir.listFiles()
            ?.filter { it != keep && it.name != PREVIEW_DIR_NAME }
            ?.forEach { it.deleteRecursively() }
    }

    companion object {
        private const val SWAP_IMAGE_INTERVAL = 60 * 60 * 1000L // 1hr
        private const val PACK_IMAGE_COUNT = 12
        private const val PREVIEW_DIR_NAME = "preview"

        private val refreshingLockMap = ConcurrentHashMap<Int, AtomicBoolean>()

        /**
         * Removes the packs of every widget, albums widgets included, as they share the folder.
         */
        fun cleanAllWidget(context: Context) {
            File(context.filesDir, "widget_candidates").deleteRecursively()
        }

        fun cleanRespectivelyWidgetDir(context: Context, appWidgetId: Int) {
            // Removes every pack and the preview folder of one widget.
            File(context.filesDir, "widget_candidates/$appWidgetId").deleteRecursively()
        }
    }
}
