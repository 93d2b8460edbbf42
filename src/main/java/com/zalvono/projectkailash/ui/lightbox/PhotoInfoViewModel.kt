package com.zalvono.projectkailash.ui.lightbox

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.ImageRepository
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.database.entity.ImageTable
import com.zalvono.projectkailash.datasource.database.entity.PersonTable
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.api.ApiBrowseItem
import com.zalvono.projectkailash.datasource.network.exception.ApiException
import com.zalvono.projectkailash.util.map.MapManager
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The info page of one item: name, time, camera settings, place and description as the station
 * holds them, and the people recognised in it.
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
    private val people = MutableLiveData<List<PersonTable>>(emptyList())
    private val error = MutableLiveData<Throwable?>()

    val rowsLiveData: LiveData<List<InfoRow>>
        get() = rows

    /**
     * The people recognised in the item, as the station last said.
     */
    val peopleLiveData: LiveData<List<PersonTable>>
        get() = people

    val errorLiveData: LiveData<Throwable?>
        get() = error

    override var peopleTableList: List<PersonTable> = emptyList()
        private set

    private var item: TimelineImage? = null
    private var details: ImageTable? = null
    private var paramBuilder: ApiBrowseItem.GetParamBuilder? = null

    /**
     * The item's taken time in ms as last read (0 when unknown), where the date editor starts.
     */
    val takenTime: Long
        get() = details?.time ?: 0L

    val currentItem: TimelineImage?
        get() = item

    /**
     * The item's stored row, if it is stored, shows until the station answers. Only the first call
     * of a screen reads the station; [passphrase] reads an item of an album shared with the user.
     */
    fun init(item: TimelineImage, passphrase: String?) {
        if (this.item != null) return
        this.item = item
        val stored = imageRepository.getStoredImage(item.itemId, item.inTeamLib)
        details = stored
        paramBuilder = ApiBrowseItem.GetParamBuilder(passphrase)
        rows.value = buildRows(item, stored, Locale.getDefault())
        reload()
    }

    /**
     * Reads the item's details and people from the station again, e.g. after an edit.
     */
    fun reload() {
        val item = item ?: return
        viewModelScope.launch {
            try {
                val vo = withContext(Dispatchers.IO) {
                    connectionManager.getItem(listOf(item.itemId), item.inTeamLib, paramBuilder)
                }.firstOrNull() ?: throw ApiException(ApiException.NULL_RESPONSE_DATA)
                val table = vo.toImageTable(item.inTeamLib)
                details = table
                peopleTableList = vo.additional?.person.orEmpty().map {
                    PersonTable().apply {
                        id = it.id
                        name = it.name
                        inTeamLib = item.inTeamLib
                        coverItem = item
                    }
                }
                rows.value = buildRows(item, table, Locale.getDefault())
                people.value = peopleTableList
            } catch (t: Throwable) {
                error.value = t
            }
        }
    }

    companion object {
        /**
         * The station's answer for an item it no longer has.
         */
        const val ERROR_ITEM_NOT_FOUND = 620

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
