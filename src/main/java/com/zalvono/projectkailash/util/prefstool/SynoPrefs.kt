package com.zalvono.projectkailash.util.prefstool

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Base of a preference file whose values are plain properties: a subclass declares
 * `var x by int()` or `var y by boolean()`, and each property reads and writes the key of its own
 * name in the file [name].
 */
open class SynoPrefs(context: Context, name: String) {

    protected val prefs: SharedPreferences =
        (context.applicationContext ?: context).getSharedPreferences(name, Context.MODE_PRIVATE)

    protected fun int(defaultValue: Int = 0): ReadWriteProperty<SynoPrefs, Int> =
        object : ReadWriteProperty<SynoPrefs, Int> {
            override fun getValue(thisRef: SynoPrefs, property: KProperty<*>): Int =
                prefs.getInt(property.name, defaultValue)

            override fun setValue(thisRef: SynoPrefs, property: KProperty<*>, value: Int) {
                prefs.edit().putInt(property.name, value).apply()
            }
        }

    protected fun boolean(defaultValue: Boolean = false): ReadWriteProperty<SynoPrefs, Boolean> =
        object : ReadWriteProperty<SynoPrefs, Boolean> {
            override fun getValue(thisRef: SynoPrefs, property: KProperty<*>): Boolean =
                prefs.getBoolean(property.name, defaultValue)

            override fun setValue(thisRef: SynoPrefs, property: KProperty<*>, value: Boolean) {
                prefs.edit().putBoolean(property.name, value).apply()
            }
        }
}
