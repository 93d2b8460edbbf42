package com.zalvono.sylibx.gdprhelper

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.pm.PackageInfoCompat
import androidx.fragment.app.FragmentActivity
import com.zalvono.projectkailash.R

/**
 * The privacy agreement: shown once (and again after an app update when asked to), with a choice
 * about usage data collection. The activity that checks learns the outcome through [Callbacks].
 */
object GDPRHelper {

    interface Callbacks {
        /**
         * @param fromDialog true when the user has just agreed in the dialog
         * @param bundle the bundle passed to [checkAgreement]
         */
        fun onGDPRAgreed(fromDialog: Boolean, info: AgreementInfo, bundle: Bundle?)
    }

    private const val PREFS_NAME = "sy_gdpr_helper"
    private const val KEY_AGREED_TIME = "agreed_time"
    private const val KEY_AGREED_VERSION = "agreed_version_code"

    private var appType: String = ""
    private var defaultAgreeUdc = false
    private var udcStateGetter: (Context) -> Boolean = { false }
    private var crashReportFromUdc: (Boolean) -> Boolean = { it }
    private var showDialogAfterUpdate = false
    private var prefs: SharedPreferences? = null

    /**
     * @param appType names the app in the agreement record
     * @param defaultAgreeUdc the usage data choice the dialog starts with
     * @param udcStateGetter the app's current usage data setting, reported when the agreement
     * already exists
     * @param crashReportFromUdc whether crash reports are allowed, given the usage data answer
     */
    fun init(
        context: Context,
        appType: String,
        defaultAgreeUdc: Boolean,
        udcStateGetter: (Context) -> Boolean,
        crashReportFromUdc: (Boolean) -> Boolean,
    ) {
        this.appType = appType
        this.defaultAgreeUdc = defaultAgreeUdc
        this.udcStateGetter = udcStateGetter
        this.crashReportFromUdc = crashReportFromUdc
        prefs = (context.applicationContext ?: context).getSharedPreferences("${PREFS_NAME}_$appType", Context.MODE_PRIVATE)
    }

    /**
     * With true, an app update asks for the agreement again.
     */
    fun setShowDialogAfterUpdate(show: Boolean) {
        showDialogAfterUpdate = show
    }

    fun isAgreed(context: Context): Boolean {
        val prefs = requirePrefs()
        if (!prefs.contains(KEY_AGREED_TIME)) return false
        return !showDialogAfterUpdate || prefs.getLong(KEY_AGREED_VERSION, -1L) == versionCode(context)
    }

    /**
     * Calls back at once when the agreement exists; otherwise shows the dialog, and calls back
     * when the user agrees. Declining closes the activity.
     */
    fun <T> checkAgreement(activity: T, bundle: Bundle? = null) where T : FragmentActivity, T : Callbacks {
        if (isAgreed(activity)) {
            val udc = udcStateGetter(activity)
            val info = AgreementInfo(udc, crashReportFromUdc(udc), requirePrefs().getLong(KEY_AGREED_TIME, 0L))
            activity.onGDPRAgreed(false, info, bundle)
            return
        }
        showDialog(activity, bundle)
    }

    private fun <T> showDialog(activity: T, bundle: Bundle?) where T : FragmentActivity, T : Callbacks {
        val view = activity.layoutInflater.inflate(R.layout.gdpr_dialog_agreement, null)
        view.findViewById<TextView>(R.id.gdpr_message).text =
            activity.getString(R.string.gdpr_message, activity.applicationInfo.loadLabel(activity.packageManager))
        val udcBox = view.findViewById<CheckBox>(R.id.gdpr_udc)
        udcBox.isChecked = defaultAgreeUdc

        AlertDialog.Builder(activity)
            .setTitle(R.string.gdpr_title)
            .setView(view)
            .setCancelable(false)
            .setPositiveButton(R.string.gdpr_agree) { _, _ ->
                val udc = udcBox.isChecked
                val now = System.currentTimeMillis()
                requirePrefs().edit()
                    .putLong(KEY_AGREED_TIME, now)
                    .putLong(KEY_AGREED_VERSION, versionCode(activity))
                    .apply()
                activity.onGDPRAgreed(true, AgreementInfo(udc, crashReportFromUdc(udc), now), bundle)
            }
            .setNegativeButton(R.string.gdpr_decline) { _, _ -> activity.finish() }
            .show()
    }

    private fun versionCode(context: Context): Long =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))

    private fun requirePrefs(): SharedPreferences =
        prefs ?: throw IllegalStateException("GDPRHelper.init has not been called")
}
