/*
 * A string and boolean store for Kotlin code over the SharedPreferences file "mmkv". Each read of
 * mmkv wraps that file in a new Store, and every write goes through apply.
 */
package com.dalriza.common.utils

import android.content.Context
import android.content.SharedPreferences
import com.dalriza.common.CommonApp

/**
 * Key-value store of the Kotlin code ("mmkv" SharedPreferences, apart from SpUtil's keys).
 */
object MMKVUtils {

    /**
     * getSharedPreferences returns one shared instance per file name within a process, so a new
     * Store on each access costs only the wrapper.
     */
    val mmkv: Store
        get() = Store(CommonApp.mInstance.getSharedPreferences("mmkv", Context.MODE_PRIVATE))

    class Store(private val sp: SharedPreferences) {
        // apply changes the in-memory values at once and writes to disk in the background.
        fun encode(key: String, value: String?) = sp.edit().putString(key, value).apply()

        fun encode(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

        // Null when the key is absent; a key holding another type makes SharedPreferences throw
        // ClassCastException.
        fun decodeString(key: String): String? = sp.getString(key, null)

        fun decodeBool(key: String, defaultValue: Boolean = false): Boolean = sp.getBoolean(key, defaultValue)

        fun remove(key: String) = sp.edit().remove(key).apply()
    }
}
