/*
 * Shows two switches from R.xml.pref_generate_thumbnail whose state lives only in the hosting
 * BaseActivity's ThumbContributionPrefManager: each switch starts from the manager's value and
 * each change is written straight back to it.
 */
package com.zalvono.projectkailash.ui.settings

import android.os.Bundle
import androidx.preference.SwitchPreferenceCompat
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.ui.BaseActivity

/**
 * Whether this device makes the thumbnails the station cannot make, and whether only on Wi-Fi.
 * The values live in the host's ThumbContributionPrefManager, not in this page's preferences.
 */
class PrefGenerateThumbnailFragment : BasePreferenceFragment() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.pref_generate_thumbnail, rootKey)
        // Without a BaseActivity host the switches keep their XML defaults and get no listeners,
        // so toggling them never reaches the manager.
        val manager = (activity as? BaseActivity)?.thumbContributionPrefManager ?: return

        findPreference<SwitchPreferenceCompat>(KEY_ENABLED)?.apply {
            // Set before isChecked, so loading the initial state writes nothing to the page's own
            // shared preferences.
            isPersistent = false
            isChecked = manager.isEnabledThumbContribution
            setOnPreferenceChangeListener { _, newValue ->
                manager.isEnabledThumbContribution = newValue == true
                true
            }
        }
        findPreference<SwitchPreferenceCompat>(KEY_WIFI_ONLY)?.apply {
            isPersistent = false
            isChecked = manager.isWifiOnly()
            setOnPreferenceChangeListener { _, newValue ->
                manager.setWifiOnly(newValue == true)
                true
            }
        }
    }

    companion object {
        private const val KEY_ENABLED = "generate_thumbnail_enabled"
        private const val KEY_WIFI_ONLY = "generate_thumbnail_wifi_only"
    }
}
