/*
 * Dialog fragment that explains battery optimization. On confirm it either runs a caller's
 * callback or opens the system exemption request. Building the dialog records in PreferenceManager
 * that it has been shown. The companion object creates instances, checks whether the app is
 * already exempt and builds the system request Intent.
 */
package com.zalvono.projectkailash.photobackup.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.PreferenceManager
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

/**
 * Explains why backup needs the app exempt from battery optimization. Confirming runs the
 * caller's action, or opens the system request when there is none.
 */
class BatteryOptimizationInfoDialog : DaggerDialogFragment() {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    /**
     * Held only in memory. After the fragment is recreated, e.g. on rotation, this is null again
     * and confirming falls back to the system request.
     */
    private var onConfirm: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set as soon as the dialog is built, before the user answers, so a cancel still counts as
        // shown; recreation sets it again.
        preferenceManager.hasShownBatteryOptimizationDialog = true
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.str_battery_optimization_title)
            .setMessage(R.string.str_battery_optimization_desc)
            .setPositiveButton(R.string.str_battery_optimization_allow) { _, _ ->
                val action = onConfirm
                // onConfirm is copied to a local first, so the null check and the call see the
                // same value.
                if (action != null) {
                    action()
                } else {
                    startActivity(getIgnoreBatteryOptimizationsIntent(requireContext()))
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        fun getInstance(onConfirm: (() -> Unit)? = null) = BatteryOptimizationInfoDialog().apply {
            this.onConfirm = onConfirm
        }

        /**
         * If the service lookup returns null, the comparison with true yields false, so the app
         * reads as not exempt.
         */
        fun isIgnoringBatteryOptimization(context: Context): Boolean =
            context.getSystemService(PowerManager::class.java)?.isIgnoringBatteryOptimizations(context.packageName) == true

        /**
         * Asks the system to exempt this app; needs REQUEST_IGNORE_BATTERY_OPTIMIZATIONS.
         */
        @SuppressLint("BatteryLife")
        fun getIgnoreBatteryOptimizationsIntent(context: Context): Intent =
            Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:${context.packageName}"))
    }
}
