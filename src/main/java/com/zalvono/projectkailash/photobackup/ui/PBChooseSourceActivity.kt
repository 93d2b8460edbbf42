/*
 * Screen where the user ticks folders for a custom backup source. onCreate() builds a RecyclerView
 * whose adapter reads its items from PBChooseSourceViewModel. loadFolders() then reads the media
 * folder sets off the main thread, hands them to the injected PBChooseSourceManager and asks the
 * view model to list them. Three observers keep the screen in step: list changes redraw the whole
 * list, position events redraw one row, and the submit flag enables Done. On submit, the view
 * model's next step decides whether to ask for a backup rule for added folders before returning
 * RESULT_OK.
 */
package com.zalvono.projectkailash.photobackup.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.photobackup.BackupRuleHelper
import com.zalvono.projectkailash.photobackup.ui.PBChooseSourceManager.BackupRule
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.upload.datasource.MediaDatabaseHelper
import com.zalvono.symediawatcher.core.WatcherSettings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Picks the folders of a custom backup source. The choice stays in PBChooseSourceManager; the
 * caller stores it when it gets RESULT_OK. Folders added to a running backup first ask which of
 * their items to back up; the answer is in the result.
 */
class PBChooseSourceActivity : BaseActivity() {

    @Inject
    lateinit var backupSourceManager: PBChooseSourceManager

    @Inject
    lateinit var mAdapter: PBChooseSourceAdapter

    private lateinit var mViewModel: PBChooseSourceViewModel
    private var refreshDisposable: Disposable? = null
    private var isEnableSubmit = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this, viewModelFactory)[PBChooseSourceViewModel::class.java]
        // init() receives the launch extras that getIntent() fills, before any folder data is
        // loaded.
        mViewModel.init(intent.extras)

        val toolbar = Toolbar(this).apply { setTitle(R.string.str_backup_source_custom) }
        val recyclerView = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@PBChooseSourceActivity)
            adapter = mAdapter
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar)
            addView(recyclerView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }

        // The adapter gets its data source before the observers below can trigger a redraw.
        mAdapter.initProvider(mViewModel)
        mViewModel.sourceItemListLiveData.observe(this) { mAdapter.notifyDataSetChanged() }
        mViewModel.isEnableSubmitLiveData.observe(this) {
            isEnableSubmit = it
            invalidateOptionsMenu()
        }
        // Positions are moved to the main thread before touching the adapter. The subscription is
        // kept so onDestroy() can dispose it; LiveData observers are unbound with the lifecycle
        // instead.
        refreshDisposable = mViewModel.refreshAdapterPositionSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { mAdapter.notifyItemChanged(it) }

        loadFolders()
    }

    override fun onDestroy() {
        refreshDisposable?.dispose()
        super.onDestroy()
    }

    private fun loadFolders() {
        // lifecycleScope cancels the load if the activity is destroyed first. Only the query runs
        // on IO, and the manager and view model calls run back on the main thread.
        lifecycleScope.launch {
            val folderSets = withContext(Dispatchers.IO) { MediaDatabaseHelper(applicationContext).getMediaFolderSets() }
            // With a kept selection, only the full folder list is refreshed and the current picks
            // stay. Otherwise the manager is reset to CUSTOM mode from the folder sets.
            if (mViewModel.isKeptSelection) {
                backupSourceManager.setFullFolderSetList(folderSets)
            } else {
                backupSourceManager.resetData(folderSets, WatcherSettings.BackupSourceMode.CUSTOM)
            }
            // Inside launch, this is the coroutine scope, so the activity is passed by its
            // qualified name.
            mViewModel.listData(this@PBChooseSourceActivity)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The enabled state comes from isEnableSubmit; the observer's invalidateOptionsMenu()
        // rebuilds the menu whenever it changes.
        menu.add(Menu.NONE, MENU_DONE, Menu.NONE, R.string.str_done)
            .setEnabled(isEnableSubmit)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == MENU_DONE) {
            submit()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun submit() {
        val nextStep = mViewModel.getNextStep()
        // The dialog appears only when the caller asked for a rule and the change adds folders to
        // a running backup; otherwise NOW is stored.
        if (mViewModel.needAskAddSrcRule && nextStep == BackupRuleHelper.OpAfterChange.ASK_RULE_FOR_ADDED_SOURCE) {
            // rules lines up with the item labels, so which = 0 picks ALL and which = 1 picks NOW.
            // Dismissing the dialog sets no rule and keeps the screen open.
            val rules = arrayOf(BackupRule.ALL, BackupRule.NOW)
            AlertDialog.Builder(this)
                .setTitle(R.string.str_backup_rule_for_new_source)
                .setItems(arrayOf(getString(R.string.str_backup_rule_all), getString(R.string.str_backup_rule_from_now))) { _, which ->
                    backupSourceManager.addedSrcBackupRule = rules[which]
                    finishWithResult()
                }
                .show()
        } else {
            backupSourceManager.addedSrcBackupRule = BackupRule.NOW
            finishWithResult()
        }
    }

    private fun finishWithResult() {
        // The result carries no data; the chosen folders and rule stay in PBChooseSourceManager
        // for the caller to read.
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        private const val MENU_DONE = 1
        private const val KEY_IS_KEPT_SELECTION = "is_kept_selection"
        private const val KEY_NEED_ASK_ADD_SRC_POLICY = "need_ask_add_src_policy"

        /**
         * isKeptSelection keeps the selection already in PBChooseSourceManager instead of loading
         * it from the settings; needAskAddSrcRule asks for a rule for folders added to a running
         * backup.
         */
        fun getIntent(context: Context, isKeptSelection: Boolean, needAskAddSrcRule: Boolean = false): Intent =
            Intent(context, PBChooseSourceActivity::class.java).apply {
                putExtra(KEY_IS_KEPT_SELECTION, isKeptSelection)
                putExtra(KEY_NEED_ASK_ADD_SRC_POLICY, needAskAddSrcRule)
            }
    }
}
