package com.zalvono.projectkailash.datasource.network.api

/**
 * Uploads of new items, sent as a multipart POST to the station's routed path "<path>/<api>":
 * the form fields of the call, the thumbnails and the file (with a converted copy of a video the
 * station cannot play). The answer is the JSON envelope with the new item's id.
 */
object ApiUpload : BaseApi() {
    override val API_ID: String = "Upload.Item"
    override val API_VERSION: Int = 1

    const val METHOD_UPLOAD = "upload"
}
