package com.zalvono.projectkailash.freeupspace

import androidx.lifecycle.MutableLiveData
import com.zalvono.projectkailash.datasource.RequestStatus

/**
 * State of the release of device space, shared by every screen: [RequestStatus.busy] while
 * [FreeUpSpaceService] removes items, [RequestStatus.idle] otherwise.
 */
object FreeUpSpaceManager {
    val statusLiveData: MutableLiveData<RequestStatus> = MutableLiveData(RequestStatus.idle)
}
