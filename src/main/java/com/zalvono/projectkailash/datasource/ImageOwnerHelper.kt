package com.zalvono.projectkailash.datasource

import com.zalvono.projectkailash.datasource.item.TimelineImage
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Whose an item is: its owner, and who added it (the provider, e.g. of an item uploaded to a shared
 * album), compared with the signed-in user.
 */
@Singleton
class ImageOwnerHelper @Inject constructor(
    private val preferenceManager: PreferenceManager,
) {

    fun isOwnedByMe(image: TimelineImage): Boolean = image.ownerUserId == preferenceManager.userInfoId

    fun isProvidedByMe(image: TimelineImage): Boolean = image.providerUserId == preferenceManager.userInfoId
}
