package com.zalvono.projectkailash.util

import android.content.Context
import android.content.SharedPreferences
import com.zalvono.projectkailash.datasource.ImageRepository
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.sylibx.applog.core.SyLog
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException

/**
 * The station names the places of photos in the language of the app. The language of the last
 * sign-in is kept; when the device language has changed since, the place data of the libraries
 * is fetched again.
 */
@Singleton
class LanguageCheckHelper @Inject constructor(
    @Named("language_pref_file") private val languagePreferences: SharedPreferences,
    private val preferenceManager: PreferenceManager,
    private val connectionManager: ConnectionManager,
    private val objectBoxHelper: ObjectBoxHelper,
    private val imageRepository: ImageRepository,
) {

    private fun getCurrentLanguage(context: Context): String =
        context.resources.configuration.locales[0].toLanguageTag()

    fun saveCurrentLanguage(context: Context) {
        languagePreferences.edit().putString(KEY_LANGUAGE, getCurrentLanguage(context)).apply()
    }

    /**
     * Runs off the main thread. A library whose place data was never fetched gets it in the new
     * language when first shown; one that fails now is fetched again when next shown.
     */
    suspend fun checkLanguageAndGetPhotoAddress(context: Context) {
        if (!connectionManager.isLinked()) return
        val language = getCurrentLanguage(context)
        if (languagePreferences.getString(KEY_LANGUAGE, null) == language) return

        for (inTeamLib in listOf(false, true)) {
            if (!preferenceManager.getIsTimelineGpsFetched(inTeamLib)) continue
            preferenceManager.setIsTimelineGpsFetched(inTeamLib, false)
            try {
                imageRepository.fetchTimelineGps(inTeamLib)
                preferenceManager.setIsTimelineGpsFetched(inTeamLib, true)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                SyLog.e("[LanguageCheckHelper] place data of ${if (inTeamLib) "team" else "personal"} library not fetched", e)
            }
        }
        saveCurrentLanguage(context)
    }

    companion object {
        private const val KEY_LANGUAGE = "language"
    }
}
