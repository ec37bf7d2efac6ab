package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All values live in the single private file "app_center". Reading a key with a getter of another
 * type throws ClassCastException.
 */
public final class AppPrefs {
    public static final AppPrefs instance = new AppPrefs();

    public final SharedPreferences getPrefs(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("app_center", 0);
        return sharedPreferences;
    }

    /**
     * A missing key reads as 0, so a stored 0 cannot be told apart from an absent key.
     */
    public final int getInt2(Context context, String str) {
        return getPrefs(context).getInt(str, 0);
    }

    public final int getIntOrDefault(Context context, String str, int i) {
        return getPrefs(context).getInt(str, i);
    }

    /**
     * A missing key reads as "".
     */
    public final String getString2(Context context, String str) {
        return getPrefs(context).getString(str, "");
    }

    /**
     * commit() writes synchronously on the calling thread. Its success result is discarded.
     */
    public final void putInt2(Context context, String str, int i) {
        getPrefs(context).edit().putInt(str, i).commit();
    }

    public final void putString2(Context context, String str, String str2) {
        getPrefs(context).edit().putString(str, str2).commit();
    }

    public final void putBoolean2(Context context, String str, boolean z) {
        getPrefs(context).edit().putBoolean(str, z).commit();
    }
}
