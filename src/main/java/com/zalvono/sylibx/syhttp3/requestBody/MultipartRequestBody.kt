package com.zalvono.sylibx.syhttp3.requestBody

import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * A multipart/form-data body whose parts stay readable: partHeaders[i] and partBodies[i] are the
 * headers and body of part i.
 */
class MultipartRequestBody(private val body: MultipartBody) : RequestBody() {
    val partHeaders: List<Headers?> = body.parts.map { it.headers }
    val partBodies: List<RequestBody> = body.parts.map { it.body }

    override fun contentType(): MediaType = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun writeTo(sink: BufferedSink) = body.writeTo(sink)

    class Builder {
        private val builder = MultipartBody.Builder().setType(MultipartBody.FORM)

        fun addFormDataPart(name: String, value: String) = apply { builder.addFormDataPart(name, value) }

        fun addFormDataPart(name: String, filename: String?, body: RequestBody) =
            apply { builder.addFormDataPart(name, filename, body) }

        fun build() = MultipartRequestBody(builder.build())
    }
}
