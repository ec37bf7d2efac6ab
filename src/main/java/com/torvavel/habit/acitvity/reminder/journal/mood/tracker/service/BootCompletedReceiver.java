/*
 * Reschedules the enabled alarms through AlarmUtils whenever this receiver gets a broadcast; the
 * intent's action is not checked.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tools.alarm.extensions.AlarmUtils;

public final class BootCompletedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        AlarmUtils.rescheduleEnabledAlarms(context);
    }
}
