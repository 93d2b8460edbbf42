/*
 * Shows a non-cancelable dialog that promotes the app widget. The positive button only closes it,
 * and the negative button tries to open HELP_URL in a viewer before closing. On phones the host
 * activity's orientation is locked while the view exists and unlocked in onDestroyView. Every call
 * to dismiss() first clears the showAppWidgetPromotion preference. On phones, onSetDialogSize uses
 * 75% of the window width in landscape and full width with wrapped height in portrait; tablets
 * keep the size they already have.
 */
package com.zalvono.projectkailash.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.zalvono.projectkailash.databinding.DialogAppWidgetGreetingBinding
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.ui.BaseGreetingDialogFragment
import com.zalvono.projectkailash.util.Utils
import javax.inject.Inject

class AppWidgetGreetingDialog : BaseGreetingDialogFragment() {
    private lateinit var mBinding: DialogAppWidgetGreetingBinding

    @Inject
    lateinit var preferenceManager: PreferenceManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogAppWidgetGreetingBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps are ignored, so only the two buttons can close the dialog.
        isCancelable = false

        mBinding.btnPositive.setOnClickListener {
            dismissDialog()
        }

        mBinding.btnNegative.setOnClickListener {
            // Any exception from parsing or starting the activity is swallowed, such as no
            // installed app handling ACTION_VIEW, and the finally block still closes the dialog.
            try {
                val uri = Uri.parse(HELP_URL)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                it.context.startActivity(intent)
            } catch (e: Exception) {
                // do nothing
            } finally {
                dismissDialog()
            }
        }

        observesCanShowGradient(mBinding.content, mBinding.gradientIfCanScroll)

        // The lock applies only on non-tablets; passing false releases it, which onDestroyView
        // does.
        lockHostActivityOrientation(!Utils.isTablet(activity))
    }

    override fun onDestroyView() {
        // Pairs with the lock taken in onViewCreated so the host activity is not left locked once
        // this view is gone.
        lockHostActivityOrientation(false)
        super.onDestroyView()
    }

    override fun dismiss() {
        // The flag is written before the base dismissal runs.
        preferenceManager.showAppWidgetPromotion = false
        super.dismiss()
    }

    override fun onSetDialogSize() {
        if (!Utils.isTablet(context)) {
            if (Utils.isLandscape(context)) {
                // For example, a window width of 2000 gives 1500; with no context the width is 0,
                // so maxWidth is 0 and the next line falls back to MATCH_PARENT.
                val maxWidth = ((context?.let { Utils.getWindowWidth(context = it) } ?: 0) * 0.75f).toInt()
                dialog?.window?.setLayout(if (maxWidth <= 0) WindowManager.LayoutParams.MATCH_PARENT else maxWidth,
                        WindowManager.LayoutParams.MATCH_PARENT)
            } else {
                dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    companion object {
        const val HELP_URL = "https://shortlink.example/appwidget"
    }
}
