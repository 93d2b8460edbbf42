package com.zalvono.projectkailash.ui.lightbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.UserSettingsManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.random.Random

/**
 * The lightbox slideshow: speed and shuffle come from the preferences. A slideshow visits every
 * page once, starting at the page shown, and then ends.
 */
@Singleton
class SlideshowManager @Inject constructor(
    private val preferenceManager: PreferenceManager,
    private val userSettingsManager: UserSettingsManager
) {
    private val playing = MutableLiveData(false)
    private var order: List<Int> = emptyList()
    private var cursor = 0

    val isPlayingLiveData: LiveData<Boolean>
        get() = playing

    val isPlaying: Boolean
        get() = playing.value == true

    /**
     * Time each page is shown; the stored speed is an index into [SPEED_INTERVALS_MS].
     */
    val intervalMillis: Long
        get() = SPEED_INTERVALS_MS.getOrElse(preferenceManager.slideshowSpeed) { SPEED_INTERVALS_MS[0] }

    @Synchronized
    fun start(count: Int, startPosition: Int) {
        if (count <= 0) return
        order = buildOrder(count, startPosition.coerceIn(0, count - 1), preferenceManager.slideshowIsShuffle, Random.Default)
        cursor = 0
        playing.postValue(true)
    }

    @Synchronized
    fun stop() {
        order = emptyList()
        cursor = 0
        playing.postValue(false)
    }

    /**
     * The next page to show, or null when every page was shown; the slideshow then stops.
     */
    @Synchronized
    fun nextPosition(): Int? {
        if (cursor + 1 >= order.size) {
            stop()
            return null
        }
        cursor++
        return order[cursor]
    }

    companion object {
        val SPEED_INTERVALS_MS = longArrayOf(3_000L, 5_000L, 10_000L)

        /**
         * Pages from [start]: in order, wrapping to the first page, or shuffled after the first.
         */
        fun buildOrder(count: Int, start: Int, shuffle: Boolean, random: Random): List<Int> {
            val rest = (1 until count).map { (start + it) % count }
            return listOf(start) + if (shuffle) rest.shuffled(random) else rest
        }
    }
}
