package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity;

// TEMPORARY, not part of the app: holds the name of EntryDataActivity.kt, which is left out of the build until
// issue 5 brings it in, so that SetPinActivity (and ScreenLockActivity, which starts it) compile. Delete this file then.
public class EntryDataActivity extends android.app.Activity {
}
