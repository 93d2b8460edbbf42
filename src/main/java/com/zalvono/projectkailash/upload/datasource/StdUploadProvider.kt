package com.zalvono.projectkailash.upload.datasource

import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable.ProviderType
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Files the user picked for upload, in the order they were added.
 */
@Singleton
class StdUploadProvider @Inject constructor(
    uploadObjectBoxHelper: UploadObjectBoxHelper
) : BaseUploadProvider(uploadObjectBoxHelper, ProviderType.STANDARD)
