package com.zalvono.projectkailash.datasource.network.api

/**
 * Thumbnails made on the device for an item the station could not make them for, sent as a
 * multipart POST like [ApiUpload]; its presence tells that the station takes them.
 */
object ApiUploadConvertedFile : BaseApi() {
    override val API_ID: String = "Upload.ConvertedFile"
    override val API_VERSION: Int = 1

    const val METHOD_UPLOAD = "upload"
}
