/*
 * Feeds the people screen. init picks the library, subscribes to the stored person list and to
 * PersonProgressStatusHelper's change events, then starts a refresh. refresh reloads on an IO
 * coroutine, and the reloaded list reaches peopleLiveData through the subscription rather than
 * through refresh itself. onCleared drops both subscriptions and ends any selection held in the
 * shared PersonSelectionModeManager.
 */
package com.zalvono.projectkailash.ui.smartalbum

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.projectkailash.datasource.AlbumRepository
import com.zalvono.projectkailash.datasource.AlbumRepository.SmartAlbumType
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.database.entity.PersonTable
import com.zalvono.projectkailash.ui.PeopleMigrationStatusHelper
import com.zalvono.projectkailash.util.LoadingPanelHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The people of one library. The list reloads after each people change made in the app.
 */
class PersonViewModel @Inject constructor(
    private val albumRepository: AlbumRepository,
    private val loadingPanelHelper: LoadingPanelHelper,
    private val preferenceManager: PreferenceManager,
    private val userSettingsManager: UserSettingsManager,
    val personSelectionModeManager: PersonSelectionModeManager,
    private val personProgressStatusHelper: PersonProgressStatusHelper,
    private val peopleMigrationStatusHelper: PeopleMigrationStatusHelper
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val people = MutableLiveData<List<PersonTable>>(emptyList())
    private val busy = MutableLiveData(false)
    private val migrating = MutableLiveData(false)
    private val error = MutableLiveData<Throwable?>()
    /**
     * Makes init run once per ViewModel, so a recreated screen that calls init again keeps the
     * first library and its subscriptions.
     */
    private var initialized = false

    var inTeamLib: Boolean = false
        private set

    val peopleLiveData: LiveData<List<PersonTable>>
        get() = people
    val isBusyLiveData: LiveData<Boolean>
        get() = busy
    val isMigratingLiveData: LiveData<Boolean>
        get() = migrating
    val isProcessingLiveData: LiveData<Boolean>
        get() = personProgressStatusHelper.isBusyLiveData
    val errorLiveData: LiveData<Throwable?>
        get() = error

    val peopleList: List<PersonTable>
        get() = people.value.orEmpty()

    /**
     * Whether the library groups faces into people at all.
     */
    val isPersonEnabled: Boolean
        get() = if (inTeamLib) userSettingsManager.teamSpaceEnablePerson else userSettingsManager.personalSpaceEnablePerson

    /**
     * A null [inTeamLib] takes the library last chosen for people.
     */
    fun init(inTeamLib: Boolean?) {
        if (initialized) return
        initialized = true
        // inTeamLib must be set before the subscription and the refresh, since both read it and
        // isPersonEnabled depends on it.
        this.inTeamLib = inTeamLib ?: preferenceManager.getSmartAlbumTypeInTeamLib(SmartAlbumType.PERSON)
        // The map drops any entry that is not a PersonTable. An error lands in errorLiveData and
        // ends this subscription.
        disposables.add(
            albumRepository.observeSmartAlbumList(SmartAlbumType.PERSON, this.inTeamLib, loadingPanelHelper)
                .map { list -> list.filterIsInstance<PersonTable>() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ people.value = it }, { error.value = it })
        )
        // Each tracked change that succeeds triggers a reload here on the main thread.
        disposables.add(
            personProgressStatusHelper.peopleChangedObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { refresh() }
        )
        refresh()
    }

    fun refresh() {
        // With people grouping off, nothing is reloaded and busy is left untouched.
        if (!isPersonEnabled) return
        // Set with value before the coroutine starts, so refresh must be called on the main
        // thread.
        busy.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // If the migration check throws, the list reload is skipped and the error is
                // posted; busy is cleared either way.
                migrating.postValue(peopleMigrationStatusHelper.refresh())
                albumRepository.refreshSmartAlbumList(SmartAlbumType.PERSON, inTeamLib)
            } catch (t: Throwable) {
                error.postValue(t)
            } finally {
                busy.postValue(false)
            }
        }
    }

    /**
     * The picked people, in the order they were picked.
     */
    fun getSelectedPeople(): List<PersonTable> {
        // Selected ids missing from the current list are dropped: picks [7, 3] with only person 3
        // loaded give one person.
        val byId = peopleList.associateBy { it.id }
        return personSelectionModeManager.selectedIds.mapNotNull { byId[it] }
    }

    override fun onCleared() {
        disposables.dispose()
        // The manager is a singleton that outlives this ViewModel, so without this the picks would
        // carry over to the next screen.
        personSelectionModeManager.leaveSelectionMode()
        super.onCleared()
    }
}
