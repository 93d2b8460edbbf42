/*
 * Keeps one user's server-side photo settings in a SharedPreferences file and exposes them as
 * read-only flags, most of them worked out from several stored values. Server data arrives as one
 * compound object in parseCompound, which hands each present section to a private parser; all of
 * them write into one shared editor that is applied once. The getters read preferences on each
 * call and mix in live capabilities from the connection manager; several team-space values are
 * fixed at false or NONE. switchDataStore runs at construction and on demand, and binds four
 * dependent stores to the current connection id and user uid, or resets them. Two subjects let
 * callers broadcast permission and similar-setting changes.
 */
package com.zalvono.projectkailash.datasource

import android.content.SharedPreferences
import com.google.gson.Gson
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.vo.BSSettingBeePhotosCapabilityVo
import com.zalvono.projectkailash.datasource.network.vo.BSUserResponseVo
import com.zalvono.projectkailash.datasource.network.vo.FullUserSettingsCompound
import com.zalvono.projectkailash.datasource.network.vo.SettingAdminGetVo
import com.zalvono.projectkailash.datasource.network.vo.SettingUserVo
import com.zalvono.projectkailash.datasource.network.vo.TeamSpaceEnabledVo
import com.zalvono.projectkailash.datasource.network.vo.objects.UserInfoObjectVo
import com.zalvono.projectkailash.mediawatcher.KWatcherSettings
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig
import com.zalvono.projectkailash.upload.UploadTaskManager
import com.zalvono.projectkailash.util.migrate.MigratorPreferenceManager
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class UserSettingsManager @Inject constructor(
    @Named(PREF_NAME) private val prefs: SharedPreferences,
    private val migratorPreferenceManager: MigratorPreferenceManager,
    private val connectionManager: ConnectionManager,
    private val objectBoxHelper: ObjectBoxHelper,
    private val photoBackupConfig: PhotoBackupConfig,
    private val preferenceManager: PreferenceManager,
    private val diffVersionManager: DiffVersionManager,
    private val uploadTaskManager: UploadTaskManager,
    private val kWatcherSettings: KWatcherSettings
) {
    /**
     * A PublishSubject does not replay, so a subscriber that joins late misses earlier emissions;
     * notifySpacePermissionChange feeds it.
     */
    val permissionChangeSubject = PublishSubject.create<Boolean>()
    /**
     * Emits exactly the flag passed to notifySimilarEnablingChange, with no replay for late
     * subscribers.
     */
    val similarEnablingChangeSubject = PublishSubject.create<Boolean>()

    init {
        // Runs during construction, so the stores are bound before first use; with no stored uid,
        // userUid reads -1 and the stores are reset.
        switchDataStore()
    }

    /**
     * Defaults to true when never written, and none of the parsers in this class write it; the
     * setter applies asynchronously.
     */
    var supportHomeService: Boolean
        get() = prefs.getBoolean(KEY_SUPPORT_HOME_SERVICE, true)
        set(value) {
            prefs.edit().putBoolean(KEY_SUPPORT_HOME_SERVICE, value).apply()
        }
    /**
     * Stays false until a user-settings section stores enable_home_service.
     */
    val enableHomeService: Boolean
        get() = prefs.getBoolean(KEY_ENABLE_HOME_SERVICE, false)
    /**
     * Person is on only when home service is also on; for example, enable_person true with home
     * service false gives false.
     */
    val personalSpaceEnablePerson: Boolean
        get() = enableHomeService && prefs.getBoolean(KEY_ENABLE_PERSON, false)
    /**
     * Returns NONE in every case, so isDisplayed is false and isBothSpacesVisible always evaluates
     * to false.
     */
    val teamSpacePermission: TeamSpacePermission
        get() = TeamSpacePermission.NONE
    val teamSpaceAutoBackup: Boolean
        get() = false
    /**
     * Since teamSpaceAutoBackup is constant false, this reduces to !enableHomeService.
     */
    val noBackupSpacePermission: Boolean
        get() = !enableHomeService && !teamSpaceAutoBackup
    val isBothSpacesVisible: Boolean
        get() = teamSpacePermission.isDisplayed && enableHomeService
    val userIsMigrationFinished: Boolean
        get() = prefs.getBoolean(KEY_USER_INFO_IS_MIGRATION_FINISHED, false)
    /**
     * Admins can always share; other users follow the stored flag, which defaults to true when
     * absent.
     */
    val enableSharing: Boolean
        get() = userIsAdmin || prefs.getBoolean(KEY_ENABLE_USER_SHARING, true)
    /**
     * Read from the connection manager on each call rather than from preferences.
     */
    val isSupportInternalSharing: Boolean
        get() = connectionManager.apiCapabilities.isSupportInternalSharing
    /**
     * Needs both the stored flag and server support; a stored true on a server without support
     * still gives false.
     */
    val isInternalSharingEnabled: Boolean
        get() = prefs.getBoolean(KEY_ENABLE_INTERNAL_SHARING, false) && isSupportInternalSharing
    /**
     * Defaults to 0; the setter uses its own editor, separate from the one parseCompound applies.
     */
    var maxInviteUserSize: Int
        get() = prefs.getInt(KEY_MAX_INVITE_USER_SIZE, 0)
        set(inviteUserSize) {
            val editor = prefs.edit()
            editor.putInt(KEY_MAX_INVITE_USER_SIZE, inviteUserSize)
            editor.apply()
        }
    /**
     * Both AME version flags stay false until a user-settings section carries ameStatus.
     */
    val isAmeV2: Boolean
        get() = prefs.getBoolean(KEY_IS_AME_V2, false)
    val isAmeV4: Boolean
        get() = prefs.getBoolean(KEY_IS_AME_V4, false)
    /**
     * Concept counts as on only when the admin data reported the field (support_concept) and the
     * user's own flag is set.
     */
    val personalSpaceEnableConcept: Boolean
        get() = isSupportConcept && prefs.getBoolean(KEY_ENABLE_CONCEPT, false)
    val isSupportConcept: Boolean
        get() = prefs.getBoolean(KEY_SUPPORT_CONCEPT, false)
    val isSupportSimilar: Boolean
        get() = connectionManager.apiCapabilities.isSupportSimilarStacking
    val teamSpaceEnableConcept: Boolean
        get() = false
    val teamSpaceEnablePerson: Boolean
        get() = false
    val allowUserTurnOnConcept: Boolean
        get() = prefs.getBoolean(KEY_ALLOW_USER_TURN_ON_CONCEPT, false)
    val allowUserTurnOnPerson: Boolean
        get() = prefs.getBoolean(KEY_ALLOW_USER_TURN_ON_PERSON, false)
    val isSupportPhotoRequest: Boolean
        get() = connectionManager.apiCapabilities.isSupportPhotoRequest
    /**
     * Personal and team similar flags both depend on the live similar-stacking capability as well
     * as their stored keys.
     */
    val personalSpaceEnableSimilar: Boolean
        get() = isSupportSimilar && prefs.getBoolean(KEY_ENABLE_SIMILAR, false)
    val teamSpaceEnableSimilar: Boolean
        get() = isSupportSimilar && prefs.getBoolean(KEY_ENABLE_TEAM_SPACE_SIMILAR, false)
    /**
     * Like the other allow flags, a null admin value is stored as false.
     */
    val allowUserTurnOnSimilar: Boolean
        get() = prefs.getBoolean(KEY_ALLOW_USER_TURN_ON_SIMILAR, false)
    /**
     * Returns -1 when no user info has been stored; switchDataStore treats any value of 0 or less
     * as no user.
     */
    val userUid: Long
        get() = prefs.getLong(KEY_USER_INFO_UID, -1)
    val userIsAdmin: Boolean
        get() = prefs.getBoolean(KEY_USER_INFO_IS_ADMIN, false)
    /**
     * Falls back to the login account when no name is stored, then to an empty string if that
     * lookup still yields null.
     */
    val userName: String
        get() = prefs.getString(KEY_USER_INFO_NAME, connectionManager.getLoginAccount()) ?: ""
    /**
     * The DSM flags are rewritten on every user-settings parse, not only when present.
     */
    val isGeDsm71: Boolean
        get() = prefs.getBoolean(KEY_IS_GE_DSM71, false)
    val isGeDsm72: Boolean
        get() = prefs.getBoolean(KEY_IS_GE_DSM72, false)
    /**
     * The AME and codec flags change only when ameStatus is present, so otherwise they keep
     * earlier values.
     */
    val isAmeInstalled: Boolean
        get() = prefs.getBoolean(KEY_IS_AME_INSTALLED, false)
    val hasAmeLicense: Boolean
        get() = prefs.getBoolean(KEY_HAS_AME_LICENSE, false)
    val hasHevcCodec: Boolean
        get() = prefs.getBoolean(KEY_HAS_HEVC_CODEC, false)
    val hasH264Codec: Boolean
        get() = prefs.getBoolean(KEY_HAS_H264_CODEC, false)
    val hasVc1Codec: Boolean
        get() = prefs.getBoolean(KEY_HAS_VC1_CODEC, false)

    fun switchDataStore() {
        // Unregister watcher while switching datastore
        uploadTaskManager.unRegisterOnSharedPreferenceChangeListener(kWatcherSettings)

        // All four stores expose switch and reset and are always handled together, in this list
        // order.
        val dbList = arrayListOf(
            migratorPreferenceManager,
            objectBoxHelper,
            photoBackupConfig,
            diffVersionManager
        )

        val connectionId = preferenceManager.deviceInfoId
        val userUid = userUid

        // Both parts are required: a non-empty connection id with uid 1024 switches each store to
        // that id and "1024"; an empty id or uid -1 resets them all.
        if (connectionId.isNotEmpty() && userUid > 0) {
            dbList.forEach {
                it.switch(connectionId, userUid.toString())
            }
        } else {
            dbList.forEach {
                it.reset()
            }
        }

        // when switching datastore done, register watcher
        uploadTaskManager.registerOnSharedPreferenceChangeListener(kWatcherSettings)
    }

    /**
     * Null input does nothing; every section is optional. Preference writes are batched in one
     * editor, so readers see the new values only after the final apply. It does not rebind stores;
     * a new uid written here matters only at the next switchDataStore call.
     */
    fun parseCompound(data: FullUserSettingsCompound?) {
        data ?: return
        val editor = prefs.edit()
        data.userSetting?.data?.let { parseUserSettingsData(editor, it) }
        data.teamSpaceEnableData?.data?.let { parseTeamSpaceEnabledData(editor, it) }
        data.userInfo?.data?.let { parseUserInfoData(editor, it) }
        data.adminSettingGet?.data?.let { parseAdminSettingData(editor, it) }
        data.beePhotosCapability?.data?.let { parseBeePhotosCapabilityData(editor, it) }
        // Unlike the sections above, this one writes through the maxInviteUserSize setter, which
        // has its own editor, and saves to ObjectBox, not through the shared editor.
        data.beeUserDataVo?.data?.let { parseBeeBSUserData(it) }
        editor.apply()
    }

    /**
     * Booleans are always overwritten, while nullable strings and actions are written only when
     * present, so a null keeps the previous value.
     */
    private fun parseUserSettingsData(editor: SharedPreferences.Editor, data: SettingUserVo.SettingUserData) {
        editor.putBoolean(KEY_ENABLE_PERSON, data.enablePerson)
            .putBoolean(KEY_DISPLAY_ITEM_INFO_IN_SLIDESHOW, data.displayItemInfoInSlideshow)
        data.timeFormat?.let { editor.putString(KEY_TIME_FORMAT, it) }
        data.dateFormat?.let { editor.putString(KEY_DATE_FORMAT, it) }
        data.folderViewSortBy?.let { editor.putString(KEY_FOLDER_VIEW_SORT_BY, it) }
        data.timelineGroupUnit?.let { editor.putString(KEY_TIMELINE_GROUP_UNIT, it) }
        // The exclude list is stored as a JSON string made by a new Gson instance.
        data.excludeFormat?.let {
            val jsonStr = Gson().toJson(it)
            editor.putString(KEY_EXCLUDE_FORMAT, jsonStr)
        }
        // Both default actions are set on PreferenceManager directly and do not wait for this
        // editor's apply.
        data.uploadDefaultAction?.let {
            preferenceManager.uploadDefaultAction = PreferenceManager.DuplicateAction.fromValue(it)
        }
        data.copyMoveDefaultAction?.let {
            preferenceManager.copyMoveDefaultAction = PreferenceManager.CopyMoveAction.fromValue(it)
        }

        // The key is removed on null so that an older permission does not remain stored.
        if (data.teamSpacePermission != null) {
            editor.putString(KEY_TEAM_SPACE_PERMISSION, data.teamSpacePermission)
        } else {
            editor.remove(KEY_TEAM_SPACE_PERMISSION)
        }
        editor.putBoolean(KEY_TEAM_SPACE_AUTO_BACKUP, data.teamSpaceAutoBackup)
            .putBoolean(KEY_ENABLE_HOME_SERVICE, data.enableHomeService)

        editor.putBoolean(KEY_IS_GE_DSM71, data.isGeDsm71())
        editor.putBoolean(KEY_IS_GE_DSM72, data.isGeDsm72())
        // When ameStatus is null, all seven AME and codec keys keep their previous values.
        data.ameStatus?.let {
            editor.putBoolean(KEY_IS_AME_INSTALLED, it.isAmeInstalled)
            editor.putBoolean(KEY_IS_AME_V2, it.isAmeV2)
            editor.putBoolean(KEY_IS_AME_V4, it.isAmeV4)
            editor.putBoolean(KEY_HAS_AME_LICENSE, it.hasAmeLicense)
            editor.putBoolean(KEY_HAS_HEVC_CODEC, it.hasHevcCodec)
            editor.putBoolean(KEY_HAS_H264_CODEC, it.hasH264Codec)
            editor.putBoolean(KEY_HAS_VC1_CODEC, it.hasVc1Codec)
        }
        editor.putBoolean(KEY_ENABLE_CONCEPT, data.enableConcept)
            .putBoolean(KEY_ENABLE_SIMILAR, data.enableSimilar)
    }

    /**
     * The four team-space keys are always overwritten; teamSpaceEnableSimilar reads the similar
     * key written here.
     */
    private fun parseTeamSpaceEnabledData(
        editor: SharedPreferences.Editor,
        data: TeamSpaceEnabledVo.EnabledData
    ) {
        editor.putBoolean(KEY_ENABLE_TEAM_SPACE, data.enabled)
            .putBoolean(KEY_ENABLE_TEAM_SPACE_PERSON, data.enablePerson)
            .putBoolean(KEY_ENABLE_TEAM_SPACE_CONCEPT, data.enableConcept)
            .putBoolean(KEY_ENABLE_TEAM_SPACE_SIMILAR, data.enableSimilar)
    }

    /**
     * Hands the whole object to PreferenceManager first, then stores uid, admin, name and
     * migration state in this editor; the uid stored here is what switchDataStore uses.
     */
    private fun parseUserInfoData(editor: SharedPreferences.Editor, data: UserInfoObjectVo) {
        preferenceManager.parseUserInfoData(data)
        editor.putLong(KEY_USER_INFO_UID, data.uid)
            .putBoolean(KEY_USER_INFO_IS_ADMIN, data.isAdmin)
            .putString(KEY_USER_INFO_NAME, data.name)
            .putBoolean(KEY_USER_INFO_IS_MIGRATION_FINISHED, data.isMigrationFinished)
    }

    private fun parseAdminSettingData(
        editor: SharedPreferences.Editor,
        data: SettingAdminGetVo.AdminData
    ) {
        // support_concept records only whether enableConcept was present: false gives support true
        // and allow false, while null makes both false.
        editor.putBoolean(KEY_ENABLE_USER_SHARING, data.enableUserSharing)
            .putBoolean(KEY_SUPPORT_CONCEPT, data.enableConcept != null)
            .putBoolean(KEY_ALLOW_USER_TURN_ON_PERSON, data.enablePerson ?: false)
            .putBoolean(KEY_ALLOW_USER_TURN_ON_CONCEPT, data.enableConcept ?: false)
            .putBoolean(KEY_ALLOW_USER_TURN_ON_SIMILAR, data.enableSimilar ?: false)
    }

    private fun parseBeePhotosCapabilityData(
        editor: SharedPreferences.Editor,
        data: BSSettingBeePhotosCapabilityVo.BeePhotosCapabilityVo
    ) {
        // The effective value is still gated by the server capability in isInternalSharingEnabled.
        editor.putBoolean(
            KEY_ENABLE_INTERNAL_SHARING,
            data.internalSharingEnabled
        )
    }

    /**
     * Public and usable without parseCompound; the invite size is applied at once, and the users
     * are handed to ObjectBox.
     */
    fun parseBeeBSUserData(data: BSUserResponseVo.BSUserDataVo) {
        maxInviteUserSize = data.maxInviteUserSize
        objectBoxHelper.saveUser(data.users)
    }

    fun notifySpacePermissionChange(
        forceDetermineChange: Boolean,
        isPermissionChanged: Boolean
    ) {
        // Emits true if either argument is true; (false, false) still emits false.
        permissionChangeSubject.onNext(forceDetermineChange || isPermissionChanged)
    }

    fun notifySimilarEnablingChange(isChanged: Boolean) {
        similarEnablingChangeSubject.onNext(isChanged)
    }

    /**
     * enableTeamSpace is constant false, so a team library always gives false and a personal one
     * follows enableHomeService.
     */
    fun isSpaceAvailable(inTeamLib: Boolean): Boolean =
        (inTeamLib && enableTeamSpace) || (!inTeamLib && enableHomeService)

    val enableTeamSpace: Boolean
        get() = false

    /**
     * Picks the team or personal similar flag; both already include the capability check.
     */
    fun isEnableSimilar(inTeamLib: Boolean): Boolean {
        return if (inTeamLib)
            teamSpaceEnableSimilar
        else
            personalSpaceEnableSimilar
    }

    fun logoutClean() {
        // Clears every key in this file, including the uid, so a later switchDataStore resets the
        // stores; other stores are left alone here.
        prefs.edit().clear().apply()
    }

    /**
     * Maps the server's permission strings to values that the UI-facing checks can query.
     */
    enum class TeamSpacePermission(val serverValue: String) {
        MANAGEMENT("management"),
        ENTRY("entry"),
        NONE("none");

        /**
         * Only MANAGEMENT and ENTRY are displayed; NONE is not.
         */
        val isDisplayed: Boolean
            get() {
                return (this == MANAGEMENT || this == ENTRY)
            }

        val isManagement: Boolean
            get() {
                return (this == MANAGEMENT)
            }

        val noTeamSpacePermission: Boolean
            get() = (this == NONE)

        companion object {
            // The comparison is exact, so null, unknown or differently cased strings such as
            // "Management" all map to NONE.
            fun fromValue(serverValue: String?): TeamSpacePermission {
                return when (serverValue) {
                    MANAGEMENT.serverValue -> MANAGEMENT
                    ENTRY.serverValue -> ENTRY
                    else -> NONE
                }
            }
        }
    }

    companion object {
        /**
         * Public so that the injection binding can name this preference file.
         */
        const val PREF_NAME = "setting_pref"
        private const val KEY_SUPPORT_HOME_SERVICE = "support_home_service"
        private const val KEY_ENABLE_HOME_SERVICE = "enable_home_service"
        private const val KEY_ENABLE_PERSON = "enable_person"
        private const val KEY_ENABLE_SIMILAR = "enable_similar"
        private const val KEY_DISPLAY_ITEM_INFO_IN_SLIDESHOW = "display_item_info_in_slideshow"
        private const val KEY_TIME_FORMAT = "time_format"
        private const val KEY_DATE_FORMAT = "date_format"
        private const val KEY_FOLDER_VIEW_SORT_BY = "folder_view_sort_by"
        private const val KEY_TIMELINE_GROUP_UNIT = "timeline_group_unit"
        private const val KEY_EXCLUDE_FORMAT = "exclude_format"
        private const val KEY_ENABLE_USER_SHARING = "enable_user_sharing"
        private const val KEY_TEAM_SPACE_PERMISSION = "team_space_permission"
        private const val KEY_TEAM_SPACE_AUTO_BACKUP = "team_space_auto_backup"
        private const val KEY_ENABLE_TEAM_SPACE = "enable_team_space"
        private const val KEY_ENABLE_TEAM_SPACE_PERSON = "enable_team_space_person"
        private const val KEY_ENABLE_TEAM_SPACE_SIMILAR = "enable_team_space_similar"
        /**
         * Shared by two keys, giving for example "bee_max_invite_user_size".
         */
        private const val KEY_PREFIX_BEE = "bee_"
        private const val KEY_ENABLE_INTERNAL_SHARING = KEY_PREFIX_BEE + "enable_internal_sharing"
        private const val KEY_MAX_INVITE_USER_SIZE = KEY_PREFIX_BEE + "max_invite_user_size"
        private const val KEY_ENABLE_CONCEPT = "enable_concept"
        private const val KEY_ALLOW_USER_TURN_ON_PERSON = "allow_user_turn_on_person"
        private const val KEY_ALLOW_USER_TURN_ON_CONCEPT = "allow_user_turn_on_concept"
        private const val KEY_SUPPORT_CONCEPT = "support_concept"
        private const val KEY_ALLOW_USER_TURN_ON_SIMILAR = "allow_user_turn_on_similar"

        private const val KEY_USER_INFO_UID = "user_info_uid"
        private const val KEY_USER_INFO_IS_ADMIN = "user_info_is_admin"
        private const val KEY_USER_INFO_NAME = "user_info_name"
        private const val KEY_ENABLE_TEAM_SPACE_CONCEPT = "enable_team_space_concept"
        private const val KEY_USER_INFO_IS_MIGRATION_FINISHED = "user_info_is_migration_finished"
        private const val KEY_IS_GE_DSM71 = "is_ge_dsm71"
        private const val KEY_IS_GE_DSM72 = "is_ge_dsm72"
        private const val KEY_IS_AME_INSTALLED = "is_ame_install"
        private const val KEY_IS_AME_V2 = "is_ame_v2"
        private const val KEY_IS_AME_V4 = "is_ame_v4"
        /**
         * Several stored strings differ from their constant names; changing any string would leave
         * values saved under the old key unread.
         */
        private const val KEY_HAS_AME_LICENSE = "has_license"
        private const val KEY_HAS_HEVC_CODEC = "has_hevc"
        private const val KEY_HAS_H264_CODEC = "has_h264"
        private const val KEY_HAS_VC1_CODEC = "has_vc1"
    }
}
