/*
 * Stores the photo backup settings in SharedPreferences and routes each key to one of two
 * preference files. Wi-Fi-only and charge-only always go to the injected base preference. Every
 * other key goes to currentPref, which starts as the base preference, is replaced by switch() and
 * is restored by reset(). Folder sets are saved as Gson JSON strings and cached in memory; each
 * setter drops its cache, and switch() and reset() drop all three because the backing file
 * changes. Every edit here is written with commit(), and Listener turns change events for four
 * keys into typed callbacks.
 */
package com.zalvono.projectkailash.photobackup

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.BSSwitchInterface
import com.zalvono.projectkailash.photobackup.ui.PBChooseSourceManager.BackupRule
import com.zalvono.symediawatcher.core.WatcherSettings.BackupSourceMode
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PhotoBackupConfig @Inject constructor(
    private val context: Context,
    private val pref: SharedPreferences,
) : BSSwitchInterface {
    /**
     * These keys stay in the base preference across switch(), so their values are the same for
     * every switched identity.
     */
    private val crossDeviceConfig = setOf(UPLOAD_WIFI_ONLY, UPLOAD_CHARGE_ONLY)
    override val switchIdentitySuffix = PHOTO_BACKUP_CONFIG_NAME

    /**
     * Until switch() runs this is the same object as pref, so cross-device and per-identity keys
     * all share one file.
     */
    private var currentPref: SharedPreferences = pref
    private val gson = Gson()

    /**
     * Returns both files, for example so a caller can register a listener on each. Before any
     * switch both entries are the same object, so the set has one element.
     */
    fun getAllPref(): Set<SharedPreferences> {
        return setOf(pref, currentPref)
    }

    // Cross-device keys always live in the shared preference, the rest in the current one
    private fun getPref(key: String? = null): SharedPreferences {
        // A null key is never in crossDeviceConfig, so getPref() returns currentPref. Callers that
        // omit the key only do so for keys that are not cross-device, so they resolve to the same
        // file as getPref(key) would.
        return if (crossDeviceConfig.contains(key)) pref else currentPref
    }

    /**
     * Every callback has an empty default body, so an implementer overrides only what it needs.
     * The defaults passed to getBoolean below match the getters, including true for Wi-Fi-only.
     */
    interface Listener : OnSharedPreferenceChangeListener {
        fun backupActivatedChanged(newValue: Boolean) {}
        fun wifiOnlyChanged(newValue: Boolean) {}
        fun photoOnlyChanged(newValue: Boolean) {}
        fun chargeOnlyChanged(newValue: Boolean) {}

        override fun onSharedPreferenceChanged(
            sharedPreferences: SharedPreferences,
            key: String?
        ) {
            // Keys not listed here are ignored. The event comes from whichever file the listener
            // was registered on.
            when (key) {
                IS_BACKUP_ACTIVATED ->
                    backupActivatedChanged(
                        sharedPreferences.getBoolean(
                            key,
                            false
                        )
                    )

                UPLOAD_WIFI_ONLY -> wifiOnlyChanged(sharedPreferences.getBoolean(key, true))
                UPLOAD_PHOTO_ONLY -> photoOnlyChanged(sharedPreferences.getBoolean(key, false))
                UPLOAD_CHARGE_ONLY -> chargeOnlyChanged(sharedPreferences.getBoolean(key, false))
            }
        }
    }

    fun isMigrateToGen2(): Boolean {
        return getPreferenceBoolean(KEY_PHOTO_MIGRATE_TO_GEN_2, false)
    }

    fun setMigrateToGen2(value: Boolean) {
        setPreferenceBoolean(KEY_PHOTO_MIGRATE_TO_GEN_2, value)
    }

    fun getLastModifyBackupConfigTime(): Long {
        return getPreferenceLong(KEY_LAST_MODIFIED_BACKUP_CONFIG_TIME, 0L)
    }

    fun setLastModifyBackupConfigTime(value: Long) {
        setPreferenceLong(KEY_LAST_MODIFIED_BACKUP_CONFIG_TIME, value)
    }

    fun getLastBackupActivated(): Boolean {
        return getPreferenceBoolean(LAST_BACKUP_ACTIVATED, false)
    }

    fun setLastBackupActivated(value: Boolean) {
        setPreferenceBoolean(LAST_BACKUP_ACTIVATED, value)
    }

    fun isBackupActivated(): Boolean {
        return getPreferenceBoolean(IS_BACKUP_ACTIVATED, false)
    }

    fun setBackupActivated(value: Boolean) {
        setPreferenceBoolean(IS_BACKUP_ACTIVATED, value)
    }

    fun getUploadWifiOnly(): Boolean {
        return getPreferenceBoolean(UPLOAD_WIFI_ONLY, true)
    }

    fun setUploadWifiOnly(value: Boolean) {
        setPreferenceBoolean(UPLOAD_WIFI_ONLY, value)
    }

    fun getUploadPhotoOnly(): Boolean {
        return getPreferenceBoolean(UPLOAD_PHOTO_ONLY, false)
    }

    fun setUploadPhotoOnly(value: Boolean) {
        setPreferenceBoolean(UPLOAD_PHOTO_ONLY, value)
    }

    fun getUploadChargeOnly(): Boolean {
        return getPreferenceBoolean(UPLOAD_CHARGE_ONLY, false)
    }

    fun setUploadChargeOnly(value: Boolean) {
        setPreferenceBoolean(UPLOAD_CHARGE_ONLY, value)
    }

    fun getBackupDestinationSpace(): BackupDestinationSpace {
        // The space is stored as a boolean. A missing key reads as PERSONAL_SPACE.isTeamSpace,
        // which is false, so fromValue returns PERSONAL_SPACE.
        val value = getPreferenceBoolean(BACKUP_DESTINATION_SPACE, BackupDestinationSpace.PERSONAL_SPACE.isTeamSpace)
        return BackupDestinationSpace.fromValue(value)
    }

    fun setBackupDestinationSpace(value: BackupDestinationSpace) {
        setPreferenceBoolean(BACKUP_DESTINATION_SPACE, value.isTeamSpace)
    }

    fun getBackupDestinationPath(): String {
        return getPreferenceString(BACKUP_DESTINATION_PATH, "")
    }

    fun setBackupDestinationPath(value: String) {
        setPreferenceString(BACKUP_DESTINATION_PATH, value)
    }

    /**
     * Returns the raw stored int; an unset value falls back to the DCIM mode id.
     */
    fun getBackupSourceMode(): Int {
        return getPreferenceInt(
            BACKUP_SOURCE_MODE,
            BackupSourceMode.DCIM.id
        )
    }

    fun setBackupSourceMode(value: Int) {
        setPreferenceInt(BACKUP_SOURCE_MODE, value)
    }

    /**
     * Filled on first read. The getter returns this same HashSet instance, so changes made to it
     * by a caller persist only when passed to setKnownFolderSet.
     */
    private var knownFolderSetCache: HashSet<String>? = null
    fun getKnownFolderSet(): HashSet<String> {
        return knownFolderSetCache ?: getPreferenceStringSet(ALL_SOURCE_FOLDER_SET).also {
            knownFolderSetCache = it
        }
    }

    /**
     * Clears the cache instead of storing the list, so the next read parses the saved JSON again.
     */
    fun setKnownFolderSet(list: HashSet<String>) {
        knownFolderSetCache = null
        setPreferenceStringSet(ALL_SOURCE_FOLDER_SET, list)
    }

    private var watchingFolderSetCache: HashSet<String>? = null
    fun getWatchingFolderSet(): HashSet<String> {
        return watchingFolderSetCache ?: getPreferenceStringSet(BACKUP_SOURCE_SET_EXTERNAL).also {
            watchingFolderSetCache = it
        }
    }

    /**
     * Same cache-then-write order as setKnownFolderSet, for the watched-folder key.
     */
    fun setWatchingFolderSet(list: HashSet<String>) {
        watchingFolderSetCache = null
        setPreferenceStringSet(BACKUP_SOURCE_SET_EXTERNAL, list)
    }

    private var uiSelectedFolderSetCache: HashSet<String>? = null
    fun getUiSelectedFolderSet(): HashSet<String> {
        return uiSelectedFolderSetCache
            ?: getPreferenceStringSet(BACKUP_CUSTOM_SOURCE_SET_EXTERNAL).also {
                uiSelectedFolderSetCache = it
            }
    }

    /**
     * Same pattern as the other folder-set setters, for the UI selection key.
     */
    fun setUiSelectedFolderSet(list: HashSet<String>) {
        uiSelectedFolderSetCache = null
        setPreferenceStringSet(BACKUP_CUSTOM_SOURCE_SET_EXTERNAL, list)
    }

    fun getBackupCustomDCIMChecked(): Boolean {
        return getPreferenceBoolean(BACKUP_CUSTOM_DCIM_CHECKED, false)
    }

    fun setBackupCustomDCIMChecked(value: Boolean) {
        setPreferenceBoolean(BACKUP_CUSTOM_DCIM_CHECKED, value)
    }

    fun getLastBackupException(): String {
        return getPreferenceString(LAST_BACKUP_EXCEPTION, "")
    }

    fun setLastBackupException(value: String) {
        setPreferenceString(LAST_BACKUP_EXCEPTION, value)
    }

    /**
     * Reads the stored enum ordinal, 0 when unset.
     */
    fun getLastBackupRule(): BackupRule {
        return BackupRule.fromOrdinal(getPreferenceInt(LAST_BACKUP_RULE, 0))
    }

    /**
     * Only the ordinal is saved, so reordering the BackupRule entries would change what
     * already-stored values mean.
     */
    fun setLastBackupRule(value: BackupRule) {
        setPreferenceInt(LAST_BACKUP_RULE, value.ordinal)
    }

    private fun getBackedUpToPersonalSpace(): Boolean {
        return getPreferenceBoolean(BACKED_UP_TO_PERSONAL_SPACE, false)
    }

    private fun setBackedUpToPersonalSpace(value: Boolean) {
        setPreferenceBoolean(BACKED_UP_TO_PERSONAL_SPACE, value)
    }

    private fun getBackedUpToTeamSpace(): Boolean {
        return getPreferenceBoolean(BACKED_UP_TO_TEAM_SPACE, false)
    }

    private fun setBackedUpToTeamSpace(value: Boolean) {
        setPreferenceBoolean(BACKED_UP_TO_TEAM_SPACE, value)
    }

    /**
     * True once setBackedUpToCurrentSpace has run for either space in the current file.
     */
    fun isBackupRecordExisted(): Boolean {
        return getBackedUpToTeamSpace() || getBackedUpToPersonalSpace()
    }

    /**
     * Uses the destination selected at call time. For example, with TEAM_SPACE stored, only
     * backed_up_to_team_space becomes true. This method only ever writes true.
     */
    fun setBackedUpToCurrentSpace() {
        if (getBackupDestinationSpace().isTeamSpace) {
            setBackedUpToTeamSpace(true)
        } else {
            setBackedUpToPersonalSpace(true)
        }
    }

    fun clearLastBackupException() {
        // Removing the key makes getLastBackupException return its "" default.
        getPref().edit().remove(LAST_BACKUP_EXCEPTION).commit()
    }

    fun getConvertTempFilepath(): String {
        return getPreferenceString(CONVERT_TEMP_FILEPATH, "")
    }

    fun setConvertTempFilepath(value: String) {
        setPreferenceString(CONVERT_TEMP_FILEPATH, value)
    }

    // When unset, date folders default to on only if no destination path was chosen yet
    fun getCreateDateFolders(): Boolean {
        // On the first read the default is computed and saved. With destination path "" this
        // stores true; with a non-empty path it stores false. Later reads return the saved value
        // even after the path changes.
        return if (!getPref().contains(CREATE_DATE_FOLDERS)) {
            val value = getBackupDestinationPath().isEmpty()
            setPreferenceBoolean(CREATE_DATE_FOLDERS, value)
            value
        } else {
            getPreferenceBoolean(CREATE_DATE_FOLDERS, true)
        }
    }

    fun setCreateDateFolders(value: Boolean) {
        setPreferenceBoolean(CREATE_DATE_FOLDERS, value)
    }

    fun getAutoRestartServiceCount(): Int {
        return getPreferenceInt(BACKUP_AUTO_RESTART_SERVICE_COUNT, 0)
    }

    fun setAutoRestartServiceCount(value: Int) {
        setPreferenceInt(BACKUP_AUTO_RESTART_SERVICE_COUNT, value)
    }

    fun getHasMigratedBackupRecord(): Boolean {
        return getPreferenceBoolean(KEY_HAS_MIGRATED_BACKUP_RECORD, false)
    }

    fun setHasMigratedBackupRecord(value: Boolean) {
        setPreferenceBoolean(KEY_HAS_MIGRATED_BACKUP_RECORD, value)
    }

    /**
     * Each typed helper below resolves its file through getPref(key), which keeps the cross-device
     * split in one place.
     */
    private fun getPreferenceBoolean(key: String, defValue: Boolean): Boolean {
        return getPref(key).getBoolean(key, defValue)
    }

    private fun setPreferenceBoolean(key: String, value: Boolean) {
        // commit() writes synchronously before returning, so a read right after the call sees the
        // new value.
        getPref(key).edit().putBoolean(key, value).commit()
    }

    private fun getPreferenceInt(key: String, defValue: Int): Int {
        return getPref(key).getInt(key, defValue)
    }

    private fun setPreferenceInt(key: String, value: Int) {
        getPref(key).edit().putInt(key, value).commit()
    }

    private fun getPreferenceLong(key: String, defValue: Long): Long {
        return getPref(key).getLong(key, defValue)
    }

    private fun setPreferenceLong(key: String, value: Long) {
        getPref(key).edit().putLong(key, value).commit()
    }

    private fun getPreferenceString(key: String, defValue: String): String {
        // The elvis fallback keeps the result non-null even if getString yields null.
        return getPref(key).getString(key, defValue) ?: defValue
    }

    private fun setPreferenceString(key: String, value: String) {
        getPref(key).edit().putString(key, value).commit()
    }

    private fun getPreferenceStringSet(key: String): HashSet<String> {
        // Locks on this instance so set reads and writes do not interleave.
        synchronized(this) {
            return toSet(
                getPref(key).getString(
                    key,
                    null
                )
            )
        }
    }

    private fun setPreferenceStringSet(key: String, set: Set<String>) {
        synchronized(this) { setPreferenceString(key, toJson(set)) }
    }

    private fun toSet(json: String?): HashSet<String> {
        // An absent key yields a new empty set rather than null.
        if (json == null) return HashSet<String>()
        // The HashSet type token makes Gson build a HashSet, which matches the return type.
        return gson.fromJson<Any>(json, ToSetTypeToken().type) as HashSet<String>
    }

    private inner class ToSetTypeToken : TypeToken<HashSet<String?>>()

    private fun toJson(set: Set<String>): String {
        /**
         * Serializes the set as a JSON array. For example, a set holding a and b becomes
         * ["a","b"], in the set's iteration order.
         */
        return gson.toJson(set, ToJsonTypeToken().type)
    }

    private inner class ToJsonTypeToken : TypeToken<Set<String?>>()

    /**
     * Pairs the stored boolean with a string resource id used for display.
     */
    enum class BackupDestinationSpace(val isTeamSpace: Boolean, val displayId: Int) {
        PERSONAL_SPACE(false, R.string.personal_space),
        TEAM_SPACE(true, R.string.team_space);

        companion object {
            fun fromValue(isTeamSpace: Boolean): BackupDestinationSpace {
                return if (isTeamSpace) TEAM_SPACE else PERSONAL_SPACE
            }
        }
    }

    /**
     * Returns to the base file. Caches are cleared first so no set loaded from the switched file
     * is returned afterwards.
     */
    override fun reset() {
        clearCache()
        currentPref = pref
    }

    private fun clearCache() {
        knownFolderSetCache = null
        watchingFolderSetCache = null
        uiSelectedFolderSetCache = null
    }

    /**
     * Caches are cleared before the file changes, so later reads parse from the new file. The file
     * name comes from getSwitchIdentity and is recorded through saveConfigName. A set previously
     * returned by getAllPref still holds the old file.
     */
    override fun switch(primaryKey: String, secondaryKey: String) {
        clearCache()
        val targetName = getSwitchIdentity(primaryKey, secondaryKey)
        currentPref = context.getSharedPreferences(targetName, MODE_PRIVATE)
        saveConfigName(context, targetName)
    }


    companion object {
        /**
         * Used as switchIdentitySuffix.
         */
        const val PHOTO_BACKUP_CONFIG_NAME =
            "photo_backup_config"
        private const val KEY_PHOTO_BACKUP_CONFIG_SET = "photo_backup_config_set"
        private const val KEY_PHOTO_BACKUP_PREFERENCE = "photo_backup_preference"

        private const val KEY_PHOTO_MIGRATE_TO_GEN_2 = "photo_backup_migrate_to_gen_2"
        private const val KEY_LAST_MODIFIED_BACKUP_CONFIG_TIME =
            "last_modified_backup_config_time"
        private const val KEY_HAS_MIGRATED_BACKUP_RECORD = "has_migrated_backup_record"

        private const val LAST_BACKUP_ACTIVATED =
            "last_photo_backup_activated"
        private const val IS_BACKUP_ACTIVATED =
            "is_backup_activated"
        private const val UPLOAD_WIFI_ONLY =
            "upload_wifi_only"
        private const val UPLOAD_PHOTO_ONLY =
            "upload_photo_only"
        private const val UPLOAD_CHARGE_ONLY =
            "upload_charge_only"
        private const val BACKUP_DESTINATION_SPACE =
            "backup_destination"
        private const val BACKUP_DESTINATION_PATH =
            "backup_destination_path"
        private const val ALL_SOURCE_FOLDER_SET =
            "all_source_folder_set"
        private const val BACKUP_SOURCE_SET_EXTERNAL =
            "backup_source_set_external"
        private const val BACKUP_SOURCE_MODE =
            "backup_source_mode"
        private const val BACKUP_CUSTOM_SOURCE_SET_EXTERNAL =
            "backup_custom_source_set_external"
        private const val BACKUP_CUSTOM_DCIM_CHECKED =
            "backup_custom_dcim_checked"
        private const val LOG_FILEPATH = "log_filepath"
        private const val LAST_BACKUP_EXCEPTION =
            "last_backup_exception"
        private const val LAST_BACKUP_RULE =
            "last_backup_rule"
        private const val BACKED_UP_TO_PERSONAL_SPACE =
            "backed_up_to_personal_space"
        private const val BACKED_UP_TO_TEAM_SPACE =
            "backed_up_to_team_space"

        private const val CONVERT_TEMP_FILEPATH = "convert_temp_filepath"
        private const val CREATE_DATE_FOLDERS = "create_date_folders"

        private const val BACKUP_AUTO_RESTART_SERVICE_COUNT =
            "backup_auto_restart_service_count"

        /**
         * Records configName in BSSwitchInterface's store under this class's preference and set
         * keys.
         */
        private fun saveConfigName(
            context: Context,
            configName: String
        ) {
            BSSwitchInterface.saveConfig(
                context,
                KEY_PHOTO_BACKUP_PREFERENCE,
                KEY_PHOTO_BACKUP_CONFIG_SET,
                configName
            )
        }

        private fun clearConfigName(
            context: Context,
            configName: String
        ) {
            BSSwitchInterface.clearConfig(
                context,
                KEY_PHOTO_BACKUP_PREFERENCE,
                KEY_PHOTO_BACKUP_CONFIG_SET,
                configName
            )
        }

        /**
         * The literal has the same value as KEY_PHOTO_BACKUP_CONFIG_SET, so this deletes the same
         * set that saveConfigName records into.
         */
        fun deleteConfig(context: Context) {
            val sharedPrefName = "photo_backup_config_set"
            BSSwitchInterface.deleteConfig(
                context,
                KEY_PHOTO_BACKUP_PREFERENCE,
                sharedPrefName
            )
        }
    }
}
