/*
 * Handles an alarm broadcast by looking up the alarm for the "alarm_id" extra. It surfaces the
 * alarm in one of three ways, chosen by screen state and platform level, and then starts
 * AlarmService with AlarmUtils.getAlarmAction(). With the screen on, it shows the alarm
 * notification and schedules HideAlarmTask after the configured reminder delay. With the screen
 * off on Oreo or later, it posts a full-screen-intent notification that opens SplashScreen. Below
 * Oreo, it launches SplashScreen directly. If no stored alarm matches the id, nothing happens.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.service;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R;
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.SplashScreen;
import app.emoji.model.Alarm;

import androidx.core.app.NotificationCompat;

import com.tools.alarm.extensions.AlarmUtils;
import static com.simplemobiletools.commons.helpers.ConstantsKt.isOreoPlus;

public final class AlarmReceiver extends BroadcastReceiver {
    @Override
    @SuppressLint("NewApi")
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields -1, and the database lookup then decides whether anything runs.
        int alarmId = intent.getIntExtra("alarm_id", -1);
        Alarm alarm = AlarmUtils.getDbHelper(context).getAlarmWithId(alarmId);
        if (alarm != null) {
            if (AlarmUtils.isScreenOn(context)) {
                // Show the alarm notification and hide it again after the reminder delay
                AlarmUtils.showAlarmNotification(context, alarm);

                // The no-argument Handler uses the looper of the thread running onReceive, so the
                // hide task is posted back to that thread.
                Handler handler = new Handler();
                // For example, 30 reminder seconds gives 30000 ms; the 1000L keeps the
                // multiplication in long so large settings cannot overflow int.
                handler.postDelayed(new HideAlarmTask(context, alarmId), AlarmUtils.getConfig(context).getReminderSeconds() * 1000L);
            } else if (isOreoPlus()) {
                NotificationManager notificationManager = context.getSystemService(NotificationManager.class);

                // Create the alarm channel only once
                if (notificationManager.getNotificationChannel("Alarm") == null) {
                    // The system keeps the importance chosen when channel id "Alarm" is first
                    // created, so editing these arguments has no effect on a device where the
                    // channel already exists.
                    NotificationChannel channel = new NotificationChannel("Alarm", "Alarm", NotificationManager.IMPORTANCE_HIGH);
                    channel.setBypassDnd(true);
                    notificationManager.createNotificationChannel(channel);
                }
                Intent splashIntent = new Intent(context, SplashScreen.class);
                splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The id rides along so SplashScreen can find the same alarm.
                splashIntent.putExtra("alarm_id", alarmId);
                // With request code 0 and FLAG_UPDATE_CURRENT, each new alarm overwrites the
                // extras of the same pending intent; FLAG_IMMUTABLE declares the mutability that
                // newer Android releases require.
                PendingIntent pi = PendingIntent.getActivity(context, 0, splashIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                String title = context.getString(R.string.alarm);
                Log.e("noti", "=====>yes");
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Alarm");
                builder.setSmallIcon(R.mipmap.ic_launcher);

                builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                        R.mipmap.ic_launcher));
                builder.setContentTitle(title);
                builder.setAutoCancel(true);

                builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                builder.setCategory(
                        "alarm");

                // Full-screen intent opening the splash screen
                builder.setFullScreenIntent(pi, true);

                // The fixed id 9998 means each alarm posted on this path replaces the previous
                // notification instead of stacking.
                notificationManager.notify(9998, builder.build());
            } else {
                // Open the splash screen directly
                Intent splashIntent = new Intent(context, SplashScreen.class);
                splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                splashIntent.putExtra("alarm_id", alarmId);
                context.startActivity(splashIntent);
            }
            // From Oreo on, background apps cannot start plain services, so startForegroundService
            // is used, and the service must then call startForeground promptly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(new Intent(context, AlarmService.class).setAction(
                        AlarmUtils.getAlarmAction()));
            } else {
                context.startService(new Intent(context, AlarmService.class).setAction(AlarmUtils.getAlarmAction()));
            }

        }
    }
}
