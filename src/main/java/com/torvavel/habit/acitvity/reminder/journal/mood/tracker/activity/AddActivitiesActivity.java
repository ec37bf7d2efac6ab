/*
 * Shows a grid of twelve fixed activity tiles, lets the user turn each one on or off, and writes
 * the result to two databases on save. onCreate opens both databases and paints every tile in its
 * plain image. It then repaints and tags "no" the tiles already stored in the other-activity
 * table. onClick flips a tile while keeping the parallel selected and delete lists in step. Saving
 * inserts new selections, deletes deselected ones and finishes with RESULT_OK. onResume and both
 * back paths share a lock-on-resume flag that decides when ScreenLockActivity is started.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;

import app.database.DatabaseHelper;
import app.database.MoodDatabase;
import app.emoji.adapter.ActivityImageAdapter;
import app.emoji.model.ActivityItem;
import app.emoji.model.JournalEntry;
import app.emoji.model.OtherActivity;
import app.resources2.ViewIds;
import app.util2.UiHelperKt;

/**
 * Acts as its own click listener for all fourteen clickable views. Every tap therefore goes
 * through onClick, which tells the views apart by comparing the clicked view with cached lookups.
 */
public final class AddActivitiesActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Maps view ids, stored as boxed Integer keys, to the views found for them. It is a raw
     * HashMap and is created lazily on the first findCachedView call.
     */
    public HashMap viewCache;

    /**
     * Opened in onCreate from the file named by prefsName. onResume reads its boolean "Password"
     * key, with a default of false, to decide whether to start the lock screen.
     */
    public SharedPreferences preferences;
    /**
     * Holds the updateId intent extra. When non-null it must parse as an int, because onCreate
     * loads that mood record and save writes the edited main ids back to it. Null means no mood
     * record is read or updated.
     */
    public String updateId;

    /**
     * Name of the private SharedPreferences file. The constructor sets it to "Screenlock" and only
     * onCreate reads it.
     */
    public String prefsName;


    /**
     * Working copy of the mood record's main ids. It is filled from existingIds in onCreate and
     * written back through updateMainIds on save. In this class, after onCreate, it only loses
     * entries, through deselect taps, and it is kept separate so those removals leave the list
     * from the database untouched.
     */
    public ArrayList<String> originalIds;


    /**
     * Main ids read from the mood record when updateId is set; otherwise it stays the empty list
     * from the constructor. onCreate copies it element by element into originalIds.
     */
    public ArrayList<String> existingIds;


    /**
     * Ids of the tiles currently selected, kept index-aligned with selectedNames. Each select adds
     * one entry to both lists and each deselect removes the matching value from both. Save relies
     * on this when it pairs selectedIds.get(i) with selectedNames.get(i).
     */
    public ArrayList<String> selectedIds;
    /**
     * Names stored for the selected activities, for example "Box" for id "12" or "Film_Reel" for
     * id "18". It runs parallel to selectedIds.
     */
    public ArrayList<String> selectedNames;
    /**
     * Built by deleteActivities, which zips deletePositionIds and deleteNames by index and then
     * walks this list to issue one delete per pair. Nothing in this class clears it.
     */
    public ArrayList<ActivityItem> deletePairs;

    /**
     * Every MAIN_ID read from the other-activity table in loadSelectedImages. Unknown ids are
     * included, and the list is cleared before each read.
     */
    public ArrayList<String> mSavedIds;
    /**
     * Access to the other-activity table. It is created and opened in onCreate and used by
     * loadSelectedImages, the save branch and deleteActivities.
     */
    public DatabaseHelper databaseHelper;
    /**
     * Mood record database, opened in onCreate to read main ids. On save it writes originalIds
     * back when updateId is set.
     */
    public MoodDatabase moodDatabase;

    /**
     * Ids of tiles whose last tap was a deselect, parallel to deleteNames. A later select of the
     * same tile removes the entry again, so no id sits in both this list and selectedIds at once.
     */
    public ArrayList<String> deletePositionIds;
    /**
     * Activity names matching deletePositionIds by index. deleteActivities builds each
     * OtherActivity from the id and name at the same position.
     */
    public ArrayList<String> deleteNames;
    /**
     * Guards the save branch against running twice. It is set true just before finish, reset to
     * false in every onResume, and left false when the empty-selection toast is shown.
     */
    public boolean saved;

    /**
     * Size of selectedIds right after loadSelectedImages. Save compares the final size with it and
     * shows the success toast only when the counts differ. With three stored and one added, 4
     * differs from 3 and the toast shows; swapping one tile for another gives 3 against 3 and no
     * toast.
     */
    public Integer previousActivityCount;

    // Looks a view up once and keeps it by id.
    public View findCachedView(int id) {
        // The map is created on the first lookup, so the field stays null until findCachedView is
        // first called.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A stored null behaves like a miss. An id with no view is therefore looked up again on
        // every call.
        Object view = this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            // Stores the result under the boxed id, so later calls, including the repeated lookups
            // in onClick, skip findViewById.
            viewCache.put(id, view);
        }

        // Callers cast the result, so a view of another type raises ClassCastException at the call
        // site, not here.
        return (View) view;
    }

    /**
     * Gives every list field an empty ArrayList so none of them is null, and sets the preferences
     * file name. updateId, both databases and previousActivityCount stay null until onCreate.
     */
    public AddActivitiesActivity() {
        this.prefsName = "Screenlock";
        this.originalIds = new ArrayList();
        this.existingIds = new ArrayList();
        this.selectedIds = new ArrayList();
        this.selectedNames = new ArrayList();
        this.deletePairs = new ArrayList();

        this.mSavedIds = new ArrayList();
        this.deletePositionIds = new ArrayList();
        this.deleteNames = new ArrayList();
    }

    /**
     * Removes each deselected activity from the other-activity table. It first zips
     * deletePositionIds and deleteNames by index into deletePairs, then sends one OtherActivity
     * per pair to deleteOtherActivity. The save branch calls it after the inserts. deleteNames
     * must be at least as long as deletePositionIds, or get(i) throws IndexOutOfBoundsException.
     */
    public final void deleteActivities() {
        // The size is read once. Both lists must have the same length, which onClick keeps by
        // adding and removing an id and its name together.
        int size = this.deletePositionIds.size();

        for (int i = 0; i < size; ++i) {
            ArrayList<ActivityItem> pairs = this.deletePairs;
            Object item = this.deletePositionIds.get(i);
            String mainId = (String) item;
            item = this.deleteNames.get(i);
            pairs.add(new ActivityItem(mainId, (String) item));
        }

        // Counted after the zip, so it also covers any pairs already held in deletePairs.
        int pairCount = this.deletePairs.size();

        for (int j = 0; j < pairCount; ++j) {
            // Logs each main id at error level under tag "TAG" before it is deleted.
            Log.e("TAG", "deleteActvities: ===>" + this.deletePairs.get(j).getMainId());
            DatabaseHelper helper = this.databaseHelper;

            // Throws NullPointerException when called before onCreate has set the helper.
            if (helper == null) {
                throw new NullPointerException();
            }

            // Each pair becomes a new OtherActivity with its main id and name. Deletes run one
            // call per pair, in the order the deselects were queued.
            helper.deleteOtherActivity(new OtherActivity(deletePairs.get(j).getMainId(), deletePairs.get(j).getActivityName()));
        }

    }

    /**
     * Registers this activity as the click handler for the twelve tiles, the save button and the
     * back button. All fourteen are cast to ImageView, so each must be an ImageView in the layout
     * or a ClassCastException is raised. It runs last in onCreate, after the tiles are painted and
     * tagged.
     */
    public final void setClickListeners() {
        ((ImageView) this.findCachedView(ViewIds.box_Image_View)).setOnClickListener(this);
        ((ImageView) this.findCachedView(ViewIds.art_and_Image_View)).setOnClickListener(this);
        ((ImageView) this.findCachedView(ViewIds.ambulance_Image_View)).setOnClickListener(this);
        ((ImageView) this.findCachedView(ViewIds.delivery_Image_View)).setOnClickListener(this);
        ((ImageView) this.findCachedView(ViewIds.diamond_Image_View)).setOnClickListener(this);
        ((ImageView) this.findCachedView(ViewIds.family_Image_View)).setOnClickListener(this);
        ((ImageView) this.findCachedView(ViewIds.flim_Reel_Image_View)).setOnClickListener(this);
        ((ImageView) this.findCachedView(ViewIds.headphone_Image_View)).setOnClickListener(this);
        ((ImageView) this.findCachedView(ViewIds.relax_Image_View)).setOnClickListener(this);
        ((ImageView) this.findCachedView(ViewIds.shopping_Image_View)).setOnClickListener(this);
        ((ImageView) this.findCachedView(ViewIds.umbrella_Image_View)).setOnClickListener(this);
        ((ImageView) this.findCachedView(ViewIds.work_Image_View)).setOnClickListener(this);

        ((ImageView) this.findCachedView(ViewIds.save_Activities)).setOnClickListener(this);
        ((ImageView) this.findCachedView(ViewIds.back_btn)).setOnClickListener(this);
    }

    /**
     * Reads the stored other-activity ids and marks the matching tiles as selected. It first
     * collects every MAIN_ID into mSavedIds. Then, for each id from "12" to "23", it adds the id
     * and its name to the selected lists, swaps the tile to the asset whose name ends in "1" and
     * tags it "no". It must run after setupActivityViews, which would otherwise paint over these
     * images.
     */
    public final void loadSelectedImages() {
        try {
            DatabaseHelper helper = this.databaseHelper;

            // Throws NullPointerException if onCreate has not yet created the helper.
            if (helper == null) {
                throw new NullPointerException();
            }

            // Only the MAIN_ID column of this cursor is read.
            Cursor cursor = helper.getOtherActivityCursor();

            // Both id lists start empty, so the ids collected below come only from this cursor.
            this.selectedIds.clear();
            this.mSavedIds.clear();

            // moveToFirst returns false on an empty table. The loop is then skipped, no tile is
            // marked and previousActivityCount becomes 0.
            if (cursor.moveToFirst()) {
                do {
                    // getColumnIndexOrThrow throws IllegalArgumentException if the cursor has no
                    // MAIN_ID column; the catch below rethrows it unchanged.
                    String id = cursor.getString(cursor.getColumnIndexOrThrow("MAIN_ID"));
                    ArrayList<String> savedIds = this.mSavedIds;
                    // A null MAIN_ID stops the whole load with NullPointerException, so no null
                    // reaches the string switch below, which would also throw on null.
                    if (id == null) {
                        throw new NullPointerException();
                    }
                    savedIds.add(id);
                } while (cursor.moveToNext());
            }
            // Closed once all rows are copied; the switch below works from mSavedIds alone.
            cursor.close();

            // A tag of "no" marks an activity that is already selected.
            int count = this.mSavedIds.size();
            // Walks ids in cursor order, so selectedIds ends up in table order rather than tile
            // order.
            for (int i = 0; i < count; ++i) {
                String id = this.mSavedIds.get(i);
                // A string switch compares with equals. The cases cover exactly ids "12" through
                // "23", one per tile, and any other id matches nothing and is skipped.
                switch (id) {
                    case "12":
                        // The id and name are added together, keeping the two selected lists
                        // aligned by index.
                        this.selectedIds.add("12");
                        this.selectedNames.add("Box");
                        ((ImageView) this.findCachedView(ViewIds.box_Image_View))
                                .setImageDrawable(Drawable.createFromStream(
                                        this.getAssets().open("other/box1.png"), null));
                        ImageView box = (ImageView) this.findCachedView(ViewIds.box_Image_View);
                        // The "no" tag sends the next tap on this tile into the deselect branch of
                        // onClick.
                        box.setTag("no");
                        break;
                    case "13":
                        this.selectedIds.add("13");
                        this.selectedNames.add("Art_And_Design");
                        ((ImageView) this.findCachedView(ViewIds.art_and_Image_View))
                                .setImageDrawable(Drawable.createFromStream(
                                        this.getAssets().open("other/art_and_design1.png"), null));
                        // Same steps as the Box case: record the id and name, show the highlighted
                        // asset, then tag the tile "no".
                        ImageView artAndDesign = (ImageView) this.findCachedView(ViewIds.art_and_Image_View);
                        artAndDesign.setTag("no");
                        break;
                    case "14":
                        this.selectedIds.add("14");
                        this.selectedNames.add("Ambulance");
                        ((ImageView) this.findCachedView(ViewIds.ambulance_Image_View))
                                .setImageDrawable(Drawable.createFromStream(
                                        this.getAssets().open("other/ambulance1.png"), null));
                        ImageView ambulance = (ImageView) this.findCachedView(ViewIds.ambulance_Image_View);
                        ambulance.setTag("no");
                        break;
                    case "15":
                        this.selectedIds.add("15");
                        this.selectedNames.add("Delivery");
                        ((ImageView) this.findCachedView(ViewIds.delivery_Image_View))
                                .setImageDrawable(Drawable.createFromStream(
                                        this.getAssets().open("other/delivery1.png"), null));
                        ImageView delivery = (ImageView) this.findCachedView(ViewIds.delivery_Image_View);
                        delivery.setTag("no");
                        break;
                    case "16":
                        this.selectedIds.add("16");
                        this.selectedNames.add("Diamond");
                        ((ImageView) this.findCachedView(ViewIds.diamond_Image_View))
                                .setImageDrawable(Drawable.createFromStream(
                                        this.getAssets().open("other/diamond1.png"), null));
                        ImageView diamond = (ImageView) this.findCachedView(ViewIds.diamond_Image_View);
                        diamond.setTag("no");
                        break;
                    case "17":
                        this.selectedIds.add("17");
                        this.selectedNames.add("Family");
                        ((ImageView) this.findCachedView(ViewIds.family_Image_View))
                                .setImageDrawable(Drawable.createFromStream(
                                        this.getAssets().open("other/family1.png"), null));
                        ImageView family = (ImageView) this.findCachedView(ViewIds.family_Image_View);
                        family.setTag("no");
                        break;
                    case "18":
                        this.selectedIds.add("18");
                        this.selectedNames.add("Film_Reel");
                        ((ImageView) this.findCachedView(ViewIds.flim_Reel_Image_View))
                                .setImageDrawable(Drawable.createFromStream(
                                        this.getAssets().open("other/film_reel1.png"), null));
                        ImageView filmReel = (ImageView) this.findCachedView(ViewIds.flim_Reel_Image_View);
                        filmReel.setTag("no");
                        break;
                    case "19":
                        this.selectedIds.add("19");
                        this.selectedNames.add("Headphone");
                        ((ImageView) this.findCachedView(ViewIds.headphone_Image_View))
                                .setImageDrawable(Drawable.createFromStream(
                                        this.getAssets().open("other/headphones1.png"), null));
                        ImageView headphone = (ImageView) this.findCachedView(ViewIds.headphone_Image_View);
                        headphone.setTag("no");
                        break;
                    case "20":
                        this.selectedIds.add("20");
                        this.selectedNames.add("Relax");
                        ((ImageView) this.findCachedView(ViewIds.relax_Image_View))
                                .setImageDrawable(Drawable.createFromStream(
                                        this.getAssets().open("other/relax1.png"), null));
                        ImageView relax = (ImageView) this.findCachedView(ViewIds.relax_Image_View);
                        relax.setTag("no");
                        break;
                    case "21":
                        this.selectedIds.add("21");
                        this.selectedNames.add("Shopping");
                        ((ImageView) this.findCachedView(ViewIds.shopping_Image_View))
                                .setImageDrawable(Drawable.createFromStream(
                                        this.getAssets().open("other/shopping1.png"), null));
                        ImageView shopping = (ImageView) this.findCachedView(ViewIds.shopping_Image_View);
                        shopping.setTag("no");
                        break;
                    case "22":
                        this.selectedIds.add("22");
                        this.selectedNames.add("Umbrella");
                        ((ImageView) this.findCachedView(ViewIds.umbrella_Image_View))
                                .setImageDrawable(Drawable.createFromStream(
                                        this.getAssets().open("other/umbrella1.png"), null));
                        ImageView umbrella = (ImageView) this.findCachedView(ViewIds.umbrella_Image_View);
                        umbrella.setTag("no");
                        break;
                    // Id "23" is the last tile. Its asset files are named with a capital W,
                    // Work1.png and Work.png, so the path must keep that spelling.
                    case "23":
                        this.selectedIds.add("23");
                        this.selectedNames.add("Work");
                        ((ImageView) this.findCachedView(ViewIds.work_Image_View))
                                .setImageDrawable(Drawable.createFromStream(
                                        this.getAssets().open("other/Work1.png"), null));
                        ImageView work = (ImageView) this.findCachedView(ViewIds.work_Image_View);
                        work.setTag("no");
                        break;
                }
            }


            // Snapshot taken after the loop, so it counts every id added here; three stored tiles
            // give 3.
            previousActivityCount = selectedIds.size();
        } catch (Throwable e) {
            // Any failure, including an IOException from opening an asset, propagates unchecked
            // through rethrow, so onCreate ends with that exception.
            throw rethrow(e);
        }
    }



    /**
     * Paints all twelve tiles in their plain state: the asset without the "1" suffix, the label
     * string and the label colour. It sets no tags, so each tile keeps whatever tag it held
     * before. onCreate calls it before loadSelectedImages, which then replaces the images of
     * stored activities.
     */
    public final void setupActivityViews() {
        // AssetManager.open throws the checked IOException. Wrapping the whole body lets that
        // exception escape through rethrow without a throws clause.
        try {
            ((ImageView) this.findCachedView(ViewIds.box_Image_View))
                    .setImageDrawable(Drawable.createFromStream(this.getAssets().open("other/box.png"), null));

            ((ImageView) this.findCachedView(ViewIds.art_and_Image_View))
                    .setImageDrawable(Drawable.createFromStream(this.getAssets().open("other/art_and_design.png"), null));

            ((ImageView) this.findCachedView(ViewIds.ambulance_Image_View))
                    .setImageDrawable(Drawable.createFromStream(this.getAssets().open("other/ambulance.png"), null));

            ((ImageView) this.findCachedView(ViewIds.delivery_Image_View))
                    .setImageDrawable(Drawable.createFromStream(this.getAssets().open("other/delivery.png"), null));

            ((ImageView) this.findCachedView(ViewIds.diamond_Image_View))
                    .setImageDrawable(Drawable.createFromStream(this.getAssets().open("other/diamond.png"), null));

            ((ImageView) this.findCachedView(ViewIds.family_Image_View))
                    .setImageDrawable(Drawable.createFromStream(this.getAssets().open("other/family.png"), null));

            ((ImageView) this.findCachedView(ViewIds.flim_Reel_Image_View))
                    .setImageDrawable(Drawable.createFromStream(this.getAssets().open("other/film_reel.png"), null));

            ((ImageView) this.findCachedView(ViewIds.headphone_Image_View))
                    .setImageDrawable(Drawable.createFromStream(this.getAssets().open("other/headphones.png"), null));

            ((ImageView) this.findCachedView(ViewIds.relax_Image_View))
                    .setImageDrawable(Drawable.createFromStream(this.getAssets().open("other/relax.png"), null));

            ((ImageView) this.findCachedView(ViewIds.shopping_Image_View))
                    .setImageDrawable(Drawable.createFromStream(this.getAssets().open("other/shopping.png"), null));

            ((ImageView) this.findCachedView(ViewIds.umbrella_Image_View))
                    .setImageDrawable(Drawable.createFromStream(this.getAssets().open("other/umbrella.png"), null));

            ((ImageView) this.findCachedView(ViewIds.work_Image_View))
                    .setImageDrawable(Drawable.createFromStream(this.getAssets().open("other/Work.png"), null));

            // Label text comes from string resources and follows the device locale. The names
            // written to the database are instead the fixed keys used in onClick.
            TextView label = (TextView) this.findCachedView(ViewIds.box_Text_View);
            label.setText(this.getResources().getString(R.string.box));
            TextView artLabel = (TextView) this.findCachedView(ViewIds.art_And_Text_View);
            artLabel.setText(this.getResources().getString(R.string.art_and_design));
            label = (TextView) this.findCachedView(ViewIds.ambulance_Text_View);
            label.setText(this.getResources().getString(R.string.ambulance));
            label = (TextView) this.findCachedView(ViewIds.delivery_Text_View);
            label.setText(this.getResources().getString(R.string.delivery));
            label = (TextView) this.findCachedView(ViewIds.diamond_Text_View);
            label.setText(this.getResources().getString(R.string.diamond));
            label = (TextView) this.findCachedView(ViewIds.family_Text_View);
            label.setText(this.getResources().getString(R.string.family));
            label = (TextView) this.findCachedView(ViewIds.film_Reel_Text_View);
            label.setText(this.getResources().getString(R.string.film_Reel));
            label = (TextView) this.findCachedView(ViewIds.headphones_Text_View);
            label.setText(this.getResources().getString(R.string.headphones));
            label = (TextView) this.findCachedView(ViewIds.relax_Text_View);
            label.setText(this.getResources().getString(R.string.relax));
            label = (TextView) this.findCachedView(ViewIds.shopping_Text_View);
            label.setText(this.getResources().getString(R.string.shopping));
            label = (TextView) this.findCachedView(ViewIds.umbrella_Text_View);
            label.setText(this.getResources().getString(R.string.umbrella));
            label = (TextView) this.findCachedView(ViewIds.work_Text_View);
            label.setText(this.getResources().getString(R.string.work));

            ((TextView) this.findCachedView(ViewIds.box_Text_View))
                    .setTextColor(this.getResources().getColor(R.color.box));

            ((TextView) this.findCachedView(ViewIds.art_And_Text_View))
                    .setTextColor(this.getResources().getColor(R.color.artandesign));

            ((TextView) this.findCachedView(ViewIds.ambulance_Text_View))
                    .setTextColor(this.getResources().getColor(R.color.ambulance));

            ((TextView) this.findCachedView(ViewIds.delivery_Text_View))
                    .setTextColor(this.getResources().getColor(R.color.delivery));

            ((TextView) this.findCachedView(ViewIds.diamond_Text_View))
                    .setTextColor(this.getResources().getColor(R.color.diamond));

            ((TextView) this.findCachedView(ViewIds.family_Text_View))
                    .setTextColor(this.getResources().getColor(R.color.family));

            ((TextView) this.findCachedView(ViewIds.film_Reel_Text_View))
                    .setTextColor(this.getResources().getColor(R.color.film_reel));

            ((TextView) this.findCachedView(ViewIds.headphones_Text_View))
                    .setTextColor(this.getResources().getColor(R.color.headphone));

            ((TextView) this.findCachedView(ViewIds.relax_Text_View))
                    .setTextColor(this.getResources().getColor(R.color.relax));

            ((TextView) this.findCachedView(ViewIds.shopping_Text_View))
                    .setTextColor(this.getResources().getColor(R.color.shopinng1));

            ((TextView) this.findCachedView(ViewIds.umbrella_Text_View))
                    .setTextColor(this.getResources().getColor(R.color.umbrella));

            ((TextView) this.findCachedView(ViewIds.work_Text_View))
                    .setTextColor(this.getResources().getColor(R.color.work));
        } catch (Throwable e) {
            // Rethrows the original throwable unchanged, for example an IOException when one of
            // the twelve assets is missing.
            throw rethrow(e);
        }
    }

    /**
     * Runs the default back handling, then clears the shared lock-on-resume flag. Both the system
     * back key and the on-screen back button reach this method.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cleared after super returns, so the next isLockOnResume call returns false unless
        // something sets the flag again.
        app.util2.UiHelperKt.setLockOnResume(false);
    }

    /**
     * Compares the clicked view with each cached lookup in turn: twelve tiles, then save, then
     * back. Selecting adds the id and name to the selected lists, shows the highlighted asset,
     * tags the tile "no" and drops any pending delete. Deselecting reverses the lists, restores
     * the plain asset and tags "yes". It also removes an entry from originalIds, removes one from
     * ActivityImageAdapter's shared selected positions for ten of the tiles, and queues the id and
     * name for deletion.
     */
    @Override
    public void onClick(View view) {
        try {
            // Locals start null and are assigned inside the conditions below, so lookups stop at
            // the first match.
            ImageView box = null;
            ImageView art = null;
            ImageView amb = null;
            ImageView del = null;
            ImageView dia = null;
            ImageView fam = null;
            ImageView filmReel = null;
            ImageView phone = null;
            ImageView relax = null;
            ImageView shop = null;
            ImageView umb = null;
            ImageView work = null;
            // A tag of "yes" means the activity is not selected yet; tapping toggles it.
            if (Objects.equals(view, box = (ImageView) this.findCachedView(ViewIds.box_Image_View))) {

                // Objects.equals copes with a null tag; a null tag falls into the deselect branch
                // just as "no" does.
                if (Objects.equals(box.getTag(), "yes")) {
                    // The id and name are added in the same step, so selectedIds and selectedNames
                    // stay aligned by index.
                    this.selectedIds.add("12");
                    this.selectedNames.add("Box");

                    ((ImageView) this.findCachedView(ViewIds.box_Image_View))
                            .setImageDrawable(Drawable.createFromStream(
                                    this.getAssets().open("other/box1.png"),
                                    null));

                    box.setTag("no");

                    // Dropping a pending delete keeps the id out of the delete lists while it is
                    // selected. If the tile was never deselected, these removals change nothing.
                    this.deletePositionIds.remove("12");
                    this.deleteNames.remove("Box");

                } else {
                    ((ImageView) this.findCachedView(ViewIds.box_Image_View))
                            .setImageDrawable(Drawable.createFromStream(
                                    this.getAssets().open("other/box.png"),
                                    null));

                    // Tag "yes" makes the next tap select the tile again.
                    box.setTag("yes");

                    // ArrayList.remove(Object) removes only the first matching entry and does
                    // nothing when there is none.
                    this.selectedNames.remove("Box");
                    this.selectedIds.remove("12");
                    // The entry removed from originalIds is "11", one below this tile's id "12",
                    // and the value 11 is removed from the adapter's positions below.
                    this.originalIds.remove("11");

                    // Boxing with Integer.valueOf selects remove(Object), which removes the value
                    // 11. On a List, a bare int would be taken as an index instead.
                    ActivityImageAdapter.Companion.getSelectedPositions().remove(Integer.valueOf(11));

                    // Queues the tile for deleteActivities, which runs only on a successful save.
                    // Leaving without saving discards this queue with the activity instance.
                    this.deletePositionIds.add("12");
                    this.deleteNames.add("Box");
                }

            } else if (Objects.equals(view, art = (ImageView) this.findCachedView(ViewIds.art_and_Image_View))) {

                if (Objects.equals(art.getTag(), "yes")) {
                    this.selectedIds.add("13");
                    this.selectedNames.add("Art_And_Design");

                    ((ImageView) this.findCachedView(ViewIds.art_and_Image_View))
                            .setImageDrawable(Drawable.createFromStream(
                                    this.getAssets().open("other/art_and_design1.png"),
                                    null));

                    art.setTag("no");

                    this.deletePositionIds.remove("13");
                    this.deleteNames.remove("Art_And_Design");

                } else {
                    ((ImageView) this.findCachedView(ViewIds.art_and_Image_View))
                            .setImageDrawable(Drawable.createFromStream(
                                    this.getAssets().open("other/art_and_design.png"),
                                    null));

                    art.setTag("yes");

                    this.selectedNames.remove("Art_And_Design");
                    this.selectedIds.remove("13");

                    // Removes "12" from originalIds and 12 from the adapter's positions, one below
                    // this tile's id "13".
                    this.originalIds.remove("12");

                    ActivityImageAdapter.Companion.getSelectedPositions().remove(Integer.valueOf(12));

                    this.deletePositionIds.add("13");
                    this.deleteNames.add("Art_And_Design");
                }

            } else if (Objects.equals(view, amb = (ImageView) this.findCachedView(ViewIds.ambulance_Image_View))) {

                if (Objects.equals(amb.getTag(), "yes")) {
                    this.selectedIds.add("14");
                    this.selectedNames.add("Ambulance");

                    ((ImageView) this.findCachedView(ViewIds.ambulance_Image_View))
                            .setImageDrawable(Drawable.createFromStream(
                                    this.getAssets().open("other/ambulance1.png"),
                                    null));

                    amb.setTag("no");

                    this.deletePositionIds.remove("14");
                    this.deleteNames.remove("Ambulance");

                } else {
                    ((ImageView) this.findCachedView(ViewIds.ambulance_Image_View))
                            .setImageDrawable(Drawable.createFromStream(
                                    this.getAssets().open("other/ambulance.png"),
                                    null));

                    amb.setTag("yes");

                    this.selectedNames.remove("Ambulance");
                    this.selectedIds.remove("14");

                    this.originalIds.remove("13");

                    ActivityImageAdapter.Companion.getSelectedPositions().remove(Integer.valueOf(13));

                    this.deletePositionIds.add("14");
                    this.deleteNames.add("Ambulance");
                }

            } else if (Objects.equals(view, del = (ImageView) this.findCachedView(ViewIds.delivery_Image_View))) {

                if (Objects.equals(del.getTag(), "yes")) {
                    this.selectedIds.add("15");
                    this.selectedNames.add("Delivery");

                    ((ImageView) this.findCachedView(ViewIds.delivery_Image_View))
                            .setImageDrawable(Drawable.createFromStream(
                                    this.getAssets().open("other/delivery1.png"),
                                    null));

                    del.setTag("no");

                    this.deletePositionIds.remove("15");
                    this.deleteNames.remove("Delivery");

                } else {
                    ((ImageView) this.findCachedView(ViewIds.delivery_Image_View))
                            .setImageDrawable(Drawable.createFromStream(
                                    this.getAssets().open("other/delivery.png"),
                                    null));

                    del.setTag("yes");

                    this.selectedNames.remove("Delivery");
                    this.selectedIds.remove("15");

                    this.originalIds.remove("14");

                    ActivityImageAdapter.Companion.getSelectedPositions().remove(Integer.valueOf(14));

                    this.deletePositionIds.add("15");
                    this.deleteNames.add("Delivery");
                }

            } else if (Objects.equals(view, dia = (ImageView) this.findCachedView(ViewIds.diamond_Image_View))) {

                if (Objects.equals(dia.getTag(), "yes")) {
                    this.selectedIds.add("16");
                    this.selectedNames.add("Diamond");

                    ((ImageView) this.findCachedView(ViewIds.diamond_Image_View))
                            .setImageDrawable(Drawable.createFromStream(
                                    this.getAssets().open("other/diamond1.png"),
                                    null));

                    dia.setTag("no");

                    this.deletePositionIds.remove("16");
                    this.deleteNames.remove("Diamond");

                } else {
                    ((ImageView) this.findCachedView(ViewIds.diamond_Image_View))
                            .setImageDrawable(Drawable.createFromStream(
                                    this.getAssets().open("other/diamond.png"),
                                    null));

                    dia.setTag("yes");

                    this.selectedNames.remove("Diamond");
                    this.selectedIds.remove("16");

                    this.originalIds.remove("15");

                    ActivityImageAdapter.Companion.getSelectedPositions().remove(Integer.valueOf(15));

                    this.deletePositionIds.add("16");
                    this.deleteNames.add("Diamond");
                }

            } else if (Objects.equals(view, fam = (ImageView) this.findCachedView(ViewIds.family_Image_View))) {

                if (Objects.equals(fam.getTag(), "yes")) {
                    this.selectedIds.add("17");
                    this.selectedNames.add("Family");

                    ((ImageView) this.findCachedView(ViewIds.family_Image_View))
                            .setImageDrawable(Drawable.createFromStream(
                                    this.getAssets().open("other/family1.png"),
                                    null));

                    fam.setTag("no");

                    this.deletePositionIds.remove("17");
                    this.deleteNames.remove("Family");

                } else {
                    // This branch removes the id before the name, the reverse of the other tiles.
                    // The order has no effect, because each removal is by value.
                    this.selectedIds.remove("17");
                    this.selectedNames.remove("Family");

                    ((ImageView) this.findCachedView(ViewIds.family_Image_View))
                            .setImageDrawable(Drawable.createFromStream(
                                    this.getAssets().open("other/family.png"),
                                    null));

                    fam.setTag("yes");

                    this.originalIds.remove("16");

                    ActivityImageAdapter.Companion.getSelectedPositions().remove(Integer.valueOf(16));

                    this.deletePositionIds.add("17");
                    this.deleteNames.add("Family");
                }

            } else if (Objects.equals(view, filmReel = (ImageView) this.findCachedView(ViewIds.flim_Reel_Image_View))) {

                if (Objects.equals(filmReel.getTag(), "yes")) {
                    this.selectedIds.add("18");
                    this.selectedNames.add("Film_Reel");

                    ((ImageView) this.findCachedView(ViewIds.flim_Reel_Image_View))
                            .setImageDrawable(Drawable.createFromStream(
                                    this.getAssets().open("other/film_reel1.png"),
                                    null));

                    filmReel.setTag("no");

                    this.deletePositionIds.remove("18");
                    this.deleteNames.remove("Film_Reel");

                } else {
                    ((ImageView) this.findCachedView(ViewIds.flim_Reel_Image_View))
                            .setImageDrawable(Drawable.createFromStream(
                                    this.getAssets().open("other/film_reel.png"),
                                    null));

                    filmReel.setTag("yes");

                    this.selectedNames.remove("Film_Reel");
                    this.selectedIds.remove("18");

                    this.originalIds.remove("17");

                    this.deletePositionIds.add("18");
                    this.deleteNames.add("Film_Reel");
                }

            } else if (Objects.equals(view, phone = (ImageView) this.findCachedView(ViewIds.headphone_Image_View))) {

                if (Objects.equals(phone.getTag(), "yes")) {
                    this.selectedIds.add("19");
                    this.selectedNames.add("Headphone");

                    ((ImageView) this.findCachedView(ViewIds.headphone_Image_View))
                            .setImageDrawable(Drawable.createFromStream(
                                    this.getAssets().open("other/headphones1.png"),
                                    null));

                    phone.setTag("no");

                    this.deletePositionIds.remove("19");
                    this.deleteNames.remove("Headphone");

                } else {
                    ((ImageView) this.findCachedView(ViewIds.headphone_Image_View))
                            .setImageDrawable(Drawable.createFromStream(
                                    this.getAssets().open("other/headphones.png"),
                                    null));

                    phone.setTag("yes");

                    this.selectedNames.remove("Headphone");
                    this.selectedIds.remove("19");

                    this.originalIds.remove("18");

                    ActivityImageAdapter.Companion.getSelectedPositions().remove(Integer.valueOf(17));

                    this.deletePositionIds.add("19");
                    this.deleteNames.add("Headphone");
                }

            } else if (Objects.equals(view, relax = (ImageView) this.findCachedView(ViewIds.relax_Image_View))) {

                if (Objects.equals(relax.getTag(), "yes")) {
                    this.selectedIds.add("20");
                    this.selectedNames.add("Relax");

                    ((ImageView) this.findCachedView(ViewIds.relax_Image_View))
                            .setImageDrawable(Drawable.createFromStream(
                                    this.getAssets().open("other/relax1.png"),
                                    null));

                    relax.setTag("no");

                    this.deletePositionIds.remove("20");
                    this.deleteNames.remove("Relax");

                } else {
                    ((ImageView) this.findCachedView(ViewIds.relax_Image_View))
                            .setImageDrawable(Drawable.createFromStream(
                                    this.getAssets().open("other/relax.png"),
                                    null));

                    relax.setTag("yes");

                    this.selectedNames.remove("Relax");
                    this.selectedIds.remove("20");

                    this.originalIds.remove("19");

                    ActivityImageAdapter.Companion.getSelectedPositions().remove(Integer.valueOf(18));

                    this.deletePositionIds.add("20");
                    this.deleteNames.add("Relax");
                }

            } else if (Objects.equals(view, shop = (ImageView) this.findCachedView(ViewIds.shopping_Image_View))) {

                if (Objects.equals(shop.getTag(), "yes")) {
                    this.selectedIds.add("21");
                    this.selectedNames.add("Shopping");

                    ((ImageView) this.findCachedView(ViewIds.shopping_Image_View))
                            .setImageDrawable(Drawable.createFromStream(
                                    this.getAssets().open("other/shopping1.png"),
                                    null));

                    shop.setTag("no");

                    this.deletePositionIds.remove("21");
                    this.deleteNames.remove("Shopping");

                } else {
                    ((ImageView) this.findCachedView(ViewIds.shopping_Image_View))
                            .setImageDrawable(Drawable.createFromStream(
                                    this.getAssets().open("other/shopping.png"),
                                    null));

                    shop.setTag("yes");

                    this.selectedNames.remove("Shopping");
                    this.selectedIds.remove("21");

                    this.originalIds.remove("20");

                    this.deletePositionIds.add("21");
                    this.deleteNames.add("Shopping");
                }

            } else if (Objects.equals(view, umb = (ImageView) this.findCachedView(ViewIds.umbrella_Image_View))) {

                if (Objects.equals(umb.getTag(), "yes")) {
                    this.selectedIds.add("22");
                    this.selectedNames.add("Umbrella");

                    ((ImageView) this.findCachedView(ViewIds.umbrella_Image_View))
                            .setImageDrawable(Drawable.createFromStream(
                                    this.getAssets().open("other/umbrella1.png"),
                                    null));

                    umb.setTag("no");

                    this.deletePositionIds.remove("22");
                    this.deleteNames.remove("Umbrella");

                } else {
                    ((ImageView) this.findCachedView(ViewIds.umbrella_Image_View))
                            .setImageDrawable(Drawable.createFromStream(
                                    this.getAssets().open("other/umbrella.png"),
                                    null));

                    umb.setTag("yes");

                    this.selectedNames.remove("Umbrella");
                    this.selectedIds.remove("22");

                    this.originalIds.remove("21");

                    ActivityImageAdapter.Companion.getSelectedPositions().remove(Integer.valueOf(19));

                    this.deletePositionIds.add("22");
                    this.deleteNames.add("Umbrella");
                }

            } else if (Objects.equals(view, work = (ImageView) this.findCachedView(ViewIds.work_Image_View))) {

                if (Objects.equals(work.getTag(), "yes")) {
                    this.selectedIds.add("23");
                    this.selectedNames.add("Work");

                    ((ImageView) this.findCachedView(ViewIds.work_Image_View))
                            .setImageDrawable(Drawable.createFromStream(
                                    this.getAssets().open("other/Work1.png"),
                                    null));

                    work.setTag("no");

                    this.deletePositionIds.remove("23");
                    this.deleteNames.remove("Work");

                } else {
                    ((ImageView) this.findCachedView(ViewIds.work_Image_View))
                            .setImageDrawable(Drawable.createFromStream(
                                    this.getAssets().open("other/Work.png"),
                                    null));

                    work.setTag("yes");

                    this.selectedNames.remove("Work");
                    this.selectedIds.remove("23");

                    this.originalIds.remove("22");

                    ActivityImageAdapter.Companion.getSelectedPositions().remove(Integer.valueOf(20));

                    this.deletePositionIds.add("23");
                    this.deleteNames.add("Work");
                }

            } else if (Objects.equals(view, (ImageView) this.findCachedView(ViewIds.save_Activities))) {

                // saved stays true from a successful save until the next onResume, so further taps
                // on save do nothing in between.
                if (!this.saved) {

                    // The mood record is updated before the empty check, so it is written even
                    // when the toast below stops the save. It receives the record's ids minus
                    // those removed by deselect taps.
                    if (updateId != null) {
                        // Integer.parseInt throws NumberFormatException for a non-numeric
                        // updateId, and rethrow passes it on.
                        moodDatabase.updateMainIds(
                                Integer.parseInt(updateId),
                                new JournalEntry(originalIds)
                        );
                    }

                    // With nothing selected, no insert or delete runs. saved stays false and the
                    // screen stays open, so the user can pick an activity and save again.
                    if (selectedIds.isEmpty()) {
                        Toast.makeText(this, "Please Select Any Activities", Toast.LENGTH_LONG).show();
                        saved = false;

                    } else {

                        // Insert into DB
                        for (int i = 0; i < selectedIds.size(); i++) {

                            // Each known id is inserted only when hasOtherActivity reports it
                            // absent. The name comes from the same index of selectedNames. Ids
                            // other than "12" to "23" match no case and are skipped.
                            switch (selectedIds.get(i)) {

                                case "12":
                                    // If Box was selected here and is not yet stored, this inserts
                                    // ("12", "Box"); when it is already stored, nothing is
                                    // inserted.
                                    if (!databaseHelper.hasOtherActivity("12"))
                                        databaseHelper.insertOtherActivity(new OtherActivity(selectedIds.get(i), selectedNames.get(i)));
                                    break;

                                case "13":
                                    if (!databaseHelper.hasOtherActivity("13"))
                                        databaseHelper.insertOtherActivity(new OtherActivity(selectedIds.get(i), selectedNames.get(i)));
                                    break;

                                case "14":
                                    if (!databaseHelper.hasOtherActivity("14"))
                                        databaseHelper.insertOtherActivity(new OtherActivity(selectedIds.get(i), selectedNames.get(i)));
                                    break;

                                case "15":
                                    if (!databaseHelper.hasOtherActivity("15"))
                                        databaseHelper.insertOtherActivity(new OtherActivity(selectedIds.get(i), selectedNames.get(i)));
                                    break;

                                case "16":
                                    if (!databaseHelper.hasOtherActivity("16"))
                                        databaseHelper.insertOtherActivity(new OtherActivity(selectedIds.get(i), selectedNames.get(i)));
                                    break;

                                case "17":
                                    if (!databaseHelper.hasOtherActivity("17"))
                                        databaseHelper.insertOtherActivity(new OtherActivity(selectedIds.get(i), selectedNames.get(i)));
                                    break;

                                case "18":
                                    if (!databaseHelper.hasOtherActivity("18"))
                                        databaseHelper.insertOtherActivity(new OtherActivity(selectedIds.get(i), selectedNames.get(i)));
                                    break;

                                case "19":
                                    if (!databaseHelper.hasOtherActivity("19"))
                                        databaseHelper.insertOtherActivity(new OtherActivity(selectedIds.get(i), selectedNames.get(i)));
                                    break;

                                case "20":
                                    if (!databaseHelper.hasOtherActivity("20"))
                                        databaseHelper.insertOtherActivity(new OtherActivity(selectedIds.get(i), selectedNames.get(i)));
                                    break;

                                case "21":
                                    if (!databaseHelper.hasOtherActivity("21"))
                                        databaseHelper.insertOtherActivity(new OtherActivity(selectedIds.get(i), selectedNames.get(i)));
                                    break;

                                case "22":
                                    if (!databaseHelper.hasOtherActivity("22"))
                                        databaseHelper.insertOtherActivity(new OtherActivity(selectedIds.get(i), selectedNames.get(i)));
                                    break;

                                case "23":
                                    if (!databaseHelper.hasOtherActivity("23"))
                                        databaseHelper.insertOtherActivity(new OtherActivity(selectedIds.get(i), selectedNames.get(i)));
                                    break;
                            }
                        }

                        // Deletes run after the inserts. Because an id is never in both lists, no
                        // activity is inserted and deleted in the same save.
                        deleteActivities();

                        // Counted after the inserts; saving leaves selectedIds itself unchanged.
                        int currentCount = selectedIds.size();
                        // The null check avoids unboxing a null Integer; otherwise both sides are
                        // compared as ints. For example, two loaded, one added and one removed
                        // gives 2 == 2, so the save finishes without the toast.
                        if (previousActivityCount == null || previousActivityCount != currentCount) {
                            Toast.makeText(this, "Added Activities Successfully", Toast.LENGTH_LONG).show();
                        }

                        // Set before finish, so a second save tap handled before the screen closes
                        // is ignored.
                        saved = true;
                        // Clearing the lock flag before finishing means the next isLockOnResume
                        // check returns false.
                        app.util2.UiHelperKt.setLockOnResume(false);

                        // Only this path sets a result. The back paths and the empty-selection
                        // toast leave the default result in place.
                        setResult(RESULT_OK);
                        finish();
                    }
                }

            } else if (Objects.equals(view, (ImageView) this.findCachedView(ViewIds.back_btn))) {
                // Delegates to onBackPressed, so the on-screen back button also clears the lock
                // flag.
                this.onBackPressed();
            }

        } catch (Throwable e) {
            // An IOException from any asset opened in the tile branches leaves onClick through
            // rethrow unchanged.
            throw rethrow(e);
        }
    }



    /**
     * Sets up the screen in a fixed order. It loads the layout and preferences, reads the updateId
     * extra, then creates and opens both databases. When updateId is set it copies the mood
     * record's main ids into originalIds. Finally it paints all tiles, marks the stored ones and
     * attaches listeners. Marking needs databaseHelper open, and painting must come before
     * marking.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findCachedView call, and the paint and listener steps
        // below depend on those lookups.
        this.setContentView(R.layout.activity_add_activities);
        // MODE_PRIVATE keeps the "Screenlock" preferences to this app; onResume reads them.
        this.preferences = this.getSharedPreferences(this.prefsName, MODE_PRIVATE);
        this.getIntent().getStringExtra("updateActivity");
        // An absent extra leaves updateId null, which skips both the mood record read here and the
        // update on save.
        this.updateId = this.getIntent().getStringExtra("updateId");
        // Uses the base context. Errors from createDatabase are printed and ignored, so
        // openDataBase below is still called.
        DatabaseHelper helper = new DatabaseHelper(this.getBaseContext());
        this.databaseHelper = helper;
        if (helper != null) {
            try {
                helper.createDatabase();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Same create-then-open pattern as the helper: a failing createDatabase is printed and the
        // code carries on to openDataBase.
        this.moodDatabase = new MoodDatabase(this.getBaseContext());
        if (moodDatabase != null) {
            try {
                this.moodDatabase.createDatabase();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        if (this.moodDatabase == null) {
            throw new NullPointerException();
        }
        // Opened before the updateId read below, which queries the record through getMoodById.
        this.moodDatabase.openDataBase();

        String id = this.updateId;
        if (id != null) {
            MoodDatabase moodDatabase = this.moodDatabase;
            if (moodDatabase == null) {
                throw new NullPointerException();
            }

            String currentId = this.updateId;
            if (currentId == null) {
                throw new NullPointerException();
            }

            // Loads the record by its int id; a null main id list throws NullPointerException and
            // ends onCreate.
            ArrayList mainIds = moodDatabase.getMoodById(Integer.parseInt(currentId)).getMainIds();
            if (mainIds == null) {
                throw new NullPointerException();
            }

            // existingIds now refers to the list from the database instead of the empty one from
            // the constructor.
            this.existingIds = mainIds;
        }

        Collection ids = this.existingIds;

        int i;
        // Copies each id into originalIds and logs it under "listofMainid". For example, ids ["3",
        // "7"] give originalIds ["3", "7"], and later removals from originalIds leave existingIds
        // untouched.
        if (ids != null) {
            int size = ids.size();
            for (i = 0; i < size; ++i) {
                this.originalIds.add(this.existingIds.get(i));
                String tag = "listofMainid";
                Log.e(tag, "onCreate: ===>" + this.existingIds.get(i));
            }
        }

        helper = this.databaseHelper;
        if (helper == null) {
            throw new NullPointerException();
        }

        // Opened before loadSelectedImages, which reads its cursor.
        helper.openDataBase();
        // Plain images are painted first, then the stored activities on top, then the listeners
        // are attached. With the first two calls swapped, every tile would end up showing its
        // plain image.
        this.setupActivityViews();
        this.loadSelectedImages();
        this.setClickListeners();
    }

    /**
     * Resets saved and decides whether to show the lock screen. If the shared flag is set and the
     * "Password" preference is true, it starts ScreenLockActivity with extra
     * from="addactivitiesflag" and clears the flag. If the flag is clear, it sets it. For example,
     * a false flag on the first resume becomes true, and a later resume then starts the lock
     * screen when a password is set.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Resetting here lets the save button work again after this screen returns to the
        // foreground.
        saved = false;
        boolean vis = UiHelperKt.isLockOnResume();
        if (vis) {
            // A missing key defaults to false. Without a stored password, no lock screen starts
            // and the flag stays set.
            boolean passwordSet = this.preferences.getBoolean("Password", false);
            if (passwordSet) {
                Intent intent = new Intent(this, ScreenLockActivity.class);
                intent.putExtra("from", "addactivitiesflag");
                this.startActivity(intent);
                // Cleared right after starting the lock screen, so the resume that follows its
                // return takes the else branch and sets the flag back to true.
                app.util2.UiHelperKt.setLockOnResume(false);
            }
        } else {
            // Arms the lock so that the next resume check starts the lock screen when a password
            // is set.
            app.util2.UiHelperKt.setLockOnResume(true);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails. T is inferred as
        // RuntimeException at each call site, which lets callers pass on any Throwable without a
        // throws clause. The RuntimeException return type is never produced; it lets callers write
        // throw rethrow(e).
        throw (T) thrown;
    }
}
