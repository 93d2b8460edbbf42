/*
 * Decides whether to show a one-time push-notification wizard for the current station and, if so,
 * shows it and records that it was shown. Callers first pass stations through setStations and may
 * set a dismiss listener, then call showPushWizardIfNeed. getPushWizardType picks the wizard kind
 * from the app's notification permission and from the stations' admin flag and version. Preference
 * flags then stop repeats: one shared flag covers both notification kinds, and a set of station
 * ids covers the upgrade kind.
 */
package com.zalvono.projectkailash.ui.wizard

import android.app.Activity
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.ui.main.BSPushWizardDialog
import com.zalvono.projectkailash.util.PermissionUtil
import com.zalvono.sylibx.beestation.auth.data.BeeStation
import javax.inject.Inject

class BSPushWizardHelper @Inject constructor() {

    companion object {
        private const val TAG_PUSH_WIZARD_DIALOG = "push_wizard_dialog"

        private const val ARG_TYPE_ORDINAL = "type_ordinal"

        /**
         * The value is read back through its decimal text, so 1.2 means major 1 and minor 2.
         */
        const val MIN_SUPPORT_VERSION = 1.2
    }

    enum class WizardType {
        ENABLE_APP_NOTIFICATION,
        BSM_NEED_UPGRADE,
        BSM_SUPPORT_NOTIFICATION
    }

    @Inject
    lateinit var preferenceManager: PreferenceManager

    private var currStation: BeeStation? = null
    private var stationList: List<BeeStation>? = null

    private var onDismissListener: (() -> Unit)? = null

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    fun setStations(currStation: BeeStation?, stationList: List<BeeStation>?) {
        this.currStation = currStation
        // Stores a copy, so later changes to the caller's list do not affect these checks.
        this.stationList = stationList?.toList()
    }

    /**
     * Return true if dialog will show.
     * Return false if no dialog need to show.
     */
    fun showPushWizardIfNeed(activity: BaseActivity, fragmentManager: FragmentManager): Boolean {
        val wizardType = getPushWizardType(activity) ?: return false
        // Even when a wizard type applies, nothing shows without a current station id, because the
        // upgrade record is keyed by that id.
        val id = currStation?.id ?: return false

        when (wizardType) {
            WizardType.ENABLE_APP_NOTIFICATION, WizardType.BSM_SUPPORT_NOTIFICATION -> {
                // Both notification kinds share one flag, so once either has been dismissed or has
                // led to a permission request, neither shows again.
                if (preferenceManager.hasShowBeePushNotificationWizardDialog) return false
            }
            WizardType.BSM_NEED_UPGRADE -> {
                if (preferenceManager.hasShowBeePushNeedUpgradeWizardSet.contains(id)) return false
            }
        }

        // A dialog already attached under this tag counts as showing, so no second copy is added.
        fragmentManager.findFragmentByTag(TAG_PUSH_WIZARD_DIALOG)?.let {
            return true
        }
        BSPushWizardDialog().apply {
            val args = Bundle().apply {
                // The dialog gets the type as its enum ordinal, so reordering WizardType entries
                // changes what it receives.
                putInt(ARG_TYPE_ORDINAL, wizardType.ordinal)
            }
            arguments = args

            setOnRequirePermissionListener {
                preferenceManager.hasShowBeePushNotificationWizardDialog = true
                if (!activity.isFinishing && !activity.isDestroyed) {
                    // If any notification permission wants a rationale, the user is sent to app
                    // settings; otherwise the permissions are requested directly.
                    val denyText = PermissionUtil.notificationPermissionList.firstOrNull {
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            it
                        )
                    }

                    if (null != denyText) {
                        activity.goToAppSettings()
                    } else {
                        activity.requestPermissions(
                            PermissionUtil.notificationPermissionList,
                            PermissionUtil.RequestCode.NOTIFICATION_PERMISSION.value
                        )
                    }
                }
            }
            setOnDismissListener {
                if (wizardType == WizardType.BSM_NEED_UPGRADE) {
                    // A new set with the id added is assigned through the property, rather than
                    // changing the returned set in place.
                    preferenceManager.hasShowBeePushNeedUpgradeWizardSet =
                        preferenceManager.hasShowBeePushNeedUpgradeWizardSet.toMutableSet()
                            .apply { add(id) }
                } else {
                    preferenceManager.hasShowBeePushNotificationWizardDialog = true
                }
                this@BSPushWizardHelper.onDismissListener?.invoke()

            }
        }.show(fragmentManager, TAG_PUSH_WIZARD_DIALOG)
        return true
    }

    private fun getPushWizardType(activity: Activity): WizardType? {
        // If app has notification permission, check whether the current bee station needs upgrade,
        // then check any bee station is support push.
        // If neither applies, just return null.
        // If app has no notification permission, check any bee station is admin.
        // If no bee station is admin, just return null.
        return if (PermissionUtil.hasNotificationPermission(activity)) {
            // The upgrade case looks only at the current station and wins over the support case,
            // which also scans stationList.
            when {
                isCurrNeedUpgrade() -> WizardType.BSM_NEED_UPGRADE
                isAnySupportPush() -> {
                    WizardType.BSM_SUPPORT_NOTIFICATION
                }
                else -> null
            }
        } else {
            if (isAnyAdmin()) WizardType.ENABLE_APP_NOTIFICATION
            else null
        }
    }

    private fun isCurrSupportPush(): Boolean {
        return isSupportPush(currStation)
    }

    private fun isCurrNeedUpgrade(): Boolean {
        // A null or non-admin current station never needs an upgrade.
        return currStation?.let {
            it.isAdmin && !isCurrSupportPush()
        } ?: false
    }

    private fun isAnySupportPush(): Boolean {
        if (isCurrSupportPush()) return true
        stationList?.let { stationList ->
            for (it in stationList) {
                if (isSupportPush(it)) {
                    return true
                }
            }
        }
        return false
    }

    private fun isAnyAdmin(): Boolean {
        currStation?.let {
            if (it.isAdmin) return true
        }
        stationList?.let { stationList ->
            for (station in stationList) {
                if (station.isAdmin) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * A station supports push only if it is an admin with a known version of at least 1.2. For
     * example, 1.1 gives major 1 equal to 1 and minor 1 below 2, so false, while 2.0 gives true.
     */
    private fun isSupportPush(beeStation: BeeStation?): Boolean {
        beeStation?.let { station ->
            if (station.isAdmin) {
                station.version?.let { version ->
                    val (minMajor, minMinor) =
                        MIN_SUPPORT_VERSION.toString().split(".").map { it.toInt() }
                    // toInt throws NumberFormatException if the major or minor text is not an
                    // integer.
                    val major = "${version.major}".toInt()
                    val minor = "${version.minor}".toInt()
                    return major > minMajor || (major == minMajor && minor >= minMinor)
                }
            }
        }
        return false
    }
}
