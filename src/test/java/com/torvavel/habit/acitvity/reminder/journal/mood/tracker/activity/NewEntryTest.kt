/*
 * Tests the new-entry flow. AddStroyActivity (step 1) picks the date, time and mood and starts
 * SelectActiviesActivity (step 2). Step 2 picks activities and a note, stores the row and starts
 * EntryDataActivity. Each test feeds one screen's started intent into the next screen by hand. The
 * tests rely on shared state: AppData.showAds, the entries and years tables, and
 * UpdateDataActivity's static selection lists, which ActivitiesAdapter fills. AsyncTask bodies run
 * inline, so the stored rows exist by the time the assertions read them.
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
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.database.MoodDatabase
import app.emoji.adapter.ActivitiesAdapter
import app.emoji.model.IdLabel
import app.emoji.model.IdWrapper
import app.util3.AppData
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class NewEntryTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun foreground() {
        AppData.showAds = true // as MoodTracker sets it while a screen of the app is started
        // The executor runs each task on the calling thread, so the work finishes inside the tap.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
    }

    // A second passes too, so each screen's one-tap-per-second guard lets the next tap through.
    private fun idle() = shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    private fun tap(view: View) = view.performClick().also { idle() }

    /**
     * Each page of the pager holds its own grid. The scroll and idle bind the page's holder, and
     * the grid inside it is returned.
     */
    private fun page(step2: Activity, position: Int): RecyclerView {
        val pager = step2.findViewById<RecyclerView>(R.id.activites_Item_RecyclerView)
        pager.scrollToPosition(position)
        idle()
        return pager.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.item_Scroll_RecyclerView)
    }

    /**
     * Page 0 is the Other section, whose labels come from the activities picked in
     * AddActivitiesActivity.
     */
    private fun tiles(step2: Activity) = page(step2, 0).let { grid ->
        (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.activites_Item_TextView).text.toString() }
    }

    // Step 1 to step 2 with the mood at grid position 1 (Great).
    private fun step2(step1: AddStroyActivity): SelectActiviesActivity {
        tap(step1.findViewById<RecyclerView>(R.id.emoji_RecyclerView).getChildAt(1))
        // Step 1's started intent carries its choices into step 2.
        return start(SelectActiviesActivity::class.java, shadowOf(step1).nextStartedActivity)
    }

    private fun save(step2: SelectActiviesActivity): Intent {
        tap(step2.findViewById(R.id.save_Entry))
        // The intent step 2 started after saving, read from Robolectric's queue.
        return shadowOf(step2).nextStartedActivity
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aNewEntryFromStepOneToTheMainScreenStoresOneRow() {
        val step1 = start(AddStroyActivity::class.java)
        tap(step1.findViewById(R.id.date_constraint))
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2024, 2, 5) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("5,Mar 2024", step1.findViewById<TextView>(R.id.setDateEdtTxt).text.toString())
        tap(step1.findViewById(R.id.time_constraint))
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(14, 5) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val step2 = step2(step1)
        val picker = step2.findViewById<RecyclerView>(R.id.activites_Item_RecyclerView)
        picker.scrollBy(picker.width, 0) // swiped to the Food page, whose third row shows whole
        idle()
        val thirdRow = picker.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.item_Scroll_RecyclerView).getChildAt(8)
        assertEquals(thirdRow.height, Rect().also { thirdRow.getGlobalVisibleRect(it) }.height())
        // The first Food tile is expected to be Delivery, stored as "food/delivery.png" with id
        // "24".
        tap(page(step2, 1).getChildAt(0).findViewById(R.id.activities_Item_Image))
        step2.findViewById<EditText>(R.id.add_Notes_Text_View).setText("Long walk")

        assertEquals(EntryDataActivity::class.java.name, save(step2).component!!.className)
        idle() // the interstitial loads, shows and closes
        // single() fails on zero rows or on more than one, so a double insert would show here.
        val entry = MoodDatabase(app).allMoods.single()
        assertEquals(listOf("98", "2024-03-05", "02:05 PM", "Great", "Long walk"),
            listOf(entry.emojiImage, entry.date, entry.time, entry.emojiName, entry.note))
        assertEquals(listOf("food/delivery.png"), entry.activities)
        assertEquals(listOf("24"), entry.mainIds)
    }

    @Test
    fun savingTwiceInOneYearStoresThatYearOnce() {
        val year = Calendar.getInstance()[Calendar.YEAR]
        // Seeding last year means the two saves this year should add the current year exactly
        // once, after it.
        MoodDatabase(app).insertYear(IdWrapper(year - 1))
        repeat(2) { save(step2(start(AddStroyActivity::class.java))) }
        assertEquals(listOf(year - 1, year), MoodDatabase(app).allYears.map { it.id })
    }

    @Test
    fun anOtherActivityChosenJoinsThePickerAndLeavesItWhenDeselected() {
        val step2 = step2(start(AddStroyActivity::class.java))
        // Before anything is picked, the Other page holds only the Add New tile.
        assertEquals(listOf("Add New"), tiles(step2))
        for (turnOff in listOf(false, true)) {
            // Add New opens AddActivitiesActivity for a result, and that request is replayed
            // below.
            tap(page(step2, 0).getChildAt(0).findViewById(R.id.activities_Item_Image))
            val picker = shadowOf(step2).nextStartedActivityForResult
            val add = start(AddActivitiesActivity::class.java, picker.intent)
            // The second pass opens with the earlier picks shown. Tapping Box turns it off, and
            // the two Art taps cancel out, leaving Diamond and Art_And_Design.
            if (turnOff) listOf(R.id.box_Image_View, R.id.art_and_Image_View, R.id.art_and_Image_View).forEach { tap(add.findViewById(it)) }
            else listOf(R.id.box_Image_View, R.id.diamond_Image_View, R.id.art_and_Image_View).forEach { tap(add.findViewById(it)) }
            tap(add.findViewById(R.id.save_Activities))
            assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
            // Delivering RESULT_OK makes step 2 rebuild its tiles.
            shadowOf(step2).receiveResult(picker.intent, Activity.RESULT_OK, null)
            idle()
            assertEquals(if (turnOff) listOf("Add New", "Diamond", "Art_And_Design") else listOf("Add New", "Box", "Diamond", "Art_And_Design"), tiles(step2))
        }
    }

    @Test
    fun savingWithTheAppInTheBackgroundStillOpensTheMainScreen() {
        val step2 = step2(start(AddStroyActivity::class.java))
        AppData.showAds = false // as MoodTracker sets it once no screen of the app is started
        assertEquals(EntryDataActivity::class.java.name, save(step2).component!!.className)
    }

    @Test
    fun theOtherSectionKeepsOneAddNewTileWhenTheOtherSectionsShow() {
        val step2 = step2(start(AddStroyActivity::class.java))
        // Binding page 3 must not add a second Add New tile to page 0.
        page(step2, 3)
        assertEquals(1, page(step2, 0).adapter!!.itemCount)
    }

    @Test
    fun theGamingHobbyIsSelectedAndDeselectedByATap() {
        val step2 = step2(start(AddStroyActivity::class.java))
        // Built directly, with one label and a no-op callback, so one tile can be tapped outside
        // the pager.
        val adapter = ActivitiesAdapter(step2, arrayListOf(), arrayListOf(IdLabel(2, "48", null))) { _, _, _ -> }
        val row = adapter.createViewHolder(FrameLayout(step2), 0).also { adapter.bindViewHolder(it, 0) }.itemView
        // The first tap appends the category path, name and tag to UpdateDataActivity's static
        // lists; the second tap removes the tag again.
        tap(row.findViewById(R.id.activities_Item_Image))
        assertEquals(listOf("hobbie/gaming.png", "Gaming", "48"),
            listOf(UpdateDataActivity.categoryNames, UpdateDataActivity.subcategoryNames, UpdateDataActivity.tagNames).map { it.single() })
        tap(row.findViewById(R.id.activities_Item_Image))
        assertEquals(emptyList<String>(), UpdateDataActivity.tagNames)
    }

    @Test
    fun savingNoOtherActivityShowsItsMessage() {
        val add = start(AddActivitiesActivity::class.java)
        // Saving with nothing picked shows a toast and stays on the screen.
        tap(add.findViewById(R.id.save_Activities))
        assertEquals("Please Select Any Activities", ShadowToast.getTextOfLatestToast())
    }
}
