/*
 * Handles a snooze request on IntentService's worker thread. It shows a toast, reads the
 * "alarm_id" extra and, only if that id maps to a stored alarm, hides the alarm's notification and
 * schedules it again. The toast appears even when no alarm is found.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import app.util2.UiHelperKt;
import app.emoji.model.Alarm;
import com.tools.alarm.extensions.AlarmUtils;

public final class SnoozeService extends IntentService {

    // Name the worker thread
    public SnoozeService() {
        super("Snooze");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        Log.e("Snooze", "getSnoozePendingIntent2:===>click snooze ");

        // Toast with the duration left at its default value
        UiHelperKt.showToast(this, "Snooze after 10 minute", Toast.LENGTH_SHORT);

        if (intent == null) {
            throw new NullPointerException();
        }

        int alarmId = intent.getIntExtra("alarm_id", -1);
        Alarm alarm = AlarmUtils.getDbHelper(this).getAlarmWithId(alarmId);

        if (alarm != null) {

            AlarmUtils.hideNotification(this, alarmId);
            // Hiding first removes the current notification; the alarm is then rescheduled with an
            // offset of 10 * 60 = 600, which the toast text reports as ten minutes.
            AlarmUtils.scheduleAlarm(this, alarm, 10 * 60);

        }
    }
}
