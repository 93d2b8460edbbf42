package com.zalvono.projectkailash.ui.settings

import android.content.Context
import android.os.Bundle
import com.zalvono.projectkailash.R
import dagger.android.support.AndroidSupportInjection

/**
 * Whether anonymous usage data is shared, with the privacy statement it refers to.
 */
class PrefShareAnalyticsFragment : BasePreferenceFragment() {

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.pref_share_analytics, rootKey)
    }
}
