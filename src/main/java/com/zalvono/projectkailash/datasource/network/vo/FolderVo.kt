/*
 * Maps a Browse.Folder reply onto the local FolderTable. Gson fills FolderData, Folder and
 * Permission from the JSON. toFolderTable copies one Folder into a new row, taking the display
 * name and the first-layer flag from the full path. It fills the share columns through
 * SharingInfoVo.fill.
 */
package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.annotations.SerializedName
import com.zalvono.projectkailash.datasource.database.entity.FolderTable
import com.zalvono.projectkailash.datasource.item.AccessPermission

/**
 * One folder of the library as Browse.Folder gets it: {"folder": {...}}. name is the full path,
 * e.g. "/a/b".
 */
class FolderVo : BaseDataVo<FolderVo.FolderData>() {

    class FolderData {
        @SerializedName("folder")
        var folder: Folder? = null
    }

    class Folder {
        @SerializedName("id")
        var id: Long = 0L

        @SerializedName("name")
        var name: String = ""

        @SerializedName("parent")
        var parent: Long = 0L

        @SerializedName("shared")
        var shared: Boolean = false

        @SerializedName("can_be_shared")
        var canBeShared: Boolean = false

        @SerializedName("is_parent_shared")
        var isParentShared: Boolean? = null

        @SerializedName("owner_name")
        var ownerName: String? = null

        @SerializedName("access_permission")
        var accessPermission: Permission? = null

        @SerializedName("sharing_info")
        var sharingInfo: SharingInfoVo? = null

        fun toFolderTable(): FolderTable = FolderTable().also { folder ->
            folder.id = id
            folder.folderPath = name
            // Takes the last path segment: "/a/b" gives "b", and the root "/" gives an empty name.
            folder.folderName = name.substringAfterLast('/')
            // The root "/" has no parent; its children ("/a") form the first layer.
            folder.isFirstLayer = name.length > 1 && name.count { it == '/' } == 1
            folder.canBeShared = canBeShared
            folder.isParentShared = isParentShared
            folder.shared = shared
            folder.ownerName = ownerName
            // A reply without access_permission leaves the row's permission null instead of
            // denying both actions.
            folder.accessPermission = accessPermission?.let { AccessPermission(upload = it.upload, download = it.download) }
            // Also runs when sharingInfo is null, which resets the share columns to not shared.
            sharingInfo.fill(folder)
        }
    }

    class Permission {
        @SerializedName("upload")
        var upload: Boolean = false

        @SerializedName("download")
        var download: Boolean = false
    }
}
