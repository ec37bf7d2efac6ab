package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.alarm.extensions.AlarmUtils;
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R;
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity.RemainderActivity;
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.inapp.InAppPurchaseHelperKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

import app.ads.InterstitialAds;
import app.emoji.model.Alarm;

@RunWith(RobolectricTestRunner.class)
public class ReminderFragmentTest {
    private RemainderActivity activity;
    /**
     * Records what is set and cancelled instead of firing it, so the tests read the next trigger
     * from here.
     */
    private ShadowAlarmManager alarmManager;
    // The alarm's day bits count from Monday = 0.
    private final int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(RemainderActivity.class).setup().get();
        alarmManager = shadowOf(activity.getSystemService(AlarmManager.class));
        idle();
    }

    private void idle() {
        // The main looper is paused under Robolectric, so posted work waits; idleFor runs it and
        // moves the clock one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * With no days given nothing is tapped. The dialog is returned so that a test can inspect it
     * after ok was refused.
     */
    private Dialog addAlarm(String label, int... days) {
        activity.findViewById(R.id.alaram_Fab).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        tapDays(dialog, days);
        ((EditText) dialog.findViewById(R.id.edit_alarm_label)).setText(label);
        dialog.findViewById(R.id.dialog_ok).performClick();
        idle();
        return dialog;
    }

    private void tapDays(Dialog dialog, int... days) {
        // When the week starts on Sunday, the first button is Sunday, so the Monday-based index
        // moves up one: 6 (Sunday) gives child 0 and 0 (Monday) gives child 1.
        boolean sundayFirst = Calendar.getInstance().getFirstDayOfWeek() == Calendar.SUNDAY;
        for (int day : days) {
            ((ViewGroup) dialog.findViewById(R.id.edit_alarm_days_holder)).getChildAt(sundayFirst ? (day + 1) % 7 : day).performClick();
        }
    }

    private View row() {
        // Position 0 has a view holder only once the list has laid out after an idle; before that
        // the lookup gives null and itemView throws.
        return ((RecyclerView) activity.findViewById(R.id.alarms_list)).findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void addedAlarmIsListedAndScheduledAtTheNextOfItsDays() {
        // today maps Calendar's Sunday = 1 to 6 and Monday = 2 to 0. On a Wednesday (4) it is 2,
        // so the days are 1 (yesterday) and 4, and Friday, two days on, is the nearest one ahead.
        addAlarm("Walk", (today + 6) % 7, (today + 2) % 7);

        Alarm alarm = AlarmUtils.getAlarmStore(activity).getAlarms().get(0);
        assertEquals("Walk", ((TextView) row().findViewById(R.id.reminder_TextView)).getText().toString());
        // Exact equality, so scheduling must zero seconds and milliseconds too; for example,
        // timeInMinutes 450 gives 7:30:00.000 two days from now.
        Calendar next = Calendar.getInstance();
        next.add(Calendar.DAY_OF_MONTH, 2);
        next.set(Calendar.HOUR_OF_DAY, alarm.timeInMinutes / 60);
        next.set(Calendar.MINUTE, alarm.timeInMinutes % 60);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        assertEquals(next.getTimeInMillis(), alarmManager.getNextScheduledAlarm().getTriggerAtMs());
    }

    @Test
    public void alarmWithoutDayOrLabelIsRefused() {
        Dialog dialog = addAlarm("Walk");
        assertEquals(activity.getString(R.string.no_days_selected), ShadowToast.getTextOfLatestToast());

        ((ViewGroup) dialog.findViewById(R.id.edit_alarm_days_holder)).getChildAt(0).performClick();
        // Child 0 is some day whatever the locale. With a day chosen, a label of one space must
        // still be refused: the error is set, the dialog stays open and nothing is stored.
        EditText label = dialog.findViewById(R.id.edit_alarm_label);
        label.setText(" ");
        dialog.findViewById(R.id.dialog_ok).performClick();
        assertEquals("Please Add Label", label.getError());
        assertTrue(dialog.isShowing());
        assertTrue(AlarmUtils.getAlarmStore(activity).getAlarms().isEmpty());
    }

    @Test
    public void togglingOffCancelsTheAlarm() {
        addAlarm("Walk", today);
        row().findViewById(R.id.alarm_switch).performClick();

        assertFalse(AlarmUtils.getAlarmStore(activity).getAlarms().get(0).enabled);
        assertNull(alarmManager.getNextScheduledAlarm());
    }

    @Test
    public void deletingTheLastAlarmShowsTheEmptyState() {
        addAlarm("Walk", today);
        row().findViewById(R.id.delete_reminder).performClick();

        assertTrue(AlarmUtils.getAlarmStore(activity).getAlarms().isEmpty());
        assertNull(alarmManager.getNextScheduledAlarm());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_reminder_notset).getVisibility());
    }

    @Test
    public void cancelLeavesTheListAsStored() {
        addAlarm("Walk", today);
        String days = ((TextView) row().findViewById(R.id.alarm_days)).getText().toString();
        // An add dialog is cancelled, then the row's edit dialog is cancelled after tomorrow is
        // tapped; neither may change the row's days or hide the add button.
        activity.findViewById(R.id.alaram_Fab).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).performClick();
        idle();
        row().findViewById(R.id.alarm_holder).performClick();
        tapDays(ShadowDialog.getLatestDialog(), (today + 1) % 7);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).performClick();
        idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.alaram_Fab).getVisibility());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.alarms_list)).getAdapter().getItemCount());
        assertEquals(days, ((TextView) row().findViewById(R.id.alarm_days)).getText().toString());
    }

    @Test
    public void withRemoveAdsOwnedAnAlarmIsAddedAndScheduledWithoutAnAd() {
        InAppPurchaseHelperKt.onRemoveAdsPurchased(activity);
        addAlarm("Walk", today);

        assertEquals(1, AlarmUtils.getAlarmStore(activity).getAlarms().size());
        assertEquals(AlarmUtils.getAlarmStore(activity).getAlarms().get(0).id, shadowOf(alarmManager.getNextScheduledAlarm().operation).getRequestCode());
        assertTrue(InterstitialAds.instance.interstitialAd.isLoaded()); // preloaded, not shown
    }
}
