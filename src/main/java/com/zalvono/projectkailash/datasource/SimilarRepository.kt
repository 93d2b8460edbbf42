package com.zalvono.projectkailash.datasource

import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Groups of similar photos of the station's libraries.
 */
@Singleton
class SimilarRepository @Inject constructor(
    private val userSettingsManager: UserSettingsManager,
    private val objectBoxHelper: ObjectBoxHelper,
    private val connectionManager: ConnectionManager,
    private val diffVersionManager: DiffVersionManager,
)
