/*
 * Hosts the free-up steps as fragments swapped in one container under a toolbar, backed by a
 * FreeUpSpaceViewModel. doFreeUpSpaceDeletion, called from the preview, hands the chosen items to
 * FreeUpSpaceService through startDeletion; on Android 11 and later it does so only after
 * deleteRequestLauncher reports consent. The activity then observes the service's result LiveData.
 * The first result other than the one held before the run moves it to the complete step. The
 * awaiting flag and the earlier result sit in the view model, so a recreated activity resumes
 * observing in onCreate.
 */
package com.zalvono.projectkailash.freeupspace

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper
import javax.inject.Inject

/**
 * Removes backed-up photos and videos from the device. Steps: choose what (easy mode), pick
 * folders, preview, done. From Android 11 the system asks the user to let the app change them.
 */
class FreeUpSpaceActivity : BaseActivity() {

    enum class Mode { EASY, FOLDER_PICKING, PREVIEW, COMPLETE }

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    private lateinit var mViewModel: FreeUpSpaceViewModel
    private val containerId = R.id.free_up_container

    /**
     * Registered as a field so it exists before the activity starts, as the result API requires; a
     * refusal leaves the user on the preview.
     */
    private val deleteRequestLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            startDeletion()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this, viewModelFactory)[FreeUpSpaceViewModel::class.java]
        val toolbar = Toolbar(this).apply { setTitle(R.string.str_free_up_space) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar)
            addView(FrameLayout(this@FreeUpSpaceActivity).apply { id = containerId },
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.bt_back)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // After recreation the fragment manager restores the shown step itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(containerId, FreeUpEasyModeFragment()).commit()
        }
        // The old observer went with the destroyed activity, so a run still pending needs a new
        // one.
        if (mViewModel.isAwaitingResult) {
            observeResult()
        }
    }

    /**
     * Shows the step; every step but the first can go back to the one before.
     */
    fun navigate(mode: Mode) {
        val fragment: Fragment = when (mode) {
            Mode.EASY -> FreeUpEasyModeFragment()
            Mode.FOLDER_PICKING -> FreeUpPathPickerFragment()
            Mode.PREVIEW -> FreeUpPreviewFragment()
            Mode.COMPLETE -> FreeUpCompleteFragment()
        }
        val transaction = supportFragmentManager.beginTransaction().replace(containerId, fragment)
        // Folder picking and preview go on the back stack; easy mode and complete clear it, so
        // back from complete does not return to the preview.
        if (mode == Mode.FOLDER_PICKING || mode == Mode.PREVIEW) {
            transaction.addToBackStack(mode.name)
        } else {
            supportFragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        transaction.commit()
    }

    override fun onBottomSheetItemSelected(item: MenuItem?) {
        // A null item, or one the preference does not take, goes to the base class.
        if (item == null || !mViewModel.preference.selectMenuItem(item.itemId)) {
            super.onBottomSheetItemSelected(item)
        }
    }

    /**
     * Removes the chosen items from the device's media store through [FreeUpSpaceService]; from
     * Android 11 once the user allowed the app to change them.
     */
    fun doFreeUpSpaceDeletion() {
        val items = mViewModel.freeUpSpaceHandler.getSelectedItems()
        // With nothing chosen there is no consent request and no analytics event.
        if (items.isEmpty()) return
        val uris = items.map { Uri.parse(it.uri) }
        firebaseAnalyticsHelper.logFreeUpSpace(mViewModel.preference.freeUpMode, mViewModel.preference.needPreview)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val request = MediaStore.createWriteRequest(contentResolver, uris)
            deleteRequestLauncher.launch(IntentSenderRequest.Builder(request.intentSender).build())
        } else {
            startDeletion()
        }
    }

    /**
     * The service's next result is this run's; it shows in the last step.
     */
    private fun startDeletion() {
        // Read before the service starts, so an older run's result cannot be taken for this one.
        val previous = FreeUpSpaceService.resultLiveData.value
        // Returns false when nothing is chosen; then nothing is awaited.
        if (!FreeUpSpaceService.start(this, mViewModel.freeUpSpaceHandler)) return
        mViewModel.resultBeforeRun = previous
        mViewModel.isAwaitingResult = true
        observeResult()
    }

    /**
     * Observed by the screen showing, the one recreated after a turn of the phone too.
     */
    private fun observeResult() {
        // LiveData hands a new observer its current value at once, and the identity check skips
        // that value. Example: old result R1 is held, R1 arrives and is ignored, then the service
        // posts R2, which differs and ends the wait.
        FreeUpSpaceService.resultLiveData.observe(this) { result ->
            if (result !== mViewModel.resultBeforeRun) {
                // Removing the observers keeps a later run's result from navigating again.
                FreeUpSpaceService.resultLiveData.removeObservers(this)
                mViewModel.isAwaitingResult = false
                onDeleted(result.freedBytes)
            }
        }
    }

    private fun onDeleted(freedBytes: Long) {
        mViewModel.freedBytes = freedBytes
        navigate(Mode.COMPLETE)
    }

    companion object {
        fun getIntent(context: Context): Intent = Intent(context, FreeUpSpaceActivity::class.java)
    }
}
