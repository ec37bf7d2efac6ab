/*
 * Binds each Alarm in the alarms list to an item_alarm row and wires that row's controls back to
 * the caller. The switch reports to toggleListener, and a row tap hands the alarm to itemClick.
 * The delete button removes the alarm from the store, cancels it, drops it from the list and calls
 * onEmptyListener once the list is empty. Text colour comes from the app settings, and
 * updateTextColor swaps it for all rows.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.Adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.emoji.model.Alarm
import app.listener.alarm.toggle.AlarmToggleListener
import app.res.alarm.extensions.getFormattedTime
import com.simplemobiletools.commons.views.MyRecyclerView
import com.tools.alarm.extensions.AlarmUtils
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity.SimpleActivity
import kotlinx.android.synthetic.main.item_alarm.view.*
import java.text.DateFormatSymbols

/**
 * One row per alarm: time, days, label and an on/off switch; a tap edits it, Delete removes it.
 */
class AlarmsAdapter(
    val activity: SimpleActivity,
    var alarms: ArrayList<Alarm>,
    val toggleListener: AlarmToggleListener,
    val onEmptyListener: OnEmptyListener,
    recyclerView: MyRecyclerView,
    val itemClick: (Any) -> Unit
) : RecyclerView.Adapter<AlarmsAdapter.ViewHolder>() {

    /**
     * Read once when the adapter is built; only updateTextColor changes it afterwards.
     */
    private var textColor = AlarmUtils.getAppSettings(activity).textColor

    interface OnEmptyListener {
        fun onEmpty()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(activity.layoutInflater.inflate(R.layout.item_alarm, parent, false))

    override fun getItemCount() = alarms.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val alarm = alarms[position]
        // Bit i is day i from Monday; shortWeekdays is indexed by Calendar's day, Sunday = 1.
        val dayNames = DateFormatSymbols.getInstance().shortWeekdays
        holder.itemView.apply {
            alarm_time.text = activity.getFormattedTime(alarm.timeInMinutes * 60, false, true)
            // Monday, bit 0, maps to (0+1)%7+1 = 2, which is Calendar's Monday; Sunday, bit 6,
            // maps to 7%7+1 = 1.
            alarm_days.text = (0..6).filter { alarm.days and (1 shl it) != 0 }.joinToString(", ") { dayNames[(it + 1) % 7 + 1] }
            reminder_TextView.text = alarm.label
            listOf(alarm_time, alarm_days, reminder_TextView).forEach { it.setTextColor(textColor) }
            // The old listener is dropped first, so setting isChecked on a recycled row does not
            // report the previous alarm as toggled.
            alarm_switch.setOnCheckedChangeListener(null)
            alarm_switch.isChecked = alarm.enabled
            alarm_switch.setOnCheckedChangeListener { _, isChecked -> toggleListener.onAlarmToggled(alarm.id, isChecked) }
            alarm_holder.setOnClickListener { itemClick(alarm) }
            delete_reminder.setOnClickListener { deleteAlarm(alarm) }
        }
    }

    fun updateTextColor(color: Int) {
        textColor = color
        notifyDataSetChanged()
    }

    private fun deleteAlarm(alarm: Alarm) {
        AlarmUtils.getAlarmStore(activity).deleteAlarm(alarm.id)
        AlarmUtils.cancelAlarm(activity, alarm)
        // Looked up at click time, because rows removed earlier shift the position this row was
        // bound at.
        val position = alarms.indexOf(alarm)
        alarms.removeAt(position)
        notifyItemRemoved(position)
        if (alarms.isEmpty()) {
            onEmptyListener.onEmpty()
        }
    }
}
