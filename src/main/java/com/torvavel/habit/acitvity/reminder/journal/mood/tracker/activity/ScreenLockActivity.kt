// TEMPORARY placeholder until ScreenLockActivity.java comes into the build; delete this file then.
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity

class ScreenLockActivity : androidx.appcompat.app.AppCompatActivity()
