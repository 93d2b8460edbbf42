/*
 * Persists incremental-sync bookmarks in SharedPreferences for the timeline, album and similar
 * lists: diff version and time, fetch offsets, last item ids and finished flags. Most timeline and
 * similar values have a personal key and a team key, chosen by the inTeamLib flag. All reads and
 * writes go through currSharedPref, which starts as the injected preference file. switch points it
 * at a file named from two keys and records that name, and reset points it back. Values written
 * before a switch stay in the previous file.
 */
package com.zalvono.projectkailash.datasource

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class DiffVersionManager @Inject constructor(
    private val context: Context,
    @Named("cm_pref") private val sharedPref: SharedPreferences
) : BSSwitchInterface {
    override val switchIdentitySuffix: String = PREF_NAME
    /**
     * Active store; every accessor reads it at call time, so a switch changes which file later
     * calls see.
     */
    private var currSharedPref: SharedPreferences = sharedPref

    /**
     * Returns 0 until setAlbumDiffVersion or this setter has stored a value.
     */
    var albumDiffVer: Long
        get() {
            return currSharedPref.getLong(ALBUM_DIFF_VER, 0)
        }
        set(value) {
            currSharedPref.edit().putLong(ALBUM_DIFF_VER, value).apply()
        }


    var albumDiffTime: Long
        get() {
            return currSharedPref.getLong(ALBUM_DIFF_TIME, 0)
        }
        set(value) {
            currSharedPref.edit().putLong(ALBUM_DIFF_TIME, value).apply()
        }

    var albumFetchFinished: Boolean
        get() {
            return currSharedPref.getBoolean(ALBUM_FETCH_FINISHED, false)
        }
        set(value) {
            currSharedPref.edit().putBoolean(ALBUM_FETCH_FINISHED, value).apply()
        }

    var timelineFetchedByCursor: Boolean
        get() {
            return currSharedPref.getBoolean(TIMELINE_FETCHED_BY_CURSOR, false)
        }
        set(value) {
            currSharedPref.edit().putBoolean(TIMELINE_FETCHED_BY_CURSOR, value).apply()
        }

    fun getDiffVer(inTeamLib: Boolean): Long {
        // inTeamLib picks the key: true reads image_diff_ver_team, false reads image_diff_ver, and
        // both default to 0.
        val key = if (inTeamLib) LONG_DIFF_VER_TEAM else LONG_DIFF_VER
        return currSharedPref.getLong(key, 0)
    }

    fun getDiffTime(inTeamLib: Boolean): Long {
        val key = if (inTeamLib) LONG_DIFF_TIME_TEAM else LONG_DIFF_TIME
        return currSharedPref.getLong(key, 0)
    }

    fun getTimelineFetchOffset(inTeamLib: Boolean): Int {
        val key = if (inTeamLib) TIMELINE_TEAM_FETCH_OFFSET else TIMELINE_FETCH_OFFSET
        return currSharedPref.getInt(key, 0)
    }

    fun setTimelineFetchOffset(inTeamLib: Boolean, offset: Int) {
        val key = if (inTeamLib) TIMELINE_TEAM_FETCH_OFFSET else TIMELINE_FETCH_OFFSET
        currSharedPref.edit().putInt(key, offset).apply()
    }

    fun getTimelineFetchLastItemId(inTeamLib: Boolean): Long {
        val key =
            if (inTeamLib) TIMELINE_TEAM_FETCH_LAST_ITEM_ID else TIMELINE_FETCH_LAST_ITEM_ID
        // Gives -1 when no id is stored, which is also the case after
        // setTimelineFetchFinished(true) or resetTimelineDiffVersion removes the key.
        return currSharedPref.getLong(key, -1)
    }

    fun setTimelineFetchLastItemId(inTeamLib: Boolean, lastItemId: Long) {
        val key =
            if (inTeamLib) TIMELINE_TEAM_FETCH_LAST_ITEM_ID else TIMELINE_FETCH_LAST_ITEM_ID
        currSharedPref.edit().putLong(key, lastItemId).apply()
    }

    fun setDiffVersion(version: Long, versionTime: Long, inTeamLib: Boolean) {
        // Version and time go into one editor and are committed together, so a reader never sees a
        // new version with the old time. commit writes synchronously, unlike the apply used by the
        // single-value setters.
        val editor = currSharedPref.edit()
        editor.putLong(if (inTeamLib) LONG_DIFF_VER_TEAM else LONG_DIFF_VER, version)
        editor.putLong(if (inTeamLib) LONG_DIFF_TIME_TEAM else LONG_DIFF_TIME, versionTime)
        editor.commit()
    }

    fun resetTimelineDiffVersion(inTeamLib: Boolean) {
        // Removes the diff version, time, timeline finished flag, offset and last item id, plus
        // the similar finished flag and offset, for one library only. Album keys and
        // timelineFetchedByCursor are left untouched. The getters then return their defaults of 0,
        // false or -1.
        val editor = currSharedPref.edit()
        editor.remove(if (inTeamLib) LONG_DIFF_VER_TEAM else LONG_DIFF_VER)
        editor.remove(if (inTeamLib) LONG_DIFF_TIME_TEAM else LONG_DIFF_TIME)
        editor.remove(if (inTeamLib) TIMELINE_TEAM_FETCH_FINISHED else TIMELINE_FETCH_FINISHED)
        editor.remove(if (inTeamLib) TIMELINE_TEAM_FETCH_OFFSET else TIMELINE_FETCH_OFFSET)
        editor.remove(
            if (inTeamLib) TIMELINE_TEAM_FETCH_LAST_ITEM_ID else TIMELINE_FETCH_LAST_ITEM_ID
        )
        editor.remove(if (inTeamLib) SIMILAR_TEAM_FETCH_FINISHED else SIMILAR_FETCH_FINISHED)
        editor.remove(if (inTeamLib) SIMILAR_TEAM_FETCH_OFFSET else SIMILAR_FETCH_OFFSET)
        editor.commit()
    }

    fun getTimelineFetchFinished(inTeamLib: Boolean): Boolean {
        val key = if (inTeamLib) TIMELINE_TEAM_FETCH_FINISHED else TIMELINE_FETCH_FINISHED
        return currSharedPref.getBoolean(key, false)
    }

    fun setTimelineFetchFinished(inTeamLib: Boolean, isFinished: Boolean) {
        val editor = currSharedPref.edit()
        val key = if (inTeamLib) TIMELINE_TEAM_FETCH_FINISHED else TIMELINE_FETCH_FINISHED
        editor.putBoolean(key, isFinished)

        // Finishing drops the saved last item id, so getTimelineFetchLastItemId returns -1 again;
        // setting false keeps the id.
        if (isFinished) {
            val lastTimeKey = if (inTeamLib) {
                TIMELINE_TEAM_FETCH_LAST_ITEM_ID
            } else {
                TIMELINE_FETCH_LAST_ITEM_ID
            }
            editor.remove(lastTimeKey)
        }
        editor.commit()
    }

    fun setAlbumDiffVersion(version: Long, versionTime: Long) {
        val editor = currSharedPref.edit()
        editor.putLong(ALBUM_DIFF_VER, version)
        editor.putLong(ALBUM_DIFF_TIME, versionTime)
        editor.commit()
    }

    fun getSimilarFetchFinished(inTeamLib: Boolean): Boolean {
        return currSharedPref.getBoolean(
            if (inTeamLib) SIMILAR_TEAM_FETCH_FINISHED else SIMILAR_FETCH_FINISHED, false
        )
    }

    fun setSimilarFetchFinished(inTeamLib: Boolean, isFinished: Boolean) {
        currSharedPref
            .edit()
            .putBoolean(
                if (inTeamLib) SIMILAR_TEAM_FETCH_FINISHED else SIMILAR_FETCH_FINISHED,
                isFinished
            )
            .commit()
    }

    fun getSimilarFetchOffset(inTeamLib: Boolean): Long {
        return currSharedPref.getLong(
            if (inTeamLib) SIMILAR_TEAM_FETCH_OFFSET else SIMILAR_FETCH_OFFSET,
            0
        )
    }

    fun setSimilarFetchOffset(inTeamLib: Boolean, offset: Long) {
        // Uses apply, so unlike setSimilarFetchFinished the write may still be pending when this
        // returns.
        currSharedPref
            .edit()
            .putLong(
                if (inTeamLib) SIMILAR_TEAM_FETCH_OFFSET else SIMILAR_FETCH_OFFSET,
                offset
            )
            .apply()
    }

    //region logout
    fun logoutClean() {
        // Clears only the active file; after a switch, the injected file keeps its values.
        currSharedPref.edit().clear().apply()
    }
    //endregion

    override fun switch(primaryKey: String, secondaryKey: String) {
        val spName = getSwitchIdentity(primaryKey, secondaryKey)
        // Opened in private mode; switching back to an earlier identity gives the accessors that
        // file's stored bookmarks again.
        currSharedPref = context.getSharedPreferences(spName, Context.MODE_PRIVATE)
        saveConfigName(context, spName)
    }

    override fun reset() {
        // Only reassigns the active file; the name recorded by switch stays saved.
        currSharedPref = sharedPref
    }

    companion object {
        const val PREF_NAME = "diff_version"

        private const val KEY_DIFF_VER_PREFERENCE = "diff_ver_preference"
        private const val KEY_DIFF_VER_CONFIG_SET = "diff_ver_config_set"

        // for personal timeline
        private const val LONG_DIFF_VER = "image_diff_ver"
        private const val LONG_DIFF_TIME = "image_diff_time"
        private const val TIMELINE_FETCH_FINISHED = "timeline_fetch_finished"
        private const val TIMELINE_FETCHED_BY_CURSOR = "timeline_fetched_by cursor"
        private const val TIMELINE_FETCH_OFFSET = "timeline_fetch_offset"
        private const val TIMELINE_FETCH_LAST_ITEM_ID = "timeline_fetch_last_item_id"

        // for team timeline
        private const val LONG_DIFF_VER_TEAM = "image_diff_ver_team"
        private const val LONG_DIFF_TIME_TEAM = "image_diff_time_team"
        private const val TIMELINE_TEAM_FETCH_FINISHED = "timeline_team_fetch_finished"
        private const val TIMELINE_TEAM_FETCH_OFFSET = "timeline_team_fetch_offset"
        private const val TIMELINE_TEAM_FETCH_LAST_ITEM_ID = "timeline_team_fetch_last_item_id"

        // album common
        private const val ALBUM_DIFF_VER = "album_diff_ver"
        private const val ALBUM_DIFF_TIME = "album_diff_time"
        private const val ALBUM_FETCH_FINISHED = "album_fetch_finished"

        // similar common
        private const val SIMILAR_FETCH_FINISHED = "similar_fetch_finished"
        private const val SIMILAR_FETCH_OFFSET = "similar_fetch_offset"
        private const val SIMILAR_TEAM_FETCH_FINISHED = "similar_team_fetch_finished"
        private const val SIMILAR_TEAM_FETCH_OFFSET = "similar_team_fetch_offset"

        private fun saveConfigName(context: Context, configName: String) {
            // Records the active file name through BSSwitchInterface under this class's own
            // preference keys.
            BSSwitchInterface.saveConfig(context, KEY_DIFF_VER_PREFERENCE, KEY_DIFF_VER_CONFIG_SET, configName)
        }

        private fun clearConfigName(context: Context, configName: String) {
            BSSwitchInterface.clearConfig(context, KEY_DIFF_VER_PREFERENCE, KEY_DIFF_VER_CONFIG_SET, configName)
        }

        fun deleteConfig(context: Context) {
            // Delegates to BSSwitchInterface.deleteConfig with the same keys that saveConfigName
            // uses.
            BSSwitchInterface.deleteConfig(context, KEY_DIFF_VER_PREFERENCE, KEY_DIFF_VER_CONFIG_SET)
        }
    }

}
