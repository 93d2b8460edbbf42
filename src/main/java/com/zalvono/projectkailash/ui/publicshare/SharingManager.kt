/*
 * SharingManager holds the sharing settings being edited for one album or folder at a time.
 * observeSharingInfo clears any pending edits, watches the item's ObjectBox row and reloads the
 * manager state from each emitted row through resetData. The UI then records pending changes
 * through the setters, and isDirty compares them with the loaded item. saveChanges turns the
 * pending state into a list of permission updates, sends it through ConnectionManager and then
 * asks the matching repository to update the stored item. observeSharingInfo must run before
 * saving, because it supplies the item id, the share type and the passphrase that
 * updateSharingPermission needs.
 */
package com.zalvono.projectkailash.ui.publicshare

import android.content.Context
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.AlbumContentRepository
import com.zalvono.projectkailash.datasource.FolderRepository
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper
import com.zalvono.projectkailash.datasource.database.entity.AlbumTable
import com.zalvono.projectkailash.datasource.database.entity.AlbumTable_
import com.zalvono.projectkailash.datasource.database.entity.FolderTable
import com.zalvono.projectkailash.datasource.database.entity.FolderTable_
import com.zalvono.projectkailash.datasource.database.entity.SharingInfoBaseTable
import com.zalvono.projectkailash.datasource.item.ShareRoleItem
import com.zalvono.projectkailash.datasource.item.UpdatePermissionItem
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import io.objectbox.rx.RxQuery
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharingManager @Inject constructor(
    private val albumContentRepo: AlbumContentRepository,
    private val folderRepo: FolderRepository,
    private val objectBoxHelper: ObjectBoxHelper,
    private val connectionManager: ConnectionManager,
    private val userSettingsManager: UserSettingsManager
) {

    /**
     * This is the default id for observeSharingInfo and updateDB, and the id used by setShared and
     * the folder permission call; observeSharingInfo and resetData set it.
     */
    private var currentItemId = 0L

    var currentSharingItem: SharingInfoBaseTable? = null
    var currentShareType = ShareType.TEMPORARY_SHARED

    /**
     * This is the privacy type waiting to be saved; it is UNKNOWN from resetDirty until a row has
     * been loaded.
     */
    var newPrivacyType = PrivacyType.UNKNOWN
    val shareRoleHelper = ShareRoleHelper()

    /**
     * This flag lets an empty newPassword mean "turn the password off" instead of "no change";
     * setPassword sets it.
     */
    private var isPasswordDirty = false
    private var newPassword: String? = null
    var newExpiration = 0L

    /**
     * This passphrase comes from the loaded item or from setShared; without it
     * updateSharingPermission throws.
     */
    private var currentPassphrase: String? = null

    var notifyInternalUser = false

    var itemCount = 0

    /**
     * When this is true, folders are saved through updateFolderSharingPermission and no public
     * update item is built.
     */
    val isUsingFolderPermissionApi: Boolean
        get() = currentShareType.isFolder && connectionManager.apiCapabilities.isSupportFolderPermission

    val canInternalSharing: Boolean
        get() = currentShareType.isAlbum && userSettingsManager.isInternalSharingEnabled

    /**
     * Folders use the pending privacy type, so a public or PRIVATE choice counts as shared before
     * it is saved. Albums use only the stored privacy type and must be public, so an album stored
     * as PRIVATE is not shared.
     */
    fun isShared(): Boolean = when (val item = currentSharingItem) {
        is FolderTable -> newPrivacyType.isPublic || newPrivacyType == PrivacyType.PRIVATE
        null -> false
        else -> item.privacyType?.isPublic == true
    }

    /**
     * Once setPassword has run, only a non-empty pending password counts as enabled; before that,
     * the stored flag decides.
     */
    fun isEnablePassword(): Boolean = if (isPasswordDirty) {
        (newPassword?.isEmpty() == false)
    } else currentSharingItem?.enablePassword ?: false

    /**
     * Pending values are compared with the loaded item, so any difference in privacy, role list,
     * password or expiration means there is something to save.
     */
    fun isDirty(): Boolean {
        if (newPrivacyType != currentSharingItem?.privacyType || shareRoleHelper.modifiedList != currentSharingItem?.shareRoles) {
            return true
        }
        if (isPasswordDirty) {
            return true
        }
        // A missing item or expiration always counts as changed
        if (newExpiration != currentSharingItem?.expiration) {
            return true
        }
        return false
    }

    /**
     * This puts the pending state back to the "nothing chosen" values; resetData then fills it
     * again from a loaded row.
     */
    private fun resetDirty() {
        newPrivacyType = PrivacyType.UNKNOWN
        shareRoleHelper.clear()
        isPasswordDirty = false
        newPassword = null
        newExpiration = 0
    }

    /**
     * State is cleared before the query is built, so edits made for an earlier item never mix with
     * this one. The map block runs again for every emission and reloads the state each time.
     */
    fun observeSharingInfo(isAlbum: Boolean = currentShareType.isAlbum, itemId: Long = currentItemId):
        Observable<SharingInfoBaseTable> {

            resetDirty()
            currentSharingItem = null
            currentItemId = itemId
            currentPassphrase = null

            // The finally block runs updateDB as soon as the observable is built, before any
            // subscription. ObjectBox query observables emit again when the box changes, so a
            // write from that refresh reaches subscribers as a new emission.
            try {
            return if (isAlbum) {
                RxQuery.observable(
                    objectBoxHelper.albumTableBox.query(AlbumTable_.id.equal(itemId)).build()
                ).map { albumList ->
                    albumList.getOrNull(0)?.let {
                        resetData(it)
                    }
                    // If the row is missing and nothing has been loaded yet, an empty AlbumTable
                    // is emitted. If an earlier emission already loaded an item, that item is
                    // emitted again.
                    currentSharingItem ?: AlbumTable()
                }
            } else {
                RxQuery.observable(
                    objectBoxHelper.getFolderTableBox().query(FolderTable_.id.equal(itemId)).build()
                ).map { folderList ->
                    folderList.getOrNull(0)?.let {
                        resetData(it)
                    }
                    currentSharingItem ?: FolderTable()
                }
            }
        } finally {
            updateDB(isAlbum, itemId)
        }
    }

    /**
     * This asks the album or folder repository to update the stored info for the item. Both the
     * save paths and observeSharingInfo call it.
     */
    fun updateDB(isAlbum: Boolean = currentShareType.isAlbum, itemId: Long = currentItemId) {
        if (isAlbum)
            albumContentRepo.updateNormalAlbumInfoDBAsync(itemId)
        else
            folderRepo.updateFolderInfoDB(itemId, true)
    }

    /**
     * Loading a row throws away all pending edits. For example, if newPrivacyType was PUBLIC_VIEW
     * and the row holds PRIVATE, newPrivacyType becomes PRIVATE.
     */
    private fun resetData(sharingInfo: SharingInfoBaseTable) {
        currentSharingItem = sharingInfo
        currentItemId = sharingInfo.id

        currentPassphrase = sharingInfo.sharingPassphrase
        newPrivacyType = sharingInfo.privacyType

        shareRoleHelper.initData(sharingInfo.shareRoles)

        isPasswordDirty = false
        // A null expiration becomes 0 here, while isDirty still compares it against the stored
        // null.
        newExpiration = sharingInfo.expiration ?: 0

        if (sharingInfo is AlbumTable) {
            // temporaryShared is checked first, so a temporary album with a conditional realType
            // is still TEMPORARY_SHARED.
            currentShareType = when {
                sharingInfo.temporaryShared -> ShareType.TEMPORARY_SHARED
                sharingInfo.realType.isCondition() -> ShareType.CONDITIONAL_ALBUM
                else -> ShareType.ALBUM
            }
            itemCount = sharingInfo.itemCount
        } else if (sharingInfo is FolderTable) {
            currentShareType = ShareType.FOLDER
        }
    }

    /**
     * The system user is refreshed before sharing changes. The passphrase and DB refresh are
     * updated only when the server call returns a result.
     */
    suspend fun setShared(enabled: Boolean) {
        listSystemUser()

        connectionManager.setShared(currentShareType.isAlbum, currentItemId, enabled)?.let {
            currentPassphrase = it.passphrase
            updateDB()
        }
    }

    fun setPrivacyType(privacyType: PrivacyType) {
        newPrivacyType = privacyType
    }

    /**
     * This overwrites the role on each passed item in place, so the caller's objects change too.
     */
    fun updateShareRolePermission(shareRoleList: List<ShareRoleItem>, roleType: ShareRoleType) {
        shareRoleList.forEach { it.role = roleType }
        shareRoleHelper.addRoles(shareRoleList)
    }

    fun deleteShareRole(shareRole: ShareRoleItem) {
        shareRoleHelper.deleteRole(shareRole)
    }

    fun deleteAllShareRole() {
        // toList takes a snapshot, so the loop still works if deleteRole changes modifiedList
        // while it runs.
        shareRoleHelper.modifiedList.toList().forEach {
            shareRoleHelper.deleteRole(it)
        }
    }

    /**
     * For albums the list is never empty, because generateUpdatePermissionItemList always adds the
     * public item or throws. In practice, this throws only when no passphrase has been loaded.
     */
    private suspend fun updateSharingPermission(updateItemList: List<UpdatePermissionItem>) {
        if (currentPassphrase != null && updateItemList.isNotEmpty()) {
            connectionManager.updateSharingPermission(
                currentPassphrase!!,
                updateItemList,
                newPassword,
                newExpiration,
                notifyInternalUser,
                currentShareType.isFolder
            )
            updateDB()
        } else {
            throw Exception()
        }
    }

    /**
     * This folder path sends the privacy type with the item id and needs no passphrase.
     */
    private suspend fun updateFolderSharingPermission(updateItemList: List<UpdatePermissionItem>) {
        connectionManager.updateFolderSharingPermission(currentItemId, newPrivacyType, updateItemList, newPassword)
        updateDB()
    }

    /**
     * An empty password counts as a change only if the stored item had a password. For example, ""
     * on an item with enablePassword false leaves isPasswordDirty false, while "" on an item with
     * enablePassword true marks it dirty so the password is turned off.
     */
    fun setPassword(password: String) {
        isPasswordDirty = password.isNotEmpty() || currentSharingItem?.enablePassword ?: false
        newPassword = password
    }

    fun setExpiration(expiration: Long) {
        newExpiration = expiration
    }

    suspend fun saveChanges() {
        if (currentShareType.isFolder) {
            saveFolderChanges()
        } else {
            saveAlbumChanges()
        }
    }

    /**
     * The update list is built first, so a failing public item throws before any network call.
     */
    private suspend fun saveFolderChanges() {
        val updateItemList = generateUpdatePermissionItemList()

        if (isUsingFolderPermissionApi) {
            updateFolderSharingPermission(updateItemList)
        } else {
            // MANAGEMENT_USER_ONLY unshares the folder, and the update list is never sent.
            if (newPrivacyType == PrivacyType.MANAGEMENT_USER_ONLY) {
                setShared(false)
            } else {
                // The folder is shared first when needed, because that call stores the passphrase
                // that updateSharingPermission needs.
                if (currentSharingItem?.isShared() != true) {
                    setShared(true)
                }

                updateSharingPermission(updateItemList)
            }
        }
    }

    private suspend fun saveAlbumChanges() {
        val updateItemList = generateUpdatePermissionItemList()

        updateSharingPermission(updateItemList)
    }

    private fun generateUpdatePermissionItemList(): MutableList<UpdatePermissionItem> {
        val updateItemList = mutableListOf<UpdatePermissionItem>()
        // Under MANAGEMENT_USER_ONLY no role additions or deletions are sent, only the privacy
        // item.
        if (newPrivacyType != PrivacyType.MANAGEMENT_USER_ONLY) {
            // add or update access roles
            shareRoleHelper.modifiedList.forEach {
                val updateItem = UpdatePermissionItem.getShareRoleUpdateItem(it, it.role)
                updateItem?.let { updateItemList.add(it) }
            }

            shareRoleHelper.deletedRoles.forEach {
                updateItemList.add(UpdatePermissionItem.getShareRoleDeleteItem(it))
            }
        }

        // The public update item is needed only on the passphrase path; a null result throws so an
        // incomplete list is never sent.
        if (!isUsingFolderPermissionApi) {
            UpdatePermissionItem.getPublicUpdateItem(newPrivacyType)?.let {
                updateItemList.add(it)
            } ?: throw Exception()
        }

        return updateItemList
    }

    /**
     * The signed-in user is removed from the results, so no one can give a role to themselves.
     */
    suspend fun listUserGroup(): List<ShareRoleItem> {
        listSystemUser()

        return connectionManager.listUserGroup().filter {
            it.id != userSettingsManager.userUid
        }.map {
            ShareRoleItem(it)
        }
    }

    private suspend fun listSystemUser() {
        // Servers without internal sharing skip the system-user lookup, and userSettingsManager is
        // left as it is.
        if (!connectionManager.apiCapabilities.isSupportInternalSharing) {
            return
        }

        connectionManager.getSystemUser()?.let {
            userSettingsManager.parseBeeBSUserData(it)
        }
    }

    /**
     * value is the server string for the privacy type, and the three ids pick its label for the
     * album list, the title and the info text.
     */
    enum class PrivacyType(
        val value: String,
        private val albumDisplayId: Int,
        private val titleDisplayId: Int,
        private val infoDisplayId: Int
    ) {
        MANAGEMENT_USER_ONLY("management", R.string.str_privacy_only_team_mgr, R.string.str_privacy_only_team_mgr, R.string.str_privacy_only_team_mgr),
        PRIVATE("private", R.string.str_share_specific_user, R.string.str_private, R.string.str_privacy_private),
        PUBLIC_VIEW("public-view", R.string.str_public_shared, R.string.str_public_shared, R.string.str_privacy_public_view),
        PUBLIC_DOWNLOAD("public-download", R.string.str_public_shared, R.string.str_public_shared, R.string.str_privacy_public_download),
        PUBLIC_UPLOAD("public-upload", R.string.str_public_shared, R.string.str_public_shared, R.string.str_privacy_public_upload),
        UNKNOWN("", R.string.error_unknown, R.string.error_unknown, R.string.error_unknown);

        companion object {
            /**
             * Any string that matches no value, including null, maps to UNKNOWN.
             */
            fun fromValue(value: String?): PrivacyType {
                return when (value) {
                    PRIVATE.value -> PRIVATE
                    PUBLIC_VIEW.value -> PUBLIC_VIEW
                    PUBLIC_DOWNLOAD.value -> PUBLIC_DOWNLOAD
                    PUBLIC_UPLOAD.value -> PUBLIC_UPLOAD
                    MANAGEMENT_USER_ONLY.value -> MANAGEMENT_USER_ONLY
                    else -> UNKNOWN
                }
            }
        }

        val isPublic: Boolean
            get() = when (this) {
                PUBLIC_VIEW, PUBLIC_DOWNLOAD, PUBLIC_UPLOAD -> true
                else -> false
            }

        /**
         * Only public types that allow download or upload return true; PUBLIC_VIEW does not.
         */
        val publicDownloadable: Boolean
            get() = when (this) {
                PUBLIC_DOWNLOAD, PUBLIC_UPLOAD -> true
                else -> false
            }

        fun getDisplayAlbumString(context: Context): String =
            context.getString(albumDisplayId)

        fun getDisplayTitleString(context: Context): String =
            context.getString(titleDisplayId)

        fun getDisplayInfoString(context: Context): String =
            context.getString(infoDisplayId)
    }

    enum class UserType(
        val value: String
    ) {
        USER("user"),
        GROUP("group"),
        PUBLIC("public"),
        UNKNOWN("");

        companion object {
            /**
             * Strings that match no value, and null, map to UNKNOWN.
             */
            fun fromValue(value: String?): UserType {
                return when (value) {
                    USER.value -> USER
                    GROUP.value -> GROUP
                    PUBLIC.value -> PUBLIC
                    else -> UNKNOWN
                }
            }
        }

        val isUser: Boolean
            get() = this == USER

        val isGroup: Boolean
            get() = this == GROUP
    }

    /**
     * A descriptionId of 0 means the role has no description of its own.
     */
    enum class ShareRoleType(
        val value: String,
        private val displayId: Int,
        private val descriptionId: Int = 0
    ) {
        VIEW("view", R.string.str_viewer, R.string.beephotos_viewer_desc),
        DOWNLOAD("download", R.string.str_downloader),
        UPLOAD("upload", R.string.str_contributor, R.string.beephotos_provider_desc),
        MANAGEMENT("manage", R.string.str_manager),
        UNKNOWN("", R.string.error_unknown);

        companion object {
            fun fromValue(value: String?): ShareRoleType {
                return when (value) {
                    VIEW.value -> VIEW
                    DOWNLOAD.value -> DOWNLOAD
                    UPLOAD.value -> UPLOAD
                    MANAGEMENT.value -> MANAGEMENT
                    else -> UNKNOWN
                }
            }
        }

        /**
         * UPLOAD uses a different label on folders. On albums it shows R.string.str_contributor;
         * on folders it shows R.string.str_uploader.
         */
        fun getDisplayString(context: Context, isFolder: Boolean = false): String =
            if (this == UPLOAD && isFolder) {
                context.getString(R.string.str_uploader)
            } else {
                context.getString(displayId)
            }

        /**
         * Roles with no description fall back to their display label. For example, DOWNLOAD
         * returns the str_downloader text.
         */
        fun getDescriptionString(context: Context, isFolder: Boolean = false): String =
            if (descriptionId > 0) {
                context.getString(descriptionId)
            } else {
                getDisplayString(context, isFolder)
            }

        /**
         * VIEW and UNKNOWN roles cannot download; every other role can.
         */
        val canDownload: Boolean
            get() = when (this) {
                DOWNLOAD, UPLOAD, MANAGEMENT -> true
                else -> false
            }
    }

    enum class ShareType(
        val type: String
    ) {
        FOLDER("folder"),
        ALBUM("album"),
        TEMPORARY_SHARED("temporary_shared"),
        CONDITIONAL_ALBUM("conditional_album");

        companion object {
            /**
             * Any string that matches no type maps to ALBUM, so an unexpected string "xyz" is
             * treated as an ordinary album.
             */
            fun fromType(type: String): ShareType {
                return when (type) {
                    FOLDER.type -> FOLDER
                    CONDITIONAL_ALBUM.type -> CONDITIONAL_ALBUM
                    TEMPORARY_SHARED.type -> TEMPORARY_SHARED
                    else -> ALBUM
                }
            }
        }

        val isFolder: Boolean
            get() = this == FOLDER

        /**
         * All three album kinds count as albums, so they share the album save path and the
         * internal-sharing check.
         */
        val isAlbum: Boolean
            get() = this == ALBUM || this == TEMPORARY_SHARED || this == CONDITIONAL_ALBUM

        val isConditionalAlbum: Boolean
            get() = this == CONDITIONAL_ALBUM
    }
}
