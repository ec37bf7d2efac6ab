/*
 * Kotlin helpers over AlarmUtils. config returns fresh Settings on each use and dbHelper the
 * shared AlarmStore. getFormattedTime renders a time of day, and rememberSound moves alarms off a
 * sound that is gone.
 */
package app.res.alarm.extensions

import android.content.Context
import android.text.SpannableString
import android.text.format.DateFormat
import android.text.style.RelativeSizeSpan
import com.simplemobiletools.commons.extensions.getDefaultAlarmSound
import com.tools.alarm.extensions.AlarmUtils

val Context.config: AlarmUtils.Settings get() = AlarmUtils.getConfig(this)

val Context.dbHelper: AlarmUtils.AlarmStore get() = AlarmUtils.getAlarmStore(this)

// A time of day given in seconds since midnight, as 24-hour or 12-hour time by the device setting.
fun Context.getFormattedTime(passedSeconds: Int, showSeconds: Boolean, makeAmPmSmaller: Boolean): CharSequence {
    // For example, 49500 seconds gives hours 13 and minutes 45, shown as "13:45" or "1:45 PM"; the
    // % 24 wraps times past midnight.
    val hours = passedSeconds / 3600 % 24
    val minutes = passedSeconds / 60 % 60
    val seconds = if (showSeconds) String.format(":%02d", passedSeconds % 60) else ""
    if (DateFormat.is24HourFormat(this)) {
        return String.format("%02d:%02d", hours, minutes) + seconds
    }
    val amPm = if (hours < 12) " AM" else " PM"
    val text = SpannableString(String.format("%d:%02d", if (hours % 12 == 0) 12 else hours % 12, minutes) + seconds + amPm)
    if (makeAmPmSmaller) {
        // The span covers only the trailing " AM" or " PM" and draws it at 40 % of the text size.
        text.setSpan(RelativeSizeSpan(0.4f), text.length - amPm.length, text.length, 0)
    }
    return text
}

// A deleted sound: the alarms that still use it go back to the default sound.
fun rememberSound(context: Context, uri: String) {
    // The default sound is looked up once for all matching alarms.
    val default = context.getDefaultAlarmSound(1)
    context.dbHelper.alarms.filter { it.soundUri == uri }.forEach {
        it.soundTitle = default.title
        it.soundUri = default.uri
        context.dbHelper.update(it)
    }
}
