/*
 * Runs in one of two modes, chosen by whether the intent carries the shared-URI extra. Without it,
 * the destination comes from the album, folder and name extras, and ChooseSourceFragment lets the
 * user pick files. With it, ChooseUploadDestFragment reports the choice through the Host
 * callbacks; each callback re-initializes the view model with that destination and uploads the
 * shared URIs. Both modes converge on queuedCountLiveData: its first non-null value sets RESULT_OK
 * and closes the screen, and errorLiveData is shown as a snackbar.
 */
package com.zalvono.projectkailash.ui.photochooser

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModelProvider
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumChooserActivity
import com.zalvono.projectkailash.datasource.item.FolderShortcut
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.ui.album.canAddItems
import com.zalvono.projectkailash.ui.shareext.ChooseUploadDestFragment
import com.zalvono.projectkailash.upload.queue.UploadQueueActivity
import com.zalvono.projectkailash.util.SnackbarHelper

/**
 * Picks files on the phone and uploads them into an album or a folder of the station. Ends with
 * RESULT_OK once they are queued. Files shared from another app come with the intent; their
 * destination is chosen here and the upload queue follows.
 */
class PhotoChooserActivity : BaseActivity(), ChooseUploadDestFragment.Host {

    /**
     * The activity is the ViewModelStoreOwner, so the fragments that request the view model with
     * requireActivity() get this same instance.
     */
    private lateinit var mViewModel: PhotoChooserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.screens_activity_container)
        val toolbar = findViewById<Toolbar>(R.id.screens_toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.bt_close)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // The title is set before the early-finish checks below, so it reflects the mode even if
        // the screen closes at once.
        setTitle(if (isShareMode) R.string.str_choose_dest else R.string.str_photo_chooser_title)

        mViewModel = ViewModelProvider(this, viewModelFactory)[PhotoChooserViewModel::class.java]
        if (isShareMode) {
            // Files shared from another app: the destination is chosen here.
            if (sharedUris.isEmpty()) {
                // Neither EXTRA_STREAM form held a Uri, so there is nothing to upload; the sticky
                // snackbar outlives the finishing activity.
                SnackbarHelper.showSticky(getString(R.string.str_nothing_shared))
                finish()
                return
            }
        } else {
            // Missing extras become -1, and an empty name becomes an empty string. getAlbumIntent
            // puts no folder id, so folderId stays -1 and the view model takes the album branch.
            mViewModel.init(
                intent.getLongExtra(KEY_ALBUM_ID, -1L),
                intent.getLongExtra(KEY_FOLDER_ID, -1L),
                intent.getBooleanExtra(KEY_IN_TEAM_LIB, false),
                intent.getStringExtra(KEY_DESTINATION_NAME).orEmpty()
            )
            // Both ids at -1 means the intent named no destination; finishing here keeps upload()
            // from being offered with nothing to target.
            if (!mViewModel.hasDestination) {
                finish()
                return
            }
        }
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the one already in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.screens_container, if (isShareMode) ChooseUploadDestFragment() else ChooseSourceFragment())
                .commit()
        }
        // Null is the initial state of the error LiveData, so only a real failure shows a
        // snackbar.
        mViewModel.errorLiveData.observe(this) { error -> error?.let { SnackbarHelper.showError(it) } }
        // The count stays null until upload() succeeds. Any posted value, for example 3 for three
        // picked photos, means the files are queued.
        mViewModel.queuedCountLiveData.observe(this) { count ->
            if (count != null) {
                // Shared files go on to the queue, which closes once they are uploaded.
                if (isShareMode) startActivity(UploadQueueActivity.getIntentForShareExt(this))
                // Set in both modes, so a caller waiting for a result learns the files were
                // queued.
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Read from the intent on each access; the intent survives recreation, so the mode stays the
     * same across rotation.
     */
    private val isShareMode: Boolean
        get() = intent.hasExtra(KEY_SHARED_URIS)

    /**
     * Re-read on every access. A missing extra gives an empty list, which the empty check in
     * onCreate catches.
     */
    private val sharedUris: List<Uri>
        get() = IntentCompat.getParcelableArrayListExtra(intent, KEY_SHARED_URIS, Uri::class.java).orEmpty()

    /**
     * Shortcuts saved in preferences; onUploadToFolderChosen adds each chosen folder, so it
     * appears here next time.
     */
    override val destinationShortcuts: List<FolderShortcut>
        get() = connectionManager.preferenceManager.shareExtUploadShortcut

    /**
     * Registered at construction, like the pickers in ChooseSourceFragment, because it must exist
     * before the activity is started.
     */
    private val albumChooser = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val albumId = AlbumChooserActivity.getChosenAlbumId(result.data)
        // A non-OK result, or an id with no row in the album box, gives null, and nothing is
        // uploaded.
        val album = albumId.takeIf { result.resultCode == RESULT_OK }?.let { objectBoxHelper.albumTableBox.get(it) }
            ?: return@registerForActivityResult
        // The album exists but the current user name may not add items to it; the upload is
        // refused before the view model is touched.
        if (!album.canAddItems(userSettingsManager.userName)) {
            SnackbarHelper.showSticky(getString(R.string.error_no_upload_permission))
            return@registerForActivityResult
        }
        // Albums belong to the personal space.
        mViewModel.init(album.id, -1L, false, album.name)
        // Must follow init: upload() checks hasDestination and returns silently while both ids are
        // still -1.
        mViewModel.upload(sharedUris)
    }

    override fun onUploadToAlbumChosen() {
        albumChooser.launch(AlbumChooserActivity.getUploadIntent(this))
    }

    override fun onUploadToFolderChosen(dest: FolderShortcut) {
        // Stored before uploading, so the destination is remembered even if the upload then fails.
        connectionManager.preferenceManager.insertShareExtensionDestShortcut(dest)
        // The folder path doubles as the destination name, since a shortcut carries no separate
        // title.
        mViewModel.init(-1L, dest.folderId, dest.inTeamLib, dest.folderPath)
        mViewModel.upload(sharedUris)
    }

    companion object {
        private const val KEY_ALBUM_ID = "album_id"
        private const val KEY_FOLDER_ID = "folder_id"
        private const val KEY_IN_TEAM_LIB = "in_team_lib"
        private const val KEY_DESTINATION_NAME = "destination_name"
        private const val KEY_SHARED_URIS = "shared_uris"

        /**
         * Puts no folder id, so the view model always treats this destination as an album.
         */
        fun getAlbumIntent(context: Context, albumId: Long, inTeamLib: Boolean, albumName: String): Intent =
            Intent(context, PhotoChooserActivity::class.java)
                .putExtra(KEY_ALBUM_ID, albumId)
                .putExtra(KEY_IN_TEAM_LIB, inTeamLib)
                .putExtra(KEY_DESTINATION_NAME, albumName)

        /**
         * The files another app shares with [shared] (ACTION_SEND or ACTION_SEND_MULTIPLE), to
         * upload where the user chooses.
         */
        fun getShareIntent(context: Context, shared: Intent): Intent {
            // ACTION_SEND_MULTIPLE carries a list under EXTRA_STREAM, and any other action is read
            // as a single Uri. A missing stream gives an empty list, which onCreate turns into the
            // sticky "nothing shared" message.
            val uris = if (shared.action == Intent.ACTION_SEND_MULTIPLE) {
                IntentCompat.getParcelableArrayListExtra(shared, Intent.EXTRA_STREAM, Uri::class.java).orEmpty()
            } else {
                listOfNotNull(IntentCompat.getParcelableExtra(shared, Intent.EXTRA_STREAM, Uri::class.java))
            }
            // Copied into an ArrayList because putParcelableArrayListExtra takes only that type;
            // the extra's presence alone switches the activity into share mode.
            return Intent(context, PhotoChooserActivity::class.java)
                .putParcelableArrayListExtra(KEY_SHARED_URIS, ArrayList(uris))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }
}
