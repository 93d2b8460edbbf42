/*
 * Maps a Throwable to a localized message by choosing a string resource and reading it from the
 * Context. An ApiException goes to interpretApiException, which tests error kinds in a fixed order
 * and falls back to a message carrying the raw error code; any other failure is matched by its
 * class.
 */
package com.zalvono.projectkailash.datasource.network.exception

import android.content.Context
import com.zalvono.projectkailash.R
import com.zalvono.sylibx.syhttp3.relay.RelayException
import java.io.IOException
import javax.net.ssl.SSLException

/**
 * Turns a failure into the message shown to the user.
 */
object ExceptionInterpreter {

    fun interpret(context: Context, throwable: Throwable?): String {
        // Branch order matters: SSLException is an IOException, so it must stay above the
        // IOException branch or certificate failures would read as connection failures. A null
        // throwable matches nothing and gets error_unknown.
        val resId = when (throwable) {
            is ApiException -> return interpretApiException(context, throwable)
            is CompatibilityException -> if (throwable.canUpgrade) {
                R.string.error_app_too_old
            } else {
                R.string.error_server_too_old
            }
            is BSTooManyRequestException -> R.string.error_too_many_requests
            is InvalidUrlException -> R.string.error_invalid_address
            is RelayException -> R.string.error_station_unreachable
            is SSLException -> R.string.error_certificate
            is IOException -> R.string.error_connection_failed
            else -> R.string.error_unknown
        }
        return context.getString(resId)
    }

    private fun interpretApiException(context: Context, e: ApiException): String {
        // The first matching check wins, so an error that passes two checks gets the earlier
        // message. A code none of them knows becomes the format argument of
        // error_operation_failed, so code 1234 shows up in the text.
        val resId = when {
            e.isPackageNotFoundError() -> R.string.error_no_photo_service
            e.isNeedOtpError() -> R.string.error_otp_required
            e.isPasswordError() -> R.string.error_wrong_password
            e.isNoPermissionError() -> R.string.error_no_permission
            e.isLoginToBeeError() -> R.string.error_login_to_bee
            e.isNoSpaceEnabledError() -> R.string.error_no_space_enabled
            e.errorCode == ApiException.WEBAPI_AUTH_ERR_ACCOUNT_DISABLED ||
                e.errorCode == ApiException.WEBAPI_ACCOUNT_DISABLED -> R.string.error_account_disabled
            e.errorCode == ApiException.WEBAPI_UPLOAD_SPACE_NOT_ENOUGH ||
                e.errorCode == ApiException.WEBAPI_VOLUME_IS_FULL -> R.string.error_space_not_enough
            e.errorCode == ApiException.FAILED_CONNECTION -> R.string.error_connection_failed
            ApiException.isAlbumNotExistErrorCode(e.errorCode) -> R.string.str_album_not_exist
            else -> return context.getString(R.string.error_operation_failed, e.errorCode)
        }
        return context.getString(resId)
    }
}
