/*
 * Builds the album tab's two lists on the IO dispatcher and publishes them through LiveData.
 * refreshAlbums pages the own albums from the server, adds the albums shared with the user when
 * the filter asks for all, posts that list, then fills missing covers and posts again.
 * refreshSmartAlbumCovers does the same for the smart-album kinds chosen from user settings and
 * preferences. Each list has its own Job, and a new load of a list cancels the previous one of
 * that list. refresh starts both loads.
 */
package com.zalvono.projectkailash.ui.album

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.projectkailash.datasource.AlbumRepository
import com.zalvono.projectkailash.datasource.AlbumRepository.SmartAlbumType
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.SortingManager
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.UserSettingsQueryHelper
import com.zalvono.projectkailash.datasource.database.entity.AlbumTable
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.util.LoadingPanelHelper
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The album tab: the user's albums (with the albums shared with the user when the filter asks for
 * all albums) and the row of smart albums. Lists are shown at once and again when their covers
 * are known.
 */
class AlbumViewModel @Inject constructor(
    private val albumRepository: AlbumRepository,
    private val connectionManager: ConnectionManager,
    private val sortingManager: SortingManager,
    private val preferenceManager: PreferenceManager,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    val albumLoadingPanelHelper: LoadingPanelHelper,
    val smartAlbumLoadingPanelHelper: LoadingPanelHelper,
    private val userSettingsQueryHelper: UserSettingsQueryHelper,
    private val userSettingsManager: UserSettingsManager,
) : ViewModel() {

    /**
     * Starts as an empty list, so observers get an empty list before the first load finishes.
     */
    private val albums = MutableLiveData<List<AlbumTable>>(emptyList())
    private val smartAlbumCovers = MutableLiveData<List<SmartAlbumCover>>(emptyList())
    private val busy = MutableLiveData(false)
    /**
     * Holds the last failure of an album load; a cancellation is not posted here.
     */
    private val error = MutableLiveData<Throwable?>()
    private var albumJob: Job? = null
    private var smartAlbumJob: Job? = null

    val albumsLiveData: LiveData<List<AlbumTable>>
        get() = albums
    val smartAlbumCoversLiveData: LiveData<List<SmartAlbumCover>>
        get() = smartAlbumCovers
    val isBusyLiveData: LiveData<Boolean>
        get() = busy
    val errorLiveData: LiveData<Throwable?>
        get() = error

    val albumFilter: PreferenceManager.AlbumFilterType
        get() = preferenceManager.albumFilterBy

    /**
     * Reads the user settings again too, so a changed permission reaches the smart albums.
     */
    fun refresh() {
        userSettingsQueryHelper.getUserSettingAsync()
        refreshAlbums()
        refreshSmartAlbumCovers()
    }

    fun setAlbumFilter(filter: PreferenceManager.AlbumFilterType) {
        // Choosing the current filter again does nothing: no analytics event and no reload.
        if (filter == preferenceManager.albumFilterBy) return
        // Stored before reloading because listAlbums reads the filter from PreferenceManager, not
        // from this argument.
        preferenceManager.albumFilterBy = filter
        firebaseAnalyticsHelper.logAlbumListFilterChange(filter)
        refreshAlbums()
    }

    private fun refreshAlbums() {
        albumJob?.cancel()
        busy.value = true
        albumJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                val list = listAlbums()
                albumLoadingPanelHelper.databaseObserved(list)
                albums.postValue(list)
                // fillAlbumCovers sets covers on the same AlbumTable objects that were just
                // posted. A copy of the list is then posted, so observers receive a different list
                // instance.
                if (fillAlbumCovers(list)) {
                    albums.postValue(list.toList())
                }
            } catch (t: Throwable) {
                // A load cancelled by a newer refreshAlbums is not reported as an error.
                if (t !is CancellationException) error.postValue(t)
            } finally {
                // A cancelled job leaves busy alone, because the newer job that cancelled it has
                // already set busy to true and will clear it itself.
                if (isActive) busy.postValue(false)
            }
        }
    }

    /**
     * The own albums, page by page; with the all-albums filter, followed by those shared with the
     * user.
     */
    private suspend fun listAlbums(): List<AlbumTable> {
        val own = ArrayList<AlbumTable>()
        var offset = 0
        while (true) {
            // With pages of 100, 250 albums come as pages of 100, 100 and 50, and the loop stops
            // after the third. Exactly 200 albums need a third, empty page before it stops, and an
            // empty first page ends the loop after one call.
            val page = connectionManager.listNormalAlbum(offset, ALBUM_PAGE_SIZE)
            offset += page.size
            page.mapTo(own) { it.toAlbumTable() }
            if (page.size < ALBUM_PAGE_SIZE) break
        }
        val mine = own.filter { !it.isSharedWithMe() }
        if (!preferenceManager.albumFilterBy.isAllAlbums()) {
            return mine
        }
        // Shared albums whose id is already among the own ones are skipped, so no album appears
        // twice.
        val ids = mine.map { it.id }.toHashSet()
        return mine + albumRepository.listSharedAlbums().filter { it.isSharedWithMe() && it.id !in ids }
    }

    /**
     * The newest item of each album without a cover becomes its cover; an album that cannot be
     * read keeps none. True when a cover was set.
     */
    private suspend fun fillAlbumCovers(list: List<AlbumTable>): Boolean {
        var changed = false
        list.filter { it.coverItem == null && it.itemCount > 0 }.forEach { album ->
            val passphrase = album.passphrase.takeIf { album.isSharedWithMe() && it.isNotEmpty() }
            // The passphrase is sent only for albums shared with the user, and only when it is
            // non-empty; otherwise null is passed. A failed or empty request skips just this
            // album, and the loop goes on to the next.
            val first = try {
                connectionManager.listItem(false, 0, 1, albumId = album.id, passphrase = passphrase).firstOrNull()
            } catch (e: Exception) {
                null
            } ?: return@forEach
            // Set on the album object itself, so the cover also reaches the list that was already
            // posted.
            album.coverItem = TimelineImage.fromImageTable(first.toImageTable(false))
            changed = true
        }
        return changed
    }

    fun refreshSmartAlbumCovers() {
        smartAlbumJob?.cancel()
        smartAlbumJob = viewModelScope.launch(Dispatchers.IO) {
            val covers = listSmartAlbumTypes().map { SmartAlbumCover(it, isSmartAlbumInTeamLib(it)) }
            smartAlbumLoadingPanelHelper.databaseObserved(covers)
            smartAlbumCovers.postValue(covers)
            // Only kinds in SmartAlbumCoverAdapter.SINGLE_ALBUM_TYPES fetch their first item as a
            // cover; every other cover passes through unchanged. A failed request gives a null
            // coverItem.
            val withCovers = covers.map { cover ->
                if (cover.type !in SmartAlbumCoverAdapter.SINGLE_ALBUM_TYPES) return@map cover
                val first = try {
                    connectionManager.listItem(cover.inTeamLib, 0, 1, smartType = cover.type.type).firstOrNull()
                } catch (e: Exception) {
                    null
                }
                cover.copy(coverItem = first?.let { TimelineImage.fromImageTable(it.toImageTable(cover.inTeamLib)) })
            }
            // Compared with equals, so a second post happens only when some cover differs from the
            // first list.
            if (withCovers != covers) {
                smartAlbumCovers.postValue(withCovers)
            }
        }
    }

    /**
     * People, subjects and similar photos follow the library's settings; places are always shown;
     * the other kinds are those the user enabled.
     */
    private fun listSmartAlbumTypes(): List<SmartAlbumType> {
        val enabled = preferenceManager.enabledSmartAlbums
        return SmartAlbumType.values().filter { type ->
            val inTeamLib = isSmartAlbumInTeamLib(type)
            when (type) {
                SmartAlbumType.PERSON ->
                    if (inTeamLib) userSettingsManager.teamSpaceEnablePerson else userSettingsManager.personalSpaceEnablePerson
                SmartAlbumType.CONCEPT -> userSettingsManager.isSupportConcept &&
                    (if (inTeamLib) userSettingsManager.teamSpaceEnableConcept else userSettingsManager.personalSpaceEnableConcept)
                SmartAlbumType.SIMILAR -> userSettingsManager.isSupportSimilar && userSettingsManager.isEnableSimilar(inTeamLib)
                SmartAlbumType.PLACE -> true
                else -> type.type in enabled
            }
        }
    }

    /**
     * A user who sees both libraries keeps a choice per kind; a user without the personal library
     * sees the team one.
     */
    private fun isSmartAlbumInTeamLib(type: SmartAlbumType): Boolean = when {
        // Without both libraries visible, the team library is used only when the home service is
        // off and the team space is on. For example, with both off the personal library is used.
        userSettingsManager.isBothSpacesVisible -> preferenceManager.getSmartAlbumTypeInTeamLib(type)
        else -> !userSettingsManager.enableHomeService && userSettingsManager.enableTeamSpace
    }

    companion object {
        private const val ALBUM_PAGE_SIZE = 100
    }
}
