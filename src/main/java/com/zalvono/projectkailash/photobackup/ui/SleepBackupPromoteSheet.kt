package com.zalvono.projectkailash.photobackup.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.upload.UploadTaskManager
import com.zalvono.projectkailash.util.Utils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Offers to back up a long queue overnight, while the phone charges.
 */
class SleepBackupPromoteSheet : BottomSheetDialogFragment() {

    /**
     * Implemented by the host activity to open the sleep backup screen.
     */
    interface SleepBackupPromoteListener {
        fun goToSleepBackupEntry()
    }

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var uploadTaskManager: UploadTaskManager

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = Utils.dp2px(24f, context)
        preferenceManager.haveShownSleepBackupPromo()
        val count = uploadTaskManager.getUnCompleteBackupNum()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                text = resources.getQuantityString(R.plurals.str_sleep_backup_promo, count, count)
            })
            addView(Button(context).apply {
                setText(R.string.str_sleep_backup_start)
                setOnClickListener {
                    (activity as? SleepBackupPromoteListener)?.goToSleepBackupEntry()
                    dismiss()
                }
            })
            addView(Button(context).apply {
                setText(R.string.str_dont_show_again)
                setOnClickListener {
                    preferenceManager.setDontShowSleepBackupPromoAgain(true)
                    dismiss()
                }
            })
        }
    }

    companion object {
        private const val TAG = "SleepBackupPromoteSheet"

        fun showIfNotShowing(fragmentManager: FragmentManager) {
            if (fragmentManager.findFragmentByTag(TAG) == null && !fragmentManager.isStateSaved) {
                SleepBackupPromoteSheet().show(fragmentManager, TAG)
            }
        }
    }
}
