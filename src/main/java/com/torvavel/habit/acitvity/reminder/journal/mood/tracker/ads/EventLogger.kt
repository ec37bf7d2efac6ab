/*
 * Writes each event name at info level under the tag EventLogger, prefixed by the app's package
 * name.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.ads

import android.content.Context
import android.util.Log

// Records which screen was opened; the app sends its events nowhere, so they go to the log.
object EventLogger {
    fun logEvent(context: Context, name: String) {
        Log.i("EventLogger", context.packageName + ": " + name)
    }
}
