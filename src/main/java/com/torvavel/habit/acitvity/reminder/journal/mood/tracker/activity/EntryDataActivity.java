package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Placeholder for the main screen while activity/EntryDataActivity.kt is left out of the build (issue 5):
 * the splash hands over to it. Delete this file when the .kt comes in.
 */
public class EntryDataActivity extends AppCompatActivity {
    public static void setRefreshNeeded(boolean needsRefreshFromAddStoryActivity) {
    }
}
