/*
 * Lets the user check folders, saves the checked set to the free-up preference when Done is
 * pressed, then leaves by popping the back stack. Folders are listed off the main thread once the
 * view exists, and the adapter then shows them with the stored selection.
 */
package com.zalvono.projectkailash.freeupspace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Chooses the folders custom mode frees up; none chosen means all.
 */
class FreeUpPathPickerFragment : AbsFreeUpBaseFragment() {

    @Inject
    lateinit var mAdapter: FreeUpPathAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(Button(context).apply {
                setText(R.string.str_done)
                setOnClickListener {
                    // A copy, so later taps in the adapter do not alter the set handed to the
                    // preference.
                    mViewModel.preference.selectedFolderSet = HashSet(mAdapter.selectedFolders)
                    parentFragmentManager.popBackStack()
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, so the job is cancelled if the view is destroyed before
        // the folders arrive.
        viewLifecycleOwner.lifecycleScope.launch {
            val folders = withContext(Dispatchers.IO) { mViewModel.listCandidateFolders() }
            mAdapter.setData(folders, mViewModel.preference.selectedFolderSet)
        }
    }
}
