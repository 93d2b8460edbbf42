package com.zalvono.projectkailash.photobackup.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.thumbcontributor.ui.ThumbContributorStatusHelper
import com.zalvono.projectkailash.upload.UploadTaskManager
import com.zalvono.projectkailash.util.Utils
import com.zalvono.projectkailash.util.firebase.PeriodUserDataHelper
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * A dark screen that stays on while the backup runs overnight, showing what is left.
 */
class SleepBackupActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var pbStatusLiveData: PBStatusLiveData

    @Inject
    lateinit var periodUserDataHelper: PeriodUserDataHelper

    @Inject
    lateinit var thumbContributorStatusHelper: ThumbContributorStatusHelper

    @Inject
    lateinit var uploadTaskManager: UploadTaskManager

    private lateinit var statusText: TextView
    private lateinit var remainingText: TextView

    private val contributorListener = ThumbContributorStatusHelper.StatusListener { updateStatus() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val padding = Utils.dp2px(24f, this)
        statusText = TextView(this).apply { setTextColor(Color.LTGRAY) }
        remainingText = TextView(this).apply { setTextColor(Color.LTGRAY) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(Color.BLACK)
            setPadding(padding, padding, padding, padding)
            addView(statusText)
            addView(remainingText)
            addView(Button(this@SleepBackupActivity).apply {
                setText(R.string.str_done)
                setOnClickListener { finish() }
            })
        })
        pbStatusLiveData.observe(this) { updateStatus() }
        uploadTaskManager.unCompletedCountLiveData.observe(this) { updateStatus() }
        uploadTaskManager.loadAllTasksAndStartUpload(showNotification = true)
    }

    override fun onResume() {
        super.onResume()
        thumbContributorStatusHelper.addStatusListener(true, contributorListener)
    }

    override fun onPause() {
        thumbContributorStatusHelper.removeStatusListener(contributorListener)
        super.onPause()
    }

    private fun updateStatus() {
        val status = pbStatusLiveData.value
        val remaining = uploadTaskManager.getUnCompleteBackupNum() + (status?.checkingCount ?: 0)
        statusText.text = when {
            remaining == 0 -> getString(R.string.str_photo_backup_done)
            status != null -> status.status.getStatusStr(this)
            else -> ""
        }
        remainingText.text = if (remaining > 0) {
            resources.getQuantityString(R.plurals.str_photo_backup_remaining, remaining, remaining)
        } else if (thumbContributorStatusHelper.hasTask) {
            getString(R.string.str_generating_thumbnails)
        } else {
            ""
        }
    }

    companion object {
        fun getStartIntent(context: Context): Intent = Intent(context, SleepBackupActivity::class.java)
    }
}
