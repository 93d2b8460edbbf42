package com.zalvono.projectkailash.ui.settings

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import com.zalvono.projectkailash.R
import dagger.android.support.DaggerDialogFragment

/**
 * Picks the order of a photo list. The choice goes back as a fragment result under
 * [REQUEST_KEY]; read it with [getSortType].
 */
class PhotoSortSettingsFragment : DaggerDialogFragment() {

    /**
     * Orders of a photo list; sortBy and sortDirection are the station's list parameters.
     */
    enum class SortType(val strRes: Int, val sortBy: String, val sortDirection: String) {
        TAKEN_TIME_NEWEST(R.string.str_sort_taken_time_newest, "takentime", "desc"),
        TAKEN_TIME_OLDEST(R.string.str_sort_taken_time_oldest, "takentime", "asc"),
        NAME_ASCENDING(R.string.str_sort_name_ascending, "filename", "asc"),
        NAME_DESCENDING(R.string.str_sort_name_descending, "filename", "desc")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val current = SortType.entries.getOrNull(requireArguments().getInt(ARG_CURRENT, DEFAULT.ordinal)) ?: DEFAULT
        return createSortChoiceDialog(R.string.str_sort_by, SortType.entries, { it.strRes }, current, REQUEST_KEY, KEY_SORT_TYPE)
    }

    companion object {
        const val TAG = "PhotoSortSettingsFragment"
        const val REQUEST_KEY = "photo_sort"
        private const val KEY_SORT_TYPE = "sort_type"
        private const val ARG_CURRENT = "current_sort_type"

        val DEFAULT = SortType.TAKEN_TIME_NEWEST

        /**
         * current is the order in use, checked when the dialog opens.
         */
        fun newInstance(current: SortType = DEFAULT) = PhotoSortSettingsFragment().apply {
            arguments = bundleOf(ARG_CURRENT to current.ordinal)
        }

        /**
         * The order a fragment result of [REQUEST_KEY] carries.
         */
        fun getSortType(result: Bundle): SortType =
            result.getString(KEY_SORT_TYPE)?.let { name -> SortType.entries.firstOrNull { it.name == name } } ?: DEFAULT
    }
}
