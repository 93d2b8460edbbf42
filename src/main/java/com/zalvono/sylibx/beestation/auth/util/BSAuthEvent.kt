package com.zalvono.sylibx.beestation.auth.util

import android.content.Context
import com.zalvono.sylibx.beestation.auth.BSAuthConfiguration
import com.zalvono.sylibx.beestation.auth.R
import com.zalvono.sylibx.beestation.auth.data.BeeStation

/**
 * Events of the sign-in library, delivered to BSAuthManager.observeEvent observers. Cloud events
 * come from HTTP statuses of the sign-in service; local events from the library itself.
 */
sealed class BSAuthEvent {

    /** A failure with no better match, e.g. the service could not be reached. */
    class UNKNOWN(val throwable: Throwable? = null) : BSAuthEvent() {
        override fun toString() = "UNKNOWN(${throwable?.message})"
    }

    sealed class BSCloudEvent(val httpCode: Int) : BSAuthEvent() {
        data object BadRequest : BSCloudEvent(400)
        data object Unauthenticated : BSCloudEvent(401)
        data object Forbidden : BSCloudEvent(403)
        data object NotFound : BSCloudEvent(404)
        data object UpgradeRequired : BSCloudEvent(426)
        data object TooManyRequests : BSCloudEvent(429)
        data object InternalServerError : BSCloudEvent(500)
        data object ServiceUnavailable : BSCloudEvent(503)
    }

    sealed class BSLocalEvent : BSAuthEvent() {
        /** A station was chosen and its session handed over. */
        class LOGIN(val beeStation: BeeStation) : BSLocalEvent()

        /** The stored station was chosen again by its id (auto-login). */
        class LOGINById(val stationId: String) : BSLocalEvent()

        class CANCEL(val step: BSAuthStep?) : BSLocalEvent()

        /** Signed out of the cloud; toRegion is set when the sign-out is for a site switch. */
        class LOGOUT(val toRegion: BSAuthConfiguration.RegionType? = null) : BSLocalEvent()

        class StationQuickConnectFail(val beeStation: BeeStation) : BSLocalEvent()

        /** The station refused the login with this WebAPI error code. */
        class StationAuthFail(val code: Int) : BSLocalEvent()

        data object RefreshStationList : BSLocalEvent()
        data object CloudReAuth : BSLocalEvent()
        data object CloudReAuthSuccess : BSLocalEvent()
        data object CloudAuthFail : BSLocalEvent()
        data object CloudAuthStationFail : BSLocalEvent()
        data object CloudAuthStationPrepare : BSLocalEvent()
        data object CloudReAuthWithOther : BSLocalEvent()
    }

    companion object {
        /** Maps an HTTP error status of the sign-in service to its event. */
        fun fromHttpCode(code: Int, throwable: Throwable? = null): BSAuthEvent = when (code) {
            400 -> BSCloudEvent.BadRequest
            401 -> BSCloudEvent.Unauthenticated
            403 -> BSCloudEvent.Forbidden
            404 -> BSCloudEvent.NotFound
            426 -> BSCloudEvent.UpgradeRequired
            429 -> BSCloudEvent.TooManyRequests
            500 -> BSCloudEvent.InternalServerError
            503 -> BSCloudEvent.ServiceUnavailable
            else -> UNKNOWN(throwable)
        }

        /** A title for the event, or null when the generic error title fits. */
        fun getDisplayTitle(context: Context, event: BSAuthEvent?): String? {
            val resId = when (event) {
                BSCloudEvent.Unauthenticated -> R.string.lib_bsauth_error_connection_expired
                BSCloudEvent.UpgradeRequired -> R.string.lib_bsauth_title_upgrade_required
                BSCloudEvent.NotFound -> R.string.lib_bsauth_device_cannot_access_title
                is BSLocalEvent.StationQuickConnectFail -> R.string.lib_bsauth_device_cannot_access_title
                is BSLocalEvent.LOGOUT -> if (event.toRegion != null) R.string.lib_bsauth_title_switch_site else null
                else -> null
            } ?: return null
            return context.getString(resId)
        }

        /** A message for the event, or null for events that need none. */
        fun getDisplayMessage(context: Context, event: BSAuthEvent?): String? = when (event) {
            null -> null
            is UNKNOWN -> context.getString(R.string.lib_bsauth_error_unknown)
            BSCloudEvent.BadRequest -> context.getString(R.string.lib_bsauth_error_bad_request)
            BSCloudEvent.Unauthenticated -> context.getString(R.string.lib_bsauth_error_connection_expired_desc)
            BSCloudEvent.Forbidden -> context.getString(R.string.lib_bsauth_error_forbidden)
            BSCloudEvent.NotFound -> context.getString(R.string.lib_bsauth_error_device_not_link)
            BSCloudEvent.UpgradeRequired -> context.getString(R.string.lib_bsauth_error_upgrade_required)
            BSCloudEvent.TooManyRequests -> context.getString(R.string.lib_bsauth_error_too_many_requests)
            BSCloudEvent.InternalServerError -> context.getString(R.string.lib_bsauth_error_server)
            BSCloudEvent.ServiceUnavailable -> context.getString(R.string.lib_bsauth_error_service_unavailable)
            is BSLocalEvent.LOGOUT -> event.toRegion?.let {
                context.getString(R.string.lib_bsauth_msg_switch_site, context.getString(it.titleResId))
            }
            is BSLocalEvent.StationQuickConnectFail ->
                context.getString(R.string.lib_bsauth_error_station_unreachable, event.beeStation.name.orEmpty())
            is BSLocalEvent.StationAuthFail -> context.getString(R.string.lib_bsauth_error_station_auth_fail, event.code)
            BSLocalEvent.CloudAuthFail -> context.getString(R.string.lib_bsauth_error_cloud_auth_fail)
            BSLocalEvent.CloudAuthStationFail -> context.getString(R.string.lib_bsauth_error_cloud_station_fail)
            BSLocalEvent.CloudAuthStationPrepare -> context.getString(R.string.lib_bsauth_error_no_station)
            BSLocalEvent.CloudReAuthWithOther -> context.getString(R.string.lib_bsauth_error_reauth_with_other)
            is BSLocalEvent.LOGIN,
            is BSLocalEvent.LOGINById,
            is BSLocalEvent.CANCEL,
            BSLocalEvent.RefreshStationList,
            BSLocalEvent.CloudReAuth,
            BSLocalEvent.CloudReAuthSuccess -> null
        }
    }
}
