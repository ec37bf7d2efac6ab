// TEMPORARY placeholder until RemainderActivity.java comes into the build; delete this file then.
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity

class RemainderActivity : androidx.appcompat.app.AppCompatActivity()
