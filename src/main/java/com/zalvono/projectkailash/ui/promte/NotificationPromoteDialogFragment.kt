/*
 * A notification prompt dialog whose message depends on whether the current Wizard push data
 * supports push. A positive click runs a callback held by the fragment. Dismissal records in
 * PreferenceManager that the prompt was shown. When push is supported, it also records the push
 * wizard flag and the current station id. showIfNotShowing looks for a dialog already shown under
 * its tag and gives it the new callback; only when none exists does it create and show one.
 */
package com.zalvono.projectkailash.ui.promte

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.beestation.SynologyCompat
import com.zalvono.projectkailash.databinding.FragmentPromoteNotificationBinding
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.ui.ScrollableGreetingDialogFragment
import com.zalvono.projectkailash.util.Utils
import javax.inject.Inject

class NotificationPromoteDialogFragment : ScrollableGreetingDialogFragment() {

    @Inject
    lateinit var preferencesHelper: PreferenceManager

    /**
     * This is a no-op until showIfNotShowing assigns it, so a positive click does nothing before
     * then.
     */
    private var onPositiveAction: () -> Unit = {}

    /**
     * The value is read from the Wizard on each access and is not cached here.
     */
    private val beePushData: SynologyCompat.Wizard.BeePushData?
        get() = SynologyCompat.Wizard.beePushData

    override fun decorationDrawableRes(): Int = R.drawable.img_mobile_enable_notification

    override fun onCreateContentView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        val binding = FragmentPromoteNotificationBinding.inflate(layoutInflater, container, false)
        // A local copy lets the null check smart-cast and keeps both checks on the same value.
        val beePushData = beePushData
        if (beePushData != null && beePushData.isSupportPush()) {
            binding.message.setText(R.string.beephotos_str_android_noti_permi_desc_backup_and_system_notification)
        } else {
            binding.message.setText(R.string.str_noti_permi_desc)
        }
        return binding.root
    }

    override fun onPositiveClick() {
        onPositiveAction()
    }

    override fun dismiss() {
        // This flag is set whether or not push is supported. It is set before super.dismiss.
        preferencesHelper.hasShownNotificationPermissionRequest = true
        beePushData?.let { beePushData ->
            if (beePushData.isSupportPush()) {
                beePushData.currStation?.id?.let { id ->
                    preferencesHelper.hasShowBeePushNeedUpgradeWizardSet = preferencesHelper.hasShowBeePushNeedUpgradeWizardSet.toMutableSet().also { it.add(id) }
                }
                preferencesHelper.hasShowBeePushNotificationWizardDialog = true
            }
        }
        super.dismiss()
    }

    override fun onSetDialogSize() {
        // In landscape the size is left as it is.
        if (!Utils.isLandscape(context)) {
            // Tablets in portrait use three quarters of the window width, others fill it
            val width = if (Utils.isTablet(context)) {
                // A null context falls back to MATCH_PARENT.
                context?.let { context ->
                    val windowWidth = Utils.getWindowWidth(context)
                    val calculatedWidth = (windowWidth * 0.75F).toInt()
                    // For example, a window width of 1600 gives 1200. A width of zero or less
                    // gives MATCH_PARENT.
                    if (windowWidth > 0 && windowWidth > calculatedWidth) calculatedWidth else ViewGroup.LayoutParams.MATCH_PARENT
                } ?: ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                ViewGroup.LayoutParams.MATCH_PARENT
            }
            dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    companion object {
        private const val TAG = "NotificationPromoteDialogFragment"

        fun showIfNotShowing(fm: FragmentManager, onPositiveAction: () -> Unit) {
            // A fragment under this tag that is of another type counts as absent, so a new dialog
            // is shown.
            val fragment = fm.findFragmentByTag(TAG) as? NotificationPromoteDialogFragment
            if (fragment != null) {
                // The dialog already showing gets the latest callback, and no second copy is
                // opened.
                fragment.onPositiveAction = onPositiveAction
            } else {
                NotificationPromoteDialogFragment().apply {
                    this.onPositiveAction = onPositiveAction
                }.show(fm, TAG)
            }
        }
    }
}
