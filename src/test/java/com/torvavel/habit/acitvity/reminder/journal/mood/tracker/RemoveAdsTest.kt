/*
 * Follows the app with the remove-ads product owned and checks that no ad is shown anywhere along
 * the way. The path runs from the splash that restores purchases, through the main screen and a
 * saved entry, to the achievements screen. AppData.showAds is forced on and the network is off, so
 * only the purchase can keep ads away. Ownership set on PlayStore is cleared in finally, so later
 * tests start without it.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdShowFlag
import app.ads.InterstitialAds
import app.util3.AppData
import com.android.billingclient.api.PlayStore
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity.AddStroyActivity
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity.AhievementsActivity
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity.EntryDataActivity
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity.SelectActiviesActivity
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.inapp.REMOVE_ADS_PRODUCT
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RemoveAdsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Advances the main looper clock by one second, running every task that comes due in that
     * time.
     */
    private fun idle() = shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Polls up to 100 times, each round costing 10 ms of real time plus one second of looper time,
     * for the intent the splash starts; it fails if none appears.
     */
    private fun splashHandOver(): Intent {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        repeat(100) {
            shadowOf(splash).nextStartedActivity?.let { return it }
            // The real sleep gives work finishing off the main thread time to post its result
            // before the next idle.
            Thread.sleep(10)
            idle()
        }
        throw AssertionError("no hand-over")
    }

    @Test
    fun withRemoveAdsOwnedNoAdPlaceShowsAnAd() {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        AppData.showAds = true
        // Any AsyncTask started by the screens runs inline on the calling thread instead of a
        // background pool, so it finishes within idle.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        PlayStore.setOwned(REMOVE_ADS_PRODUCT, true)
        try {
            splashHandOver() // restores the purchase
            assertFalse(AdShowFlag(app).shouldShowAd())

            // Cleared so that an interstitial left over from the first hand-over cannot satisfy
            // the null check below.
            InterstitialAds.instance.interstitialAd = null
            assertEquals(EntryDataActivity::class.java.name, splashHandOver().component!!.className)
            Robolectric.buildActivity(EntryDataActivity::class.java).setup() // the gift's interstitial
            idle()
            // Still null after the main screen is set up: with the product owned, no interstitial
            // was loaded there.
            assertNull(InterstitialAds.instance.interstitialAd)

            // After save: the interstitial preloaded there is neither replaced nor shown.
            val step1 = Robolectric.buildActivity(AddStroyActivity::class.java).setup().get()
            idle()
            step1.findViewById<RecyclerView>(R.id.emoji_RecyclerView).getChildAt(1).performClick()
            idle()
            val step2 = Robolectric.buildActivity(SelectActiviesActivity::class.java, shadowOf(step1).nextStartedActivity).setup().get()
            idle()
            // Captured before saving, so the next asserts can tell whether saving swapped in a new
            // interstitial or showed this one.
            val preloaded = InterstitialAds.getInstance().interstitialAd
            step2.findViewById<View>(R.id.save_Entry).performClick()
            idle()
            assertEquals(EntryDataActivity::class.java.name, shadowOf(step2).nextStartedActivity.component!!.className)
            assertSame(preloaded, InterstitialAds.getInstance().interstitialAd)
            assertTrue(preloaded.isLoaded)

            val achievements = Robolectric.buildActivity(AhievementsActivity::class.java).setup().get()
            idle()
            val place = achievements.findViewById<FrameLayout>(R.id.fl_adplaceholder)
            // Hidden and empty, whereas without the purchase this placeholder holds a native ad
            // view.
            assertEquals(View.GONE, place.visibility)
            assertEquals(0, place.childCount)
        } finally {
            PlayStore.setOwned(REMOVE_ADS_PRODUCT, false)
        }
    }
}
