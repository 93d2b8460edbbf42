package com.zalvono.projectkailash.photobackup.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.upload.UploadTaskManager
import com.zalvono.projectkailash.util.Utils
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Explains sleep backup (leave the phone charging with the app open) and starts it.
 */
class SleepBackupEntryActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    @Inject
    lateinit var uploadTaskManager: UploadTaskManager

    @Inject
    lateinit var backupStatus: PBStatusLiveData

    private lateinit var remaining: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = Utils.dp2px(24f, this)
        remaining = TextView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(this@SleepBackupEntryActivity).apply { setText(R.string.str_sleep_backup_desc) })
            addView(remaining)
            addView(Button(this@SleepBackupEntryActivity).apply {
                setText(R.string.str_sleep_backup_start)
                setOnClickListener { start() }
            })
        })
        backupStatus.observe(this) { updateRemaining() }
    }

    private fun remainingCount(): Int =
        uploadTaskManager.getUnCompleteBackupNum() + (backupStatus.value?.checkingCount ?: 0)

    private fun updateRemaining() {
        val count = remainingCount()
        remaining.text = resources.getQuantityString(R.plurals.str_photo_backup_remaining, count, count)
    }

    private fun start() {
        firebaseAnalyticsHelper.logStartSleepBackup(remainingCount())
        startActivity(SleepBackupActivity.getStartIntent(this))
        finish()
    }

    companion object {
        fun getStartIntent(context: Context): Intent = Intent(context, SleepBackupEntryActivity::class.java)
    }
}
