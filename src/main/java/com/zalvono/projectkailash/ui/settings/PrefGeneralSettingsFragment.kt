package com.zalvono.projectkailash.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.beestation.SynologyCompat
import com.zalvono.projectkailash.datasource.CertificateManager
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.SortingManager
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionPrefManager
import com.zalvono.projectkailash.ui.main.CertificateManageActivity
import com.zalvono.projectkailash.ui.preference.BSCertificatesPreference
import com.zalvono.projectkailash.util.DialogHelper
import com.zalvono.sylibx.beestation.auth.BSAuthConfiguration
import com.zalvono.sylibx.beestation.auth.BSAuthManager
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The general settings page: upload count, the pages for local deletion, thumbnail generation,
 * cache and analytics sharing, default sort orders, trusted certificates, privacy and help.
 * Before login (no station linked) only the entries that need no station show.
 */
class PrefGeneralSettingsFragment : BasePreferenceFragment() {

    /**
     * The app's preferences; the getter is renamed because the preference screen's own
     * getPreferenceManager() has the same name.
     */
    @Inject
    @get:JvmName("getAppPreferenceManager")
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var sortingManager: SortingManager

    @Inject
    lateinit var certificateManager: CertificateManager

    @Inject
    lateinit var connectionManager: ConnectionManager

    @Inject
    lateinit var contributionPrefManager: ThumbContributionPrefManager

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.pref_general_settings, rootKey)
        val linked = connectionManager.isLinked()

        // Station settings need a signed-in station.
        listOf(KEY_MAX_UPLOAD_COUNT, KEY_DELETE_LOCAL_PHOTO, KEY_GENERATE_THUMBNAIL, KEY_DEFAULT_SORTING).forEach { key ->
            findPreference<Preference>(key)?.isVisible = linked
        }

        openPage(KEY_DELETE_LOCAL_PHOTO, PrefSettingsActivity.Page.DELETION)
        openPage(KEY_GENERATE_THUMBNAIL, PrefSettingsActivity.Page.GENERATE_THUMBNAIL)
        openPage(KEY_CACHE, PrefSettingsActivity.Page.CACHE)
        openPage(KEY_SHARE_ANALYTICS, PrefSettingsActivity.Page.SHARE_ANALYTICS)
        openPage(KEY_DEVELOPER_MODE, PrefSettingsActivity.Page.DEVELOPER_MODE)
        findPreference<Preference>(KEY_DEVELOPER_MODE)?.isVisible = SynologyCompat.Debugger.SHOW_FULL_DEBUGGER_OPTIONS

        findPreference<Preference>(KEY_DEFAULT_SORTING)?.setOnPreferenceClickListener {
            (activity as? AppCompatActivity)?.let { DialogHelper.showConfirmDefaultSortingDialog(it, DIALOG_DEFAULT_SORTING) }
            true
        }

        findPreference<Preference>(BSCertificatesPreference.KEY_TRUSTED_CERTIFICATES)?.apply {
            isVisible = linked
            intent = Intent(requireContext(), CertificateManageActivity::class.java)
        }

        // The site to sign in at (shown while not signed in to the cloud): another one is handed
        // to the sign-in page, which asks before it signs out for it.
        SynologyCompat.Settings.onCreatePreferences(preferenceScreen)
        findPreference<ListPreference>(KEY_SITE)?.apply {
            value = BSAuthManager.configuration.regionType.name
            summary = entry
            setOnPreferenceChangeListener { _, newValue ->
                BSAuthManager.switchSite(BSAuthConfiguration.RegionType.valueOf(newValue as String))
                activity?.finish()
                false
            }
        }
    }

    /**
     * Summaries follow changes made on the pages this one opens.
     */
    override fun onResume() {
        super.onResume()
        findPreference<Preference>(KEY_DELETE_LOCAL_PHOTO)?.setSummary(
            if (preferenceManager.deleteLocalPhoto) R.string.str_delete_local_photo_enable else R.string.str_delete_local_photo_disable
        )
        findPreference<Preference>(KEY_GENERATE_THUMBNAIL)?.setSummary(
            if (contributionPrefManager.isEnabledThumbContribution) R.string.str_on else R.string.str_off
        )
        findPreference<Preference>(KEY_CACHE)?.summary = getString(R.string.str_cache_limit_value, preferenceManager.cacheLimit)
    }

    /**
     * After the user confirmed: every list goes back to its default order.
     */
    fun restoreDefaultSorting() {
        sortingManager.clear()
    }

    private fun openPage(key: String, page: PrefSettingsActivity.Page) {
        findPreference<Preference>(key)?.setOnPreferenceClickListener {
            startActivity(PrefSettingsActivity.getIntent(requireContext(), page))
            true
        }
    }

    companion object {
        const val DIALOG_DEFAULT_SORTING = 1
        private const val KEY_SITE = "site"

        private const val KEY_MAX_UPLOAD_COUNT = "key_dev_max_upload_count"
        private const val KEY_DELETE_LOCAL_PHOTO = "delete_local_photo"
        private const val KEY_GENERATE_THUMBNAIL = "generate_thumbnail"
        private const val KEY_CACHE = "cache"
        private const val KEY_DEFAULT_SORTING = "default_sorting"
        private const val KEY_SHARE_ANALYTICS = "share_analytics"
        private const val KEY_DEVELOPER_MODE = "developer_mode"
    }
}
