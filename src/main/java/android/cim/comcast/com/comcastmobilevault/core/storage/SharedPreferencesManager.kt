/*
 * Wraps one private SharedPreferences file that stores strings and string sets. The file name is
 * the app's package name, a dot, then the given name, so "vault" in package "a.b" becomes
 * "a.b.vault". Every write opens its own editor and commits it asynchronously with apply().
 */
package android.cim.comcast.com.comcastmobilevault.core.storage

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesManager(context: Context, prefsName: String) {
    private val sharedPreferencesName: String = context.packageName + DOT + prefsName
    private val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)

    val allKeys: MutableSet<String>
        get() = sharedPreferences.all.keys

    fun clear() {
        sharedPreferences.edit().clear().apply()
    }

    fun remove(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    /**
     * All removals go into one editor, so they are applied together in a single apply().
     */
    fun remove(vararg keys: String) {
        with(sharedPreferences.edit()) {
            keys.forEach { remove(it) }
            apply()
        }
    }

    fun put(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun put(key: String, values: Set<String>) {
        sharedPreferences.edit().putStringSet(key, values).apply()
    }

    fun getString(key: String) = sharedPreferences.getString(key, null)

    /**
     * Returns an empty set when the key is missing, never null.
     */
    fun getStringSet(key: String): Set<String> = sharedPreferences.getStringSet(key, emptySet<String>()) ?: emptySet()
}
