/*
 * All its work runs at construction, so creating one opens the store page for this app's package.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.prefs

import android.app.Activity
import app.util3.AppUtils

// The update answer: opens the app's store page, where the newer version is.
class ResetTask(activity: Activity) {
    init {
        AppUtils.openPlayStore(activity, activity.packageName)
    }
}
