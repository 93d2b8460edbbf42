/*
 * Holds push settings: app version and event category must be given, while the pairing-check
 * interval, failure limits and optional notification hint texts fall back to companion defaults.
 */
package com.zalvono.sylibx.beestation.push.domain.model

data class BSPushConfiguration(
    val appVersion: String,
    val eventCategory: String,
    val checkPairingAllStationsDuration: Long = DEFAULT_CHECK_PAIRING_ALL_STATIONS_DURATION,
    val maxCheckPairingFailedCount: Int = DEFAULT_MAX_CHECK_PAIRING_FAILED_COUNT,
    val maxPairFailedCount: Int = DEFAULT_MAX_PAIR_FAILED_COUNT,
    val customNotificationListHint: String? = null,
    val customNotificationEmptyHint: String? = null,
) {
    companion object {
        /**
         * Works out to 86,400,000, so the interval is counted in milliseconds.
         */
        private const val DEFAULT_CHECK_PAIRING_ALL_STATIONS_DURATION = 24 * 60 * 60 * 1000L  // 24 hours
        private const val DEFAULT_MAX_CHECK_PAIRING_FAILED_COUNT = 5
        private const val DEFAULT_MAX_PAIR_FAILED_COUNT = 2
    }
}
