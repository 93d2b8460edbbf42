/*
 * Gets the activity-scoped PBInitializeViewModel through the activity's factory. It sets the
 * backup rule to RESUME before calling saveToBackupConfig, so the saved config uses that rule.
 */
package com.zalvono.projectkailash.ui.login

import androidx.lifecycle.ViewModelProvider
import com.zalvono.projectkailash.photobackup.ui.PBChooseSourceManager
import com.zalvono.projectkailash.photobackup.ui.PBInitializeViewModel

class SaveBackupRuleCoroutine{

    suspend operator fun invoke(loginActivity: LoginActivity) {
        ViewModelProvider(loginActivity, loginActivity.viewModelFactory).get(PBInitializeViewModel::class.java).apply {
            backupRule = PBChooseSourceManager.BackupRule.RESUME
            saveToBackupConfig(loginActivity)
        }
    }
}
