/*
 * Lets Java callers set UiHelperKt's shared flag, which screens such as UpdateEmojiActivity check
 * in onResume.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.utils;

import app.util2.UiHelperKt;

public final class ReminderState {

    /**
     * The lock-on-next-resume flag, which is UiHelperKt's.
     */
    public static void setFlag(boolean flag) {
        UiHelperKt.setLockOnResume(flag);
    }
}
