package com.zalvono.sylibx.syserviceutil.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

/**
 * Reports charger and battery-level changes while registered.
 */
class PowerStatusHelper(private val callback: (status: PowerStatus) -> Unit) {

    private var registered = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            callback(getPowerStatus(context))
        }
    }

    fun register(context: Context) {
        if (registered) return
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
            addAction(Intent.ACTION_BATTERY_LOW)
            addAction(Intent.ACTION_BATTERY_OKAY)
        }
        context.applicationContext.registerReceiver(receiver, filter)
        registered = true
    }

    fun unregister(context: Context) {
        if (!registered) return
        registered = false
        try {
            context.applicationContext.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            // Not registered with this context.
        }
    }

    class PowerStatus(val isCharging: Boolean, val batteryPercent: Int) {
        override fun toString(): String = "charging=$isCharging, battery=$batteryPercent%"
    }

    companion object {
        /**
         * Reads the sticky battery broadcast; an unknown level is reported as -1.
         */
        fun getPowerStatus(context: Context): PowerStatus {
            val battery = context.applicationContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            val plugged = battery?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) ?: 0
            val level = battery?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
            val scale = battery?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
            val percent = if (level >= 0 && scale > 0) level * 100 / scale else -1
            return PowerStatus(plugged != 0, percent)
        }
    }
}
