/*
 * Shows a bottom sheet where the user picks one sharing role for a single ShareRoleItem, or stops
 * sharing with that user. showIfNotShowing passes the item as a serializable argument.
 * initViewModel reads it back into AccountPermissionViewModel, watches shareRoleLiveData to tick
 * the current role, then calls init. onViewCreated builds the rows, hides upload for conditional
 * albums, and hides all options unless the user's stored state is normal. Choices go to the
 * fragment's context through CallBack when it implements that interface, and the sheet then
 * dismisses itself.
 */
package com.zalvono.projectkailash.ui.internalshare

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.databinding.ItemSheetMainBinding
import com.zalvono.projectkailash.databinding.SheetBsmUserPermissionBinding
import com.zalvono.projectkailash.datasource.database.BSUserBoxHelper
import com.zalvono.projectkailash.datasource.database.entity.State
import com.zalvono.projectkailash.datasource.item.ShareRoleItem
import com.zalvono.projectkailash.ui.updateVerticalMargin
import com.zalvono.projectkailash.ui.publicshare.AccountPermissionViewModel
import com.zalvono.projectkailash.ui.publicshare.SharingManager
import com.zalvono.sylibx.syserviceutil.common.SdkChecker
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class BSMUserPermissionSheet : BottomSheetDialogFragment() {
    companion object {
        private const val TAG = "BSMUserPermissionSheet"
        private const val KEY_SHARE_ROLE_ITEM = "share_role_item"

        /**
         * The elvis covers the whole create-and-show chain, so a new sheet is built and shown only
         * when no fragment with TAG is already in the manager.
         */
        fun showIfNotShowing(fm: FragmentManager, shareRoleItem: ShareRoleItem) {
            fm.findFragmentByTag(TAG) ?: BSMUserPermissionSheet()
                .apply {
                    arguments = getStartArguments(shareRoleItem)
                }
                .show(fm, TAG)
        }

        private fun getStartArguments(shareRoleItem: ShareRoleItem) = bundleOf(
            KEY_SHARE_ROLE_ITEM to shareRoleItem,
        )
    }

    @Inject
    lateinit var bsUserBoxHelper: BSUserBoxHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: AccountPermissionViewModel

    private lateinit var binding: SheetBsmUserPermissionBinding

    /**
     * Injection runs before super.onAttach so that viewModelFactory is set before onCreate builds
     * the view model from it.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = SheetBsmUserPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // expand the BottomSheet once it has been laid out
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on the first layout pass, so the sheet is expanded
                // only once. skipCollapsed makes a downward drag dismiss the sheet rather than
                // stop at the collapsed height.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val dialog = dialog as? BottomSheetDialog
                val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                val sheetBehavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
                sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                sheetBehavior?.skipCollapsed = true
            }
        })

        // A null item or null state makes the comparison false, so the options are hidden unless
        // the helper finds the user and reports a normal state.
        binding.sharingPermissionOptions.visibility = if (viewModel.isConditionalAlbum.not() &&
            viewModel.currentItem?.parseUserState()?.isNormal() == true
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The name comes from parseUserDisplayName, so the helper's displayName is used and the
        // item's own name is the fallback.
        binding.sheetTitle.text = String.format(
            getString(R.string.beephotos_edit_permission),
            viewModel.currentItem?.parseUserDisplayName(),
        )

        // The view and download rows both show VIEW texts (see initialize), but each one reports
        // its own type when clicked.
        binding.viewContainer.initialize(SharingManager.ShareRoleType.VIEW)
        binding.downloadContainer.initialize(SharingManager.ShareRoleType.DOWNLOAD)
        binding.uploadContainer.initialize(SharingManager.ShareRoleType.UPLOAD)
        binding.uploadContainer.root.visibility = if (viewModel.isConditionalAlbum) View.GONE else View.VISIBLE
        binding.managementContainer.initialize(SharingManager.ShareRoleType.MANAGEMENT)
        binding.btnStopSharing.run {
            icon.visibility = View.GONE
            iconReserved.visibility = View.GONE
            sheetTitle.setText(R.string.str_stop_sharing)
            // Removal is reported only when an item exists, but the sheet is dismissed in either
            // case.
            root.setOnClickListener {
                viewModel.currentItem?.let {
                    (context as? CallBack)?.onRemoveRole(it)
                }
                dismiss()
            }
        }
    }

    private fun initViewModel() {
        // The view model is scoped to this fragment, and currentItem is read again from the
        // arguments on each onCreate.
        viewModel = ViewModelProvider(this, viewModelFactory)[AccountPermissionViewModel::class]
            .apply {
                currentItem = arguments?.let {
                    // API 33 and above use the typed getSerializable overload. Older releases use
                    // the deprecated call with a cast.
                    if (SdkChecker.isSdk33()) {
                        it.getSerializable(KEY_SHARE_ROLE_ITEM, ShareRoleItem::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getSerializable(KEY_SHARE_ROLE_ITEM) as ShareRoleItem?
                    }
                }

                // A missing item dismisses the sheet at once. The observer and init below still
                // run.
                if (currentItem == null) {
                    dismiss()
                }
            }

        // LiveData delivers only once the fragment is started, which comes after onViewCreated, so
        // binding is ready when updateViewSettings runs.
        viewModel.shareRoleLiveData.observe(this) {
            updateViewSettings(it)
        }

        viewModel.init()
    }

    private fun updateViewSettings(shareRoleType: SharingManager.ShareRoleType) {
        // An UNKNOWN role or a lost item closes the sheet. Otherwise at most one check mark shows.
        // For example, DOWNLOAD ticks only the download row, even though that row is titled as
        // view.
        if (viewModel.currentItem == null || shareRoleType == SharingManager.ShareRoleType.UNKNOWN) {
            dismiss()
        } else {
            binding.run {
                viewContainer.setChecked(shareRoleType == SharingManager.ShareRoleType.VIEW)
                downloadContainer.setChecked(shareRoleType == SharingManager.ShareRoleType.DOWNLOAD)
                uploadContainer.setChecked(shareRoleType == SharingManager.ShareRoleType.UPLOAD)
                managementContainer.setChecked(shareRoleType == SharingManager.ShareRoleType.MANAGEMENT)
            }
        }
    }

    /**
     * Looks the item up through bsUserBoxHelper and falls back to the item's own name when there
     * is no match or no display name.
     */
    private fun ShareRoleItem.parseUserDisplayName(): String {
        return bsUserBoxHelper.findShareRoleItem(this)
            ?.displayName
            ?: name
    }

    private fun ShareRoleItem.parseUserState(): State? {
        return bsUserBoxHelper.findShareRoleItem(this)
            ?.status
    }

    private fun ItemSheetMainBinding.initialize(type: SharingManager.ShareRoleType) {
        // The texts use the mapped type, but clicks send the original one. The download row shows
        // the VIEW title and description yet sends DOWNLOAD.
        val targetType =
                // view/download combined together
            if (type == SharingManager.ShareRoleType.DOWNLOAD) {
                SharingManager.ShareRoleType.VIEW
            } else {
                type
            }

        icon.visibility = View.GONE
        iconReserved.visibility = View.GONE
        sheetTitle.text = targetType.getDisplayString(sheetTitle.context)
        sheetDescription.visibility = View.VISIBLE
        sheetDescription.text = targetType.getDescriptionString(sheetTitle.context)

        // Every role row reports through the same callback path and then closes the sheet, so one
        // tap applies one role.
        root.setOnClickListener {
            viewModel.currentItem?.let {
                (context as? CallBack)?.onRoleUpdated(it, type)
            }
            dismiss()
        }
        updateVerticalMargin()
    }

    private fun ItemSheetMainBinding.setChecked(checked: Boolean) {
        // GONE rather than INVISIBLE, so an unchecked row does not reserve space for the check
        // mark.
        sheetCheck.apply {
            visibility = if (checked) View.VISIBLE else View.GONE
        }
    }

    /**
     * Must be implemented by the fragment's context. Otherwise a click only dismisses the sheet
     * and nothing is reported.
     */
    interface CallBack {
        fun onRoleUpdated(role: ShareRoleItem, type: SharingManager.ShareRoleType)
        fun onRemoveRole(role: ShareRoleItem)
    }
}
