/*
 * Reads and writes typed values in the context's default SharedPreferences. Every put opens its
 * own editor and commits it with apply, so each value changes in memory at once and is written to
 * disk in the background. The getters without a default fall back to an empty string or false.
 */
package cim.comcast.com.xal.ui.preference

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * Common methods and attributes used to access shared preference
 */
class UiSharedPreferencesManager(context: Context?) {

    /**
     * The field is public, so callers can also read or edit the preferences directly and skip
     * these helpers.
     */
    val preferences: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Remove a value from the shared preferences based on key
     */
    private fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    /**
     * Remove values from the shared preferences based on given keys (in var args)
     */
    private fun remove(vararg keys: String) {
        // All keys go into one editor and one apply, so they are removed together rather than in
        // separate writes.
        preferences.edit().let { editor ->
            keys.forEach { key ->
                editor.remove(key)
            }
            editor.apply()
        }
    }

    fun put(key: String, value: String?) {
        // Under SharedPreferences rules, putting a null string removes the key, so a later
        // getString returns its default.
        preferences.edit().putString(key, value).apply()
    }

    fun put(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun put(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun put(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    fun getString(key: String, defaultValue: String?): String? {
        return preferences.getString(key, defaultValue)
    }

    fun getString(key: String): String {
        // The default is non-null and a null put removes the key, so this call never returns null.
        return preferences.getString(key, "")!!
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    fun getBoolean(key: String): Boolean {
        return preferences.getBoolean(key, false)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return preferences.getInt(key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return preferences.getLong(key, defaultValue)
    }
}
