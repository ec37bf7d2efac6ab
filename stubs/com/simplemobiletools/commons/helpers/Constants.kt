// Stand-in for the Simple-Commons helper that the alarm code calls: isOreoPlus.
package com.simplemobiletools.commons.helpers

import android.os.Build

// True from Android O (API 26), where notifications need channels.
fun isOreoPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
