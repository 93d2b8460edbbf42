/*
 * Checks whether the app can work with the server by comparing version numbers the server reports
 * against versions fixed in this code. A system-level major check runs first, then a mobile
 * major/minor check. A major mismatch throws a CompatibilityException that forces logout, while a
 * minor mismatch only posts a sticky event. The last server version seen and the version whose
 * dialog was last shown are both kept in SharedPreferences. hasShownMobileCompatibilityDialog
 * compares the two, so markShownVersion only makes sense after testMobileCompatibility has stored
 * a server version.
 */
package com.zalvono.projectkailash.datasource.network

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.zalvono.projectkailash.datasource.network.exception.CompatibilityException
import com.zalvono.projectkailash.util.event.MobileCompatibilityEvent
import com.zalvono.projectkailash.util.startActivityAndSkipPassCode
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus

@Singleton
class MobileCompatibilityManager @Inject constructor(
    private val connectionManager: ConnectionManager,
    @Named("mobile_compatibility")
    private val sharedPref: SharedPreferences
) {

    companion object {
        const val PREF_NAME = "mobile_compatibility"

        private const val KEY_CURRENT_SERVER_VERSION = "current_server_version"
        private const val KEY_HAS_SHOWN_MOBILE_COMPATIBILITY_VERSION = "has_shown_mobile_compatibility_version"

        /**
         * Opens the store listing for this app's own package through a market URI; if no activity
         * can handle it, the exception is printed and nothing else happens.
         */
        fun directToPhoneAppStore(activity: AppCompatActivity) {
            val appPackageName = activity.packageName
            try {
                activity.startActivityAndSkipPassCode(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (error: ActivityNotFoundException) {
                error.printStackTrace()
            }
        }
    }

    /**
     * Held as "major.minor" text and read back as an empty string when never stored.
     */
    private var currentServerVersion: String
        set(value) {
            sharedPref.edit().putString(KEY_CURRENT_SERVER_VERSION, value).apply()
        }
        get() = sharedPref.getString(KEY_CURRENT_SERVER_VERSION, "") ?: ""

    private var hasShownMobileCompatibilityVersion: String
        set(value) {
            sharedPref.edit().putString(KEY_HAS_SHOWN_MOBILE_COMPATIBILITY_VERSION, value).apply()
        }
        get() = sharedPref.getString(KEY_HAS_SHOWN_MOBILE_COMPATIBILITY_VERSION, "") ?: ""

    /**
     * When neither value has been stored, both read as "", so this is true before any version
     * check.
     */
    val hasShownMobileCompatibilityDialog: Boolean
        get() = hasShownMobileCompatibilityVersion == currentServerVersion

    /**
     * Throws [CompatibilityException] if the server major version is not supported,
     * posts a sticky [MobileCompatibilityEvent] if only the minor version differs.
     */
    suspend fun testMobileCompatibility() {
        // Runs outside any try block, so an exception from the system check or its request escapes
        // this method before the mobile data is fetched.
        testBSSystemCompatibility()

        // Both strings parse to [1, 4]. Index 0 is the only accepted major, index 1 of the tested
        // list is the highest tested minor, and index 1 of the support list is the lowest
        // supported minor.
        val appTestedVersion = "1.4".split(".").map { Integer.parseInt(it) }
        val appSupportMajorVersion = "1.4".split(".").map { Integer.parseInt(it) }

        // A failed request becomes null, which skips every check below and lets the app continue.
        val result = try {
            connectionManager.getMobileCompatibilityData()
        } catch (error: Throwable) {
            null
        }

        // The RAM size is forwarded before any compatibility decision, so it is updated even when
        // an exception follows.
        result?.systemInfo?.let { connectionManager.updateRamSize(it.ramSize) }

        // mobile compatibility data might be missing
        result?.mobileCompatibility?.let { mobileCompatibilityVo ->
            currentServerVersion = "${mobileCompatibilityVo.major}.${mobileCompatibilityVo.minor}"
            // The version is stored before any throw. Server 2.0 has major 2 > 1 and throws with
            // canUpgrade. Server 1.5 has minor 5 > 4 and posts an upgradable event. Server 1.3 has
            // minor 3 < 4 and posts a non-upgradable event. Server 1.4 does nothing.
            if (mobileCompatibilityVo.major > appTestedVersion[0]) {
                // server is too new, app has to be updated
                throw CompatibilityException(forceLogout = true, canUpgrade = true)
            } else if (mobileCompatibilityVo.major < appSupportMajorVersion[0]) {
                // server is too old, app is no longer supported
                throw CompatibilityException(forceLogout = true, canUpgrade = false)
            } else if (mobileCompatibilityVo.minor > appTestedVersion[1]) {
                // server minor version is newer than tested, app is still supported
                EventBus.getDefault().postSticky(MobileCompatibilityEvent(CompatibilityException(forceLogout = false, canUpgrade = true)))
            } else if (mobileCompatibilityVo.minor < appSupportMajorVersion[1]) {
                // server minor version is older than supported, app is still supported
                EventBus.getDefault().postSticky(MobileCompatibilityEvent(CompatibilityException(forceLogout = false, canUpgrade = false)))
            }
        }
    }

    /**
     * Only the major number is compared, and with both lists at [1, 0] only major 1 passes; a null
     * result skips the check.
     */
    private suspend fun testBSSystemCompatibility() {
        val result = connectionManager.getBSSystemMobileCompatibilityData()
        result?.let { mobileCompatibilityVo ->
            val appTestedMajorVersion = "1.0".split(".").map { Integer.parseInt(it) }
            val appSupportMajorVersion = "1.0".split(".").map { Integer.parseInt(it) }

            if (mobileCompatibilityVo.major > appTestedMajorVersion[0]) {
                // server is too new, app has to be updated
                throw CompatibilityException(forceLogout = true, canUpgrade = true, isSystem = true)
            } else if (mobileCompatibilityVo.major < appSupportMajorVersion[0]) {
                // server is too old, app is no longer supported
                throw CompatibilityException(forceLogout = true, canUpgrade = false, isSystem = true)
            }
        }
    }

    /**
     * After this, hasShownMobileCompatibilityDialog stays true until a different server version is
     * stored.
     */
    fun markShownVersion() {
        hasShownMobileCompatibilityVersion = currentServerVersion
    }

    /**
     * Removes both stored versions, which makes hasShownMobileCompatibilityDialog read true again.
     */
    fun clear() {
        sharedPref.edit().clear().apply()
    }
}
