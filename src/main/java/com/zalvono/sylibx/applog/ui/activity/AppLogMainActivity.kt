/*
 * Builds the screen's sections from SyLogUi's providers once in onCreate. The file list and the
 * end of the newest log are reloaded in each onResume and after deletion. File reads and deletion
 * run on plain background threads and hand their results back through runOnUiThread. The switch
 * writes SyLog's enabled flag directly, so the change applies at once.
 */
package com.zalvono.sylibx.applog.ui.activity

import android.app.PendingIntent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import com.zalvono.projectkailash.R
import com.zalvono.sylibx.applog.core.SyLog
import com.zalvono.sylibx.applog.ui.SyLogUi
import java.io.File
import java.io.RandomAccessFile
import kotlin.concurrent.thread

/**
 * The app log screen: the app's facts and actions, the logging switch (when offered), the log
 * files with the end of the newest one, and deleting them.
 */
class AppLogMainActivity : AppCompatActivity() {

    private lateinit var sectionsView: LinearLayout
    private lateinit var filesView: TextView
    private lateinit var logView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.applog_activity_main)
        setTitle(R.string.applog_title)
        sectionsView = findViewById(R.id.applog_sections)
        filesView = findViewById(R.id.applog_files)
        logView = findViewById(R.id.applog_text)

        val enableSwitch = findViewById<SwitchCompat>(R.id.applog_enable)
        // When the setting is not offered, the switch is hidden and the current logging state
        // stays as it is.
        if (SyLogUi.isSettingEnabled()) {
            enableSwitch.isChecked = SyLog.enabled
            enableSwitch.setOnCheckedChangeListener { _, checked -> SyLog.setEnabled(checked) }
        } else {
            enableSwitch.visibility = View.GONE
        }
        findViewById<Button>(R.id.applog_delete).setOnClickListener {
            // Deletion waits for SyLog's lock, which writers hold while they do file I/O, so it
            // runs off the UI thread and then reloads the list.
            thread {
                SyLog.deleteAllLogFiles()
                runOnUiThread { loadLogs() }
            }
        }
        showSections()
    }

    override fun onResume() {
        super.onResume()
        loadLogs()
    }

    private fun showSections() {
        // The views are cleared first, so building the sections again never shows them twice.
        sectionsView.removeAllViews()
        SyLogUi.getInfoSections(this).forEach { section ->
            addTitle(section.title)
            section.items.forEach { (name, value) ->
                sectionsView.addView(TextView(this).apply { text = getString(R.string.applog_item_format, name, value) })
            }
        }
        SyLogUi.getCustomSection(this)?.let { section ->
            addTitle(section.title)
            section.items.forEach { (label, pendingIntent) ->
                sectionsView.addView(Button(this).apply {
                    text = label
                    setOnClickListener {
                        try {
                            // send throws CanceledException once the PendingIntent has been
                            // cancelled; the tap is logged as a warning instead of crashing the
                            // screen.
                            pendingIntent.send()
                        } catch (e: PendingIntent.CanceledException) {
                            SyLog.w("AppLogMainActivity", "Action $label is no longer available")
                        }
                    }
                })
            }
        }
    }

    private fun addTitle(title: String) {
        sectionsView.addView(TextView(this).apply {
            text = title
            setTextAppearance(android.R.style.TextAppearance_Medium)
        })
    }

    private fun loadLogs() {
        thread {
            val files = SyLog.getLogFiles()
            val summary = files.joinToString("\n") { "${it.name}  ${it.length()} B" }
            // Only the last file of the name-sorted list, which is the newest day, is shown; with
            // no files the tail is empty.
            val tail = files.lastOrNull()?.let { readTail(it) }.orEmpty()
            runOnUiThread {
                // The thread can finish after the screen has closed, so the views are left alone
                // then.
                if (isFinishing || isDestroyed) return@runOnUiThread
                filesView.text = summary.ifEmpty { getString(R.string.applog_no_logs) }
                logView.text = tail
            }
        }
    }

    /**
     * Any IOException gives an empty string, so the log view is blank instead of the screen
     * failing.
     */
    private fun readTail(file: File): String =
        try {
            RandomAccessFile(file, "r").use { raf ->
                val start = (raf.length() - TAIL_BYTES).coerceAtLeast(0L)
                raf.seek(start)
                val bytes = ByteArray((raf.length() - start).toInt())
                raf.readFully(bytes)
                String(bytes, Charsets.UTF_8)
            }
        } catch (e: java.io.IOException) {
            ""
        }

    companion object {
        /**
         * 64 × 1024 = 65 536 bytes.
         */
        private const val TAIL_BYTES = 64 * 1024L
    }
}
