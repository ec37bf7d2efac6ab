// TEMPORARY placeholder until ShowAllDataActivity.java comes into the build; delete this file then.
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity

class ShowAllDataActivity : androidx.appcompat.app.AppCompatActivity()
