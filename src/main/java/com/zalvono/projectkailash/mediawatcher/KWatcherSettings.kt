package com.zalvono.projectkailash.mediawatcher

import android.content.SharedPreferences

import com.zalvono.projectkailash.photobackup.PhotoBackupConfig
import com.zalvono.sylibx.symediauploader.core.UploaderSettings
import com.zalvono.symediawatcher.core.WatcherSettings

import javax.inject.Inject
import javax.inject.Singleton

/**
 * SharedPreference setting implementation of the Watcher & Uploader using the old PhotoBackupConfig
 */
@Singleton
class KWatcherSettings @Inject constructor(private val oldBackupConfig: PhotoBackupConfig) : WatcherSettings(), UploaderSettings {
    /**
     * The old backup activation flag doubles as the watcher's enabled state, so toggling either
     * one changes both.
     */
    override fun isWatcherEnabled(): Boolean {
        return oldBackupConfig.isBackupActivated
    }

    override fun setWatcherEnabled(isEnabled: Boolean) {
        oldBackupConfig.isBackupActivated = isEnabled
    }

    override fun isUploadWifiOnly(): Boolean {
        return oldBackupConfig.uploadWifiOnly
    }

    override fun setUploadWifiOnly(wifiOnly: Boolean) {
        oldBackupConfig.uploadWifiOnly = wifiOnly
    }

    override fun isUploadPhotoOnly(): Boolean {
        return oldBackupConfig.uploadPhotoOnly
    }

    override fun setUploadPhotoOnly(photoOnly: Boolean) {
        oldBackupConfig.uploadPhotoOnly = photoOnly
    }

    override fun isUploadChargeOnly(): Boolean {
        return oldBackupConfig.uploadChargeOnly
    }

    override fun setUploadChargeOnly(chargeOnly: Boolean) {
        oldBackupConfig.uploadChargeOnly = chargeOnly
    }

    override fun getBackupSourceMode(): BackupSourceMode {
        // The stored value is the mode's id, and fromId maps it back to a BackupSourceMode.
        return BackupSourceMode.fromId(oldBackupConfig.backupSourceMode)
    }

    override fun setBackupSourceMode(backupSourceMode: BackupSourceMode) {
        oldBackupConfig.backupSourceMode = backupSourceMode.id
    }

    /**
     * Known, watching and UI-selected folders are three separate sets stored independently in
     * PhotoBackupConfig.
     */
    override fun getKnownFolderSet(): HashSet<String> {
        return oldBackupConfig.knownFolderSet
    }

    override fun setKnownFolderSet(pathSet: HashSet<String>) {
        oldBackupConfig.knownFolderSet = pathSet
    }

    override fun getWatchingFolderSet(): HashSet<String> {
        return oldBackupConfig.watchingFolderSet
    }

    override fun setWatchingFolderSet(pathSet: HashSet<String>) {
        oldBackupConfig.watchingFolderSet = pathSet
    }

    override fun getUiSelectedFolderSet(): HashSet<String> {
        return oldBackupConfig.uiSelectedFolderSet
    }

    override fun setUiSelectedFolderSet(pathSet: HashSet<String>) {
        oldBackupConfig.uiSelectedFolderSet = pathSet
    }

    override fun isBackupCustomDCIMChecked(): Boolean {
        return oldBackupConfig.backupCustomDCIMChecked
    }

    override fun setBackupCustomDCIMChecked(isChecked: Boolean) {
        oldBackupConfig.backupCustomDCIMChecked = isChecked
    }

    override fun getLastBackupException(): String {
        return oldBackupConfig.lastBackupException
    }

    override fun getAutoRestartServiceCount(): Int {
        return oldBackupConfig.autoRestartServiceCount
    }

    override fun setAutoRestartServiceCount(count: Int) {
        oldBackupConfig.autoRestartServiceCount = count
    }

    /**
     * Setting a message and clearing it both go through PhotoBackupConfig, so its own clear logic
     * decides what an empty state looks like.
     */
    override fun setLastBackupException(exception: String) {
        oldBackupConfig.lastBackupException = exception
    }

    override fun clearLastBackupException() {
        oldBackupConfig.clearLastBackupException()
    }

    /**
     * Settings are spread over several SharedPreferences files, so the listener is added to each
     * one in allPref and fires for a change in any of them. SharedPreferences keeps listeners only
     * weakly, so the caller must hold a strong reference.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        for (pref in oldBackupConfig.allPref) {
            pref.registerOnSharedPreferenceChangeListener(listener)
        }
    }

    /**
     * Pass the same listener instance that was registered, or it stays attached to every file.
     */
    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        for (pref in oldBackupConfig.allPref) {
            pref.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
}
