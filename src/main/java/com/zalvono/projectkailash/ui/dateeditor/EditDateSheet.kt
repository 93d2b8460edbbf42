/*
 * Bottom sheet that seeds a date picker and a time picker from the time in its arguments. On save
 * it combines them into epoch milliseconds and hands that to EditDateViewModel. Busy shows the
 * spinner and locks the button, and errors go to a snackbar. A saved time is passed to the parent
 * fragment, or else the activity, before the sheet closes. Injection runs in onAttach, so
 * viewModelFactory is set by onViewCreated.
 */
package com.zalvono.projectkailash.ui.dateeditor

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.ProgressBar
import android.widget.TimePicker
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.di.MyViewModelFactory
import com.zalvono.projectkailash.util.SnackbarHelper
import com.zalvono.projectkailash.util.toVisibility
import dagger.android.support.AndroidSupportInjection
import java.util.Calendar
import javax.inject.Inject

/**
 * Sheet to change the taken date and time of one station item. The parent fragment or activity
 * hears of the saved time when it implements Callback.
 */
class EditDateSheet : BottomSheetDialogFragment() {

    interface Callback {
        fun onDateEdited(itemId: Long, timeMillis: Long)
    }

    @Inject
    lateinit var viewModelFactory: MyViewModelFactory

    private lateinit var mViewModel: EditDateViewModel

    override fun onAttach(context: Context) {
        // Injecting here, before any view exists, means viewModelFactory is ready when
        // onViewCreated builds the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_screens_edit_date, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val itemId = args.getLong(KEY_ITEM_ID)
        val inTeamLib = args.getBoolean(KEY_IN_TEAM_LIB)
        val datePicker = view.findViewById<DatePicker>(R.id.screens_date_picker)
        val timePicker = view.findViewById<TimePicker>(R.id.screens_time_picker)
        val save = view.findViewById<Button>(R.id.screens_date_save)
        val progress = view.findViewById<ProgressBar>(R.id.screens_progress)
        // Follows the phone's 12 or 24 hour setting.
        timePicker.setIs24HourView(android.text.format.DateFormat.is24HourFormat(requireContext()))

        // Only a fresh sheet is seeded; after recreation the pickers keep what the user had set.
        if (savedInstanceState == null) {
            val calendar = Calendar.getInstance().apply {
                // A stored time of 0 or less leaves the calendar at now, so newInstance(id, false,
                // 0) opens on the current date and minute.
                args.getLong(KEY_TIME).takeIf { it > 0 }?.let { timeInMillis = it }
            }
            datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
            timePicker.hour = calendar.get(Calendar.HOUR_OF_DAY)
            timePicker.minute = calendar.get(Calendar.MINUTE)
        }

        mViewModel = ViewModelProvider(this, viewModelFactory)[EditDateViewModel::class.java]
        save.setOnClickListener {
            val time = Calendar.getInstance().apply {
                // clear() zeroes seconds and milliseconds, so a pick of 14:30 saves exactly
                // 14:30:00.000 in the device's default time zone.
                clear()
                set(datePicker.year, datePicker.month, datePicker.dayOfMonth, timePicker.hour, timePicker.minute)
            }.timeInMillis
            mViewModel.save(itemId, inTeamLib, time)
        }
        mViewModel.isBusyLiveData.observe(viewLifecycleOwner) { busy ->
            progress.visibility = busy.toVisibility()
            // Disabling save while busy mirrors the view model's own guard against a second
            // request.
            save.isEnabled = !busy
        }
        mViewModel.errorLiveData.observe(viewLifecycleOwner) { error -> error?.let { SnackbarHelper.showError(it) } }
        mViewModel.savedTimeLiveData.observe(viewLifecycleOwner) { time ->
            if (time != null) {
                ((parentFragment as? Callback) ?: (activity as? Callback))?.onDateEdited(itemId, time)
                // Dismisses without the state-saved check that plain dismiss() performs.
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        const val TAG = "edit_date_sheet"
        private const val KEY_ITEM_ID = "item_id"
        private const val KEY_IN_TEAM_LIB = "in_team_lib"
        private const val KEY_TIME = "time"

        /**
         * [timeMillis] is the current taken time; 0 or less starts from now.
         */
        fun newInstance(itemId: Long, inTeamLib: Boolean, timeMillis: Long): EditDateSheet = EditDateSheet().apply {
            arguments = Bundle().apply {
                putLong(KEY_ITEM_ID, itemId)
                putBoolean(KEY_IN_TEAM_LIB, inTeamLib)
                putLong(KEY_TIME, timeMillis)
            }
        }
    }
}
