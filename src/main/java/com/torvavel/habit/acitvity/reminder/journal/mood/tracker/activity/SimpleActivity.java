/*
 * Adds nothing to BaseSimpleActivity; it only gives it a name in this package.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity;

import com.simplemobiletools.commons.activities.BaseSimpleActivity;

public class SimpleActivity extends BaseSimpleActivity {
}
