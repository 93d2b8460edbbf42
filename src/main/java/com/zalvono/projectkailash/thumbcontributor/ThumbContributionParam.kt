package com.zalvono.projectkailash.thumbcontributor

/**
 * Where an item was seen when its thumbnails were found missing: the album (0 or less for none)
 * and the album's passphrase when it is a shared one. The station needs both to accept files for
 * an item reached through a shared album.
 */
data class ThumbContributionParam(val albumId: Long, val passphrase: String?) {
    companion object {
        val NONE = ThumbContributionParam(0L, null)
    }
}
