/*
 * Tests the main entries screen under Robolectric. Rows are written straight into MoodDatabase
 * before launch. The tests then reach each tab by tapping its constraint view and advance the main
 * looper. Assertions read either the visible texts under contain_main, flattened in order, or the
 * next activity the screen started. Some state outlives a single step: the database, the
 * Screenlock preferences, UiHelperKt's lock-on-resume flag, EntryDataActivity's refresh flag and
 * PlayStore's owned flag. launch, or a direct build, must run before anything reads activity.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity

import android.content.Context
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdShowFlag
import app.database.MoodDatabase
import app.emoji.model.JournalEntry
import app.entries.dateLabel
import app.util2.AppPrefs
import app.util2.UiHelperKt
import app.util3.ExitDialog
import com.android.billingclient.api.PlayStore
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.inapp.REMOVE_ADS_PRODUCT
import lecho.lib.hellocharts.view.PieChartView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class EntryDataActivityTest {
    /**
     * The Robolectric application, used both to seed the database and to read back the preferences
     * the screen writes.
     */
    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * Set only by launch or by the direct build in setPinLocksTheScreenOnResume; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var screen: ActivityController<EntryDataActivity>
    /**
     * Evaluated on every access, so it always reads from the current controller rather than a
     * value captured once.
     */
    private val activity get() = screen.get()

    /**
     * Splits a yyyy-MM-dd string into numbers, for example "2024-03-05" gives y=2024, m=3, d=5,
     * and stores them beside the date string. A string with fewer than three parts throws. Every
     * row gets the time "10:30", which texts later drops, and the new row id is narrowed to Int.
     */
    private fun save(date: String, color: String, name: String): Int {
        val (y, m, d) = date.split("-").map { it.toInt() }
        return MoodDatabase(app).insertMood(JournalEntry("97", date, "10:30", name, color, arrayListOf(), "0",
            d, m, y, arrayListOf(), "", "", arrayListOf(), "0")).toInt()
    }

    private fun launch() {
        // With the flag off, a stored PIN cannot send setup to ScreenLockActivity, as it does in
        // setPinLocksTheScreenOnResume.
        UiHelperKt.setLockOnResume(false)
        // setup runs create, start, resume and makes the window visible, so the tab is laid out
        // before the looper is idled.
        screen = Robolectric.buildActivity(EntryDataActivity::class.java).setup()
        shadowOf(getMainLooper()).idle()
    }

    // A tap as a user makes it, past the screen's one-second debounce.
    private fun tap(id: Int) {
        // Moving the clock two seconds first means a tap made right after another one is not
        // swallowed; the idle afterwards runs whatever the click posted.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<View>(id).performClick()
        shadowOf(getMainLooper()).idle()
    }

    /**
     * Checks only the view's own visibility, not its parents'.
     */
    private fun shown(id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    // The texts the tab shows, in order, times left out.
    private fun texts(view: View = activity.findViewById(R.id.contain_main)): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it != "10:30" }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * nextStartedActivity removes the intent from Robolectric's queue, so successive calls see
     * successive starts; the !! fails the test if nothing was started.
     */
    private fun nextStarted() = shadowOf(activity).nextStartedActivity.component!!.className

    @Test
    fun entriesShowByDateNewestFirstAndSearchKeepsTheDatesTyped() {
        // Two rows share 5 March. The expected list puts the April group first, and within March
        // puts Angry, inserted second, above Happy.
        save("2024-03-05", "11", "Happy")
        save("2024-03-05", "14", "Angry")
        save("2024-04-10", "12", "Great")
        launch()
        assertEquals(listOf(dateLabel("2024-04-10"), "Great", dateLabel("2024-03-05"), "Angry", "Happy"), texts())

        tap(R.id.search_Image_View)
        assertTrue(shown(R.id.search_toolbar))
        // The typed word is expected to keep the March date label together with both of its rows.
        activity.findViewById<EditText>(R.id.iv_search_edtText).setText("march")
        shadowOf(getMainLooper()).idle()
        assertEquals(listOf(dateLabel("2024-03-05"), "Angry", "Happy"), texts())

        // With search open, back closes the search toolbar instead of asking to exit, and all five
        // texts (two date labels and three moods) return.
        activity.onBackPressed()
        shadowOf(getMainLooper()).idle()
        assertFalse(shown(R.id.search_toolbar))
        assertEquals(5, texts().size)
    }

    @Test
    fun anEntrySavedElsewhereShowsOnReturnWhenARefreshIsAsked() {
        launch()
        save("2024-03-05", "11", "Happy")
        // The row is written after launch, so it only appears once the flag is set and the
        // pause().resume() cycle lets the screen reload.
        EntryDataActivity.setRefreshNeeded(true)
        screen.pause().resume()
        shadowOf(getMainLooper()).idle()
        assertEquals(listOf(dateLabel("2024-03-05"), "Happy"), texts())
    }

    @Test
    fun noEntriesShowsTheEmptyStateAndSearchDoesNotOpen() {
        launch()
        assertTrue(shown(R.id.no_Entries_found_TextView))
        // With nothing to search, the tap only raises a toast.
        tap(R.id.search_Image_View)
        assertEquals("No entries found", ShadowToast.getTextOfLatestToast())
        assertFalse(shown(R.id.search_toolbar))
    }

    @Test
    fun tapOnAnEntryOpensItsDetail() {
        val id = save("2024-03-05", "11", "Happy")
        launch()
        // The row is expected at child 1, after its date label at child 0.
        activity.findViewById<RecyclerView>(R.id.entriesRecyclerView).getChildAt(1).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ShowAllDataActivity::class.java.name, started.intent.component!!.className)
        // The detail screen is started for a result, and the row id travels through the
        // Show_position preference rather than the intent.
        assertEquals(102, started.requestCode)
        assertEquals(id, AppPrefs.getInt(app, "Show_position"))
    }

    @Test
    fun statsCountEachMoodWithTheMoodsMadeInItsColour() {
        // Same pattern that save parses. Two rows land this year and two in 2001, which gives "4
        // entries, 2 this year".
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time)
        save("2001-03-05", "11", "Happy")
        save("2001-03-05", "1", "Glad")
        save(today, "11", "Happy")
        save(today, "14", "Angry")
        launch()
        tap(R.id.secondConstraint)
        val slices = activity.findViewById<PieChartView>(R.id.Hello_chart).pieChartData.values
        // Glad, saved in colour "1", is expected inside the Happy slice: two Happy plus one Glad
        // gives "Happy 3".
        assertEquals(listOf("Happy 3", "Angry 1"), slices.map { String(it.labelAsChars) })
        assertEquals("4 entries, 2 this year", activity.findViewById<TextView>(R.id.exOneDayText).text)
    }

    @Test
    fun calendarShowsOneMonthsEntriesAndMovesByMonth() {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val month = Calendar.getInstance()
        save(format.format(month.time), "11", "Happy")
        // Calendar.add rolls the year back when the current month is January.
        month.add(Calendar.MONTH, -1)
        save(format.format(month.time), "14", "Angry")
        launch()
        // The calendar opens on the current month, so only this month's Happy row shows.
        tap(R.id.fourthConstraint)
        assertTrue("Happy" in texts() && "Angry" !in texts())
        tap(R.id.back_Month_ImageView)
        // Formatted in the default locale, matching how the label is expected to be written.
        assertEquals(SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.time),
            activity.findViewById<TextView>(R.id.month_Text_View).text)
        assertTrue("Angry" in texts() && "Happy" !in texts())
    }

    @Test
    fun moreTurnsThePinLockOnAndOffAndOpensItsScreens() {
        launch()
        tap(R.id.fiveConstraint)
        // With no PIN stored, switching on opens SetPinActivity and leaves the switch off, with
        // txt_pass hidden.
        tap(R.id.switch_password_Btn)
        assertEquals(SetPinActivity::class.java.name, nextStarted())
        assertFalse(activity.findViewById<SwitchCompat>(R.id.switch_password_Btn).isChecked)
        assertFalse(shown(R.id.txt_pass))

        // SetPinActivity saved a PIN
        app.getSharedPreferences("Screenlock", 0).edit().putBoolean("Password", true).putString("apppin", "1234").commit()
        // The resume re-reads Screenlock, and the switch follows the stored Password flag.
        screen.pause().resume()
        assertTrue(activity.findViewById<SwitchCompat>(R.id.switch_password_Btn).isChecked)
        tap(R.id.lblsecurity)
        val security = shadowOf(activity).nextStartedActivity
        assertEquals(SecurityQuestionActivity::class.java.name, security.component!!.className)
        // The security question screen receives the stored PIN as the "pass" extra.
        assertEquals("1234", security.getStringExtra("pass"))
        tap(R.id.txt_pass)
        assertEquals(SetPinActivity::class.java.name, nextStarted())
        tap(R.id.reminder_TextView)
        assertEquals(RemainderActivity::class.java.name, nextStarted())
        tap(R.id.show_All_Achievement_TxtView)
        assertEquals(AhievementsActivity::class.java.name, nextStarted())

        // Switching off writes Password=false and hides the security entry.
        tap(R.id.switch_password_Btn)
        assertFalse(app.getSharedPreferences("Screenlock", 0).getBoolean("Password", true))
        assertFalse(shown(R.id.lblsecurity))
    }

    @Test
    fun setPinLocksTheScreenOnResume() {
        app.getSharedPreferences("Screenlock", 0).edit().putBoolean("Password", true).commit()
        // Password is true with no stored PIN and the flag is on, so setup's own resume is enough
        // to start the lock screen.
        UiHelperKt.setLockOnResume(true)
        screen = Robolectric.buildActivity(EntryDataActivity::class.java).setup()
        assertEquals(ScreenLockActivity::class.java.name, nextStarted())
    }

    @Test
    fun backAsksToExitAndExitsOnYes() {
        launch()
        activity.onBackPressed()
        var dialog = ShadowDialog.getLatestDialog() as ExitDialog
        // Cancel closes the dialog and keeps the screen open.
        dialog.findViewById<View>(R.id.btn_cancel).performClick()
        assertFalse(dialog.isShowing || activity.isFinishing)

        activity.onBackPressed()
        dialog = ShadowDialog.getLatestDialog() as ExitDialog
        dialog.findViewById<View>(R.id.btn_exit).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun removeAdsShowsWhileAdsAreOnAndHidesOnceOwned() {
        launch()
        tap(R.id.secondConstraint)
        assertTrue(shown(R.id.in_Purchase_Adsbtn) && shown(R.id.cl_gift))
        // The owned flag lives in PlayStore, outside this test, so the finally block restores it
        // even when an assertion fails.
        PlayStore.setOwned(REMOVE_ADS_PRODUCT, true)
        try {
            // Tapped while the product is owned, the button and the gift view hide and AdShowFlag
            // stops reporting ads.
            tap(R.id.in_Purchase_Adsbtn)
            assertFalse(shown(R.id.in_Purchase_Adsbtn) || shown(R.id.cl_gift))
            assertFalse(AdShowFlag(app).shouldShowAd())
        } finally {
            PlayStore.setOwned(REMOVE_ADS_PRODUCT, false)
        }
    }
}
