/*
 * Opens and shares ObjectBox stores keyed by database name through a process-wide map, so each
 * name has one helper. get creates and opens a store on first request and records its name in
 * shared preferences, which lets deleteDatabase later close every recorded store and delete its
 * files. getBoxStore reopens a closed store lazily, or adopts the store of another helper now
 * mapped to the same name. Test helpers open in a caller-given directory, wipe it before opening
 * and after teardown, and are never put in the map.
 */
package com.zalvono.projectkailash.datasource.database

import android.content.Context
import androidx.core.content.edit
import com.zalvono.projectkailash.MyObjectBox
import com.zalvono.projectkailash.util.getGB
import com.zalvono.projectkailash.util.lock
import com.zalvono.projectkailash.util.maxSizeInByte
import io.objectbox.BoxStore
import io.objectbox.DebugFlags
import java.io.File
import java.util.concurrent.locks.ReentrantLock

class BoxStoreHelper(
    private val context: Context
) {
    var databaseName: String = ""
        private set
    /**
     * Set only by initBoxStore or initBoxStoreForTest, so a helper made with the bare constructor,
     * or by getForTest with a null directory, throws on getBoxStore.
     */
    private lateinit var boxStoreInstance: BoxStore
    /**
     * Per-helper lock serializing the closed check and reopen; the boxStoreMap monitor, taken
     * inside it, is what coordinates across helpers.
     */
    private val lock = ReentrantLock()
    private var isForTest = false
    private var targetFilesDir: File? = null

    fun getBoxStore(): BoxStore {
        // Re-open the store if it was closed in the meantime.
        lock.lock {
            // After close(), closeDatabase has removed this helper from the map, so the else
            // branch below finds no entry, reopens, and registers this helper again.
            if (boxStoreInstance.isClosed) {
                if (isForTest) {
                    initBoxStoreForTest()
                } else {
                    synchronized(boxStoreMap) {
                        val current = boxStoreMap[databaseName]
                        // Another helper created by get after this one was closed owns the live
                        // store, so reuse it rather than open a second store for the same name.
                        if (current != null && current !== this) {
                            boxStoreInstance = current.boxStoreInstance
                        } else {
                            initBoxStore()
                            boxStoreMap[databaseName] = this
                            // Recorded again because deleteDatabase(context, name) may have
                            // removed the name from preferences.
                            saveDatabaseName(context, databaseName)
                        }
                    }
                }
            }
        }
        return boxStoreInstance
    }

    private fun initBoxStore() {
        boxStoreInstance = MyObjectBox.builder()
                .maxSizeInByte(12L.getGB())
                .androidContext(context.applicationContext)
                .name(databaseName)
                .build()
    }

    private fun initBoxStoreForTest() {
        // With a null directory nothing is opened and boxStoreInstance stays unset.
        targetFilesDir?.let {
            BoxStore.deleteAllFiles(it)
            boxStoreInstance = MyObjectBox.builder()
                    .directory(it)
                    .debugFlags(DebugFlags.LOG_QUERIES or DebugFlags.LOG_QUERY_PARAMETERS)
                    .build()
        }
    }

    fun close() {
        closeDatabase(databaseName)
    }

    fun tearDownTestingBoxStore() {
        // Closes directly rather than through closeDatabase, since test helpers are not in
        // boxStoreMap.
        boxStoreInstance.close()
        targetFilesDir?.let { BoxStore.deleteAllFiles(it) }
    }

    companion object {
        private const val KEY_DB_PREFERENCE = "db_preference"
        private const val KEY_DB_SET = "db_set"
        private val boxStoreMap = HashMap<String, BoxStoreHelper>()

        private fun saveDatabaseName(context: Context, databaseName: String) {
            val prefs = context.getSharedPreferences(KEY_DB_PREFERENCE, Context.MODE_PRIVATE)
            val databaseNames = prefs.getStringSet(KEY_DB_SET, null)?.toMutableSet().orEmpty()
            if (!databaseNames.contains(databaseName)) {
                // A new set is written because SharedPreferences does not guarantee that edits to
                // the set it returns are stored.
                val newDatabaseNames = HashSet<String>(databaseNames + databaseName)
                prefs.edit {
                    putStringSet(KEY_DB_SET, newDatabaseNames)
                }
            }
        }

        private fun clearDatabaseName(context: Context, databaseName: String) {
            val prefs = context.getSharedPreferences(KEY_DB_PREFERENCE, Context.MODE_PRIVATE)
            val databaseNames = prefs.getStringSet(KEY_DB_SET, null).orEmpty()
            if (databaseNames.contains(databaseName)) {
                val newDatabaseNames = HashSet<String>(databaseNames - databaseName)
                prefs.edit {
                    putStringSet(KEY_DB_SET, newDatabaseNames)
                }
            }
        }

        fun deleteDatabase(context: Context) {
            // Need to synchronize to make sure no other thread will try to use BoxStoreHelper.
            synchronized(boxStoreMap) {
                val prefs = context.getSharedPreferences(KEY_DB_PREFERENCE, Context.MODE_PRIVATE)
                val databaseNames = prefs.getStringSet(KEY_DB_SET, null).orEmpty()

                // Only names recorded in preferences are closed and deleted; stores opened by
                // getForTest are never recorded.
                for (databaseName in databaseNames) {
                    closeDatabase(databaseName)
                    BoxStore.deleteAllFiles(context, databaseName)
                }
                prefs.edit {
                    clear()
                }
            }
        }

        fun deleteDatabase(context: Context, databaseName: String) {
            synchronized(boxStoreMap) {
                // Closing first also drops the map entry, so a later get opens a fresh store
                // instead of returning the old helper.
                closeDatabase(databaseName)
                BoxStore.deleteAllFiles(context, databaseName)
                clearDatabaseName(context, databaseName)
            }
        }

        fun closeDatabase(databaseName: String) {
            synchronized(boxStoreMap) {
                // Helpers still holding this instance will reopen it on their next getBoxStore
                // call.
                boxStoreMap[databaseName]?.boxStoreInstance?.close()
                boxStoreMap.remove(databaseName)
            }
        }

        fun get(context: Context, databaseName: String): BoxStoreHelper {
            synchronized(boxStoreMap) {
                // An existing helper is returned as is, so all callers for one name share the same
                // store.
                boxStoreMap[databaseName]?.let { boxStoreHelper ->
                    return boxStoreHelper
                }
                val boxStoreHelper = BoxStoreHelper(
                    context = context,
                ).apply {
                    this.databaseName = databaseName
                    isForTest = false
                    initBoxStore()
                }
                boxStoreMap[databaseName] = boxStoreHelper
                saveDatabaseName(context, databaseName)

                return boxStoreHelper
            }
        }

        /**
         * Not registered or recorded, so closeDatabase and deleteDatabase never reach it; call
         * tearDownTestingBoxStore instead.
         */
        fun getForTest(
            context: Context,
            targetFilesDir: File?
        ) =
            BoxStoreHelper(context)
                .apply {
                    this.targetFilesDir = targetFilesDir
                    isForTest = true
                    initBoxStoreForTest()
                }
    }

}
