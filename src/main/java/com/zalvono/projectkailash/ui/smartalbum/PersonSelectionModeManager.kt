/*
 * Holds the picked person ids and a selecting flag for the people screen. It sends rename and
 * merge calls to ConnectionManager inside PersonProgressStatusHelper.track, which marks them busy
 * and announces each change that succeeds. Entering or leaving selection mode empties the picks.
 */
package com.zalvono.projectkailash.ui.smartalbum

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The people picked on the people screen, and the changes made to people: rename and merge.
 */
@Singleton
class PersonSelectionModeManager @Inject constructor(
    private val connectionManager: ConnectionManager,
    private val personProgressStatusHelper: PersonProgressStatusHelper
) {
    /**
     * Insertion order is kept, which is how selectedIds returns ids in the order they were picked.
     */
    private val selected = LinkedHashSet<Long>()
    private val selecting = MutableLiveData(false)

    val isSelectingLiveData: LiveData<Boolean>
        get() = selecting

    /**
     * A null value counts as not selecting.
     */
    val isSelecting: Boolean
        get() = selecting.value == true

    /**
     * Person ids in the order they were picked.
     */
    val selectedIds: List<Long>
        get() = selected.toList()

    val selectedCount: Int
        get() = selected.size

    /**
     * The flag is set with value, so this must run on the main thread.
     */
    fun enterSelectionMode() {
        selected.clear()
        selecting.value = true
    }

    fun leaveSelectionMode() {
        selected.clear()
        selecting.value = false
    }

    fun isSelected(personId: Long): Boolean = selected.contains(personId)

    fun toggle(personId: Long) {
        // remove returns false when the id was absent, and the id is added instead; toggling 7
        // twice leaves 7 unpicked.
        if (!selected.remove(personId)) {
            selected.add(personId)
        }
    }

    suspend fun renamePerson(personId: Long, name: String, inTeamLib: Boolean) {
        personProgressStatusHelper.track {
            connectionManager.renamePerson(personId, name, inTeamLib)
        }
    }

    /**
     * Moves the faces of [personIds] into [targetId]; the target keeps its name.
     */
    suspend fun mergePeople(targetId: Long, personIds: List<Long>, inTeamLib: Boolean) {
        // With targetId 5 and personIds [5, 7, 9], sources is [7, 9]. With only [5], nothing is
        // left, so the method returns with no call and no change event.
        val sources = personIds.filter { it != targetId }
        if (sources.isEmpty()) return
        personProgressStatusHelper.track {
            connectionManager.mergePerson(targetId, sources, inTeamLib)
        }
    }
}
