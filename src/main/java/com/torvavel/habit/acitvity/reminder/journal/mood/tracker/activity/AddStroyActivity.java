// TEMPORARY placeholder until AddStroyActivity.kt comes into the build; delete this file then.
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity;

public class AddStroyActivity extends androidx.appcompat.app.AppCompatActivity {
}
