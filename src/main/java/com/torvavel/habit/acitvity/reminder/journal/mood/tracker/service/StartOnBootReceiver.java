/*
 * Starts AlarmService with AlarmUtils.getAlarmAction() for any broadcast it receives. It uses
 * startForegroundService on API 26 and above, where background starts of plain services are
 * blocked, and startService below that.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.tools.alarm.extensions.AlarmUtils;

public final class StartOnBootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(new Intent(context, AlarmService.class).setAction(
                    AlarmUtils.getAlarmAction()));
        } else {
            context.startService(new Intent(context, AlarmService.class).setAction(AlarmUtils.getAlarmAction()));
        }
    }
}
