/*
 * The Builder stores the notification's id, icon, title, message, auto-cancel setting and target
 * activity as extras on an intent aimed at this receiver. It also keeps an hour and minute, and
 * schedule registers the intent with AlarmManager. When the alarm fires, onReceive reads the
 * extras back, makes sure the channel exists and posts the notification under the same id.
 */
package notification.scheduler.core;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.Calendar;

/**
 * Schedules a notification at a time of day through AlarmManager; when the alarm goes off, this
 * receiver posts it. Tapping the notification opens the target activity.
 */
public class NotificationScheduler extends BroadcastReceiver {
    private static final String CHANNEL = "scheduled";

    public static Builder from(Context context) {
        return new Builder(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists changes nothing, so this runs on every alarm.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Reminders", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The target is stored by class name and turned back into a component here;
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a receiver's context.
        Intent open = new Intent().setComponent(new ComponentName(context, intent.getStringExtra("target")))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The same id keys both the notification and its tap intent, so a later alarm with that id
        // replaces the posted notification.
        int id = intent.getIntExtra("id", 0);
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(intent.getIntExtra("icon", 0))
                .setContentTitle(intent.getStringExtra("title"))
                .setContentText(intent.getStringExtra("message"))
                .setAutoCancel(intent.getBooleanExtra("autoCancel", false))
                .setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_IMMUTABLE))
                .build());
    }

    public static class Builder {
        private final Context context;
        private final Intent intent;
        /**
         * hour and minute default to 0, so a Builder given neither schedules for midnight.
         */
        private int hour;
        private int minute;
        private boolean repeating;

        /**
         * Package-private, so code outside this package starts from from().
         */
        Builder(Context context) {
            this.context = context;
            intent = new Intent(context, NotificationScheduler.class);
        }

        public Builder notificationId(int id) {
            intent.putExtra("id", id);
            return this;
        }

        public Builder hour(int hour) {
            this.hour = hour;
            return this;
        }

        public Builder minute(int minute) {
            this.minute = minute;
            return this;
        }

        public Builder repeating(boolean repeating) {
            this.repeating = repeating;
            return this;
        }

        public Builder smallIcon(int icon) {
            intent.putExtra("icon", icon);
            return this;
        }

        public Builder title(String title) {
            intent.putExtra("title", title);
            return this;
        }

        public Builder message(String message) {
            intent.putExtra("message", message);
            return this;
        }

        public Builder autoCancel(boolean autoCancel) {
            intent.putExtra("autoCancel", autoCancel);
            return this;
        }

        public Builder targetActivity(Class<?> target) {
            intent.putExtra("target", target.getName());
            return this;
        }

        // The next hour:minute to come, today or tomorrow; a repeating one then comes back daily.
        public void schedule() {
            Calendar at = Calendar.getInstance();
            at.set(Calendar.HOUR_OF_DAY, hour);
            at.set(Calendar.MINUTE, minute);
            at.set(Calendar.SECOND, 0);
            at.set(Calendar.MILLISECOND, 0);
            // At 18:00 a time of 9:30 has passed and moves to tomorrow; because of <=, a time
            // equal to now also moves.
            if (at.getTimeInMillis() <= System.currentTimeMillis()) {
                at.add(Calendar.DAY_OF_MONTH, 1);
            }
            // The request code is the notification id, so scheduling the same id again updates the
            // extras, and AlarmManager replaces the earlier alarm.
            PendingIntent operation = PendingIntent.getBroadcast(context, intent.getIntExtra("id", 0), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (repeating) {
                // RTC_WAKEUP fires on wall-clock time and wakes the device if it sleeps.
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, at.getTimeInMillis(), AlarmManager.INTERVAL_DAY, operation);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, at.getTimeInMillis(), operation);
            }
        }
    }
}
