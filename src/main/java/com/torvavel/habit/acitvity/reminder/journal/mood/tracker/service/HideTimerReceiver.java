/*
 * Clears the timer notification through AlarmUtils, then posts HideEvents.Timer.HIDE on the
 * default EventBus once that call returns, so subscribers can react to the timer being hidden.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.model.HideEvents;
import com.tools.alarm.extensions.AlarmUtils;

import org.greenrobot.eventbus.EventBus;

public final class HideTimerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AlarmUtils.hideTimerNotification(context);
        // Tell listeners that the timer was hidden
        EventBus.getDefault().post(HideEvents.Timer.HIDE);

    }
}
