/*
 * Reads a Page ordinal from the intent, titles the toolbar with that page's string and, on first
 * creation only, puts the matching preference fragment into R.id.container under FRAGMENT_TAG.
 * onDialogResult later finds the general page by that same tag to restore the default sort orders
 * after a positive answer. The companion builders write the ordinal that onCreate reads back.
 */
package com.zalvono.projectkailash.ui.settings

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.databinding.ActivityPrefSettingsBinding
import com.zalvono.projectkailash.ui.BaseActivity

/**
 * Hosts one settings page, chosen by the intent: the general settings (also reachable before
 * login, then without the station's entries) or one of the pages they open.
 */
class PrefSettingsActivity : BaseActivity() {

    private lateinit var binding: ActivityPrefSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrefSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra gives GENERAL's ordinal, and an ordinal outside the entries, such as 9
        // with seven pages, also falls back to GENERAL. Since ordinals are what is stored,
        // reordering Page changes which page an intent opens.
        val page = Page.entries.getOrNull(intent.getIntExtra(KEY_PAGE, Page.GENERAL.ordinal)) ?: Page.GENERAL
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(page.titleRes)
        // The up arrow runs the back dispatcher, so it acts exactly like the back button.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // A recreated activity gets its page back from the fragment manager.
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {
            // GENERAL and LOGIN share one fragment class. The when covers each Page, so a new
            // entry needs a branch here before this compiles.
            val fragment = when (page) {
                Page.GENERAL, Page.LOGIN -> PrefGeneralSettingsFragment()
                Page.GENERATE_THUMBNAIL -> PrefGenerateThumbnailFragment()
                Page.DELETION -> PrefDeletionSettingsFragment()
                Page.CACHE -> PrefCacheFragment()
                Page.SHARE_ANALYTICS -> PrefShareAnalyticsFragment()
                Page.DEVELOPER_MODE -> PrefDeveloperModeFragment()
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment, FRAGMENT_TAG)
                .commit()
        }
    }

    /**
     * The general page asks before it restores the default sort orders; the answer comes here.
     */
    override fun onDialogResult(dialogID: Int, result: Int, extra: Bundle?) {
        // Only this dialog is handled here, without calling super: cancel or a negative answer
        // does nothing, and any other dialog id goes to BaseActivity.
        if (dialogID == PrefGeneralSettingsFragment.DIALOG_DEFAULT_SORTING) {
            if (result == DialogInterface.BUTTON_POSITIVE) {
                (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as? PrefGeneralSettingsFragment)?.restoreDefaultSorting()
            }
            return
        }
        super.onDialogResult(dialogID, result, extra)
    }

    enum class Page(val titleRes: Int) {
        GENERAL(R.string.str_setting),
        GENERATE_THUMBNAIL(R.string.str_generate_thumbnail),
        LOGIN(R.string.str_setting),
        DELETION(R.string.str_delete_local_photo_setting_title),
        CACHE(R.string.str_cache_settings),
        SHARE_ANALYTICS(R.string.str_share_analytics_title),
        DEVELOPER_MODE(R.string.str_developer_mode)
    }

    companion object {
        private const val KEY_PAGE = "page"
        private const val FRAGMENT_TAG = "pref_page"

        /**
         * The ordinal, not the name, is what onCreate maps back to a Page.
         */
        fun getIntent(context: Context, page: Page): Intent =
            Intent(context, PrefSettingsActivity::class.java).putExtra(KEY_PAGE, page.ordinal)

        fun getGeneralSettingsIntent(context: Context): Intent = getIntent(context, Page.GENERAL)

        fun getGenerateThumbnailSettingsIntent(context: Context): Intent = getIntent(context, Page.GENERATE_THUMBNAIL)

        /**
         * The settings that apply before signing in to a station.
         */
        fun getLoginSettingsIntent(context: Context): Intent = getIntent(context, Page.LOGIN)
    }
}
