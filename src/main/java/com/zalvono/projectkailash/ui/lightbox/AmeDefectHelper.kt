/*
 * Decides which explanatory dialog to show when a timeline item cannot be displayed. The choice
 * depends on server capabilities, version flags, the codecs the server reports, and whether the
 * user owns or may manage the item. showAmeInfoDialog picks one of four private dialog builders in
 * a fixed priority order, and getShowBubble follows the same branches to tell whether the matching
 * dialog is still unseen. Each builder sets a "has shown" preference flag; getShowBubble reads
 * these flags and logoutClean resets them. doReindex starts a server reindex on an app-wide
 * coroutine scope, guarded by an in-memory flag that a failed reindex clears again.
 */
package com.zalvono.projectkailash.ui.lightbox

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.BSClearFlag
import com.zalvono.projectkailash.datasource.ImageOwnerHelper
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.network.AppScope
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionPrefManager
import com.zalvono.projectkailash.util.isFalse
import com.zalvono.projectkailash.util.SnackbarHelper
import com.zalvono.projectkailash.widget.SimpleAlertDialog
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Apart from the reindex flag, this class keeps no state of its own; every other value is read
 * from the injected managers when it is needed.
 */
class AmeDefectHelper @Inject constructor(
    private val userSettingsManager: UserSettingsManager,
    private val preferenceManager: PreferenceManager,
    private val contributionPrefManager: ThumbContributionPrefManager,
    private val imageOwnerHelper: ImageOwnerHelper,
    private val connectionManager: ConnectionManager
) {

    /**
     * These custom getters read the managers on every access, so each check sees the current value
     * rather than one captured at construction.
     */
    private val isSupportUploadConvertedFile
        get() = connectionManager.apiCapabilities.isSupportUploadConvertedFile

    private val isAdmin
        get() = userSettingsManager.userIsAdmin

    private val isAmeInstalled
        get() = userSettingsManager.isAmeInstalled

    /**
     * Volatile, so the reset written on the IO coroutine after a failed reindex is visible to
     * whichever thread calls doReindex next.
     */
    @Volatile
    private var wasReindexedInThisAppLifeCycle = false

    /**
     * Returns true while the dialog that showAmeInfoDialog would open for this server has not been
     * shown yet. The DSM 7.1 and legacy dialogs both set hasShownAmeDefectDialog, so one check
     * covers both of them.
     */
    fun getShowBubble(): Boolean {
        return if (isSupportUploadConvertedFile) {
            // On conversion-capable servers the bubble also disappears once thumbnail contribution
            // is on, even if the dialog was never seen. For example, an unseen dialog with
            // contribution off gives true, while the same dialog with contribution on gives false.
            !preferenceManager.hasShownAmeEnableConversionDialog &&
                !contributionPrefManager.isEnabledThumbContribution
        } else {
            if (userSettingsManager.isGeDsm72) {
                !preferenceManager.hasShownAmeReindexDialog
            } else {
                !preferenceManager.hasShownAmeDefectDialog
            }
        }
    }

    /**
     * downloadPermission and cannotPlayByPlayer matter only for the conversion branch, and codec
     * is used only by that branch and the 7.2 branch. The checks run in priority order, so a
     * conversion-capable server never reaches the version-specific dialogs.
     */
    fun showAmeInfoDialog(
        activity: AppCompatActivity,
        item: TimelineImage,
        codec: String? = null,
        downloadPermission: Boolean = false,
        cannotPlayByPlayer: Boolean = false
    ) {
        if (isSupportUploadConvertedFile) {
            showUploadConvertedFileDialog(
                activity,
                item,
                codec,
                downloadPermission,
                cannotPlayByPlayer
            )
        } else if (userSettingsManager.isGeDsm72) {
            showAmeInfoDialog72(activity, item, codec)
        } else if (userSettingsManager.isGeDsm71) {
            showAmeInfoDialog71(activity, item)
        } else {
            showAmeInfoDialogLegacy(activity, item)
        }
    }

    /**
     * Asks the user to turn on thumbnail contribution, or explains why the item cannot be shown yet.
     */
    private fun showUploadConvertedFileDialog(
        activity: AppCompatActivity,
        timelineImage: TimelineImage,
        codec: String?,
        isDownloadPermission: Boolean,
        cannotPlayByPlayer: Boolean
    ) {
        val isThumbContributionOn = contributionPrefManager.isEnabledThumbContribution
        val codecInLowerCase = codec?.lowercase()
        // The codec is lowercased before lookup, so "WMV3" matches the VC-1 list. A null codec
        // matches no list, which makes canPlayVc1Codec false.
        val canPlayVc1Codec = VIDEO_CODEC_VC1_LIST.contains(codecInLowerCase) && userSettingsManager.hasVc1Codec
        // The unsupported dialog applies only to videos the player reported it cannot play, and it
        // is skipped when the codec is in the VC-1 family and the server has that codec.
        val showCannotSupportDialog = timelineImage.isVideo && !canPlayVc1Codec && cannotPlayByPlayer
        // The setup prompt appears only when contribution is off and the item is not unsupported.
        // Its flag is marked as shown when the dialog is built, before it is displayed.
        val dialog = if (!isThumbContributionOn && !showCannotSupportDialog) {
            preferenceManager.hasShownAmeEnableConversionDialog = true
            SimpleAlertDialog.createPositiveNegativeDialogWithLearnMore(
                DIALOG_IMAGE_ASSISTANT,
                icon = 0,
                title = activity.getString(R.string.str_ame_defect_alert_title),
                message = activity.getString(R.string.str_ame_turn_on_gen_thumb),
                url = URL_THUMB_CONTRIBUTION,
                urlLabel = activity.getString(R.string.str_content_learn_more),
                positive = activity.getString(R.string.str_setup_now),
                negative = activity.getString(R.string.str_not_now),
                cancelable = true,
            )
        } else {
            val learnMoreText = activity.getString(R.string.str_content_learn_more)
            // Management permission on the team space counts the same as explicit download
            // permission.
            val hasDownloadPermission =
                isDownloadPermission || userSettingsManager.teamSpacePermission.isManagement
            // An item counts as the user's own only when it is outside the team library; a
            // team-library item instead needs download permission.
            val isMyOwn = timelineImage.inTeamLib.isFalse() && imageOwnerHelper.isOwnedByMe(timelineImage)
            val isTsOwn = timelineImage.inTeamLib && hasDownloadPermission
            // When the user can contribute a thumbnail for the item, they are told to wait for
            // generation instead of being asked to get permission.
            val needToWaitGenerateThumb = isMyOwn || isTsOwn
            // The waiting message is shown without a title.
            val title =
                if (showCannotSupportDialog) {
                    activity.getString(
                        R.string.str_ame_unsupported_format_title
                    )
                } else if (!needToWaitGenerateThumb) {
                    activity.getString(R.string.str_ame_defect_alert_title)
                } else {
                    null
                }
            // Message priority is unsupported format, then waiting, then asking an admin for
            // team-library items, then asking for permission.
            val message =
                if (showCannotSupportDialog) {
                    R.string.str_ame_unsupported_format_message
                } else if (needToWaitGenerateThumb) {
                    R.string.str_ame_need_to_wait_gen_thumb
                } else if (timelineImage.inTeamLib) {
                    R.string.str_ame_get_item_admin
                } else {
                    R.string.str_ame_get_item_permission
                }
            // The learn-more label is supplied for the unsupported and permission messages, but
            // not for the waiting message.
            val showLearnMore = showCannotSupportDialog || !needToWaitGenerateThumb
            SimpleAlertDialog.createPositiveNegativeDialogWithLearnMore(
                0,
                icon = 0,
                title = title,
                message = activity.getString(message),
                url = if (showCannotSupportDialog) URL_CANNOT_GEN_THUMB else URL_THUMB_CONTRIBUTION,
                urlLabel = if (showLearnMore) learnMoreText else "",
                positive = activity.getString(R.string.str_ok),
                negative = null,
                cancelable = true
            )
        }
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    private fun showAmeInfoDialog72(
        activity: AppCompatActivity,
        timelineImage: TimelineImage,
        codec: String? = null
    ) {
        // A video without a known codec cannot be judged
        if (timelineImage.isVideo && codec == null) return

        // In this expression && binds tighter than ||. As a result, any non-video item counts as
        // fixable when the server has HEVC. For example, a video with codec "H264" on a server
        // with H264 gives true, while "vp9" gives false and leads to the unsupported-format title.
        val codecInLowerCase = codec?.lowercase()
        // The server has the needed codec, so a reindex can fix the item
        val isDefectVideo = (VIDEO_CODEC_HEVC_LIST.contains(codecInLowerCase) && userSettingsManager.hasHevcCodec ||
            !timelineImage.isVideo && userSettingsManager.hasHevcCodec) ||
            (VIDEO_CODEC_H264_LIST.contains(codecInLowerCase) && userSettingsManager.hasH264Codec) ||
            (VIDEO_CODEC_VC1_LIST.contains(codecInLowerCase) && userSettingsManager.hasVc1Codec)

        val isMyOwn = imageOwnerHelper.isOwnedByMe(timelineImage) && !timelineImage.inTeamLib
        // Offering a reindex also requires admin rights or ownership of a personal item; otherwise
        // only an informational dialog is shown.
        val couldReindex = isDefectVideo && (isAdmin || isMyOwn)
        val title: Int
        val message: Int
        val dialogId: Int
        val positiveButtonText: Int
        val negativeButtonText: Int?
        if (isDefectVideo) {
            title = R.string.str_ame_reindex_title
            // Admins get the admin message even for items they do not own, and the other messages
            // depend on where the item lives.
            message = if (isAdmin) {
                R.string.str_ame_reindex_admin
            } else if (isMyOwn) {
                R.string.str_ame_reindex_normal_personal_space
            } else if (timelineImage.inTeamLib) {
                R.string.str_ame_reindex_normal_shared_space
            } else {
                R.string.str_ame_reindex_normal_shared_album
            }
        } else {
            title = R.string.str_ame_unsupported_format_title
            message =
                if (isAdmin) R.string.str_ame_update_codec_admin else R.string.str_ame_update_codec_normal
        }
        // Only the DIALOG_72_REINDEX variant has a second button; the DIALOG_72_INFO variant
        // offers just OK.
        if (couldReindex) {
            dialogId = DIALOG_72_REINDEX
            negativeButtonText = R.string.str_not_now
            positiveButtonText = R.string.str_reindex_now
        } else {
            dialogId = DIALOG_72_INFO
            negativeButtonText = null
            positiveButtonText = R.string.str_ok
        }
        // The flag is set on both paths, which is the one getShowBubble checks on DSM 7.2 servers.
        preferenceManager.hasShownAmeReindexDialog = true

        val dialog =
            SimpleAlertDialog.createPositiveNegativeDialog(
                id = dialogId,
                icon = 0,
                title = activity.getString(title),
                message = activity.getString(message),
                positive = activity.getString(positiveButtonText),
                negative = negativeButtonText?.let { activity.getString(it) },
                cancelable = true
            )
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    private fun showAmeInfoDialog71(
        activity: AppCompatActivity,
        timelineImage: TimelineImage
    ) {
        // Checks run in this order: AME installed and v2, then license, then HEVC codec, then
        // whether the user may manage the item. For example, with AME installed as v2 and a
        // license but no HEVC codec, an admin gets the download-binary admin message.
        val message = if (userSettingsManager.isAmeInstalled && userSettingsManager.isAmeV2) {
            if (!userSettingsManager.hasAmeLicense) {
                if (isAdmin) R.string.str_ame_need_to_buy_license_admin else R.string.str_ame_need_to_buy_license_normal
            } else if (!userSettingsManager.hasHevcCodec) {
                if (isAdmin) R.string.str_ame_need_to_download_binary_admin else R.string.str_ame_need_to_download_binary_normal
            } else if (imageOwnerHelper.isOwnedByMe(timelineImage) || timelineImage.inTeamLib && userSettingsManager.teamSpacePermission.isManagement) {
                R.string.str_ame_need_to_reindex_admin
            } else {
                R.string.str_ame_need_to_reindex_normal
            }
        } else {
            if (isAdmin) R.string.str_ame_need_to_install_in_dsm71_admin else R.string.str_ame_need_to_install_in_dsm71_normal
        }
        // This shares its flag with the legacy dialog, so seeing either one hides the bubble for
        // both.
        preferenceManager.hasShownAmeDefectDialog = true

        val dialog =
            SimpleAlertDialog.createPositiveNegativeDialog(
                id = 0,
                icon = 0,
                title = null,
                message = activity.getString(message),
                positive = activity.getString(android.R.string.ok),
                negative = null,
                cancelable = true
            )
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * Guides the user to install AME or to reindex, depending on whether AME is installed
     * and whether the user may manage the item.
     */
    private fun showAmeInfoDialogLegacy(
        activity: AppCompatActivity,
        timelineImage: TimelineImage
    ) {
        // When AME is installed, the message only asks whoever can manage the item to reindex;
        // otherwise it points the user to installation, with separate admin and normal wording.
        val message = if (isAmeInstalled) {
            if (imageOwnerHelper.isOwnedByMe(timelineImage) || timelineImage.inTeamLib && userSettingsManager.teamSpacePermission.isManagement) {
                R.string.str_ame_need_to_reindex_admin
            } else {
                R.string.str_ame_need_to_reindex_normal
            }
        } else {
            if (isAdmin) R.string.str_ame_need_to_install_in_dsm70_admin else R.string.str_ame_need_to_install_in_dsm70_normal
        }
        preferenceManager.hasShownAmeDefectDialog = true

        val dialog =
            SimpleAlertDialog.createPositiveNegativeDialog(
                id = 0,
                icon = 0,
                title = null,
                message = activity.getString(message),
                positive = activity.getString(android.R.string.ok),
                negative = null,
                cancelable = true
            )
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * Starts a reindex in [AppScope] once per app life cycle; a failed reindex may be retried.
     */
    fun doReindex() {
        // The flag is set before launching, so another call made while a reindex is running
        // returns without starting a second one.
        if (wasReindexedInThisAppLifeCycle) return

        wasReindexedInThisAppLifeCycle = true
        AppScope.launch(Dispatchers.IO) {
            val result = try {
                // Admins reindex everything, and other users call the plain reindex; both return a
                // Boolean result.
                if (isAdmin) {
                    connectionManager.reindexAll()
                } else {
                    connectionManager.reindex()
                }
            } catch (e: Throwable) {
                SnackbarHelper.showError(e)
                false
            }
            // A failure clears the flag so that a later call can retry; a success keeps further
            // calls blocked for the rest of the process.
            if (!result) {
                wasReindexedInThisAppLifeCycle = false
            }
        }
    }

    /**
     * The three dialog flags are reset only on a clear-all logout. The snackbar flag and the
     * reindex guard are reset on every logout.
     */
    fun logoutClean(clearFlag: Int) {
        if (BSClearFlag.isClearAll(clearFlag)) {
            preferenceManager.hasShownAmeDefectDialog = false
            preferenceManager.hasShownAmeReindexDialog = false
            preferenceManager.hasShownAmeEnableConversionDialog = false
        }
        preferenceManager.hasShownAmeEnableConversionSnackbar = false
        wasReindexedInThisAppLifeCycle = false
    }

    companion object {
        /**
         * The two DSM 7.2 ids are consecutive, so DIALOG_72_REINDEX is 7201.
         */
        const val DIALOG_72_INFO = 7200
        const val DIALOG_72_REINDEX = DIALOG_72_INFO + 1
        const val DIALOG_IMAGE_ASSISTANT = 7220
        private const val URL_INTRODUCE_AME = "https://shortlink.example/spwfamem"
        private const val URL_CANNOT_GEN_THUMB = "https://shortlink.example/bpmbnovideo"
        const val URL_THUMB_CONTRIBUTION = "https://shortlink.example/bpmbtsf"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this intent be started from a context that is not an
         * Activity.
         */
        fun getInstallAmeLearnMoreIntent() = Intent(Intent.ACTION_VIEW, Uri.parse(URL_INTRODUCE_AME)).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        /**
         * The entries are lowercase because codecs are lowercased before they are compared against
         * these lists.
         */
        private val VIDEO_CODEC_HEVC_LIST = listOf("hevc")
        private val VIDEO_CODEC_H264_LIST = listOf("h264")
        private val VIDEO_CODEC_VC1_LIST = listOf("vc1", "wmv3")
    }
}
