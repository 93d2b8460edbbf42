/*
 * Keeps the library's person list from AlbumRepository and derives suggestions from it and the
 * typed query. If another person already has the exact name, rename asks for a merge; otherwise it
 * renames through PersonSelectionModeManager. Either way it sets one RenameResult, which the
 * screen clears with consumeResult. busy blocks a second rename while one is running.
 */
package com.zalvono.projectkailash.ui.smartalbum

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.projectkailash.datasource.AlbumContentRepository
import com.zalvono.projectkailash.datasource.AlbumRepository
import com.zalvono.projectkailash.datasource.AlbumRepository.SmartAlbumType
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.database.entity.PersonTable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Renames one person. A name another person of the library already has means the two are the
 * same person, so that case asks for a merge instead.
 */
class RenamePersonViewModel @Inject constructor(
    private val albumRepository: AlbumRepository,
    private val albumContentRepository: AlbumContentRepository,
    private val preferenceManager: PreferenceManager,
    private val personSelectionModeManager: PersonSelectionModeManager,
    private val confirmFaceManager: ConfirmFaceManager
) : ViewModel() {

    /**
     * Renamed carries the trimmed name that was saved; Failed carries the error from either the
     * list stream or the rename.
     */
    sealed class RenameResult {
        data class Renamed(val name: String) : RenameResult()

        /**
         * [people] starts with the renamed person, then those already named so.
         */
        data class MergeNeeded(val people: List<PersonTable>, val targetId: Long) : RenameResult()
        data class Failed(val error: Throwable) : RenameResult()
    }

    private val disposables = CompositeDisposable()
    private val people = MutableLiveData<List<PersonTable>>(emptyList())
    private val suggestions = MutableLiveData<List<PersonTable>>(emptyList())
    private val result = MutableLiveData<RenameResult?>()
    private val busy = MutableLiveData(false)
    /**
     * Stored trimmed, so spaces around the typed text never affect matching.
     */
    private var query = ""

    var personId: Long = -1L
        private set
    var inTeamLib: Boolean = false
        private set

    val suggestionsLiveData: LiveData<List<PersonTable>>
        get() = suggestions
    val resultLiveData: LiveData<RenameResult?>
        get() = result
    val isBusyLiveData: LiveData<Boolean>
        get() = busy

    fun init(personId: Long, inTeamLib: Boolean) {
        // A repeat call for the same person, as after recreation, keeps the existing subscription.
        if (this.personId == personId) return
        this.personId = personId
        this.inTeamLib = inTeamLib
        // Each new list recomputes the suggestions, so they follow changes to the stored people.
        disposables.add(
            albumRepository.observeSmartAlbumList(SmartAlbumType.PERSON, inTeamLib, null)
                .map { list -> list.filterIsInstance<PersonTable>() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    people.value = it
                    updateSuggestions()
                }, { result.value = RenameResult.Failed(it) })
        )
    }

    fun setQuery(text: String) {
        query = text.trim()
        updateSuggestions()
    }

    /**
     * Other named people whose name holds the typed text; all named people while nothing is typed.
     */
    private fun updateSuggestions() {
        // With query "an", Ann and Dan both match, since case is ignored; the person being renamed
        // and unnamed people never appear.
        suggestions.value = people.value.orEmpty().filter { person ->
            person.id != personId && person.name.isNotEmpty() &&
                (query.isEmpty() || person.name.contains(query, ignoreCase = true))
        }
    }

    fun rename(name: String) {
        val newName = name.trim()
        // Blank input is ignored, and so is a call while a rename is running.
        if (newName.isEmpty() || busy.value == true) return
        val all = people.value.orEmpty()
        // Unlike the suggestions, this match is exact and case-sensitive, so "ann" against Ann
        // goes straight to a rename.
        val sameName = all.filter { it.id != personId && it.name == newName }
        if (sameName.isNotEmpty()) {
            // If the person is missing from the loaded list, a bare entry with only the id and the
            // library flag is built, so the merge list still starts with this person.
            val self = all.firstOrNull { it.id == personId }
                ?: PersonTable().also { it.id = personId; it.inTeamLib = inTeamLib }
            // Renaming person 1 to Ann while 2 and 3 are named Ann gives people [1, 2, 3] and
            // target 2, the first match.
            result.value = RenameResult.MergeNeeded(listOf(self) + sameName, sameName.first().id)
            return
        }
        busy.value = true
        // viewModelScope runs on the main thread, so result and busy are set with value.
        viewModelScope.launch {
            result.value = try {
                personSelectionModeManager.renamePerson(personId, newName, inTeamLib)
                RenameResult.Renamed(newName)
            } catch (t: Throwable) {
                RenameResult.Failed(t)
            } finally {
                busy.value = false
            }
        }
    }

    fun consumeResult() {
        // Null marks the result as handled, so an observer that reattaches finds nothing to act
        // on.
        result.value = null
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
