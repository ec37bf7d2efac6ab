// TEMPORARY placeholder until AhievementsActivity.kt comes into the build; delete this file then.
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity;

public class AhievementsActivity extends androidx.appcompat.app.AppCompatActivity {
}
