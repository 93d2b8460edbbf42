/*
 * Hashes bytes, or text encoded as UTF-8, with MD5 into a lower-case hex string of 32 characters.
 */
package com.zalvono.symediawatcher.common

import java.security.MessageDigest

object MD5Utils {

    /**
     * Lower-case hex MD5, 32 characters.
     */
    @JvmStatic
    fun getMD5Code(bytes: ByteArray): String {
        val digest = MessageDigest.getInstance("MD5").digest(bytes)
        val builder = StringBuilder(digest.size * 2)
        for (b in digest) {
            // Masking with 0xff turns a negative byte such as -1 into 255, so it prints as "ff".
            builder.append(String.format("%02x", b.toInt() and 0xff))
        }
        return builder.toString()
    }

    @JvmStatic
    fun getMD5Code(text: String): String = getMD5Code(text.toByteArray(Charsets.UTF_8))
}
