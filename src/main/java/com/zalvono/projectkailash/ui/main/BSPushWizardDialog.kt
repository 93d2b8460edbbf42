/*
 * Shows a non-cancelable notification wizard whose content depends on a WizardType, picked by its
 * ordinal stored in the arguments under TYPE_ORDINAL. onViewCreated checks that ordinal before
 * calling super and dismisses at once when it is missing or out of range. It then fills the title
 * and message for that type. The same type picks the positive button label and decides which
 * caller-supplied listener the positive click fires: the permission listener for
 * ENABLE_APP_NOTIFICATION, or the dismiss listener otherwise. Both listeners are plain fields, so
 * the caller must set them after creating the fragment.
 */
package com.zalvono.projectkailash.ui.main

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.databinding.FragmentPromoteNotificationBinding
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.ui.ScrollableGreetingDialogFragment
import com.zalvono.projectkailash.ui.wizard.BSPushWizardHelper.WizardType
import com.zalvono.projectkailash.util.Utils
import javax.inject.Inject

class BSPushWizardDialog : ScrollableGreetingDialogFragment() {

    private lateinit var mBinding: FragmentPromoteNotificationBinding
    /**
     * Assigned in onViewCreated before super runs; positiveButtonStringRes and onPositiveClick
     * read it.
     */
    private lateinit var wizardType: WizardType

    @Inject
    lateinit var preferenceManager: PreferenceManager

    /**
     * Fired only from onPositiveClick for the two informational types, not by dismiss().
     */
    private var onDismissListener: (() -> Unit)? = null

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    /**
     * Fired only when the wizard type is ENABLE_APP_NOTIFICATION.
     */
    private var onRequirePermissionListener: (() -> Unit)? = null

    fun setOnRequirePermissionListener(listener: () -> Unit) {
        onRequirePermissionListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so it is in force before the dialog is shown; back presses and outside
        // taps do not close it.
        isCancelable = false
    }

    override fun onCreateContentView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = FragmentPromoteNotificationBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getInt returns the default -1 when the key is absent, so a null result means only that
        // there is no arguments bundle; with three entries, an ordinal of 3 fails the range check.
        val wizardOrdinal = arguments?.getInt(TYPE_ORDINAL, -1)
        val typeList = WizardType.entries
        if (wizardOrdinal == null || wizardOrdinal < 0 || wizardOrdinal >= typeList.size) {
            dismiss()
            return
        }
        wizardType = typeList[wizardOrdinal]

        // Called only after wizardType is assigned, so anything the base class calls from here can
        // read it; on the invalid path super is skipped.
        super.onViewCreated(view, savedInstanceState)

        when (wizardType) {
            WizardType.ENABLE_APP_NOTIFICATION -> {
                mBinding.title.text = getString(R.string.str_noti_permi_title)
                mBinding.message.text = getString(R.string.beephotos_system_notification_wizard_desc)
            }
            WizardType.BSM_NEED_UPGRADE -> {
                mBinding.title.text = getString(R.string.beephotos_system_notification_wizard_need_update_title)
                val keyword = getString(R.string.beephotos_str_location_more_system_settings)
                mBinding.message.let {
                    val text = getString(R.string.beephotos_system_notification_wizard_need_update_desc, keyword)
                    // A translated string might not contain the keyword verbatim; then indexOf
                    // returns -1 and the plain text is used. A keyword of length 15 found at index
                    // 20 makes characters 20 to 34 bold.
                    val highlightIndex = text.indexOf(keyword)
                    it.text = if(highlightIndex >= 0) {
                        SpannableString(text).apply {
                            setSpan(
                                StyleSpan(Typeface.BOLD),
                                highlightIndex,
                                highlightIndex + keyword.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    } else {
                        text
                    }
                }
            }
            WizardType.BSM_SUPPORT_NOTIFICATION -> {
                mBinding.title.text = getString(R.string.beephotos_system_notification_already_enabled_wizard_title)
                mBinding.message.text = getString(R.string.beephotos_system_notification_already_enabled_wizard_desc)
            }
        }
    }

    override fun onSetDialogSize() {
        // Landscape leaves the window size unchanged; portrait gives tablets a narrower window and
        // phones full width.
        if (!Utils.isLandscape(context)) {
            val isTablet = Utils.isTablet(context)
            if (isTablet) {
                val windowWidth = context?.let { Utils.getWindowWidth(context = it) } ?: 0
                val maxWidth = (windowWidth * 0.75f).toInt()
                // For example, a window width of 1600 gives a maxWidth of 1200, which is used;
                // with no context the width is 0 and MATCH_PARENT is used.
                val finalWidth = if (windowWidth <= 0 || windowWidth <= maxWidth) WindowManager.LayoutParams.MATCH_PARENT else maxWidth
                dialog?.window?.setLayout(finalWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            } else {
                dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    @DrawableRes
    override fun decorationDrawableRes(): Int = R.drawable.img_mobile_enable_notification

    @StringRes
    override fun positiveButtonStringRes(): Int = when (wizardType) {
        WizardType.ENABLE_APP_NOTIFICATION -> R.string.str_continue
        WizardType.BSM_NEED_UPGRADE -> R.string.str_got_it
        WizardType.BSM_SUPPORT_NOTIFICATION -> R.string.str_got_it
    }

    /**
     * Nothing here dismisses the dialog directly; what happens next is up to the listener that was
     * set.
     */
    override fun onPositiveClick() {
        when (wizardType) {
            WizardType.ENABLE_APP_NOTIFICATION -> onRequirePermissionListener?.invoke()
            WizardType.BSM_NEED_UPGRADE -> onDismissListener?.invoke()
            WizardType.BSM_SUPPORT_NOTIFICATION -> onDismissListener?.invoke()
        }
    }

    companion object {
        const val TAG = "push_wizard_dialog"
        /**
         * Ordinals follow the declaration order of WizardType, so reordering its entries changes
         * which type a stored value selects.
         */
        const val TYPE_ORDINAL = "type_ordinal"
    }
}
