package com.zalvono.sylibx.cmdbus.sendtypes

import android.content.pm.ProviderInfo

/**
 * Chooses, among the peers that passed a channel's filters, the ones a post goes to.
 */
sealed class SendType {

    abstract fun select(myPackageName: String, candidates: List<ProviderInfo>): List<ProviderInfo>

    /**
     * Every peer, this app included.
     */
    object allApps : SendType() {
        override fun select(myPackageName: String, candidates: List<ProviderInfo>): List<ProviderInfo> = candidates
    }

    /**
     * One peer other than this app, picked at random; none when no other peer exists.
     */
    object randomOne : SendType() {
        override fun select(myPackageName: String, candidates: List<ProviderInfo>): List<ProviderInfo> =
            candidates.filter { it.packageName != myPackageName }.shuffled().take(1)
    }

    /**
     * The peers the predicate accepts.
     */
    class Pick(private val predicate: (ProviderInfo) -> Boolean) : SendType() {
        override fun select(myPackageName: String, candidates: List<ProviderInfo>): List<ProviderInfo> =
            candidates.filter(predicate)
    }
}
