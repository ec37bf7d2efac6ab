/*
 * All work goes through static methods. AlarmStore keeps the alarms in their own SQLite file, and
 * scheduleAlarm turns an alarm's minutes and day bits into the next exact AlarmManager wake-up
 * aimed at AlarmReceiver. showAlarmNotification posts the ringing notification, whose Snooze and
 * Dismiss actions go to SnoozeService and HideAlarmReceiver. Each alarm's id is both the request
 * code of its PendingIntents and the id of its notification, so scheduling again replaces the
 * earlier wake-up, and cancelAlarm and hideNotification find it by id alone. Settings keeps the
 * sound and vibration that new alarms start with.
 */
package com.tools.alarm.extensions;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.Uri;
import android.os.PowerManager;
import android.text.format.DateUtils;
import android.widget.Toast;

import androidx.core.app.AlarmManagerCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.simplemobiletools.commons.extensions.ContextKt;
import com.simplemobiletools.commons.models.AlarmSound;
import static com.simplemobiletools.commons.helpers.ConstantsKt.isOreoPlus;
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R;
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.service.AlarmReceiver;
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.service.HideAlarmReceiver;
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.service.SnoozeService;

import java.util.ArrayList;
import java.util.Calendar;

import app.emoji.model.Alarm;
import app.res.alarm.extensions.AlarmExtensionsKt;

/**
 * The alarm helper: the alarms' own store, their scheduling with AlarmManager, the ringing
 * notification and the actions that AlarmService is started with.
 */
public final class AlarmUtils {

    /**
     * getActionRefresh, getAlarmAction and getServiceAction all return this one string.
     */
    private static final String ACTION_REFRESH = "alarm_service";
    private static final String ACTION_STOP = "alarm_service_stop";
    /**
     * Extra key for the alarm id on the ring, snooze and dismiss intents.
     */
    private static final String ALARM_ID = "alarm_id";
    /**
     * FLAG_UPDATE_CURRENT lets a PendingIntent with the same request code and target take the
     * newest extras; FLAG_IMMUTABLE stops other apps from changing its intent.
     */
    private static final int FLAGS = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
    /**
     * Shared by every caller; getAlarmStore makes it on first use.
     */
    private static AlarmStore store;

    /**
     * AlarmService reloads and schedules the alarms on this action; every starter sends it.
     */
    public static String getActionRefresh() {
        return ACTION_REFRESH;
    }

    public static String getAlarmAction() {
        return ACTION_REFRESH;
    }

    public static String getServiceAction() {
        return ACTION_REFRESH;
    }

    public static String getActionStop() {
        return ACTION_STOP;
    }

    public static synchronized AlarmStore getAlarmStore(Context context) {
        // The store is tied to the application context, so an activity context passed in is never
        // held. The method is synchronized, so two threads cannot each build a store at once.
        if (store == null || store.context != context.getApplicationContext()) {
            store = new AlarmStore(context.getApplicationContext());
        }
        return store;
    }

    public static AlarmStore getDbHelper(Context context) {
        return getAlarmStore(context);
    }

    public static AlarmStore getDatabase(Context context) {
        return getAlarmStore(context);
    }

    /**
     * Settings holds nothing but its context, so a new one per call is cheap, and all of them
     * share the same preference file.
     */
    public static Settings getConfig(Context context) {
        return new Settings(context);
    }

    public static Settings getAppSettings(Context context) {
        return new Settings(context);
    }

    /**
     * A new, unsaved alarm (id 0) with the sound and vibration of the last saved one.
     */
    public static Alarm createAlarm(Context context, int minutes, int days) {
        // Stored sound and vibration win; with none stored, createAlarm uses the sound from
        // getDefaultAlarmSound and no vibration.
        AlarmSound sound = ContextKt.getDefaultAlarmSound(context, 1);
        SharedPreferences prefs = Settings.prefs(context);
        return new Alarm(0, minutes, days, false, prefs.getBoolean("vibrate", false),
                prefs.getString("sound_title", sound.getTitle()), prefs.getString("sound_uri", sound.getUri()), "");
    }

    /**
     * Schedules the alarm at its next time on one of its days; showToast tells when that is.
     */
    public static void scheduleAlarm(Context context, Alarm alarm, boolean showToast) {
        Calendar next = Calendar.getInstance();
        // Starts from today at the alarm's time; for example 450 minutes gives 07:30:00.000.
        next.set(Calendar.HOUR_OF_DAY, alarm.timeInMinutes / 60);
        next.set(Calendar.MINUTE, alarm.timeInMinutes % 60);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        // Eight days are tried: today, if its time is still ahead, and the next seven. So an alarm
        // whose only day is today, but whose time has passed, lands on the same weekday next week.
        // With no day bits set, nothing is scheduled and no toast shows.
        for (int i = 0; i <= 7; i++) {
            // Bit 0 is Monday and bit 6 Sunday; Calendar counts Sunday as 1.
            int day = (next.get(Calendar.DAY_OF_WEEK) + 5) % 7;
            // For example, on a Wednesday DAY_OF_WEEK is 4, and (4 + 5) % 7 = 2, so bit 2 (value
            // 4) must be set in days.
            if ((alarm.days & (1 << day)) != 0 && next.getTimeInMillis() > System.currentTimeMillis()) {
                setAlarm(context, alarm, next.getTimeInMillis());
                if (showToast) {
                    // The toast gives the ring time relative to now, with minute resolution.
                    CharSequence in = DateUtils.getRelativeTimeSpanString(next.getTimeInMillis(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
                    Toast.makeText(context, context.getString(R.string.reminder_rings, in), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Adding to DAY_OF_MONTH rolls over into the next month and year.
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /**
     * A one-off ring the given number of seconds from now, ignoring the alarm's time and days; the
     * 1000L keeps the product in long arithmetic.
     */
    public static void scheduleAlarm(Context context, Alarm alarm, int seconds) {
        setAlarm(context, alarm, System.currentTimeMillis() + seconds * 1000L);
    }

    public static void scheduleAlarms(Context context) {
        for (Alarm alarm : getAlarmStore(context).getAlarms()) {
            // Disabled alarms are skipped here but not cancelled.
            if (alarm.enabled) {
                scheduleAlarm(context, alarm, false);
            }
        }
    }

    public static void rescheduleEnabledAlarms(Context context) {
        scheduleAlarms(context);
    }

    /**
     * Rebuilds the PendingIntent that setAlarm used, with the same request code and receiver,
     * which is how AlarmManager finds the one to cancel; extras play no part in the match.
     */
    public static void cancelAlarm(Context context, Alarm alarm) {
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(getAlarmIntent(context, alarm.id));
    }

    private static void setAlarm(Context context, Alarm alarm, long triggerAt) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Exact and allowed while the device is idle, and RTC_WAKEUP wakes the device at that
        // wall-clock time; a later call for the same id replaces this one.
        AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, triggerAt, getAlarmIntent(context, alarm.id));
    }

    private static PendingIntent getAlarmIntent(Context context, int alarmId) {
        Intent intent = new Intent(context, AlarmReceiver.class).putExtra(ALARM_ID, alarmId);
        // Request code alarmId keeps each alarm's PendingIntent separate from the others.
        return PendingIntent.getBroadcast(context, alarmId, intent, FLAGS);
    }

    public static boolean isScreenOn(Context context) {
        return ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isInteractive();
    }

    /**
     * Rings: the alarm's sound, repeated until the notification is hidden, with Snooze and Dismiss.
     */
    public static void showAlarmNotification(Context context, Alarm alarm) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Uri sound = Uri.parse(alarm.soundUri);
        // One channel per sound and vibrate choice, since a channel's sound and vibration cannot
        // change once it is created. For example, the same sound with and without vibrate gives
        // two channels.
        String channelId = "Alarm_" + alarm.soundUri + (alarm.vibrate ? "_vibrate" : "");
        if (isOreoPlus()) {
            NotificationChannel channel = new NotificationChannel(channelId, alarm.soundTitle, NotificationManager.IMPORTANCE_HIGH);
            channel.setBypassDnd(true);
            channel.enableVibration(alarm.vibrate);
            channel.setSound(sound, new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build());
            notificationManager.createNotificationChannel(channel);
        }
        // Both actions carry the alarm id and also use it as their request code, so each alarm's
        // buttons reach that alarm.
        Intent snooze = new Intent(context, SnoozeService.class).putExtra(ALARM_ID, alarm.id);
        Intent dismiss = new Intent(context, HideAlarmReceiver.class).putExtra(ALARM_ID, alarm.id);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(alarm.label)
                .setContentText(AlarmExtensionsKt.getFormattedTime(context, alarm.timeInMinutes * 60, false, false))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_ALARM)
                .setSound(sound, AudioManager.STREAM_ALARM)
                .addAction(0, context.getString(R.string.snooze), PendingIntent.getService(context, alarm.id, snooze, FLAGS))
                .addAction(0, context.getString(R.string.dismiss), PendingIntent.getBroadcast(context, alarm.id, dismiss, FLAGS));
        if (alarm.vibrate) {
            // Wait 0 ms, vibrate 500 ms, pause 500 ms.
            builder.setVibrate(new long[]{0, 500, 500});
        }
        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_INSISTENT;
        // Posting again under the same id replaces the ringing notification.
        notificationManager.notify(alarm.id, notification);
    }

    public static void hideNotification(Context context, int alarmId) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(alarmId);
    }

    /**
     * The app has no timer, so there is no timer notification to hide.
     */
    public static void hideTimerNotification(Context context) {
    }

    public static final class Settings {
        private final Context context;

        Settings(Context context) {
            this.context = context;
        }

        /**
         * createAlarm reads this file and saveAlarm writes it, so both use the keys "sound_title",
         * "sound_uri" and "vibrate".
         */
        static SharedPreferences prefs(Context context) {
            return context.getSharedPreferences("alarm_settings", Context.MODE_PRIVATE);
        }

        /**
         * How long a ringing alarm's notification stays before it is hidden.
         */
        public int getReminderSeconds() {
            // A fixed 300 seconds, that is, five minutes.
            return 300;
        }

        public int getTextColor() {
            return ContextCompat.getColor(context, R.color.alarm_text);
        }

        public int getPrimaryColor() {
            return ContextCompat.getColor(context, R.color.colorPrimary);
        }

        public boolean isSundayFirst() {
            // Follows the first day of the week of the device locale, not a stored setting.
            return Calendar.getInstance().getFirstDayOfWeek() == Calendar.SUNDAY;
        }

        /**
         * Remembers the sound and vibration of the saved alarm, which new alarms start with.
         */
        public void saveAlarm(Alarm alarm) {
            // apply writes in the background, but the new values can be read back at once from
            // memory.
            prefs(context).edit().putString("sound_title", alarm.soundTitle).putString("sound_uri", alarm.soundUri)
                    .putBoolean("vibrate", alarm.vibrate).apply();
        }
    }

    /**
     * The alarms' own database (plan.db has no alarm table).
     */
    public static final class AlarmStore extends SQLiteOpenHelper {
        private final Context context;

        AlarmStore(Context context) {
            // Version 1; onCreate runs only when "alarms.db" does not exist yet.
            super(context, "alarms.db", null, 1);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // query reads columns by index in this order: 0 id, 1 minutes, 2 days, 3 enabled, 4
            // vibrate, 5 title, 6 uri, 7 label. A column added anywhere but the end would shift
            // those indices.
            db.execSQL("CREATE TABLE alarms (id INTEGER PRIMARY KEY AUTOINCREMENT, time_in_minutes INTEGER, days INTEGER, "
                    + "is_enabled INTEGER, vibrate INTEGER, sound_title TEXT, sound_uri TEXT, label TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        public ArrayList<Alarm> getAlarms() {
            // Every alarm, ordered by time of day.
            return query(null, null);
        }

        public Alarm getAlarmWithId(int id) {
            ArrayList<Alarm> alarms = query("id = ?", new String[]{String.valueOf(id)});
            // null when no row has that id.
            return alarms.isEmpty() ? null : alarms.get(0);
        }

        public int insert(Alarm alarm) {
            // Returns the new row id, or -1 when the insert fails; alarm.id is not written, and
            // the passed object keeps its old id.
            return (int) getWritableDatabase().insert("alarms", null, values(alarm));
        }

        public boolean update(Alarm alarm) {
            // true only when exactly one row matched alarm.id.
            return getWritableDatabase().update("alarms", values(alarm), "id = ?", new String[]{String.valueOf(alarm.id)}) == 1;
        }

        public boolean toggleAlarm(int id, boolean enabled) {
            ContentValues values = new ContentValues();
            // Booleans are stored as 1 and 0, which query turns back into booleans with == 1.
            values.put("is_enabled", enabled);
            return getWritableDatabase().update("alarms", values, "id = ?", new String[]{String.valueOf(id)}) == 1;
        }

        public boolean deleteAlarm(int id) {
            return getWritableDatabase().delete("alarms", "id = ?", new String[]{String.valueOf(id)}) == 1;
        }

        private ArrayList<Alarm> query(String selection, String[] args) {
            ArrayList<Alarm> alarms = new ArrayList<>();
            // The cursor closes at the end of the try even when reading throws, while the database
            // itself stays open for later calls.
            try (Cursor cursor = getReadableDatabase().query("alarms", null, selection, args, null, null, "time_in_minutes")) {
                while (cursor.moveToNext()) {
                    alarms.add(new Alarm(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3) == 1,
                            cursor.getInt(4) == 1, cursor.getString(5), cursor.getString(6), cursor.getString(7)));
                }
            }
            return alarms;
        }

        private static ContentValues values(Alarm alarm) {
            ContentValues values = new ContentValues();
            // The id column is left out, so insert lets SQLite assign it and update never changes
            // it.
            values.put("time_in_minutes", alarm.timeInMinutes);
            values.put("days", alarm.days);
            values.put("is_enabled", alarm.enabled);
            values.put("vibrate", alarm.vibrate);
            values.put("sound_title", alarm.soundTitle);
            values.put("sound_uri", alarm.soundUri);
            values.put("label", alarm.label);
            return values;
        }
    }
}
