package com.zalvono.projectkailash.datasource

import android.content.Context
import android.util.Log
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper
import com.zalvono.projectkailash.datasource.database.entity.AlbumTable
import com.zalvono.projectkailash.datasource.database.entity.ImageTable
import com.zalvono.projectkailash.datasource.database.entity.PersonTable
import com.zalvono.projectkailash.datasource.item.ConditionDurationFilter
import com.zalvono.projectkailash.datasource.network.AppScope
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.exception.ApiException
import com.zalvono.projectkailash.datasource.network.vo.ItemListVo
import com.zalvono.projectkailash.ui.album.AlbumCondition
import com.zalvono.projectkailash.util.LoadingPanelHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The content of albums: the info of a normal or conditional album, its condition, and the items
 * of albums and people, read from the station.
 */
@Singleton
class AlbumContentRepository @Inject constructor(
    private val context: Context,
    private val connectionManager: ConnectionManager,
    private val imageRepository: ImageRepository,
    private val sortingManager: SortingManager,
    private val userSettingsQueryHelper: UserSettingsQueryHelper,
    private val objectBoxHelper: ObjectBoxHelper,
) {

    /**
     * Per smart album (type and id), the list its observer last delivered.
     */
    private val smartAlbumContent = HashMap<Pair<AlbumRepository.SmartAlbumType, Long>, List<*>>()

    /**
     * Reads the album from the station and stores it; an album shared with the user is read with
     * its passphrase.
     */
    suspend fun getAlbumInfo(albumId: Long, passphrase: String?): AlbumTable {
        val album = connectionManager.getNormalAlbum(albumId, passphrase).toAlbumTable()
        objectBoxHelper.insertNormalAlbumTable(listOf(album))
        return album
    }

    /**
     * Refreshes the stored album in the background; an album the station no longer has is removed.
     */
    fun updateNormalAlbumInfoDBAsync(albumId: Long) {
        val stored = objectBoxHelper.albumTableBox.get(albumId)
        val passphrase = stored?.takeIf { it.isSharedWithMe() }?.passphrase
        AppScope.launch(Dispatchers.IO) {
            try {
                getAlbumInfo(albumId, passphrase)
            } catch (e: Exception) {
                if (ApiException.determineAlbumNotExistsError(e)) {
                    objectBoxHelper.albumTableBox.remove(albumId)
                } else {
                    Log.w(TAG, "album $albumId not refreshed", e)
                }
            }
        }
    }

    /**
     * Items were added to the album (e.g. by an upload): its count and cover change.
     */
    fun onItemsAddedToAlbum(albumId: Long, itemIds: List<Long>) {
        if (itemIds.isNotEmpty()) {
            updateNormalAlbumInfoDBAsync(albumId)
        }
    }

    /**
     * False when the station no longer has the album; the stored album is then removed. Other
     * failures are thrown.
     */
    suspend fun checkNormalAlbumExist(album: AlbumTable): Boolean = try {
        getAlbumInfo(album.id, album.passphrase.takeIf { album.isSharedWithMe() })
        true
    } catch (e: Exception) {
        if (!ApiException.determineAlbumNotExistsError(e)) throw e
        objectBoxHelper.albumTableBox.remove(album.id)
        false
    }

    /**
     * All items of the album, read page by page, newest first. Items already known keep their
     * stored local fields.
     */
    suspend fun listAlbumImagesOneTime(album: AlbumTable): List<ImageTable> {
        val passphrase = album.passphrase.takeIf { album.isSharedWithMe() }
        return listAll(false) { offset ->
            connectionManager.listItem(false, offset, ITEM_PAGE_SIZE, albumId = album.id, passphrase = passphrase)
        }
    }

    /**
     * False when the station no longer has the person; the stored person is then removed.
     */
    suspend fun checkPeopleAlbumExist(personId: Long, inTeamLib: Boolean): Boolean {
        val exists = connectionManager.getPerson(listOf(personId), inTeamLib).any { it.id == personId }
        if (!exists) {
            objectBoxHelper.personTableBox.remove(personId)
        }
        return exists
    }

    suspend fun listPeopleAlbumImagesOneTime(person: PersonTable): List<ImageTable> =
        listAll(person.inTeamLib) { offset ->
            connectionManager.listItem(person.inTeamLib, offset, ITEM_PAGE_SIZE, personId = person.id)
        }

    /**
     * All items of a smart album other than a person (e.g. a place, a tag, the videos).
     */
    suspend fun listSmartAlbumImagesOneTime(type: AlbumRepository.SmartAlbumType, id: Long, inTeamLib: Boolean): List<ImageTable> =
        listAll(inTeamLib) { offset ->
            connectionManager.listItem(inTeamLib, offset, ITEM_PAGE_SIZE, smartType = type.type, smartId = id)
        }

    /**
     * The user's conditional albums whose condition asks for the person; they are stored too.
     */
    suspend fun listPersonAlbums(personId: Long, inTeamLib: Boolean): List<AlbumTable> {
        val albums = ArrayList<AlbumTable>()
        var offset = 0
        while (true) {
            val page = connectionManager.listNormalAlbum(offset, ALBUM_PAGE_SIZE)
            offset += page.size
            page.filter { album ->
                val condition = album.condition ?: return@filter false
                condition.bool("in_team_lib") == inTeamLib && personId in condition.longs("person")
            }.mapTo(albums) { it.toAlbumTable() }
            if (page.size < ALBUM_PAGE_SIZE) break
        }
        objectBoxHelper.insertNormalAlbumTable(albums)
        return albums
    }

    /**
     * The filter of a conditional album; an album shared with the user is read with its passphrase.
     * A normal album has an empty condition.
     */
    suspend fun getAlbumCondition(albumId: Long, passphrase: String?, isSharedWithMe: Boolean): AlbumCondition {
        val album = connectionManager.getNormalAlbum(albumId, passphrase.takeIf { isSharedWithMe })
        val condition = album.condition ?: return AlbumCondition()
        val inTeamLib = condition.bool("in_team_lib")
        return AlbumCondition(
            folderList = condition.strings("folder_filter"),
            inTeamLib = inTeamLib,
            itemTypes = condition.strings("item_type"),
            takenTime = condition.takenTime(),
            keywords = condition.strings("keyword"),
            keywordPolicy = condition.string("keyword_policy"),
            people = condition.longs("person").map { id ->
                objectBoxHelper.personTableBox.get(id) ?: PersonTable().apply {
                    this.id = id
                    this.inTeamLib = inTeamLib
                }
            },
            peoplePolicy = condition.string("person_policy"),
            concepts = condition.strings("concept"),
            conceptPolicy = condition.string("concept_policy"),
            locations = condition.strings("geocoding"),
            ratings = condition.longs("rating").map { it.toInt() },
            tags = condition.strings("general_tag"),
            tagPolicy = condition.string("general_tag_policy"),
            cameras = condition.strings("camera"),
            lenses = condition.strings("lens"),
            exposureTimes = condition.strings("exposure_time"),
            focalLengths = condition.strings("focal_length"),
            apertures = condition.strings("aperture"),
            isos = condition.strings("iso"),
        )
    }

    private suspend fun listAll(inTeamLib: Boolean, page: suspend (Int) -> List<ItemListVo.ItemVo>): List<ImageTable> =
        objectBoxHelper.toImageTables(listAllItems(page), inTeamLib)

    /**
     * Records what a smart album's observer delivered; the list is also reported to the loading
     * panel.
     */
    private fun setSmartAlbumContent(type: AlbumRepository.SmartAlbumType, id: Long, list: List<*>) {
        synchronized(smartAlbumContent) {
            smartAlbumContent[type to id] = list
        }
    }

    companion object {
        private const val TAG = "AlbumContentRepository"
        private const val ALBUM_PAGE_SIZE = 100

        /**
         * The observer step of one smart album's content: reports the delivered list to the loading
         * panel, records it for the album and passes it on unchanged.
         */
        @JvmStatic
        fun onSmartAlbumContentObserved(
            helper: LoadingPanelHelper?,
            repository: AlbumContentRepository,
            type: AlbumRepository.SmartAlbumType,
            id: Long,
            list: List<*>,
        ): Any? {
            helper?.databaseObserved(list)
            repository.setSmartAlbumContent(type, id, list)
            return list
        }

        private fun JsonObject.strings(key: String): List<String> =
            (get(key) as? JsonArray)?.mapNotNull { element -> element.takeIf { it.isJsonPrimitive }?.asString }.orEmpty()

        private fun JsonObject.longs(key: String): List<Long> =
            (get(key) as? JsonArray)?.mapNotNull { element -> element.takeIf { it.isJsonPrimitive }?.asLong }.orEmpty()

        private fun JsonObject.string(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

        /**
         * The taken-time range: the first entry of "time", its start and end in epoch seconds;
         * null when neither is set.
         */
        private fun JsonObject.takenTime(): ConditionDurationFilter? {
            val range = (get("time") as? JsonArray)?.firstOrNull() as? JsonObject ?: return null
            val start = range.get("start_time")?.takeIf { it.isJsonPrimitive }?.asLong
            val end = range.get("end_time")?.takeIf { it.isJsonPrimitive }?.asLong
            return if (start == null && end == null) null else ConditionDurationFilter(start, end)
        }

        private fun JsonObject.bool(key: String): Boolean = get(key)?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
    }
}
