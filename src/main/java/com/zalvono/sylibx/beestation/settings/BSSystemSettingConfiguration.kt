package com.zalvono.sylibx.beestation.settings

import androidx.annotation.DrawableRes
import com.zalvono.sylibx.beestation.settings.ui.SystemSettingActivity

/**
 * Settings of the system settings library, made with Builder and set on
 * BSSystemSettingManager.configuration.
 */
class BSSystemSettingConfiguration private constructor(
    /** The app's subclass of SystemSettingActivity, opened from notifications and other screens. */
    val customSystemSettingActivityClass: Class<out SystemSettingActivity>?,
    /** Small icon of the update notifications; 0 posts none. */
    @DrawableRes val notificationSmallIcon: Int,
) {
    class Builder {
        private var customSystemSettingActivityClass: Class<out SystemSettingActivity>? = null
        @DrawableRes private var notificationSmallIcon: Int = 0

        fun setCustomSystemSettingActivityClass(activityClass: Class<out SystemSettingActivity>): Builder = apply {
            customSystemSettingActivityClass = activityClass
        }

        fun setNotificationSmallIcon(@DrawableRes icon: Int): Builder = apply {
            notificationSmallIcon = icon
        }

        fun build() = BSSystemSettingConfiguration(customSystemSettingActivityClass, notificationSmallIcon)
    }
}
