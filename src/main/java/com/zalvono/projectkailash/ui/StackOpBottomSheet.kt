/*
 * Shows two rows, covers only and whole stack, each labeled with the title of the operation passed
 * in the arguments. A tap reports the operation and the chosen scope to the host activity and
 * closes the sheet. The operation travels as its ordinal in the arguments, so it survives
 * recreation. showIfNotShowing uses a fixed tag so that a second sheet is not added while one is
 * present.
 */
package com.zalvono.projectkailash.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.databinding.ItemSheetMainBinding
import com.zalvono.projectkailash.ui.operation.ImageOp

/**
 * Asks whether an operation on selected stack covers applies to the covers only or to every photo
 * in their stacks. The answer goes to the host activity's [Callback].
 */
class StackOpBottomSheet : BottomSheetDialogFragment() {

    interface Callback {
        /**
         * [flatten] is true when the operation applies to every photo of each stack.
         */
        fun onTargetsDecided(op: ImageOp, flatten: Boolean)

        fun onSheetDismiss()
    }

    /**
     * Read from the arguments on each use, with the stored number passed through
     * ImageOp.fromOrdinal; without arguments the UNKNOWN ordinal is used.
     */
    private val op: ImageOp
        get() = ImageOp.fromOrdinal(arguments?.getInt(KEY_OP) ?: ImageOp.UNKNOWN.ordinal)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
        }
        addRow(inflater, list, R.string.str_stack_op_cover_only, false)
        addRow(inflater, list, R.string.str_stack_op_whole_stack, true)
        return list
    }

    private fun addRow(inflater: LayoutInflater, list: LinearLayout, titleRes: Int, flatten: Boolean) {
        val row = ItemSheetMainBinding.inflate(inflater, list, false)
        row.icon.visibility = View.GONE
        row.iconReserved.visibility = View.GONE
        row.sheetCheck.visibility = View.GONE
        row.sheetTitle.setText(titleRes)
        row.sheetDescription.text = op.getTitle(inflater.context)
        // For UNKNOWN the description line is hidden, so only the scope title shows.
        row.sheetDescription.visibility = if (op == ImageOp.UNKNOWN) View.GONE else View.VISIBLE
        row.root.setOnClickListener {
            (activity as? Callback)?.onTargetsDecided(op, flatten)
            dismiss()
        }
        row.updateVerticalMargin()
        list.addView(row.root)
    }

    /**
     * Runs on every dismissal, including the one after a tap, so the host gets onTargetsDecided
     * first and then onSheetDismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        (activity as? Callback)?.onSheetDismiss()
        super.onDismiss(dialog)
    }

    companion object {
        private const val TAG = "stack_op_bottom_sheet"
        private const val KEY_OP = "op"

        fun showIfNotShowing(fm: FragmentManager, op: ImageOp) {
            // A sheet already added under this tag blocks a second one.
            if (fm.findFragmentByTag(TAG) == null) {
                StackOpBottomSheet().apply {
                    arguments = bundleOf(KEY_OP to op.ordinal)
                }.show(fm, TAG)
            }
        }
    }
}
