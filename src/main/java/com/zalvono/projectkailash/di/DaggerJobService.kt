package com.zalvono.projectkailash.di

import android.app.job.JobService
import dagger.android.AndroidInjection

/**
 * A JobService whose fields are injected when the system creates it, like dagger-android's
 * DaggerService.
 */
abstract class DaggerJobService : JobService() {
    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }
}
