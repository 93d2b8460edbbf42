/*
 * Declares a preference titled with the help string. A click opens a fixed help address through an
 * ACTION_VIEW intent, which Preference launches when no click listener consumes the click.
 */
package com.zalvono.projectkailash.ui.preference

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import androidx.preference.Preference
import com.zalvono.projectkailash.R

/**
 * A base help preference which opens help url
 */
class BSHelpPreference(context: Context, attrs: AttributeSet?) : Preference(context, attrs) {
    init {
        val url = "https://shortlink.example/help"
        intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        setTitle(R.string.str_help)
    }
}
