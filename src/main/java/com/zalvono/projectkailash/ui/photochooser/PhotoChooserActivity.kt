package com.zalvono.projectkailash.ui.photochooser

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.util.SnackbarHelper

/**
 * Picks files on the phone and uploads them into an album or a folder of the station. Ends with
 * RESULT_OK once they are queued.
 */
class PhotoChooserActivity : BaseActivity() {

    private lateinit var mViewModel: PhotoChooserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.screens_activity_container)
        val toolbar = findViewById<Toolbar>(R.id.screens_toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.bt_close)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        setTitle(R.string.str_photo_chooser_title)

        mViewModel = ViewModelProvider(this, viewModelFactory)[PhotoChooserViewModel::class.java]
        mViewModel.init(
            intent.getLongExtra(KEY_ALBUM_ID, -1L),
            intent.getLongExtra(KEY_FOLDER_ID, -1L),
            intent.getBooleanExtra(KEY_IN_TEAM_LIB, false),
            intent.getStringExtra(KEY_DESTINATION_NAME).orEmpty()
        )
        if (!mViewModel.hasDestination) {
            finish()
            return
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.screens_container, ChooseSourceFragment())
                .commit()
        }
        mViewModel.errorLiveData.observe(this) { error -> error?.let { SnackbarHelper.showError(it) } }
        mViewModel.queuedCountLiveData.observe(this) { count ->
            if (count != null) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    companion object {
        private const val KEY_ALBUM_ID = "album_id"
        private const val KEY_FOLDER_ID = "folder_id"
        private const val KEY_IN_TEAM_LIB = "in_team_lib"
        private const val KEY_DESTINATION_NAME = "destination_name"

        fun getAlbumIntent(context: Context, albumId: Long, inTeamLib: Boolean, albumName: String): Intent =
            Intent(context, PhotoChooserActivity::class.java)
                .putExtra(KEY_ALBUM_ID, albumId)
                .putExtra(KEY_IN_TEAM_LIB, inTeamLib)
                .putExtra(KEY_DESTINATION_NAME, albumName)

        fun getFolderIntent(context: Context, folderId: Long, inTeamLib: Boolean, folderPath: String): Intent =
            Intent(context, PhotoChooserActivity::class.java)
                .putExtra(KEY_FOLDER_ID, folderId)
                .putExtra(KEY_IN_TEAM_LIB, inTeamLib)
                .putExtra(KEY_DESTINATION_NAME, folderPath)
    }
}
