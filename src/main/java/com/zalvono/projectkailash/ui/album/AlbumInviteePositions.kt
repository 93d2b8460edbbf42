package com.zalvono.projectkailash.ui.album

import com.zalvono.projectkailash.datasource.database.entity.AlbumTable

/*
 * Slots of the avatar row in an album banner, left to right: the share capsule, the expiry icon,
 * then the owner (or the add-invitee button while nobody is invited) and the invitees.
 */

/**
 * The capsule opens the album's share settings, which only the album's own side can change.
 */
fun isNeedShareCapsule(album: AlbumTable): Boolean = !album.isSharedWithMe()

fun shareCapsulePosition(album: AlbumTable): Int = 0

/**
 * A shared album whose link has an expiry date shows the expiry icon next to the capsule.
 */
fun isNeedExpireDateIcon(album: AlbumTable): Boolean =
    isNeedShareCapsule(album) && album.isShared() && (album.expiration ?: 0L) > 0L

fun expireDateIconPosition(album: AlbumTable): Int =
    if (isNeedShareCapsule(album)) shareCapsulePosition(album) + 1 else 0

/**
 * The first slot after the capsule and the expiry icon, whichever are shown.
 */
fun firstPersonPosition(album: AlbumTable): Int =
    (if (isNeedShareCapsule(album)) 1 else 0) + (if (isNeedExpireDateIcon(album)) 1 else 0)
