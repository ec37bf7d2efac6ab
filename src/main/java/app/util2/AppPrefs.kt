/*
 * Stores ints, strings and booleans in a private SharedPreferences file named app_center, which
 * each call fetches from the Context it is passed; every write commits synchronously.
 */
package app.util2

import android.content.Context
import android.content.SharedPreferences

object AppPrefs {
    val instance: AppPrefs get() = this

    fun getPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences("app_center", Context.MODE_PRIVATE)
    }

    fun getInt(context: Context, key: String): Int {
        // A key that was never stored reads as 0, the same as a stored 0.
        return getPrefs(context).getInt(key, 0)
    }

    fun getIntOrDefault(context: Context, key: String, defaultValue: Int): Int {
        return getPrefs(context).getInt(key, defaultValue)
    }

    fun getString(context: Context, key: String): String? {
        return getPrefs(context).getString(key, "")
    }

    fun putInt(context: Context, key: String, value: Int) {
        getPrefs(context).edit().putInt(key, value).commit()
    }

    fun putString(context: Context, key: String, value: String?) {
        // A null value removes the key, so getString then returns an empty string.
        getPrefs(context).edit().putString(key, value).commit()
    }

    fun putBoolean(context: Context, key: String, value: Boolean) {
        getPrefs(context).edit().putBoolean(key, value).commit()
    }
}
