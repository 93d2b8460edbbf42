package com.zalvono.projectkailash.upload.thumbnail

/**
 * No thumbnail could be made for an upload.
 */
class ThumbGenerationException(message: String) : Exception(message) {
    companion object {
        fun noBitmap() = ThumbGenerationException("No bitmap could be decoded from the source")
    }
}
