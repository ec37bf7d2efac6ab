package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity

import android.app.Dialog
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.util2.AppPrefs
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AhievementsActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))

    // Hat Tricks unlocks at exactly 3.
    private fun start(hatTricks: Int): AhievementsActivity {
        AppPrefs.putInt2(app, "first_ashievement", hatTricks)
        return Robolectric.buildActivity(AhievementsActivity::class.java).setup().get().also { idle() }
    }

    private fun tap(screen: AhievementsActivity, id: Int): Dialog {
        screen.findViewById<View>(id).performClick()
        idle()
        return ShadowDialog.getLatestDialog()
    }

    private fun text(dialog: Dialog, id: Int) = dialog.findViewById<TextView>(id).text.toString()

    @Test
    fun aLockedAndAnUnlockedBadgeShowTheirDialogs() {
        val screen = start(3)
        val unlocked = tap(screen, R.id.hat_Tricks_ImageView)
        assertTrue(unlocked.isShowing)
        assertEquals(app.getString(R.string.completefirstashievement), text(unlocked, R.id.hat_Tricks_unlock_TxtView))
        assertEquals(View.VISIBLE, unlocked.findViewById<View>(R.id.share_good_News).visibility)
        unlocked.findViewById<View>(R.id.dialog_Close_ImgView).performClick()
        assertFalse(unlocked.isShowing)

        val locked = tap(screen, R.id.good_Group_ImageView)
        assertTrue(locked.isShowing)
        assertEquals(app.getString(R.string.goodgroupunlocktext), text(locked, R.id.hat_Tricks_unlock_TxtView))
        assertEquals(View.GONE, locked.findViewById<View>(R.id.share_good_News).visibility)

        // Without the purchase, a native ad fills the placeholder.
        val ad = screen.findViewById<FrameLayout>(R.id.fl_adplaceholder).getChildAt(0) as UnifiedNativeAdView
        assertEquals("Test Ad", (ad.headlineView as TextView).text.toString())

        screen.findViewById<View>(R.id.back_btn).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun shareSendsTheAppLink() {
        val screen = start(3)
        val dialog = tap(screen, R.id.hat_Tricks_ImageView)
        dialog.findViewById<View>(R.id.share_good_News).performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://play.google.com/store/apps/details?id=" + app.packageName))
        assertFalse(dialog.isShowing)
    }
}
