package com.tools.common.helpers;

import android.os.Build;

public final class VersionUtils {

    /**
     * True from Android O (API 26), where notifications need channels.
     */
    public static boolean isNewerVersion() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
