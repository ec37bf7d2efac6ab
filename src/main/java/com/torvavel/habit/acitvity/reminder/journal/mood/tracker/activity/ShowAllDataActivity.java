/*
 * Shows one stored journal entry and lets the user delete or edit it. onCreate reads the entry id
 * from the "Show_position" preference and opens both databases. It then attaches the button
 * listeners and calls initView, which loads the entry, looks up its emoji asset path and fills the
 * date, mood, note and activity-chip views. The edit button stores the id under "position" and
 * starts the update screen with request code 102. A RESULT_OK reply to that request makes
 * onActivityResult run initView again. onResume works with the shared lock-on-resume flag in
 * UiHelperKt and the "Password" preference to decide whether the lock screen opens.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R;
import app.resources2.ViewIds;
import app.database.DatabaseHelper;
import app.database.MoodDatabase;
import app.emoji.model.JournalEntry;
import app.util2.AppPrefs;
import app.util2.UiHelperKt;
import com.bumptech.glide.Glide;
import com.nex3z.flowlayout.FlowLayout;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class ShowAllDataActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * When set, the next onResume clears the lock flag before the lock check. That resume
     * therefore takes the re-arm path instead of the lock screen, and the flag is reset.
     */
    public static boolean visibilityPending;
    /**
     * Record loaded by initView from database using showPosition. initView reads every displayed
     * value from it, and onClick reads its id for delete and edit.
     */
    public JournalEntry entry;
    /**
     * Emoji lookup database. It is opened in onCreate, queried once by initView for the emoji row,
     * and closed at the end of initView.
     */
    public DatabaseHelper helper;
    /**
     * elapsedRealtime of the last click that onClick accepted, used for its 1000 ms debounce. It
     * starts at 0, so the first click after boot-relative time passes 1000 ms is accepted.
     */
    public long lastClickTime;
    /**
     * Map from view id to view, created on first use by findViewCached. It stays null until the
     * first lookup.
     */
    public HashMap viewCache;
    /**
     * Journal database that holds the entries. onCreate opens it before initView and closes it
     * right after the first initView call.
     */
    public MoodDatabase database;
    /**
     * Preference file named by prefsName, set in onCreate. onResume reads its "Password" flag.
     */
    public SharedPreferences prefs;
    /**
     * Id of the entry to show, read in onCreate from the "Show_position" preference. A null value
     * makes initView throw before any view is filled.
     */
    public Integer showPosition;
    /**
     * Name of the SharedPreferences file opened in onCreate, set in the constructor.
     */
    public String prefsName;


    /**
     * Returns the view for an id, asking findViewById only on a cache miss. The map is created
     * lazily. A null lookup result is stored too, but because get then returns null again, the
     * next call for that id repeats the lookup instead of reusing the null.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Sets prefsName before onCreate runs, so prefs opens the "Screenlock" file.
     */
    public ShowAllDataActivity() {
        new ArrayList<>();
        new ArrayList<>();
        prefsName = "Screenlock";
    }

    /**
     * Loads the entry with id showPosition and fills every view from it. Preconditions: database,
     * showPosition and helper are all non-null. The entry, its emoji image id, date and activity
     * name list must also be non-null, or a NullPointerException is thrown. The checked
     * ParseException and IOException are rethrown unchanged through sneakyThrow, so callers need
     * no throws clause.
     */
    public final void initView() {
        try {
            MoodDatabase moodDatabase = this.database;
            if (moodDatabase == null) {
                throw new NullPointerException();
            }
            Integer entryId = this.showPosition;
            if (entryId == null) {
                throw new NullPointerException();
            }
            // A null result from getMoodById is caught by the entry null check a few lines below.
            this.entry = moodDatabase.getMoodById(entryId);

            DatabaseHelper databaseHelper = this.helper;
            if (databaseHelper == null) {
                throw new NullPointerException();
            }
            JournalEntry journalEntry = this.entry;
            if (journalEntry == null) {
                throw new NullPointerException();
            }
            // The emoji image value must be a decimal integer string; anything else makes parseInt
            // throw NumberFormatException.
            String emojiId = journalEntry.getEmojiImage();
            if (emojiId == null) {
                throw new NullPointerException();
            }
            // The value from getEmojiImage() is parsed as an int and used as the emoji row id. When
            // several rows come back, the loop keeps column 1 of the last one. With no rows, emojiPath
            // stays null and the asset path ends in "null".
            Cursor emojiById = databaseHelper.getEmojiById(Integer.parseInt(emojiId));
            if (emojiById == null) {
                throw new NullPointerException();
            }
            String emojiPath = null;
            if (emojiById.moveToFirst()) {
                do {
                    emojiPath = emojiById.getString(1);
                } while (emojiById.moveToNext());
            }
            // The cursor is closed once column 1 has been read, before the views are touched.
            emojiById.close();
            Calendar calendar = Calendar.getInstance();
            Date time = calendar.getTime();
            // Locale.US keeps the digits ASCII and the pattern zero-padded, so the strings match
            // stored dates character for character.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            String today = simpleDateFormat.format(time);
            Log.e("getCurrentDate", "onBindViewHolder:" + today);
            // Reparsing the formatted text drops the time of day from calendar's current value.
            Date parse = simpleDateFormat.parse(today);
            // Formatting and reparsing today yields local midnight. Stepping back one calendar day
            // from it lands in the previous day, whatever its length, which is formatted the same
            // way for the yesterday comparison.
            calendar.setTime(parse);
            calendar.add(Calendar.DATE, -1);
            String yesterday = simpleDateFormat.format(calendar.getTime());
            Log.e("getCurrentDate", "onBindViewHolder:" + yesterday);
            JournalEntry journalEntry2 = this.entry;
            if (journalEntry2 == null) {
                throw new NullPointerException();
            }
            String time2 = journalEntry2.getDate();
            if (time2 == null) {
                throw new NullPointerException();
            }
            // getDate() must hold at least three "-"-separated parts (year, month, day) or the get
            // calls throw. The day part is shown as stored, so "05" keeps its leading zero.
            List dateParts = StringsKt.split(time2, new String[]{"-"}, false, 0);
            // Parts are taken by index, so only the first three are used and any further "-" parts
            // are ignored.
            String year = (String) dateParts.get(0);
            String month = (String) dateParts.get(1);
            String day = (String) dateParts.get(2);
            // The deprecated Date constructor reads the month as 0-based, hence month - 1: a
            // stored month "03" becomes index 2 and formats as "March". The constructor is
            // lenient, so an out-of-range day rolls into the next month before MMMM is applied.
            // Only the month name is taken from this Date.
            String monthName = new SimpleDateFormat("MMMM", Locale.US).format(new Date(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day)));
            JournalEntry journalEntry3 = this.entry;
            if (journalEntry3 == null) {
                throw new NullPointerException();
            }
            String time3 = journalEntry3.getDate();
            if (time3 == null) {
                throw new NullPointerException();
            }
            // Matching is plain string equality, so the stored date must use the same zero-padded
            // yyyy-MM-dd form as today and yesterday.
            if (time3.equals(today)) {
                // For today's entry the first label reads "Today," and the second reads day and
                // month, for example "05 March".
                TextView textView = (TextView) findViewCached(ViewIds.date_show_today);
                textView.setText(getResources().getString(R.string.today) + ",");
                TextView textView2 = (TextView) findViewCached(ViewIds.show_full_date);
                textView2.setText(day + " " + monthName);
                ((TextView) findViewCached(ViewIds.show_full_date)).setTextColor(getResources().getColor(R.color.date_color));
            } else {
                JournalEntry journalEntry4 = this.entry;
                if (journalEntry4 == null) {
                    throw new NullPointerException();
                }
                String time4 = journalEntry4.getDate();
                if (time4 == null) {
                    throw new NullPointerException();
                }
                if (yesterday.equals(time4)) {
                    TextView textView3 = (TextView) findViewCached(ViewIds.date_show_today);
                    textView3.setText(getResources().getString(R.string.yesterday) + ",");
                    TextView textView4 = (TextView) findViewCached(ViewIds.show_full_date);
                    textView4.setText(day + " " + monthName);
                    ((TextView) findViewCached(ViewIds.show_full_date)).setTextColor(getResources().getColor(R.color.date_color));
                } else {
                    // For any other day, one label carries the whole date, for example parts "05",
                    // "03" and the year give "05,March" followed by a space and the year. Only
                    // this branch changes the full-date view's visibility.
                    TextView textView5 = (TextView) findViewCached(ViewIds.date_show_today);
                    textView5.setText(day + "," + monthName + " " + year);
                    TextView textView6 = (TextView) findViewCached(ViewIds.show_full_date);
                    textView6.setVisibility(View.GONE);
                }
            }
            ((TextView) findViewCached(ViewIds.date_show_today)).setTextColor(getResources().getColor(R.color.date_color));
            Glide.with(this).load("file:///android_asset/" + emojiPath).into((ImageView) findViewCached(ViewIds.mood_Image_Show));
            TextView textView7 = (TextView) findViewCached(ViewIds.show_Mood_Name);
            JournalEntry journalEntry5 = this.entry;
            if (journalEntry5 == null) {
                throw new NullPointerException();
            }
            textView7.setText(journalEntry5.getEmojiName());
            TextView moodNameView = (TextView) findViewCached(ViewIds.show_Mood_Name);
            // A TextView only runs a marquee while selected. This matters if the layout sets
            // marquee ellipsizing on the mood name.
            moodNameView.setSelected(true);
            JournalEntry noteEntry = this.entry;
            if (noteEntry == null) {
                throw new NullPointerException();
            }
            // The note is logged with a trailing space so an empty note is still visible in the
            // log line.
            Log.e("Notes", "initView:===>" + noteEntry.getNote() + ' ');
            JournalEntry journalEntry6 = this.entry;
            if (journalEntry6 == null) {
                throw new NullPointerException();
            }
            // getNote() is the text put into the notes view below. When the equals check against
            // "0" holds, that view is hidden instead.
            if (StringsKt.equals(journalEntry6.getNote(), "0", false)) {
                TextView textView8 = (TextView) findViewCached(ViewIds.showNotesTxtView);
                textView8.setVisibility(View.GONE);
            } else {
                TextView textView9 = (TextView) findViewCached(ViewIds.showNotesTxtView);
                JournalEntry journalEntry7 = this.entry;
                if (journalEntry7 == null) {
                    throw new NullPointerException();
                }
                textView9.setText(journalEntry7.getNote());
                TextView textView10 = (TextView) findViewCached(ViewIds.showNotesTxtView);
                textView10.setVisibility(View.VISIBLE);
            }
            JournalEntry journalEntry8 = this.entry;
            if (journalEntry8 == null) {
                throw new NullPointerException();
            }
            // Tint the mood name and notes with the colour of the selected mood
            String moodColor = journalEntry8.getEmojiColor();
            // hashCode picks the case and equals confirms it. Codes "1" to "6" and "11" to "16"
            // map onto six colours, with "1" and "11" both happyemoji, "2" and "12" both
            // greatemoji, and so on. For example, '1' is 49 and "11" is 31 * 49 + 49 = 1568. A
            // null or any other code leaves both text colours as they were.
            if (moodColor != null) {
                switch (moodColor.hashCode()) {
                    case 49:
                        if (moodColor.equals("1")) {
                            TextView textView11 = (TextView) findViewCached(ViewIds.show_Mood_Name);
                            textView11.setTextColor(getResources().getColor(R.color.happyemoji));
                            TextView textView12 = (TextView) findViewCached(ViewIds.showNotesTxtView);
                            textView12.setTextColor(getResources().getColor(R.color.happyemoji));
                        }
                        break;
                    case 50:
                        if (moodColor.equals("2")) {
                            TextView textView13 = (TextView) findViewCached(ViewIds.show_Mood_Name);
                            textView13.setTextColor(getResources().getColor(R.color.greatemoji));
                            TextView textView14 = (TextView) findViewCached(ViewIds.showNotesTxtView);
                            textView14.setTextColor(getResources().getColor(R.color.greatemoji));
                        }
                        break;
                    case 51:
                        if (moodColor.equals("3")) {
                            TextView textView15 = (TextView) findViewCached(ViewIds.show_Mood_Name);
                            textView15.setTextColor(getResources().getColor(R.color.bademoji));
                            TextView textView16 = (TextView) findViewCached(ViewIds.showNotesTxtView);
                            textView16.setTextColor(getResources().getColor(R.color.bademoji));
                        }
                        break;
                    case 52:
                        if (moodColor.equals("4")) {
                            TextView textView17 = (TextView) findViewCached(ViewIds.show_Mood_Name);
                            textView17.setTextColor(getResources().getColor(R.color.angryemoji));
                            TextView textView18 = (TextView) findViewCached(ViewIds.showNotesTxtView);
                            textView18.setTextColor(getResources().getColor(R.color.angryemoji));
                        }
                        break;
                    case 53:
                        if (moodColor.equals("5")) {
                            TextView textView19 = (TextView) findViewCached(ViewIds.show_Mood_Name);
                            textView19.setTextColor(getResources().getColor(R.color.awfulemoji));
                            TextView textView20 = (TextView) findViewCached(ViewIds.showNotesTxtView);
                            textView20.setTextColor(getResources().getColor(R.color.awfulemoji));
                        }
                        break;
                    case 54:
                        if (moodColor.equals("6")) {
                            TextView textView21 = (TextView) findViewCached(ViewIds.show_Mood_Name);
                            textView21.setTextColor(getResources().getColor(R.color.cryingemoji));
                            TextView textView22 = (TextView) findViewCached(ViewIds.showNotesTxtView);
                            textView22.setTextColor(getResources().getColor(R.color.cryingemoji));
                        }
                        break;
                    // Two-character codes hash to 1568 to 1573, outside 49 to 54, so every one of
                    // them reaches this inner switch.
                    default:
                        switch (moodColor.hashCode()) {
                            case 1568:
                                if (moodColor.equals("11")) {
                                    TextView textView23 = (TextView) findViewCached(ViewIds.show_Mood_Name);
                                    textView23.setTextColor(getResources().getColor(R.color.happyemoji));
                                    TextView textView24 = (TextView) findViewCached(ViewIds.showNotesTxtView);
                                    textView24.setTextColor(getResources().getColor(R.color.happyemoji));
                                }
                                break;
                            case 1569:
                                if (moodColor.equals("12")) {
                                    TextView textView25 = (TextView) findViewCached(ViewIds.show_Mood_Name);
                                    textView25.setTextColor(getResources().getColor(R.color.greatemoji));
                                    TextView textView26 = (TextView) findViewCached(ViewIds.showNotesTxtView);
                                    textView26.setTextColor(getResources().getColor(R.color.greatemoji));
                                }
                                break;
                            case 1570:
                                if (moodColor.equals("13")) {
                                    TextView textView27 = (TextView) findViewCached(ViewIds.show_Mood_Name);
                                    textView27.setTextColor(getResources().getColor(R.color.bademoji));
                                    TextView textView28 = (TextView) findViewCached(ViewIds.showNotesTxtView);
                                    textView28.setTextColor(getResources().getColor(R.color.bademoji));
                                }
                                break;
                            case 1571:
                                if (moodColor.equals("14")) {
                                    TextView textView29 = (TextView) findViewCached(ViewIds.show_Mood_Name);
                                    textView29.setTextColor(getResources().getColor(R.color.angryemoji));
                                    TextView textView30 = (TextView) findViewCached(ViewIds.showNotesTxtView);
                                    textView30.setTextColor(getResources().getColor(R.color.angryemoji));
                                }
                                break;
                            case 1572:
                                if (moodColor.equals("15")) {
                                    TextView textView31 = (TextView) findViewCached(ViewIds.show_Mood_Name);
                                    textView31.setTextColor(getResources().getColor(R.color.awfulemoji));
                                    TextView textView32 = (TextView) findViewCached(ViewIds.showNotesTxtView);
                                    textView32.setTextColor(getResources().getColor(R.color.awfulemoji));
                                }
                                break;
                            case 1573:
                                if (moodColor.equals("16")) {
                                    TextView textView33 = (TextView) findViewCached(ViewIds.show_Mood_Name);
                                    textView33.setTextColor(getResources().getColor(R.color.cryingemoji));
                                    TextView textView34 = (TextView) findViewCached(ViewIds.showNotesTxtView);
                                    textView34.setTextColor(getResources().getColor(R.color.cryingemoji));
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                }
            }
            JournalEntry journalEntry9 = this.entry;
            if (journalEntry9 == null) {
                throw new NullPointerException();
            }
            // A null activity name list throws here. An empty list hides the chip area.
            ArrayList<String> activityNames = journalEntry9.getActivityNames();
            if (activityNames == null) {
                throw new NullPointerException();
            }
            if (activityNames.isEmpty()) {
                JournalEntry journalEntry10 = this.entry;
                if (journalEntry10 == null) {
                    throw new NullPointerException();
                }
                Log.e("TAG", "initView:11===>" + journalEntry10.getActivityNames());
                FlowLayout flowLayout = (FlowLayout) findViewCached(ViewIds.flowLayout);
                flowLayout.setVisibility(View.GONE);
            } else {
                FlowLayout flowLayout = (FlowLayout) findViewCached(ViewIds.flowLayout);
                flowLayout.setVisibility(View.VISIBLE);
                FlowLayout flowLayout2 = (FlowLayout) findViewCached(ViewIds.flowLayout);
                if (flowLayout2 == null) {
                    throw new NullPointerException();
                }
                // Clearing first means a second initView, after an edit, rebuilds the chips rather
                // than adding a second set.
                flowLayout2.removeAllViews();
                JournalEntry journalEntry10 = this.entry;
                if (journalEntry10 == null) {
                    throw new NullPointerException();
                }
                Log.e("TAG", "initView22:===>" + journalEntry10.getActivityNames());
                JournalEntry journalEntry11 = this.entry;
                if (journalEntry11 == null) {
                    throw new NullPointerException();
                }
                Collection names = journalEntry11.getActivityNames();
                if (names == null) {
                    throw new NullPointerException();
                }
                // The loop is bounded by the name count, but the image paths come from
                // getActivities at the same index. The image list must therefore be at least as
                // long as the name list, or get(i) throws IndexOutOfBoundsException.
                int size = names.size();
                // Add one tinted chip per recorded activity
                for (int i = 0; i < size; i++) {
                    JournalEntry journalEntry12 = this.entry;
                    if (journalEntry12 == null) {
                        throw new NullPointerException();
                    }
                    ArrayList<String> images = journalEntry12.getActivities();
                    if (images == null) {
                        throw new NullPointerException();
                    }
                    Log.e("activtesname", "===>" + images.get(i));
                    // Inflating with a null parent means the item root's layout_ attributes are
                    // not applied; FlowLayout gives it its own parameters when it is added.
                    View itemView = LayoutInflater.from(this).inflate(R.layout.actvities_view_item, null);
                    ImageView itemImage = (ImageView) itemView.findViewById(ViewIds.activities_Image_view);
                    TextView itemText = (TextView) itemView.findViewById(ViewIds.activities_Text_View);
                    View dotView = itemView.findViewById(ViewIds.addview_Dot);
                    AssetManager assets = getAssets();
                    JournalEntry journalEntry13 = this.entry;
                    if (journalEntry13 == null) {
                        throw new NullPointerException();
                    }
                    ArrayList<String> images2 = journalEntry13.getActivities();
                    if (images2 == null) {
                        throw new NullPointerException();
                    }
                    // Each entry of getActivities is an asset path. A missing asset throws
                    // IOException, which leaves the loop and is rethrown through sneakyThrow. The
                    // stream is closed after the drawable is decoded from it.
                    InputStream stream = assets.open(String.valueOf(images2.get(i)));
                    itemImage.setImageDrawable(Drawable.createFromStream(stream, null));
                    stream.close();
                    // Chip text always uses date_color; only the dot takes the mood colour.
                    itemText.setTextColor(getResources().getColor(R.color.date_color));
                    JournalEntry journalEntry14 = this.entry;
                    if (journalEntry14 == null) {
                        throw new NullPointerException();
                    }
                    ArrayList<String> names2 = journalEntry14.getActivityNames();
                    if (names2 == null) {
                        throw new NullPointerException();
                    }
                    itemText.setText(names2.get(i));
                    // A drawable is fetched on every pass, so each chip's dot gets its own tinted
                    // background object.
                    Drawable drawable = getResources().getDrawable(R.drawable.view_bg);
                    JournalEntry journalEntry15 = this.entry;
                    if (journalEntry15 == null) {
                        throw new NullPointerException();
                    }
                    // The chip is added to the layout only inside a matching case. With a null or
                    // unknown colour code, every chip is built and dropped, and the chip area
                    // stays visible but empty.
                    String mood = journalEntry15.getEmojiColor();
                    if (mood != null) {
                        switch (mood.hashCode()) {
                            case 49:
                                if (mood.equals("1")) {
                                    // SRC_ATOP paints the mood colour over the drawable's opaque
                                    // pixels only, keeping its shape.
                                    drawable.setColorFilter(getResources().getColor(R.color.happyemoji), PorterDuff.Mode.SRC_ATOP);
                                    dotView.setBackground(drawable);
                                    FlowLayout flowLayout3 = (FlowLayout) findViewCached(ViewIds.flowLayout);
                                    if (flowLayout3 == null) {
                                        throw new NullPointerException();
                                    }
                                    flowLayout3.addView(itemView);
                                }
                                break;
                            case 50:
                                if (mood.equals("2")) {
                                    drawable.setColorFilter(getResources().getColor(R.color.greatemoji), PorterDuff.Mode.SRC_ATOP);
                                    dotView.setBackground(drawable);
                                    FlowLayout flowLayout3 = (FlowLayout) findViewCached(ViewIds.flowLayout);
                                    if (flowLayout3 == null) {
                                        throw new NullPointerException();
                                    }
                                    flowLayout3.addView(itemView);
                                }
                                break;
                            case 51:
                                if (mood.equals("3")) {
                                    drawable.setColorFilter(getResources().getColor(R.color.bademoji), PorterDuff.Mode.SRC_ATOP);
                                    dotView.setBackground(drawable);
                                    FlowLayout flowLayout3 = (FlowLayout) findViewCached(ViewIds.flowLayout);
                                    if (flowLayout3 == null) {
                                        throw new NullPointerException();
                                    }
                                    flowLayout3.addView(itemView);
                                }
                                break;
                            case 52:
                                if (mood.equals("4")) {
                                    drawable.setColorFilter(getResources().getColor(R.color.angryemoji), PorterDuff.Mode.SRC_ATOP);
                                    dotView.setBackground(drawable);
                                    FlowLayout flowLayout3 = (FlowLayout) findViewCached(ViewIds.flowLayout);
                                    if (flowLayout3 == null) {
                                        throw new NullPointerException();
                                    }
                                    flowLayout3.addView(itemView);
                                }
                                break;
                            case 53:
                                if (mood.equals("5")) {
                                    drawable.setColorFilter(getResources().getColor(R.color.awfulemoji), PorterDuff.Mode.SRC_ATOP);
                                    dotView.setBackground(drawable);
                                    FlowLayout flowLayout3 = (FlowLayout) findViewCached(ViewIds.flowLayout);
                                    if (flowLayout3 == null) {
                                        throw new NullPointerException();
                                    }
                                    flowLayout3.addView(itemView);
                                }
                                break;
                            case 54:
                                if (mood.equals("6")) {
                                    drawable.setColorFilter(getResources().getColor(R.color.cryingemoji), PorterDuff.Mode.SRC_ATOP);
                                    dotView.setBackground(drawable);
                                    FlowLayout flowLayout3 = (FlowLayout) findViewCached(ViewIds.flowLayout);
                                    if (flowLayout3 == null) {
                                        throw new NullPointerException();
                                    }
                                    flowLayout3.addView(itemView);
                                }
                                break;
                            default:
                                switch (mood.hashCode()) {
                                    case 1568:
                                        if (mood.equals("11")) {
                                            drawable.setColorFilter(getResources().getColor(R.color.happyemoji), PorterDuff.Mode.SRC_ATOP);
                                            dotView.setBackground(drawable);
                                            FlowLayout flowLayout3 = (FlowLayout) findViewCached(ViewIds.flowLayout);
                                            if (flowLayout3 == null) {
                                                throw new NullPointerException();
                                            }
                                            flowLayout3.addView(itemView);
                                        }
                                        break;
                                    case 1569:
                                        if (mood.equals("12")) {
                                            drawable.setColorFilter(getResources().getColor(R.color.greatemoji), PorterDuff.Mode.SRC_ATOP);
                                            dotView.setBackground(drawable);
                                            FlowLayout flowLayout3 = (FlowLayout) findViewCached(ViewIds.flowLayout);
                                            if (flowLayout3 == null) {
                                                throw new NullPointerException();
                                            }
                                            flowLayout3.addView(itemView);
                                        }
                                        break;
                                    case 1570:
                                        if (mood.equals("13")) {
                                            drawable.setColorFilter(getResources().getColor(R.color.bademoji), PorterDuff.Mode.SRC_ATOP);
                                            dotView.setBackground(drawable);
                                            FlowLayout flowLayout3 = (FlowLayout) findViewCached(ViewIds.flowLayout);
                                            if (flowLayout3 == null) {
                                                throw new NullPointerException();
                                            }
                                            flowLayout3.addView(itemView);
                                        }
                                        break;
                                    case 1571:
                                        if (mood.equals("14")) {
                                            drawable.setColorFilter(getResources().getColor(R.color.angryemoji), PorterDuff.Mode.SRC_ATOP);
                                            dotView.setBackground(drawable);
                                            FlowLayout flowLayout3 = (FlowLayout) findViewCached(ViewIds.flowLayout);
                                            if (flowLayout3 == null) {
                                                throw new NullPointerException();
                                            }
                                            flowLayout3.addView(itemView);
                                        }
                                        break;
                                    case 1572:
                                        if (mood.equals("15")) {
                                            drawable.setColorFilter(getResources().getColor(R.color.awfulemoji), PorterDuff.Mode.SRC_ATOP);
                                            dotView.setBackground(drawable);
                                            FlowLayout flowLayout3 = (FlowLayout) findViewCached(ViewIds.flowLayout);
                                            if (flowLayout3 == null) {
                                                throw new NullPointerException();
                                            }
                                            flowLayout3.addView(itemView);
                                        }
                                        break;
                                    case 1573:
                                        if (mood.equals("16")) {
                                            drawable.setColorFilter(getResources().getColor(R.color.cryingemoji), PorterDuff.Mode.SRC_ATOP);
                                            dotView.setBackground(drawable);
                                            FlowLayout flowLayout3 = (FlowLayout) findViewCached(ViewIds.flowLayout);
                                            if (flowLayout3 == null) {
                                                throw new NullPointerException();
                                            }
                                            flowLayout3.addView(itemView);
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                break;
                        }
                    }
                }
            }
            DatabaseHelper databaseHelper2 = this.helper;
            if (databaseHelper2 == null) {
                throw new NullPointerException();
            }
            // Closed once its single query has finished. onCreate closes the journal database
            // after this method returns.
            databaseHelper2.close();
        } catch (ParseException | IOException e) {
            // sneakyThrow never returns; the throw keyword only tells the compiler this path ends
            // here.
            throw sneakyThrow(e);
        }
    }

    /**
     * All three buttons share this activity as listener, and onClick tells them apart by identity
     * with the cached views.
     */
    public final void setClickListeners() {
        ((ImageView) findViewCached(ViewIds.back_btn)).setOnClickListener(this);
        ((ImageView) findViewCached(ViewIds.iv_delete_btn)).setOnClickListener(this);
        ((ImageView) findViewCached(ViewIds.iv_edit_btn)).setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 102 is the one used when the edit button starts the update screen. Any
        // other code or a non-OK result leaves the views as they are.
        if (RESULT_OK == resultCode && 102 == requestCode) {
            initView();
        }
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // RESULT_OK is set before finish so the caller receives it. The lock flag is then cleared,
        // as on the delete path.
        setResult(RESULT_OK);
        finish();
        UiHelperKt.setLockOnResume(false);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Debounce: with lastClickTime at 5000, a click at 5600 is ignored and does not update the
        // time, so a click at 6100 (1100 ms later) is accepted.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 1000) {
            return;
        }
        this.lastClickTime = SystemClock.elapsedRealtime();
        // Identity comparison works because findViewCached returns the same view objects that
        // setClickListeners registered.
        if (view == (ImageView) findViewCached(ViewIds.back_btn)) {
            onBackPressed();
        } else if (view == (ImageView) findViewCached(ViewIds.iv_delete_btn)) {
            // The toast is shown before deleteMood runs, so it appears even if the delete then
            // throws.
            Toast.makeText(this, "Delete Successfully", Toast.LENGTH_LONG).show();
            MoodDatabase moodDatabase = this.database;
            if (moodDatabase == null) {
                throw new NullPointerException();
            }
            JournalEntry journalEntry = this.entry;
            // A missing entry or a null id both end in a NullPointerException before anything is
            // deleted.
            Integer id = journalEntry != null ? journalEntry.getId() : null;
            if (id == null) {
                throw new NullPointerException();
            }
            moodDatabase.deleteMood(id);
            // RESULT_OK is returned on delete and on back alike.
            setResult(RESULT_OK);
            finish();
            UiHelperKt.setLockOnResume(false);
        } else if (view == (ImageView) findViewCached(ViewIds.iv_edit_btn)) {
            AppPrefs appPrefs = AppPrefs.INSTANCE;
            JournalEntry journalEntry2 = this.entry;
            Integer id2 = journalEntry2 != null ? journalEntry2.getId() : null;
            if (id2 == null) {
                throw new NullPointerException();
            }
            // The entry id is handed over through AppPrefs under "position" rather than as an
            // Intent extra.
            appPrefs.putInt(this, "position", id2);
            // Request code 102 is the one onActivityResult checks before reloading the views.
            startActivityForResult(new Intent(this, UpdateDataActivity.class), 102);
            // With the flag cleared, the resume on return from the edit screen takes the
            // setLockOnResume(true) path, not the lock-screen path.
            UiHelperKt.setLockOnResume(false);
        }
    }

    @Override
    // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_show_all_data);
        this.prefs = getSharedPreferences(this.prefsName, MODE_PRIVATE);
        // getInt returns an Integer; a null value here is only detected when initView checks
        // showPosition.
        this.showPosition = AppPrefs.INSTANCE.getInt(this, "Show_position");
        Context applicationContext = getApplicationContext();
        if (applicationContext != null) {
            this.database = new MoodDatabase(applicationContext);
            MoodDatabase moodDatabase = this.database;
            if (moodDatabase != null) {
                moodDatabase.openDataBase();
                Context applicationContext2 = getApplicationContext();
                this.helper = new DatabaseHelper(applicationContext2);
                DatabaseHelper databaseHelper = this.helper;
                if (databaseHelper != null) {
                    databaseHelper.openDataBase();
                    setClickListeners();
                    initView();
                    MoodDatabase moodDatabase2 = this.database;
                    if (moodDatabase2 != null) {
                        moodDatabase2.close();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    throw new NullPointerException();
                }
            } else {
                throw new NullPointerException();
            }
        } else {
            throw new NullPointerException();
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onResume() {
        super.onResume();
        // visibilityPending is static, so a value set anywhere in the app applies to whichever
        // instance of this screen resumes next.
        if (visibilityPending) {
            UiHelperKt.setLockOnResume(false);
            visibilityPending = false;
        }
        // If the flag is still true here, no in-app step cleared it since the last resume. In
        // that case the lock screen opens when the "Password" preference is set. Otherwise
        // the flag is re-armed to true, so the next resume runs the check.
        if (UiHelperKt.isLockOnResume()) {
            // A null prefs, possible only if onResume ran before onCreate set it, throws here.
            SharedPreferences sharedPreferences = this.prefs;
            if (sharedPreferences == null) {
                throw new NullPointerException();
            } else if (sharedPreferences.getBoolean("Password", false)) {
                // The "from" extra names this screen as the caller of the lock screen.
                Intent intent = new Intent(this, ScreenLockActivity.class);
                intent.putExtra("from", "showAllDataFlag");
                startActivity(intent);
                // Clearing the flag means the resume on return from the lock screen takes the
                // re-arm path instead of opening the lock screen again.
                UiHelperKt.setLockOnResume(false);
                return;
            } else {
                // With the flag true and no password set, onResume returns early and the flag
                // stays true.
                return;
            }
        }
        UiHelperKt.setLockOnResume(true);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime and the original
        // exception propagates unchanged. The RuntimeException return type only lets callers write
        // throw sneakyThrow(e).
        throw (T) thrown;
    }
}
