/*
 * Defines how a switchable identity is built from a primary key, a secondary key and an
 * implementer's suffix, and how it is parsed back. Companion helpers keep a string set of names in
 * a preference file. deleteConfig treats each name in that set as another preference file,
 * clearing each before wiping the listing file itself.
 */
package com.zalvono.projectkailash.datasource

import android.content.Context

interface BSSwitchInterface {

    fun switch(primaryKey: String, secondaryKey: String)

    fun reset()

    val switchIdentitySuffix: String

    /**
     * Switch identity format
     */
    fun getSwitchIdentity(primaryKey: String, secondaryKey: String): String {
        return "$primaryKey-$secondaryKey" + "-" + switchIdentitySuffix
    }

    /**
     * Removes every "-suffix" occurrence, then splits at the last hyphen, so only the primary key
     * may hold hyphens: with suffix s, "nas-1-bob-s" becomes ("nas-1", "bob"). No hyphen or an
     * empty part gives null.
     */
    fun parseSwitchIdentity(identity: String): Pair<String, String>? {
        val replace = identity.replace("-" + switchIdentitySuffix, "")
        if (replace.isNotEmpty()) {
            val lastIndexOf = replace.lastIndexOf("-")
            if (lastIndexOf != -1) {
                val bsUrl = replace.substring(0, lastIndexOf)
                val account = replace.substring(lastIndexOf + 1, replace.length)
                if (bsUrl.isNotEmpty() && account.isNotEmpty()) {
                    return Pair(bsUrl, account)
                }
            }
        }
        return null
    }

    companion object {

        /**
         * Adds the value only when absent, writing a new HashSet rather than the set returned by
         * getStringSet; a repeated value causes no write.
         */
        fun saveConfig(context: Context, pref: String, key: String, value: String) {
            val sharedPreferences = context.getSharedPreferences(pref, Context.MODE_PRIVATE)
            val savedSet = sharedPreferences.getStringSet(key, null) ?: HashSet()
            if (!savedSet.contains(value)) {
                val newSet = HashSet<String>(savedSet + value)
                sharedPreferences.edit().apply {
                    putStringSet(key, newSet)
                    apply()
                }
            }
        }

        fun clearConfig(context: Context, pref: String, key: String, value: String) {
            val sharedPreferences = context.getSharedPreferences(pref, Context.MODE_PRIVATE)
            val savedSet = sharedPreferences.getStringSet(key, null) ?: emptySet()
            if (savedSet.contains(value)) {
                val newSet = HashSet<String>(savedSet - value)
                sharedPreferences.edit().apply {
                    putStringSet(key, newSet)
                    apply()
                }
            }
        }

        /**
         * clear() removes every key in pref, not only key.
         */
        fun deleteConfig(context: Context, pref: String, key: String) {
            val sharedPreferences = context.getSharedPreferences(pref, Context.MODE_PRIVATE)

            val savedSet = sharedPreferences.getStringSet(key, null) ?: emptySet()
            savedSet.forEach { name ->
                context.getSharedPreferences(name, Context.MODE_PRIVATE)
                    .edit()
                    .clear()
                    .apply()
            }
            sharedPreferences.edit().apply {
                clear()
                apply()
            }
        }
    }
}
