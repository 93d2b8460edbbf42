/*
 * Holds the person list and the chosen id for the people chooser. init sets the starting selection
 * and space. setInTeamLib reads every person from the box, keeps those of the effective space and
 * publishes them through peopleLiveData.
 */
package com.zalvono.projectkailash.appwidget.albums.configuration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalvono.projectkailash.datasource.AlbumRepository
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper
import com.zalvono.projectkailash.datasource.database.entity.PersonTable
import javax.inject.Inject

/**
 * The people a people widget can show, of one space, and the one chosen. The team space is
 * offered only to users who see both spaces.
 */
class AlbumPeopleChooserViewModel @Inject constructor(
    private val albumRepository: AlbumRepository,
    private val userSettingsManager: UserSettingsManager,
    private val objectBoxHelper: ObjectBoxHelper
) : ViewModel() {

    private val people = MutableLiveData<List<PersonTable>>(emptyList())
    private val selected = MutableLiveData(AlbumChooserViewModel.NO_ALBUM)

    val peopleLiveData: LiveData<List<PersonTable>>
        get() = people
    val selectedIdLiveData: LiveData<Long>
        get() = selected

    var inTeamLib: Boolean = false
        private set

    val canSwitchSpace: Boolean
        get() = userSettingsManager.isBothSpacesVisible

    fun init(selectedId: Long, inTeamLib: Boolean) {
        // The starting id is taken only while nothing is selected, so a retained instance keeps a
        // pick made earlier.
        if (selected.value == AlbumChooserViewModel.NO_ALBUM) selected.value = selectedId
        setInTeamLib(inTeamLib)
    }

    fun setInTeamLib(value: Boolean) {
        // The team space is honoured only if both spaces are visible or the home service is off.
        // For example, true with canSwitchSpace false and enableHomeService true yields false.
        inTeamLib = value && (canSwitchSpace || !userSettingsManager.enableHomeService)
        people.value = objectBoxHelper.personTableBox.all.filter { it.inTeamLib == inTeamLib }
    }

    fun select(personId: Long) {
        selected.value = personId
    }
}
