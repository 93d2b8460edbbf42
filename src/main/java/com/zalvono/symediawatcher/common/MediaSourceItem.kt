package com.zalvono.symediawatcher.common

import java.io.File

/**
 * One row of the backup source picker: the DCIM root, a DCIM subfolder or another folder.
 */
class MediaSourceItem private constructor(
    val type: Type,
    val folderPath: String
) {
    enum class Type { DCIM, DCIM_SUB_FOLDER, NON_DCIM }

    val folderName: String = File(folderPath).name

    /**
     * Set when a neighbour has the same name, so the rows can be told apart.
     */
    var isShowFullPath: Boolean = false

    val isDCIM: Boolean
        get() = type == Type.DCIM

    val isDCIMSubFolder: Boolean
        get() = type == Type.DCIM_SUB_FOLDER

    companion object {
        @JvmStatic
        fun getDCIMInstance() = MediaSourceItem(Type.DCIM, MediaUtils.getDCIMPath())

        @JvmStatic
        fun getDCIMSubFolderInstance(path: String) = MediaSourceItem(Type.DCIM_SUB_FOLDER, path)

        @JvmStatic
        fun getNonDCIMInstance(path: String) = MediaSourceItem(Type.NON_DCIM, path)
    }
}
