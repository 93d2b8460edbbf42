/*
 * Reads the selection mode from the intent, lets AddToAlbumViewModel collect the selected items,
 * and shows AddToAlbumFragment while the view model works; its result drives the exit. On success
 * it ends selection mode and posts sticky EventBus events with the number of added items. When
 * some of those items still have to be uploaded, it also posts the upload count, then finishes
 * with RESULT_OK. A missing mode or an empty selection closes the screen right away.
 */
package com.zalvono.projectkailash.ui.album

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.ui.AddToAlbumResult
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.util.SnackbarHelper
import com.zalvono.projectkailash.util.event.AddedToAlbumEvent
import com.zalvono.projectkailash.util.event.StartUploadEvent
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsUtil
import com.zalvono.projectkailash.util.migrate.gen2.UpgradeGen2PreferenceManager
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Adds the items selected on the calling screen (its selection mode travels in the intent) to an
 * album. On success the selection ends and the calling screen shows how many items were added.
 */
class AddToAlbumActivity : BaseActivity() {

    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    @Inject
    lateinit var upgradeGen2PreferenceManager: UpgradeGen2PreferenceManager

    private lateinit var mViewModel: AddToAlbumViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_to_album)
        val toolbar = findViewById<Toolbar>(R.id.add_to_album_toolbar)
        setSupportActionBar(toolbar)
        setTitle(R.string.str_add_to_album)
        toolbar.setNavigationIcon(R.drawable.bt_back)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // The mode travels as its ordinal. A missing extra gives -1 and an out-of-range number
        // gives null from getOrNull, and either way the screen closes before the view model is
        // created.
        val mode = SelectionModeManager.Mode.values().getOrNull(intent.getIntExtra(KEY_MODE, -1))
        if (mode == null) {
            finish()
            return
        }
        mViewModel = ViewModelProvider(this, viewModelFactory)[AddToAlbumViewModel::class.java]
        // Before the backup upgrade has run nothing may be uploaded, so device-only items wait.
        mViewModel.init(mode, upgradeGen2PreferenceManager.isMigratedToGen2())
        // With nothing selected, SnackbarHelper.showSticky says so and the screen closes without
        // setting a result, so the caller sees RESULT_CANCELED.
        if (mViewModel.selectedItems.isEmpty()) {
            SnackbarHelper.showSticky(getString(R.string.str_nothing_to_add))
            finish()
            return
        }

        // Only on first creation: after recreation the fragment manager restores
        // AddToAlbumFragment itself, and the filter event would otherwise be logged again.
        if (savedInstanceState == null) {
            logAlbumListFilterSetup()
            supportFragmentManager.beginTransaction()
                .replace(R.id.add_to_album_container, AddToAlbumFragment())
                .commit()
        }

        // Observers are added on every creation; each handled result is passed to consumeResult
        // before the screen acts on it.
        mViewModel.resultLiveData.observe(this) { result -> onResult(mode, result) }
        mViewModel.errorLiveData.observe(this) { error -> error?.let { SnackbarHelper.showError(it) } }
    }

    private fun onResult(mode: SelectionModeManager.Mode, result: AddToAlbumResult) {
        when (result.stat) {
            AddToAlbumResult.STAT_SUCCESS -> {
                mViewModel.consumeResult()
                selectionModeManager.leaveSelectionMode(mode)
                // Both remote items and items queued for upload count. For example, 3 remote and 2
                // to upload give 5 and the plural string, while a total of exactly 1 gives the
                // singular one.
                val count = result.remoteItemCount + result.uploadItemCount
                val stringRes = if (count == 1) R.string.str_item_added_to_album else R.string.str_item_added_to_album_plurals
                EventBus.getDefault().postSticky(AddedToAlbumEvent(stringRes, count))
                if (result.uploadItemCount > 0) {
                    EventBus.getDefault().postSticky(StartUploadEvent(result.uploadItemCount))
                }
                setResult(Activity.RESULT_OK)
                finish()
            }
            // When the album no longer exists, the screen unregisters from EventBus, shows a
            // sticky message and closes without a result; selection mode is not left here.
            AddToAlbumResult.STAT_FORCE_LEAVE_ERROR -> {
                mViewModel.consumeResult()
                EventBus.getDefault().unregister(this)
                SnackbarHelper.showSticky(getString(R.string.str_album_not_exist))
                finish()
            }
        }
    }

    /**
     * Reports which album filter the picker opens with.
     */
    private fun logAlbumListFilterSetup() {
        val status = if (mViewModel.albumFilter.isAllAlbums()) {
            FirebaseAnalyticsHelper.ALBUM_LIST_FILTER_ALL_ALBUM
        } else {
            FirebaseAnalyticsHelper.ALBUM_LIST_FILTER_MY_ALBUM
        }
        firebaseAnalyticsUtil.logEvent(
            FirebaseAnalyticsHelper.EVENT_ALBUM_LIST_FILTER_SETUP,
            Bundle().apply { putString(FirebaseAnalyticsHelper.KEY_FILTER_STATUS, status) }
        )
    }

    companion object {
        private const val KEY_MODE = "selection_mode"

        fun getIntent(context: Context, mode: SelectionModeManager.Mode): Intent =
            Intent(context, AddToAlbumActivity::class.java).putExtra(KEY_MODE, mode.ordinal)
    }
}
