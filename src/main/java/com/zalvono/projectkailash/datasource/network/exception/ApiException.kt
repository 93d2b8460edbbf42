/*
 * Wraps a web API failure as an unchecked exception that holds an integer error code and optional
 * JSON error details, and sorts those codes into categories for callers. The companion keeps the
 * code constants and two kinds of predicates: ones taking a raw, sometimes nullable code, and ones
 * taking a Throwable that return false for anything that is not an ApiException. Instance methods
 * test this exception's own code, some by delegating to the companion. Several constants are
 * private, so outside code can test those codes only through the predicates.
 */
package com.zalvono.projectkailash.datasource.network.exception

import com.google.gson.JsonElement

/**
 * Without arguments the code is UNKNOWN (1) and errors is null. No message is passed to
 * RuntimeException, so the toString override supplies the readable text.
 */
class ApiException(
    val errorCode: Int = UNKNOWN,
    val errors: JsonElement? = null,
) : RuntimeException() {

    companion object {
        const val SUCCESS = 0
        const val UNKNOWN = 1
        const val NULL_RESPONSE_DATA = 2
        const val CUSTOM_PACKAGE_NOT_FOUND = -101
        const val HANDLED = -2
        const val FAILED_CONNECTION = -1
        const val WEBAPI_UNKNOWN = 100
        const val WEBAPI_NO_SUCH_API = 102
        const val WEBAPI_NO_PERMISSION = 105
        private const val WEBAPI_NO_APP_PRIVILEGE = 160
        private const val WEBAPI_SESSION_TIMEOUT = 106
        const val HANDLE_UPLOAD = 108
        private const val CORE_SID_NOT_FOUND = 119
        const val WEBAPI_ERROR_INTERNAL = 117
        const val REQUEST_PARAMETER_INVALID = 120
        const val WEBAPI_UPLOAD_SPACE_NOT_ENOUGH = 604
        const val WEBAPI_VOLUME_IS_FULL = 605
        const val WEBAPI_DOWNLOAD_PERMISSION_DENIED = 806
        const val WEBAPI_ACCOUNT_DISABLED = 603
        const val WEBAPI_DIFF_DB_UPGRADING = 600
        private const val WEBAPI_DIFF_OUT_OF_SYNC = 700
        const val WEBAPI_RESERVED_NAME = 606

        // 两步验证
        private const val WEBAPI_AUTH_ERR_OTP_REQUIRE = 403
        const val WEBAPI_AUTH_ERR_OTP_INVALID = 404
        const val WEBAPI_AUTH_ERR_OTP_ENFORCED = 406

        // 拒绝登录错误码
        const val WEBAPI_AUTH_ERR_ACC_PASS_ERR = 400
        const val WEBAPI_AUTH_ERR_NO_PRIVILEGE = 402
        const val WEBAPI_AUTH_ERR_ACCOUNT_DISABLED = 401
        const val WEBAPI_AUTH_ERR_AUTO_BLOCK_MAX_TRIES = 407
        const val WEBAPI_AUTH_ERR_PORTAL_PORT_INVALID = 405

        // 登录选项错误码
        const val WEBAPI_AUTH_ERR_ACC_LOCKED = 411
        const val WEBAPI_AUTH_ERR_PWD_EXPIRED_CANT_CHANGE = 408
        const val WEBAPI_AUTH_ERR_PWD_EXPIRED = 409
        const val WEBAPI_AUTH_ERR_PWD_MUST_CHANGE = 410

        // 错误码 415，登录到 Bee 时返回的 Code
        const val WEBAPI_AUTH_ERR_I_AM_A_BEE = 415

        // 无共享空间权限或共享空间关闭
        const val WEBAPI_NO_SPACE_ENABLED = 607
        const val WEBAPI_HOME_FOLDER_DISABLED = 602
        const val WEBAPI_NO_SHARE_LIB_PERMISSION = 801

        const val WEBAPI_EXCLUDED_EXTENSION = 622
        const val WEBAPI_INDEX_FAILED = 623

        const val WEBAPI_FOLDER_NEED_PASSWORD = 802
        const val WEBAPI_FOLDER_NO_PERMISSION = 803
        const val WEBAPI_FOLDER_PASSWORD_WRONG = 1001
        const val WEBAPI_USER_NO_SHARE_PERMISSION = 805

        /**
         * Only 403 and 404 count, so the enforced code 406 returns false here.
         */
        fun needOtp(errorCode: Int) =
            errorCode == WEBAPI_AUTH_ERR_OTP_REQUIRE || errorCode == WEBAPI_AUTH_ERR_OTP_INVALID

        /**
         * Matches 105, 106, 119 and 160, so a session timeout (106) counts as a permission error.
         */
        fun isNoPermissionError(errorCode: Int) =
            errorCode == WEBAPI_NO_PERMISSION || errorCode == WEBAPI_SESSION_TIMEOUT || errorCode == CORE_SID_NOT_FOUND || errorCode == WEBAPI_NO_APP_PRIVILEGE

        /**
         * Matches 400, 408, 409 and 410, while the locked-account code 411 is not included.
         */
        fun isPasswordError(errorCode: Int) =
            errorCode == WEBAPI_AUTH_ERR_ACC_PASS_ERR || errorCode == WEBAPI_AUTH_ERR_PWD_EXPIRED_CANT_CHANGE || errorCode == WEBAPI_AUTH_ERR_PWD_EXPIRED || errorCode == WEBAPI_AUTH_ERR_PWD_MUST_CHANGE

        /**
         * A null throwable fails the type check and yields false.
         */
        fun isNeedOtpError(throwable: Throwable?) = throwable is ApiException && needOtp(throwable.errorCode)

        /**
         * Forces logout for 160, 402 and the four password codes, but not for the session codes
         * 105, 106 and 119, so a timeout (106) returns false here.
         */
        fun determineForceLogoutError(throwable: Throwable) = when (throwable) {
            is ApiException -> {
                when (throwable.errorCode) {
                    WEBAPI_NO_APP_PRIVILEGE, WEBAPI_AUTH_ERR_NO_PRIVILEGE, WEBAPI_AUTH_ERR_ACC_PASS_ERR,
                    WEBAPI_AUTH_ERR_PWD_EXPIRED_CANT_CHANGE, WEBAPI_AUTH_ERR_PWD_EXPIRED, WEBAPI_AUTH_ERR_PWD_MUST_CHANGE,
                    -> true
                    else -> false
                }
            }

            else -> false
        }

        /**
         * Covers 801 and 602, while 607 is checked separately by isNoSpaceEnabledError.
         */
        fun determineNoSpacePermissionError(throwable: Throwable) = when (throwable) {
            is ApiException -> throwable.errorCode == WEBAPI_NO_SHARE_LIB_PERMISSION || throwable.errorCode == WEBAPI_HOME_FOLDER_DISABLED
            else -> false
        }

        fun determineDiffOutOfSyncError(throwable: Throwable) = throwable is ApiException && throwable.errorCode == WEBAPI_DIFF_OUT_OF_SYNC

        /**
         * Accepts null, which returns false, and matches 802, 803 and 1001.
         */
        fun determineFolderPermissionError(throwable: Throwable?) = when (throwable) {
            is ApiException -> throwable.errorCode == WEBAPI_FOLDER_NEED_PASSWORD ||
                throwable.errorCode == WEBAPI_FOLDER_NO_PERMISSION ||
                throwable.errorCode == WEBAPI_FOLDER_PASSWORD_WRONG

            else -> false
        }

        private const val WEBAPI_ALBUM_ID_NOT_FOUND = 609
        private const val WEBAPI_ALBUM_PASSPHRASE_NOT_FOUND = 610

        fun determineAlbumNotExistsError(throwable: Throwable) = if (throwable is ApiException) isAlbumNotExistErrorCode(throwable.errorCode) else false

        /**
         * The parameter is nullable, and null never equals 609 or 610, so it returns false.
         */
        fun isAlbumNotExistErrorCode(errorCode: Int?) = errorCode == WEBAPI_ALBUM_ID_NOT_FOUND || errorCode == WEBAPI_ALBUM_PASSPHRASE_NOT_FOUND

        private const val WEBAPI_ALBUM_NO_PERMISSION = 804

        fun determineAlbumNoPermissionError(throwable: Throwable) = throwable is ApiException && isAlbumNoPermissionErrorCode(throwable.errorCode)

        fun isAlbumNoPermissionErrorCode(errorCode: Int?) = errorCode == WEBAPI_ALBUM_NO_PERMISSION

        private const val WEBAPI_ERROR_TARGET_FOLDER_INVALID = 640 // Target folder in request is invalid
        private const val WEBAPI_ERROR_PHOTO_REQUEST_FOLDER_INVALID = 643 // Folder path in request is invalid

        fun isPhotoRequestFolderError(errorCode: Int?) = errorCode == WEBAPI_ERROR_PHOTO_REQUEST_FOLDER_INVALID

        const val WEBAPI_UPLOAD_FORMAT_UNSUPPORTED = 620
        const val WEBAPI_UPLOAD_FOLDER_NOT_EXIST = 621
        const val WEBAPI_ERROR_FILE_EXIST = 641 // File already exists

        const val WEBAPI_PHOTO_NOT_IN_ALBUM = 960

        private const val WEBAPI_ALBUM_CONDITION_ERROR = 950

        private const val WEBAPI_ALBUM_CONDITION_NO_PERSONAL_SPACE = 951

        private const val WEBAPI_ALBUM_CONDITION_NO_TEAM_SPACE = 952

        /**
         * Matches only 950, because the space-specific codes 951 and 952 go through
         * determineAlbumConditionNoSpaceError instead.
         */
        fun determineAlbumConditionError(throwable: Throwable) = throwable is ApiException && throwable.errorCode == WEBAPI_ALBUM_CONDITION_ERROR

        fun isAlbumConditionNoSpaceError(errorCode: Int?) = errorCode == WEBAPI_ALBUM_CONDITION_NO_PERSONAL_SPACE || errorCode == WEBAPI_ALBUM_CONDITION_NO_TEAM_SPACE

        fun determineAlbumConditionNoSpaceError(throwable: Throwable) = throwable is ApiException && isAlbumConditionNoSpaceError(throwable.errorCode)

        const val WEBAPI_FOLDER_PATH_TOO_LONG = 608

        private const val WEBAPI_PEOPLE_ALBUM_UNDER_MIGRATION = 901

        fun determinePeopleAlbumUnderMigrationError(throwable: Throwable) = throwable is ApiException && throwable.errorCode == WEBAPI_PEOPLE_ALBUM_UNDER_MIGRATION

        private const val WEBAPI_ERROR_FOLDER_NOT_FOUND = 642

        fun determineFolderNotFoundError(throwable: Throwable) = throwable is ApiException && throwable.errorCode == WEBAPI_ERROR_FOLDER_NOT_FOUND

        fun isExcludedFormatError(errorCode: Int?) = errorCode == WEBAPI_EXCLUDED_EXTENSION

        /**
         * Each access builds a new instance, so callers must compare by errorCode and not by
         * identity.
         */
        val apiNotFound get() = ApiException(CUSTOM_PACKAGE_NOT_FOUND)

        /**
         * The safe cast gives null for other throwables, and null is not equal to HANDLED (-2), so
         * the result is false. A fresh instance from handled passes because only the code is
         * compared.
         */
        fun isHandledException(throwable: Throwable) = (throwable as? ApiException)?.errorCode == HANDLED

        val handled get() = ApiException(HANDLED)
    }

    /**
     * True for the local value -101 and for server code 102.
     */
    fun isPackageNotFoundError() = errorCode == CUSTOM_PACKAGE_NOT_FOUND || errorCode == WEBAPI_NO_SUCH_API

    fun isNoPermissionError() = Companion.isNoPermissionError(errorCode)

    fun isPasswordError() = Companion.isPasswordError(errorCode)

    fun isNeedOtpError() = needOtp(errorCode)

    fun isNoSpaceEnabledError() = errorCode == WEBAPI_NO_SPACE_ENABLED

    fun isLoginToBeeError() = errorCode == WEBAPI_AUTH_ERR_I_AM_A_BEE

    /**
     * For example, an exception with code 404 prints "api exception: 404".
     */
    override fun toString() = "api exception: $errorCode"
}
