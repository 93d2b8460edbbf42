/*
 * Shows the tags of one item and lets the user add tags with the button or the keyboard's Done
 * action, and remove them from the list. The item id and the library flag arrive in the intent
 * built by getIntent; without an id the activity closes at once. The view model is started with
 * both values. It supplies the file name, tags, busy flag and errors, which drive the toolbar
 * subtitle, the list, the empty text, the progress bar and the add button.
 */
package com.zalvono.projectkailash.ui.tageditor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.util.SnackbarHelper
import com.zalvono.projectkailash.util.toVisibility
import javax.inject.Inject

/**
 * Lists the tags of one station item and lets the user add and remove them.
 */
class EditTagActivity : BaseActivity() {

    /**
     * Set by injection before onCreate wires it up; its remove callback is assigned here.
     */
    @Inject
    lateinit var mAdapter: TagAdapter

    private lateinit var mViewModel: EditTagViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_screens_edit_tag)
        // -1 is the default when the extra is absent, so that case ends the screen before any view
        // model is created.
        val itemId = intent.getLongExtra(KEY_ITEM_ID, -1L)
        if (itemId == -1L) {
            finish()
            return
        }
        val toolbar = findViewById<Toolbar>(R.id.screens_toolbar)
        setSupportActionBar(toolbar)
        // The close icon runs the normal back handling, so any registered back callbacks still
        // apply.
        toolbar.setNavigationIcon(R.drawable.bt_close)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        setTitle(R.string.str_edit_tags)

        mViewModel = ViewModelProvider(this, viewModelFactory)[EditTagViewModel::class.java]
        // The library flag defaults to false when the extra is missing.
        mViewModel.init(itemId, intent.getBooleanExtra(KEY_IN_TEAM_LIB, false))

        val input = findViewById<EditText>(R.id.screens_tag_input)
        val addButton = findViewById<Button>(R.id.screens_tag_add)
        // Shared by the button and the keyboard action. The input is cleared right after the text
        // is handed over, whatever the view model does with it.
        val add = {
            mViewModel.addTag(input.text.toString())
            input.text.clear()
        }
        addButton.setOnClickListener { add() }
        // Only Done is consumed; other actions return false, so their default handling still runs.
        input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                add()
                true
            } else {
                false
            }
        }

        val list = findViewById<RecyclerView>(R.id.screens_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = mAdapter
        // Removal goes through the view model, and the list changes only when tagsLiveData emits.
        mAdapter.onRemoveClickListener = TagAdapter.OnRemoveClickListener { mViewModel.removeTag(it) }

        val empty = findViewById<TextView>(R.id.screens_empty)
        val progress = findViewById<ProgressBar>(R.id.screens_progress)
        // An empty file name clears the subtitle rather than showing a blank one.
        mViewModel.fileNameLiveData.observe(this) { toolbar.subtitle = it.ifEmpty { null } }
        mViewModel.tagsLiveData.observe(this) { tags ->
            mAdapter.setTags(tags)
            // The empty text follows the list alone, not the busy flag.
            empty.visibility = tags.isEmpty().toVisibility()
        }
        mViewModel.isBusyLiveData.observe(this) { busy ->
            progress.visibility = busy.toVisibility()
            // The add button is disabled while busy; the keyboard's Done action still calls add.
            addButton.isEnabled = !busy
        }
        mViewModel.errorLiveData.observe(this) { error -> error?.let { SnackbarHelper.showError(it) } }
    }

    companion object {
        private const val KEY_ITEM_ID = "item_id"
        private const val KEY_IN_TEAM_LIB = "in_team_lib"

        /**
         * Builds the intent with the two extras that onCreate reads.
         */
        fun getIntent(context: Context, itemId: Long, inTeamLib: Boolean): Intent =
            Intent(context, EditTagActivity::class.java)
                .putExtra(KEY_ITEM_ID, itemId)
                .putExtra(KEY_IN_TEAM_LIB, inTeamLib)
    }
}
