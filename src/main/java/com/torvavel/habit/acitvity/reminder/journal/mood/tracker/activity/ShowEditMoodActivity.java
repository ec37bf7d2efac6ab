/*
 * Shows the stored mood categories in a vertical list and keeps the stored moods consistent when a
 * category is deleted. loadEmojiList reads categories from DatabaseHelper into the shared
 * categories list and attaches a new EmojiAdapter2 whose delete listener does the work. On delete,
 * that listener moves moods of the deleted category onto a fixed default for its colour in
 * MoodDatabase, removes the category, rewrites every remaining row's position and reloads the
 * list. onCreate must run before loadEmojiList, because both database helpers are created there.
 * onResume and the click handlers share one flag in UiHelperKt that decides whether the lock
 * screen opens.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources2.ViewIds;
import app.emoji.adapter.EmojiAdapter2;
import app.database.DatabaseHelper;
import app.database.MoodDatabase;
import app.emoji.model.Category;
import app.emoji.model.EmojiRecord;
import app.util2.UiHelperKt;

import kotlin.jvm.internal.Intrinsics;

public final class ShowEditMoodActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Replaced by a new adapter on every loadEmojiList call.
     */
    public EmojiAdapter2 emojiAdapter;

    /**
     * Time of the last click that onClick accepted, in SystemClock.elapsedRealtime milliseconds.
     */
    public long lastClickTime;

    public MoodDatabase moodDatabase;
    /**
     * Scratch fields for the delete renumbering loop, overwritten for each cursor row; after a
     * delete they hold the last row read.
     */
    public Integer moodId;
    public String moodCategory;
    public String moodColor;
    public String moodName;
    public Integer itemPosition;

    public SharedPreferences preferences;

    public String preferencesName = "Screenlock";
    public String sourceFrom;

    /**
     * One list instance, cleared and refilled on each load and handed to the adapter.
     */
    public ArrayList<Category> categories = new ArrayList<>();
    public DatabaseHelper moodRepository;

    /**
     * Pairs the EditMoodActivity launch in onClick with the check in onActivityResult.
     */
    public int requestCode = 101;
    public HashMap viewCache;

    /**
     * Looks up each id once and keeps the view in viewCache, which is created on first use. A
     * lookup that returns null is repeated on the next call, because a stored null reads the same
     * as a missing entry.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Access methods
     */
    public final String getMoodColor() {
        return this.moodColor;
    }

    public final String getMoodName() {
        return this.moodName;
    }

    public final Integer getMoodId() {
        return this.moodId;
    }

    public final Integer getItemPosition() {
        return this.itemPosition;
    }

    public final String getMoodCategory() {
        return this.moodCategory;
    }


    public final DatabaseHelper getRepository() {
        return this.moodRepository;
    }

    /**
     * Both views route to onClick, which tells them apart by identity.
     */
    public final void bindClickListeners() {
        ((ImageView) findCachedView(ViewIds.edit_Mood_Emoji1)).setOnClickListener(this);
        ((ImageView) findCachedView(ViewIds.back_btn)).setOnClickListener(this);
    }

    /**
     * Throws through Intrinsics.throwNpe if moodRepository is still null, so this must not run
     * before onCreate. Each call opens the database and builds a new layout manager and adapter.
     */
    public final void loadEmojiList() {
        DatabaseHelper helper = this.moodRepository;
        if (helper == null)
            Intrinsics.throwNpe();

        helper.openDataBase();
        helper = this.moodRepository;
        if (helper == null)
            Intrinsics.throwNpe();

        List categoryList = helper.getMainCategories();
        // Clearing before addAll keeps repeated loads from duplicating entries.
        this.categories.clear();
        List categoryParam = this.categories;
        categoryParam.addAll(categoryList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ((RecyclerView) this.findCachedView(ViewIds.emoji_mood_RecyclerView)).setLayoutManager(linearLayoutManager);
        EmojiAdapter2.EmojiDeleteListener emojiDeleteListener = new EmojiAdapter2.EmojiDeleteListener() {
            @Override
            public void onDelete(EmojiRecord record) {
                Intrinsics.checkNotNullParameter(record, "position");
                // Colours "1" to "6" each map to a fixed replacement category, name and position.
                // For colour "3", moods whose MOOD_CATEGORY equals the deleted record's category
                // become category "99", name "Bad", position "2". A null or other colour leaves
                // stored moods unchanged.
                String color = record.getColor();
                // Reassign stored moods of the deleted category to the default mood of the same colour
                if (color != null) {
                    ContentValues _contentValues;
                    switch (color) {
                        case "1":
                            _contentValues = new ContentValues();
                            _contentValues.put("MOOD_CATEGORY", "97");
                            _contentValues.put("MOOD_COLOR", "1");
                            _contentValues.put("MOOD_NAME", "Happy");
                            _contentValues.put("ITEM_POSITION", "0");
                            if (moodDatabase == null)
                                Intrinsics.throwNpe();


                            moodDatabase.updateMoods(_contentValues, "MOOD_CATEGORY = ?", new String[]{record.getCategory()});
                            break;

                        case "2":
                            _contentValues = new ContentValues();
                            _contentValues.put("MOOD_CATEGORY", "98");
                            _contentValues.put("MOOD_COLOR", "2");
                            _contentValues.put("MOOD_NAME", "Great");
                            _contentValues.put("ITEM_POSITION", "1");
                            if (moodDatabase == null)
                                Intrinsics.throwNpe();


                            moodDatabase.updateMoods(_contentValues, "MOOD_CATEGORY = ?", new String[]{record.getCategory()});
                            break;

                        case "3":
                            _contentValues = new ContentValues();
                            _contentValues.put("MOOD_CATEGORY", "99");
                            _contentValues.put("MOOD_COLOR", "3");
                            _contentValues.put("MOOD_NAME", "Bad");
                            _contentValues.put("ITEM_POSITION", "2");
                            if (moodDatabase == null)
                                Intrinsics.throwNpe();


                            moodDatabase.updateMoods(_contentValues, "MOOD_CATEGORY = ?", new String[]{record.getCategory()});
                            break;

                        case "4":
                            _contentValues = new ContentValues();
                            _contentValues.put("MOOD_CATEGORY", "100");
                            _contentValues.put("MOOD_COLOR", "4");
                            _contentValues.put("MOOD_NAME", "Angry");
                            _contentValues.put("ITEM_POSITION", "3");
                            if (moodDatabase == null)
                                Intrinsics.throwNpe();


                            moodDatabase.updateMoods(_contentValues, "MOOD_CATEGORY = ?", new String[]{record.getCategory()});
                            break;

                        case "5":
                            _contentValues = new ContentValues();
                            _contentValues.put("MOOD_CATEGORY", "101");
                            _contentValues.put("MOOD_COLOR", "5");
                            _contentValues.put("MOOD_NAME", "Awful");
                            _contentValues.put("ITEM_POSITION", "4");
                            if (moodDatabase == null)
                                Intrinsics.throwNpe();


                            moodDatabase.updateMoods(_contentValues, "MOOD_CATEGORY = ?", new String[]{record.getCategory()});
                            break;

                        case "6":
                            _contentValues = new ContentValues();
                            _contentValues.put("MOOD_CATEGORY", "102");
                            _contentValues.put("MOOD_COLOR", "6");
                            _contentValues.put("MOOD_NAME", "Crying");
                            _contentValues.put("ITEM_POSITION", "5");
                            if (moodDatabase == null)
                                Intrinsics.throwNpe();


                            moodDatabase.updateMoods(_contentValues, "MOOD_CATEGORY = ?", new String[]{record.getCategory()});
                            break;

                        default:
                            break;
                    }
                }

                DatabaseHelper repository = getRepository();
                if (repository == null)
                    Intrinsics.throwNpe();

                // The delete runs before the cursor is fetched, so the loop below reads rows after
                // the removal.
                repository.deleteSubCategory(record);
                Toast.makeText(ShowEditMoodActivity.this, "Delete Successfully", Toast.LENGTH_LONG).show();
                repository = getRepository();
                if (repository == null)
                    Intrinsics.throwNpe();


                // Columns are read by index: 0 is id, 1 colour, 2 category, 3 name, 4 position as
                // text.
                Cursor lres = repository.getSubCategoryCursor();
                // Every row is read and written back; those after the deleted one move up by one,
                // so the positions stay one apart with no duplicate or gap.
                while (lres.moveToNext()) {
                    ShowEditMoodActivity.this.setMoodId(Integer.valueOf(lres.getInt(0)));
                    ShowEditMoodActivity.this.setMoodColor(lres.getString(1));
                    ShowEditMoodActivity.this.setMoodCategory(lres.getString(2));
                    ShowEditMoodActivity.this.setMoodName(lres.getString(3));
                    ShowEditMoodActivity activity = ShowEditMoodActivity.this;
                    String positionText = lres.getString(4);
                    Intrinsics.checkNotNullExpressionValue(positionText, "lRes.getString(4)");

                    // A position that is not numeric throws NumberFormatException here and stops
                    // the loop, leaving the rows before it already rewritten.
                    int position = Integer.parseInt(positionText);
                    activity.setItemPosition(Integer.valueOf(position));

                    Log.e("TAG", "onClickDelete11:===>" + (new StringBuilder()).append(ShowEditMoodActivity.this.getItemPosition()).append(' ').toString());

                    if (ShowEditMoodActivity.this.getItemPosition() == null)
                        Intrinsics.throwNpe();


                    // Only positions above the deleted one are shifted down by one: deleting 6 turns 8
                    // into 7 and leaves 5.
                    if (ShowEditMoodActivity.this.getItemPosition() > Integer.parseInt(record.getPosition())) {
                        Integer currentPosition = activity.getItemPosition();
                        if (currentPosition == null)
                            Intrinsics.throwNpe();


                        activity.setItemPosition(currentPosition - 1);
                    }

                    Log.e("TAG", "onClickDelete22:" + (new StringBuilder()).append(ShowEditMoodActivity.this.getItemPosition()).append(' ').toString());
                    repository = getRepository();
                    if (repository == null)
                        Intrinsics.throwNpe();


                    Integer id = ShowEditMoodActivity.this.getMoodId();
                    if (id == null)
                        Intrinsics.throwNpe();

                    // Writes the row back under its own id with the adjusted position.
                    repository.updateSubCategory(id, new EmojiRecord(ShowEditMoodActivity.this.getMoodColor(), ShowEditMoodActivity.this.getMoodCategory(), ShowEditMoodActivity.this.getMoodName(), String.valueOf(ShowEditMoodActivity.this.getItemPosition())));
                }
                // Closed only after the loop; an exception inside the loop skips this close.
                lres.close();

                // Reloads from the database so the list shows the delete and the new positions.
                ShowEditMoodActivity.this.loadEmojiList();

            }
        };
        this.emojiAdapter = new EmojiAdapter2(this, categories, emojiDeleteListener);

        RecyclerView recyclerView = (RecyclerView) this.findCachedView(ViewIds.emoji_mood_RecyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "emoji_mood_RecyclerView");
        recyclerView.setAdapter(this.emojiAdapter);
    }

    public final void setMoodColor(String color) {
        this.moodColor = color;
    }

    public final void setMoodName(String name) {
        this.moodName = name;
    }

    public final void setMoodId(Integer id) {
        this.moodId = id;
    }

    public final void setItemPosition(Integer position) {
        this.itemPosition = position;
    }

    public final void setMoodCategory(String category) {
        this.moodCategory = category;
    }

    /**
     * Only RESULT_OK for request code 101 reloads here. onResume also runs after the return and
     * calls loadEmojiList again.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode ==
                Activity.RESULT_OK && requestCode == this.requestCode) {

            this.loadEmojiList();
        }

    }

    public void onBackPressed() {
        super.onBackPressed();
        // Setting the flag to false makes the next onResume skip the lock check once and set the
        // flag back to true.
        UiHelperKt.setLockOnResume(false); // Update the lock-on-resume flag
    }

    public void onClick(View v) {
        // Ignores any click that comes less than 1000 ms after the last accepted one. A click at
        // 5000 is accepted, one at 5600 is dropped, and one at 6100 is accepted. Dropped clicks do
        // not move lastClickTime.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 1000L)
            return;


        this.lastClickTime = SystemClock.elapsedRealtime();
        if (Intrinsics.areEqual(v, (ImageView) this.findCachedView(ViewIds.edit_Mood_Emoji1))) {

            Intent intent = new Intent(this, EditMoodActivity.class);
            this.startActivityForResult(intent, this.requestCode);
            // Returning from the editor then reaches onResume with the flag false, so the lock
            // screen is not shown.
            UiHelperKt.setLockOnResume(false); // Update the lock-on-resume flag
        } else if (Intrinsics.areEqual(v, (ImageView) this.findCachedView(ViewIds.back_btn))) {

            this.onBackPressed();
        }

    }

    /**
     * Creates the preferences and both database helpers before the first onResume uses them.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_show_edit_mood);
        // This file holds the "Password" boolean read in onResume.
        this.preferences = this.getSharedPreferences(this.preferencesName, MODE_PRIVATE);
        this.moodRepository = new DatabaseHelper(getApplicationContext());
        this.moodDatabase = new MoodDatabase(getApplicationContext());
        this.bindClickListeners();
    }

    public void onResume() {
        super.onResume();
        this.loadEmojiList();
        // The "from" extra of the launching intent selects whether the lock check is turned off
        // for this resume.
        this.sourceFrom = this.getIntent().getStringExtra("from");

        if (Intrinsics.areEqual(this.sourceFrom, "editMoodFlag")) {
            UiHelperKt.setLockOnResume(false); // Update the lock-on-resume flag
        }

        // With the flag true, ScreenLockActivity opens only when the "Password" preference is
        // true, and the flag is then cleared. If the preference is false, the flag stays true.
        // With the flag false, nothing opens and the flag is set back to true for the next resume.
        if (UiHelperKt.isLockOnResume()) {
            SharedPreferences sharedPreferences = this.preferences;
            if (sharedPreferences == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (sharedPreferences.getBoolean("Password", false)) {
                Intent intent = new Intent(this, ScreenLockActivity.class);
                intent.putExtra("from", "showEditMoodFlag");
                this.startActivity(intent);
                UiHelperKt.setLockOnResume(false); // Update the lock-on-resume flag
            }
        } else {
            UiHelperKt.setLockOnResume(true); // Update the lock-on-resume flag
        }

    }
}
