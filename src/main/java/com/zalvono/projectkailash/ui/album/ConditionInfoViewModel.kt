/*
 * Holds one AlbumCondition in albumConditionLiveData and derives each section of the condition
 * screen from it through getters. init reads the album id, passphrase and shared flag from the
 * extras and loads the condition on the IO dispatcher. Until a value arrives, or after null is
 * posted, the getters read a default AlbumCondition(). The two enums turn the condition's raw
 * strings into item types and and/or policies.
 */
package com.zalvono.projectkailash.ui.album

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.AlbumContentRepository
import com.zalvono.projectkailash.datasource.database.entity.PersonTable
import com.zalvono.projectkailash.datasource.item.ConditionDurationFilter
import com.zalvono.projectkailash.ui.lightbox.PeopleAdapter
import com.zalvono.projectkailash.util.SnackbarHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the condition of one conditional album and exposes it section by section for
 * ConditionInfoActivity. A failed or empty load posts null, which closes the screen.
 */
class ConditionInfoViewModel @Inject constructor(
    private val albumContentRepository: AlbumContentRepository
) : ViewModel(), PeopleAdapter.PeopleProvider {

    /**
     * Public and mutable; written by init and observed by the activity.
     */
    val albumConditionLiveData = MutableLiveData<AlbumCondition?>()

    private val condition: AlbumCondition
        get() = albumConditionLiveData.value ?: AlbumCondition()

    val folderList: List<String> get() = condition.folderList
    val inTeamLib: Boolean get() = condition.inTeamLib
    val typeList: List<ConditionItemType>
        get() = condition.itemTypes.mapNotNull { ConditionItemType.fromValue(it) }
    val takenTime: ConditionDurationFilter? get() = condition.takenTime
    val keyword: List<String> get() = condition.keywords
    val keywordPolicy: ConditionPolicy get() = ConditionPolicy.fromValue(condition.keywordPolicy)
    override val peopleTableList: List<PersonTable> get() = condition.people
    val peoplePolicy: ConditionPolicy get() = ConditionPolicy.fromValue(condition.peoplePolicy)
    val conceptList: List<String> get() = condition.concepts
    val conceptPolicy: ConditionPolicy get() = ConditionPolicy.fromValue(condition.conceptPolicy)
    val locationList: List<String> get() = condition.locations
    val ratingList: List<String>
        get() = condition.ratings.sorted().map { if (it > 0) STAR.repeat(it) else NO_STAR }
    val tagList: List<String> get() = condition.tags
    val tagPolicy: ConditionPolicy get() = ConditionPolicy.fromValue(condition.tagPolicy)
    val cameraList: List<String> get() = condition.cameras
    val lensList: List<String> get() = condition.lenses
    val exposureTimeList: List<String> get() = condition.exposureTimes
    val focalLengthList: List<String> get() = condition.focalLengths
    val apertureList: List<String> get() = condition.apertures
    val isoList: List<String> get() = condition.isos

    fun init(extras: Bundle) {
        // -1 marks a missing id. That case sets null at once with a direct value assignment, which
        // LiveData allows only on the main thread.
        val albumId = extras.getLong(ConditionInfoActivity.ID, -1L)
        val passphrase = extras.getString(ConditionInfoActivity.PASSPHRASE)
        val isSharedWithMe = extras.getBoolean(ConditionInfoActivity.IS_SHARED_WITH_ME, false)
        if (albumId == -1L) {
            albumConditionLiveData.value = null
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // A failure shows an error snackbar and posts null, the same value as a null
            // repository result.
            val result = try {
                albumContentRepository.getAlbumCondition(albumId, passphrase, isSharedWithMe)
            } catch (t: Throwable) {
                SnackbarHelper.showError(t)
                null
            }
            albumConditionLiveData.postValue(result)
        }
    }

    /**
     * Item types a condition can accept, by the station's names.
     */
    enum class ConditionItemType(val value: String) {
        ALL_PHOTO("photo"),
        NORMAL_PHOTO("normal_photo"),
        BURST("burst"),
        PHOTO360("photo_360"),
        LIVE("live"),
        ALL_VIDEO("video"),
        NORMAL_VIDEO("normal_video"),
        VIDEO360("video_360");

        companion object {
            fun fromValue(value: String): ConditionItemType? = entries.firstOrNull { it.value == value }
        }
    }

    /**
     * How the values of one condition combine. Anything but "or" is shown as matching all.
     */
    enum class ConditionPolicy(val value: String, val stringId: Int) {
        AND("and", R.string.str_condition_match_all),
        OR("or", R.string.str_condition_match_any);

        companion object {
            /**
             * Only the exact string "or" gives OR; null, a different case or any other value gives
             * AND.
             */
            fun fromValue(value: String?): ConditionPolicy = if (value == OR.value) OR else AND
        }
    }

    companion object {
        private const val STAR = "\u2605"
        private const val NO_STAR = "\u2606"
    }
}
