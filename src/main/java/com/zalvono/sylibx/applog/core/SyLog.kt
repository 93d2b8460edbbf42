/*
 * Sends every line to logcat and, once init has set a directory and logging is on, appends it to
 * one file per day, then trims the folder to the seven files that sort last by name. Before init
 * runs, lines go to logcat only. Appending, trimming and deleteAllLogFiles all lock on this
 * object, so a delete never runs in the middle of a write.
 */
package com.zalvono.sylibx.applog.core

import android.content.Context
import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app log: every line goes to logcat, and while logging is enabled also to a daily file under
 * files/applog, which the log viewer and the debugger screen read and delete.
 */
object SyLog {
    private const val DIR_NAME = "applog"
    /**
     * The file names are yyyyMMdd.log, so sorting by name is sorting by day; dropLast(7) leaves
     * the last seven, and with nine files the two oldest are deleted.
     */
    private const val MAX_FILES = 7

    private var logDir: File? = null
    private var tag: String = "SyLog"

    /**
     * Volatile because the switch on the screen changes this flag while other threads check it
     * before writing.
     */
    @Volatile
    private var isEnabled = false

    val enabled: Boolean
        get() = isEnabled

    fun init(context: Context, appName: String, enabled: Boolean) {
        logDir = File(context.filesDir, DIR_NAME)
        tag = appName
        isEnabled = enabled
    }

    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    fun d(msg: String) = write(Log.DEBUG, tag, msg, null)

    fun d(tag: String, msg: String) = write(Log.DEBUG, tag, msg, null)

    fun w(msg: String) = write(Log.WARN, tag, msg, null)

    fun w(tag: String, msg: String) = write(Log.WARN, tag, msg, null)

    fun e(msg: String, throwable: Throwable? = null) = write(Log.ERROR, tag, msg, throwable)

    fun getLogFiles(): List<File> =
        logDir?.listFiles()?.filter { it.isFile }?.sortedBy { it.name } ?: emptyList()

    fun deleteAllLogFiles() {
        synchronized(this) {
            getLogFiles().forEach { it.delete() }
        }
    }

    /**
     * Logcat gets the text whatever isEnabled is; only the file write depends on init having run
     * and logging being on.
     */
    private fun write(priority: Int, tag: String, msg: String, throwable: Throwable?) {
        val text = if (throwable != null) msg + "\n" + Log.getStackTraceString(throwable) else msg
        Log.println(priority, tag, text)
        val dir = logDir ?: return
        if (!isEnabled) {
            return
        }
        synchronized(this) {
            if (!dir.exists() && !dir.mkdirs()) {
                return
            }
            val now = Date()
            // The day and the time both come from the one Date, so a line stamped 23:59:59.999
            // lands in that day's file and never in the next one.
            val day = SimpleDateFormat("yyyyMMdd", Locale.US).format(now)
            val time = SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now)
            val level = when (priority) {
                Log.ERROR -> "E"
                Log.WARN -> "W"
                else -> "D"
            }
            // appendText creates the day's file if it is missing; a line looks like "12:03:04.567
            // W/SyLog: message".
            File(dir, "$day.log").appendText("$time $level/$tag: $text\n")
            getLogFiles().dropLast(MAX_FILES).forEach { it.delete() }
        }
    }
}
