/*
 * Runs DatabaseHelper and MoodDatabase against Robolectric's app storage, with helper() copying
 * the bundled database before use. Each test writes through the public methods and reads back
 * through a different one, so columns and lists are checked by their round trip.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.emoji.model.EmojiRecord;
import app.emoji.model.IdWrapper;
import app.emoji.model.JournalEntry;
import app.emoji.model.OtherActivity;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * createDatabase must run before any query, and MoodDatabase needs the same copy, so tests
     * call this first even when the helper goes unused.
     */
    private DatabaseHelper helper() throws Exception {
        DatabaseHelper helper = new DatabaseHelper(context);
        helper.createDatabase();
        return helper;
    }

    /**
     * A mutable ArrayList of the given strings, for the list fields of JournalEntry.
     */
    private static ArrayList<String> list(String... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @Test
    public void openBeforeTheCopyFailsAndCreatesNothingThenTheAssetIsCopied() throws Exception {
        MoodDatabase moods = new MoodDatabase(context);
        new File(moods.dbPath).delete(); // the app's start has copied it already
        // Opening without the file must throw SQLException and must not leave an empty database
        // behind, which the exists check confirms.
        try {
            moods.open();
            fail("opened a plan.db that was never copied");
        } catch (SQLException expected) {
        }
        assertFalse(new File(moods.dbPath).exists());

        DatabaseHelper helper = helper();
        // After the copy the bundled content is present: main category 0's icon is "Happy", and
        // main category 5's name is an emoji id.
        assertEquals("Happy", helper.getMainCategories().get(0).getIcon());
        Cursor emoji = helper.getEmojiById(Integer.parseInt(helper.getMainCategories().get(5).getName()));
        assertTrue(emoji.moveToFirst());
        // Opening the asset named in column 1 of that emoji row fails the test if the image is
        // missing.
        context.getAssets().open(emoji.getString(1)).close();
        moods.open();
        // The copied database has no years until one is inserted.
        assertTrue(moods.getAllYears().isEmpty());
    }

    @Test
    public void moodEntryKeepsEveryFieldInItsColumn() throws Exception {
        helper();
        MoodDatabase moods = new MoodDatabase(context);
        long id = moods.insertMood(new JournalEntry("97", "2024-03-05", "10:30 AM", "Happy", "11",
                list("food/drink.png"), "walked", 5, 3, 2024, list("Drink"), "March", "Tuesday", list("25"), "0"));

        Cursor row = moods.queryAll();
        assertTrue(row.moveToFirst());
        // Checks each column by name, so a value stored in a neighbouring column fails with that
        // column's name as the message.
        String[] columns = {"MOOD_CATEGORY", "DATE_CURRENT", "CURRENT_TIME", "MOOD_NAME", "MOOD_COLOR", "NOTES",
                "DAY", "MONTH", "YEAR", "MONTH_NAME", "DAY_NAME", "ITEM_POSITION"};
        String[] values = {"97", "2024-03-05", "10:30 AM", "Happy", "11", "walked", "5", "3", "2024", "March", "Tuesday", "0"};
        for (int i = 0; i < columns.length; i++)
            assertEquals(columns[i], values[i], row.getString(row.getColumnIndexOrThrow(columns[i])));

        JournalEntry entry = moods.getMoodById((int) id);
        assertEquals("Happy", entry.getEmojiName());
        assertEquals("March", entry.getMonthName());
        assertEquals("Tuesday", entry.getDayName());
        assertEquals("0", entry.getItemPosition());
        assertEquals(list("food/drink.png"), entry.getActivities());
        assertEquals(list("Drink"), entry.getActivityNames());
        assertEquals(list("25"), entry.getMainIds());

        // The update replaces every field, turning the activities list into an empty one and the
        // ids into two entries.
        moods.updateMood((int) id, new JournalEntry("98", "2024-03-06", "9:00 PM", "Great", "12",
                list(), "0", 6, 3, 2024, list("Drink", "Veg"), "March", "Wednesday", list("25", "35"), "1"));
        entry = moods.getMoodById((int) id);
        assertEquals("98", entry.getEmojiImage());
        assertEquals("Great", entry.getEmojiName());
        assertEquals("Wednesday", entry.getDayName());
        assertEquals("1", entry.getItemPosition());
        assertEquals(Integer.valueOf(6), entry.getDay());
        assertTrue(entry.getActivities().isEmpty());
        assertEquals(list("25", "35"), entry.getMainIds());
    }

    @Test
    public void yearsListTheInsertedYears() throws Exception {
        helper();
        MoodDatabase moods = new MoodDatabase(context);
        moods.insertYear(new IdWrapper(2023));
        moods.insertYear(new IdWrapper(2024));
        List<IdWrapper> years = moods.getAllYears();
        assertEquals(2, years.size());
        // Years come back in the order inserted, the second at index 1.
        assertEquals(Integer.valueOf(2024), years.get(1).getId());
    }

    @Test
    public void customMoodIsInsertedUpdatedAndDeleted() throws Exception {
        DatabaseHelper helper = helper();
        // The arguments are main id, emoji number, name and item position, the same order
        // UpdateEmojiActivity saves in.
        helper.insertSubCategory(new EmojiRecord("3", "40", "Meh", "6"));
        assertEquals("Meh", helper.getSubCategoriesForMain("3").get(0).getName());

        Cursor cursor = helper.getSubCategoriesByMainId(3);
        assertTrue(cursor.moveToFirst());
        // Cursor column 0 is the row id, and columns 1 to 4 follow the EmojiRecord fields.
        EmojiRecord record = new EmojiRecord(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                cursor.getString(3), cursor.getString(4));
        // updateSubCategory returns the count of rows changed, here exactly one.
        assertEquals(1, helper.updateSubCategory(record.getId(), new EmojiRecord("3", "41", "Tired", "6")));
        EmojiRecord updated = helper.getSubCategoryById(record.getId());
        assertEquals("Tired", updated.getName());
        assertEquals("41", updated.getCategory());

        helper.deleteSubCategory(record);
        assertTrue(helper.getSubCategoriesForMain("3").isEmpty());
        Cursor all = helper.getSubCategoryRows();
        // Six rows remain once the added mood is gone; these are the rows the bundled database
        // holds.
        assertEquals(6, all.getCount());
    }

    @Test
    public void otherActivityIsInsertedFoundAndDeleted() throws Exception {
        DatabaseHelper helper = helper();
        // Delete is given a new OtherActivity with the same values, so it matches by content
        // rather than by object.
        assertFalse(helper.hasOtherActivity("12"));
        helper.insertOtherActivity(new OtherActivity("12", "Box"));
        assertTrue(helper.hasOtherActivity("12"));
        helper.deleteOtherActivity(new OtherActivity("12", "Box"));
        assertFalse(helper.hasOtherActivity("12"));
    }
}
