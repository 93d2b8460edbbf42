/*
 * Shows the info page of one item. The item and optional passphrase from the intent go to
 * PhotoInfoViewModel, whose rows are inflated into label and value views and rebuilt on every
 * emission. The people grid reads straight from the view model through the injected PeopleAdapter,
 * and each people emission refreshes the grid and its visibility. Errors appear as snackbars, with
 * a separate message for an item the station no longer has. Confirming a date edit triggers a
 * reload.
 */
package com.zalvono.projectkailash.ui.lightbox

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.network.exception.ApiException
import com.zalvono.projectkailash.ui.dateeditor.EditDateSheet
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.ui.lightbox.LightboxActivity.Companion.parcelable
import com.zalvono.projectkailash.util.SnackbarHelper
import javax.inject.Inject

/**
 * The info page of one lightbox item; a tap on the taken time of a station item changes it.
 */
class PhotoInfoActivity : BaseActivity(), EditDateSheet.Callback {

    @Inject
    lateinit var mPeopleAdapter: PeopleAdapter

    private lateinit var mViewModel: PhotoInfoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val item = intent.parcelable(KEY_ITEM, TimelineImage::class.java)
        // Without an item the page has nothing to show, so it closes before any view or view model
        // is set up.
        if (item == null) {
            finish()
            return
        }
        setContentView(R.layout.activity_photo_info)
        val toolbar = findViewById<Toolbar>(R.id.photo_info_toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // The view model outlives recreation, and its init ignores repeated calls, so only the
        // first creation reads the station.
        mViewModel = ViewModelProvider(this, viewModelFactory)[PhotoInfoViewModel::class.java]
        mViewModel.init(item, intent.getStringExtra(KEY_PASSPHRASE))

        val people = findViewById<RecyclerView>(R.id.photo_info_people)
        people.layoutManager = GridLayoutManager(this, PEOPLE_COLUMNS)
        // The view model is the provider, and PEOPLE_COLUMNS sets both the grid span and the cover
        // size, so each cover is a square one fifth of the grid width.
        mPeopleAdapter.initProvider(mViewModel, PEOPLE_COLUMNS)
        people.adapter = mPeopleAdapter
        // The grid is hidden while no people are known.
        people.visibility = if (mViewModel.peopleTableList.isEmpty()) View.GONE else View.VISIBLE
        mViewModel.peopleLiveData.observe(this) { list ->
            mPeopleAdapter.notifyDataSetChanged()
            people.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        }
        // A null error is ignored. An ApiException with ERROR_ITEM_NOT_FOUND gets its own message,
        // and every other error goes to the generic error snackbar.
        mViewModel.errorLiveData.observe(this) { error ->
            when {
                error == null -> Unit
                (error as? ApiException)?.errorCode == PhotoInfoViewModel.ERROR_ITEM_NOT_FOUND ->
                    SnackbarHelper.show(getString(R.string.viewer_download_not_on_station), snackbarParent, null)
                else -> SnackbarHelper.showError(error)
            }
        }

        val container = findViewById<LinearLayout>(R.id.photo_info_rows)
        // Each emission clears the container first, so rows from an earlier read never stay
        // behind.
        mViewModel.rowsLiveData.observe(this) { rows ->
            container.removeAllViews()
            val inflater = LayoutInflater.from(this)
            rows.forEach { row ->
                val view = inflater.inflate(R.layout.item_photo_info_row, container, false)
                // The label is a string resource id, and the value is already formatted by the
                // view model.
                view.findViewById<TextView>(R.id.photo_info_label).setText(row.label)
                view.findViewById<TextView>(R.id.photo_info_value).text = row.value
                // The taken time of a station item opens the date editor.
                if (row.label == R.string.viewer_info_time && item.hasRemote) {
                    view.setOnClickListener { showDateEditor(item) }
                }
                container.addView(view)
            }
        }
    }

    private fun showDateEditor(item: TimelineImage) {
        // Stops a second sheet from opening when the row is tapped again while one is already
        // shown.
        if (supportFragmentManager.findFragmentByTag(EditDateSheet.TAG) != null) return
        // The editor starts from the last read taken time, which is 0 when the time is unknown.
        EditDateSheet.newInstance(item.itemId, item.inTeamLib, mViewModel.takenTime)
            .show(supportFragmentManager, EditDateSheet.TAG)
    }

    /**
     * The station holds the new time now; the page reads it from there.
     */
    override fun onDateEdited(itemId: Long, timeMillis: Long) {
        // Both arguments go unused, because reload reads the whole item again.
        mViewModel.reload()
    }

    companion object {
        private const val KEY_ITEM = "item"
        private const val KEY_PASSPHRASE = "passphrase"
        /**
         * Used both for the grid span and for the cover size in PeopleAdapter.
         */
        private const val PEOPLE_COLUMNS = 5

        /**
         * [passphrase] reads an item of an album shared with the user.
         */
        fun getIntent(context: Context, item: TimelineImage, passphrase: String? = null): Intent =
            Intent(context, PhotoInfoActivity::class.java).putExtra(KEY_ITEM, item).putExtra(KEY_PASSPHRASE, passphrase)
    }
}
