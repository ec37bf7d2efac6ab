/*
 * Enumerates seven device attributes: type, version, system version, language, time zone, total
 * memory and free memory.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.rateandfeedback.library_feedback;

public enum Device {
    DEVICE_TYPE,
    DEVICE_VERSION,
    DEVICE_SYSTEM_VERSION,
    DEVICE_LANGUAGE,
    DEVICE_TIME_ZONE,
    DEVICE_TOTAL_MEMORY,
    DEVICE_FREE_MEMORY
}
