/*
 * A screen listing the certificates in CertificateStorageManager. refresh() re-reads the store,
 * rebuilds the rows, toggles the empty view and invalidates the menu so "delete all" shows only
 * when there are items. The list is re-read on create, on every start, and on every store change
 * while the screen is started, since the listener is registered in onStart and removed in onStop.
 * Tapping a row, or opening with an item extra, shows a detail dialog; deletions go to the store,
 * whose change listener then refreshes the list. Subclasses supply the in-use address and the
 * theming.
 */
package com.zalvono.sylibx.sycertificatemanager.ui.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ListView
import android.widget.SimpleAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.zalvono.projectkailash.R
import com.zalvono.sylibx.sycertificatemanager.CertificateItem
import com.zalvono.sylibx.sycertificatemanager.CertificateStorageManager
import com.zalvono.sylibx.sycertificatemanager.plugins.PluginManager
import java.util.Date

/**
 * The list of trusted certificates: shows each one's details, deletes one or all. Opened with a
 * certificate item (from CertificateSpan), it first shows that certificate's details.
 */
abstract class BaseAbstractCertificateManageActivity : AppCompatActivity() {

    private lateinit var listView: ListView
    private lateinit var emptyView: View
    /**
     * The snapshot behind the current adapter; row positions index into it.
     */
    private var items: List<CertificateItem> = emptyList()

    private val changedListener = CertificateStorageManager.OnCertificateChangedListener {
        // The store calls listeners on whichever thread changed it, so the refresh is moved to the
        // UI thread.
        runOnUiThread { refresh() }
    }

    /**
     * Looked up on each use; getInstance returns the same object after the first call.
     */
    private val storage: CertificateStorageManager
        get() = CertificateStorageManager.getInstance(this)

    /**
     * The address of the station in use, whose certificates are marked; null when none.
     */
    open fun getUserInputAddress(): String? = null

    /**
     * Status and navigation bar styling of the screen.
     */
    open fun initTheme() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sycert_activity_certificate_manage)
        setTitle(R.string.sycert_manage_title)
        initTheme()

        listView = findViewById(R.id.sycert_list)
        emptyView = findViewById(R.id.sycert_empty)
        val headerTitle = findViewById<TextView>(R.id.sycert_header_title)
        val howToSetup = findViewById<TextView>(R.id.sycert_how_to_setup)
        val learnMore = findViewById<TextView>(R.id.sycert_empty_learn_more)
        // Without a plugin, the header and learn-more views keep their layout content.
        PluginManager.customMessagePlugin?.let {
            it.onSetupAllCertListContentMessage(headerTitle, howToSetup)
            it.onSetupAllCertListEmptyLearnMore(learnMore)
        }

        listView.setOnItemClickListener { _, _, position, _ ->
            items.getOrNull(position)?.let { showDetail(it, deletable = true) }
        }
        refresh()

        // Only on first creation, so recreating the activity (on rotation, for example) does not
        // show the detail dialog again.
        if (savedInstanceState == null) {
            // Malformed JSON gives null and no dialog; the delete button appears only if the item
            // is actually stored.
            intent.getStringExtra(EXTRA_CERTIFICATE_ITEM)
                ?.let { runCatching { Gson().fromJson(it, CertificateItem::class.java) }.getOrNull() }
                ?.let { showDetail(it, deletable = storage.isTrusted(it)) }
        }
    }

    override fun onStart() {
        super.onStart()
        storage.registerListener(changedListener)
        refresh()
    }

    override fun onStop() {
        storage.unregisterListener(changedListener)
        super.onStop()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, MENU_DELETE_ALL, Menu.NONE, R.string.sycert_delete_all)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Uses the items from the last refresh, which calls invalidateOptionsMenu to rerun this.
        menu.findItem(MENU_DELETE_ALL)?.isVisible = items.isNotEmpty()
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == MENU_DELETE_ALL) {
            // Clearing triggers the store listener, which refreshes the list and hides this menu
            // item.
            AlertDialog.Builder(this)
                .setMessage(R.string.sycert_delete_all_confirm)
                .setPositiveButton(R.string.sycert_delete) { _, _ -> storage.clearCertificateItems() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun refresh() {
        items = storage.allTrustedCertificateItems
        val current = getUserInputAddress()
        // The address compare ignores case: with current "NAS.local", an item for "nas.local" gets
        // the in-use title.
        val rows = items.map { item ->
            val inUse = current != null && item.userInputAddress.equals(current, ignoreCase = true)
            mapOf(
                KEY_TITLE to if (inUse) getString(R.string.sycert_in_use_format, item.userInputAddress) else item.userInputAddress.orEmpty(),
                KEY_SUBTITLE to item.sha256.orEmpty(),
            )
        }
        listView.adapter = SimpleAdapter(
            this, rows, android.R.layout.simple_list_item_2,
            arrayOf(KEY_TITLE, KEY_SUBTITLE), intArrayOf(android.R.id.text1, android.R.id.text2)
        )
        // Exactly one of the empty view and the list is visible.
        emptyView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        listView.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        invalidateOptionsMenu()
    }

    private fun showDetail(item: CertificateItem, deletable: Boolean) {
        val builder = AlertDialog.Builder(this)
            .setTitle(item.userInputAddress)
            .setMessage(
                getString(
                    R.string.sycert_detail_format,
                    item.host.orEmpty(),
                    item.subject.orEmpty(),
                    item.issuer.orEmpty(),
                    formatDate(item.notBefore),
                    formatDate(item.notAfter),
                    item.sha256.orEmpty(),
                )
            )
            .setPositiveButton(android.R.string.ok, null)
        if (deletable) {
            // The list updates through the change listener, not here.
            builder.setNegativeButton(R.string.sycert_delete) { _, _ -> storage.deleteCertificateItem(item) }
        }
        builder.show()
    }

    /**
     * A time of 0, the default for items without dates, shows as "-".
     */
    private fun formatDate(time: Long): String =
        if (time <= 0L) "-" else DateFormat.getDateFormat(this).format(Date(time))

    companion object {
        const val EXTRA_CERTIFICATE_ITEM = "com.zalvono.sylibx.sycertificatemanager.CERTIFICATE_ITEM"
        private const val MENU_DELETE_ALL = 1
        private const val KEY_TITLE = "title"
        private const val KEY_SUBTITLE = "subtitle"

        fun getIntent(
            context: Context,
            activityClass: Class<out BaseAbstractCertificateManageActivity>,
            item: CertificateItem?
        ): Intent = Intent(context, activityClass).apply {
            // The item travels as JSON and is parsed back in onCreate.
            if (item != null) putExtra(EXTRA_CERTIFICATE_ITEM, Gson().toJson(item))
        }
    }
}
