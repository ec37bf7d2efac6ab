/*
 * Dismisses the notification of the alarm whose id arrives in the "alarm_id" extra, logging the id
 * first; a missing extra passes -1 to AlarmUtils.hideNotification.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tools.alarm.extensions.AlarmUtils;

public final class HideAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int alarmId = intent.getIntExtra("alarm_id", -1);
        Log.e("TAG", "getHideAlarmPendingIntent:2===>" + alarmId);
        AlarmUtils.hideNotification(context, alarmId);
    }
}
