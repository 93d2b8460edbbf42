package com.zalvono.projectkailash.ui.settings

import android.os.Bundle
import android.view.View
import androidx.preference.PreferenceFragmentCompat

/**
 * Base of the app's preference pages: no icon space is reserved, since the app's preferences
 * carry no icons.
 */
abstract class BasePreferenceFragment : PreferenceFragmentCompat() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferenceScreen?.let { screen ->
            for (i in 0 until screen.preferenceCount) {
                screen.getPreference(i).isIconSpaceReserved = false
            }
        }
    }
}
