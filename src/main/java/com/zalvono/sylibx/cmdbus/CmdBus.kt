package com.zalvono.sylibx.cmdbus

import android.content.Context
import android.content.Intent
import android.content.pm.ProviderInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.zalvono.sylibx.cmdbus.filters.PackageFilter
import com.zalvono.sylibx.cmdbus.sendtypes.SendType
import com.zalvono.sylibx.cmdbus.util.ContextHolder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Command bus between apps on one device. Each app that joins a channel declares a CmdBusProvider
 * with its own authority and an intent filter for [getChannelAction]; a post calls the providers
 * of the chosen peers with the action and the data bundle.
 */
object CmdBus {

    private const val TAG = "CmdBus"
    private const val CHANNEL_ACTION_PREFIX = "com.zalvono.sylibx.cmdbus.CHANNEL."

    @Volatile
    private var contextHolder: ContextHolder? = null

    private val channelFilters = ConcurrentHashMap<String, CopyOnWriteArrayList<PackageFilter>>()

    fun init(context: Context) {
        if (contextHolder == null) {
            contextHolder = ContextHolder(context)
        }
    }

    /**
     * The intent action a provider declares to join the channel.
     */
    fun getChannelAction(channel: String): String = CHANNEL_ACTION_PREFIX + channel

    /**
     * Whether this app declares a provider for the channel. Without one, peers can post nothing
     * to this app; posting from it still works.
     */
    fun checkProvider(context: Context, channel: String): Boolean {
        val found = findProviders(context, channel).any { it.packageName == context.packageName }
        if (!found) {
            Log.w(TAG, "${context.packageName} declares no provider for channel $channel")
        }
        return found
    }

    /**
     * Adds filters that every peer of the channel must pass before it is elected.
     */
    fun registerFilter(channel: String, vararg filters: PackageFilter) {
        channelFilters.getOrPut(channel) { CopyOnWriteArrayList() }.addAll(filters)
    }

    fun getElectedPackages(channel: String, sendType: SendType): List<String> =
        elect(channel, sendType).map { it.packageName }

    /**
     * Calls the elected peers one after another on this thread.
     *
     * @return true when at least one peer took the call
     */
    fun post(channel: String, action: String, data: Bundle?, sendType: SendType): Boolean {
        val context = requireContext()
        var delivered = false
        for (provider in elect(channel, sendType)) {
            val authority = provider.authority?.split(';')?.firstOrNull() ?: continue
            try {
                context.contentResolver.call(Uri.parse("content://$authority"), action, null, data)
                delivered = true
            } catch (e: Exception) {
                Log.w(TAG, "post $action to ${provider.packageName} failed", e)
            }
        }
        return delivered
    }

    private fun elect(channel: String, sendType: SendType): List<ProviderInfo> {
        val context = requireContext()
        val filters = channelFilters[channel].orEmpty()
        val candidates = findProviders(context, channel).filter { provider ->
            filters.all { filter ->
                try {
                    filter.accept(provider.packageName)
                } catch (e: Exception) {
                    false
                }
            }
        }
        return sendType.select(context.packageName, candidates)
    }

    private fun findProviders(context: Context, channel: String): List<ProviderInfo> {
        val intent = Intent(getChannelAction(channel))
        return context.packageManager.queryIntentContentProviders(intent, 0)
            .mapNotNull { it.providerInfo }
            .filter { it.exported || it.packageName == context.packageName }
            .distinctBy { it.packageName }
    }

    private fun requireContext(): Context =
        contextHolder?.get() ?: throw IllegalStateException("CmdBus.init has not been called")
}
