package com.zalvono.projectkailash.util.devmode

import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper
import io.objectbox.Box
import java.io.File
import java.io.PrintWriter
import java.lang.reflect.Modifier
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Developer mode: writes the rows of the current user's store to a text file, one line per row
 * with every field as name=value.
 */
@Singleton
class DbDumper @Inject constructor(
    private val objectBoxHelper: ObjectBoxHelper,
    private val userSettingsManager: UserSettingsManager
) {

    /**
     * Writes the dump into [dir] and returns the file. Runs on the caller's thread; call it off
     * the main thread.
     */
    fun dump(dir: File): File {
        dir.mkdirs()
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val file = File(dir, "db_dump_$stamp.txt")
        PrintWriter(file.bufferedWriter()).use { out ->
            out.println("user: ${userSettingsManager.userName} (uid ${userSettingsManager.userUid})")
            dumpBox(out, "AlbumTable", objectBoxHelper.albumTableBox)
            dumpBox(out, "ImageTable", objectBoxHelper.imageTableBox)
            dumpBox(out, "PersonTable", objectBoxHelper.personTableBox)
            dumpBox(out, "FolderTable", objectBoxHelper.getFolderTableBox())
            dumpBox(out, "BSUserTable", objectBoxHelper.getUserBox())
        }
        return file
    }

    private fun dumpBox(out: PrintWriter, name: String, box: Box<*>) {
        val rows = box.all
        out.println()
        out.println("== $name (${rows.size})")
        rows.forEach { row -> out.println(describe(row)) }
    }

    private fun describe(row: Any?): String {
        if (row == null) return "null"
        val fields = generateSequence<Class<*>>(row.javaClass) { it.superclass }
            .takeWhile { it != Any::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) }
        return fields.joinToString(", ") { field ->
            field.isAccessible = true
            "${field.name}=${field.get(row)}"
        }
    }
}
