/*
 * Persists app settings and per-account UI flags in one injected SharedPreferences file, exposing
 * each as a Kotlin property whose getter reads a key with a default and whose setter writes it
 * back. Enums are stored as strings or ints and mapped back through lookups that fall back to a
 * default on unknown input, while lists, sets and shortcuts are stored as Gson JSON strings. A few
 * writers have side effects, such as posting a sticky EventBus event or publishing the profile
 * photo through LiveData. switchClean and logoutClean remove groups of account-bound keys, and
 * doMigratedToGen2 copies the whole file into a per-user preference file.
 */
package com.zalvono.projectkailash.datasource

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.text.format.DateUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.beestation.SynologyCompat
import com.zalvono.projectkailash.datasource.AlbumRepository.SmartAlbumType
import com.zalvono.projectkailash.datasource.item.FolderShortcut
import com.zalvono.projectkailash.datasource.network.vo.objects.UserInfoObjectVo
import com.zalvono.projectkailash.ui.lightbox.VideoInfoHelper
import com.zalvono.projectkailash.ui.main.HomeFragment
import com.zalvono.projectkailash.ui.timeline.TimelineAdapter
import com.zalvono.projectkailash.util.event.RefreshSmartAlbumCoverEvent
import com.zalvono.sylibx.syserviceutil.common.SdkChecker
import javax.inject.Inject
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus

@Singleton
class PreferenceManager @Inject constructor(
    private val context: Context,
    val sharedPref: SharedPreferences,
) {

    // this livedata is used for the userInfo
    val userInfoPhotoLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Empty string when nothing is stored, which doMigratedToGen2 treats as nothing to migrate.
     * The setter uses commit, which writes synchronously and returns only after the disk write,
     * unlike the apply used by most setters below.
     */
    var lastPhotoBackupUserIdToGen1: String
        get() = sharedPref.getString(KEY_LAST_PHOTO_BACKUP_USER_ID_TO_GEN_1, "") ?: ""
        set(value) {
            sharedPref.edit().putString(KEY_LAST_PHOTO_BACKUP_USER_ID_TO_GEN_1, value).commit()
        }

    /**
     * Removed by both switchClean and logoutClean, after which the getter returns an empty string
     * again.
     */
    var deviceInfoId: String
        get() = sharedPref.getString(KEY_DEVICE_INFO_ID, "") ?: ""
        set(value) {
            sharedPref.edit()
                .putString(KEY_DEVICE_INFO_ID, value)
                .commit()
        }

    /**
     * Gives -1 when no user info has been stored; written only by parseUserInfoData and cleared by
     * both clean methods.
     */
    val userInfoId: Long
        get() = sharedPref.getLong(KEY_USER_INFO_ID, -1)

    val userInfoPhoto: String
        get() = sharedPref.getString(KEY_USER_INFO_PHOTO, "") ?: ""

    /**
     * Committed synchronously; both clean methods remove the key, so it reads false afterwards.
     */
    var isHomeInTeamLib: Boolean
        get() = sharedPref.getBoolean(IS_HOME_IN_TEAM_LIB, false)
        set(value) {
            sharedPref.edit()
                .putBoolean(IS_HOME_IN_TEAM_LIB, value)
                .commit()
        }

    /**
     * Defaults to true, unlike most boolean flags in this class.
     */
    var isPlaceInMapView: Boolean
        get() = sharedPref.getBoolean(IS_PLACE_IN_MAP_VIEW, true)
        set(value) {
            sharedPref.edit()
                .putBoolean(IS_PLACE_IN_MAP_VIEW, value)
                .apply()
        }

    /**
     * Each smart album type has its own key, built as the prefix plus the type's type string;
     * false when never set.
     */
    fun getSmartAlbumTypeInTeamLib(smartAlbumType: SmartAlbumType): Boolean {
        return sharedPref.getBoolean(IS_SMART_ALBUM_IN_TEAM_LIB_PREFIX + smartAlbumType.type, false)
    }

    /**
     * Returns early when the stored value already matches, so the sticky
     * RefreshSmartAlbumCoverEvent is posted only on a real change, and the write is committed
     * before the event goes out.
     */
    fun setSmartAlbumTypeInTeamLib(smartAlbumType: SmartAlbumType, value: Boolean) {
        if (getSmartAlbumTypeInTeamLib(smartAlbumType) == value) {
            return
        }
        sharedPref.edit().putBoolean(IS_SMART_ALBUM_IN_TEAM_LIB_PREFIX + smartAlbumType.type, value).commit()
        // postSticky keeps the latest event so subscribers that register later still receive it.
        EventBus.getDefault().postSticky(RefreshSmartAlbumCoverEvent())
    }

    /**
     * Stored as the mode's maxAddressLevel int and mapped back through ViewMode.fromInt; DAY's
     * level is the default when the key is absent.
     */
    var timelineViewMode: TimelineAdapter.ViewMode
        get() = TimelineAdapter.ViewMode.fromInt(sharedPref.getInt(INT_TIMELINE_VIEW_MODE, TimelineAdapter.ViewMode.DAY.maxAddressLevel))
        set(value) {
            sharedPref.edit()
                .putInt(INT_TIMELINE_VIEW_MODE, value.maxAddressLevel)
                .apply()
        }

    /**
     * Stored by intValue; TIMELINE is returned when nothing is stored. Only logoutClean removes
     * this key.
     */
    var homeListMode: HomeFragment.HomeListMode
        get() = HomeFragment.HomeListMode.fromInt(sharedPref.getInt(INT_HOME_LIST_MODE, HomeFragment.HomeListMode.TIMELINE.intValue))
        set(value) {
            sharedPref.edit()
                .putInt(INT_HOME_LIST_MODE, value.intValue)
                .apply()
        }

    /**
     * Stored as a JSON array of SmartAlbumType type strings.
     */
    var enabledSmartAlbums: List<String>
        get() {
            val stringValue = sharedPref.getString(ENABLED_SMART_ALBUMS, "")

            // Null or empty text means never saved, so the four default types are returned; a
            // saved empty list is stored as [] and therefore comes back empty rather than
            // defaulted.
            if (!stringValue.isNullOrEmpty()) {
                return Gson().fromJson(stringValue, object : TypeToken<List<String>>() {}.type)
            }

            return DEFAULT_ENABLED_SMART_ALBUMS
        }
        set(value) = sharedPref.edit().putString(ENABLED_SMART_ALBUMS, Gson().toJson(value)).apply()

    var playerUseHttp: Boolean
        get() = sharedPref.getBoolean(PLAYER_USE_HTTP, false)
        set(value) {
            sharedPref.edit().putBoolean(PLAYER_USE_HTTP, value).apply()
        }

    /**
     * Read-only here; the port is stored as text under the public PLAYER_HTTP_PORT key, and
     * SynologyCompat's server HTTP port is used both as the default text and when getString yields
     * null.
     */
    val playerHttpPort: Int
        get() {
            val defaultPort = SynologyCompat.getSERVER_HTTP_PORT()
            val stringValue = sharedPref.getString(PLAYER_HTTP_PORT, defaultPort.toString())

            return stringValue?.toInt() ?: defaultPort
        }

    /**
     * The quality is saved by its stringName; a missing or null stored value falls back to AUTO's
     * name before QualityBias.fromString maps it.
     */
    var playQuality: VideoInfoHelper.QualityBias
        get() {
            val defaultValue = VideoInfoHelper.QualityBias.AUTO.stringName
            return VideoInfoHelper.QualityBias.fromString(sharedPref.getString(PLAY_QUALITY, defaultValue) ?: defaultValue)
        }
        set(value) {
            sharedPref.edit().putString(PLAY_QUALITY, value.stringName).apply()
        }

    var slideshowSpeed: Int
        get() = sharedPref.getInt(KEY_SLIDESHOW_SPEED, 0)
        set(value) {
            sharedPref.edit().putInt(KEY_SLIDESHOW_SPEED, value).apply()
        }

    var slideshowIsShuffle: Boolean
        get() = sharedPref.getBoolean(KEY_SLIDESHOW_IS_SHUFFLE, false)
        set(value) {
            sharedPref.edit().putBoolean(KEY_SLIDESHOW_IS_SHUFFLE, value).apply()
        }

    var folderViewRootId: Long
        get() = sharedPref.getLong(FOLDER_VIEW_ROOT_ID, 0)
        set(value) {
            sharedPref.edit().putLong(FOLDER_VIEW_ROOT_ID, value).apply()
        }

    var folderViewTeamRootId: Long
        get() = sharedPref.getLong(FOLDER_VIEW_TEAM_ROOT_ID, 0)
        set(value) {
            sharedPref.edit().putLong(FOLDER_VIEW_TEAM_ROOT_ID, value).apply()
        }

    var isDisplayDateAndLocationInfo: Boolean
        get() = sharedPref.getBoolean(DISPLAY_DATE_AND_LOCATION_INFO, true)
        set(value) {
            sharedPref.edit().putBoolean(DISPLAY_DATE_AND_LOCATION_INFO, value).apply()
        }

    /**
     * Empty or unknown stored text maps to ON through DeviceConversionMode.fromValue; only the
     * exact OFF value yields OFF.
     */
    var deviceConversionMode: DeviceConversionMode
        get() = DeviceConversionMode.fromValue(sharedPref.getString(DEVICE_CONVERSION, ""))
        set(value) {
            sharedPref.edit().putString(DEVICE_CONVERSION, value.value).apply()
        }

    var ramSize: Int
        get() = sharedPref.getInt(KEY_NAS_RAM_SIZE, 0)
        set(value) {
            val editor = sharedPref.edit()
            editor.putInt(KEY_NAS_RAM_SIZE, value)
            editor.apply()
        }

    /**
     * Stored as text; missing, empty or non-numeric text gives 0 because toIntOrNull returns null.
     */
    val devMaxUploadCount: Int
        get() = sharedPref.getString(KEY_DEV_MAX_UPLOAD_COUNT, "")?.toIntOrNull() ?: 0

    var enableMoreCacheSizeLimits: Boolean
        get() = sharedPref.getBoolean(KEY_DEV_ENABLE_MORE_CACHE_SIZE_LIMITS, false)
        set(value) {
            val editor = sharedPref.edit()
            editor.putBoolean(KEY_DEV_ENABLE_MORE_CACHE_SIZE_LIMITS, value)
            editor.apply()
        }

    /**
     * When the developer option is on, the developer limits are placed before the normal limits,
     * so the default index is shifted by their count to keep pointing at the same normal entry.
     * Example: with 2 developer entries and a default index resource of 1, defaultIndex is 3,
     * which is the second normal entry, the same value index 1 gives when the option is off.
     */
    var cacheLimit: String
        get() {
            val devModeList = if (enableMoreCacheSizeLimits)
                context.resources.getStringArray(R.array.dev_mode_cache_limit_value)
            else
                emptyArray()
            val cacheLimitList = devModeList + context.resources.getStringArray(R.array.cache_limit_value)
            val defaultIndex = context.resources.getInteger(R.integer.default_cache_limit_index) + devModeList.size
            // A stored string is returned as is, without checking that it appears in
            // cacheLimitList.
            return sharedPref.getString(CACHE_LIMIT, cacheLimitList[defaultIndex]) ?: cacheLimitList[defaultIndex]
        }
        set(value) {
            sharedPref.edit().putString(CACHE_LIMIT, value).apply()
        }

    var sharedTabPosition: Int
        get() = sharedPref.getInt(SHARED_TAB_POSITION, 0)
        set(value) {
            sharedPref.edit().putInt(SHARED_TAB_POSITION, value).apply()
        }

    /**
     * Anything except the IGNORE value, including null, maps to RENAME, which is also the default.
     */
    var uploadDefaultAction: DuplicateAction
        get() = DuplicateAction.fromValue(sharedPref.getString(KEY_UPLOAD_DEFAULT_ACTION, DuplicateAction.RENAME.value))
        set(value) {
            sharedPref.edit().putString(KEY_UPLOAD_DEFAULT_ACTION, value.value).apply()
        }

    /**
     * Anything except the SKIP value maps to OVERWRITE, which is also the default.
     */
    var copyMoveDefaultAction: CopyMoveAction
        get() = CopyMoveAction.fromValue(sharedPref.getString(KEY_COPY_MOVE_DEFAULT_ACTION, CopyMoveAction.OVERWRITE.value))
        set(value) {
            sharedPref.edit().putString(KEY_COPY_MOVE_DEFAULT_ACTION, value.value).apply()
        }

    var wizardShowPhotoBackupPage: Boolean
        get() = sharedPref.getBoolean(KEY_WIZARD_SHOW_PHOTO_BACKUP_PAGE, true)
        set(value) {
            sharedPref.edit().putBoolean(KEY_WIZARD_SHOW_PHOTO_BACKUP_PAGE, value).apply()
        }

    /**
     * The setter also stores the adjust-delete-default-selection flag as true whatever value is
     * written; deleteLocalPhoto reads that flag to pick its default.
     */
    var hasShowDeleteTipDialog: Boolean
        get() = sharedPref.getBoolean(KEY_HAS_SHOWN_DELETE_TIP_DIALOG, false)
        set(value) {
            sharedPref.edit()
                .putBoolean(KEY_HAS_ADJUST_DELETE_DEFAULT_SELECTION, true)
                .putBoolean(KEY_HAS_SHOWN_DELETE_TIP_DIALOG, value)
                .apply()
        }

    var hasShowBeePushNotificationWizardDialog: Boolean
        get() = sharedPref.getBoolean(KEY_HAS_SHOWN_BEE_PUSH_NOTIFICATION_WIZARD_DIALOG, false)
        set(value) {
            sharedPref.edit().putBoolean(KEY_HAS_SHOWN_BEE_PUSH_NOTIFICATION_WIZARD_DIALOG, value).apply()
        }

    /**
     * Stored as a JSON array, with TypeToken.getParameterized building the Set<String> type for
     * Gson. Empty or missing text yields an empty set, and logoutClean removes the key.
     */
    var hasShowBeePushNeedUpgradeWizardSet: Set<String>
        get() {
            val stringValue = sharedPref.getString(KEY_HAS_SHOWN_BEE_PUSH_NEED_UPGRADE_WIZARD_SET, "")

            if (!stringValue.isNullOrEmpty()) {
                return Gson().fromJson(stringValue, TypeToken.getParameterized(Set::class.java, String::class.java).type)
            }

            return emptySet()
        }
        set(idSet) {
            val idSetString = Gson().toJson(idSet)
            sharedPref.edit().putString(KEY_HAS_SHOWN_BEE_PUSH_NEED_UPGRADE_WIZARD_SET, idSetString).apply()
        }

    var hasShownSwitchToFolderViewDialog: Boolean
        get() = sharedPref.getBoolean(KEY_HAS_SHOWN_SWITCH_TO_FOLDER_VIEW_DIALOG, false)
        set(value) {
            sharedPref.edit().putBoolean(KEY_HAS_SHOWN_SWITCH_TO_FOLDER_VIEW_DIALOG, value).apply()
        }

    var hasShownBatteryOptimizationDialog: Boolean
        get() = sharedPref.getBoolean(KEY_HAS_SHOWN_BATTERY_OPTIMIZATION_DIALOG, false)
        set(value) {
            sharedPref.edit().putBoolean(KEY_HAS_SHOWN_BATTERY_OPTIMIZATION_DIALOG, value).apply()
        }

    var isNeedToShowServerMigrationFinished: Boolean
        get() = sharedPref.getBoolean(KEY_IS_NEED_TO_SHOW_SERVER_MIGRATION_FINISHED, false)
        set(value) {
            sharedPref.edit().putBoolean(KEY_IS_NEED_TO_SHOW_SERVER_MIGRATION_FINISHED, value).apply()
        }

    var ignoreIllegalCertWhenPlayVideo: Boolean
        get() = sharedPref.getBoolean(KEY_IGNORE_ILLEGAL_CERTIFICATE_WHEN_PLAY_VIDEO, false)
        set(value) {
            sharedPref.edit().putBoolean(KEY_IGNORE_ILLEGAL_CERTIFICATE_WHEN_PLAY_VIDEO, value).apply()
        }

    var mapViewType: Int
        get() = sharedPref.getInt(KEY_MAP_VIEW_TYPE, -1)
        set(value) {
            sharedPref.edit().putInt(KEY_MAP_VIEW_TYPE, value).apply()
        }

    var applyPermissionToSubfolders: Boolean
        get() = sharedPref.getBoolean(KEY_APPLY_PERMISSION_TO_SUBFOLDERS, false)
        set(value) {
            sharedPref.edit().putBoolean(KEY_APPLY_PERMISSION_TO_SUBFOLDERS, value).apply()
        }

    /**
     * Gson serializes a null value as the text null, which fromJson turns back into null; blank or
     * missing text also gives null.
     */
    var shareExtLastUploadShortcut: FolderShortcut?
        get() {
            val stringValue = sharedPref.getString(KEY_SHARE_EXT_LAST_SHORTCUTS, "")
            if (!stringValue.isNullOrBlank()) {
                return Gson().fromJson(stringValue, object : TypeToken<FolderShortcut>() {}.type)
            }

            return null
        }
        set(value) = sharedPref.edit().putString(KEY_SHARE_EXT_LAST_SHORTCUTS, Gson().toJson(value)).apply()

    var shareExtUploadShortcut: List<FolderShortcut>
        get() {
            val stringValue = sharedPref.getString(KEY_SHARE_EXT_FOLDER_SHORTCUTS, "")

            if (!stringValue.isNullOrEmpty()) {
                return Gson().fromJson(stringValue, object : TypeToken<List<FolderShortcut>>() {}.type)
            }

            return emptyList()
        }
        set(value) = sharedPref.edit().putString(KEY_SHARE_EXT_FOLDER_SHORTCUTS, Gson().toJson(value)).apply()

    /**
     * Records dest as the last used shortcut and keeps a most-recent-first list of at most three,
     * matching entries with FolderShortcut equality. Example: with [A, B, C], inserting B gives
     * [B, A, C]; inserting D gives [D, A, B, C], then index 3 is dropped, leaving [D, A, B].
     */
    fun insertShareExtensionDestShortcut(dest: FolderShortcut) {
        shareExtLastUploadShortcut = dest

        val set = shareExtUploadShortcut.toMutableList()
        if (set.contains(dest)) {
            set.remove(dest)
        }
        set.add(0, dest)
        if (set.size > 3) {
            set.removeAt(3)
        }
        shareExtUploadShortcut = set
    }

    var renameBeforeUpload: Boolean
        get() = sharedPref.getBoolean(KEY_RENAME_BEFORE_UPLOAD, false)
        set(value) {
            sharedPref.edit().putBoolean(KEY_RENAME_BEFORE_UPLOAD, value).apply()
        }

    /**
     * Private; changed only through setDontShowSleepBackupPromoAgain and read by
     * checkToShowSleepBackup. Defaults to true.
     */
    private var showSleepBackupPromo: Boolean
        get() = sharedPref.getBoolean(KEY_SHOW_SLEEP_BACKUP_PROMO, true)
        set(value) {
            sharedPref.edit().putBoolean(KEY_SHOW_SLEEP_BACKUP_PROMO, value).apply()
        }

    /**
     * Epoch milliseconds from System.currentTimeMillis, written by haveShownSleepBackupPromo; 0
     * when never shown, so the one-day check treats the promo as long overdue.
     */
    private var sleepBackupPromoShownTime: Long
        get() = sharedPref.getLong(KEY_SLEEP_BACKUP_PROMO_LAST_SHOWN_TIME, 0L)
        set(lastShownTime) {
            sharedPref.edit().putLong(KEY_SLEEP_BACKUP_PROMO_LAST_SHOWN_TIME, lastShownTime).apply()
        }

    /**
     * The getter returns false when the notification service cannot be obtained, true when
     * SdkChecker.isSdk33() is false, true when notifications are already enabled, and only
     * otherwise the stored flag with a false default. Callers thus get true whenever there is no
     * permission request left to make.
     */
    var hasShownNotificationPermissionRequest: Boolean
        get() {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return false
            val hasNotificationPermission = notificationManager.areNotificationsEnabled()
            return when {
                !SdkChecker.isSdk33() -> true
                hasNotificationPermission -> true
                else -> sharedPref.getBoolean(HAS_SHOWN_NOTIFICATION_PERMISSION_REQUEST, false)
            }
        }
        set(value) {
            sharedPref.edit().putBoolean(HAS_SHOWN_NOTIFICATION_PERMISSION_REQUEST, value).apply()
        }

    var hasShownAmeDefectDialog: Boolean
        get() = sharedPref.getBoolean(KEY_HAS_SHOWN_AME_DEFECT_DIALOG, false)
        set(value) {
            sharedPref.edit().putBoolean(KEY_HAS_SHOWN_AME_DEFECT_DIALOG, value).apply()
        }

    var hasShownAmeReindexDialog: Boolean
        get() = sharedPref.getBoolean(KEY_HAS_SHOWN_AME_REINDEX_DIALOG, false)
        set(value) {
            sharedPref.edit().putBoolean(KEY_HAS_SHOWN_AME_REINDEX_DIALOG, value).apply()
        }

    var hasShownAmeEnableConversionDialog: Boolean
        get() = sharedPref.getBoolean(KEY_HAS_SHOWN_AME_ENABLE_CONVERSION_DIALOG, false)
        set(value) {
            sharedPref.edit()
                .putBoolean(KEY_HAS_SHOWN_AME_ENABLE_CONVERSION_DIALOG, value)
                .apply()
        }

    var hasShownAmeEnableConversionSnackbar: Boolean
        get() = sharedPref.getBoolean(KEY_HAS_SHOWN_AME_ENABLE_CONVERSION_SNACKBAR, false)
        set(value) {
            sharedPref.edit().putBoolean(KEY_HAS_SHOWN_AME_ENABLE_CONVERSION_SNACKBAR, value).apply()
        }

    /**
     * Stored by enum name, not udcName; null or unknown names map to ALL_ALBUMS.
     */
    var albumFilterBy: AlbumFilterType
        get() = AlbumFilterType.fromName(sharedPref.getString(KEY_ALBUM_FILTER_TYPE, null))
        set(value) {
            sharedPref.edit().putString(KEY_ALBUM_FILTER_TYPE, value.name).apply()
        }

    /**
     * Tells whether the user ever saved a choice, independent of the computed default in
     * deleteLocalPhoto.
     */
    val hasDeleteLocalPhotoFlag: Boolean
        get() = sharedPref.contains(KEY_DELETE_LOCAL_PHOTO)

    var deleteLocalPhoto: Boolean
        get() {
            // if 'has_shown_delete_tip_dialog' was stored
            // without 'has_adjust_delete_default_selection',
            // 'delete local photo' is not prechecked by default.
            val defaultSelection = sharedPref.contains(KEY_HAS_ADJUST_DELETE_DEFAULT_SELECTION) ||
                !sharedPref.contains(KEY_HAS_SHOWN_DELETE_TIP_DIALOG)
            // Example: if only has_shown_delete_tip_dialog is stored, defaultSelection is false;
            // with neither key, or once hasShowDeleteTipDialog's setter has also written the
            // adjust flag, it is true. A stored choice always wins over this default.
            return sharedPref.getBoolean(KEY_DELETE_LOCAL_PHOTO, defaultSelection)
        }
        set(value) {
            sharedPref.edit().putBoolean(KEY_DELETE_LOCAL_PHOTO, value).apply()
        }

    var showAppWidgetPromotion: Boolean
        get() = sharedPref.getBoolean(KEY_SHOW_APP_WIDGET_PROMOTION, true)
        set(value) {
            sharedPref.edit().putBoolean(KEY_SHOW_APP_WIDGET_PROMOTION, value).apply()
        }

    /**
     * Team library and personal library use separate keys; both are removed by switchClean and
     * logoutClean.
     */
    fun getIsTimelineGpsFetched(inTeamLib: Boolean): Boolean {
        return sharedPref.getBoolean(if (inTeamLib) IS_TEAM_TIMELINE_GPS_FETCHED else IS_TIMELINE_GPS_FETCHED, false)
    }

    fun setIsTimelineGpsFetched(inTeamLib: Boolean, value: Boolean) {
        sharedPref.edit().putBoolean(if (inTeamLib) IS_TEAM_TIMELINE_GPS_FETCHED else IS_TIMELINE_GPS_FETCHED, value).apply()
    }

    /**
     * Inverts the argument: passing true stores false, so checkToShowSleepBackup returns false
     * from then on until this is called with false.
     */
    fun setDontShowSleepBackupPromoAgain(dontShowAgain: Boolean) {
        showSleepBackupPromo = !dontShowAgain
    }

    fun haveShownSleepBackupPromo() {
        sleepBackupPromoShownTime = System.currentTimeMillis()
    }

    /**
     * Example: last shown 30 hours ago leaves a gap above DAY_IN_MILLIS, so lessThanADay is false
     * and the promo shows if still enabled; shown 2 hours ago, it shows only when
     * ignoreLastShowTime is true.
     */
    fun checkToShowSleepBackup(ignoreLastShowTime: Boolean = false): Boolean {
        val lessThanADay = System.currentTimeMillis() - sleepBackupPromoShownTime <= DateUtils.DAY_IN_MILLIS

        // NOTE:
        // user can click 'dont show again' to prevent app ask sleep backup.
        // otherwise the promotion is shown at most once a day,
        // unless the last shown time is ignored.
        return showSleepBackupPromo && (ignoreLastShowTime || !lessThanADay)
    }

    var hasShownEditLiveWarning: Boolean
        get() = sharedPref.getBoolean(KEY_HAS_SHOWN_EDIT_LIVE_WARNING, false)
        set(value) {
            sharedPref.edit().putBoolean(KEY_HAS_SHOWN_EDIT_LIVE_WARNING, value).apply()
        }

    /**
     * A null profile stores an empty photo string. The keys are written with apply and the photo
     * is then published with postValue, which may be called off the main thread and delivers to
     * observers on it, so observers can see the value before the disk write finishes.
     */
    fun parseUserInfoData(data: UserInfoObjectVo) {
        val resultId = data.id
        val resultPhoto = data.profile?.photo ?: ""
        sharedPref.edit()
            .putLong(KEY_USER_INFO_ID, resultId)
            .putString(KEY_USER_INFO_PHOTO, resultPhoto)
            .apply()

        userInfoPhotoLiveData.postValue(resultPhoto)
    }

    var hasShownInternalSharingPromoteIcon: Boolean
        get() = sharedPref.getBoolean(KEY_HAS_SHOWN_INTERNAL_SHARING_PROMOTE_ICON, false)
        set(value) {
            sharedPref.edit().putBoolean(KEY_HAS_SHOWN_INTERNAL_SHARING_PROMOTE_ICON, value).apply()
        }

    /**
     * Compared with logoutClean, this keeps the view modes, shared tab position, dialog flags,
     * album filter and bee push upgrade set.
     */
    fun switchClean() {
        // clean keys depending on homeinfo
        val editor = sharedPref.edit()
            .remove(KEY_DEVICE_INFO_ID)
            .remove(KEY_USER_INFO_ID)
            .remove(KEY_USER_INFO_PHOTO)
            .remove(IS_HOME_IN_TEAM_LIB)
            .remove(IS_TIMELINE_GPS_FETCHED)
            .remove(IS_TEAM_TIMELINE_GPS_FETCHED)
            .remove(KEY_SHARE_EXT_FOLDER_SHORTCUTS)
            .remove(KEY_SHARE_EXT_LAST_SHORTCUTS)

        // The per-type smart album keys have no single constant, so each SmartAlbumType's key is
        // rebuilt and removed in the same editor before the single apply.
        SmartAlbumType.values().forEach {
            editor.remove(IS_SMART_ALBUM_IN_TEAM_LIB_PREFIX + it.type)
        }
        editor.apply()
    }

    /**
     * Covers every key switchClean removes and also resets view modes, shared tab position,
     * several one-time dialog flags, the album filter and the bee push upgrade set; all removals
     * go through one editor and one apply, so they are written together.
     */
    fun logoutClean() {
        val editor = sharedPref.edit()
            .remove(KEY_DEVICE_INFO_ID)
            .remove(KEY_USER_INFO_ID)
            .remove(KEY_USER_INFO_PHOTO)
            .remove(INT_HOME_LIST_MODE)
            .remove(INT_TIMELINE_VIEW_MODE)
            .remove(IS_HOME_IN_TEAM_LIB)
            .remove(SHARED_TAB_POSITION)
            .remove(KEY_HAS_SHOWN_SWITCH_TO_FOLDER_VIEW_DIALOG)
            .remove(KEY_IS_NEED_TO_SHOW_SERVER_MIGRATION_FINISHED)
            .remove(IS_TIMELINE_GPS_FETCHED)
            .remove(IS_TEAM_TIMELINE_GPS_FETCHED)
            .remove(KEY_SHARE_EXT_FOLDER_SHORTCUTS)
            .remove(KEY_SHARE_EXT_LAST_SHORTCUTS)
            .remove(KEY_ALBUM_FILTER_TYPE)
            .remove(KEY_HAS_SHOWN_EDIT_LIVE_WARNING)
            .remove(KEY_HAS_SHOWN_BEE_PUSH_NEED_UPGRADE_WIZARD_SET)

        AlbumRepository.SmartAlbumType.values().forEach {
            editor.remove(IS_SMART_ALBUM_IN_TEAM_LIB_PREFIX + it.type)
        }

        editor.apply()
    }

    // copy all settings into the photo backup preferences of the last backup user
    @Synchronized
    fun doMigratedToGen2(): String {
        // Reads the id once into a local that shadows the property, so the check and the return
        // use the same snapshot. Returns that id, or an empty string when none is stored and
        // nothing was copied; @Synchronized keeps two threads on this singleton from copying at
        // once.
        val lastPhotoBackupUserIdToGen1 = lastPhotoBackupUserIdToGen1
        if (lastPhotoBackupUserIdToGen1.isNotEmpty()) {
            sharedPref
                .all
                .let { content ->
                    val newPrefName = lastPhotoBackupUserIdToGen1 + "-photo_backup_config"
                    // The target file name is the user id followed by -photo_backup_config, opened
                    // in private mode.
                    val newPreferences = context.getSharedPreferences(newPrefName, Context.MODE_PRIVATE)
                    newPreferences.edit().apply {
                        // sharedPref.all is a snapshot map; each entry is re-put with its own
                        // type, other value types are skipped, and string sets keep only their
                        // String elements. Same-named keys in the target are overwritten, and keys
                        // found only in the target are kept.
                        content.forEach { item ->
                            when (val value = item.value) {
                                is String -> this.putString(item.key, value)
                                is Int -> this.putInt(item.key, value)
                                is Long -> this.putLong(item.key, value)
                                is Float -> this.putFloat(item.key, value)
                                is Boolean -> this.putBoolean(item.key, value)
                                is Set<*> -> value.filterIsInstance<String>().let {
                                    this.putStringSet(item.key, it.toSet())
                                }
                            }
                        }
                        // A single apply writes all copied entries together.
                        apply()
                    }
                }
        }
        return lastPhotoBackupUserIdToGen1
    }

    enum class DuplicateAction(val value: String) {
        IGNORE("ignore"),
        RENAME("rename");

        companion object {
            /**
             * Null or unknown values fall back to RENAME.
             */
            fun fromValue(value: String?): DuplicateAction {
                return when (value) {
                    IGNORE.value -> IGNORE
                    else -> RENAME
                }
            }
        }
    }

    enum class CopyMoveAction(val value: String) {
        OVERWRITE("overwrite"),
        SKIP("skip");

        companion object {
            fun fromValue(value: String?): CopyMoveAction {
                return when (value) {
                    SKIP.value -> SKIP
                    else -> OVERWRITE
                }
            }
        }
    }

    /**
     * value is what gets persisted under DEVICE_CONVERSION; displayString is fixed plain text.
     */
    enum class DeviceConversionMode(val value: String, val displayString: String) {
        OFF("_off", "Off"),
        ON("_on", "Photos and Videos");

        val isEnabled: Boolean
            get() = this == ON

        companion object {
            /**
             * Only the OFF value maps to OFF; null, empty or anything else maps to ON, so
             * deviceConversionMode reads ON when never set.
             */
            fun fromValue(value: String?): DeviceConversionMode {
                return when (value) {
                    OFF.value -> OFF
                    else -> ON
                }
            }
        }
    }

    enum class AlbumFilterType(val stringRes: Int, val udcName: String) {
        ALL_ALBUMS(R.string.str_all_albums, "all_album"),
        MY_ALBUMS(R.string.str_my_albums, "my_album");

        fun isAllAlbums(): Boolean {
            return this == ALL_ALBUMS
        }

        companion object {
            /**
             * Matches the enum name rather than udcName, and null gives ALL_ALBUMS.
             */
            fun fromName(type: String?): AlbumFilterType {
                return when (type) {
                    MY_ALBUMS.name -> MY_ALBUMS
                    else -> ALL_ALBUMS
                }
            }
        }
    }

    /**
     * Keys of the preferences file; some are public so other code can refer to the same keys.
     * Changing any string leaves values saved under the old key unread.
     */
    companion object {
        private const val KEY_LAST_PHOTO_BACKUP_USER_ID_TO_GEN_1 = "last_photo_backup_user_id"
        private const val KEY_DEVICE_INFO_ID = "device_info_id"
        private const val KEY_USER_INFO_ID = "user_info_id"
        private const val KEY_USER_INFO_PHOTO = "user_info_photo"
        private const val INT_TIMELINE_VIEW_MODE = "timeline_view_mode"
        private const val INT_HOME_LIST_MODE = "home_list_mode"
        private const val IS_HOME_IN_TEAM_LIB = "is_home_in_team_lib"
        private const val IS_PLACE_IN_MAP_VIEW = "is_place_in_map_view"
        /**
         * The SmartAlbumType type string is appended to form each per-type key.
         */
        private const val IS_SMART_ALBUM_IN_TEAM_LIB_PREFIX = "is_smart_album_in_team_lib_"
        private const val ENABLED_SMART_ALBUMS = "enable_smart_albums"
        private const val KEY_SLIDESHOW_SPEED = "slideshow_speed"
        private const val KEY_SLIDESHOW_IS_SHUFFLE = "slideshow_is_shuffle"
        const val DEVICE_CONVERSION = "device_conversion"
        private const val DISPLAY_DATE_AND_LOCATION_INFO = "display_date_and_location_info"
        private const val FOLDER_VIEW_ROOT_ID = "folder_view_root_id"
        private const val FOLDER_VIEW_TEAM_ROOT_ID = "folder_view_team_root_id"
        private const val KEY_NAS_RAM_SIZE = "nas_ram_size"
        private const val KEY_DEV_ENABLE_MORE_CACHE_SIZE_LIMITS = "key_dev_enable_more_cache_size_limits"
        const val KEY_DEV_MAX_UPLOAD_COUNT = "key_dev_max_upload_count"
        const val CACHE_LIMIT = "cache_limit"
        const val PLAYER_USE_HTTP = "player_use_http"
        /**
         * Order and content returned by enabledSmartAlbums when nothing has been saved.
         */
        private val DEFAULT_ENABLED_SMART_ALBUMS = arrayListOf(
            SmartAlbumType.MY_FAVORITE.type,
            SmartAlbumType.TAG.type,
            SmartAlbumType.VIDEO.type,
            SmartAlbumType.RECENTLY_ADDED.type
        )
        private const val PREFIX_BEE = "bee_"
        private const val SHARED_TAB_POSITION = "shared_tab_position"
        private const val KEY_UPLOAD_DEFAULT_ACTION = "upload_default_action"
        private const val KEY_COPY_MOVE_DEFAULT_ACTION = "copy_move_default_action"
        private const val KEY_WIZARD_SHOW_PHOTO_BACKUP_PAGE = "wizard_show_photo_backup_page"
        private const val KEY_HAS_ADJUST_DELETE_DEFAULT_SELECTION = "has_adjust_delete_default_selection"
        private const val KEY_HAS_SHOWN_DELETE_TIP_DIALOG = "has_shown_delete_tip_dialog"
        private const val KEY_HAS_SHOWN_BEE_PUSH_NOTIFICATION_WIZARD_DIALOG = "has_shown_bee_push_notification_wizard_dialog"
        private const val KEY_HAS_SHOWN_BEE_PUSH_NEED_UPGRADE_WIZARD_SET = "has_shown_bee_push_need_upgrade_wizard_set"
        private const val KEY_HAS_SHOWN_SWITCH_TO_FOLDER_VIEW_DIALOG = "has_shown_switch_to_folder_view_dialog"
        private const val KEY_HAS_SHOWN_BATTERY_OPTIMIZATION_DIALOG = "has_shown_battery_optimization_dialog"
        private const val KEY_IS_NEED_TO_SHOW_SERVER_MIGRATION_FINISHED = "is_need_to_show_server_migration_finished"
        private const val KEY_IGNORE_ILLEGAL_CERTIFICATE_WHEN_PLAY_VIDEO = "ignore_illegal_certificate_when play_video"
        private const val KEY_MAP_VIEW_TYPE = "map_view_type"
        private const val KEY_APPLY_PERMISSION_TO_SUBFOLDERS = "apply_permission_to_subfolders"
        private const val KEY_SHARE_EXT_LAST_SHORTCUTS = "key_share_ext_last_shortcuts"
        private const val KEY_SHARE_EXT_FOLDER_SHORTCUTS = "key_share_ext_folder_shortcuts"
        private const val KEY_RENAME_BEFORE_UPLOAD = "rename_before_upload"
        private const val KEY_SHOW_SLEEP_BACKUP_PROMO = "show_sleep_backup_promotion"
        private const val KEY_SLEEP_BACKUP_PROMO_LAST_SHOWN_TIME = "sleep_backup_promotion_last_shown_time"
        private const val HAS_SHOWN_NOTIFICATION_PERMISSION_REQUEST = "has_shown_notification_permission_request"
        private const val KEY_HAS_SHOWN_AME_DEFECT_DIALOG = "has_shown_ame_defect_dialog"
        private const val KEY_HAS_SHOWN_AME_REINDEX_DIALOG = "has_shown_ame_reindex_dialog"
        private const val KEY_HAS_SHOWN_AME_ENABLE_CONVERSION_DIALOG = "has_shown_ame_enable_conversion_dialog"
        private const val KEY_HAS_SHOWN_AME_ENABLE_CONVERSION_SNACKBAR = "has_shown_ame_enable_conversion_snackbar"
        const val PLAYER_HTTP_PORT = "player_http_port"
        private const val KEY_ALBUM_FILTER_TYPE = "album_filter_type"
        const val PLAY_QUALITY = "play_quality"
        const val KEY_DELETE_LOCAL_PHOTO = "delete_local_photo"
        private const val KEY_SHOW_APP_WIDGET_PROMOTION = "show_app_widget_promotion"
        private const val IS_TIMELINE_GPS_FETCHED = "is_timeline_gps_fetched"
        private const val IS_TEAM_TIMELINE_GPS_FETCHED = "is_team_timeline_gps_fetched"
        private const val KEY_HAS_SHOWN_EDIT_LIVE_WARNING = "key_has_shown_edit_live_warning"
        private const val KEY_HAS_SHOWN_INTERNAL_SHARING_PROMOTE_ICON = "bee_has_shown_internal_sharing_promote_icon"
    }
}
