/*
 * Turns user actions into analytics events: each public method maps app enums, booleans or counts
 * to fixed string values, puts them in an Android Bundle, and passes the event name and bundle to
 * FirebaseAnalyticsUtil.logEvent. Exact counts and times are reduced to labelled ranges, such as
 * item-count buckets, two-hour windows and weekdays, so events carry range labels instead of raw
 * numbers. Some methods return early and log nothing when the input has no mapped value. A start
 * time shared by initAnalyticsTime and calcAnalyticsTime measures elapsed milliseconds;
 * calcAnalyticsTime clears it, so each start can be read only once.
 */
package com.zalvono.projectkailash.util.firebase

import android.os.Bundle
import com.zalvono.projectkailash.datasource.AlbumRepository
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.network.api.ApiBrowseFolder
import com.zalvono.projectkailash.datasource.network.exception.ApiException
import com.zalvono.projectkailash.freeupspace.FreeUpPreference
import com.zalvono.projectkailash.ui.main.HomeFragment
import com.zalvono.projectkailash.ui.timeline.TimelineAdapter
import com.zalvono.projectkailash.upload.datasource.UploadType
import com.zalvono.projectkailash.util.CrashlyticsUtil
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.LocalTime
import javax.inject.Inject
import org.apache.commons.lang3.exception.ExceptionUtils

/**
 * Holds only the injected analytics util and one mutable start timestamp; nothing here
 * synchronises access to that timestamp, so the timer methods assume calls from one thread at a
 * time.
 */
class FirebaseAnalyticsHelper @Inject constructor(
    private val firebaseAnalyticsUtil: FirebaseAnalyticsUtil
) {

    /**
     * Event names, parameter keys and parameter values sent with events; constants without the
     * private modifier can be read by other classes as well.
     */
    companion object {
        const val EVENT_ALBUM_LIST_FILTER_SETUP = "syno_album_list_filter_setup"
        const val KEY_FILTER_STATUS = "filter_status"
        const val ALBUM_LIST_FILTER_MY_ALBUM = "my_album"
        const val ALBUM_LIST_FILTER_ALL_ALBUM = "all_album"

        private const val EVENT_ALBUM_LIST_FILTER_CHANGE = "syno_album_list_filter_change"
        private const val KEY_FILTER_CHANGE_TO = "filter_change_to"

        const val EVENT_EXCLUDED_FORMAT = "syno_excluded_format"

        const val EVENT_LOGIN_ERROR = "syno_login_error"
        private const val KEY_ERROR_LOGIN_FAILED = "error_login_failed"
        private const val LOGIN_ERROR_PACKAGE_NOT_INSTALLED = "package_not_installed"
        private const val LOGIN_ERROR_NO_SPACE = "no_space"

        const val EVENT_MANUAL_UPLOAD_ITEM_COUNT = "syno_manual_upload_item_count"
        private const val KEY_UPLOAD_ITEM_COUNT = "upload_item_count"
        /**
         * Buckets for logManualUploadItemCount; each label names an inclusive range, and the first
         * starts at 0 because counts of zero or less are not rejected there.
         */
        private const val UPLOAD_ITEM_COUNT_0_5 = "0_5"
        private const val UPLOAD_ITEM_COUNT_6_10 = "6_10"
        private const val UPLOAD_ITEM_COUNT_11_20 = "11_20"
        private const val UPLOAD_ITEM_COUNT_21_30 = "21_30"
        private const val UPLOAD_ITEM_COUNT_31_50 = "31_50"
        private const val UPLOAD_ITEM_COUNT_51_100 = "51_100"
        private const val UPLOAD_ITEM_COUNT_101_300 = "101_300"
        private const val UPLOAD_ITEM_COUNT_301_500 = "301_500"
        private const val UPLOAD_ITEM_COUNT_501_1000 = "501_1000"
        private const val UPLOAD_ITEM_COUNT_1001_2000 = "1001_2000"
        private const val UPLOAD_ITEM_COUNT_2001up = "2001up"

        const val EVENT_MANUAL_UPLOAD_ACTION_COUNT = "syno_manual_upload_action_count"

        const val EVENT_SHARE_EXTENSION_UPLOAD = "syno_share_extension_upload"
        private const val KEY_UPLOAD_TO_CONTAINER = "upload_to_container"
        private const val UPLOAD_TO_CONTAINER_ALBUM = "album"
        private const val UPLOAD_TO_CONTAINER_FOLDER = "folder"
        private const val KEY_FOLDER_DESTINATION = "folder_destination"
        private const val FOLDER_DESTINATION_DEFAULT = "default"
        private const val FOLDER_DESTINATION_DESIGNATED = "designated"

        private const val EVENT_EDIT_ROTATE_PHOTO = "syno_rotate_photo"

        private const val EVENT_CREATE_PHOTO_REQUEST = "syno_photo_request"
        private const val KEY_LINKED_TO_ALBUM = "linked_to_album"

        const val EVENT_SPACE_TYPE_SETUP = "syno_space_type_setup"
        private const val KEY_SPACE_TYPE_CHANGE_TO = "space_type_change_to"
        private const val SPACE_TYPE_PERSONAL = "personal"
        private const val SPACE_TYPE_SHARE = "shared"

        const val EVENT_SPACE_CHANGE_TO = "syno_space_change_to"

        const val EVENT_CONVERTING_RULE = "syno_converting_rule"

        const val EVENT_BACKUP_STATUS = "syno_backup_status"

        const val EVENT_TIME_RANGE_CHANGE_WAY = "syno_time_range_change_way"
        private const val KEY_TIME_RANGE_CHANGE_WAY = "time_range_change_way"
        private const val KEY_TIMERANGE_CHANGE_TO = "timerange_change_to"
        private const val TIME_RANGE_CHANGE_WAY_GESTURE = "gesture"
        private const val TIME_RANGE_CHANGE_WAY_MORE = "more"
        private const val TIMERANGE_CHANGE_TO_YEAR = "year"
        private const val TIMERANGE_CHANGE_TO_MONTH = "month"
        private const val TIMERANGE_CHANGE_TO_DAY = "day"

        const val EVENT_VIEW_TYPE_SETUP = "syno_view_type_setup"
        const val EVENT_VIEW_TYPE_CHANGE = "syno_view_type_change"
        private const val KEY_VIEW_TYPE_CHANGE_TO = "view_type_change_to"
        private const val VIEW_TYPE_CHANGE_TO_TIMELINE_VIEW = "timeline_view"
        private const val VIEW_TYPE_CHANGE_TO_FOLDER_VIEW = "folder_view"

        const val EVENT_TIME_RANGE_SETUP = "syno_time_range_setup"

        const val EVENT_SETTINGS = "syno_settings"

        private const val EVENT_VIDEO_CONVERT_ERROR = "syno_video_convert_error"
        private const val KEY_ANDROID_ERROR = "android_error"
        private const val KEY_SITUATION = "situation"
        private const val VAL_BACKUP = "backup"
        private const val VAL_UPLOAD = "upload"

        private const val EVENT_PLAY_SLIDESHOW = "syno_play_slideshow"

        private const val EVENT_SMART_ALBUM_VISIT = "syno_smart_album_visit"
        private const val KEY_ALBUM_SELECT = "album_select"
        private const val VAL_RECENTLY_ADDED = "recently_added"
        private const val VAL_PEOPLE = "people"
        private const val VAL_SUBJECT = "subject"
        private const val VAL_PLACE = "place"
        private const val VAL_TAG = "tag"
        private const val VAL_VIDEO = "video"
        private const val VAL_SIMILAR = "similar"

        private const val EVENT_TEMP_SHARE_SETUP = "syno_temp_share_setup"

        private const val KEY_SHARED_ITEM_COUNT = "shared_item_count"

        /**
         * Buckets for logSetupTempShare; the first starts at 1 because that method returns before
         * logging when the count is zero or less.
         */
        private const val SHARED_ITEM_COUNT_1_5 = "1_5"
        private const val SHARED_ITEM_COUNT_6_10 = "6_10"
        private const val SHARED_ITEM_COUNT_11_20 = "11_20"
        private const val SHARED_ITEM_COUNT_21_50 = "21_50"
        private const val SHARED_ITEM_COUNT_50UP = "50up"

        private const val EVENT_SLEEP_TIME_BACKUP_START = "syno_sleep_time_backup_start"

        private const val KEY_PHOTOS_TO_BACKUP = "photos_to_backup"
        private const val KEY_START_TIME = "start_time"
        private const val KEY_START_DAY = "start_day"

        /**
         * Buckets for logStartSleepBackup; each upper bound is inclusive, so 20 is "0_20" and 21
         * is "21_50".
         */
        private const val BACKUP_ITEM_COUNT_0_20 = "0_20"
        private const val BACKUP_ITEM_COUNT_21_50 = "21_50"
        private const val BACKUP_ITEM_COUNT_51_100 = "51_100"
        private const val BACKUP_ITEM_COUNT_101_300 = "101_300"
        private const val BACKUP_ITEM_COUNT_301_500 = "301_500"
        private const val BACKUP_ITEM_COUNT_501_1000 = "501_1000"
        private const val BACKUP_ITEM_COUNT_1001_2000 = "1001_2000"
        private const val BACKUP_ITEM_COUNT_2001_5000 = "2001_5000"
        private const val BACKUP_ITEM_COUNT_5000up = "5000up"

        /**
         * Two-hour windows of the local clock; each covers its start hour up to, but not
         * including, its end hour, following the isBefore checks in logStartSleepBackup.
         */
        private const val BACKUP_START_TIME_00_02 = "00_02"
        private const val BACKUP_START_TIME_02_04 = "02_04"
        private const val BACKUP_START_TIME_04_06 = "04_06"
        private const val BACKUP_START_TIME_06_08 = "06_08"
        private const val BACKUP_START_TIME_08_10 = "08_10"
        private const val BACKUP_START_TIME_10_12 = "10_12"
        private const val BACKUP_START_TIME_12_14 = "12_14"
        private const val BACKUP_START_TIME_14_16 = "14_16"
        private const val BACKUP_START_TIME_16_18 = "16_18"
        private const val BACKUP_START_TIME_18_20 = "18_20"
        private const val BACKUP_START_TIME_20_22 = "20_22"
        private const val BACKUP_START_TIME_22_24 = "22_24"

        private const val BACKUP_START_DAY_MON = "mon"
        private const val BACKUP_START_DAY_TUE = "tue"
        private const val BACKUP_START_DAY_WED = "wed"
        private const val BACKUP_START_DAY_THU = "thu"
        private const val BACKUP_START_DAY_FRI = "fri"
        private const val BACKUP_START_DAY_SAT = "sat"
        private const val BACKUP_START_DAY_SUN = "sun"

        private const val KEY_ACTION_TYPE = "action_type"

        private const val ACTION_TYPE_COPY_TO = "copy_to"
        private const val ACTION_TYPE_MOVE_TO = "move_to"

        const val EVENT_FILE_MANAGEMENT_ACTION = "syno_file_management_action"

        private const val KEY_FREE_UP_RULE = "free_up_rule"
        private const val FREE_UP_RULE_ALL = "all"
        private const val FREE_UP_RULE_CUSTOMIZED = "customized"

        private const val KEY_FREE_UP_WITH_PREVIEW = "free_up_with_preview"

        private const val EVENT_FREE_UP_SPACE = "syno_free_up_space"

        private const val EVENT_STACK_REMOVE = "syno_stack_remove"
        private const val EVENT_STACK_UNSTACK = "syno_stack_unstack"
        private const val EVENT_STACK_COVER = "syno_stack_cover"
        private const val EVENT_STACK_KEEP_THIS = "syno_stack_keep_this"
        private const val EVENT_STACK_GRID_VIEW = "syno_stack_grid_view"

        private const val EVENT_BEE_DELETE_SETTING = "bee_delete_setting"
        private const val KEY_DELETE_SETTING = "delete_setting"

        /**
         * Six values for logDeleteSetting: one for each of three kinds (default, stay, manual)
         * times whether the phone copy is included ("both") or not.
         */
        private const val DELETE_SETTING_DEFAULT_BOTH = "default_beestation_and_phone"
        private const val DELETE_SETTING_DEFAULT_NAS = "default_beestation_only"
        private const val DELETE_SETTING_STAY_BOTH = "stay_beestation_and_phone"
        private const val DELETE_SETTING_STAY_NAS = "stay_beestation_only"
        private const val DELETE_SETTING_MANUAL_BOTH = "manual_beestation_and_phone"
        private const val DELETE_SETTING_MANUAL_NAS = "manual_beestation_only"

        /**
         * Threshold for logDeleteSetting's stay check, in the same unit as its stayTime argument;
         * the comparison is strictly greater, so exactly 5000 does not count as staying.
         */
        const val MINIMUM_STAY_TIME = 5_000

        /**
         * Parameter key shared by the four stack-operation events; its value comes from
         * StackOpTriggerPoint.valStr.
         */
        private const val KEY_TRIGGER_FROM = "trigger_from"
        private const val TRIGGER_FROM_LIGHTBOX = "lightbox"
        private const val TRIGGER_FROM_GRID = "grid"
        private const val TRIGGER_FROM_LIST = "list"
    }

    /**
     * Only TIMELINE is reported as "timeline_view"; every other HomeListMode value, including any
     * added later, is reported as "folder_view".
     */
    fun logViewTypeChange(viewType: HomeFragment.HomeListMode) {
        val params = Bundle()
        val value = if (viewType == HomeFragment.HomeListMode.TIMELINE) {
            VIEW_TYPE_CHANGE_TO_TIMELINE_VIEW
        } else {
            VIEW_TYPE_CHANGE_TO_FOLDER_VIEW
        }
        params.putString(KEY_VIEW_TYPE_CHANGE_TO, value)
        firebaseAnalyticsUtil.logEvent(EVENT_VIEW_TYPE_CHANGE, params)
    }

    /**
     * Sends two parameters in one event: how the range was changed (gesture or the "more" path)
     * and which granularity it changed to.
     */
    fun logTimeRangeChangeWay(byGesture: Boolean, viewMode: TimelineAdapter.ViewMode) {
        val params = Bundle()
        val changeWay = if (byGesture) {
            TIME_RANGE_CHANGE_WAY_GESTURE
        } else {
            TIME_RANGE_CHANGE_WAY_MORE
        }
        params.putString(KEY_TIME_RANGE_CHANGE_WAY, changeWay)

        // This when has no else branch, so adding a ViewMode value stops it compiling until a
        // label is mapped here.
        val changeTo = when (viewMode) {
            TimelineAdapter.ViewMode.YEAR -> TIMERANGE_CHANGE_TO_YEAR
            TimelineAdapter.ViewMode.MONTH -> TIMERANGE_CHANGE_TO_MONTH
            TimelineAdapter.ViewMode.DAY -> TIMERANGE_CHANGE_TO_DAY
        }
        params.putString(KEY_TIMERANGE_CHANGE_TO, changeTo)
        firebaseAnalyticsUtil.logEvent(EVENT_TIME_RANGE_CHANGE_WAY, params)
    }

    /**
     * true is reported as "shared" and false as "personal".
     */
    fun logSpaceChangeTo(inTeamLib: Boolean) {
        val params = Bundle().apply {
            putString(KEY_SPACE_TYPE_CHANGE_TO, if (inTeamLib) SPACE_TYPE_SHARE else SPACE_TYPE_PERSONAL)
        }
        firebaseAnalyticsUtil.logEvent(EVENT_SPACE_CHANGE_TO, params)
    }

    /**
     * Picks the first bucket whose inclusive upper bound is not below count: 6 gives "6_10", 2000
     * gives "1001_2000", 2001 gives "2001up", and 0 or any negative gives "0_5".
     */
    fun logManualUploadItemCount(count: Int) {
        val params = Bundle().apply {
            val itemCountStr = when {
                count <= 5 -> UPLOAD_ITEM_COUNT_0_5
                count <= 10 -> UPLOAD_ITEM_COUNT_6_10
                count <= 20 -> UPLOAD_ITEM_COUNT_11_20
                count <= 30 -> UPLOAD_ITEM_COUNT_21_30
                count <= 50 -> UPLOAD_ITEM_COUNT_31_50
                count <= 100 -> UPLOAD_ITEM_COUNT_51_100
                count <= 300 -> UPLOAD_ITEM_COUNT_101_300
                count <= 500 -> UPLOAD_ITEM_COUNT_301_500
                count <= 1000 -> UPLOAD_ITEM_COUNT_501_1000
                count <= 2000 -> UPLOAD_ITEM_COUNT_1001_2000
                else -> UPLOAD_ITEM_COUNT_2001up
            }
            putString(KEY_UPLOAD_ITEM_COUNT, itemCountStr)
        }
        firebaseAnalyticsUtil.logEvent(EVENT_MANUAL_UPLOAD_ITEM_COUNT, params)
    }

    /**
     * COPY is sent as "copy_to"; any other FolderAction is sent as "move_to".
     */
    fun logCopyMoveActionType(action: ApiBrowseFolder.FolderAction) {
        val params = Bundle().apply {
            val actionStr = if (action == ApiBrowseFolder.FolderAction.COPY) ACTION_TYPE_COPY_TO else ACTION_TYPE_MOVE_TO
            putString(KEY_ACTION_TYPE, actionStr)
        }
        firebaseAnalyticsUtil.logEvent(EVENT_FILE_MANAGEMENT_ACTION, params)
    }

    /**
     * Sends the event with no parameters.
     */
    fun logExcludedFormatEvent() {
        firebaseAnalyticsUtil.logEvent(EVENT_EXCLUDED_FORMAT)
    }

    /**
     * Only two kinds of login failure are reported: package not found and no space enabled,
     * checked in that order; any other ApiException produces no event.
     */
    fun logLoginError(apiException: ApiException) {
        val errorName = when {
            apiException.isPackageNotFoundError() -> LOGIN_ERROR_PACKAGE_NOT_INSTALLED
            apiException.isNoSpaceEnabledError() -> LOGIN_ERROR_NO_SPACE
            else -> null
        }
        // Both mapped labels are non-empty constants, so in practice this only skips the null case
        // of unrecognised errors.
        if (errorName?.isNotEmpty() == true) {
            val params = Bundle().apply {
                putString(KEY_ERROR_LOGIN_FAILED, errorName)
            }
            firebaseAnalyticsUtil.logEvent(EVENT_LOGIN_ERROR, params)
        }
    }

    /**
     * folder_destination is only added for folder uploads; for album uploads isToDefaultFolder is
     * ignored, so its default value does not matter there.
     */
    fun logShareExtensionUpload(isToAlbum: Boolean, isToDefaultFolder: Boolean = true) {
        val params = Bundle().apply {
            val container = if (isToAlbum) UPLOAD_TO_CONTAINER_ALBUM else UPLOAD_TO_CONTAINER_FOLDER
            putString(KEY_UPLOAD_TO_CONTAINER, container)
            if (!isToAlbum) {
                val destination = if (isToDefaultFolder) FOLDER_DESTINATION_DEFAULT else FOLDER_DESTINATION_DESIGNATED
                putString(KEY_FOLDER_DESTINATION, destination)
            }
        }
        firebaseAnalyticsUtil.logEvent(EVENT_SHARE_EXTENSION_UPLOAD, params)
    }

    /**
     * The boolean is sent as the string "true" or "false", not as a boolean parameter.
     */
    fun logCreatePhotoRequest(isLinkedToAlbum: Boolean) {
        val params = Bundle().apply {
            putString(KEY_LINKED_TO_ALBUM, isLinkedToAlbum.toString())
        }
        firebaseAnalyticsUtil.logEvent(EVENT_CREATE_PHOTO_REQUEST, params)
    }

    fun logEditPhotoRotation() {
        firebaseAnalyticsUtil.logEvent(EVENT_EDIT_ROTATE_PHOTO)
    }

    /**
     * Sends the enum's own udcName as the value, so the logged text depends on how AlbumFilterType
     * defines it.
     */
    fun logAlbumListFilterChange(albumFilterType: PreferenceManager.AlbumFilterType) {
        val params = Bundle().apply {
            putString(KEY_FILTER_CHANGE_TO, albumFilterType.udcName)
        }
        firebaseAnalyticsUtil.logEvent(EVENT_ALBUM_LIST_FILTER_CHANGE, params)
    }

    /**
     * Reports the throwable to Crashlytics first, then logs an analytics event, so both run for
     * every call.
     */
    fun logVideoConvertError(uploadType: UploadType, throwable: Throwable) {
        CrashlyticsUtil.logException("VideoConverter", "Failed to convert.", throwable)
        // Each upload type is reported as either "backup" or "upload", depending on isBackup().
        val situation = if (uploadType.isBackup()) VAL_BACKUP else VAL_UPLOAD

        val params = Bundle().apply {
            // Apache Commons ExceptionUtils.getMessage builds the short class name followed by the
            // throwable's message, so the class is sent even when the message is null.
            val errorMsg = ExceptionUtils.getMessage(throwable)
            putString(KEY_ANDROID_ERROR, errorMsg)
            putString(KEY_SITUATION, situation)
        }
        firebaseAnalyticsUtil.logEvent(EVENT_VIDEO_CONVERT_ERROR, params)
    }

    fun logPlaySlideshow() {
        firebaseAnalyticsUtil.logEvent(EVENT_PLAY_SLIDESHOW)
    }

    /**
     * Sends the smart album type as album_select; any type without a label below ends the method
     * without logging.
     */
    fun logSmartAlbumVisit(albumType: AlbumRepository.SmartAlbumType) {
        val params = Bundle().apply {
            val albumName = when (albumType) {
                AlbumRepository.SmartAlbumType.RECENTLY_ADDED -> VAL_RECENTLY_ADDED
                AlbumRepository.SmartAlbumType.PERSON -> VAL_PEOPLE
                AlbumRepository.SmartAlbumType.CONCEPT -> VAL_SUBJECT
                AlbumRepository.SmartAlbumType.PLACE -> VAL_PLACE
                AlbumRepository.SmartAlbumType.TAG -> VAL_TAG
                AlbumRepository.SmartAlbumType.VIDEO -> VAL_VIDEO
                AlbumRepository.SmartAlbumType.SIMILAR -> VAL_SIMILAR
                else -> null
            }
            if (albumName != null) {
                putString(KEY_ALBUM_SELECT, albumName)
            } else {
                // apply is inline, so this return leaves logSmartAlbumVisit itself and the
                // logEvent call below is skipped.
                return
            }
        }
        firebaseAnalyticsUtil.logEvent(EVENT_SMART_ALBUM_VISIT, params)
    }

    /**
     * Zero or negative counts are dropped without logging.
     */
    fun logSetupTempShare(itemCount: Int) {
        if (itemCount <= 0) {
            return
        }

        // Inclusive upper bounds: 5 gives "1_5", 50 gives "21_50", 51 gives "50up".
        val key = when {
            itemCount <= 5 -> SHARED_ITEM_COUNT_1_5
            itemCount <= 10 -> SHARED_ITEM_COUNT_6_10
            itemCount <= 20 -> SHARED_ITEM_COUNT_11_20
            itemCount <= 50 -> SHARED_ITEM_COUNT_21_50
            else -> SHARED_ITEM_COUNT_50UP
        }

        val params = Bundle().apply {
            putString(KEY_SHARED_ITEM_COUNT, key)
        }
        firebaseAnalyticsUtil.logEvent(EVENT_TEMP_SHARE_SETUP, params)
    }

    /**
     * Logs the item-count bucket together with the local time window and weekday at the moment of
     * the call.
     */
    fun logStartSleepBackup(itemCount: Int) {
        // Read once, so the time window and the weekday both come from the same instant on the
        // device's default time zone.
        val currentTime = LocalDateTime.now()
        val time = currentTime.toLocalTime()
        val dayOfWeek = currentTime.dayOfWeek
        // Counts of zero or less fall into "0_20" as well.
        val photos = when {
            itemCount <= 20 -> BACKUP_ITEM_COUNT_0_20
            itemCount <= 50 -> BACKUP_ITEM_COUNT_21_50
            itemCount <= 100 -> BACKUP_ITEM_COUNT_51_100
            itemCount <= 300 -> BACKUP_ITEM_COUNT_101_300
            itemCount <= 500 -> BACKUP_ITEM_COUNT_301_500
            itemCount <= 1000 -> BACKUP_ITEM_COUNT_501_1000
            itemCount <= 2000 -> BACKUP_ITEM_COUNT_1001_2000
            itemCount <= 5000 -> BACKUP_ITEM_COUNT_2001_5000
            else -> BACKUP_ITEM_COUNT_5000up
        }

        val bundle = Bundle().apply {
            putString(KEY_PHOTOS_TO_BACKUP, photos)
            // The first isBefore that is true wins: 01:59:59 gives "00_02", exactly 02:00 gives
            // "02_04", and anything from 22:00 to midnight reaches the else branch.
            val startTimeStr = when {
                time.isBefore(LocalTime.of(2, 0)) -> BACKUP_START_TIME_00_02
                time.isBefore(LocalTime.of(4, 0)) -> BACKUP_START_TIME_02_04
                time.isBefore(LocalTime.of(6, 0)) -> BACKUP_START_TIME_04_06
                time.isBefore(LocalTime.of(8, 0)) -> BACKUP_START_TIME_06_08
                time.isBefore(LocalTime.of(10, 0)) -> BACKUP_START_TIME_08_10
                time.isBefore(LocalTime.of(12, 0)) -> BACKUP_START_TIME_10_12
                time.isBefore(LocalTime.of(14, 0)) -> BACKUP_START_TIME_12_14
                time.isBefore(LocalTime.of(16, 0)) -> BACKUP_START_TIME_14_16
                time.isBefore(LocalTime.of(18, 0)) -> BACKUP_START_TIME_16_18
                time.isBefore(LocalTime.of(20, 0)) -> BACKUP_START_TIME_18_20
                time.isBefore(LocalTime.of(22, 0)) -> BACKUP_START_TIME_20_22
                else -> BACKUP_START_TIME_22_24
            }
            putString(KEY_START_TIME, startTimeStr)
            // Six days are matched by name; the else branch catches only SUNDAY.
            val startDayStr = when (dayOfWeek) {
                DayOfWeek.MONDAY -> BACKUP_START_DAY_MON
                DayOfWeek.TUESDAY -> BACKUP_START_DAY_TUE
                DayOfWeek.WEDNESDAY -> BACKUP_START_DAY_WED
                DayOfWeek.THURSDAY -> BACKUP_START_DAY_THU
                DayOfWeek.FRIDAY -> BACKUP_START_DAY_FRI
                DayOfWeek.SATURDAY -> BACKUP_START_DAY_SAT
                else -> BACKUP_START_DAY_SUN
            }
            putString(KEY_START_DAY, startDayStr)
        }

        firebaseAnalyticsUtil.logEvent(EVENT_SLEEP_TIME_BACKUP_START, bundle)
    }

    /**
     * Only FreeUpMode.ALL is reported as "all"; every other mode is "customized". The preview flag
     * is sent as "true" or "false".
     */
    fun logFreeUpSpace(freeUpMode: FreeUpPreference.FreeUpMode, previewBeforeDelete: Boolean) {
        val params = Bundle().apply {
            val freeUpRule = if (freeUpMode == FreeUpPreference.FreeUpMode.ALL) FREE_UP_RULE_ALL else FREE_UP_RULE_CUSTOMIZED
            putString(KEY_FREE_UP_RULE, freeUpRule)
            putString(KEY_FREE_UP_WITH_PREVIEW, previewBeforeDelete.toString())
        }
        firebaseAnalyticsUtil.logEvent(EVENT_FREE_UP_SPACE, params)
    }

    /**
     * The four stack-operation methods differ only in event name; each sends where the action was
     * started from.
     */
    fun logRemoveFromStack(triggerPoint: StackOpTriggerPoint) {
        val params = Bundle().apply {
            putString(KEY_TRIGGER_FROM, triggerPoint.valStr)
        }
        firebaseAnalyticsUtil.logEvent(EVENT_STACK_REMOVE, params)
    }

    fun logUnstack(triggerPoint: StackOpTriggerPoint) {
        val params = Bundle().apply {
            putString(KEY_TRIGGER_FROM, triggerPoint.valStr)
        }
        firebaseAnalyticsUtil.logEvent(EVENT_STACK_UNSTACK, params)
    }

    fun logSetStackCover(triggerPoint: StackOpTriggerPoint) {
        val params = Bundle().apply {
            putString(KEY_TRIGGER_FROM, triggerPoint.valStr)
        }
        firebaseAnalyticsUtil.logEvent(EVENT_STACK_COVER, params)
    }

    fun logKeepThisDelRest(triggerPoint: StackOpTriggerPoint) {
        val params = Bundle().apply {
            putString(KEY_TRIGGER_FROM, triggerPoint.valStr)
        }
        firebaseAnalyticsUtil.logEvent(EVENT_STACK_KEEP_THIS, params)
    }

    /**
     * Passes an explicit null bundle, so the event has no parameters.
     */
    fun logEnterStackGrid() {
        firebaseAnalyticsUtil.logEvent(EVENT_STACK_GRID_VIEW, null)
    }

    /**
     * Picks a label by priority: manual first, then stay, then default, each split by local. For
     * example, manual false, stayTime 6000 and local false gives "stay_beestation_only", while
     * stayTime 5000 with the same flags gives "default_beestation_only".
     */
    fun logDeleteSetting(local: Boolean, manual: Boolean, stayTime: Long) {
        val isStay = stayTime > MINIMUM_STAY_TIME
        val params = Bundle().apply {
            val value = when {
                manual && local -> DELETE_SETTING_MANUAL_BOTH
                manual && !local -> DELETE_SETTING_MANUAL_NAS
                isStay && local -> DELETE_SETTING_STAY_BOTH
                isStay && !local -> DELETE_SETTING_STAY_NAS
                local -> DELETE_SETTING_DEFAULT_BOTH
                !local -> DELETE_SETTING_DEFAULT_NAS
                else -> return
            }
            putString(KEY_DELETE_SETTING, value)
        }
        firebaseAnalyticsUtil.logEvent(EVENT_BEE_DELETE_SETTING, params)
    }

    /**
     * Starts the timer that calcAnalyticsTime reads; calling again before reading overwrites the
     * earlier start.
     */
    fun initAnalyticsTime() {
        analyticsStartTime = System.currentTimeMillis()
    }

    /**
     * Returns milliseconds since initAnalyticsTime, or null if the timer was never started or was
     * already read. For example, a start at 1000 and a call at 4500 return 3500. The start is
     * reset before returning, so a second call without a new init returns null.
     */
    fun calcAnalyticsTime(): Long? {
        val startTime = analyticsStartTime
        if (startTime < 0) {
            return null
        }
        analyticsStartTime = -1
        val result = System.currentTimeMillis() - startTime
        // A negative difference, possible if the system clock moved backwards, is returned as null
        // instead of a negative duration.
        return if (result >= 0) result else null
    }

    /**
     * -1 marks "no start recorded"; calcAnalyticsTime treats any negative value this way.
     */
    private var analyticsStartTime = -1L

    /**
     * Where a stack action was started from; valStr is sent as the trigger_from parameter by the
     * four stack-operation methods.
     */
    enum class StackOpTriggerPoint(val valStr: String) {
        LIGHTBOX("lightbox"),
        GRID("grid"),
        LIST("list")
    }
}
