/*
 * Produces the single image an albums app widget shows. Downloaded thumbnails are kept per widget
 * id in timestamp-named folders under filesDir/widget_candidates. load asks tryGetValidPack, or
 * tryGetPreviewPack for a preview, for a folder; that folder is rebuilt by refreshCandidate when
 * it is missing, empty or older than PACK_IMAGES_INTERVAL. load then picks one file by the hours
 * elapsed since the pack was made plus the click offset, and maps its name back to a stored image
 * row. A shared per-widget AtomicBoolean in refreshingLockMap lets only one refresh run per widget
 * id at a time, and after each successful refresh the older folders are deleted.
 */
package com.zalvono.projectkailash.appwidget.albums.datasource.repo

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import androidx.core.graphics.drawable.toBitmap
import com.zalvono.projectkailash.appwidget.albums.datasource.AlbumsWidgetSourceType
import com.zalvono.projectkailash.appwidget.albums.datasource.item.AlbumsSetting
import com.zalvono.projectkailash.appwidget.albums.datasource.item.AlbumsWidgetImageItem
import com.zalvono.projectkailash.appwidget.common.WidgetError
import com.zalvono.projectkailash.appwidget.common.WidgetErrorException
import com.zalvono.projectkailash.appwidget.common.downloader.BatchImageDownloader
import com.zalvono.projectkailash.datasource.AlbumContentRepository
import com.zalvono.projectkailash.datasource.ImageRepository
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper
import com.zalvono.projectkailash.datasource.database.entity.AlbumTable
import com.zalvono.projectkailash.datasource.database.entity.ImageTable
import com.zalvono.projectkailash.datasource.database.entity.ImageTable_
import com.zalvono.projectkailash.datasource.database.entity.PersonTable
import com.zalvono.projectkailash.datasource.item.ISmallThumbHolder
import com.zalvono.projectkailash.datasource.item.ThumbSize
import com.zalvono.projectkailash.datasource.item.ThumbStat
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.network.api.ApiBrowseItem
import com.zalvono.projectkailash.util.SystemWrapper
import com.zalvono.sylibx.applog.core.SyLog
import io.objectbox.Box
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no mutable state of its own; cross-call coordination lives in the companion's
 * refreshingLockMap and on disk.
 */
@Singleton
class AlbumsWidgetRepo @Inject constructor(
    private val objectBoxHelper: ObjectBoxHelper,
    private val imageRepo: ImageRepository,
    private val albumContentRepo: AlbumContentRepository,
) {

    /**
     * Read from the helper on each access rather than cached in a field.
     */
    private val imageTableBox: Box<ImageTable> get() = objectBoxHelper.imageTableBox

    /**
     * Always returns an item rather than throwing for WidgetErrorException, which becomes the
     * item's error field; other exceptions propagate to the caller. forceRefresh only affects the
     * preview path.
     */
    suspend fun load(
        context: Context,
        setting: AlbumsSetting,
        isPreview: Boolean = false,
        forceRefresh: Boolean = false
    ): AlbumsWidgetImageItem {

        // Captured once so the expiry check, the new folder name and the rotation index all use
        // the same instant.
        val now = SystemWrapper.currentTimeMillis

        // A missing login is reported before any database or disk access.
        if (!imageRepo.connectionManager.isLinked()) {
            return AlbumsWidgetImageItem(
                categoryId = setting.categoryId,
                updateTime = now,
                error = WidgetError.NO_LOGIN
            )
        }

        // A failed lookup or an unsupported category type yields null; the delegate only decides
        // which item constructor is used below.
        val delegate: ISmallThumbHolder? = runCatching {
            when (setting.categoryType) {
                AlbumsWidgetSourceType.NORMAL -> {
                    objectBoxHelper.albumTableBox.get(setting.categoryId)
                }

                AlbumsWidgetSourceType.PEOPLE -> {
                    objectBoxHelper.personTableBox.get(setting.categoryId)
                }

                else -> null
            }
        }.getOrNull()

        val contentPackDir: File = try {
            val dir = if (isPreview) {
                tryGetPreviewPack(context, setting, now, forceRefresh)
            } else {
                tryGetValidPack(context, setting, now)
            }
            dir
        } catch (e: WidgetErrorException) {
            // Error items keep the album or person row when one was found, and fall back to the
            // bare category id otherwise.
            return when (delegate) {
                is AlbumTable -> AlbumsWidgetImageItem(
                    delegate = delegate,
                    updateTime = now,
                    error = e.widgetError
                )

                is PersonTable -> AlbumsWidgetImageItem(
                    delegate = delegate,
                    updateTime = now,
                    error = e.widgetError
                )

                else -> AlbumsWidgetImageItem(
                    categoryId = setting.categoryId,
                    updateTime = now,
                    error = e.widgetError
                )
            }
        }

        // Files are ordered by the two-digit position segment, so "A_03_42_x.jpg" sorts as 3;
        // names without a numeric segment get null, which sorts first. An unreadable or empty
        // folder falls through to SOURCE_IS_EMPTY.
        contentPackDir.listFiles()
            ?.sortedBy { it.name.split("_", limit = 4).getOrNull(1)?.toLongOrNull() }
            ?.takeIf { it.isNotEmpty() }
            ?.let { list ->
                val packDirTimeStamp = contentPackDir.name.toLongOrNull() ?: now
                // One step per hour plus the click offset: a pack made 150 minutes ago with offset
                // 2 gives 150/60 = 2, plus 2 = 4, and with 12 files floorMod picks index 4. A
                // negative total such as -1 maps to 11 instead of a negative index.
                val swapCount = (now - packDirTimeStamp) / SWAP_IMAGE_INTERVAL + setting.clickOffset
                val imageIndexInList = Math.floorMod(swapCount, list.size.toLong())

                val imgFile = list[imageIndexInList.toInt()]
                // Decodes the chosen file and scales it by the display density, for example
                // 300x200 at density 2.0 becomes 600x400. A failed decode leaves the bitmap null
                // while the item is still built.
                val bmp11 = FileInputStream(imgFile).use { input ->
                    val src = BitmapDrawable.createFromStream(input, null)
                    val density = context.resources.displayMetrics.density
                    src?.toBitmap(
                        (src.intrinsicWidth.coerceAtLeast(1) * density).toInt(),
                        (src.intrinsicHeight.coerceAtLeast(1) * density).toInt()
                    )
                }
                // The item id is parsed from the name and looked up in the stored rows. No
                // matching row, or a delegate that is neither an album nor a person, gives null
                // and falls through to SOURCE_IS_EMPTY.
                parseItemFromFileName(imgFile.name)?.let { item ->
                    when (delegate) {
                        is AlbumTable -> AlbumsWidgetImageItem(
                            imageItem = item,
                            delegate = delegate,
                            updateTime = now,
                            immutableBitmap = bmp11
                        )

                        is PersonTable -> AlbumsWidgetImageItem(
                            imageItem = item,
                            delegate = delegate,
                            updateTime = now,
                            immutableBitmap = bmp11
                        )

                        else -> null
                    }
                }
            }?.let { return it }

        // Reached when the pack is empty or its chosen file cannot be mapped to an item.
        return AlbumsWidgetImageItem(
            categoryId = setting.categoryId,
            updateTime = now,
            error = WidgetError.SOURCE_IS_EMPTY
        )

    }

    /**
     * Unlike tryGetValidPack, this returns the fixed "preview" folder, which is refilled on each
     * call. A loser of the refresh race may instead get the latest numeric folder.
     */
    private suspend fun tryGetPreviewPack(
        context: Context,
        widgetSetting: AlbumsSetting,
        currentTimeMilli: Long,
        forceRefresh: Boolean = false
    ): File {
        val widgetDir = File(context.filesDir, "widget_candidates/${widgetSetting.appWidgetId}")
        // Newest numeric-named folder; the "preview" folder is skipped because its name is not a
        // number.
        val latestDir = widgetDir.listFiles()
            ?.filter { it.name.toLongOrNull() != null }
            ?.sortedByDescending { it.name.toLongOrNull() ?: 0 }
            ?.firstOrNull()

        // True when there is no folder or it holds no files.
        val outdated = latestDir == null || latestDir.listFiles().isNullOrEmpty()
        // A folder named 1000 expires once now exceeds 1000 + 43,200,000. A missing folder counts
        // as expired.
        val expired =
            latestDir?.name?.toLongOrNull()?.let { it + PACK_IMAGES_INTERVAL < currentTimeMilli }
                ?: true

        val workTmpDir = File(widgetDir, "preview")
        // The preview folder is rebuilt on every call, either by a fresh download or by copying
        // the latest pack.
        // Should refresh picture pack
        if (latestDir == null || outdated || expired || forceRefresh) {
            try {
                val refreshingLock = refreshingLockMap
                    .getOrPut(widgetSetting.appWidgetId) { AtomicBoolean(false) }
                // Only the caller that flips false to true refreshes; the finally below must reset
                // it, or that widget would never refresh again.
                val canActiveRefresh = refreshingLock.compareAndSet(false, true)
                if (canActiveRefresh) {
                    return try {
                        workTmpDir.deleteRecursively()
                        workTmpDir.mkdirs()
                        val refreshedPack = refreshCandidate(workTmpDir, widgetSetting)
                        // Old numeric folders are pruned only after a successful download.
                        clearUnusedFiles(context, widgetSetting.appWidgetId)
                        refreshedPack
                    } finally {
                        refreshingLock.set(false)
                    }
                } else {
                    // Another refresh is running, so the latest pack is reused; with none, the
                    // preview folder is returned and may still be empty.
                    return latestDir ?: workTmpDir
                }
            } catch (throwable: Throwable) {
                // Clear invalid pack folder
                workTmpDir.deleteRecursively()
                // On failure the last non-empty pack is copied into the preview, unless a refresh
                // was forced. Otherwise the error is rethrown for load to report.
                if (latestDir != null && !outdated && !forceRefresh) {
                    latestDir.copyRecursively(workTmpDir, overwrite = true)
                    return workTmpDir
                }
                throw throwable
            }
        } else {
            // The pack is still fresh, so the preview mirrors it without downloading.
            workTmpDir.deleteRecursively()
            latestDir.copyRecursively(workTmpDir, overwrite = true)
            return workTmpDir
        }
    }

    /**
     * Returns the pack folder itself rather than a copy, so load can read its timestamp from the
     * folder name.
     */
    private suspend fun tryGetValidPack(
        context: Context,
        widgetSetting: AlbumsSetting,
        currentTimeMilli: Long
    ): File {

        val widgetDir = File(context.filesDir, "widget_candidates/${widgetSetting.appWidgetId}")
        val latestDir = widgetDir.listFiles()
            ?.filter { it.name.toLongOrNull() != null }
            ?.sortedByDescending { it.name.toLongOrNull() ?: 0 }
            ?.firstOrNull()

        val outdated = latestDir == null || latestDir.listFiles().isNullOrEmpty()
        val expired =
            latestDir?.name?.toLongOrNull()?.let { it + PACK_IMAGES_INTERVAL < currentTimeMilli }
                ?: true

        // Should refresh picture pack
        if (latestDir == null || outdated || expired) {
            // Named by the current time, so after a success it becomes the newest folder that the
            // next call finds.
            val workTmpDir = File(widgetDir, currentTimeMilli.toString())
            try {
                val refreshingLock = refreshingLockMap
                    .getOrPut(widgetSetting.appWidgetId) { AtomicBoolean(false) }
                val canActiveRefresh = refreshingLock.compareAndSet(false, true)
                if (canActiveRefresh) {
                    return try {
                        workTmpDir.mkdirs()
                        val refreshedPack = refreshCandidate(workTmpDir, widgetSetting)
                        clearUnusedFiles(context, widgetSetting.appWidgetId)
                        refreshedPack
                    } finally {
                        refreshingLock.set(false)
                    }
                } else {
                    // The refresh is owned by another caller, so the current pack keeps showing,
                    // even if expired.
                    return latestDir ?: workTmpDir
                }
            } catch (throwable: Throwable) {
                // Clear invalid pack folder
                workTmpDir.deleteRecursively()
                // An expired but non-empty pack keeps the widget working when a refresh fails; an
                // empty or missing one turns into an error.
                if (latestDir != null && !outdated) {
                    return latestDir
                }
                throw throwable
            }
        } else {
            // Still within the interval, so the existing pack is reused as is.
            return latestDir
        }
    }

    /**
     * Picks up to PACK_IMAGE_COUNT random rows for the selected album or person, stores them, and
     * downloads their XL thumbnails into targetDir. Throws WidgetErrorException for an invalid
     * category, an empty source, or when every download fails.
     */
    private suspend fun refreshCandidate(
        targetDir: File,
        widgetSetting: AlbumsSetting
    ): File {
        val imageTableList: List<ImageTable>
        val paramBuilder: ApiBrowseItem.GetParamBuilder?

        when (widgetSetting.categoryType) {
            // A widget without a chosen category cannot build a pack.
            AlbumsWidgetSourceType.NON_SPECIFIC -> {
                throw WidgetErrorException(WidgetError.INVALID_ALBUM)
            }

            AlbumsWidgetSourceType.NORMAL -> {
                // -1 marks an unset category id.
                if (widgetSetting.categoryId == -1L) {
                    throw WidgetErrorException(WidgetError.INVALID_ALBUM)
                }

                val selectedAlbumTable = objectBoxHelper.albumTableBox
                    .get(widgetSetting.categoryId)
                    ?: throw WidgetErrorException(WidgetError.INVALID_ALBUM)

                val albums = listOfNotNull(selectedAlbumTable)
                // Album candidates are pre-filtered by getNormalCandidates before the random pick.
                imageTableList = pickRandomly(getNormalCandidates(albums), PACK_IMAGE_COUNT)
                // Album requests carry album browse parameters into the URL; person requests pass
                // null.
                paramBuilder =
                    ApiBrowseItem.GetParamBuilder.fromAlbumTable(albums.firstOrNull())
            }

            AlbumsWidgetSourceType.PEOPLE -> {
                if (widgetSetting.categoryId == -1L) {
                    throw WidgetErrorException(WidgetError.INVALID_PEOPLE)
                }

                val selectedPerson = objectBoxHelper.personTableBox
                    .get(widgetSetting.categoryId)
                    ?: throw WidgetErrorException(WidgetError.INVALID_PEOPLE)

                val peopleList = listOfNotNull(selectedPerson)
                imageTableList = pickRandomly(getPeopleCandidates(peopleList), PACK_IMAGE_COUNT)
                paramBuilder = null
            }
        }

        if (imageTableList.isEmpty()) {
            throw WidgetErrorException(WidgetError.SOURCE_IS_EMPTY)
        }
        // The pack's file names are read back through the stored rows.
        imageTableBox.put(imageTableList)

        // Filled by the download callback, one entry per failed file.
        val exceptionList = mutableListOf<Throwable>()
        BatchImageDownloader(imageRepo.context).run {
            try {
                imageTableList.forEachIndexed { index, table ->
                    val item = TimelineImage.fromImageTable(table)
                    val thumbUrl = imageRepo.getImageUrl(item, ThumbSize.XL, paramBuilder)
                    // Names follow "A_<pos>_<itemId>_<encoded name>": index 3, item 42 and "my
                    // photo.jpg" give "A_03_42_my%20photo.jpg". Uri.encode leaves underscores as
                    // they are, so load and parseItemFromFileName split with limit 4 to keep the
                    // original name whole in the last segment.
                    val posInPack = String.format("%02d", index)
                    val thumbName = "A_${posInPack}_${table.itemId}_${Uri.encode(table.fileName)}"
                    addTask(thumbUrl, File(targetDir, thumbName))
                }
                // Per-file failures are logged and collected rather than stopping the batch.
                doDownload { imageUrl, throwable ->
                    SyLog.e("AlbumWidget download fail, url:\"$imageUrl\", throwable:", throwable)
                    exceptionList.add(throwable)
                }
            } catch (cancellationException: CancellationException) {
                // Pending tasks are cancelled and the cancellation rethrown unwrapped, so
                // coroutine cancellation is not reported as a widget error.
                cancelAll()
                throw cancellationException
            } catch (t: Throwable) {
                throw WidgetErrorException.from(imageRepo.context, t)
            }
        }

        // Only a total failure throws: with 12 tasks and 11 failures, the folder is returned
        // holding one file.
        if (exceptionList.isNotEmpty() && exceptionList.size >= imageTableList.size) {
            throw WidgetErrorException.from(
                imageRepo.context,
                exceptionList.first()
            )
        }
        return targetDir
    }

    /**
     * Any failure, including a missing person album, is passed through WidgetErrorException.from.
     */
    private suspend fun getPeopleCandidates(
        peopleList: List<PersonTable>,
    ): List<ImageTable> {
        val peoplesInTeamLib = mutableListOf<ImageTable>()

        try {
            for (person in peopleList) {
                val peopleExist = albumContentRepo.checkPeopleAlbumExist(
                    personId = person.id,
                    inTeamLib = person.inTeamLib
                )
                // Check if the person album exists
                if (!peopleExist) {
                    throw WidgetErrorException(WidgetError.INVALID_PEOPLE)
                }
                peoplesInTeamLib.addAll(
                    albumContentRepo.listPeopleAlbumImagesOneTime(person)
                )
            }
        } catch (t: Throwable) {
            throw WidgetErrorException.from(imageRepo.context, t)
        }
        return peoplesInTeamLib
    }

    /**
     * Collects images from each album and keeps only those usable as static XL thumbnails.
     */
    private suspend fun getNormalCandidates(
        albumList: List<AlbumTable>,
    ): List<ImageTable> {
        val images = mutableListOf<ImageTable>()

        try {
            for (album in albumList) {
                val albumExist = albumContentRepo.checkNormalAlbumExist(album)
                // Check if the album exists
                if (!albumExist) {
                    throw WidgetErrorException(WidgetError.INVALID_ALBUM)
                }
                images.addAll(
                    albumContentRepo.listAlbumImagesOneTime(album)
                )
            }
        } catch (t: Throwable) {
            throw WidgetErrorException.from(imageRepo.context, t)
        }
        // GIF and WebP files are dropped, matched case-insensitively, as are rows whose XL status
        // is not ready; person candidates get no such filter.
        return images.filter { table ->
            val isGif = table.fileName.endsWith(".gif", true)
            val isWebP = table.fileName.endsWith(".webp", true)
            val isXLAndNotError = ThumbStat.fromString(table.xlStatus).isReady()
            !isGif && !isWebP && isXLAndNotError
        }
    }

    /**
     * Works on a shuffled copy and returns fewer than count items when the list is shorter.
     */
    private fun <E> pickRandomly(list: List<E>, count: Int = 24): List<E> {
        return list.shuffled().take(count)
    }

    /**
     * "A_03_42_x.jpg" yields item id 42; a missing or non-numeric segment yields null.
     */
    private fun parseItemFromFileName(fileName: String?): TimelineImage? {
        return fileName?.split("_", limit = 4)?.getOrNull(2)?.toLongOrNull()?.getTimelineImage()
    }

    /**
     * Returns the first stored row with this item id, or null if none was stored.
     */
    private fun Long.getTimelineImage(): TimelineImage? {
        return imageTableBox.query(ImageTable_.itemId.equal(this)).build().findFirst()
            ?.let { TimelineImage.fromImageTable(it) }
    }

    companion object {

        /**
         * One image step per hour in load's rotation.
         */
        private const val SWAP_IMAGE_INTERVAL = 60 * 60 * 1000L // 1hr

        private const val PACK_IMAGE_COUNT = 12 // 12 insert a pack
        /**
         * 3,600,000 ms times 12 = 43,200,000 ms, so a pack cycles through all 12 slots once before
         * it expires.
         */
        const val PACK_IMAGES_INTERVAL = SWAP_IMAGE_INTERVAL * PACK_IMAGE_COUNT // 12hr

        /**
         * Keyed by appWidgetId, with entries created on first refresh; being in the companion, it
         * is shared by every caller in the process.
         */
        val refreshingLockMap = ConcurrentHashMap<Int, AtomicBoolean>()

        /**
         * Removes one widget's whole folder, including its preview.
         */
        fun cleanRespectivelyWidgetDir(context: Context, appWidgetId: Int) {
            val workTmpDir =
                File(context.filesDir, "widget_candidates/$appWidgetId")
            if (workTmpDir.exists()) {
                workTmpDir.deleteRecursively()
            }
        }

        /**
         * Keeps the "preview" folder and the newest numeric folder for this widget and deletes the
         * rest; non-numeric names count as 0, so they are never kept over a numeric one.
         */
        private fun clearUnusedFiles(context: Context, appWidgetId: Int) {

            val widgetDir = File(context.filesDir, "widget_candidates")

            File(widgetDir, "$appWidgetId").listFiles()?.filter { it.name != "preview" }
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    val latestDir = it.maxByOrNull { file -> file.name.toLongOrNull() ?: 0 }
                    val unusedFileList = it.filter { file -> file != latestDir }
                    for (unusedFileDir in unusedFileList) {
                        unusedFileDir.deleteRecursively()
                    }
                }
        }

        /**
         * Deletes every widget's folders; the refresh flags in refreshingLockMap are left
         * untouched.
         */
        fun cleanAllWidget(context: Context) {
            val widgetDir = File(context.filesDir, "widget_candidates")
            widgetDir.deleteRecursively()
        }
    }
}
