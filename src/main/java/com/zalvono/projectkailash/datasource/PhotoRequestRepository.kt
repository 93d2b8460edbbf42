package com.zalvono.projectkailash.datasource

import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper
import com.zalvono.projectkailash.datasource.item.PhotoRequestItem
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Photo requests: links that let others upload photos to the user.
 */
@Singleton
class PhotoRequestRepository @Inject constructor(
    private val connectionManager: ConnectionManager,
    private val objectBoxHelper: ObjectBoxHelper,
) {

    suspend fun listPhotoRequests(): List<PhotoRequestItem> = connectionManager.listPhotoRequests()

    suspend fun getPhotoRequest(requestId: Long): PhotoRequestItem = connectionManager.getPhotoRequest(requestId)

    /**
     * Creates the request; the answer carries its id and sharing link.
     */
    suspend fun createPhotoRequest(item: PhotoRequestItem): PhotoRequestItem = connectionManager.createPhotoRequest(item)

    suspend fun updatePhotoRequest(item: PhotoRequestItem) = connectionManager.updatePhotoRequest(item)

    suspend fun deletePhotoRequest(requestId: Long) = connectionManager.deletePhotoRequest(requestId)
}
