package com.zalvono.projectkailash.upload.datasource

import android.content.Context
import android.net.Uri
import com.zalvono.projectkailash.datasource.device.LocalMappingManager
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable.ProviderType
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Items of the photo backup, in the order the backup check found them.
 */
@Singleton
class PhotoBackupProvider @Inject constructor(
    context: Context,
    localMappingManager: LocalMappingManager,
    uploadObjectBoxHelper: UploadObjectBoxHelper
) : LocalMediaUploadProvider(
    uploadObjectBoxHelper,
    ProviderType.PHOTO_BACKUP,
    localMappingManager,
    { uri -> isContentAvailable(context, uri) }
)

/**
 * True when the source can still be opened.
 */
internal fun isContentAvailable(context: Context, uri: Uri): Boolean =
    try {
        context.contentResolver.openFileDescriptor(uri, "r")?.use { true } ?: false
    } catch (e: Exception) {
        false
    }
