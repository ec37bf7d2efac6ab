// Stand-in for Simple-Commons' SelectAlarmSoundDialog: lists the default and the system sounds of the
// given type (1: alarm sounds) and hands the picked one on. It neither plays previews nor adds own sounds.
package com.simplemobiletools.commons.dialogs

import android.media.RingtoneManager
import androidx.appcompat.app.AlertDialog
import com.simplemobiletools.commons.activities.BaseSimpleActivity
import com.simplemobiletools.commons.extensions.getDefaultAlarmSound
import com.simplemobiletools.commons.extensions.ringtoneType
import com.simplemobiletools.commons.models.AlarmSound

/**
 * audioStream, pickAudioIntentId, loopAudio and onAlarmSoundDeleted go unused here, while the
 * library uses them for previews, picking an added sound and deleting own sounds.
 */
class SelectAlarmSoundDialog(
    activity: BaseSimpleActivity, currentUri: String, audioStream: Int, pickAudioIntentId: Int, type: Int, loopAudio: Boolean,
    onAlarmPicked: (alarmSound: AlarmSound?) -> Unit, onAlarmSoundDeleted: (alarmSound: AlarmSound) -> Unit
) {
    init {
        val sounds = arrayListOf(activity.getDefaultAlarmSound(type))
        val manager = RingtoneManager(activity).apply { setType(ringtoneType(type)) }
        manager.cursor?.let {
            while (it.moveToNext()) {
                sounds.add(AlarmSound(it.position + 1, it.getString(RingtoneManager.TITLE_COLUMN_INDEX), manager.getRingtoneUri(it.position).toString()))
            }
        }
        AlertDialog.Builder(activity)
            .setSingleChoiceItems(sounds.map { it.title }.toTypedArray(), sounds.indexOfFirst { it.uri == currentUri }) { dialog, which ->
                onAlarmPicked(sounds[which])
                dialog.dismiss()
            }
            .show()
    }
}
