/*
 * Launches a fresh login screen that carries the error message, then finishes the current login
 * activity.
 */
package com.zalvono.projectkailash.ui.login

import com.zalvono.projectkailash.util.LaunchUtils

class LogoutIfNeededCoroutine {
    suspend operator fun invoke(loginActivity: LoginActivity, errorMsg: String?) {
        val intent = LoginActivity.getIntent(loginActivity, true, errorMsg)
        LaunchUtils.launchLogin(loginActivity, intent)
        loginActivity.finish()
    }
}
