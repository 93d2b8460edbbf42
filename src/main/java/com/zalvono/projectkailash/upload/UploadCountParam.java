package com.zalvono.projectkailash.upload;

import com.zalvono.projectkailash.datasource.PreferenceManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * How many uploads run at once. The station's memory decides the default; a developer setting
 * overrides it.
 */
@Singleton
public class UploadCountParam {
    private static final int MAX_UPLOADING_COUNT = 20;
    private static final int RAM_MB_SMALL = 1024;
    private static final int RAM_MB_MEDIUM = 2048;

    private final PreferenceManager preferenceManager;

    @Inject
    public UploadCountParam(PreferenceManager preferenceManager) {
        this.preferenceManager = preferenceManager;
    }

    /**
     * Parallel uploads of ordinary and backup tasks: 2 for a station with less than 1 GB of
     * memory, 3 below 2 GB, else 4 (also when the size is unknown).
     */
    public int getUploadingCount() {
        int devCount = preferenceManager.getDevMaxUploadCount();
        if (devCount > 0) {
            return Math.min(devCount, MAX_UPLOADING_COUNT);
        }
        int ramSize = preferenceManager.getRamSize();
        if (ramSize <= 0) {
            return 4;
        }
        if (ramSize < RAM_MB_SMALL) {
            return 2;
        }
        return ramSize < RAM_MB_MEDIUM ? 3 : 4;
    }

    /**
     * Video conversion is heavy on the phone, so one runs at a time.
     */
    public int getConvertingCount() {
        return 1;
    }

    public int getFastLaneCount() {
        return 2;
    }

    /**
     * Enough requests per host for every uploading and fast-lane slot.
     */
    public int getMaxUploadingRequestsPerHost() {
        return getUploadingCount() + getFastLaneCount();
    }
}
