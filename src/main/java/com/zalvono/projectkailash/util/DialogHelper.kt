/*
 * Builds and shows the app's confirmation, warning, input and error dialogs from string resources,
 * so screens only pass an activity or context, a dialog ID and a few flags or counts. Most helpers
 * choose the title, message and button texts, sometimes by a count or a boolean, and hand them to
 * a SimpleAlertDialog factory. The result is then shown through the activity's
 * supportFragmentManager with showIfNotShowing. The get helpers return the built SimpleAlertDialog
 * unshown, so the caller decides when to show it. The showErrorDialog overloads,
 * showOpenAlbumErrorDialog and showShareTooMuchItemsDialog instead build plain AlertDialogs from a
 * Context and show them at once, outside any fragment manager. The object keeps no state, and
 * every call builds a new dialog.
 */
package com.zalvono.projectkailash.util

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.appwidget.common.WidgetError
import com.zalvono.projectkailash.datasource.item.CantMigrateCondition
import com.zalvono.projectkailash.datasource.item.ShareRoleItem
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.network.exception.CompatibilityException
import com.zalvono.projectkailash.datasource.network.exception.ExceptionInterpreter
import com.zalvono.projectkailash.datasource.network.vo.BSQuotaVo
import com.zalvono.projectkailash.ui.publicshare.SharingManager
import com.zalvono.projectkailash.widget.SimpleAlertDialog
import com.zalvono.projectkailash.widget.putReturnExtra
import com.zalvono.sylibx.beestation.auth.data.BeeStation
import java.io.IOException

/**
 * As a Kotlin object there is exactly one shared instance, so callers use DialogHelper.showX
 * directly. It declares no fields, so calls from different screens do not affect one another.
 */
object DialogHelper {

    /**
     * Turns the throwable into user-facing text with ExceptionInterpreter.interpret, then
     * delegates to the String overload. The result is a dialog with one OK button wired to the
     * optional listener.
     */
    fun showErrorDialog(
        context: Context,
        @StringRes titleStr: Int,
        e: Throwable,
        positiveOnClickListener: DialogInterface.OnClickListener?
    ) {
        showErrorDialog(context, titleStr, ExceptionInterpreter.interpret(context, e), positiveOnClickListener)
    }

    /**
     * Builds an AppCompat dialog themed with alertDialogTheme and shows it immediately. A null
     * listener still leaves the OK button, and tapping it dismisses the dialog. Because this is
     * not a fragment, it is not recreated after a configuration change. A call with exactly these
     * four arguments resolves to this overload, not the six-parameter one further down.
     */
    fun showErrorDialog(
        context: Context, @StringRes titleStr: Int, message: String,
        positiveOnClickListener: DialogInterface.OnClickListener?
    ) {
        val builder = AlertDialog.Builder(context, R.style.alertDialogTheme)
        builder.setTitle(titleStr)
        builder.setMessage(message)
        builder.setPositiveButton(android.R.string.ok, positiveOnClickListener)
        val dialog = builder.create()
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * Asks the user to go to settings for storage permission, with the app's full name formatted
     * into the message. dialogID is passed through unchanged, together with the fixed 0 and a true
     * flag that SimpleAlertDialog interprets.
     */
    fun showNoStoragePermissionDialog(activity: AppCompatActivity, dialogID: Int) {
        val title = activity.getString(R.string.str_alert)
        val message = String.format(
            activity.getString(R.string.str_error_no_storage_permission),
            activity.getString(R.string.app_full_name)
        )
        val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
            dialogID,
            0,
            title,
            message,
            activity.getString(R.string.str_go_to_setting_page),
            activity.getString(R.string.str_cancel),
            true
        )
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * Single-button alert: the negative label is null, so only the OK text is supplied. The app's
     * full name is substituted into the message, as in the storage case.
     */
    fun showNoLocationServiceDialog(activity: AppCompatActivity, dialogID: Int) {
        val title = activity.getString(R.string.str_alert)
        val message = String.format(
            activity.getString(R.string.error_no_location_service),
            activity.getString(R.string.app_full_name)
        )
        val dialog = SimpleAlertDialog.createPositiveNegativeDialog(dialogID, 0, title, message, activity.getString(R.string.str_ok), null, false)
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * Same shape as showNoLocationServiceDialog, one OK button and a false flag, but it uses the
     * location-permission message resource.
     */
    fun showNoLocationPermissionDialog(activity: AppCompatActivity, dialogID: Int) {
        val title = activity.getString(R.string.str_alert)
        val message = String.format(
            activity.getString(R.string.error_no_location_permission),
            activity.getString(R.string.app_full_name)
        )
        val dialog =
            SimpleAlertDialog.createPositiveNegativeDialog(
                dialogID,
                0,
                title,
                message,
                activity.getString(R.string.str_ok),
                null,
                false
            )
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * The count picks singular or plural wording: itemCount 0 or 1 gives str_delete_question, and
     * 2 or more gives the plural title. A non-null msgResId always wins over the count for the
     * message. For example, itemCount 5 with msgResId set uses the plural title but the caller's
     * message.
     */
    fun showConfirmDeleteFilesDialog(
        activity: AppCompatActivity, dialogID: Int,
        itemCount: Int, @StringRes msgResId: Int? = null
    ) {
        val titleResId =
            if (itemCount <= 1) R.string.str_delete_question else R.string.str_delete_question_plurals
        val finalMsgResId: Int = when {
            msgResId != null -> msgResId
            itemCount <= 1 -> R.string.confirm_delete_shared_photo_item
            else -> R.string.confirm_delete_shared_photo_item_plurals
        }
        val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
            dialogID,
            0,
            activity.getString(titleResId),
            activity.getString(finalMsgResId),
            activity.getString(R.string.str_delete),
            activity.getString(R.string.str_no),
            true
        )
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * itemCount defaults to 1, so callers that omit it get the single-item title and description.
     * Any value up to 1, including 0, also gives the singular texts.
     */
    fun showRemoveFromAlbumDialog(activity: AppCompatActivity, dialogID: Int, itemCount: Int = 1) {
        val title =
            if (itemCount <= 1) activity.getString(R.string.beephotos_str_remove_from_album_question_single)
            else activity.getString(R.string.beephotos_str_remove_from_album_question_multi)
        val desc =
            if (itemCount <= 1) activity.getString(R.string.beephotos_str_remove_from_album_desc_single)
            else activity.getString(R.string.beephotos_str_remove_from_album_desc_multi)
        val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
            dialogID,
            0,
            title,
            desc,
            activity.getString(R.string.str_remove),
            activity.getString(R.string.str_no),
            true
        )
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * albumName is substituted into the title with String.format. lessThenThreshold only switches
     * the description to its below-threshold variant; the title and buttons stay the same.
     */
    fun showRemoveFromConceptDialog(
        activity: AppCompatActivity,
        dialogID: Int,
        albumName: String,
        lessThenThreshold: Boolean = false
    ) {
        val title = String.format(activity.getString(R.string.str_remove_from_specific_album), albumName)
        val desc =
            if (lessThenThreshold) activity.getString(R.string.str_remove_selected_photos_from_subject_desc_less_than_threshold)
            else activity.getString(R.string.str_remove_selected_photos_from_subject_desc)
        val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
            dialogID,
            0,
            title,
            desc,
            activity.getString(R.string.str_remove),
            activity.getString(R.string.str_no),
            true
        )
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * The same str_delete_album text, run through capitalizeWords, serves as both the title and
     * the positive button label.
     */
    fun showConfirmDeleteAlbumDialog(activity: AppCompatActivity, dialogID: Int) {
        val title = activity.getString(R.string.str_delete_album).capitalizeWords()
        val desc = activity.getString(R.string.str_delete_album_desc)
        val positive = activity.getString(R.string.str_delete_album).capitalizeWords()
        val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
            dialogID,
            0,
            title,
            desc,
            positive,
            activity.getString(R.string.str_no),
            true
        )
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * Only the title follows the count: 1 or less is singular, more is plural. The description is
     * delete_concept_photo_info whatever the count.
     */
    fun showConfirmDeleteConceptDialog(
        activity: AppCompatActivity,
        dialogID: Int,
        itemCount: Int
    ) {
        val titleResId =
            if (itemCount <= 1) R.string.str_delete_question else R.string.str_delete_question_plurals
        val finalDescResId: Int = R.string.delete_concept_photo_info
        val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
            dialogID,
            0,
            activity.getString(titleResId),
            activity.getString(finalDescResId),
            activity.getString(R.string.str_delete),
            activity.getString(R.string.str_no),
            true
        )
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * Returns the dialog without showing it. When albumName is omitted, the default comes from
     * DateUtil.getDateString(DateUtil.currentDate, true) and is evaluated on each call, so calls
     * on different days get different defaults. The album-name string is used for both the title
     * and the input hint.
     */
    fun getCreateAlbumDialog(
        context: Context,
        dialogID: Int,
        albumName: String = DateUtil.getDateString(DateUtil.currentDate, true)
    ): SimpleAlertDialog {
        val title = context.getString(R.string.str_album_name)
        var inputHint = context.getString(R.string.str_album_name)
        val positive = context.getString(R.string.str_ok)
        val negative = context.getString(R.string.str_cancel)
        return SimpleAlertDialog.createInputDialog(
            dialogID,
            title,
            null,
            albumName,
            inputHint,
            255,
            positive,
            negative
        )
    }

    /**
     * Reuses the create-album input dialog and supplies the current album name instead of the date
     * default, then shows it. Renaming and creating therefore share one dialog setup.
     */
    fun showRenameAlbumDialog(
        activity: AppCompatActivity,
        dialogID: Int,
        albumName: String
    ) {
        val dialog = getCreateAlbumDialog(activity, dialogID, albumName)
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * Same input-dialog setup as getCreateAlbumDialog, but with a folder-name title and hint and a
     * caller-supplied default. The dialog is shown immediately instead of returned.
     */
    fun showFolderInputDialog(activity: AppCompatActivity, dialogID: Int, defaultFolderName: String) {
        val title = activity.getString(R.string.str_folder_name)
        var inputHint = activity.getString(R.string.str_folder_name)
        val positive = activity.getString(R.string.str_ok)
        val negative = activity.getString(R.string.str_cancel)
        val dialog = SimpleAlertDialog.createInputDialog(
            dialogID,
            title,
            null,
            defaultFolderName,
            inputHint,
            255,
            positive,
            negative,
        )
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * Confirmation before turning backup off. All four texts come from the
     * str_photo_backup_disable family of resources.
     */
    fun showConfirmDisableBackupDialog(activity: AppCompatActivity, dialogID: Int) {
        val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
            dialogID, 0,
            activity.getString(R.string.str_photo_backup_disable),
            activity.getString(R.string.str_photo_backup_disable_desc),
            activity.getString(R.string.str_photo_backup_disable_action),
            activity.getString(R.string.str_photo_backup_disable_cancel), true
        )
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * Confirmation before freeing device space, with Clean and Cancel buttons.
     */
    fun showConfirmReleaseSpaceDialog(
        activity: AppCompatActivity,
        dialogID: Int
    ) {
        val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
            dialogID,
            0,
            activity.getString(R.string.str_start_free_up_space),
            activity.getString(R.string.str_free_up_space_alert_desc),
            activity.getString(R.string.str_clean),
            activity.getString(R.string.str_cancel),
            true
        )
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * The literal Android is passed as the format argument of the description resource. Only a
     * Continue button is supplied; the negative label is null.
     */
    fun showReleaseSpaceMultiPermissionCheckDialog(
        activity: AppCompatActivity,
        dialogID: Int
    ) {
        val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
            dialogID,
            0,
            activity.getString(R.string.str_free_up_space_limit_alert_title),
            activity.getString(R.string.str_free_up_space_limit_alert_desc, "Android"),
            activity.getString(R.string.str_continue),
            null,
            true
        )
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * Tells the user that clearing is already in progress. It has a single OK button and passes
     * the flag as false, unlike the free-up-space confirmation above.
     */
    fun showReleaseSpaceClearingAlert(
        activity: AppCompatActivity,
        dialogID: Int,
    ) {
        val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
            dialogID,
            0,
            activity.getString(R.string.str_in_process),
            activity.getString(R.string.str_free_up_space_clearing_alert),
            activity.getString(R.string.str_ok),
            null,
            false
        )
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * title defaults to the enter-password string, resolved from the same activity at call time.
     * message is optional and may be null. Uses the password variant of the input-dialog factory,
     * with OK and Cancel.
     */
    fun showInputPasswordDialog(
        activity: AppCompatActivity,
        dialogID: Int,
        title: String = activity.getString(R.string.str_enter_password),
        message: String? = null,
    ) {
        var inputHint = activity.getString(R.string.str_password)
        val positive = activity.getString(R.string.str_ok)
        val negative = activity.getString(R.string.str_cancel)
        val dialog = SimpleAlertDialog.createInputPasswordDialog(
            dialogID,
            title,
            message,
            "",
            inputHint,
            32,
            positive,
            negative
        )
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * null is passed for the title, so only the description and a Got it button are supplied.
     */
    fun showSwitchToFolderViewDialog(activity: AppCompatActivity, dialogID: Int) {
        val desc = activity.getString(R.string.str_alert_msg_switch_to_folder_view)
        val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
            dialogID, 0, null, desc,
            activity.getString(R.string.str_got_it), null, true
        )
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * Accepts any FragmentActivity, not only an AppCompatActivity. Only getString and
     * supportFragmentManager are used, and FragmentActivity provides both.
     */
    fun showNoBackupStoragePermissionDialog(activity: FragmentActivity, dialogID: Int) {
        val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
            dialogID, 0,
            activity.getString(R.string.str_photo_backup_status_suspended),
            activity.getString(R.string.str_backup_no_storage_permission),
            activity.getString(R.string.str_go_to_setting_page),
            activity.getString(R.string.str_cancel), true
        )
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * Single Yes button. The title is the no-upload-permission error and the body is the
     * backup-space message.
     */
    fun showNoBackupSpacePermissionDialog(activity: FragmentActivity, dialogID: Int) {
        val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
            dialogID, 0,
            activity.getString(R.string.error_no_upload_permission),
            activity.getString(R.string.error_no_backup_space_permission),
            activity.getString(R.string.str_yes),
            null, false
        )
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    @Throws(IOException::class)
    fun showFreezeAlbumDialog(
        activity: AppCompatActivity,
        cantMigrateCondition: CantMigrateCondition,
        dialogID: Int
    ) {
        val title = activity.getString(R.string.str_unsupported_conditions_title)
        val desc = cantMigrateCondition.getDisplayedString(activity)
        val positive = activity.getString(R.string.str_ok)
        val dialog =
            SimpleAlertDialog.createFreezeAlbumDialog(dialogID, title, desc, positive)
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * The single button label is str_got_it, passed in the positive slot, and the negative label
     * is null.
     */
    fun showServerMigrationDialog(activity: AppCompatActivity, dialogID: Int) {
        val desc = activity.getString(R.string.str_backup_when_migrate)
        val title = activity.getString(R.string.title_backup_when_migrate)
        val neutral = activity.getString(R.string.str_got_it)
        val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
            dialogID,
            0,
            title,
            desc,
            neutral,
            null,
            false
        )
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * Confirms switching to the default sorting, with Proceed and Cancel buttons and the flag set
     * to false.
     */
    fun showConfirmDefaultSortingDialog(activity: AppCompatActivity, dialogID: Int) {
        val title = activity.getString(R.string.str_confirm_default_sorting_title)
        val desc = activity.getString(R.string.str_confirm_default_sorting_desc)
        val positive = activity.getString(R.string.str_proceed)
        val negative = activity.getString(R.string.str_cancel)

        val dialog =
            SimpleAlertDialog.createPositiveNegativeDialog(
                dialogID,
                0,
                title,
                desc,
                positive,
                negative,
                false
            )
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * isSharedWithMe switches the title and description together, so the two always come from the
     * same pair. There is one OK button.
     */
    fun showRefreshAlbumConditionDialog(
        activity: AppCompatActivity,
        isSharedWithMe: Boolean,
        dialogID: Int
    ) {
        val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
            dialogID,
            0,
            activity.getString(if (isSharedWithMe) R.string.str_condition_update_shared_with_me_title else R.string.str_condition_update_title),
            activity.getString(if (isSharedWithMe) R.string.str_condition_update_shared_with_me_desc else R.string.str_condition_update_desc),
            activity.getString(R.string.str_ok),
            null,
            false
        )
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * Reuses the free-up-space title. isLocal picks the local-storage permission text or the
     * SD-card text.
     */
    fun showGainPermissionDialog(
        activity: AppCompatActivity,
        dialogID: Int,
        isLocal: Boolean
    ) {
        val dialog =
            SimpleAlertDialog.createPositiveNegativeDialog(
                dialogID,
                0,
                activity.getString(R.string.str_start_free_up_space),
                activity.getString(if (isLocal) R.string.str_grant_permission_local else R.string.str_grant_permission_sdcard),
                activity.getString(R.string.str_ok),
                activity.getString(R.string.str_cancel),
                true
            )
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * Uses the dedicated certificate factory with a Continue button. Only the title, description
     * and label are resolved here.
     */
    fun showCertIllegalDialog(activity: AppCompatActivity, dialogID: Int) {
        val title = activity.getString(R.string.error_https_certificate_have_replaced)
        val desc = activity.getString(R.string.str_video_play_cert_invalid_desc)
        val positive = activity.getString(R.string.str_continue)
        val dialog =
            SimpleAlertDialog.createCertIllegalDialog(dialogID, title, desc, positive)
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * Maps the compatibility result and the caller's context to resource IDs, then builds one
     * dialog from them. With forceLogout and canUpgrade: outdated-app text, Update, and Not now
     * (from login) or Logout. With forceLogout and no canUpgrade: system or server outdated text,
     * and only OK (from login) or Logout. Without forceLogout and with canUpgrade: new-version
     * text, Update and Continue to use. Otherwise: new-version title, server text and only OK.
     * isAdmin only changes the server description.
     */
    fun showMobileCompatibilityDialog(
        activity: AppCompatActivity,
        dialogID: Int,
        result: CompatibilityException,
        fromLogin: Boolean,
        isAdmin: Boolean
    ) {
        // These are declared without values, and Kotlin requires every branch below to assign all
        // four before they are used. A new branch that misses one will not compile.
        val title: Int
        val desc: Int
        val negative: Int
        // The update button is only offered when the app itself can be upgraded
        val positive: Int?
        if (result.forceLogout) {
            if (result.canUpgrade) {
                title = R.string.str_app_version_outdated_title
                desc = R.string.str_app_version_outdated_desc
                negative = if (fromLogin) R.string.str_not_now else R.string.str_logout
                positive = R.string.str_update
            } else {
                // isSystem is only consulted under forceLogout when the app cannot upgrade. It
                // then replaces both the server-outdated title and the description.
                if (result.isSystem) {
                    title = R.string.beephotos_update_system_title
                    desc = R.string.beephotos_update_system_desc
                } else {
                    title = R.string.str_server_version_outdated_title
                    desc = if (!isAdmin) R.string.str_server_new_version_desc else R.string.str_server_new_version_desc_admin
                }
                // fromLogin only changes the dismiss label in this branch, showing OK instead of
                // Logout.
                negative = if (fromLogin) R.string.str_ok else R.string.str_logout
                positive = null
            }
        } else {
            if (result.canUpgrade) {
                title = R.string.str_new_version_title
                desc = R.string.str_new_version_desc
                negative = R.string.str_continue_to_use
                positive = R.string.str_update
            } else {
                title = R.string.str_new_version_title
                desc = if (!isAdmin) R.string.str_server_new_version_desc else R.string.str_server_new_version_desc_admin
                negative = R.string.str_ok
                positive = null
            }
        }
        // positive?.let turns a null resource ID into a null label, which gives a single-button
        // dialog. For example, forceLogout true, canUpgrade false and fromLogin true shows only
        // OK.
        val dialog =
            SimpleAlertDialog.createPositiveNegativeDialog(
                dialogID,
                0,
                activity.getString(title),
                activity.getString(desc),
                positive?.let { activity.getString(it) },
                activity.getString(negative),
                false
            )
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * All texts and buttons are built by createBackupRuleDialog. folderAbleToResume, false by
     * default, is passed through unchanged.
     */
    fun showBackupSrcChangedDialog(
        activity: AppCompatActivity,
        dialogID: Int,
        folderAbleToResume: Boolean = false
    ) {
        val dialog = SimpleAlertDialog.createBackupRuleDialog(dialogID, folderAbleToResume)
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * Here only itemCount == 1 counts as singular, so 0 falls to the plural strings, unlike the <=
     * 1 checks elsewhere in this object. itemCount is also formatted into the title; for example,
     * 3 items gives the plural title with 3 substituted.
     */
    fun showConfirmIgnoreDialog(activity: AppCompatActivity, dialogID: Int, itemCount: Int) {
        val titleResId =
            if (itemCount == 1) R.string.confirm_ignore_items_title else R.string.confirm_ignore_items_title_plurals
        val msgResId =
            if (itemCount == 1) R.string.confirm_ignore_items_desc else R.string.confirm_ignore_items_desc_plurals
        val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
            dialogID,
            0,
            activity.getString(titleResId, itemCount),
            activity.getString(msgResId),
            activity.getString(R.string.ignore),
            activity.getString(R.string.str_cancel),
            true
        )
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * The Learn more label goes in the negative slot, opposite OK.
     */
    fun showLoginToBeeErrorDialog(activity: AppCompatActivity, dialogID: Int) {
        val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
            dialogID,
            0,
            activity.getString(R.string.login_title),
            activity.getString(R.string.error__login__bee_not_support),
            activity.getString(R.string.str_ok),
            activity.getString(R.string.str_action_learn_more),
            true
        )
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * Uses the learn-more variant of the factory. It passes a fixed link address and its link text
     * along with the title, the description and three button labels: use cellular data, done and
     * setting.
     */
    fun showEnableSuggestionDialog(activity: AppCompatActivity, dialogID: Int) {
        val title = activity.getString(R.string.str_ame_defect_alert_title)
        val desc = activity.getString(R.string.str_ame_turn_on_gen_thumb)
        val linkMsg = activity.getString(R.string.str_content_learn_more)
        val dialog =
            SimpleAlertDialog.createPositiveNegativeDialogWithLearnMore(
                dialogID,
                0,
                title,
                desc,
                "https://docs.example/learn-more",
                linkMsg,
                activity.getString(R.string.str_use_cellular_data),
                activity.getString(R.string.str_done),
                activity.getString(R.string.str_setting),
                true
            )
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * Returned unshown, so the caller decides when to show it. It offers Back up now or Cancel.
     */
    fun getUploadLocalItemDialog(context: Context, dialogID: Int): SimpleAlertDialog {
        return SimpleAlertDialog.createPositiveNegativeDialog(
            dialogID, 0,
            context.getString(R.string.str_backup_photo_now_title),
            context.getString(R.string.str_backup_photo_to_album_desc),
            context.getString(R.string.str_backup_now),
            context.getString(R.string.str_cancel),
            false
        )
    }

    /**
     * Returned unshown. It offers Switch or Cancel for changing the backup destination space.
     */
    fun getChangeBackupDestinationSpaceDialog(context: Context, dialogID: Int): SimpleAlertDialog {
        return SimpleAlertDialog.createPositiveNegativeDialog(dialogID, 0,
            context.getString(R.string.str_switch_spaces), context.getString(R.string.str_switch_spaces_desc),
            context.getString(R.string.str_switch), context.getString(R.string.str_cancel), false)
    }
    /**
     * itemCount greater than 1 picks the plural message, while 0 and 1 both give the singular one.
     * There is no title and a single Close button.
     */
    fun getAllBackupNowItemsDuplicatedDialog(context: Context, dialogID: Int, itemCount: Int): SimpleAlertDialog {
        val msg = if (itemCount > 1) context.getString(R.string.str_duplicate_item_cant_backup_plurals)
        else context.getString(R.string.str_duplicate_item_cant_backup)

        return SimpleAlertDialog.createPositiveNegativeDialog(dialogID, 0,
            null, msg, context.getString(R.string.str_close), null, true)
    }

    /**
     * There is no dialogID parameter, so 0 is passed. with(WidgetError) puts WidgetError in scope
     * as a receiver, which lets its getDialogErrorMsg extension on the error resolve. The value it
     * returns is used as a string resource ID.
     */
    fun showWidgetErrorDialog(activity: AppCompatActivity, widgetError: WidgetError) {
        val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
            0, 0, null,
            activity.getString(with(WidgetError) { widgetError.getDialogErrorMsg() }),
            activity.getString(R.string.str_ok), null, false
        )

        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * Confirmation before enabling photo backup, with Proceed and Cancel buttons.
     */
    fun showBackupClearDialog(activity: AppCompatActivity, dialogID: Int) {
        val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
            dialogID,
            0,
            activity.getString(R.string.str_photo_backup),
            activity.getString(R.string.beephotos_desc_confirm_enable_photo_backup),
            activity.getString(R.string.str_proceed),
            activity.getString(R.string.str_cancel),
            false
        )
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * A null message falls back to the generic new-version description. Update and Continue to use
     * are always both offered.
     */
    fun showCloudCompatibilityDialog(
        activity: AppCompatActivity,
        dialogID: Int,
        message: String?,
    ) {
        val title = activity.getString(R.string.str_new_version_title)

        val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
            dialogID,
            0,
            title,
            message ?: activity.getString(R.string.str_new_version_desc),
            activity.getString(R.string.str_update),
            activity.getString(R.string.str_continue_to_use),
            false
        )
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * The bsQuotaVo values go straight to createDeviceStorageDialog; only the title and the OK
     * label are resolved here.
     */
    fun showDeviceStorageDialog(activity: AppCompatActivity, dialogID: Int, bsQuotaVo: BSQuotaVo) {
        val title = activity.getString(R.string.beephotos_str_storage)
        val positive = activity.getString(R.string.str_ok)

        val dialog = SimpleAlertDialog.createDeviceStorageDialog(dialogID, title, positive, bsQuotaVo)
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * Only the set's size is read. 0 or 1 items gives the single-item tip, and more gives the
     * multi-item one.
     */
    fun showDeleteTipDialog(activity: AppCompatActivity, dialogID: Int, items: Set<TimelineImage>) {
        val titleResId = if (items.size <= 1) R.string.beephotos_title_first_time_delete_single else R.string.beephotos_title_first_time_delete_multi
        val descResId = if (items.size <= 1) R.string.beephotos_desc_first_time_delete_single else R.string.beephotos_desc_first_time_delete_multi
        val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
            dialogID,
            0,
            activity.getString(titleResId),
            activity.getString(descResId),
            activity.getString(R.string.str_got_it),
            null,
            false
        )
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * Builds a framework android.app.AlertDialog, not the AppCompat one, with no custom theme, and
     * shows it straight away. 1000 is the number formatted into the message. The empty click
     * lambda does nothing itself, but tapping an AlertDialog button still dismisses the dialog.
     */
    fun showShareTooMuchItemsDialog(context: Context) {
        android.app.AlertDialog.Builder(context)
            .setTitle(R.string.str_share)
            .setMessage(context.getString(R.string.str_select_no_more_than_num_items, 1000))
            .setPositiveButton(R.string.str_got_it) { _, _ -> }
            .show()
    }

    /**
     * The learn-more text is both substituted into the message and passed separately to
     * createDeviceBusyDialog.
     */
    fun showDeviceBusyDialog(activity: AppCompatActivity, dialogID: Int) {
        val title = activity.getString(R.string.lib_bsauth_device_busy_title)
        val link = activity.getString(R.string.lib_bsauth_learn_more)
        val message = activity.getString(R.string.lib_bsauth_device_busy_desc, link)
        val positive = activity.getString(R.string.str_ok)

        val dialog = SimpleAlertDialog.createDeviceBusyDialog(dialogID, title, message, positive, link)
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * station.isAdmin picks the admin message or the inviter message. As with the busy dialog, the
     * learn-more text is both formatted into the message and passed on separately.
     */
    fun showAccountRealNameVerifyDialog(activity: AppCompatActivity, station: BeeStation, dialogID: Int) {
        val title = activity.getString(R.string.error)
        val link = activity.getString(R.string.lib_bsauth_learn_more)
        val message = if (station.isAdmin) activity.getString(R.string.lib_bsauth_china_auth_required_desc, link)
        else activity.getString(R.string.lib_bsauth_china_auth_required_for_inviter_desc, link)
        val positive = activity.getString(R.string.str_ok)

        val dialog = SimpleAlertDialog.createAccountRealNameVerifyDialog(dialogID, title, message, positive, link)
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * Reminder with a single OK button and the flag set to false.
     */
    fun showNotificationReminderDialog(activity: AppCompatActivity, dialogID: Int) {
        val title = activity.getString(R.string.beephotos_str_reminder)
        val desc = activity.getString(R.string.beephotos_android_notification_reminder_desc)

        val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
            dialogID, 0, title, desc,
            activity.getString(R.string.str_ok), null, false
        )
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * Two-button variant. To keep the default positiveStr or negativeStr, the listener that
     * follows it must be passed by name. setCancelable(false) stops the back press and outside
     * touches from closing the dialog, so only the two buttons dismiss it.
     */
    fun showErrorDialog(
        context: Context, @StringRes titleStr: Int, message: String,
        @StringRes positiveStr: Int = android.R.string.ok,
        positiveOnClickListener: DialogInterface.OnClickListener?,
        @StringRes negativeStr: Int = android.R.string.cancel,
        negativeOnClickListener: DialogInterface.OnClickListener?
    ) {
        val builder = AlertDialog.Builder(context, R.style.alertDialogTheme)
        builder.setTitle(titleStr)
        builder.setMessage(message)
        builder.setPositiveButton(positiveStr, positiveOnClickListener)
        builder.setNegativeButton(negativeStr, negativeOnClickListener)
        builder.setCancelable(false)
        val dialog = builder.create()
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * Message only, with no title. The OK button has no listener and simply dismisses the dialog,
     * which is shown at once rather than through a fragment manager.
     */
    fun showOpenAlbumErrorDialog(context: Context) {
        val builder = AlertDialog.Builder(context, R.style.alertDialogTheme)
        builder.setMessage(context.getString(R.string.beephotos_open_album_not_login))
        builder.setPositiveButton(android.R.string.ok, null)
        val dialog = builder.create()
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * Uses 0 as the dialog ID instead of taking one from the caller.
     */
    fun showDeepLinkOpenAlbumNotStationUserErrorDialog(activity: AppCompatActivity) {
        val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
            0,
            0,
            activity.getString(R.string.beephotos_open_album_not_station_user_title),
            activity.getString(R.string.beephotos_open_album_not_station_user_desc),
            activity.getString(R.string.str_ok),
            null,
            true
        )

        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * isAnyServiceActive switches to the description that also mentions disabling backup. The
     * target station's name is formatted into either text.
     */
    fun showDeepLinkSwitchStationDialog(
        activity: AppCompatActivity,
        dialogID: Int,
        targetStation: BeeStation,
        isAnyServiceActive: Boolean
    ) {
        val title = activity.getString(R.string.beephotos_open_album_switch_beestation_title)
        val desc = if (isAnyServiceActive) {
            activity.getString(
                R.string.beephotos_open_album_switch_beestation_desc_with_disable_backup,
                targetStation.name
            )
        } else {
            activity.getString(
                R.string.beephotos_open_album_switch_beestation_desc,
                targetStation.name
            )
        }

        val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
            dialogID,
            0,
            title,
            desc,
            activity.getString(R.string.str_switch),
            activity.getString(R.string.str_cancel),
            true
        )

        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * TEMPORARY_SHARED gets the stop-sharing texts. Every other ShareType falls into the else
     * branch and gets the remove-share-link texts.
     */
    fun showStopSharingDialog(
        activity: AppCompatActivity, dialogID: Int, shareType: SharingManager.ShareType, targetRole: ShareRoleItem? = null
    ) {
        val title: String
        val description: String
        val positive: String
        when (shareType) {
            SharingManager.ShareType.TEMPORARY_SHARED -> {
                title = activity.getString(R.string.beephotos_stop_sharing_temporary_album)
                description = activity.getString(R.string.beephotos_stop_sharing_temporary_album_desc)
                positive = activity.getString(R.string.str_stop_sharing)
            }
            else -> {
                title = activity.getString(R.string.beephotos_remove_share_link)
                description = activity.getString(R.string.beephotos_remove_share_link_desc)
                positive = activity.getString(R.string.str_remove)
            }
        }
        val dialog =
            SimpleAlertDialog.createPositiveNegativeDialog(dialogID, 0, title, description,
                positive, activity.getString(R.string.str_cancel), true)
        // Only a non-null role is attached. putReturnExtra adds a bundle holding it under
        // share_role to the dialog's arguments. bundleOf throws at runtime if the value's type
        // cannot be stored in a Bundle.
        if (targetRole != null) {
            dialog.arguments = dialog.arguments?.putReturnExtra(bundleOf("share_role" to targetRole))
        }
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * displayName defaults to targetRole.name and is formatted into the description. The role is
     * always attached under share_role, whereas showStopSharingDialog attaches it only when one is
     * given.
     */
    fun showRemoveRoleDialog(
        activity: AppCompatActivity, dialogID: Int, targetRole: ShareRoleItem,
        displayName: String = targetRole.name
    ) {
        val title = activity.getString(R.string.beephotos_remove_access)
        val description = String.format(activity.getString(R.string.beephotos_remove_access_desc), displayName)

        val dialog =
            SimpleAlertDialog.createPositiveNegativeDialog(dialogID, 0, title, description,
                activity.getString(R.string.str_remove), activity.getString(R.string.str_cancel), true)
        dialog.arguments = dialog.arguments?.putReturnExtra(bundleOf("share_role" to targetRole))
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }

    /**
     * Only admins get a positive Go now button. For everyone else the positive label is null,
     * leaving OK alone, and the description also switches on isAdmin.
     */
    fun showInviteeExpiredDialog(
        activity: AppCompatActivity, dialogID: Int, isAdmin: Boolean
    ) {
        val title = activity.getString(R.string.lib_bssettings_user_invite_unlinked)
        val description = activity.getString(if (isAdmin) R.string.beephotos_unlink_tip_admin else R.string.beephotos_unlink_tip_normal)
        val retry = if (isAdmin) activity.getString(R.string.beephotos_go_now) else null

        val dialog =
            SimpleAlertDialog.createPositiveNegativeDialog(
                dialogID,
                0,
                title,
                description,
                retry,
                activity.getString(R.string.str_ok),
                true
            )
        dialog.showIfNotShowing(activity.supportFragmentManager)
    }
}
