/*
 * Developer page built from a plain layout. A switch saves the flag that adds smaller cache
 * limits, which PrefCacheFragment reads when it builds its limit list. A text line shows the
 * stored sign-in address, account, URL and link state. A button dumps the database on the IO
 * dispatcher into a folder under the app's files and shows the file path or the error.
 * Dependencies are injected in onAttach, before the view is built.
 */
package com.zalvono.projectkailash.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.network.LoginInfoManager
import com.zalvono.projectkailash.util.devmode.DbDumper
import dagger.android.support.AndroidSupportInjection
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Developer mode: smaller thumbnail cache limits for testing, the stored login state, and a dump
 * of the current user's database into the app's files.
 */
class PrefDeveloperModeFragment : Fragment() {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var loginInfoManager: LoginInfoManager

    @Inject
    lateinit var dbDumper: DbDumper

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_pref_developer_mode, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<SwitchCompat>(R.id.dev_more_cache_limits).apply {
            isChecked = preferenceManager.enableMoreCacheSizeLimits
            // Saved at once; the cache page reads it when it next builds its limit list.
            setOnCheckedChangeListener { _, checked -> preferenceManager.enableMoreCacheSizeLimits = checked }
        }

        // A missing URL shows as an empty string.
        view.findViewById<TextView>(R.id.dev_login_info).text = getString(
            R.string.str_dev_login_info,
            loginInfoManager.userInputAddress,
            loginInfoManager.account,
            loginInfoManager.httpUrl?.toString().orEmpty(),
            loginInfoManager.isLinked.toString()
        )

        val result = view.findViewById<TextView>(R.id.dev_dump_result)
        view.findViewById<Button>(R.id.dev_dump_database).setOnClickListener { button ->
            button.isEnabled = false
            // getExternalFilesDir can return null when shared storage is unavailable; the internal
            // files directory is used then.
            val dir = File(requireContext().getExternalFilesDir(null) ?: requireContext().filesDir, DUMP_DIR)
            // Scoped to the view lifecycle, so the job is cancelled with the view rather than
            // updating views that are gone.
            viewLifecycleOwner.lifecycleScope.launch {
                result.text = try {
                    val file = withContext(Dispatchers.IO) { dbDumper.dump(dir) }
                    getString(R.string.str_dev_dump_done, file.absolutePath)
                } catch (e: Exception) {
                    e.toString()
                }
                // Re-enabled after success or failure; the button stays off meanwhile, so repeated
                // taps do not start overlapping dumps.
                button.isEnabled = true
            }
        }
    }

    companion object {
        private const val DUMP_DIR = "db_dump"
    }
}
