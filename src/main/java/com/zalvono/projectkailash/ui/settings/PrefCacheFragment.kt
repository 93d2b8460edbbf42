/*
 * Preference page for the thumbnail cache. onCreatePreferences loads the page, fills the
 * size-limit list from resource arrays and shows the saved limit. It writes each new choice back
 * to prefManager and hooks the clear entry to clearCache. Injection happens in onAttach, before
 * onCreatePreferences reads prefManager. Clearing runs on the IO dispatcher and reports success or
 * the error in a snackbar.
 */
package com.zalvono.projectkailash.ui.settings

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.ThumbCacheManager
import com.zalvono.projectkailash.util.SnackbarHelper
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The thumbnail cache: how large it may grow (in MB; developer mode adds smaller limits in front)
 * and clearing it.
 */
class PrefCacheFragment : BasePreferenceFragment() {

    @Inject
    lateinit var thumbCacheManager: ThumbCacheManager

    @Inject
    lateinit var prefManager: PreferenceManager

    override fun onAttach(context: Context) {
        // Injected before super, so the fields are set before any later callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.pref_cache, rootKey)

        findPreference<ListPreference>(KEY_CACHE_LIMIT)?.apply {
            val values = cacheLimitValues()
            // Labels and values come from the same array, so each label lines up with its value by
            // index.
            entries = values.map { getString(R.string.str_cache_limit_value, it) }.toTypedArray()
            entryValues = values
            value = prefManager.cacheLimit
            summary = getString(R.string.str_cache_limit_value, prefManager.cacheLimit)
            setOnPreferenceChangeListener { preference, newValue ->
                val limit = newValue as? String ?: return@setOnPreferenceChangeListener false
                // A non-string value is refused with false; returning true lets the list store the
                // choice as well.
                prefManager.cacheLimit = limit
                preference.summary = getString(R.string.str_cache_limit_value, limit)
                true
            }
        }

        findPreference<Preference>(KEY_CLEAR_CACHE)?.setOnPreferenceClickListener { preference ->
            clearCache(preference)
            true
        }
    }

    private fun cacheLimitValues(): Array<String> {
        val devModeValues = if (prefManager.enableMoreCacheSizeLimits) {
            resources.getStringArray(R.array.dev_mode_cache_limit_value)
        } else {
            emptyArray()
        }
        // Developer values, when enabled, come first, then the normal ones; with developer mode
        // off only the normal array is used.
        return devModeValues + resources.getStringArray(R.array.cache_limit_value)
    }

    /**
     * The entry stays disabled while the files are deleted.
     */
    private fun clearCache(preference: Preference) {
        preference.isEnabled = false
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) { thumbCacheManager.clearThumbCache() }
                SnackbarHelper.show(getString(R.string.str_cache_cleared))
            } catch (e: Exception) {
                SnackbarHelper.showError(e)
            } finally {
                // Re-enables the entry whether clearing succeeded or threw.
                preference.isEnabled = true
            }
        }
    }

    companion object {
        private const val KEY_CACHE_LIMIT = "cache_limit_setting"
        private const val KEY_CLEAR_CACHE = "clear_cache"
    }
}
