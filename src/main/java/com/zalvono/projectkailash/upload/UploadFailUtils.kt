/*
 * Sorts a Throwable into an UploadFailReason. getFailReason matches on the exception type and
 * sends station ApiException codes to getApiFailReason. For any other type it walks down to the
 * cause until it finds a known type or reaches the end of the chain. hasCause scans a cause chain
 * for a given type.
 */
package com.zalvono.projectkailash.upload

import com.zalvono.projectkailash.datasource.network.exception.ApiException
import com.zalvono.sylibx.symediauploader.core.UploadFailReason
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertificateException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Maps a failure of a backup check or an upload to the reason the uploader acts on.
 */
object UploadFailUtils {

    /**
     * An unknown wrapper is resolved through its cause. For example, a RuntimeException whose
     * cause is an UnknownHostException maps to NO_NETWORK through the recursion, and a chain with
     * no known type ends at a null cause and gives UNKNOWN.
     */
    fun getFailReason(throwable: Throwable): UploadFailReason {
        // Branch order matters. The SSL and timeout exceptions are IOExceptions too, so they must
        // be tested before the IOException branch, or they would all map to CONNECTION_FAILED.
        return when (throwable) {
            is ApiException -> getApiFailReason(throwable.errorCode)
            is SecurityException -> UploadFailReason.NO_STORAGE_PERMISSION
            is FileNotFoundException -> UploadFailReason.FILE_NOT_FOUND
            is SSLPeerUnverifiedException, is SSLHandshakeException -> {
                // A peer that could not be verified is always treated as untrusted. A handshake
                // failure counts as untrusted only when a CertificateException sits in its cause
                // chain; otherwise it is an ordinary connection failure.
                if (throwable.hasCause<CertificateException>() || throwable is SSLPeerUnverifiedException) {
                    UploadFailReason.CERTIFICATE_UNTRUSTED
                } else {
                    UploadFailReason.CONNECTION_FAILED
                }
            }
            is SocketTimeoutException, is InterruptedIOException -> UploadFailReason.TIMEOUT
            is UnknownHostException, is ConnectException -> UploadFailReason.NO_NETWORK
            is IOException -> UploadFailReason.CONNECTION_FAILED
            else -> throwable.cause?.let { getFailReason(it) } ?: UploadFailReason.UNKNOWN
        }
    }

    /**
     * Station codes that name the account or the space stop all uploads; codes about one file
     * fail only that file; the rest are API errors of the task.
     */
    private fun getApiFailReason(errorCode: Int): UploadFailReason = when {
        // The permission test comes first, so any code it accepts maps to SESSION_EXPIRED, even if
        // that code also equals a constant tested below.
        ApiException.isNoPermissionError(errorCode) -> UploadFailReason.SESSION_EXPIRED
        errorCode == ApiException.FAILED_CONNECTION -> UploadFailReason.CONNECTION_FAILED
        errorCode == ApiException.WEBAPI_UPLOAD_SPACE_NOT_ENOUGH ||
            errorCode == ApiException.WEBAPI_VOLUME_IS_FULL -> UploadFailReason.STORAGE_FULL
        errorCode == ApiException.WEBAPI_HOME_FOLDER_DISABLED ||
            errorCode == ApiException.WEBAPI_NO_SPACE_ENABLED ||
            errorCode == ApiException.WEBAPI_NO_SHARE_LIB_PERMISSION -> UploadFailReason.NO_BACKUP_PERMISSION
        errorCode == ApiException.WEBAPI_EXCLUDED_EXTENSION ||
            errorCode == ApiException.WEBAPI_UPLOAD_FORMAT_UNSUPPORTED -> UploadFailReason.FORMAT_NOT_SUPPORTED
        else -> UploadFailReason.API_ERROR
    }

    /**
     * Starts with the receiver itself and follows the cause links until it reaches null. reified
     * lets the is T check test the type at run time.
     */
    private inline fun <reified T : Throwable> Throwable.hasCause(): Boolean {
        var current: Throwable? = this
        while (current != null) {
            if (current is T) return true
            current = current.cause
        }
        return false
    }
}
