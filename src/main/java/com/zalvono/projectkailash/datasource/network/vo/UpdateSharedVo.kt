/*
 * Parses an update-shared response whose data carries an optional notify exit code, and offers a
 * check that turns the too-many-requests code into an exception.
 */
package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.annotations.SerializedName
import com.zalvono.projectkailash.datasource.network.exception.BSTooManyRequestException
import kotlin.Throws

class UpdateSharedVo : BaseDataVo<UpdateSharedVo.UpdateSharedData>() {

    class UpdateSharedData {
        @SerializedName("notify_exit_code")
        var notifyExitCode: Int? = null
    }

    companion object {
        private const val EXIT_CODE_OK = 0
        private const val EXIT_CODE_INVALID_ARGUMENT = 2
        private const val EXIT_CODE_TOO_MANY_REQUESTS = 3

        /**
         * Accepts any BaseVo, and other body types, a null data or any code but 3 return silently;
         * for example, notify_exit_code 3 throws, while 0 or 2 returns normally.
         */
        @Throws(BSTooManyRequestException::class)
        fun testOrThrowTooManyRequestException(body: BaseVo) {
            if (body is UpdateSharedVo) {
                body.data?.apply {
                    if (notifyExitCode == EXIT_CODE_TOO_MANY_REQUESTS)
                        throw BSTooManyRequestException()
                }
            }
        }
    }
}
