package com.zalvono.projectkailash.ui.settings

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * The single-choice dialog of the sort pickers: [current] is checked, and a different choice goes
 * back as a fragment result under [requestKey], its name under [resultKey].
 */
internal fun <T : Enum<T>> DialogFragment.createSortChoiceDialog(
    titleRes: Int,
    entries: List<T>,
    labelRes: (T) -> Int,
    current: T,
    requestKey: String,
    resultKey: String,
): Dialog {
    val labels = entries.map { getString(labelRes(it)) }.toTypedArray<CharSequence>()
    return AlertDialog.Builder(requireContext())
        .setTitle(titleRes)
        .setSingleChoiceItems(labels, current.ordinal) { dialog, which ->
            val chosen = entries[which]
            if (chosen != current) {
                parentFragmentManager.setFragmentResult(requestKey, bundleOf(resultKey to chosen.name))
            }
            dialog.dismiss()
        }
        .setNegativeButton(android.R.string.cancel, null)
        .create()
}
