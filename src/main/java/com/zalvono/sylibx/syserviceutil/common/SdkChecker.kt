package com.zalvono.sylibx.syserviceutil.common

import android.os.Build

/**
 * Checks of the running platform version, named after what the callers need from it.
 */
object SdkChecker {

    fun isSdk31(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    fun isSdk33(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    /**
     * MediaStore write and delete requests for items of other apps (createDeleteRequest and
     * friends) exist from Android 11.
     */
    fun isSupportMediaUriOp(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    /**
     * The system share sheet shows a rich preview of shared text and links from Android 10.
     */
    fun isSupportSystemShareSheet(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
