package com.zalvono.projectkailash.ui.login

class MarkMigratedBackupCoroutine {
    suspend operator fun invoke(loginActivity: LoginActivity) {
        val photoBackupViewModel = loginActivity.mViewModel
        // Clear tables, but keep local_image as is
        photoBackupViewModel.imageRepository.clearTablesKeepLocalImage()
        // Mark the backup record as migrated
        loginActivity.pbConfig.setHasMigratedBackupRecord(true)
    }
}
