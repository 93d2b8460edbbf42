/*
 * Shows the upload destination and two buttons that open system pickers: one for images through
 * GetMultipleContents, one for images or videos through OpenMultipleDocuments. Both pickers hand
 * their results to onPicked. That passes non-empty lists to the view model it shares with the host
 * activity, which then queues the upload.
 */
package com.zalvono.projectkailash.ui.photochooser

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.ui.BaseFragment

/**
 * Where the files to upload come from: the phone's gallery or its files. The picked files go to
 * the screen's PhotoChooserViewModel.
 */
class ChooseSourceFragment : BaseFragment() {

    /**
     * Set in onViewCreated, so no click handler can reach it before it exists.
     */
    private lateinit var mViewModel: PhotoChooserViewModel

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment is created, not inside a click handler.
     */
    private val galleryPicker = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        onPicked(uris)
    }

    private val filePicker = registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        onPicked(uris)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_screens_choose_source, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this is the instance PhotoChooserActivity already
        // initialized; destinationName and the destination ids come from there.
        mViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[PhotoChooserViewModel::class.java]
        view.findViewById<TextView>(R.id.screens_choose_source_dest).text =
            getString(R.string.str_photo_chooser_destination, mViewModel.destinationName)
        view.findViewById<Button>(R.id.screens_source_gallery).setOnClickListener { galleryPicker.launch(MIME_IMAGE) }
        view.findViewById<Button>(R.id.screens_source_files).setOnClickListener { filePicker.launch(MIME_MEDIA) }
    }

    private fun onPicked(uris: List<Uri>?) {
        // A cancelled picker gives null or an empty list; returning here means nothing is queued
        // and the screen stays open.
        if (uris.isNullOrEmpty()) return
        mViewModel.upload(uris)
    }

    companion object {
        private const val MIME_IMAGE = "image/*"
        /**
         * An array because OpenMultipleDocuments takes several MIME types, while
         * GetMultipleContents above takes the single MIME_IMAGE string.
         */
        private val MIME_MEDIA = arrayOf("image/*", "video/*")
    }
}
