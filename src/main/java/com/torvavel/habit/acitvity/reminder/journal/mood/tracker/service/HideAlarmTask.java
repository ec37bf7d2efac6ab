/*
 * Captures a context and an alarm id so the hide can be posted as a Runnable, as AlarmReceiver
 * does with a delayed Handler; run simply forwards both to AlarmUtils.hideNotification.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.service;

import android.content.Context;

import com.tools.alarm.extensions.AlarmUtils;

/**
 * Hides the notification of the given alarm.
 */
public final class HideAlarmTask implements Runnable {
    public final Context context;
    public final int alarmId;

    public HideAlarmTask(Context context, int alarmId) {
        this.context = context;
        this.alarmId = alarmId;
    }

    @Override
    public final void run() {
        AlarmUtils.hideNotification(this.context, this.alarmId);
    }
}
