/*
 * Robolectric tests for an alarm that is due: AlarmUtils schedules it, the test fires its
 * PendingIntent at once, and the notification posted under the alarm's id is checked along with
 * its snooze and dismiss actions. setUp stores one enabled alarm, and ring() holds the steps the
 * notification tests share. The last two cases check that a boot broadcast and a start of
 * AlarmService reschedule only the enabled alarms the store holds.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.tools.alarm.extensions.AlarmUtils;
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import app.emoji.model.Alarm;

@RunWith(RobolectricTestRunner.class)
public class AlarmServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarmManager = shadowOf(app.getSystemService(AlarmManager.class));
    private final ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
    private Alarm alarm;

    @Before
    public void setUp() {
        alarm = addAlarm(true);
    }

    private Alarm addAlarm(boolean enabled) {
        // 420 minutes is 07:00, and 127 has all seven low bits set, one per day, so every day is
        // chosen.
        Alarm alarm = AlarmUtils.createAlarm(app, 7 * 60, 127);
        alarm.enabled = enabled;
        alarm.label = "Walk";
        // The id is kept because the notification and the intent extra are matched against it.
        alarm.id = AlarmUtils.getAlarmStore(app).insert(alarm);
        return alarm;
    }

    private Notification ring() throws Exception {
        AlarmUtils.scheduleAlarm(app, alarm, false);
        // send() delivers now instead of at the trigger time; the idle then runs the work that is
        // posted to the main looper.
        alarmManager.getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        return notifications.getNotification(alarm.id);
    }

    @Test
    public void theReceiverRingsTheAlarmWithSnoozeAndDismiss() throws Exception {
        Notification notification = ring();

        assertEquals("Walk", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.snooze), notification.actions[0].title);
        assertEquals(app.getString(R.string.dismiss), notification.actions[1].title);
    }

    @Test
    public void snoozeHidesTheAlarmAndRingsAgainIn600Seconds() throws Exception {
        // onHandleIntent is called directly on the saved intent, so the snooze is done before the
        // asserts run.
        Intent snooze = shadowOf(ring().actions[0].actionIntent).getSavedIntent();
        Robolectric.buildService(SnoozeService.class, snooze).create().get().onHandleIntent(snooze);

        assertNull(notifications.getNotification(alarm.id));
        // 600 seconds is 600_000 ms; the 5_000 ms delta covers the time passing between the snooze
        // and this read of the clock.
        assertEquals(System.currentTimeMillis() + 600_000, alarmManager.getNextScheduledAlarm().getTriggerAtMs(), 5_000);
    }

    @Test
    public void dismissHidesTheAlarm() throws Exception {
        ring().actions[1].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(notifications.getNotification(alarm.id));
    }

    @Test
    public void bootReschedulesTheEnabledAlarms() {
        // With a disabled second alarm stored, exactly one scheduled alarm that carries the first
        // alarm's id shows that disabled ones are skipped.
        addAlarm(false);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, alarmManager.getScheduledAlarms().size());
        assertEquals(alarm.id, shadowOf(alarmManager.getNextScheduledAlarm().operation).getSavedIntent().getIntExtra("alarm_id", 0));
    }

    @Test
    public void serviceStartedFromTheListSchedulesTheAlarmsAndStopsWhenNoneAreLeft() {
        // After the only alarm is deleted, a second start (id 2) must make the service stop
        // itself.
        ServiceController<AlarmService> service = Robolectric.buildService(AlarmService.class, new Intent(AlarmUtils.getServiceAction())).create().startCommand(0, 1);
        assertEquals(1, alarmManager.getScheduledAlarms().size());

        AlarmUtils.getAlarmStore(app).deleteAlarm(alarm.id);
        service.startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
