package com.zalvono.projectkailash.ui.smartalbum

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalvono.projectkailash.datasource.AlbumRepository.SmartAlbumType
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.UserSettingsManager
import javax.inject.Inject

/**
 * State of the smart album screen: which library the albums of its type come from, and for
 * places whether they show on the map or as a grid. Both choices are remembered.
 */
class SmartAlbumViewModel @Inject constructor(
    private val preferenceManager: PreferenceManager,
    private val userSettingsManager: UserSettingsManager
) : ViewModel() {

    private val inTeamLib = MutableLiveData(false)
    private val mapView = MutableLiveData(false)

    var type: SmartAlbumType? = null
        private set

    val inTeamLibLiveData: LiveData<Boolean>
        get() = inTeamLib

    val isMapViewLiveData: LiveData<Boolean>
        get() = mapView

    /**
     * Only a user who sees both libraries can switch.
     */
    val canSwitchLibrary: Boolean
        get() = userSettingsManager.isBothSpacesVisible

    val isPlace: Boolean
        get() = type == SmartAlbumType.PLACE

    fun init(type: SmartAlbumType) {
        if (this.type == type) return
        this.type = type
        // A user without the team library always sees the personal one.
        inTeamLib.value = when {
            userSettingsManager.isBothSpacesVisible -> preferenceManager.getSmartAlbumTypeInTeamLib(type)
            else -> !userSettingsManager.enableHomeService && userSettingsManager.enableTeamSpace
        }
        mapView.value = type == SmartAlbumType.PLACE && preferenceManager.isPlaceInMapView
    }

    fun switchLibrary() {
        val type = type ?: return
        if (!canSwitchLibrary) return
        val value = inTeamLib.value != true
        preferenceManager.setSmartAlbumTypeInTeamLib(type, value)
        inTeamLib.value = value
    }

    fun toggleMapView() {
        if (!isPlace) return
        val value = mapView.value != true
        preferenceManager.isPlaceInMapView = value
        mapView.value = value
    }
}
