package com.zalvono.projectkailash.appwidget.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.zalvono.projectkailash.datasource.network.exception.ApiException
import java.io.IOException
import java.security.cert.CertificateException
import javax.net.ssl.SSLException

/**
 * A widget load that ended in one of the states the widget can show.
 */
class WidgetErrorException(val widgetError: WidgetError) : Exception(widgetError.name) {

    companion object {
        // The station's session codes: timed out, or the session id is no longer known.
        private const val SESSION_TIMEOUT = 106
        private const val SESSION_NOT_FOUND = 119

        /**
         * Maps a failure to the widget state it means. Network failures tell apart a device without
         * network from a station that does not answer.
         */
        fun from(context: Context, throwable: Throwable): WidgetErrorException {
            if (throwable is WidgetErrorException) return throwable
            val error = when (throwable) {
                is ApiException -> when {
                    throwable.errorCode == ApiException.CUSTOM_PACKAGE_NOT_FOUND -> WidgetError.PKG_NOT_FOUND
                    throwable.errorCode == ApiException.FAILED_CONNECTION -> connectionError(context)
                    throwable.errorCode == SESSION_TIMEOUT || throwable.errorCode == SESSION_NOT_FOUND -> WidgetError.SESSION_EXPIRED
                    ApiException.determineForceLogoutError(throwable) -> WidgetError.INVALID_PASSWORD
                    ApiException.determineNoSpacePermissionError(throwable) -> WidgetError.INVALID_SPACE
                    ApiException.determineAlbumNotExistsError(throwable) -> WidgetError.INVALID_ALBUM
                    else -> WidgetError.UNKNOWN
                }
                is SSLException -> WidgetError.CERTIFICATE_UNTRUSTED
                is IOException -> if (throwable.cause is CertificateException) {
                    WidgetError.CERTIFICATE_UNTRUSTED
                } else {
                    connectionError(context)
                }
                else -> WidgetError.UNKNOWN
            }
            return WidgetErrorException(error)
        }

        private fun connectionError(context: Context): WidgetError {
            val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
            val capabilities = connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
            val hasNetwork = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            return if (hasNetwork) WidgetError.FAIL_TO_CONNECT_NAS else WidgetError.NO_CONNECTION
        }
    }
}
