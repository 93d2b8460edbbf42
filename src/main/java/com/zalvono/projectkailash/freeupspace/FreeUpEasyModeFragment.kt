/*
 * Drives the simple free-up-space screen. It shows the current size, date and folder filters and
 * the all-or-custom mode, and writes the user's choices into the view model's preference object.
 * It hears about preference changes through the listener it registers in observeData and drops in
 * onDestroyView. Each threshold or mode callback refreshes its label and asks the view model to
 * recalculate the list. When the handler's isReady turns true, the folder label, count text and
 * start button are refreshed.
 */
package com.zalvono.projectkailash.freeupspace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.databinding.FragmentFreeUpEasyBinding
import com.zalvono.projectkailash.freeupspace.FreeUpPreference.FreeUpMode
import com.zalvono.projectkailash.freeupspace.FreeUpPreference.OnFreeUpPrefChangedListener
import com.zalvono.projectkailash.ui.MainDialogFragment

class FreeUpEasyModeFragment : AbsFreeUpBaseFragment(), OnFreeUpPrefChangedListener {

  private lateinit var mBinding: FragmentFreeUpEasyBinding

  /**
   * A getter with no backing field, so each access reads the view model's current preference
   * object.
   */
  private val pref
    get() = mViewModel.preference

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    mBinding = FragmentFreeUpEasyBinding.inflate(inflater, container, false)
    return mBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()
    observeData()
  }

  private fun setupViews() {
    mBinding.run {
      tvFileSizeValue.text = context?.getString(pref.sizeThreshold.menuStrRes)
      tvDateRangeValue.text = context?.getString(pref.timeThreshold.strRes)
      tvFolderValue.text = mViewModel.getSelectedFoldersStr(requireContext())
    }
    // Calling the callbacks directly applies the initial mode icons, panel visibility and preview
    // checkbox; the mode callback also starts a first calculateList.
    this.onFreeUpModeChanged()
    this.onNeedPreviewChanged()

    mBinding.run {
      // Rechecks the gradient on every scroll so it hides once the bottom is reached.
      content.viewTreeObserver?.addOnScrollChangedListener {
        showGradientIfContentCanScroll()
      }
      // Posting defers the first check until after layout, when the content and child heights are
      // measured.
      content.post {
        showGradientIfContentCanScroll()
      }
    }
  }

  private fun observeData() {
    // register listener to observe preference changes
    mViewModel.registerOnPrefChangedListener(this)

    mBinding.optionModeAll.setOnClickListener {
      pref.freeUpMode = FreeUpMode.ALL
    }

    mBinding.optionModeCustom.setOnClickListener {
      pref.freeUpMode = FreeUpMode.CUSTOM
    }

    mBinding.optionDateRange.setOnClickListener {
      // The bottom sheet opens with the menu item of the current time threshold already checked.
      MainDialogFragment.getCheckableInstance(R.menu.bottom_sheet_date_range, pref.timeThreshold.menuItemId)
          .show(parentFragmentManager, null)
    }

    mBinding.optionSizeRange.setOnClickListener {
      MainDialogFragment.getCheckableInstance(R.menu.bottom_sheet_size_range, pref.sizeThreshold.menuItemId)
          .show(parentFragmentManager, null)
    }

    mBinding.optionFolderSet.setOnClickListener {
      (activity as? FreeUpSpaceActivity)?.let { act ->
        act.navigate(FreeUpSpaceActivity.Mode.FOLDER_PICKING)
      }
    }

    mBinding.checkPreviewFreeUp.setOnClickListener {
      pref.toggleNeedPreview()
    }

    mBinding.btnStartFreeUpSpace.run {
      setOnClickListener {
        // Clicks are ignored unless isEnableReleaseSpace; needPreview then picks between opening
        // the preview screen and deleting at once.
        if (mViewModel.isEnableReleaseSpace) {
          if (pref.needPreview) {
            (activity as? FreeUpSpaceActivity)?.let { act ->
              act.navigate(FreeUpSpaceActivity.Mode.PREVIEW)
            }
          } else {
            (activity as? FreeUpSpaceActivity)?.doFreeUpSpaceDeletion()
          }
        }
      }
    }

    mViewModel.isEnableSubmitLiveData.observe(viewLifecycleOwner) { enableDeletion ->
      if (enableDeletion != mViewModel.isEnableSubmit) {
        mViewModel.isEnableSubmit = enableDeletion
      }
    }

    mViewModel.freeUpSpaceHandler.isReady.observe(viewLifecycleOwner) { isReady ->
      if (isReady) {
        onSelectedFolderSetChanged()
        updateItemCountString()
        mBinding.btnStartFreeUpSpace.text = mViewModel.getFreeUpBtnText(context)
        // With zero selected items the start button stays disabled.
        mBinding.btnStartFreeUpSpace.isEnabled = mViewModel.freeUpSpaceHandler.getSelectedItemCount() != 0
      }
    }
  }

  private fun updateItemCountString() {
    // The count picks the text: 0 gives the no-item string, 1 the singular string, and 5 the
    // counted string formatted with "5".
    mBinding.tvMsgItemCount.text = mViewModel.freeUpSpaceHandler.getSelectedItemCount().let {
      when (it) {
        0 -> getString(R.string.str_free_up_footer_no_item_desc)
        1 -> getString(R.string.str_free_up_footer_count_desc_single)
        else -> getString(R.string.str_free_up_footer_count_desc, it.toString())
      }
    }
  }

  override fun onDestroyView() {
    // Preference callbacks stop with the view; registration happens in observeData(), called
    // from onViewCreated.
    mViewModel.unregisterOnPrefChangedListener(this)
    super.onDestroyView()
  }

  override fun onFreeUpModeChanged() {
    // CUSTOM shows the customize panel and marks the custom option; any other mode marks All and
    // hides the panel.
    mBinding.customizePanel.visibility = when (pref.freeUpMode) {
      FreeUpMode.CUSTOM -> {
        freeUpModeOptionChecked(mBinding.optionModeAll, false)
        freeUpModeOptionChecked(mBinding.optionModeCustom, true)
        View.VISIBLE
      }
      else -> {
        freeUpModeOptionChecked(mBinding.optionModeAll, true)
        freeUpModeOptionChecked(mBinding.optionModeCustom, false)
        View.GONE
      }
    }
    mViewModel.calculateList()
  }

  override fun onSizeThresholdChanged() {
    mBinding.tvFileSizeValue.text = context?.getString(pref.sizeThreshold.menuStrRes)
    mViewModel.calculateList()
  }

  override fun onTimeThresholdChanged() {
    mBinding.tvDateRangeValue.text = context?.getString(pref.timeThreshold.strRes)
    mViewModel.calculateList()
  }

  override fun onSelectedFolderSetChanged() {
    mBinding.tvFolderValue.text = mViewModel.getSelectedFoldersStr(requireContext())
  }

  override fun onNeedPreviewChanged() {
    mBinding.cbCheckPreviewFreeUp.isChecked = mViewModel.preference.needPreview
  }

  private fun showGradientIfContentCanScroll() {
    mBinding.run {
      // The binding may have no gradient view, in which case there is nothing to update.
      val gradient = gradientIfCanScroll ?: return
      // The gradient shows while the visible bottom is above the child's bottom: scrollY 0, height
      // 800, child 1200 gives 800 < 1200, shown; at scrollY 400, 1200 < 1200 is false, hidden.
      gradient.isVisible = ((content.scrollY + content.height) < content.getChildAt(0).height)
    }
  }

  private fun freeUpModeOptionChecked(optionView: TextView, checked: Boolean) {
    if (checked) {
      // Only the end drawable is set; the zeros leave the other three sides without a drawable.
      optionView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_radio_on, 0)
    } else {
      optionView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_radio_off, 0)
    }
  }
}
