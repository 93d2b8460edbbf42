package com.zalvono.projectkailash.upload.datasource

/**
 * Where an upload comes from. id is the stored form.
 */
enum class UploadType(val id: Int) {
    PHOTO_BACKUP(0),
    MANUAL_UPLOAD(1),
    SHARE_EXTENSION(2);

    fun isBackup(): Boolean = this == PHOTO_BACKUP

    companion object {
        fun fromId(id: Int?): UploadType = entries.firstOrNull { it.id == id } ?: MANUAL_UPLOAD
    }
}
