package com.zalvono.projectkailash.datasource.network.api

import com.google.gson.Gson
import com.zalvono.projectkailash.datasource.database.entity.AlbumTable

/**
 * Lists and reads the items of the library; a station without it is no photo station. "rotate"
 * turns a photo clockwise by the degrees given, "get" reads items with their details and
 * "set_time" sets an item's taken time.
 */
object ApiBrowseItem : BaseApi() {
    override val API_ID: String = "Browse.Item"
    override val API_VERSION: Int = 1

    const val METHOD_ROTATE = "rotate"
    const val METHOD_GET = "get"
    const val METHOD_SET_TIME = "set_time"

    /**
     * The extra fields that read an item in the context it was found in: items of an album shared
     * with the user are read through the album's passphrase.
     */
    class GetParamBuilder(private val passphrase: String? = null) {

        fun build(): Map<String, String> =
            passphrase?.takeIf { it.isNotEmpty() }?.let { mapOf(KEY_PASSPHRASE to Gson().toJson(it)) } ?: emptyMap()

        companion object {
            private const val KEY_PASSPHRASE = "passphrase"

            fun fromAlbumTable(album: AlbumTable?): GetParamBuilder =
                GetParamBuilder(album?.takeIf { it.isSharedWithMe() }?.passphrase)
        }
    }
}
