/*
 * Reads the user's settings reply and answers DSM version checks from it. Gson fills
 * SettingUserData and AmeStatus, leaving absent switches false and absent strings and lists null.
 * isGeDsm71 and isGeDsm72 both go through isGeDsm, which compares the parsed dsm_version with the
 * requested major and minor.
 */
package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.annotations.SerializedName

class SettingUserVo : BaseDataVo<SettingUserVo.SettingUserData>() {

    class SettingUserData {
        @SerializedName("enable_person")
        var enablePerson = false
        @SerializedName("display_item_info_in_slideshow")
        var displayItemInfoInSlideshow = false
        @SerializedName("time_format")
        var timeFormat: String? = null
        @SerializedName("date_format")
        var dateFormat: String? = null
        @SerializedName("folder_view_sort_by")
        var folderViewSortBy: String? = null
        @SerializedName("timeline_group_unit")
        var timelineGroupUnit: String? = null
        @SerializedName("exclude_format")
        var excludeFormat: List<String>? = null
        @SerializedName("upload_default_action")
        var uploadDefaultAction: String? = null
        @SerializedName("copy_move_default_action")
        var copyMoveDefaultAction: String? = null
        @SerializedName("team_space_permission")
        var teamSpacePermission: String? = null
        @SerializedName("team_space_auto_backup")
        var teamSpaceAutoBackup = false
        @SerializedName("enable_home_service")
        var enableHomeService = false
        @SerializedName("dsm_version")
        var dsmVersion: String? = null
        /**
         * Null when the reply has no ame_status.
         */
        @SerializedName("ame_status")
        var ameStatus: AmeStatus? = null
        @SerializedName("enable_concept")
        var enableConcept = false
        @SerializedName("enable_similar")
        var enableSimilar = false

        fun isGeDsm71(): Boolean = isGeDsm(7, 1)

        fun isGeDsm72(): Boolean = isGeDsm(7, 2)

        // dsm_version is "major.minor[.micro]"; an absent or unreadable one counts as older.
        private fun isGeDsm(major: Int, minor: Int): Boolean {
            // For example, "7.1.1" gives [7, 1, 1] and "7.x" gives [7, 0]. An empty string gives
            // [0], so it reads as 0.0.
            val parts = dsmVersion?.split(".")?.map { it.toIntOrNull() ?: 0 } ?: return false
            // A version with no minor part, such as "7", reads as 7.0.
            val dsmMajor = parts.getOrElse(0) { 0 }
            val dsmMinor = parts.getOrElse(1) { 0 }
            // Major decides first: "8.0" passes isGeDsm(7, 2) because 8 > 7, while "7.1" fails it
            // because 1 < 2. Micro parts never count.
            return dsmMajor > major || (dsmMajor == major && dsmMinor >= minor)
        }
    }

    class AmeStatus {
        @SerializedName("is_ame_installed")
        var isAmeInstalled = false
        @SerializedName("is_ame_v2")
        var isAmeV2 = false
        @SerializedName("is_ame_v4")
        var isAmeV4 = false
        @SerializedName("has_ame_license")
        var hasAmeLicense = false
        @SerializedName("has_hevc_codec")
        var hasHevcCodec = false
        @SerializedName("has_h264_codec")
        var hasH264Codec = false
        @SerializedName("has_vc1_codec")
        var hasVc1Codec = false
    }
}
