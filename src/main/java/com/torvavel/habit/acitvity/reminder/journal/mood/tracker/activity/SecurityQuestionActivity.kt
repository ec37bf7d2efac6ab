// TEMPORARY placeholder until SecurityQuestionActivity.java comes into the build; delete this file then.
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity

class SecurityQuestionActivity : androidx.appcompat.app.AppCompatActivity()
