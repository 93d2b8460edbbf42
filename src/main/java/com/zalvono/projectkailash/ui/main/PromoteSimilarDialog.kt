/*
 * Shows a dialog promoting similar-photo detection, with one checkbox row for personal space and
 * one for team space. The wizard helper decides which rows are visible. Initial checks come from
 * saved state, or else from the user settings. OK hands both checked values to the host
 * MainActivity and dismisses. A gradient shows while the optional scroll content has more below
 * the visible area, and on phones the window is resized in onStart.
 */
package com.zalvono.projectkailash.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.AnimatedWebpBitmapDecoder
import com.bumptech.glide.integration.webp.decoder.ByteBufferWebpDecoder
import com.bumptech.glide.integration.webp.decoder.StreamWebpDecoder
import com.bumptech.glide.integration.webp.decoder.WebpDownsampler
import com.bumptech.glide.request.RequestOptions
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.databinding.DialogPromoteSimilarBinding
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.ui.wizard.WizardHelper
import com.zalvono.projectkailash.util.Utils
import com.zalvono.projectkailash.util.toVisibility
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

class PromoteSimilarDialog : DaggerDialogFragment() {
    private lateinit var mBinding: DialogPromoteSimilarBinding

    @Inject
    lateinit var wizardHelper: WizardHelper

    @Inject
    lateinit var userSettingsManager: UserSettingsManager

    companion object {
        private const val KEY_PERSONAL_CHECKED = "personal_checked"
        private const val KEY_TEAM_CHECKED = "team_checked"
        /**
         * Fraction of window width the dialog takes on a landscape phone; a 2000 px window gives
         * 1500 px.
         */
        private const val WIDTH_LIMIT_IN_WIDE_SCREEN = 0.75F
    }

    override fun onStart() {
        super.onStart()
        setDialogSize()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = DialogPromoteSimilarBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do not close the dialog; OK closes it.
        isCancelable = false
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_album_notify_inset_rounded_dialog)
        // The promo image loads as a static bitmap because these options turn off WebP animation
        // and the animated and WebP decoders.
        Glide
            .with(mBinding.image)
            .asBitmap()
            .apply(
                RequestOptions()
                    .fitCenter()
                    .set(AnimatedWebpBitmapDecoder.DISABLE_BITMAP, true)
                    .set(ByteBufferWebpDecoder.DISABLE_ANIMATION, true)
                    .set(StreamWebpDecoder.DISABLE_ANIMATION, true)
                    .set(WebpDownsampler.DISABLE_DECODER, true),
            )
            .load(R.drawable.similar_promotion)
            .into(mBinding.image)
        mBinding.similarPersonalContainer.visibility = wizardHelper.isShowPersonalSimilar().toVisibility()
        mBinding.similarTeamContainer.visibility = wizardHelper.isShowTeamSimilar().toVisibility()
        // On recreation the saved check wins; a first launch has a null bundle and reads the user
        // setting instead.
        mBinding.cbSimilarPersonal.isChecked = savedInstanceState?.getBoolean(
            KEY_PERSONAL_CHECKED,
            false
        ) ?: userSettingsManager.personalSpaceEnableSimilar
        mBinding.cbSimilarTeam.isChecked = savedInstanceState?.getBoolean(
            KEY_TEAM_CHECKED,
            false
        ) ?: userSettingsManager.teamSpaceEnableSimilar

        mBinding.similarPersonalContainer.setOnClickListener {
            mBinding.cbSimilarPersonal.toggle()
        }
        mBinding.similarTeamContainer.setOnClickListener {
            mBinding.cbSimilarTeam.toggle()
        }
        mBinding.btnOk.setOnClickListener {
            (activity as? MainActivity)?.let {
                it.onSimilarDialogResult(
                    mBinding.cbSimilarPersonal.isChecked,
                    mBinding.cbSimilarTeam.isChecked,
                )
            }
            dismiss()
        }
        // content and gradientIfCanScroll are nullable bindings, so layouts without them skip the
        // gradient logic.
        mBinding.content?.let {
            it.viewTreeObserver.addOnScrollChangedListener {
                showGradientIfContentCanScroll()
            }
            // Posting defers the first check until after layout, when heights are measured.
            it.post {
                showGradientIfContentCanScroll()
            }
        }
    }

    private fun showGradientIfContentCanScroll() {
        mBinding.content?.let { sv ->
            mBinding.gradientIfCanScroll?.let { gradient ->
                val targetY = sv.scrollY + sv.height
                val actualHeight = sv.getChildAt(0).height
                gradient.visibility = (targetY < actualHeight).toVisibility()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the current checks so a configuration change does not reset them to the user
        // settings.
        outState.putBoolean(KEY_PERSONAL_CHECKED, mBinding.cbSimilarPersonal.isChecked)
        outState.putBoolean(KEY_TEAM_CHECKED, mBinding.cbSimilarTeam.isChecked)
    }

    private fun setDialogSize() {
        // Tablets keep the default dialog size.
        if (!Utils.isTablet(context)) {
            if (Utils.isLandscape(context)) {
                // A missing context gives width 0, which falls back to MATCH_PARENT below.
                var width = context?.let { Utils.getWindowWidth(it) } ?: 0
                width = (width * WIDTH_LIMIT_IN_WIDE_SCREEN).toInt()
                dialog?.window?.setLayout(
                    if (width > 0) width else ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            } else {
                // Portrait phones take full width and only the height the content needs.
                dialog?.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            }
        }
    }
}
