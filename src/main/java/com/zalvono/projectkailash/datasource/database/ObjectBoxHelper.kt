package com.zalvono.projectkailash.datasource.database

import android.content.Context
import com.zalvono.projectkailash.datasource.BSSwitchInterface
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.database.entity.AlbumTable
import com.zalvono.projectkailash.datasource.database.entity.BSUserTable
import com.zalvono.projectkailash.datasource.database.entity.FolderTable
import com.zalvono.projectkailash.datasource.database.entity.ImageTable
import com.zalvono.projectkailash.datasource.database.entity.ImageTable_
import com.zalvono.projectkailash.datasource.database.entity.PersonTable
import com.zalvono.projectkailash.datasource.database.entity.PersonTable_
import com.zalvono.projectkailash.datasource.network.vo.BSUserResponseVo
import io.objectbox.Box
import io.objectbox.BoxStore
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Boxes of the app's store. switch() points every box at the store of one station user, and
 * reset() returns to the injected default store. The boxes are read from the current store on
 * every access, so a box taken before a switch keeps writing to the old store.
 */
@Singleton
class ObjectBoxHelper @Inject constructor(
    private val context: Context,
    private val boxStoreHelper: BoxStoreHelper,
    private val preferenceManager: PreferenceManager,
) : BSSwitchInterface {
    override val switchIdentitySuffix: String = DB_NAME

    private var currentBoxStoreHelper: BoxStoreHelper = boxStoreHelper

    private val boxStore: BoxStore
        get() = currentBoxStoreHelper.getBoxStore()

    val albumTableBox: Box<AlbumTable>
        get() = boxStore.boxFor(AlbumTable::class.java)

    val imageTableBox: Box<ImageTable>
        get() = boxStore.boxFor(ImageTable::class.java)

    val personTableBox: Box<PersonTable>
        get() = boxStore.boxFor(PersonTable::class.java)

    fun getFolderTableBox(): Box<FolderTable> = boxStore.boxFor(FolderTable::class.java)

    fun getUserBox(): Box<BSUserTable> = boxStore.boxFor(BSUserTable::class.java)

    /**
     * Replaces the stored station users with the given list.
     */
    fun saveUser(users: List<BSUserResponseVo.BSUserVo>) {
        val userBox = getUserBox()
        userBox.removeAll()
        userBox.put(users.map { BSUserTable.fromBSUserVo(it) })
    }

    /**
     * Stores the albums, replacing stored albums with the same id.
     */
    fun insertNormalAlbumTable(albums: List<AlbumTable>) {
        albumTableBox.put(albums)
    }

    /**
     * Removes the images and people of one library, personal or team, so that library is listed
     * again from scratch. Its timeline GPS data then has to be fetched again too.
     */
    fun clearAllDataBySpace(inTeamLib: Boolean) {
        val inTeamLibValue = if (inTeamLib) 1L else 0L
        imageTableBox.query(ImageTable_.inTeamLib.equal(inTeamLibValue)).build().remove()
        personTableBox.query(PersonTable_.inTeamLib.equal(inTeamLibValue)).build().remove()
        preferenceManager.setIsTimelineGpsFetched(inTeamLib, false)
    }

    override fun switch(primaryKey: String, secondaryKey: String) {
        // BoxStoreHelper.get records the name, so BoxStoreHelper.deleteDatabase can find the
        // store later.
        currentBoxStoreHelper = BoxStoreHelper.get(context, getSwitchIdentity(primaryKey, secondaryKey))
    }

    override fun reset() {
        // The store selected by switch() stays open and keeps its data.
        currentBoxStoreHelper = boxStoreHelper
    }

    companion object {
        const val DB_NAME = "objectbox"
    }
}
