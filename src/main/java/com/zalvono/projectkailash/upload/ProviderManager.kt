package com.zalvono.projectkailash.upload

import com.zalvono.projectkailash.upload.datasource.FastlaneUploadProvider
import com.zalvono.projectkailash.upload.datasource.PhotoBackupProvider
import com.zalvono.projectkailash.upload.datasource.StdUploadProvider
import com.zalvono.projectkailash.upload.datasource.UploadObjectBoxHelper
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper
import com.zalvono.projectkailash.util.firebase.PeriodUserDataHelper
import com.zalvono.sylibx.symediauploader.core.task.TaskProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The task providers the uploader is configured with, in the order it asks them.
 */
@Singleton
class ProviderManager @Inject constructor(
    private val fastlaneUploadProvider: FastlaneUploadProvider,
    private val stdUploadProvider: StdUploadProvider,
    private val photoBackupProvider: PhotoBackupProvider,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val periodUserDataHelper: PeriodUserDataHelper,
    private val uploadObjectBoxHelper: UploadObjectBoxHelper
) {
    /**
     * Called once when the uploader is set up: tasks a killed process left running go back to
     * waiting before any provider hands them out.
     */
    fun getProviders(): List<TaskProvider> {
        uploadObjectBoxHelper.resetRunningToWaiting()
        return listOf(fastlaneUploadProvider, stdUploadProvider, photoBackupProvider)
    }
}
