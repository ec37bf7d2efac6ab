// Stand-in for the Simple-Commons Context extensions that the app calls: toast, updateTextColors
// and getDefaultAlarmSound.
package com.simplemobiletools.commons.extensions

import android.content.Context
import android.media.RingtoneManager
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.simplemobiletools.commons.models.AlarmSound

fun Context.toast(id: Int, length: Int = Toast.LENGTH_SHORT) = Toast.makeText(this, id, length).show()

// Gives every TextView under viewGroup the text colour, by default the theme's primary text colour.
fun Context.updateTextColors(viewGroup: ViewGroup, tmpTextColor: Int = 0, tmpAccentColor: Int = 0) {
    // tmpAccentColor is ignored and only TextViews get a colour, while Simple-Commons takes the
    // app's stored colours and also tints its own views.
    val attrs = obtainStyledAttributes(intArrayOf(android.R.attr.textColorPrimary))
    val textColor = if (tmpTextColor == 0) attrs.getColor(0, 0) else tmpTextColor
    attrs.recycle()
    for (i in 0 until viewGroup.childCount) {
        when (val view = viewGroup.getChildAt(i)) {
            is TextView -> view.setTextColor(textColor)
            is ViewGroup -> updateTextColors(view, textColor, tmpAccentColor)
        }
    }
}

// The system's default sound of the given type.
fun Context.getDefaultAlarmSound(type: Int): AlarmSound {
    val uri = RingtoneManager.getDefaultUri(ringtoneType(type))
    val title = RingtoneManager.getRingtone(this, uri)?.getTitle(this) ?: uri.toString()
    return AlarmSound(0, title, uri.toString())
}

// Its callers pass type 1 for alarm sounds: RingtoneManager's TYPE_ALARM.
internal fun ringtoneType(type: Int) = if (type == 1) RingtoneManager.TYPE_ALARM else type
