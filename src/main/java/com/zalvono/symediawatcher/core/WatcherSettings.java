package com.zalvono.symediawatcher.core;

import android.content.SharedPreferences;

import com.zalvono.projectkailash.R;
import com.zalvono.symediawatcher.common.MediaUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Settings the media watcher and the uploader read. The app stores them; the watcher only goes
 * through these accessors.
 */
public abstract class WatcherSettings {

    public abstract boolean isWatcherEnabled();

    public abstract void setWatcherEnabled(boolean isEnabled);

    public abstract boolean isUploadWifiOnly();

    public abstract void setUploadWifiOnly(boolean wifiOnly);

    public abstract boolean isUploadPhotoOnly();

    public abstract void setUploadPhotoOnly(boolean photoOnly);

    public abstract boolean isUploadChargeOnly();

    public abstract void setUploadChargeOnly(boolean chargeOnly);

    public abstract BackupSourceMode getBackupSourceMode();

    public abstract void setBackupSourceMode(BackupSourceMode backupSourceMode);

    /**
     * Every folder holding media that the watcher has seen.
     */
    public abstract HashSet<String> getKnownFolderSet();

    public abstract void setKnownFolderSet(HashSet<String> pathSet);

    /**
     * Folders whose media is backed up.
     */
    public abstract HashSet<String> getWatchingFolderSet();

    public abstract void setWatchingFolderSet(HashSet<String> pathSet);

    /**
     * Folders the user ticked in the custom source picker.
     */
    public abstract HashSet<String> getUiSelectedFolderSet();

    public abstract void setUiSelectedFolderSet(HashSet<String> pathSet);

    public abstract boolean isBackupCustomDCIMChecked();

    public abstract void setBackupCustomDCIMChecked(boolean isChecked);

    public abstract String getLastBackupException();

    public abstract void setLastBackupException(String exception);

    public abstract void clearLastBackupException();

    public abstract int getAutoRestartServiceCount();

    public abstract void setAutoRestartServiceCount(int count);

    public abstract void registerOnSharedPreferenceChangeListener(
            SharedPreferences.OnSharedPreferenceChangeListener listener);

    public abstract void unregisterOnSharedPreferenceChangeListener(
            SharedPreferences.OnSharedPreferenceChangeListener listener);

    /**
     * Whether media in this folder is backed up under the current source mode.
     */
    public boolean isWatchingPath(String folderPath) {
        switch (getBackupSourceMode()) {
            case ALL:
                return true;
            case DCIM:
                return MediaUtils.isDCIMPath(folderPath);
            default:
                return getWatchingFolderSet().contains(folderPath);
        }
    }

    /**
     * Names of the chosen folders, DCIM first, the others sorted, e.g. "DCIM, Download, WhatsApp".
     * DCIM subfolders are covered by "DCIM" while its master switch is on.
     */
    public String getSelectionCustomDisplayString(boolean isDCIMSelected, HashSet<String> selectedFolderSet) {
        List<String> names = new ArrayList<>();
        for (String path : selectedFolderSet) {
            if (isDCIMSelected && MediaUtils.isDCIMPath(path)) {
                continue;
            }
            names.add(new File(path).getName());
        }
        Collections.sort(names, String.CASE_INSENSITIVE_ORDER);
        if (isDCIMSelected) {
            names.add(0, new File(MediaUtils.getDCIMPath()).getName());
        }
        return String.join(", ", names);
    }

    /**
     * id is the stored value; displayId the name shown for the mode.
     */
    public enum BackupSourceMode {
        DCIM(0, R.string.str_backup_source_dcim),
        ALL(1, R.string.str_backup_source_all),
        CUSTOM(2, R.string.str_backup_source_custom);

        public final int id;
        public final int displayId;

        BackupSourceMode(int id, int displayId) {
            this.id = id;
            this.displayId = displayId;
        }

        public boolean isDCIM() {
            return this == DCIM;
        }

        public boolean isAll() {
            return this == ALL;
        }

        public boolean isCustom() {
            return this == CUSTOM;
        }

        /**
         * An unknown id falls back to DCIM, the default mode.
         */
        public static BackupSourceMode fromId(int id) {
            for (BackupSourceMode mode : values()) {
                if (mode.id == id) {
                    return mode;
                }
            }
            return DCIM;
        }
    }
}
