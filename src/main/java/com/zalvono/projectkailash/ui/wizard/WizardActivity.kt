/*
 * Runs a three-page onboarding flow (welcome, recognition, backup) on top of BaseWizardActivity,
 * choosing which pages to include from view-model flags and wiring the backup page's buttons. Both
 * the backup page's "not now" button and a granted notification permission may show a push dialog
 * through BSPushWizardHelper. In that case the wizard commit on the view model waits for that
 * dialog to be dismissed; otherwise it runs at once. A refused notification permission shows a
 * reminder dialog instead, and any result from that dialog also commits.
 */
package com.zalvono.projectkailash.ui.wizard

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.beestation.SynologyCompat
import com.zalvono.projectkailash.util.DialogHelper
import com.zalvono.projectkailash.util.PermissionUtil
import com.zalvono.projectkailash.util.Utils
import javax.inject.Inject

class WizardActivity : BaseWizardActivity() {
    @Inject
    lateinit var bsPushWizardHelper: BSPushWizardHelper

    /**
     * Array order must match the BEE_INDEX constants, because shouldAddPage and setupPage receive
     * these positions as page numbers.
     */
    private val wizardResList = arrayOf(
        WizardItem(R.layout.wizard_bee_1_welcom_layout, R.drawable.wizard_welcome),
        WizardItem(R.layout.wizard_bee_2_recognize_layout, R.drawable.wizard_organize),
        WizardItem(R.layout.wizard_bee_3_backup_layout, R.drawable.wizard_keep_memories)
    )

    companion object {
        // Passed to the reminder dialog and matched in onDialogResult, so this dialog's result is
        // told apart from dialogs the base class handles.
        private const val DIALOG_NOTIFICATION_REMINDER = 2
        private const val BEE_INDEX_WELCOME = 0
        private const val BEE_INDEX_RECOGNITION = 1
        private const val BEE_INDEX_BACKUP = 2
    }

    /**
     * 決定app內容物進來後從哪一個頁面開始
     *
     * @return 指定頁數index
     */
    override fun getDefaultPage(): Int {
        return defaultPage
    }

    override fun getWizardResList(): Array<WizardItem> {
        return wizardResList
    }

    /**
     * Private and never reassigned here, so getDefaultPage returns 0 and the flow starts on its
     * first page.
     */
    private var defaultPage: Int = 0

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == PermissionUtil.RequestCode.NOTIFICATION_PERMISSION.value) {
            // On refusal the commit is not made here; it follows the reminder dialog's result in
            // onDialogResult.
            if (!PermissionUtil.areAllGranted(grantResults)) {
                DialogHelper.showNotificationReminderDialog(this, DIALOG_NOTIFICATION_REMINDER)
            } else {
                // When the helper returns true, the commit is attached to its dismiss listener and
                // held until then; on false it runs immediately.
                if(bsPushWizardHelper.showPushWizardIfNeed(this, supportFragmentManager)){
                    bsPushWizardHelper.setOnDismissListener {
                        mViewModel.commitWizardApi()
                    }
                } else{
                    mViewModel.commitWizardApi()
                }
            }
        } else {
            // Other request codes, such as the storage request from the backup button, go to the
            // base class.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets follow the sensor orientation, and other devices are locked to portrait.
        requestedOrientation =
            if (Utils.isTablet(this)) ActivityInfo.SCREEN_ORIENTATION_SENSOR else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun shouldAddPage(page: Int): Boolean {
        return when (page) {
            BEE_INDEX_WELCOME -> mViewModel.enableWelcomePage
            BEE_INDEX_RECOGNITION -> {
                // The recognition page is added only for facial without concept. For example,
                // facial true and concept true skip it.
                return (mViewModel.enableFacialPage && !mViewModel.enableConceptPage)
            }
            BEE_INDEX_BACKUP -> mViewModel.enablePhotoBackupPage
            else -> false
        }
    }

    //設定backup page的element資料
    override fun setupPage(page: Int, pageView: BaseWizardActivity.PageView) {
        if (page == BEE_INDEX_BACKUP) {
            // Clearing the flag makes a later shouldAddPage call for this page return false. The
            // current size of mPageList is stored as the backup page's index.
            mViewModel.enablePhotoBackupPage = false
            mViewModel.backupPageIndex = mPageList.size
            setupBackupPage(pageView)
        }
    }

    private fun setupBackupPage(view: View) {
        // A safe call on the nullable lookup means a layout without this button simply gets no
        // listener.
        view.findViewById<TextView?>(R.id.btn_not_now)?.setOnClickListener {
            mViewModel.startPhotoBackup = false
            //需要時跳出推送dialog, 關閉後再commit
            val beePushData = SynologyCompat.Wizard.beePushData
            // When beePushData is null, both the current station and the station list are passed
            // as null.
            bsPushWizardHelper.setStations(beePushData?.currStation, beePushData?.stationList)
            if(bsPushWizardHelper.showPushWizardIfNeed(this, supportFragmentManager)){
                bsPushWizardHelper.setOnDismissListener {
                    mViewModel.commitWizardApi()
                }
            } else{
                mViewModel.commitWizardApi()
            }
        }

        view.findViewById<TextView?>(R.id.btn_enable_backup)?.setOnClickListener {
            checkAndRequestStoragePermission(startPhotoBackupLauncher)
        }
    }

    override fun onDialogResult(dialogID: Int, result: Int, extra: Bundle?) {
        // The result value is ignored, so closing the reminder in any way still commits the
        // wizard.
        if (dialogID == DIALOG_NOTIFICATION_REMINDER) {
            mViewModel.commitWizardApi()
        } else {
            super.onDialogResult(dialogID, result, extra)
        }
    }
}
