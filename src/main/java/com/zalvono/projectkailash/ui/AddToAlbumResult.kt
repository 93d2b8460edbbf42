/*
 * Immutable result of an add-to-album action, created only through the companion: a shared idle
 * instance, a success with remote and upload item counts, or a force-leave error.
 */
package com.zalvono.projectkailash.ui

class AddToAlbumResult private constructor(val stat: Int, val remoteItemCount: Int = 0, val uploadItemCount: Int = 0) {
    companion object {
        private const val STAT_IDLE = 0
        const val STAT_SUCCESS = 1
        const val STAT_FORCE_LEAVE_ERROR = 3

        val idle: AddToAlbumResult by lazy { AddToAlbumResult(STAT_IDLE) }

        fun onSuccess(remoteItemCount: Int = 0, uploadItemCount: Int = 0) = AddToAlbumResult(STAT_SUCCESS, remoteItemCount, uploadItemCount)

        fun onForceLeaveError() = AddToAlbumResult(STAT_FORCE_LEAVE_ERROR)
    }
}
