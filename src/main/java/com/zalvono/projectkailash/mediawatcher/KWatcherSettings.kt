/*
 * Adapts the watcher and uploader setting interfaces onto PhotoBackupConfig. Each getter and
 * setter forwards one value to that config and keeps no copy of its own, so a read always reflects
 * what the config currently returns. The one conversion is the backup source mode, which is stored
 * as a numeric id. Change listeners are fanned out to every SharedPreferences instance the config
 * exposes, so callers see changes made through either interface or through the config directly.
 */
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
     * The watcher's on/off state and the old backup-activated flag are one stored value, so
     * turning either one off turns off both.
     */
    override fun isWatcherEnabled(): Boolean {
        return oldBackupConfig.isBackupActivated()
    }

    override fun setWatcherEnabled(isEnabled: Boolean) {
        oldBackupConfig.setBackupActivated(isEnabled)
    }

    override fun isUploadWifiOnly(): Boolean {
        return oldBackupConfig.getUploadWifiOnly()
    }

    override fun setUploadWifiOnly(wifiOnly: Boolean) {
        oldBackupConfig.setUploadWifiOnly(wifiOnly)
    }

    override fun isUploadPhotoOnly(): Boolean {
        return oldBackupConfig.getUploadPhotoOnly()
    }

    override fun setUploadPhotoOnly(photoOnly: Boolean) {
        oldBackupConfig.setUploadPhotoOnly(photoOnly)
    }

    override fun isUploadChargeOnly(): Boolean {
        return oldBackupConfig.getUploadChargeOnly()
    }

    override fun setUploadChargeOnly(chargeOnly: Boolean) {
        oldBackupConfig.setUploadChargeOnly(chargeOnly)
    }

    /**
     * The stored id is mapped back with BackupSourceMode.fromId. The setter writes
     * backupSourceMode.id, so the two stay symmetric.
     */
    override fun getBackupSourceMode(): BackupSourceMode {
        return BackupSourceMode.fromId(oldBackupConfig.getBackupSourceMode())
    }

    override fun setBackupSourceMode(backupSourceMode: BackupSourceMode) {
        oldBackupConfig.setBackupSourceMode(backupSourceMode.id)
    }

    /**
     * Three folder sets are kept apart: known folders, watched folders, and the folders selected
     * in the UI. Each one is read and written as a whole HashSet through the config.
     */
    override fun getKnownFolderSet(): HashSet<String> {
        return oldBackupConfig.getKnownFolderSet()
    }

    override fun setKnownFolderSet(pathSet: HashSet<String>) {
        oldBackupConfig.setKnownFolderSet(pathSet)
    }

    override fun getWatchingFolderSet(): HashSet<String> {
        return oldBackupConfig.getWatchingFolderSet()
    }

    override fun setWatchingFolderSet(pathSet: HashSet<String>) {
        oldBackupConfig.setWatchingFolderSet(pathSet)
    }

    override fun getUiSelectedFolderSet(): HashSet<String> {
        return oldBackupConfig.getUiSelectedFolderSet()
    }

    override fun setUiSelectedFolderSet(pathSet: HashSet<String>) {
        oldBackupConfig.setUiSelectedFolderSet(pathSet)
    }

    override fun isBackupCustomDCIMChecked(): Boolean {
        return oldBackupConfig.getBackupCustomDCIMChecked()
    }

    override fun setBackupCustomDCIMChecked(isChecked: Boolean) {
        oldBackupConfig.setBackupCustomDCIMChecked(isChecked)
    }

    /**
     * The last backup error is kept as a string. clearLastBackupException is a separate call from
     * setLastBackupException.
     */
    override fun getLastBackupException(): String {
        return oldBackupConfig.getLastBackupException()
    }

    /**
     * The auto-restart count is passed through as-is, with no range check at this level.
     */
    override fun getAutoRestartServiceCount(): Int {
        return oldBackupConfig.getAutoRestartServiceCount()
    }

    override fun setAutoRestartServiceCount(count: Int) {
        oldBackupConfig.setAutoRestartServiceCount(count)
    }

    override fun setLastBackupException(exception: String) {
        oldBackupConfig.setLastBackupException(exception)
    }

    override fun clearLastBackupException() {
        oldBackupConfig.clearLastBackupException()
    }

    /**
     * The listener is registered on every preference file that getAllPref returns. A change to any
     * of the backing files therefore reaches it.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        for (pref in oldBackupConfig.getAllPref()) {
            pref.registerOnSharedPreferenceChangeListener(listener)
        }
    }

    /**
     * To detach fully, pass the same listener instance that was registered. It is removed from
     * each file that getAllPref returns.
     */
    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        for (pref in oldBackupConfig.getAllPref()) {
            pref.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
}
