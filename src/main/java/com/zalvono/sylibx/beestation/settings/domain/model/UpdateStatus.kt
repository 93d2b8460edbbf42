package com.zalvono.sylibx.beestation.settings.domain.model

/**
 * The station's system update. newVersion is null when no newer version is known; progress is
 * the percentage of the running download or install.
 */
data class UpdateStatus(
    val currentVersion: String,
    val newVersion: String?,
    val state: State,
    val progress: Int,
) {
    enum class State {
        UpToDate,
        Available,
        Downloading,
        Downloaded,
        Upgrading,
        Failed;

        /** The station is working on the update; its progress changes. */
        val isInProgress: Boolean
            get() = this == Downloading || this == Upgrading
    }
}
