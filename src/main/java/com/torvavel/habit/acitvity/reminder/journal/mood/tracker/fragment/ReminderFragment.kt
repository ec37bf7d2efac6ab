/*
 * Shows the stored alarms in a list, or an empty-state panel when there are none, and lets the
 * user add, edit and toggle them. onCreateView inflates the layout and binds the empty-state
 * panel, then each onResume calls setupViews, which wires the add button and rebuilds the list
 * from the AlarmUtils store. Edits from the dialog and toggles from the adapter both end in
 * updateAlarmState, which schedules or cancels the alarm and then starts AlarmService. The alarms
 * list, lastClickTime and rootView are shared state, and rootView must be set in onCreateView
 * before any other callback uses it.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.tools.alarm.extensions.AlarmUtils
import app.listener.alarm.toggle.AlarmToggleListener
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.Adapter.AlarmsAdapter
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity.SimpleActivity
import app.emoji.model.Alarm
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.service.AlarmService
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.utils.ReminderState
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.widget.EditAlarmDialog
import com.simplemobiletools.commons.extensions.toast
import com.simplemobiletools.commons.extensions.updateTextColors
import kotlinx.android.synthetic.main.fragment_reminder.view.*
import java.util.Calendar

class ReminderFragment : Fragment(), AlarmToggleListener {

    /**
     * Text color captured from app settings in onCreateView and onStart, and compared in onResume
     * to decide whether the adapter must be recolored.
     */
    private var savedTextColor = 0
    /**
     * Elapsed-realtime stamp of the last accepted tap on the add button, read and written by
     * NewAlarmClickListener.
     */
    private var lastClickTime : Long = 0
    lateinit var noReminderLayout: ConstraintLayout
    private lateinit var rootView: ViewGroup
    /**
     * Replaced as a whole by loadAlarms, and searched by id in onAlarmToggled. It stays empty
     * until the first load.
     */
    var alarms = ArrayList<Alarm>()

    private var editAlarmDialog: EditAlarmDialog? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The color is read before inflating, and the !! means the fragment must already be
        // attached to a context.
        loadSavedTextColor()
        rootView = inflater.inflate(R.layout.fragment_reminder, container, false) as ViewGroup
        bindViews(rootView)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        setupViews()

        // Only a change of color since the last capture makes the adapter update. The adapter used
        // is the one loadAlarms just installed through setupViews.
        val appSettings = context?.let { AlarmUtils.getAppSettings(it) }!!
        val updatedTextColor = appSettings.textColor
        if (savedTextColor != updatedTextColor) {
            val adapter = rootView.alarms_list.adapter as AlarmsAdapter
            adapter.updateTextColor(updatedTextColor)
        }

            // From Android O onward the service is started with startForegroundService, and older
            // versions use startService. Both paths send the same action from
            // AlarmUtils.getServiceAction.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context?.startForegroundService(
                    Intent(
                        context,
                        AlarmService::class.java
                    ).setAction(AlarmUtils.getServiceAction())
                )
            } else {
                context?.startService(
                    Intent(
                        context,
                        AlarmService::class.java
                    ).setAction(AlarmUtils.getServiceAction())
                )
            }

    }

    /**
     * An enabled alarm is scheduled with the extra flag true and a disabled one is cancelled.
     * Either way the service action is then sent to AlarmService, as in onResume.
     */
    private fun updateAlarmState(alarm: Alarm) {
        if (alarm.enabled) {
            Log.e("Checkalaram", "checkAlarmState:==>${alarm.enabled} " )
            context?.let { ac -> AlarmUtils.scheduleAlarm(ac, alarm, true) }

        } else {
            context?.let { ac -> AlarmUtils.cancelAlarm(ac, alarm) }
            Log.e("Checkalaram", "checkAlarmState:==>${alarm.enabled} " )
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context?.startForegroundService(
                    Intent(
                        context,
                        AlarmService::class.java
                    ).setAction(AlarmUtils.getServiceAction())
                )
            } else {
                context?.startService(
                    Intent(
                        context,
                        AlarmService::class.java
                    ).setAction(AlarmUtils.getServiceAction())
                )
            }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
    private fun bindViews(rootView: ViewGroup) {
        rootView.apply {
            val iv_reminder_notset = findViewById<ImageView>(R.id.iv_reminder_notset)
            val tv_reminder_notset = findViewById<TextView>(R.id.tv_reminder_notset)
            // Hidden at first. loadAlarms later decides whether this panel or the list is shown.
            noReminderLayout = findViewById(R.id.cl_reminder_notset)
            noReminderLayout.visibility = View.GONE
        }

    }

    /**
     * The dialog opens only on API 21 and up. Its callback stores the returned id on the alarm
     * before reloading the list and scheduling, so updateAlarmState works with that id.
     */
    private fun showEditAlarmDialog(alarm: Alarm) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            EditAlarmDialog(
                activity as SimpleActivity,
                context!!,
                alarm
            ) {

                alarm.id = it
                editAlarmDialog = null
                loadAlarms()
                updateAlarmState(alarm)
            }
        }
    }

    /**
     * If the store or its alarms are null, nothing changes. A non-empty result gets a new adapter
     * on each call, with an empty listener that swaps the list for the panel and a click handler
     * that opens the edit dialog. An empty result shows the panel and hides the list but leaves
     * the old adapter attached.
     */
    private fun loadAlarms() {
        context?.let {
            AlarmUtils.getAlarmStore(it)?.alarms?.let { alarms ->
                this.alarms = alarms
                Log.e("aaaa",alarms.size.toString())
                var currAdapter = rootView.alarms_list.adapter

                Log.e("alarm", this.alarms.size.toString())
                if (this.alarms.isNotEmpty()) {

                    currAdapter = AlarmsAdapter(
                        activity as SimpleActivity, this.alarms, this@ReminderFragment, object : AlarmsAdapter.OnEmptyListener {
                            override fun onEmpty() {
                                noReminderLayout.visibility = View.VISIBLE
                                rootView.alarms_list.visibility = View.GONE
                            }
                        }, rootView.alarms_list
                    ) {

                        showEditAlarmDialog(it as Alarm)
                    }

                    rootView.alarms_list.adapter = currAdapter
                    noReminderLayout.visibility = View.GONE
                    rootView.alarms_list.visibility = View.VISIBLE
                } else {
                    noReminderLayout.visibility = View.VISIBLE
                    rootView.alarms_list.visibility = View.GONE
                }

            }
        }

    }


    /**
     * Runs on every onResume, so the text colors, the click listener and the alarm list are
     * refreshed each time the fragment returns.
     */
    private fun setupViews() {
        rootView.apply {
            context?.updateTextColors(alarm_fragment)
        }
        rootView.alaram_Fab.setOnClickListener(NewAlarmClickListener(rootView,this))
        loadAlarms()
    }

    private fun loadSavedTextColor() {
        val appSettings = context?.let { AlarmUtils.getAppSettings(it) }!!
        savedTextColor = appSettings.textColor
    }

    override fun onAlarmToggled(id: Int, isEnabled: Boolean) {
        // The store is updated first. Only on success is the in-memory alarm changed and scheduled
        // or cancelled. An id that is not in alarms changes nothing locally, and a failure only
        // shows a toast.
        val success = AlarmUtils.getAlarmStore(requireContext()).toggleAlarm(id, isEnabled)
        if (success) {
            val currentAlarm = alarms.find { it.id == id }
            currentAlarm?.run {
                enabled = isEnabled
                updateAlarmState(this)
            }
        } else {
            requireActivity().toast(R.string.unknown_error_occurred)
        }
    }

    override fun onStart() {
        super.onStart()

        // Recaptures the color each time the fragment starts, before onResume compares it.
        loadSavedTextColor()
    }

    class NewAlarmClickListener(private val rootView: ViewGroup,private val fragment: ReminderFragment) : View.OnClickListener {

        override fun onClick(v: View?) {
            // Ignore repeated taps within 500 ms
            if (SystemClock.elapsedRealtime() - fragment.lastClickTime < 500) {
                return
            }
            // Only accepted taps move the stamp. With a first tap at 10000 ms, a tap at 10300 is
            // dropped, but one at 10600 passes because the gap is measured from 10000.
            fragment.lastClickTime = SystemClock.elapsedRealtime()

            val currentCalendar = Calendar.getInstance()
            // Minutes since midnight. For example, 14:35 gives 14*60+35 = 875.
            val minutes = currentCalendar.get(Calendar.HOUR_OF_DAY) * 60 + currentCalendar.get(Calendar.MINUTE)
            Log.e("ssss",minutes.toString())
            val newAlarm = AlarmUtils.createAlarm(rootView.context, minutes, 0)
            // The new alarm starts enabled, so saving it in the dialog schedules it through
            // updateAlarmState.
            newAlarm.enabled = true
            Log.e("ssss",newAlarm.timeInMinutes.toString())
                fragment.showEditAlarmDialog(newAlarm)

            // This runs right after the dialog is opened, without waiting for it to close.
            ReminderState.setFlag(false)

        }

    }

}
