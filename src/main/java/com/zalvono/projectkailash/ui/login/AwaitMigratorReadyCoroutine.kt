/*
 * Suspends the caller until the login activity's migrator reports ready.
 */
package com.zalvono.projectkailash.ui.login

class AwaitMigratorReadyCoroutine {
    suspend operator fun invoke(loginActivity: LoginActivity) {
        loginActivity.appMigrator.awaitReady()
    }
}
