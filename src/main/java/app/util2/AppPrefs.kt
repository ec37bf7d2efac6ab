package app.util2

import android.content.Context
import android.content.SharedPreferences

/**
 * All values live in the single private file "app_center". Reading a key with a getter of another
 * type throws ClassCastException.
 */
object AppPrefs {
    val instance: AppPrefs get() = this

    fun getPrefs(context: Context): SharedPreferences {
        val sharedPreferences = context.getSharedPreferences("app_center", 0)
        return sharedPreferences
    }

    /**
     * A missing key reads as 0, so a stored 0 cannot be told apart from an absent key.
     */
    fun getInt2(context: Context, str: String): Int {
        return getPrefs(context).getInt(str, 0)
    }

    fun getIntOrDefault(context: Context, str: String, i: Int): Int {
        return getPrefs(context).getInt(str, i)
    }

    /**
     * A missing key reads as "".
     */
    fun getString2(context: Context, str: String): String? {
        return getPrefs(context).getString(str, "")
    }

    /**
     * commit() writes synchronously on the calling thread. Its success result is discarded.
     */
    fun putInt2(context: Context, str: String, i: Int) {
        getPrefs(context).edit().putInt(str, i).commit()
    }

    fun putString2(context: Context, str: String, str2: String?) {
        getPrefs(context).edit().putString(str, str2).commit()
    }

    fun putBoolean2(context: Context, str: String, z: Boolean) {
        getPrefs(context).edit().putBoolean(str, z).commit()
    }
}
