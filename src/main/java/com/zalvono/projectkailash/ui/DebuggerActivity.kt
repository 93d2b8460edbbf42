/*
 * Shows a debug settings screen, but first asks for a password in a dialog that cannot be
 * dismissed without a choice. A correct password sets a process-wide flag, so later launches in
 * the same process go straight to the settings. The nested preference fragment wires each tool's
 * item by key. Checkbox values are read from and written to SynologyCompat.Debugger.prefs, while a
 * data store that ignores every write stops the preference framework from saving them. When the
 * full-options flag is off, items whose keys are not in the release list are hidden.
 */
package com.zalvono.projectkailash.ui

import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceDataStore
import androidx.preference.forEach
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.beestation.SynologyCompat
import com.zalvono.projectkailash.databinding.BeeActivityAppDebuggerBinding
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.ui.settings.BasePreferenceFragment
import com.zalvono.projectkailash.util.setIsLightSystemBar
import com.zalvono.sylib.utilities.contextprovider.SynoContextProvider
import com.zalvono.sylibx.applog.core.SyLog
import com.zalvono.sylibx.syhttp3.relay.utils.RelayUtil
import com.zalvono.sylibx.ui.style.InsetsHelper
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlin.math.roundToInt

class DebuggerActivity : DaggerAppCompatActivity() {
    private lateinit var binding: BeeActivityAppDebuggerBinding

    /**
     * Internal so that the nested fragment can reach it through its activity; it is filled by
     * Dagger injection during super.onCreate.
     */
    @Inject
    internal lateinit var photosPrefsManager: PreferenceManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, so the window is configured before any
        // content is attached.
        if (InsetsHelper.shouldApplyInsets(this)) {
            configEdgeToEdge()
        }
        super.onCreate(savedInstanceState)
        binding = BeeActivityAppDebuggerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
    }

    private fun setupView() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // After recreation the fragment manager restores the tagged fragment, so nothing is added
        // twice; the dialog is not restored, so it shows again only if no fragment had been added
        // yet.
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {
            if (noNeedAuthAgain) {
                showPrefsFragment()
            } else {
                showPasswordDialog()
            }
        }
    }

    private fun showPasswordDialog() {
        // The password variation masks the typed characters.
        val input = EditText(this).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // Not cancelable, so back or an outside touch cannot close the dialog; every exit goes
        // through OK or Cancel, and both of them either show the settings or leave.
        AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("Enter password")
                .setView(wrapWithContainer(input))
                .setPositiveButton(R.string.str_ok) { _, _ ->
                    if (SYNO_BEE_PHOTOS == input.text.toString()) {
                        // The flag is set before the fragment is shown, so any later setupView in
                        // this process skips the dialog.
                        noNeedAuthAgain = true
                        showPrefsFragment()
                    } else {
                        // A wrong entry gives no retry: the toast is shown and the activity is
                        // closed.
                        Toast.makeText(
                                this,
                                "Wrong password",
                                Toast.LENGTH_SHORT
                        ).show()
                        onBackPressed()
                    }
                }
                .setNegativeButton(R.string.str_cancel) { _, _ -> onBackPressed() }
                .show()
    }

    private fun showPrefsFragment() {
        supportFragmentManager.beginTransaction().run {
            // The tag is what setupView looks up to detect an already shown fragment.
            replace(
                    binding.container.id,
                    DebuggerFragment(),
                    FRAGMENT_TAG
            )
            commit()
        }
    }

    private fun wrapWithContainer(view: View): View {
        return FrameLayout(this).apply {
            // The margins come from FrameLayout layout params, so the field needs this parent to
            // be inset inside the dialog.
            addView(
                    view,
                    FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        val marginHorizontal = dp2px(MARGIN_HORIZONTAL)
                        val marginVertical = dp2px(MARGIN_VERTICAL)
                        setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical)
                    }
            )
        }
    }

    /**
     * Converts with the provider context's display metrics and rounds to the nearest pixel; for
     * example, 20dp at density 2.625 gives 52.5, which rounds to 53.
     */
    private fun dp2px(dp: Float): Int {
        val r = SynoContextProvider.get().resources
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.displayMetrics).roundToInt()
    }

    private fun configEdgeToEdge() {
        InsetsHelper.enableEdgeToEdge(this)
        setIsLightSystemBar(true)
    }

    class DebuggerFragment : BasePreferenceFragment() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            addPreferencesFromResource(R.xml.pref_debugger_tools)
        }

        /**
         * super.onCreate builds the preference screen through onCreatePreferences, so
         * findPreference and preferenceScreen only work after it.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Every put is discarded, so checkbox clicks are not saved by the framework; their
            // real storage is handled in setupTools.
            preferenceManager.preferenceDataStore = DoNothingPrefsDataStore()
            setupTools()
            filterOptions()
        }

        private fun filterOptions() {
            when (SynologyCompat.Debugger.SHOW_FULL_DEBUGGER_OPTIONS) {
                true -> {}
                false -> {
                    val optionsForRelease = SynologyCompat.Debugger.debuggerOptionsForRelease()
                    // Only one level is searched. Children of a top-level category are checked,
                    // but the category itself stays visible, even when all of its children are
                    // hidden.
                    preferenceScreen.forEach { pref ->
                        fun visibleIfNeed(prefs: Preference) {
                            // Only hides items and never makes one visible, so visibility set in
                            // the XML still applies to allowed keys.
                            if (!optionsForRelease.contains(prefs.key)) {
                                prefs.isVisible = false
                            }
                        }
                        if (pref is PreferenceCategory) {
                            pref.forEach { visibleIfNeed(it) }
                        } else {
                            visibleIfNeed(pref)
                        }
                    }
                }
            }
        }

        /**
         * Each lookup is null-safe, so a key missing from the XML is skipped without error.
         */
        private fun setupTools() {
            // reset backup wizard shown
            findPreference<Preference>(KEY_RESET_BACKUP_WIZARD_SHOWN)?.let { pref ->
                pref.setOnPreferenceClickListener {
                    (activity as? DebuggerActivity)?.photosPrefsManager?.let {
                        // Setting the flag back to true makes the backup wizard page show again.
                        it.wizardShowPhotoBackupPage = true
                        showMessage("Reset done")
                    }
                    true
                }
            }

            // log RequestTime
            findPreference<CheckBoxPreference>(KEY_LOG_REQUEST_TIME)?.let { pref ->
                pref.isChecked = SynologyCompat.Debugger.prefs?.logRequestTime == true
                // Returning true lets the checkbox change its state. If prefs is null the change
                // shows on screen but is not stored.
                pref.setOnPreferenceChangeListener { _, newValue ->
                    SynologyCompat.Debugger.prefs?.logRequestTime = newValue as Boolean
                    true
                }
            }

            // log VideoConvertTime
            findPreference<CheckBoxPreference>(KEY_LOG_VIDEO_CONVERT_TIME)?.let { pref ->
                pref.isChecked = SynologyCompat.Debugger.prefs?.logVideoConvertTime == true
                pref.setOnPreferenceChangeListener { _, newValue ->
                    SynologyCompat.Debugger.prefs?.logVideoConvertTime = newValue as Boolean
                    true
                }
            }

            // log PbSpeed
            findPreference<CheckBoxPreference>(KEY_LOG_PB_SPEED)?.let { pref ->
                pref.isChecked = SynologyCompat.Debugger.prefs?.logPbSpeed == true
                pref.setOnPreferenceChangeListener { _, newValue ->
                    SynologyCompat.Debugger.prefs?.logPbSpeed = newValue as Boolean
                    true
                }
            }

            // clear_app_logs
            findPreference<Preference>(KEY_CLEAR_APP_LOG)?.let { pref ->
                pref.setOnPreferenceClickListener {
                    // The app must be restarted after this, as the toast says.
                    SyLog.deleteAllLogFiles()
                    showMessage("Delete all AppLog files, please restart app")
                    true
                }
            }

            // clear_delete_setting
            findPreference<Preference>(KEY_CLEAR_DELETE_SETTING)?.let { pref ->
                pref.setOnPreferenceClickListener {
                    (activity as? DebuggerActivity)?.photosPrefsManager?.let {
                        // Removes the key straight from the shared preferences; apply writes it in
                        // the background.
                        it.sharedPref.edit().remove("delete_local_photo").apply()
                        showMessage("Clear delete setting")
                    }
                    true
                }
            }

            // clear relay record
            findPreference<Preference>(KEY_CLEAR_RELAY_RECORD)?.let { pref ->
                pref.setOnPreferenceClickListener {
                    // Unlike the other tools, this one shows no confirmation toast.
                    RelayUtil.clearAllRelayRecords()
                    true
                }
            }
        }

        private fun showMessage(message: String) {
            // Skipped when the fragment is no longer attached, because a toast needs a context.
            context?.let {
                Toast.makeText(
                        it,
                        message,
                        Toast.LENGTH_LONG
                ).show()
            }
        }

        companion object {
            // reset backup wizard shown
            const val KEY_RESET_BACKUP_WIZARD_SHOWN = "reset_backup_wizard_shown"

            // log preference keys
            const val KEY_LOG_REQUEST_TIME = "log_request_time"
            const val KEY_LOG_VIDEO_CONVERT_TIME = "log_video_convert_time"
            const val KEY_LOG_PB_SPEED = "log_pb_speed"

            // clear something
            const val KEY_CLEAR_APP_LOG = "clear_app_logs"
            const val KEY_CLEAR_DELETE_SETTING = "clear_delete_setting"
            const val KEY_CLEAR_RELAY_RECORD = "clear_relay_record"
        }
    }

    class DebuggingTestException : RuntimeException("Exception for debugging")

    /**
     * Only the put methods are overridden; the base class getters return the default passed in.
     */
    class DoNothingPrefsDataStore: PreferenceDataStore() {
        override fun putBoolean(key: String?, value: Boolean) {}

        override fun putFloat(key: String?, value: Float) {}

        override fun putInt(key: String?, value: Int) {}

        override fun putLong(key: String?, value: Long) {}

        override fun putString(key: String?, value: String?) {}

        override fun putStringSet(key: String?, values: MutableSet<String>?) {}
    }

    companion object {
        private const val TAG = "DebuggerActivity"

        const val REQUEST_CODE = 0x1234
        /**
         * The dialog compares the typed text against this value exactly, so case matters.
         */
        private const val SYNO_BEE_PHOTOS = "BeePhotos"

        private const val FRAGMENT_TAG = "fragment_prefs"

        private const val MARGIN_HORIZONTAL = 20f
        private const val MARGIN_VERTICAL = 4f

        /**
         * Lives in the companion object, so it is shared by all instances and is not saved in the
         * instance state; it is reset only when the process restarts.
         */
        private var noNeedAuthAgain = false
    }
}
