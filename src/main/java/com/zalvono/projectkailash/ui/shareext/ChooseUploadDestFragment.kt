/*
 * Offers three upload destinations and reports the choice to a Host found on each use, parent
 * fragment first and activity second. The album button calls the host at once. The folder button
 * opens the folder chooser and reports only a confirmed folder, after logging an analytics event.
 * A nested DestinationShortcutFragment lists the recent folders and reports to the same host.
 */
package com.zalvono.projectkailash.ui.shareext

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.item.FolderShortcut
import com.zalvono.projectkailash.ui.BaseFragment
import com.zalvono.projectkailash.ui.folder.FolderChooserActivity

/**
 * First step of uploading files shared from another app: upload into an album, into a folder
 * picked on the station, or into one of the recent folders listed below.
 */
class ChooseUploadDestFragment : BaseFragment() {

    /**
     * The screen running the upload; the recent folders are its to keep.
     */
    interface Host {
        val destinationShortcuts: List<FolderShortcut>
        fun onUploadToAlbumChosen()
        fun onUploadToFolderChosen(dest: FolderShortcut)
    }

    /**
     * Null when neither the parent nor the activity implements Host; every call through it is then
     * dropped silently.
     */
    private val host: Host?
        get() = (parentFragment as? Host) ?: (activity as? Host)

    /**
     * Registered as a property initializer because the result API needs registration before the
     * fragment starts. A cancelled result, or one without a folder, is ignored.
     */
    private val folderChooser = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != android.app.Activity.RESULT_OK) return@registerForActivityResult
        val dest = FolderChooserActivity.getIsChosenShareExtensionDestFromIntent(result.data) ?: return@registerForActivityResult
        firebaseAnalyticsHelper.logShareExtensionUpload(isToAlbum = false, isToDefaultFolder = false)
        host?.onUploadToFolderChosen(dest)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_screens_choose_upload_dest, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.screens_dest_album).setOnClickListener { host?.onUploadToAlbumChosen() }
        view.findViewById<Button>(R.id.screens_dest_folder).setOnClickListener {
            folderChooser.launch(FolderChooserActivity.getShareExtensionIntent(requireContext()))
        }
        // First creation only; after a restore the child manager already brings the list back.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.screens_dest_shortcuts, DestinationShortcutFragment())
                .commit()
        }
    }
}
