package com.zalvono.projectkailash.ui.lightbox

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.ImageRepository
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.database.entity.ImageTable
import com.zalvono.projectkailash.datasource.database.entity.PersonTable
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.util.map.MapManager
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The info page of one item: name, time, camera settings, place and description as stored for
 * it, and the people recognised in it.
 */
class PhotoInfoViewModel @Inject constructor(
    private val imageRepository: ImageRepository,
    private val preferenceManager: PreferenceManager,
    private val userSettingsManager: UserSettingsManager,
    private val connectionManager: ConnectionManager,
    private val mapManager: MapManager
) : ViewModel(), PeopleAdapter.PeopleProvider {

    /**
     * One line of the page; rows without a value are left out.
     */
    data class InfoRow(@StringRes val label: Int, val value: String)

    private val rows = MutableLiveData<List<InfoRow>>(emptyList())

    val rowsLiveData: LiveData<List<InfoRow>>
        get() = rows

    override var peopleTableList: List<PersonTable> = emptyList()
        private set

    /**
     * [stored] is the item's stored row, null when it is not stored; then only the type shows.
     */
    fun init(item: TimelineImage, stored: ImageTable?, people: List<PersonTable>) {
        peopleTableList = people
        rows.value = buildRows(item, stored, Locale.getDefault())
    }

    companion object {
        fun buildRows(item: TimelineImage, stored: ImageTable?, locale: Locale): List<InfoRow> {
            val result = ArrayList<InfoRow>()
            fun add(@StringRes label: Int, value: String?) {
                if (!value.isNullOrBlank()) result.add(InfoRow(label, value))
            }
            add(R.string.viewer_info_name, stored?.fileName)
            stored?.time?.takeIf { it > 0 }?.let {
                add(R.string.viewer_info_time, DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, locale).format(Date(it)))
            }
            add(R.string.viewer_info_type, item.type.id)
            if (item.isVideo) add(R.string.viewer_info_duration, LightboxAdapter.formatDuration(item.duration))
            add(R.string.viewer_info_camera, stored?.camera)
            add(R.string.viewer_info_iso, stored?.iso)
            add(R.string.viewer_info_exposure, stored?.exposureTime)
            add(R.string.viewer_info_aperture, stored?.aperture)
            add(R.string.viewer_info_focal_length, stored?.focalLength)
            val lat = stored?.latitude
            val lng = stored?.longitude
            if (lat != null && lng != null) add(R.string.viewer_info_location, String.format(Locale.US, "%.5f, %.5f", lat, lng))
            add(R.string.viewer_info_description, stored?.description)
            return result
        }
    }
}
