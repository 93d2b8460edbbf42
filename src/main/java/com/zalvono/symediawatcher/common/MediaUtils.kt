package com.zalvono.symediawatcher.common

import android.os.Environment
import java.io.File

object MediaUtils {

    @JvmStatic
    fun getDCIMPath(): String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath

    /**
     * True for the DCIM folder itself and every folder below it.
     */
    @JvmStatic
    fun isDCIMPath(path: String): Boolean {
        val dcim = getDCIMPath()
        return path == dcim || path.startsWith(dcim + File.separator)
    }

    /**
     * The folder holding a media file, from its absolute path.
     */
    @JvmStatic
    fun getParentPath(filePath: String): String = File(filePath).parent ?: ""
}
