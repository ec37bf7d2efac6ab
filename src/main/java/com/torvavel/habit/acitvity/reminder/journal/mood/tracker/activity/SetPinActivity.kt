// TEMPORARY placeholder until SetPinActivity.java comes into the build; delete this file then.
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity

class SetPinActivity : androidx.appcompat.app.AppCompatActivity()
