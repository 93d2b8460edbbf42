package com.zalvono.projectkailash.datasource.device

import com.zalvono.projectkailash.datasource.database.BoxStoreHelper
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Owner of the store of local edit records.
 */
@Singleton
class EditRecordHelper @Inject constructor(private val boxStoreHelper: BoxStoreHelper)
