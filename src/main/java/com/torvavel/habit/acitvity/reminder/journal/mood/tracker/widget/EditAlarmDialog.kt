/*
 * Builds and shows a modal dialog that creates or edits one Alarm. The time picker, the day
 * letters, the sound picker and the vibrate switch write straight into the passed Alarm object as
 * the user changes them, while the label text is read only when OK is pressed. OK checks that at
 * least one day is set and that the label is not blank, inserts or updates the alarm, saves it
 * through config, passes the id to the callback and dismisses. Depending on AdShowFlag it also
 * shows an interstitial or loads one to show later. Cancel rebuilds the reminder list fragment
 * instead of saving, and all wiring happens in init, so constructing the object is what opens the
 * dialog.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.widget

import android.app.Activity
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import app.ads.AdShowFlag
import app.ads.InterstitialAds
import app.emoji.model.Alarm
import app.res.alarm.extensions.config
import app.res.alarm.extensions.dbHelper
import app.res.alarm.extensions.getFormattedTime
import app.res.alarm.extensions.rememberSound
import com.simplemobiletools.commons.extensions.addBit
import com.simplemobiletools.commons.extensions.removeBit
import com.simplemobiletools.commons.extensions.moveLastItemToFront
import com.simplemobiletools.commons.extensions.value
import com.simplemobiletools.commons.models.AlarmSound
import app.resources2.views.updateTextColor
import app.util2.UiHelperKt.setLockOnResume
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity.SimpleActivity
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.fragment.ReminderFragment
import com.simplemobiletools.commons.dialogs.SelectAlarmSoundDialog
import com.simplemobiletools.commons.extensions.getDefaultAlarmSound
import com.simplemobiletools.commons.extensions.toast
import com.simplemobiletools.commons.views.MyEditText
import kotlinx.android.synthetic.main.dialog_edit_alarm.view.*
import com.google.android.gms.ads.InterstitialAd
import kotlin.math.pow

/**
 * The caller's Alarm is changed in place while the user edits, before any save, and callback
 * receives the stored id once OK succeeds. The alarm's id decides between insert (id 0) and
 * update.
 */
class EditAlarmDialog(

    val activity: SimpleActivity, var context: Context, val alarm: Alarm, val callback: (id: Int) -> Unit

) {

    /**
     * This is inflated without a parent view. It must stay declared above init: Kotlin runs
     * property initializers and init blocks in source order, and init and updateTimeText both read
     * this view.
     */
    private val dialogView = activity.layoutInflater.inflate(R.layout.dialog_edit_alarm, null)

    /**
     * This is read once, at construction, and is used only to color the sound text.
     */
    private val primaryColor = activity.config.primaryColor

    /**
     * This is assigned only in loadAd's onAdLoaded, and only when the load was asked to show on
     * completion.
     */
    private var interstitialAd: InterstitialAd? = null

    init {

        Log.e("ssss",alarm.timeInMinutes.toString())
        // Fills the time field from alarm.timeInMinutes before the dialog becomes visible.
        updateTimeText()

        // Starts an interstitial load as soon as the dialog opens, so one may be ready by the time
        // OK is pressed. showAfterLoad defaults to false, so nothing is shown from this call.
        loadAd()

        val dialog = Dialog(context)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogView)
        // The dialog cannot be cancelled by Back or an outside touch. Only the Cancel and OK
        // handlers close it, so the list reload in Cancel is not skipped by another close path.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        val window = dialog.window!!
        // Replaces the window's default background with a transparent one, so only what the
        // inflated layout draws is visible.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val dialogCancel = dialogView.findViewById<TextView>(R.id.dialog_cancel)
        val dialogOk = dialogView.findViewById<TextView>(R.id.dialog_ok)

        window.setGravity(Gravity.CENTER)

        // The width is 90% of the full display width, truncated. For example, 1080 pixels gives
        // 972.
        val width = (Resources.getSystem().displayMetrics.widthPixels * 0.90).toInt()
        val height = ViewGroup.LayoutParams.WRAP_CONTENT

        window.setLayout(width, height)

        // Views are built here, and the dialog is shown further down, after both buttons have
        // listeners.
        dialog.create()

        dialogCancel.setOnClickListener {

            val reminderFragment = activity.supportFragmentManager.findFragmentByTag("reminder")

            val transaction = activity.supportFragmentManager.beginTransaction()
            // This throws if no fragment tagged "reminder" is in the activity's fragment manager.
            // A new list, read again from the store, takes its place: the dialog's unsaved changes
            // to the tapped alarm are dropped.
            transaction.remove(reminderFragment!!)
            transaction.add(R.id.frame_Contain, ReminderFragment(), "reminder")
            transaction.commit()

            dialog.dismiss()
            setLockOnResume(false)

        }

        dialogOk.setOnClickListener {

                // The two branches below run the same validation and save. Only the true branch
                // adds the ad step, so any change to validation or saving must be made in both.
                val isLoaded=AdShowFlag(context!!).shouldShowAd()

                if (isLoaded) {

                    // A value of 0 means no day bit is set. Returning keeps the dialog open so the
                    // user can pick a day.
                    if (alarm.days == 0) {
                        activity.toast(R.string.no_days_selected)
                        return@setOnClickListener
                    }

                    val edit_alarm_label = dialogView.findViewById<MyEditText>(R.id.edit_alarm_label)

                    // A label made only of spaces counts as empty. The error is set on the field
                    // itself and the dialog stays open.
                    if (edit_alarm_label.text.toString().trim().isEmpty()) {

                        edit_alarm_label.error = "Please Add Label"
                        edit_alarm_label.invalidate()
                        return@setOnClickListener
                    }

                    alarm.label = edit_alarm_label.value

                    var alarmId = alarm.id
                    // An id of 0 marks an alarm that was never stored: insert returns the new row
                    // id, which replaces alarmId. Otherwise update reports success as a Boolean.
                    // The success toast is shown before the store call, whatever it returns.
                    if (alarm.id == 0) {
                        Toast.makeText(context, "Reminder set successfully.", Toast.LENGTH_SHORT).show()
                        alarmId = activity.dbHelper.insert(alarm)
                        if (alarmId == -1) {
                            activity.toast(R.string.unknown_error_occurred)
                        }
                    } else {
                        Toast.makeText(context, "Reminder update successfully.", Toast.LENGTH_SHORT).show()
                        if (!activity.dbHelper.update(alarm)) {
                            activity.toast(R.string.unknown_error_occurred)
                        }
                    }

                    // This runs after the store call, in both the insert and the update case.
                    activity.config.saveAlarm(alarm)

                    callback(alarmId)


                    // Show the ad if it is ready, otherwise load it and show it once loaded
                    val adsObject = InterstitialAds.instance?.interstitialAd
                    // A loaded ad is shown at once. Otherwise loadAd(true) asks for one and shows
                    // it from onAdLoaded, which can happen after this dialog has already been
                    // dismissed below.
                    if(adsObject!=null && adsObject.isLoaded){
                        InterstitialAds.instance?.interstitialAd?.show()
                    }
                    else{
                        loadAd(true)
                    }


                } else {

                    if (alarm.days == 0) {
                        activity.toast(R.string.no_days_selected)
                        return@setOnClickListener
                    }

                    val edit_alarm_label = dialogView.findViewById<MyEditText>(R.id.edit_alarm_label)

                    if (edit_alarm_label.text.toString().trim().isEmpty()) {

                        edit_alarm_label.error = "Please Add Label"
                        edit_alarm_label.invalidate()
                        return@setOnClickListener
                    }

                    alarm.label = edit_alarm_label.value

                    var alarmId = alarm.id
                    if (alarm.id == 0) {
                        Toast.makeText(context, "Reminder set successfully.", Toast.LENGTH_SHORT).show()
                        alarmId = activity.dbHelper.insert(alarm)
                        if (alarmId == -1) {
                            activity.toast(R.string.unknown_error_occurred)
                        }
                    } else {
                        Toast.makeText(context, "Reminder update successfully.", Toast.LENGTH_SHORT).show()
                        if (!activity.dbHelper.update(alarm)) {
                            activity.toast(R.string.unknown_error_occurred)
                        }
                    }

                    activity.config.saveAlarm(alarm)

                    callback(alarmId)

                }


            // This is reached only when neither branch returned early, so a failed days or label
            // check never dismisses the dialog.
            Log.e("DaySelected", "====>${alarm.days}")

            // This is reached after a successful save.
            setLockOnResume(false)
            dialog.dismiss()
        }

        dialog.show()


        dialogView.edit_alarm_time.setOnClickListener {
            // The picker opens at the stored time in 24-hour mode. For example, 450 minutes opens
            // at 7 (450 / 60) and 30 (450 % 60).
            TimePickerDialog(dialogView.context, timeSetListener, alarm.timeInMinutes / 60, alarm.timeInMinutes % 60, true).show()
        }

        dialogView.time_Select.setOnClickListener {
            // A second view opens the same picker, with the same starting time and listener.
            TimePickerDialog(dialogView.context, timeSetListener, alarm.timeInMinutes / 60, alarm.timeInMinutes % 60, true).show()
        }

        dialogView.edit_alarm_sound.apply {
            updateTextColor(primaryColor)
            text = alarm.soundTitle
            setOnClickListener {
                // A null pick is ignored, so the current sound stays.
                SelectAlarmSoundDialog(activity, alarm.soundUri, AudioManager.STREAM_ALARM, 9994, 1, true,
                    onAlarmPicked = {
                        if (it != null) {
                            setAlarmSound(it)
                        }
                    },
                    onAlarmSoundDeleted = {
                        if (alarm.soundUri == it.uri) {
                            // If the deleted sound is the one this alarm uses, the alarm falls
                            // back to the default sound, so it does not keep the deleted uri.
                            // rememberSound is called for every deletion, whether or not it
                            // matched.
                            val defaultAlarm = dialogView.context.getDefaultAlarmSound(1)
                            setAlarmSound(defaultAlarm)
                        }
                        rememberSound(activity, it.uri)
                    })
            }
        }

        // The switch starts from the stored value. Tapping the holder row flips the switch, and
        // the new state is copied into the alarm.
        dialogView.edit_alarm_vibrate.isChecked = alarm.vibrate
        dialogView.edit_alarm_vibrate_holder.setOnClickListener {
            dialogView.edit_alarm_vibrate.toggle()
            alarm.vibrate = dialogView.edit_alarm_vibrate.isChecked
        }

        // The stored label is shown here. It is only read back into the alarm when OK is pressed.
        dialogView.edit_alarm_label.setText(alarm.label)


        // The letters are looked up by day bit number, not by on-screen position, so reordering
        // weekDays keeps each letter with its own bit.
        val letters = activity.resources.getStringArray(R.array.week_day_letters).toMutableList() as ArrayList<String>
        val weekDays =  arrayListOf(0, 1, 2, 3, 4, 5, 6)

        // With Sunday first, the order becomes 6, 0, 1, 2, 3, 4, 5. Only the display order
        // changes, since each entry is still the bit index and the letter index.
        if (activity.config.isSundayFirst)
            weekDays.moveLastItemToFront()

        weekDays.forEach {
            // Each week day is one bit of alarm.days
            val dayCode = 2.0.pow(it).toInt()

            val day = activity.layoutInflater.inflate(R.layout.alarm_day, dialogView.edit_alarm_days_holder, false) as TextView
            day.text = letters[it]

            // Kotlin binds the infix and more tightly than !=, so this reads (days and dayCode) !=
            // 0.
            val isDaySelected = alarm.days and dayCode != 0

            Log.e("SelectedDay", "===>${isDaySelected}")

            // The starting look is set per day: a filled drawable with white text when selected,
            // otherwise an outlined drawable with the day's own text color. Each pair must match
            // the pair used in the click listener for that day below, or a tap would switch to a
            // different style.
            if (it == 0) {


                if (isDaySelected) {
                    day.background = dialogView.resources.getDrawable(R.drawable.mon_color_bg)
                    day.setTextColor(dialogView.resources.getColor(R.color.white))
                }
                else {
                    day.setTextColor(dialogView.resources.getColor(R.color.mon))
                    day.background = dialogView.resources.getDrawable(R.drawable.mon_bg)
                }
            }
            else if (it == 1) {

                if (isDaySelected) {
                    day.background = dialogView.resources.getDrawable(R.drawable.thu_color_bg)
                    day.setTextColor(dialogView.resources.getColor(R.color.white))
                }
                else {
                    day.setTextColor(dialogView.resources.getColor(R.color.thu))
                    day.background = dialogView.resources.getDrawable(R.drawable.thu_bg)
                }

            }
            else if (it == 2) {

                if (isDaySelected) {
                    day.background = dialogView.resources.getDrawable(R.drawable.wen_color_bg)
                    day.setTextColor(dialogView.resources.getColor(R.color.white))
                }
                else {
                    day.setTextColor(dialogView.resources.getColor(R.color.wen))
                    day.background = dialogView.resources.getDrawable(R.drawable.wen_bg)
                }

            }
            else if (it == 3) {

                if (isDaySelected) {
                    day.background = dialogView.resources.getDrawable(R.drawable.tur_color_bg)
                    day.setTextColor(dialogView.resources.getColor(R.color.white))
                }
                else {
                    day.setTextColor(dialogView.resources.getColor(R.color.tur))
                    day.background = dialogView.resources.getDrawable(R.drawable.tue_bg)
                }

            }
            else if (it == 4) {

                if (isDaySelected) {
                    day.background = dialogView.resources.getDrawable(R.drawable.fri_color_bg)
                    day.setTextColor(dialogView.resources.getColor(R.color.white))
                }
                else {
                    day.setTextColor(dialogView.resources.getColor(R.color.fri))
                    day.background = dialogView.resources.getDrawable(R.drawable.fri_bg)
                }

            }
            else if (it == 5) {

                if (isDaySelected) {
                    day.background = dialogView.resources.getDrawable(R.drawable.sat_color_bg)
                    day.setTextColor(dialogView.resources.getColor(R.color.white))
                }
                else {
                    day.setTextColor(dialogView.resources.getColor(R.color.sat))
                    day.background = dialogView.resources.getDrawable(R.drawable.sat_bg)
                }

            }
            else if (it == 6) {

                if (isDaySelected) {
                    day.background = dialogView.resources.getDrawable(R.drawable.sun_color_bg)
                    day.setTextColor(dialogView.resources.getColor(R.color.white))
                }
                else {
                    day.setTextColor(dialogView.resources.getColor(R.color.sun))
                    day.background = dialogView.resources.getDrawable(R.drawable.sun_bg)
                }

            }

            // Each listener reads alarm.days at tap time rather than the isDaySelected captured
            // above, so repeated taps alternate correctly. For example, with days = 10, tapping
            // day 1 clears mask 2 and leaves 8, and tapping again sets it back to 10.
            if (it == 0) {
                day.setOnClickListener {

                    if (alarm.days and dayCode == 0) {
                        day.background = dialogView.resources.getDrawable(R.drawable.mon_color_bg)
                        day.setTextColor(dialogView.resources.getColor(R.color.white))
                        alarm.days = alarm.days.addBit(dayCode)
                    }
                    else {
                        day.setTextColor(dialogView.resources.getColor(R.color.mon))
                        day.background = dialogView.resources.getDrawable(R.drawable.mon_bg)
                        alarm.days = alarm.days.removeBit(dayCode)
                    }

                }
            }
            else if (it == 1) {
                day.setOnClickListener {

                    if (alarm.days and dayCode == 0) {
                        day.background = dialogView.resources.getDrawable(R.drawable.thu_color_bg)
                        day.setTextColor(dialogView.resources.getColor(R.color.white))
                        alarm.days = alarm.days.addBit(dayCode)
                    }
                    else {
                        day.setTextColor(dialogView.resources.getColor(R.color.thu))
                        day.background = dialogView.resources.getDrawable(R.drawable.thu_bg)
                        alarm.days = alarm.days.removeBit(dayCode)
                    }

                }
            }
            else if (it == 2) {
                day.setOnClickListener {

                    if (alarm.days and dayCode == 0) {
                        day.background = dialogView.resources.getDrawable(R.drawable.wen_color_bg)
                        day.setTextColor(dialogView.resources.getColor(R.color.white))
                        alarm.days = alarm.days.addBit(dayCode)
                    }
                    else {
                        day.setTextColor(dialogView.resources.getColor(R.color.wen))
                        day.background = dialogView.resources.getDrawable(R.drawable.wen_bg)
                        alarm.days = alarm.days.removeBit(dayCode)
                    }

                }
            }
            else if (it == 3) {
                day.setOnClickListener {

                    if (alarm.days and dayCode == 0) {
                        day.background = dialogView.resources.getDrawable(R.drawable.tur_color_bg)
                        day.setTextColor(dialogView.resources.getColor(R.color.white))
                        alarm.days = alarm.days.addBit(dayCode)
                    }
                    else {
                        day.setTextColor(dialogView.resources.getColor(R.color.tur))
                        day.background = dialogView.resources.getDrawable(R.drawable.tue_bg)
                        alarm.days = alarm.days.removeBit(dayCode)
                    }

                }
            }
            else if (it == 4) {
                day.setOnClickListener {

                    if (alarm.days and dayCode == 0) {
                        day.background = dialogView.resources.getDrawable(R.drawable.fri_color_bg)
                        day.setTextColor(dialogView.resources.getColor(R.color.white))
                        alarm.days = alarm.days.addBit(dayCode)
                    }
                    else {
                        day.setTextColor(dialogView.resources.getColor(R.color.fri))
                        day.background = dialogView.resources.getDrawable(R.drawable.fri_bg)
                        alarm.days = alarm.days.removeBit(dayCode)
                    }

                }
            }
            else if (it == 5) {
                day.setOnClickListener {

                    if (alarm.days and dayCode == 0) {
                        day.background = dialogView.resources.getDrawable(R.drawable.sat_color_bg)
                        day.setTextColor(dialogView.resources.getColor(R.color.white))
                        alarm.days = alarm.days.addBit(dayCode)
                    }
                    else {
                        day.setTextColor(dialogView.resources.getColor(R.color.sat))
                        day.background = dialogView.resources.getDrawable(R.drawable.sat_bg)
                        alarm.days = alarm.days.removeBit(dayCode)
                    }

                }
            }
            else if (it == 6) {
                day.setOnClickListener {

                    if (alarm.days and dayCode == 0) {
                        day.background = dialogView.resources.getDrawable(R.drawable.sun_color_bg)
                        day.setTextColor(dialogView.resources.getColor(R.color.white))
                        alarm.days = alarm.days.addBit(dayCode)
                    }
                    else {
                        day.setTextColor(dialogView.resources.getColor(R.color.sun))
                        day.background = dialogView.resources.getDrawable(R.drawable.sun_bg)
                        alarm.days = alarm.days.removeBit(dayCode)
                    }

                }
            }

            // Letters are added in weekDays order, which is how the Sunday-first setting shows on
            // screen.
            dialogView.edit_alarm_days_holder.addView(day)
        }

    }

    /**
     * This is declared after init, but it is only read when a picker is opened by a click, after
     * construction has finished. Picking 7 and 30 stores 7 * 60 + 30 = 450.
     */
    private val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
        alarm.timeInMinutes = hourOfDay * 60 + minute
        updateTimeText()
    }

    /**
     * This is called with false at open and with true from OK when no ad is ready. The callbacks
     * can fire after the dialog is gone.
     */
    private fun loadAd(showAfterLoad:Boolean=false){

        // The one InterstitialAds instance exists from class load; context must be an Activity, or
        // these lines throw.
        val interstitialInstance =InterstitialAds.instance!!

        // The constructor's context is used here, not activity, so the dialog must be built with
        // an Activity context.
        interstitialInstance.loadInterstitial(context as Activity,object :InterstitialAds.InterstitialCallback{
            override fun onAdLoaded() {


                // Only the OK path asks for this, so an ad loaded at open waits until OK finds it
                // through InterstitialAds.instance.
                if(showAfterLoad){
                    interstitialAd = InterstitialAds.instance?.interstitialAd
                    interstitialAd?.show()
                }

            }

            // Closing the ad and failing to load it both end with the same call.
            override fun onAdClosed() {
                setLockOnResume(false)
            }

            override fun onAdFailedToLoad() {
                setLockOnResume(false)
            }

        })

    }

    /**
     * The stored minutes are multiplied by 60 into seconds for formatting. For example, 450
     * becomes 27000.
     */
    private fun updateTimeText() = dialogView.edit_alarm_time.setText(activity.getFormattedTime(alarm.timeInMinutes * 60, false, false))

    /**
     * This is public and is used by the sound picker and by the deletion fallback. It keeps the
     * alarm's title and uri and the visible title in step.
     */
    fun setAlarmSound(alarmSound: AlarmSound) {
        alarm.soundTitle = alarmSound.title
        alarm.soundUri = alarmSound.uri
        dialogView.edit_alarm_sound.text = alarmSound.title
    }

}
