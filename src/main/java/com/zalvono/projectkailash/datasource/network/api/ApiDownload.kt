package com.zalvono.projectkailash.datasource.network.api

/**
 * Downloads of items' files, read with GET as the file's bytes (not the JSON envelope) at the
 * station's routed path "<path>/<api>"; the answer names the file in Content-Disposition. A
 * failed download answers the JSON envelope with its error. ConnectionManager.downloadFile uses it.
 */
object ApiDownload : BaseApi() {
    override val API_ID: String = "Download"
    override val API_VERSION: Int = 1

    const val METHOD_DOWNLOAD = "download"
}
