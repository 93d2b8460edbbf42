/*
 * Keeps the app lock in private SharedPreferences: the passcode as a salted SHA-256 digest in
 * Base64, its salt, and the lock delay. Setting the passcode writes a fresh salt with the digest,
 * verify recomputes the digest with the stored salt, and clear drops both but keeps the delay.
 */
package com.zalvono.sylibx.passcode

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * The app lock's settings: a salted SHA-256 of the passcode (the lock is on while one is set) and
 * how long the app may stay in the background before it locks.
 */
class PassCodeStore(context: Context) {

    private val prefs: SharedPreferences =
        (context.applicationContext ?: context).getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    val isEnabled: Boolean
        get() = prefs.getString(KEY_HASH, null) != null

    /**
     * Negative delays are stored as 0, so any return from the background counts as past the delay.
     */
    var lockDelayMillis: Long
        get() = prefs.getLong(KEY_LOCK_DELAY, 0L)
        set(value) = prefs.edit().putLong(KEY_LOCK_DELAY, value.coerceAtLeast(0L)).apply()

    fun setPassCode(passCode: String) {
        // A new 16-byte salt on each call, so setting the same passcode twice stores different
        // digests.
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
        prefs.edit()
            .putString(KEY_SALT, Base64.encodeToString(salt, Base64.NO_WRAP))
            .putString(KEY_HASH, hash(salt, passCode))
            .apply()
    }

    fun verify(passCode: String): Boolean {
        val storedHash = prefs.getString(KEY_HASH, null) ?: return false
        val salt = Base64.decode(prefs.getString(KEY_SALT, "") ?: "", Base64.NO_WRAP)
        // MessageDigest.isEqual compares the two Base64 strings without stopping at the first
        // differing byte.
        return MessageDigest.isEqual(storedHash.toByteArray(), hash(salt, passCode).toByteArray())
    }

    fun clear() {
        prefs.edit().remove(KEY_HASH).remove(KEY_SALT).apply()
    }

    private fun hash(salt: ByteArray, passCode: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(salt)
        digest.update(passCode.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(digest.digest(), Base64.NO_WRAP)
    }

    companion object {
        private const val PREFS_NAME = "sy_passcode"
        private const val KEY_HASH = "passcode_hash"
        private const val KEY_SALT = "passcode_salt"
        private const val KEY_LOCK_DELAY = "lock_delay_millis"

        const val MIN_LENGTH = 4
        const val MAX_LENGTH = 16

        /**
         * Only 4 to 16 ASCII digits pass: "0123" does, but "123" and "12a4" do not.
         */
        fun isValidFormat(passCode: String): Boolean =
            passCode.length in MIN_LENGTH..MAX_LENGTH && passCode.all { it in '0'..'9' }
    }
}
