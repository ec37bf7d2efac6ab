/*
 * Stores one boolean, first_run, in the "launch" preferences file; it reads true until written,
 * and setFirstRun saves it asynchronously.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.prefs

import android.content.Context

// Whether this is the app's first launch; true until a launch clears it.
class LaunchPrefs(context: Context) {
    private val prefs = context.getSharedPreferences("launch", Context.MODE_PRIVATE)

    fun isFirstRun(): Boolean = prefs.getBoolean("first_run", true)

    fun setFirstRun(firstRun: Boolean) {
        prefs.edit().putBoolean("first_run", firstRun).apply()
    }
}
