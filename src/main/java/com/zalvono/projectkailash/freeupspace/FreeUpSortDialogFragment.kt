package com.zalvono.projectkailash.freeupspace

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.ui.settings.createSortChoiceDialog
import dagger.android.support.DaggerDialogFragment

/**
 * Picks the order of the free-up list. The choice goes back as a fragment result under
 * [REQUEST_KEY]; read it with [getSortType].
 */
class FreeUpSortDialogFragment : DaggerDialogFragment() {

    /**
     * Orders of the removable items; strRes names each in the dialog.
     */
    enum class SortType(val strRes: Int, private val comparator: Comparator<FreeUpItem>) {
        DATE_NEWEST(R.string.str_free_up_sort_date_newest, compareByDescending<FreeUpItem> { it.takenTime }),
        DATE_OLDEST(R.string.str_free_up_sort_date_oldest, compareBy<FreeUpItem> { it.takenTime }),
        SIZE_LARGEST(R.string.str_free_up_sort_size_largest, compareByDescending<FreeUpItem> { it.size }),
        SIZE_SMALLEST(R.string.str_free_up_sort_size_smallest, compareBy<FreeUpItem> { it.size });

        /**
         * Items of equal key keep the newest first.
         */
        fun sort(items: List<FreeUpItem>): List<FreeUpItem> =
            items.sortedWith(comparator.thenByDescending { it.takenTime }.thenByDescending { it.mediaStoreId })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val current = SortType.entries.getOrNull(requireArguments().getInt(ARG_CURRENT, DEFAULT.ordinal)) ?: DEFAULT
        return createSortChoiceDialog(R.string.str_free_up_sort_title, SortType.entries, { it.strRes }, current, REQUEST_KEY, KEY_SORT_TYPE)
    }

    companion object {
        const val TAG = "FreeUpSortDialogFragment"
        const val REQUEST_KEY = "free_up_sort"
        private const val KEY_SORT_TYPE = "sort_type"
        private const val ARG_CURRENT = "current_sort_type"

        val DEFAULT = SortType.DATE_NEWEST

        /**
         * current is the order in use, checked when the dialog opens.
         */
        fun newInstance(current: SortType = DEFAULT) = FreeUpSortDialogFragment().apply {
            arguments = bundleOf(ARG_CURRENT to current.ordinal)
        }

        /**
         * The order a fragment result of [REQUEST_KEY] carries.
         */
        fun getSortType(result: Bundle): SortType =
            result.getString(KEY_SORT_TYPE)?.let { name -> SortType.entries.firstOrNull { it.name == name } } ?: DEFAULT
    }
}
