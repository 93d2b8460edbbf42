/*
 * Shows the space freed by the removal as one centered text line built in code, reading the byte
 * count from the activity-shared view model.
 */
package com.zalvono.projectkailash.freeupspace

import android.os.Bundle
import android.text.format.Formatter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.util.Utils

/**
 * How much space the removal freed.
 */
class FreeUpCompleteFragment : AbsFreeUpBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = Utils.dp2px(24f, context)
        return TextView(context).apply {
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            // Read once here, so later changes to freedBytes leave the text as is; mViewModel is
            // ready since onAttach precedes onCreateView.
            text = getString(R.string.str_free_up_complete, Formatter.formatShortFileSize(context, mViewModel.freedBytes))
        }
    }
}
