/*
 * Property delegate that stores one value under a fixed key in the private SharedPreferences file
 * named hhlib. On read, the type of the default value decides which typed getter is used. On
 * write, the runtime type of the assigned value picks the putter. Only Long, String, Float, Int
 * and Boolean are supported, and any other type throws IllegalArgumentException.
 */
package com.hh.hhlib.util

import android.content.Context
import android.content.SharedPreferences

import kotlin.reflect.KProperty

class Preference<T> (val name: String, val default: T) {
    /**
     * Opened lazily on first access, so the context from Utils must be available by then.
     */
    val prefs: SharedPreferences by lazy {
         Utils.getContext().getSharedPreferences("hhlib", Context.MODE_PRIVATE)
    }

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // Example: a default of 0L reads through getLong. A null default matches no branch and
        // throws.
        return when (default) {
            is Long -> prefs.getLong(name, default as Long) as T
            is String -> prefs.getString(name, default) as T
            is Float -> prefs.getFloat (name, default as Float) as T
            is Int -> prefs.getInt(name, default as Int) as T
            is Boolean -> prefs.getBoolean(name, default as Boolean) as T
            else -> throw IllegalArgumentException("This type can't be saved into Preferences")
        }
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // The editor is filled inside apply { } and then saved with SharedPreferences apply(),
        // which does not report success.
        prefs.edit()
            .apply {
                when (value) {
                    is Long -> putLong(name, value as Long)
                    is String -> putString(name, value)
                    is Float -> putFloat(name, value as Float)
                    is Int -> putInt(name, value as Int)
                    is Boolean -> putBoolean(name, value)
                    else -> throw IllegalArgumentException("This type can't be saved into Preferences")
                }
            }
            .apply()
    }
}
