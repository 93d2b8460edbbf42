/*
 * Shows a non-cancelable dialog where the user turns local photo deletion on or off, preselected
 * from the stored preference. OK logs the choice to analytics, timed from when the content view
 * was built, then saves it and marks the delete tip dialog as shown. On dismiss, the result code
 * and dialogId go to the host context if it implements SimpleAlertDialog.Listener. Callers should
 * open it through show(activity, dialogId) so the id is set; it is kept across recreation through
 * saved state.
 */
package com.zalvono.projectkailash.ui.main

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.databinding.DialogDeletionSettingsBinding
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.ui.ScrollableGreetingDialogFragment
import com.zalvono.projectkailash.util.Utils
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper
import com.zalvono.projectkailash.widget.SimpleAlertDialog
import javax.inject.Inject

class DeletionSettingsDialog : ScrollableGreetingDialogFragment() {
    companion object {
        /**
         * show() looks up this tag so a second copy is never added while one is attached.
         */
        private const val TAG = "DeleteLocalPhotoDialog"

        private const val KEY_DIALOG_ID = "key_dialog_id"

        private const val WIDTH_TABLET = 560f
    }

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    private var dialogId = 0

    private var binding: DialogDeletionSettingsBinding? = null

    // -3 until a button is pressed, then -1 (positive) or -2 (negative)
    private var dialogResult = -3

    /**
     * Set by any click on either radio button, even on the one already checked; it is only
     * reported to analytics.
     */
    private var hasChangeSetting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreation builds the fragment without show(), so dialogId set there would otherwise
        // fall back to 0.
        if (savedInstanceState?.containsKey(KEY_DIALOG_ID) == true) {
            dialogId = savedInstanceState.getInt(KEY_DIALOG_ID)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_DIALOG_ID, dialogId)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateContentView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        // Starts the timer that sendAnalytics later reads through calcAnalyticsTime.
        initAnalytics()
        val viewBinding = DialogDeletionSettingsBinding.inflate(layoutInflater, container, false)
        viewBinding.title.setTextAppearance(
            if (Utils.isTablet(viewBinding.title.context)) {
                R.style.LF2
            } else {
                R.style.LF3
            },
        )
        // A later OK with no clicks saves this same value again.
        viewBinding.deleteSettings.check(if (preferenceManager.deleteLocalPhoto) R.id.rb_enable else R.id.rb_disable)
        viewBinding.rbEnable.setOnClickListener {
            hasChangeSetting = true
        }
        viewBinding.rbDisable.setOnClickListener {
            hasChangeSetting = true
        }
        binding = viewBinding

        return viewBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches do not dismiss it, so the buttons decide the result.
        isCancelable = false
        // Locks orientation on phones only; onDestroyView releases the lock.
        lockHostActivityOrientation(!Utils.isTablet(activity))
    }

    override fun onPositiveClick() {
        // Runs before the preference is written and reads the radio group directly, not the stored
        // value.
        sendAnalytics()
        // If binding is null, the comparison is false and deletion is saved as disabled.
        preferenceManager.deleteLocalPhoto = binding?.deleteSettings?.checkedRadioButtonId == R.id.rb_enable
        preferenceManager.hasShowDeleteTipDialog = true
        dialogResult = -1
    }

    override fun onNegativeClick() {
        dialogResult = -2
    }

    override fun onDestroyView() {
        lockHostActivityOrientation(false)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // If the host does not implement the listener, the result is dropped; it is sent before
        // super.onDismiss.
        val listener = context as? SimpleAlertDialog.Listener
        listener?.onDialogResult(dialogId, dialogResult, null)
        super.onDismiss(dialog)
    }

    override fun onSetDialogSize() {
        val context = context

        if (Utils.isTablet(context)) {
            // tablets keep the default size
        } else if (Utils.isLandscape(context)) {
            // For example, a window width of 1920 gives 1440; an unknown width of 0 falls back to
            // MATCH_PARENT.
            val windowWidth = context?.let { Utils.getWindowWidth(it) } ?: 0
            val width = (0.75f * windowWidth).toInt()
            dialog?.window?.setLayout(if (width <= 0) ViewGroup.LayoutParams.MATCH_PARENT else width, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun show(
        activity: FragmentActivity,
        dialogId: Int,
    ) {
        // If a dialog with this tag already exists, the call does nothing and dialogId is left
        // unchanged.
        if (activity.supportFragmentManager.findFragmentByTag(TAG) == null) {
            this.dialogId = dialogId
            show(activity.supportFragmentManager, TAG)
        }
    }

    private fun initAnalytics() {
        firebaseAnalyticsHelper.initAnalyticsTime()
    }

    private fun sendAnalytics() {
        // Returns without logging if the view is gone or no elapsed time is available.
        val rbId = binding?.deleteSettings?.checkedRadioButtonId ?: return
        val time = firebaseAnalyticsHelper.calcAnalyticsTime() ?: return

        val isDeleteLocalEnable = rbId == R.id.rb_enable
        val hasChangeSetting = hasChangeSetting
        firebaseAnalyticsHelper.logDeleteSetting(isDeleteLocalEnable, hasChangeSetting, time)
    }

    override fun positiveButtonStringRes(): Int {
        return R.string.str_ok
    }

    override fun negativeButtonStringRes(): Int {
        return R.string.str_cancel
    }

}
