// TEMPORARY placeholder until ScreenLockActivity.java comes into the build; delete this file then.
// (Kotlin only because the real ScreenLockActivity.java, still left out of the build, holds the .java path.)
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity

class ScreenLockActivity : android.app.Activity()
