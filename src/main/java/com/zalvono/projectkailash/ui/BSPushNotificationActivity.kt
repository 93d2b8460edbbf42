/*
 * Extends the library notification screen in two ways. It copies the push manager's
 * new-notification flag into SynologyCompat's system setting while the activity is alive. It also
 * sends the update dialog's go-to-update button to the app's system setting screen, opened on the
 * software update page.
 */
package com.zalvono.projectkailash.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.zalvono.projectkailash.beestation.SynologyCompat
import com.zalvono.sylibx.beestation.push.BSPushManager
import com.zalvono.sylibx.beestation.push.presentation.ui.NotificationActivity
import com.zalvono.sylibx.beestation.settings.ui.SystemSettingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BSPushNotificationActivity : NotificationActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection runs on the IO dispatcher and is cancelled together with lifecycleScope when
        // the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            BSPushManager.getInstance().hasNewNotification.collect {
                SynologyCompat.SystemSetting.hasNewPushNotification = it
            }
        }
    }

    override fun onUpdateBSMDialogGoToUpdateClick() {
        val intent = Intent(this, BSSystemSettingActivity::class.java).also {
            SystemSettingActivity.addPageTypeToIntent(it, SystemSettingActivity.PageType.SoftwareUpdate)
        }
        startActivity(intent)
    }
}
