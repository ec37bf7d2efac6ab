// TEMPORARY placeholder until ShowEditMoodActivity.java comes into the build; delete this file then.
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity

class ShowEditMoodActivity : androidx.appcompat.app.AppCompatActivity()
