package com.zalvono.projectkailash.datasource

import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper
import com.zalvono.projectkailash.datasource.database.entity.AlbumTable
import com.zalvono.projectkailash.datasource.database.entity.PersonTable
import com.zalvono.projectkailash.datasource.item.ISmartAlbumBaseInfo
import com.zalvono.projectkailash.datasource.item.ISmartAlbumItem
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.vo.NormalAlbumVo
import com.zalvono.projectkailash.datasource.network.vo.SmartAlbumVo
import com.zalvono.projectkailash.util.LoadingPanelHelper
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Albums of the station: the normal and conditional albums kept in AlbumTable, and the smart
 * albums (people, places, ...) the album tab shows.
 */
@Singleton
class AlbumRepository @Inject constructor(
    private val connectionManager: ConnectionManager,
    private val preferenceManager: PreferenceManager,
    private val userSettingsQueryHelper: UserSettingsQueryHelper,
    private val userSettingsManager: UserSettingsManager,
    private val diffVersionManager: DiffVersionManager,
    private val objectBoxHelper: ObjectBoxHelper,
    private val sortingManager: SortingManager,
) {

    /**
     * The smart albums last listed, in the order the album tab shows them.
     */
    @Volatile
    var smartAlbumList: List<ISmartAlbumBaseInfo> = emptyList()
        private set

    fun setSmartAlbumList(albums: List<ISmartAlbumBaseInfo>) {
        smartAlbumList = albums
    }

    /**
     * Per smart album type and library, the list last read from the station.
     */
    private val smartAlbumSubjects = HashMap<Pair<SmartAlbumType, Boolean>, BehaviorSubject<List<ISmartAlbumBaseInfo>>>()

    private fun smartAlbumSubject(type: SmartAlbumType, inTeamLib: Boolean): BehaviorSubject<List<ISmartAlbumBaseInfo>> =
        synchronized(smartAlbumSubjects) {
            smartAlbumSubjects.getOrPut(type to inTeamLib) {
                val stored: List<ISmartAlbumBaseInfo> = if (type == SmartAlbumType.PERSON) {
                    objectBoxHelper.personTableBox.all.filter { it.inTeamLib == inTeamLib }
                } else {
                    emptyList()
                }
                BehaviorSubject.createDefault(stored)
            }
        }

    /**
     * The smart albums of a type of the library: the list last read (the stored people before the
     * first read), then each list refreshSmartAlbumList reads. People come as PersonTable, the
     * other types as SmartAlbumItem. Each list is reported to the loading panel and kept as
     * smartAlbumList.
     */
    fun observeSmartAlbumList(
        type: SmartAlbumType,
        inTeamLib: Boolean,
        loadingPanelHelper: LoadingPanelHelper?,
    ): Observable<List<ISmartAlbumBaseInfo>> {
        val observed = AlbumRepositoryObserveSmartAlbumList(loadingPanelHelper, this)
        return smartAlbumSubject(type, inTeamLib).map { observed(it) }
    }

    /**
     * Reads the smart albums of a type of the library from the station and hands them to the
     * observers; people are stored too, those the station no longer lists are removed.
     */
    suspend fun refreshSmartAlbumList(type: SmartAlbumType, inTeamLib: Boolean) {
        val albums = connectionManager.listSmartAlbum(type.type, inTeamLib)
        val list: List<ISmartAlbumBaseInfo> = if (type == SmartAlbumType.PERSON) {
            val people = albums.map { album ->
                PersonTable().apply {
                    id = album.id
                    name = album.name
                    this.inTeamLib = inTeamLib
                    coverItem = album.coverImage(inTeamLib)
                }
            }
            val box = objectBoxHelper.personTableBox
            val listed = people.mapTo(HashSet()) { it.id }
            box.all.filter { it.inTeamLib == inTeamLib && it.id !in listed }.forEach { box.remove(it.id) }
            box.put(people)
            people
        } else {
            albums.map { SmartAlbumItem(it.id, it.name, inTeamLib, it.coverImage(inTeamLib), type, it.itemCount) }
        }
        smartAlbumSubject(type, inTeamLib).onNext(list)
    }

    private fun SmartAlbumVo.SmartAlbum.coverImage(inTeamLib: Boolean): TimelineImage? =
        cover?.let { TimelineImage.fromImageTable(it.toImageTable(inTeamLib)) }

    /**
     * A smart album other than a person (a place, a subject, a tag, the videos, ...) with its
     * cover.
     */
    class SmartAlbumItem(
        override val id: Long,
        override val name: String,
        override val inTeamLib: Boolean,
        override val coverItem: TimelineImage?,
        val type: SmartAlbumType,
        val itemCount: Int,
    ) : ISmartAlbumItem

    /**
     * The user's shared albums and the albums shared with the user; they are stored too.
     */
    suspend fun listSharedAlbums(): List<AlbumTable> {
        val albums = ArrayList<AlbumTable>()
        while (true) {
            val page = connectionManager.listNormalAlbum(albums.size, ALBUM_PAGE_SIZE, shared = true)
            page.mapTo(albums) { it.toAlbumTable() }
            if (page.size < ALBUM_PAGE_SIZE) break
        }
        objectBoxHelper.insertNormalAlbumTable(albums)
        return albums
    }

    /**
     * The user's own albums and the albums shared with the user, all stored.
     */
    suspend fun listNormalAlbums(): List<AlbumTable> {
        val albums = LinkedHashMap<Long, AlbumTable>()
        var offset = 0
        while (true) {
            val page = connectionManager.listNormalAlbum(offset, ALBUM_PAGE_SIZE)
            page.forEach { albums[it.id] = it.toAlbumTable() }
            offset += page.size
            if (page.size < ALBUM_PAGE_SIZE) break
        }
        listSharedAlbums().forEach { albums.putIfAbsent(it.id, it) }
        val list = albums.values.toList()
        objectBoxHelper.insertNormalAlbumTable(list)
        return list
    }

    /**
     * Creates an empty album on the station and stores it.
     */
    suspend fun createNormalAlbum(name: String): AlbumTable {
        val album = connectionManager.createNormalAlbum(name).toAlbumTable()
        objectBoxHelper.insertNormalAlbumTable(listOf(album))
        return album
    }

    /**
     * Adds station items to the album; an album shared with the user is reached through its
     * passphrase.
     */
    suspend fun addItemsToNormalAlbum(album: AlbumTable, itemIds: List<Long>) {
        val passphrase = album.passphrase.takeIf { album.isSharedWithMe() && it.isNotEmpty() }
        connectionManager.addItemsToNormalAlbum(album.id, itemIds, passphrase)
    }

    /**
     * Creates the album behind a share link of the given items and stores it; the answer carries
     * the new album's id and name.
     */
    suspend fun createTemporarySharedAlbum(itemIds: List<Long>): NormalAlbumVo.AlbumData {
        val album = connectionManager.createTemporarySharedAlbum(itemIds)
        objectBoxHelper.insertNormalAlbumTable(listOf(album.toAlbumTable()))
        return album
    }

    /**
     * Deletes the album on the station and then from the stored albums.
     */
    suspend fun deleteAlbum(albumId: Long) {
        connectionManager.deleteNormalAlbum(listOf(albumId))
        objectBoxHelper.albumTableBox.remove(albumId)
    }

    /**
     * Kind of a normal (non-smart) album as the server names it: a plain album, or a conditional
     * album whose content follows its conditions.
     */
    enum class NormalAlbumType(val type: String) {
        NORMAL("normal"),
        CONDITION("condition");

        fun isNormal(): Boolean = this == NORMAL

        fun isCondition(): Boolean = this == CONDITION

        companion object {
            /**
             * Null or unrecognised types map to NORMAL.
             */
            fun fromType(type: String?): NormalAlbumType =
                entries.firstOrNull { it.type == type } ?: NORMAL
        }
    }

    /**
     * The smart albums; type is the name the station and the stored settings use.
     */
    enum class SmartAlbumType(val type: String) {
        MY_FAVORITE("my_favorite"),
        RECENTLY_ADDED("recently_added"),
        PERSON("person"),
        CONCEPT("concept"),
        PLACE("place"),
        TAG("tag"),
        VIDEO("video"),
        SIMILAR("similar")
    }

    companion object {
        private const val ALBUM_PAGE_SIZE = 100
    }
}
