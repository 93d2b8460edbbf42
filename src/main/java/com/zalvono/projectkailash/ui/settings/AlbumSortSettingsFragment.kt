package com.zalvono.projectkailash.ui.settings

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import com.zalvono.projectkailash.R
import dagger.android.support.DaggerDialogFragment

/**
 * Picks the order of an album list. The choice goes back as a fragment result under
 * [REQUEST_KEY]; read it with [getSortType].
 */
class AlbumSortSettingsFragment : DaggerDialogFragment() {

    /**
     * Orders of an album list; sortBy and sortDirection are the station's list parameters.
     */
    enum class SortType(val strRes: Int, val sortBy: String, val sortDirection: String) {
        CREATE_TIME_NEWEST(R.string.str_sort_create_time_newest, "create_time", "desc"),
        CREATE_TIME_OLDEST(R.string.str_sort_create_time_oldest, "create_time", "asc"),
        NAME_ASCENDING(R.string.str_sort_name_ascending, "name", "asc"),
        NAME_DESCENDING(R.string.str_sort_name_descending, "name", "desc")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val current = SortType.entries.getOrNull(requireArguments().getInt(ARG_CURRENT, DEFAULT.ordinal)) ?: DEFAULT
        return createSortChoiceDialog(R.string.str_sort_by, SortType.entries, { it.strRes }, current, REQUEST_KEY, KEY_SORT_TYPE)
    }

    companion object {
        const val TAG = "AlbumSortSettingsFragment"
        const val REQUEST_KEY = "album_sort"
        private const val KEY_SORT_TYPE = "sort_type"
        private const val ARG_CURRENT = "current_sort_type"

        val DEFAULT = SortType.CREATE_TIME_NEWEST

        /**
         * current is the order in use, checked when the dialog opens.
         */
        fun newInstance(current: SortType = DEFAULT) = AlbumSortSettingsFragment().apply {
            arguments = bundleOf(ARG_CURRENT to current.ordinal)
        }

        /**
         * The order a fragment result of [REQUEST_KEY] carries.
         */
        fun getSortType(result: Bundle): SortType =
            result.getString(KEY_SORT_TYPE)?.let { name -> SortType.entries.firstOrNull { it.name == name } } ?: DEFAULT
    }
}
