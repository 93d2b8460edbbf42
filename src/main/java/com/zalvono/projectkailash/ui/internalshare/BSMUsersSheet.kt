/*
 * Shows a bottom sheet that lists invitable users with checkboxes and returns the picked users to
 * the hosting context. The companion opens it with preselected names packed into its arguments.
 * onCreate builds BSMUsersViewModel from those arguments and subscribes to its selection-count
 * subject, which refreshes the checkboxes and the title. onViewCreated forces the sheet expanded,
 * caps the list at a third of the screen height, and wires the select button to map selections to
 * ShareRoleItem before dismissing.
 */
package com.zalvono.projectkailash.ui.internalshare

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.databinding.SheetBsmUsersBinding
import com.zalvono.projectkailash.datasource.item.ShareRoleItem
import com.zalvono.projectkailash.ui.internalshare.adapter.BSMUsersAdapter
import com.zalvono.projectkailash.ui.publicshare.SharingManager
import com.zalvono.projectkailash.util.SchedulerProvider

import dagger.android.support.AndroidSupportInjection

import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions

import javax.inject.Inject

class BSMUsersSheet : BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "BSMUsersSheet"
        fun showIfNotShowing(fm: FragmentManager, selectedUserName: List<String> = emptyList()) {
            // The tag lookup stops a second sheet from stacking when this is called again, for
            // example on a double tap.
            if (fm.findFragmentByTag(TAG) == null) {
                BSMUsersSheet()
                        .apply {
                            arguments = getStartArguments(selectedUserName)
                        }.show(fm, TAG)
            }
        }

        private fun getStartArguments(selectedUsers: List<String> = emptyList()) = BSMUsersViewModel.getStartBundle(selectedUsers)

    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: BSMUsersViewModel

    override fun onAttach(context: Context) {
        // viewModelFactory must be injected here, before onCreate reads it in initViewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private lateinit var binding: SheetBsmUsersBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SheetBsmUsersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener removes itself on the first layout, so expansion is applied once. It runs
        // after the dialog's design_bottom_sheet container exists. Each step is null-safe, so a
        // dialog of another type skips the change.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val dialog = dialog as? BottomSheetDialog
                val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                val behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
                behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed set, a downward drag dismisses the sheet instead of stopping
                // at the peek height.
                behavior?.skipCollapsed = true
            }
        })
        binding.btnSelectAll.setOnClickListener { viewModel.toggleAll() }
        val rvUserList = binding.rvUserList
        rvUserList.adapter = BSMUsersAdapter(viewModel)
        (rvUserList.layoutParams as ConstraintLayout.LayoutParams).let {
            // On a screen 2400 px tall the list is capped at 800 px and scrolls beyond that.
            it.matchConstraintMaxHeight = resources.displayMetrics.heightPixels / 3
            rvUserList.layoutParams = it
        }
        binding.btnSelect.setOnClickListener {
            (context as? CallBack)?.onUserSelected(viewModel.selectedItem.map {
                ShareRoleItem(it.systemUserId, it.name, SharingManager.UserType.USER)
            })
            dismiss()
        }
    }

    /**
     * Kept until onDestroy, where it is disposed.
     */
    private var selectionModeCountDisposable: Disposable? = null

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(BSMUsersViewModel::class.java)
        viewModel.init(arguments)
        viewModel.listSharingUserGroup()
        // startWith emits the current count first, so the title matches any preselection before a
        // toggle. Later counts arrive on each toggle, and errors are ignored by emptyConsumer.
        selectionModeCountDisposable = viewModel.selectedItemCountSubject
            .startWith(viewModel.selectedItemCount)
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({
                onSelectedCountUpdated(it)
            }, Functions.emptyConsumer())
    }

    /**
     * Every row is notified with a payload, which lets a payload-aware bind refresh only the
     * checkbox state rather than the whole row.
     */
    internal fun onSelectedCountUpdated(count: Int) {
        (binding.rvUserList.adapter)?.notifyItemRangeChanged(0, viewModel.data.size,
            "payload_item_checkbox"
        )
        // A count of 0 shows the prompt, 1 uses the singular string, and any other count, such as
        // 5, uses the plural.
        binding.title.text = when {
            count == 0 -> getString(R.string.beephotos_select_user)
            count == 1 -> getString(R.string.beephotos_user_selected, count)
            else -> getString(R.string.beephotos_user_selected_plurals, count)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        selectionModeCountDisposable?.dispose()
        selectionModeCountDisposable = null
    }

    /**
     * Implemented by the host context to receive the chosen users.
     */
    interface CallBack {
        fun onUserSelected(selectedUser: List<ShareRoleItem>)
    }
}
