/*
 * Cancels system-setting progress monitoring before asking the auth manager to switch between the
 * two BeeStations, so monitoring stops first.
 */
package com.zalvono.projectkailash.ui.login

import com.zalvono.sylibx.beestation.auth.BSAuthManager
import com.zalvono.sylibx.beestation.auth.data.BeeStation
import com.zalvono.sylibx.beestation.settings.BSSystemSettingManager

class SwitchStationCoroutine {
    suspend operator fun invoke(fromStation: BeeStation, toStation: BeeStation) {
        BSSystemSettingManager.cancelMonitorProgress()
        BSAuthManager.switch(fromStation, toStation)
    }
}
