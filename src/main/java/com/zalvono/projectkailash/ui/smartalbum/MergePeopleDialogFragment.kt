/*
 * Shows an AlertDialog listing the people to merge, and merges them into the picked one when the
 * positive button is pressed. newInstance puts the ids, the library flag and a default pick into
 * the arguments. It keeps the full PersonTable list on the instance until onAttach can hand it to
 * the shared ConfirmFaceManager, which the list adapter reads. The merge runs in lifecycleScope:
 * on success the host is told and the dialog closes; on failure an error snackbar shows and the
 * button is enabled again.
 */
package com.zalvono.projectkailash.ui.smartalbum

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.database.entity.PersonTable
import com.zalvono.projectkailash.util.SnackbarHelper
import com.zalvono.projectkailash.util.toVisibility
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Merges people into one: the user picks the person (and so the name) to keep. The host activity
 * hears of a merge that went through when it implements Callback.
 */
class MergePeopleDialogFragment : DaggerDialogFragment() {

    interface Callback {
        fun onPeopleMerged()
    }

    @Inject
    lateinit var personSelectionModeManager: PersonSelectionModeManager

    @Inject
    lateinit var confirmFaceManager: ConfirmFaceManager

    @Inject
    lateinit var mAdapter: MergePeopleDialogAdapter

    /**
     * Holds the people from newInstance until injection has run. It is null once handed over, or
     * when none were given.
     */
    private var pendingCandidates: List<PersonTable>? = null

    /**
     * A missing id array reads as an empty list.
     */
    private val personIds: List<Long>
        get() = requireArguments().getLongArray(KEY_PERSON_IDS)?.toList().orEmpty()

    private val inTeamLib: Boolean
        get() = requireArguments().getBoolean(KEY_IN_TEAM_LIB)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection ran in super.onAttach, so the manager is there now.
        pendingCandidates?.let { confirmFaceManager.mergeCandidates = it }
        // Cleared so that a later attach does not write an old list over newer candidates.
        pendingCandidates = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The candidates live in the singleton manager; the ids in the arguments decide what is
        // merged.
        val ids = personIds
        // The pick comes from saved state first, then the argument, then the first id, then -1.
        // For example, ids [5, 9] with no saved state and no target argument pick 5.
        mAdapter.targetId = savedInstanceState?.getLong(KEY_TARGET_ID)
            ?: requireArguments().getLong(KEY_TARGET_ID, ids.firstOrNull() ?: -1L)

        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_screens_merge_people, null)
        view.findViewById<RecyclerView>(R.id.screens_merge_list).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
        val progress = view.findViewById<ProgressBar>(R.id.screens_merge_progress)
        // The positive button gets no handler here, because the dialog would close on any click.
        // The real handler is attached in the show listener, once getButton can return the button.
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.str_merge_people)
            .setMessage(R.string.str_merge_people_desc)
            .setView(view)
            .setPositiveButton(R.string.str_merge, null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        dialog.setOnShowListener {
            val positive: Button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positive.setOnClickListener {
                positive.isEnabled = false
                progress.visibility = true.toVisibility()
                merge(ids) { done ->
                    progress.visibility = false.toVisibility()
                    // On failure the button is enabled again for a retry. On success it stays off
                    // while the dialog closes.
                    positive.isEnabled = !done
                }
            }
        }
        return dialog
    }

    private fun merge(ids: List<Long>, onEnd: (Boolean) -> Unit) {
        // Read before launching, so changing the pick while a merge runs does not change what is
        // sent.
        val target = mAdapter.targetId
        lifecycleScope.launch {
            try {
                personSelectionModeManager.mergePeople(target, ids, inTeamLib)
                onEnd(true)
                (activity as? Callback)?.onPeopleMerged()
                // State loss is allowed because the merge may end after the host has saved its
                // state.
                dismissAllowingStateLoss()
            } catch (t: Throwable) {
                onEnd(false)
                SnackbarHelper.showError(t)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the pick across recreation; onCreateDialog reads it back first.
        outState.putLong(KEY_TARGET_ID, mAdapter.targetId)
    }

    companion object {
        const val TAG = "merge_people_dialog"
        private const val KEY_PERSON_IDS = "person_ids"
        private const val KEY_IN_TEAM_LIB = "in_team_lib"
        private const val KEY_TARGET_ID = "target_id"

        /**
         * [people] are all merged into one; [targetId] is picked first (the first person by
         * default).
         */
        fun newInstance(people: List<PersonTable>, inTeamLib: Boolean, targetId: Long? = null): MergePeopleDialogFragment {
            return MergePeopleDialogFragment().apply {
                arguments = Bundle().apply {
                    putLongArray(KEY_PERSON_IDS, people.map { it.id }.toLongArray())
                    putBoolean(KEY_IN_TEAM_LIB, inTeamLib)
                    // Without a targetId the first person is picked, or -1 for an empty list.
                    putLong(KEY_TARGET_ID, targetId ?: people.firstOrNull()?.id ?: -1L)
                }
            }.also {
                it.pendingCandidates = people
            }
        }
    }

}
