/*
 * Keeps the smart albums of one type and library for a grid screen. init subscribes to the
 * repository's album stream, whose emissions replace the list on the main thread, and then calls
 * refresh, which asks the repository to fetch again on an IO coroutine. The list, a busy flag and
 * the last error are exposed as LiveData. busy is set true on the main thread when a fetch starts
 * and posted false when it ends, whether or not it failed. The subscription is disposed when the
 * view model is cleared.
 */
package com.zalvono.projectkailash.ui.smartalbum

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.projectkailash.datasource.AlbumRepository
import com.zalvono.projectkailash.datasource.AlbumRepository.SmartAlbumType
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.item.ISmartAlbumBaseInfo
import com.zalvono.projectkailash.util.LoadingPanelHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The albums of one smart album type in one library: the stored list is shown at once and
 * replaced when the station's list has been fetched.
 */
class SmartAlbumGridViewModel @Inject constructor(
    private val loadingPanelHelper: LoadingPanelHelper,
    private val albumRepository: AlbumRepository,
    private val preferenceManager: PreferenceManager
) : ViewModel() {

    /**
     * Holds the current list subscription; it is cleared on a change of type or library and
     * disposed in onCleared.
     */
    private val disposables = CompositeDisposable()
    /**
     * Starts as an empty list, so albumList and observers see a list before the first emission.
     */
    private val albums = MutableLiveData<List<ISmartAlbumBaseInfo>>(emptyList())
    private val busy = MutableLiveData(false)
    /**
     * Errors from both the album stream and refresh land here.
     */
    private val error = MutableLiveData<Throwable?>()

    var type: SmartAlbumType? = null
        private set
    var inTeamLib: Boolean = false
        private set

    val albumsLiveData: LiveData<List<ISmartAlbumBaseInfo>>
        get() = albums
    val isBusyLiveData: LiveData<Boolean>
        get() = busy
    val errorLiveData: LiveData<Throwable?>
        get() = error

    /**
     * A non-null snapshot for callers that need the list outside an observer.
     */
    val albumList: List<ISmartAlbumBaseInfo>
        get() = albums.value.orEmpty()

    fun init(type: SmartAlbumType, inTeamLib: Boolean) {
        // A repeated call with the same type and library, such as after the view is re-created,
        // keeps the current subscription and does not fetch again.
        if (this.type == type && this.inTeamLib == inTeamLib) return
        this.type = type
        this.inTeamLib = inTeamLib
        // Drops the previous type's or library's stream, so its emissions cannot overwrite the new
        // list.
        disposables.clear()
        disposables.add(
            albumRepository.observeSmartAlbumList(type, inTeamLib, loadingPanelHelper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ albums.value = it }, { error.value = it })
        )
        refresh()
    }

    /**
     * Does nothing before init has set a type. busy is set directly, so this must run on the main
     * thread.
     */
    fun refresh() {
        val type = type ?: return
        busy.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Nothing here writes the list; it changes only through the stream subscribed in
                // init.
                albumRepository.refreshSmartAlbumList(type, inTeamLib)
            } catch (t: Throwable) {
                error.postValue(t)
            } finally {
                // Posted in finally, so the progress bar ends after a failure as well as after
                // success.
                busy.postValue(false)
            }
        }
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
