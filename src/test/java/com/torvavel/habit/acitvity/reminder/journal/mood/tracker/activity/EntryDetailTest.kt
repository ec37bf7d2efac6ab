/*
 * Tests the entry detail screen, ShowAllDataActivity, and its edit screen, UpdateDataActivity.
 * detail inserts one row and points the Show_position preference at its id before starting the
 * screen, which reads that row back. An edit takes the intent the detail screen started for a
 * result and runs UpdateDataActivity with it. The test picks values and saves, checks the stored
 * row, then hands RESULT_OK back so the detail screen redraws. Every helper idles a second after
 * acting, so back-to-back taps pass the screens' tap guards.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.database.MoodDatabase
import app.emoji.model.JournalEntry
import app.util2.AppPrefs
import com.nex3z.flowlayout.FlowLayout
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class EntryDetailTest {
    /**
     * Shared by the database writes, the preference write and colour lookups.
     */
    private val app = RuntimeEnvironment.getApplication()

    // A second passes too, so each screen's one-tap-per-second guard lets the next tap through.
    private fun idle() = shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * A null intent lets Robolectric build the default one; setup runs the full start-up lifecycle
     * before the idle.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    private fun tap(view: View) = view.performClick().also { idle() }

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    /**
     * Scrolling and then idling lays out the holder; !! fails if the position is still not bound.
     */
    private fun item(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    // A Great entry with the Delivery activity, as the new-entry screens store it.
    private fun detail(): ShowAllDataActivity {
        // insertMood returns a Long id, narrowed to Int for the preference the detail screen
        // reads.
        val id = MoodDatabase(app).insertMood(JournalEntry("98", "2024-03-05", "02:05 PM", "Great", "12",
            arrayListOf("food/delivery.png"), "Long walk", 5, 2, 2024, arrayListOf("Delivery"), "Mar,2024",
            "5,Mar 2024", arrayListOf("24"), "1"))
        AppPrefs.putInt(app, "Show_position", id.toInt())
        return start(ShowAllDataActivity::class.java)
    }

    /**
     * Gathers the date, mood name, name colour, note and chip labels (in FlowLayout order) into
     * one list, so a single assertEquals compares the whole screen. A hidden note reads as "".
     */
    private fun shown(screen: ShowAllDataActivity): List<Any> {
        val chips = screen.findViewById<FlowLayout>(R.id.flowLayout)
        val notes = screen.findViewById<TextView>(R.id.showNotesTxtView)
        return listOf(text(screen, R.id.date_show_today), text(screen, R.id.show_Mood_Name),
            screen.findViewById<TextView>(R.id.show_Mood_Name).currentTextColor,
            if (notes.visibility == View.VISIBLE) notes.text.toString() else "",
            (0 until chips.childCount).map { chips.getChildAt(it).findViewById<TextView>(R.id.activities_Text_View).text.toString() })
    }

    @Test
    fun anEntryShowsItsMoodDateNoteAndActivities() {
        val screen = detail()
        assertEquals(listOf("05,March 2024", "Great", app.getColor(R.color.greatemoji), "Long walk", listOf("Delivery")),
            shown(screen))
        // For this past date show_full_date stays hidden; the today case below fills it.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.show_full_date).visibility)
    }

    @Test
    fun deleteRemovesTheEntryAndReturns() {
        val screen = detail()
        // Delete needs no confirmation: the toast, an empty table and RESULT_OK for the caller all
        // follow the single tap.
        tap(screen.findViewById(R.id.iv_delete_btn))
        assertEquals("Delete Successfully", ShadowToast.getTextOfLatestToast())
        assertTrue(MoodDatabase(app).allMoods.isEmpty())
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun editingTwiceChangesMoodDateNoteAndActivities() {
        val screen = detail()
        val today = Calendar.getInstance()
        // The first edit picks an old date and Angry and adds Drink; the second picks today,
        // Awful, clears the note and adds Fast_Food.
        for (round in 0..1) {
            tap(screen.findViewById(R.id.iv_edit_btn))
            // Reading the request consumes it, so round 1 gets the fresh one from its own edit
            // tap.
            val request = shadowOf(screen).nextStartedActivityForResult
            val edit = start(UpdateDataActivity::class.java, request.intent)
            // Grid positions 3 and 4 are expected to be Angry and Awful.
            tap(item(edit.findViewById(R.id.update_Emoji_RecyclerView), 3 + round))
            tap(edit.findViewById(R.id.date_Update_Constraint))
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
                // DatePickerDialog months start at 0, so (2024, 0, 9) is 9 January 2024, stored as
                // "Jan,2024" and "9,Jan 2024".
                if (round == 0) updateDate(2024, 0, 9) else updateDate(today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DAY_OF_MONTH])
            }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // 14:05 matches the stored 02:05 PM, so the time stays "02:05 PM" in both rounds.
            if (round == 0) {
                tap(edit.findViewById(R.id.time_Update_Constraint))
                (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(14, 5) }
                    .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            // Clearing the note in round 1 hides the notes view, which shown reports as "".
            edit.findViewById<EditText>(R.id.update_Add_Notes_Text_View).setText(if (round == 0) "Tired" else "")
            val picker = edit.findViewById<RecyclerView>(R.id.update_Activites_Item_RecyclerView)
            picker.scrollBy(picker.width, 0) // swiped to the Food page, whose third row shows whole
            idle()
            // Compares the tile's visible height with its full height: equal means the row is not
            // clipped by the page.
            val thirdRow = picker.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.item_Scroll_RecyclerView).getChildAt(8)
            assertEquals(thirdRow.height, Rect().also { thirdRow.getGlobalVisibleRect(it) }.height())
            val food = item(picker, 1)
            // Tiles 1 and 2 add Drink and then Fast_Food; the Delivery tile at 0 stays selected.
            tap(food.findViewById<RecyclerView>(R.id.item_Scroll_RecyclerView).getChildAt(1 + round).findViewById(R.id.activities_Item_Image))
            item(edit.findViewById(R.id.update_Activites_Item_RecyclerView), 2) // binds the Hobbies page too
            tap(edit.findViewById(R.id.Update_Entry))
            assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
            // The id comes from the row the detail screen loaded.
            val stored = MoodDatabase(app).getMoodById(screen.entry!!.id!!)
            // mainIds grow by one per round: ["24", "25"] after round 0, then ["24", "25", "26"].
            // A date of today is stored with dayName "Today".
            assertEquals(listOf("02:05 PM", if (round == 0) "Jan,2024" else SimpleDateFormat("MMM,yyyy", Locale.US).format(today.time),
                if (round == 0) "9,Jan 2024" else "Today", listOf("24", "25", "26").take(2 + round)),
                listOf(stored.time, stored.monthName, stored.dayName, stored.mainIds))
            // Only this result makes the detail screen reload the row; without it the assertions
            // below would see the old values.
            shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, null)
            idle()
            if (round == 0) {
                assertEquals(listOf("09,January 2024", "Angry", app.getColor(R.color.angryemoji), "Tired", listOf("Delivery", "Drink")),
                    shown(screen))
            } else {
                assertEquals(listOf("Today,", "Awful", app.getColor(R.color.awfulemoji), "", listOf("Delivery", "Drink", "Fast_Food")),
                    shown(screen))
                // For today the date line reads "Today," and the day and month move to
                // show_full_date.
                assertEquals(SimpleDateFormat("dd MMMM", Locale.US).format(today.time), text(screen, R.id.show_full_date))
            }
        }
    }
}
