package com.zalvono.sylibx.applog.ui

import android.content.Context
import android.content.Intent
import com.zalvono.sylibx.applog.ui.activity.AppLogMainActivity
import com.zalvono.sylibx.applog.ui.data.CustomSection
import com.zalvono.sylibx.applog.ui.data.InfoSection

/**
 * Configures the app log screen.
 */
object SyLogUi {

    @Volatile
    private var settingEnabled = true

    @Volatile
    private var infoSectionsProvider: ((Context) -> List<InfoSection>)? = null

    @Volatile
    private var customSectionProvider: ((Context) -> CustomSection)? = null

    /**
     * Whether the screen offers the switch that turns logging on and off.
     */
    fun setSettingEnabled(enabled: Boolean) {
        settingEnabled = enabled
    }

    fun isSettingEnabled(): Boolean = settingEnabled

    /**
     * Facts shown at the top of the screen, built each time it opens.
     */
    fun setInfoSectionsProvider(provider: ((Context) -> List<InfoSection>)?) {
        infoSectionsProvider = provider
    }

    /**
     * Actions shown below the facts, built each time the screen opens.
     */
    fun setCustomSectionProvider(provider: ((Context) -> CustomSection)?) {
        customSectionProvider = provider
    }

    internal fun getInfoSections(context: Context): List<InfoSection> = infoSectionsProvider?.invoke(context).orEmpty()

    internal fun getCustomSection(context: Context): CustomSection? = customSectionProvider?.invoke(context)

    fun getIntent(context: Context): Intent = Intent(context, AppLogMainActivity::class.java)
}
