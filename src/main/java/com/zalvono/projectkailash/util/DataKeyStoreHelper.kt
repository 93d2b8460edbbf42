/*
 * Keeps one AES key per install in private SharedPreferences and uses it for AES-GCM. The first
 * construction draws 16 random bytes and stores them Base64-encoded; later constructions decode
 * the stored value. encrypt and decrypt share the format Base64(IV, then ciphertext with its tag).
 */
package com.zalvono.projectkailash.util

import android.content.Context
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Encrypts small secrets (session tokens) before they are stored, with an AES key made once per
 * install.
 */
@Singleton
class DataKeyStoreHelper @Inject constructor(context: Context) {
    private val key: SecretKeySpec

    init {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val stored = prefs.getString(KEY_SECRET, null)
        // 16 bytes gives AES-128; apply writes asynchronously, and in the meantime the key is used
        // from memory.
        val bytes = stored?.let { Base64.decode(it, Base64.NO_WRAP) } ?: ByteArray(16).also {
            SecureRandom().nextBytes(it)
            prefs.edit().putString(KEY_SECRET, Base64.encodeToString(it, Base64.NO_WRAP)).apply()
        }
        key = SecretKeySpec(bytes, "AES")
    }

    fun encrypt(plain: String): String {
        // A new 12-byte IV on each call makes the same text encrypt differently each time; decrypt
        // reads it back from the first 12 bytes.
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(TAG_BITS, iv)) }
        return Base64.encodeToString(iv + cipher.doFinal(plain.toByteArray()), Base64.NO_WRAP)
    }

    /**
     * Null when the data was not made by [encrypt] with this install's key.
     */
    fun decrypt(encrypted: String): String? = runCatching {
        // Any failure, such as bad Base64, fewer than 12 bytes or a failed tag check, becomes null
        // through runCatching.
        val bytes = Base64.decode(encrypted, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
            .apply { init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_BITS, bytes, 0, IV_SIZE)) }
        String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE))
    }.getOrNull()

    companion object {
        private const val PREF_NAME = "data_key_store"
        private const val KEY_SECRET = "secret"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val IV_SIZE = 12
        private const val TAG_BITS = 128
    }
}
