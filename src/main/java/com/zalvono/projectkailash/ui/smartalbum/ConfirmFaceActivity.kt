/*
 * Shows the photos that may show one person in an image grid. The user marks the ones that do not,
 * and the answers are sent through ConfirmFaceViewModel. onCreate reads the person id, library
 * flag and name from the intent built by getIntent, then wires four LiveData streams: the count
 * redraws the grid and the empty text, busy drives the spinner, errors show a snackbar, and done
 * closes the screen. The count and busy observers also rebuild the menu, whose single Done item is
 * enabled from those same two values.
 */
package com.zalvono.projectkailash.ui.smartalbum

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.util.SnackbarHelper
import com.zalvono.projectkailash.util.toVisibility
import javax.inject.Inject

/**
 * Asks whether photos show a person: the user marks those that do not, then confirms. Ends with
 * RESULT_OK once the answers are sent.
 */
class ConfirmFaceActivity : BaseActivity() {

    @Inject
    lateinit var mAdapter: ConfirmFaceAdapter

    private lateinit var mViewModel: ConfirmFaceViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.screens_activity_list)
        // -1 marks a missing extra. With no person to load, the screen closes before any view or
        // view model is set up.
        val personId = intent.getLongExtra(KEY_PERSON_ID, -1L)
        if (personId == -1L) {
            finish()
            return
        }
        val toolbar = findViewById<Toolbar>(R.id.screens_toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.bt_close)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        val name = intent.getStringExtra(KEY_NAME).orEmpty()
        title = getString(R.string.str_confirm_faces)
        // A missing or empty name leaves no subtitle, rather than a description without the name.
        toolbar.subtitle = if (name.isEmpty()) null else getString(R.string.str_confirm_faces_desc, name)

        val list = findViewById<RecyclerView>(R.id.screens_list)
        list.layoutManager = GridLayoutManager(this, resources.getInteger(R.integer.screens_image_span_count))
        list.adapter = mAdapter
        val empty = findViewById<TextView>(R.id.screens_empty)
        empty.setText(R.string.str_confirm_faces_empty)
        val progress = findViewById<ProgressBar>(R.id.screens_progress)

        // The view model is kept across rotation, and its init ignores a person id it already has,
        // so a recreated screen does not reload.
        mViewModel = ViewModelProvider(this, viewModelFactory)[ConfirmFaceViewModel::class.java]
        mViewModel.init(personId, intent.getBooleanExtra(KEY_IN_TEAM_LIB, false))
        mViewModel.itemCountLiveData.observe(this) { count ->
            mAdapter.notifyDataSetChanged()
            // The empty text shows only when the count is 0 and no load is running, so it stays
            // hidden while the first load is busy.
            empty.visibility = (count == 0 && mViewModel.isBusyLiveData.value != true).toVisibility()
            invalidateOptionsMenu()
        }
        mViewModel.isBusyLiveData.observe(this) { busy ->
            progress.visibility = busy.toVisibility()
            invalidateOptionsMenu()
        }
        mViewModel.errorLiveData.observe(this) { error -> error?.let { SnackbarHelper.showError(it) } }
        mViewModel.isDoneLiveData.observe(this) { done ->
            if (done) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.add(Menu.NONE, MENU_CONFIRM, Menu.NONE, R.string.str_done)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // Done is enabled only when nothing is running and at least one photo is listed. Until the
        // first load posts, the count holds its starting value of 0, so Done starts disabled.
        menu.findItem(MENU_CONFIRM).isEnabled =
            mViewModel.isBusyLiveData.value != true && (mViewModel.itemCountLiveData.value ?: 0) > 0
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != MENU_CONFIRM) return super.onOptionsItemSelected(item)
        mViewModel.confirm()
        return true
    }

    companion object {
        private const val KEY_PERSON_ID = "person_id"
        private const val KEY_IN_TEAM_LIB = "in_team_lib"
        private const val KEY_NAME = "name"
        private const val MENU_CONFIRM = 1

        fun getIntent(context: Context, personId: Long, inTeamLib: Boolean, name: String): Intent =
            Intent(context, ConfirmFaceActivity::class.java)
                .putExtra(KEY_PERSON_ID, personId)
                .putExtra(KEY_IN_TEAM_LIB, inTeamLib)
                .putExtra(KEY_NAME, name)
    }
}
