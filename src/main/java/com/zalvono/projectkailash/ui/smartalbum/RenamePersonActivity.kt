/*
 * Renames one person; getIntent starts it with the person id, the library flag and the current
 * name. Typing updates RenamePersonViewModel's query, whose suggestions fill RenamePersonAdapter.
 * Done, from the menu or the keyboard, calls rename. The ViewModel answers through resultLiveData
 * with a saved name, a merge request that opens MergePeopleDialogFragment, or an error, and each
 * answer is cleared once it is handled.
 */
package com.zalvono.projectkailash.ui.smartalbum

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.util.SnackbarHelper
import com.zalvono.projectkailash.util.toVisibility
import javax.inject.Inject

/**
 * Gives a person a name. Names of other people are offered while typing; taking one of them
 * merges the two people after a confirmation. Ends with RESULT_OK once the name is saved.
 */
class RenamePersonActivity : BaseActivity(), MergePeopleDialogFragment.Callback {

    @Inject
    lateinit var mAdapter: RenamePersonAdapter

    @Inject
    lateinit var personProgressStatusHelper: PersonProgressStatusHelper

    private lateinit var mViewModel: RenamePersonViewModel
    private lateinit var nameInput: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_screens_rename_person)
        // -1 marks a missing id; the screen then closes without setting a result, so the caller
        // gets RESULT_CANCELED.
        val personId = intent.getLongExtra(KEY_PERSON_ID, -1L)
        if (personId == -1L) {
            finish()
            return
        }
        val toolbar = findViewById<Toolbar>(R.id.screens_toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.bt_close)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        setTitle(R.string.str_rename_person)

        // The ViewModel survives recreation, and init ignores a repeat call with the same id.
        mViewModel = ViewModelProvider(this, viewModelFactory)[RenamePersonViewModel::class.java]
        mViewModel.init(personId, intent.getBooleanExtra(KEY_IN_TEAM_LIB, false))

        nameInput = findViewById(R.id.screens_name_input)
        // Only on first creation; after recreation the field restores its own text and the
        // ViewModel still holds the query.
        if (savedInstanceState == null) {
            nameInput.setText(intent.getStringExtra(KEY_NAME).orEmpty())
            nameInput.setSelection(nameInput.text.length)
            // The text watcher is attached only below, so the initial name has to be pushed into
            // the query here.
            mViewModel.setQuery(nameInput.text.toString())
        }
        nameInput.doAfterTextChanged { mViewModel.setQuery(it?.toString().orEmpty()) }
        // Only the keyboard's Done action saves; other actions get the default handling.
        nameInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                mViewModel.rename(nameInput.text.toString())
                true
            } else {
                false
            }
        }

        val list = findViewById<RecyclerView>(R.id.screens_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = mAdapter
        // Picking a suggestion only fills the field, and the watcher turns that into the new
        // query. Done then checks the name against the other people's names, which is how a picked
        // name leads to the merge prompt.
        mAdapter.onSuggestionClickListener = RenamePersonAdapter.OnSuggestionClickListener { person ->
            nameInput.setText(person.name)
            nameInput.setSelection(nameInput.text.length)
        }

        val progress = findViewById<ProgressBar>(R.id.screens_progress)
        mViewModel.suggestionsLiveData.observe(this) { mAdapter.setSuggestions(it) }
        mViewModel.isBusyLiveData.observe(this) { progress.visibility = it.toVisibility() }
        // Rebuilds the menu whenever tracked work starts or ends, so the Done item's enabled state
        // follows it.
        personProgressStatusHelper.isBusyLiveData.observe(this) { invalidateOptionsMenu() }
        mViewModel.resultLiveData.observe(this) { result ->
            when (result) {
                is RenamePersonViewModel.RenameResult.Renamed -> {
                    setResult(RESULT_OK, Intent().putExtra(KEY_NAME, result.name))
                    finish()
                }
                is RenamePersonViewModel.RenameResult.MergeNeeded -> {
                    MergePeopleDialogFragment.newInstance(result.people, mViewModel.inTeamLib, result.targetId)
                        .show(supportFragmentManager, MergePeopleDialogFragment.TAG)
                }
                is RenamePersonViewModel.RenameResult.Failed -> SnackbarHelper.showError(result.error)
                // Null is the cleared state, so it is skipped without clearing again.
                null -> return@observe
            }
            // Clearing stops a handled result from firing again when the observer reattaches after
            // recreation.
            mViewModel.consumeResult()
        }
    }

    override fun onPeopleMerged() {
        // Called by the merge dialog; no data intent is set, so the caller reads no name.
        setResult(RESULT_OK)
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.add(Menu.NONE, MENU_DONE, Menu.NONE, R.string.str_done)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // Reads the running counter each time the menu is rebuilt.
        menu.findItem(MENU_DONE).isEnabled = !personProgressStatusHelper.isBusy
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != MENU_DONE) return super.onOptionsItemSelected(item)
        mViewModel.rename(nameInput.text.toString())
        return true
    }

    companion object {
        private const val KEY_PERSON_ID = "person_id"
        private const val KEY_IN_TEAM_LIB = "in_team_lib"
        private const val KEY_NAME = "name"
        private const val MENU_DONE = 1

        /**
         * currentName fills the field only on first creation.
         */
        fun getIntent(context: Context, personId: Long, inTeamLib: Boolean, currentName: String): Intent =
            Intent(context, RenamePersonActivity::class.java)
                .putExtra(KEY_PERSON_ID, personId)
                .putExtra(KEY_IN_TEAM_LIB, inTeamLib)
                .putExtra(KEY_NAME, currentName)

        /**
         * The saved name from this screen's result; null after a merge.
         */
        fun getNewNameFromIntent(intent: Intent?): String? = intent?.getStringExtra(KEY_NAME)
    }
}
