/*
 * Keeps a foreground service running with an ongoing notification while alarms are stored.
 * onCreate promotes the service to the foreground, creating a notification channel first on API 26
 * and later. Each start intent is then routed by its action. A refresh action reloads alarms from
 * AlarmUtils' database into the alarms field, then either schedules them or stops the service when
 * the list is empty. A stop action ends the service.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.util.Log
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R
import app.emoji.model.Alarm
import com.tools.alarm.extensions.AlarmUtils
import androidx.core.app.NotificationCompat

class AlarmService : Service() {
    /**
     * Returning null makes the service unbindable, so it is driven only through start intents.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val NOTIFICATION_CHANNEL_ID = "ANDROID_CHANNEL_ID"
            val channelName = "My Background Service"
            // On API 26+ the channel must be registered before a notification posted with its id
            // can appear.
            val notificationChannel =
                NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    channelName,
                    NotificationManager.IMPORTANCE_NONE
                )
            notificationChannel.lightColor = Color.BLUE
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
            val builder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            builder.setOngoing(true)
            builder.setSmallIcon(R.mipmap.ic_launcher)
            builder.setColor(resources.getColor(R.color.colorPrimary))
            builder.setContentTitle(getString(R.string.app_name))
            builder.setPriority(Notification.PRIORITY_HIGH)
            builder.setCategory(Notification.CATEGORY_SERVICE)
            // The ids 5002 and 5001 keep the two branches' notifications apart; startForeground
            // rejects an id of 0.
            startForeground(5002, builder.build())
        } else {
            // Below API 26 NotificationCompat ignores the channel id, so no channel is created
            // here.
            var CURRENT_ANDROID_CHANNEL_ID = "ANDROID_CHANNEL_ID"
            val builder = NotificationCompat.Builder(this, CURRENT_ANDROID_CHANNEL_ID)
            builder.setContentTitle(getString(R.string.app_name))
            builder.setContentText("Running")
            builder.setPriority(Notification.PRIORITY_DEFAULT)
            builder.setAutoCancel(true)
            builder.setSmallIcon(R.mipmap.ic_launcher)
            builder.setColor(resources.getColor(R.color.colorPrimary))
            startForeground(5001, builder.build())
        }
    }

    /**
     * This list starts empty and is replaced wholesale on each refresh action.
     */
    var alarms = ArrayList<Alarm>()

    override fun onDestroy() {
        stopForeground(true)
        stopSelf()
        super.onDestroy()
    }

    // Reloads the stored alarms and stops the service once none are left.
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        // A null intent gives a null action, which matches neither branch, so the service keeps
        // running unchanged.
        if (action == AlarmUtils.getActionRefresh()) {
            alarms = AlarmUtils.getDatabase(this).getAlarms()
            Log.e("AlamList", "onStartCommand:2 " + alarms.isEmpty())
            if (alarms.isEmpty()) {
                stopForeground(true)
                stopSelf()
            } else  AlarmUtils.scheduleAlarms(this)
        } else if (action == AlarmUtils.getActionStop()) {
            stopForeground(true)
            stopSelf()
        }
        // START_STICKY lets the system recreate the service after it is killed, passing a null
        // intent.
        return START_STICKY
    }
}
