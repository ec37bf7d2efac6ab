/*
 * Timer has one value, HIDE, so the event carries no data.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.model;

/**
 * Events posted on EventBus when a notification is hidden.
 */
public final class HideEvents {
    public enum Timer {
        HIDE
    }
}
