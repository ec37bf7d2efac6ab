/*
 * Earns achievements by saving entries through AddStroyActivity and SelectActiviesActivity, then
 * opens AhievementsActivity. On that screen it checks the badge dialogs, the share action and the
 * native ad placeholder. Before each test, AppData.showAds is set and AsyncTask work is made to
 * run inline, so the screen loads its ad and data within idle. Entry counts add up within a test,
 * because start only ever saves more entries.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity

import android.app.Dialog
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util3.AppData
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AhievementsActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Before
    fun foreground() {
        AppData.showAds = true // as MoodTracker sets it while a screen of the app is started
        // AsyncTask work runs on the calling thread, so it completes before idle returns.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
    }

    // Saves entries through step 1 and step 2 (Hat Tricks unlocks at 3, Playing Safe at 4), then opens the screen.
    private fun start(entries: Int): AhievementsActivity {
        // Each round picks the emoji at grid position 1 in step 1, passes the intent it started on
        // to step 2, and saves there.
        repeat(entries) {
            val step1 = Robolectric.buildActivity(AddStroyActivity::class.java).setup().get().also { idle() }
            step1.findViewById<RecyclerView>(R.id.emoji_RecyclerView).getChildAt(1).performClick()
            idle()
            val step2 = Robolectric.buildActivity(SelectActiviesActivity::class.java, shadowOf(step1).nextStartedActivity).setup().get()
            idle()
            step2.findViewById<View>(R.id.save_Entry).performClick()
            idle()
        }
        // Opened only after saving, so the screen reads the new entry count when it is created.
        return Robolectric.buildActivity(AhievementsActivity::class.java).setup().get().also { idle() }
    }

    private fun tap(screen: AhievementsActivity, id: Int): Dialog {
        screen.findViewById<View>(id).performClick()
        idle()
        // Returns the most recently shown dialog; a tap that shows nothing would return an older
        // one.
        return ShadowDialog.getLatestDialog()
    }

    private fun text(dialog: Dialog, id: Int) = dialog.findViewById<TextView>(id).text.toString()

    @Test
    fun badgesEarnedBySavingEntriesShowTheirDialogs() {
        val screen = start(3)
        val unlocked = tap(screen, R.id.hat_Tricks_ImageView)
        assertTrue(unlocked.isShowing)
        // With 3 entries, the hat_Tricks dialog shows its unlocked text and offers sharing.
        assertEquals(app.getString(R.string.completefirstashievement), text(unlocked, R.id.hat_Tricks_unlock_TxtView))
        assertEquals(View.VISIBLE, unlocked.findViewById<View>(R.id.share_good_News).visibility)
        unlocked.findViewById<View>(R.id.dialog_Close_ImgView).performClick()
        assertFalse(unlocked.isShowing)

        val locked = tap(screen, R.id.playing_Safe_ImageView)
        assertTrue(locked.isShowing)
        // The locked dialog reuses the hat_Tricks_unlock_TxtView id for its text and hides the
        // share button.
        assertEquals(app.getString(R.string.playingsafetextview), text(locked, R.id.hat_Tricks_unlock_TxtView))
        assertEquals(View.GONE, locked.findViewById<View>(R.id.share_good_News).visibility)
        locked.findViewById<View>(R.id.dialog_Close_ImgView).performClick()

        // Without the purchase, a native ad fills the placeholder.
        val ad = screen.findViewById<FrameLayout>(R.id.fl_adplaceholder).getChildAt(0) as UnifiedNativeAdView
        assertEquals("Test Ad", (ad.headlineView as TextView).text.toString())

        screen.findViewById<View>(R.id.back_btn).performClick()
        assertTrue(screen.isFinishing)

        // A fourth entry unlocks Playing Safe; Hat Tricks stays unlocked.
        val later = start(1)
        // start(1) adds to the three entries already saved in this test, giving four, so the
        // playing_Safe badge now shows its unlocked text.
        assertEquals(app.getString(R.string.completesevenashievement), text(tap(later, R.id.playing_Safe_ImageView), R.id.hat_Tricks_unlock_TxtView))
        // Closed so that only the next tap's dialog is open when the hat_Tricks badge is checked.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_Close_ImgView).performClick()
        assertEquals(app.getString(R.string.completefirstashievement), text(tap(later, R.id.hat_Tricks_ImageView), R.id.hat_Tricks_unlock_TxtView))
    }

    @Test
    fun shareSendsTheAppLink() {
        val screen = start(3)
        val dialog = tap(screen, R.id.hat_Tricks_ImageView)
        dialog.findViewById<View>(R.id.share_good_News).performClick()
        // The share is wrapped in a chooser; the SEND intent travels in its EXTRA_INTENT.
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://play.google.com/store/apps/details?id=" + app.packageName))
        // Sharing also dismisses the badge dialog.
        assertFalse(dialog.isShowing)
    }
}
