package com.zalvono.projectkailash.ui.settings

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.ImageRepository
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.util.SnackbarHelper
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Sets the star rating (none, or one to [MAX_RATING] stars) of the items selected in a selection
 * mode; the selection ends once the station has the new rating.
 */
class SetRatingsFragment : DaggerDialogFragment() {

    @Inject
    lateinit var imageRepository: ImageRepository

    @Inject
    lateinit var selectionModeManager: SelectionModeManager

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mode = SelectionModeManager.Mode.entries.getOrNull(requireArguments().getInt(ARG_MODE, -1))
        val labels = (0..MAX_RATING).map { rating ->
            if (rating == 0) getString(R.string.str_rating_none) else STAR.repeat(rating)
        }.toTypedArray<CharSequence>()
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.str_edit_rating)
            .setItems(labels) { _, rating -> if (mode != null) applyRating(mode, rating) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    /**
     * The dialog closes at once, so the request runs in the screen's scope.
     */
    private fun applyRating(mode: SelectionModeManager.Mode, rating: Int) {
        val items = selectionModeManager.provideDataSource(mode).selectedItems
        val host = activity ?: return
        if (items.isEmpty()) return
        host.lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) { imageRepository.setRating(items, rating) }
                selectionModeManager.leaveSelectionMode(mode)
            } catch (e: Exception) {
                SnackbarHelper.showError(e)
            }
        }
    }

    companion object {
        const val TAG = "SetRatingsFragment"
        const val MAX_RATING = 5
        private const val ARG_MODE = "selection_mode"
        private const val STAR = "\u2605"

        /**
         * [mode] is the selection whose items get the rating.
         */
        fun newInstance(mode: SelectionModeManager.Mode) = SetRatingsFragment().apply {
            arguments = bundleOf(ARG_MODE to mode.ordinal)
        }
    }
}
