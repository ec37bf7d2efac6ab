// TEMPORARY placeholder until UpdateDataActivity.kt comes into the build; delete this file then.
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity;

import java.util.ArrayList;

public class UpdateDataActivity {
    public static ArrayList<String> categoryNames = new ArrayList<>();
    public static ArrayList<String> subcategoryNames = new ArrayList<>();
    public static ArrayList<String> tagNames = new ArrayList<>();
}
