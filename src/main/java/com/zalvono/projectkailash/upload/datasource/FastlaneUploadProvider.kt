package com.zalvono.projectkailash.upload.datasource

import android.content.Context
import com.zalvono.projectkailash.datasource.device.LocalMappingManager
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable.ProviderType
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Local items the user wants on the station at once, newest first.
 */
@Singleton
class FastlaneUploadProvider @Inject constructor(
    context: Context,
    localMappingManager: LocalMappingManager,
    uploadObjectBoxHelper: UploadObjectBoxHelper
) : LocalMediaUploadProvider(
    uploadObjectBoxHelper,
    ProviderType.FASTLANE,
    localMappingManager,
    { uri -> isContentAvailable(context, uri) }
)
