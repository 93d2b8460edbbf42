/*
 * Shows the combined backup status from PBStatusLiveData. The view redraws on each new status and
 * on each change of the uncompleted upload count, which reuses the last status. "Remaining" adds
 * the uploads not yet done to the items the backup check still has. The binding lives from
 * onCreateView to onDestroyView, and update returns early without it. Tapping the error view
 * either opens the certificate prompt or resets the uploader and restarts all upload tasks.
 */
package com.zalvono.projectkailash.photobackup.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.CertificateManager
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.mediawatcher.KWatcherSettings
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig
import com.zalvono.projectkailash.ui.BaseFragment
import com.zalvono.projectkailash.upload.UploadTaskManager
import com.zalvono.projectkailash.upload.datasource.UploadObjectBoxHelper
import com.zalvono.sylibx.symediauploader.core.SyMediaUploader
import com.zalvono.sylibx.symediauploader.core.util.ServiceStatus
import javax.inject.Inject

/**
 * The photo backup's state: icon, status line, what is left, and the error to act on.
 */
class PBProgressFragment : BaseFragment() {

    @Inject
    lateinit var uploadObjectBoxHelper: UploadObjectBoxHelper

    @Inject
    lateinit var uploadTaskManager: UploadTaskManager

    @Inject
    lateinit var photoBackupConfig: PhotoBackupConfig

    @Inject
    lateinit var userSettingsManager: UserSettingsManager

    @Inject
    lateinit var certificateManager: CertificateManager

    @Inject
    lateinit var watcherSettings: KWatcherSettings

    @Inject
    lateinit var pbStatusLiveData: PBStatusLiveData

    private var binding: FragmentBackupProgressBindingWrapper? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing bundle or key counts as false. The flag is handed to the binding wrapper's
        // inflate.
        val hostedByUploadQueue = arguments?.getBoolean(KEY_HOSTED_BY_UPLOAD_QUEUE, false) ?: false
        return FragmentBackupProgressBindingWrapper.inflate(inflater, container, hostedByUploadQueue).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.error?.setOnClickListener { onErrorClicked() }
        pbStatusLiveData.observe(viewLifecycleOwner) { update(it) }
        // The emitted count is ignored: it only triggers a redraw, and update reads the count
        // itself.
        uploadTaskManager.unCompletedCountLiveData.observe(viewLifecycleOwner) {
            pbStatusLiveData.value?.let { status -> update(status) }
        }
    }

    override fun onDestroyView() {
        // update checks the binding and returns while it is null.
        binding = null
        super.onDestroyView()
    }

    private fun update(pbStatus: PBStatusLiveData.PBStatus) {
        val views = binding ?: return
        val context = views.root.context
        val status = pbStatus.status
        // Example: 3 uploads left and 2 items still being checked give 5.
        val remaining = uploadTaskManager.getUnCompleteBackupNum() + pbStatus.checkingCount

        // Order matters. Watcher off wins over any status. The API error shows the uploader's
        // code. A stopped service with nothing remaining shows done.
        views.serviceStatus.text = when {
            !watcherSettings.isWatcherEnabled() -> getString(R.string.str_photo_backup_off)
            status == ServiceStatus.ERROR_API -> getString(R.string.str_photo_backup_error_code, SyMediaUploader.uploadCommander.errorCode)
            status == ServiceStatus.STOPPED && remaining == 0 -> getString(R.string.str_photo_backup_done)
            else -> status.getStatusStr(context)
        }
        views.serviceStatusDescription.text = if (remaining > 0) {
            resources.getQuantityString(R.plurals.str_photo_backup_remaining, remaining, remaining)
        } else {
            // An empty path falls back to the display name of the destination space.
            getString(R.string.str_photo_backup_destination, photoBackupConfig.getBackupDestinationPath().ifEmpty {
                getString(photoBackupConfig.getBackupDestinationSpace().displayId)
            })
        }
        views.error.visibility = if (status.isError || status.isDissatisfied) View.VISIBLE else View.GONE

        if (status.isStarted || status.isPreparing) {
            // The animation starts only when it is not already running, so repeated updates do not
            // restart it.
            if (!views.serviceStatusIcon.isAnimating) {
                views.serviceStatusIcon.setAnimation(R.raw.ic_backup_preparing)
                views.serviceStatusIcon.playAnimation()
            }
        } else {
            views.serviceStatusIcon.cancelAnimation()
            views.serviceStatusIcon.setImageResource(
                if (status.isError || status.isDissatisfied) R.drawable.ic_converter_error else R.drawable.ic_converter
            )
        }
        // uploadProgress may be absent from the inflated view. It shows only while uploads run
        // with items remaining.
        views.uploadProgress?.let { progress ->
            progress.visibility = if (status.isStarted && remaining > 0) View.VISIBLE else View.GONE
            progress.isIndeterminate = true
        }
    }

    /**
     * An untrusted certificate is shown for the user to decide; other errors retry once the
     * uploader is reset.
     */
    private fun onErrorClicked() {
        val status = pbStatusLiveData.value?.status ?: return
        when {
            status == ServiceStatus.ERROR_CERTIFICATE_UNTRUSTED ->
                (activity as? AppCompatActivity)?.let { certificateManager.handleCertificateError(it, force = true) }
            // Other errors retry only when the destination space is available. Dissatisfied
            // statuses and unavailable spaces make the tap do nothing.
            status.isError && userSettingsManager.isSpaceAvailable(photoBackupConfig.getBackupDestinationSpace().isTeamSpace) -> {
                SyMediaUploader.resetUploaderStatus()
                uploadTaskManager.loadAllTasksAndStartUpload(showNotification = true)
            }
        }
    }

    companion object {
        private const val KEY_HOSTED_BY_UPLOAD_QUEUE = "hosted_by_upload_queue"

        /**
         * The hosting flag travels in the arguments, so it survives recreation of the fragment.
         */
        fun newInstance(hostedByUploadQueue: Boolean) = PBProgressFragment().apply {
            arguments = Bundle().apply { putBoolean(KEY_HOSTED_BY_UPLOAD_QUEUE, hostedByUploadQueue) }
        }
    }
}
