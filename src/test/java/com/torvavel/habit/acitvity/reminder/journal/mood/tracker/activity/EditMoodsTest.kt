/*
 * Covers custom moods end to end. It adds one in EditMoodActivity, reached from step 1 through
 * ShowEditMoodActivity, and checks the rules that refuse a save. It deletes one and moves its
 * journal entries to the category's default mood, lists a mood whose emoji has no row, and renames
 * one in UpdateEmojiActivity. Results are read back both from the SUB_CATEGERY rows through
 * DatabaseHelper and from the text in the screens' view trees, so storage and display are both
 * checked.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity

import android.app.Activity
import android.app.Dialog
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.database.DatabaseHelper
import app.database.MoodDatabase
import app.emoji.model.EmojiRecord
import app.emoji.model.JournalEntry
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EditMoodsTest {
    private val helper = DatabaseHelper(RuntimeEnvironment.getApplication())

    // past the screens' one-second tap guards and the dialog's 150 ms delay
    private fun idle(ms: Long = 1000) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Collects the text of every TextView under view, depth first, so a whole screen or a grid can
     * be searched for a mood name.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** MAIN_ID, EMOJI_POSITION, ITEM_POSITION of the SUB_CATEGERY row named [name]. */
    private fun row(name: String): List<String>? {
        // Column 3 holds the name; the first matching row wins, and null means no row has that
        // name.
        val c = helper.subCategoryRows
        while (c.moveToNext()) if (c.getString(3) == name) return listOf(c.getString(1), c.getString(2), c.getString(4))
        return null
    }

    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    private fun showEditMood() = Robolectric.buildActivity(ShowEditMoodActivity::class.java).setup().get().also { idle() }

    /**
     * Idles 200 ms, longer than the dialog's delay, then returns the dialog that the edit button
     * opened.
     */
    private fun openEditDeleteDialog(show: Activity): Dialog {
        click(show, R.id.edit_Update_Mood_ImgBtn)
        idle(200)
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun newMoodSavedInEditMoodIsListedAndJoinsTheStepOneGrid() {
        val step1 = Robolectric.buildActivity(AddStroyActivity::class.java).setup()
        idle()
        click(step1.get(), R.id.edit_Mood_Emoji)
        // Each screen is built from the intent its predecessor started, so extras pass along as
        // they would in the app.
        val show = Robolectric.buildActivity(ShowEditMoodActivity::class.java, shadowOf(step1.get()).nextStartedActivity).setup()
        idle()
        click(show.get(), R.id.edit_Mood_Emoji1)
        val edit = Robolectric.buildActivity(EditMoodActivity::class.java, shadowOf(show.get()).nextStartedActivity).setup().get()
        edit.findViewById<EditText>(R.id.add_Emoji_Name_Text_View).setText("Calm")
        click(edit, R.id.great_color_Img_View)
        click(edit, R.id.third_Emoji_Image_View)
        click(edit, R.id.save_Mood_Emoji_Image_View)
        assertEquals("Added successfully", ShadowToast.getTextOfLatestToast())
        assertTrue(edit.isFinishing)
        // Expected MAIN_ID 2, EMOJI_POSITION 19 and ITEM_POSITION 6; six rows exist before any
        // custom mood, so this one takes position 6.
        assertEquals(listOf("2", "19", "6"), row("Calm"))

        // Cycled through pause and resume, both screens are expected to show the new mood without
        // being rebuilt.
        show.pause().resume()
        idle()
        assertTrue("Calm" in texts(show.get().window.decorView))
        step1.pause().resume()
        idle()
        assertTrue("Calm" in texts(step1.get().findViewById(R.id.emoji_RecyclerView)))
    }

    @Test
    fun editMoodRefusesAMissingEmojiAndAnEmptyName() {
        val edit = Robolectric.buildActivity(EditMoodActivity::class.java).setup().get()
        val name = edit.findViewById<EditText>(R.id.add_Emoji_Name_Text_View)
        name.setText("Calm")
        click(edit, R.id.save_Mood_Emoji_Image_View)
        // The missing emoji is caught first: the name is already filled, yet the save stops with a
        // toast.
        assertEquals("Please Select Any Emoji", ShadowToast.getTextOfLatestToast())
        click(edit, R.id.first_Emoji_Image_View)
        // A whitespace-only name counts as empty, so the field gets an error instead of a toast.
        name.setText("  ")
        click(edit, R.id.save_Mood_Emoji_Image_View)
        assertEquals("Please Enter Name", name.error.toString())
        assertFalse(edit.isFinishing)
        // Still only the six rows present from the start; neither refused attempt wrote a row.
        assertEquals(6, helper.subCategoryRows.count)
    }

    @Test
    fun deletingACustomMoodMovesItsEntriesToTheDefaultMoodOfItsCategory() {
        // Three custom moods in category 3 at positions 6, 7 and 8; the journal entry below uses
        // the first one's emoji, 35.
        helper.insertSubCategory(EmojiRecord("3", "35", "Meh", "6"))
        helper.insertSubCategory(EmojiRecord("3", "36", "Okay", "7"))
        helper.insertSubCategory(EmojiRecord("3", "37", "Fine", "8"))
        val moods = MoodDatabase(RuntimeEnvironment.getApplication())
        moods.insertMood(JournalEntry("35", "2024-03-05", "10:30 AM", "Meh", "3", arrayListOf(), "", 5, 3, 2024,
            arrayListOf(), "March", "Tuesday", arrayListOf(), "6"))
        val show = showEditMood()
        // The delete acts on the first listed custom mood, Meh.
        openEditDeleteDialog(show).findViewById<View>(R.id.delete_Card_View).performClick()
        assertEquals("Delete Successfully", ShadowToast.getTextOfLatestToast())

        val entry = moods.queryAll().apply { moveToFirst() }
        // The entry now points at category 3's default mood: MOOD_CATEGORY 99, MOOD_COLOR 3, name
        // Bad, ITEM_POSITION 2.
        assertEquals(listOf("99", "3", "Bad", "2"),
            listOf("MOOD_CATEGORY", "MOOD_COLOR", "MOOD_NAME", "ITEM_POSITION").map { entry.getString(entry.getColumnIndexOrThrow(it)) })
        assertNull(row("Meh"))
        assertEquals(listOf("6", "7"), listOf(row("Okay")!![2], row("Fine")!![2])) // the later moods move up
        idle()
        // After idling, the list on screen no longer shows Meh.
        assertFalse("Meh" in texts(show.window.decorView))
    }

    @Test
    fun aMoodWhoseEmojiHasNoRowIsStillListed() {
        // Emoji 103 has no emoji row, yet the mood must still appear in the list.
        helper.insertSubCategory(EmojiRecord("3", "103", "Meh", "6"))
        assertTrue("Meh" in texts(showEditMood().window.decorView))
    }

    @Test
    fun updateEmojiChangesTheMoodsNameAndEmoji() {
        helper.insertSubCategory(EmojiRecord("1", "4", "Joy", "6"))
        val show = showEditMood()
        // edit_Card_View opens UpdateEmojiActivity with the first custom mood, Joy, prefilled.
        openEditDeleteDialog(show).findViewById<View>(R.id.edit_Card_View).performClick()
        val update = Robolectric.buildActivity(UpdateEmojiActivity::class.java, shadowOf(show).nextStartedActivity).setup().get()
        val name = update.findViewById<EditText>(R.id.update_Add_Emoji_Name_Text_View)
        assertEquals("Joy", name.text.toString())
        click(update, R.id.update_Awful_color_Img_View)
        click(update, R.id.update_Second_Emoji_Image_View)
        name.setText("Glad")
        click(update, R.id.update_Mood_Emoji_Image_View)
        assertTrue(update.isFinishing)
        // The same row is renamed to Glad, with MAIN_ID 5 and EMOJI_POSITION 66 from the new
        // picks, while keeping ITEM_POSITION 6; no Joy row remains.
        assertEquals(listOf("5", "66", "6"), row("Glad"))
        assertNull(row("Joy"))
    }
}
