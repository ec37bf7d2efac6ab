/*
 * Drives SplashScreen through each of its outcomes. It hands over to EntryDataActivity when no
 * update is pending or the device is offline. When the server reports a newer version, it shows an
 * update dialog whose buttons either open the store or just finish. It also restores purchases,
 * turning ads off only for the remove-ads product, and schedules a daily 17:05 reminder. An
 * UpdateServer reporting a given latest version runs around each update test. The helpers poll the
 * main looper in rounds with real sleeps rather than idling once.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper.getMainLooper
import androidx.appcompat.app.AlertDialog
import app.ads.AdShowFlag
import com.android.billingclient.api.PlayStore
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity.EntryDataActivity
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.inapp.REMOVE_ADS_PRODUCT
import forceupdate.UpdateServer
import notification.scheduler.core.NotificationScheduler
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
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    private fun launch(): SplashScreen = Robolectric.buildActivity(SplashScreen::class.java).setup().get()

    // Runs the main looper (and the clock, when advance is set) until cond holds.
    private fun <T> waitFor(advance: Boolean, cond: () -> T?): T {
        // Up to 500 rounds, each of which tries cond before idling, so a result already present
        // costs nothing. A round then sleeps 10 ms of real time and either advances the clock 100
        // ms or runs only tasks already due. With advance off, delayed tasks never come due, which
        // the dialog test relies on.
        repeat(500) {
            cond()?.let { return it }
            Thread.sleep(10)
            if (advance) shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)) else shadowOf(getMainLooper()).idle()
        }
        throw AssertionError("not reached")
    }

    /**
     * Advances the clock while polling, so delayed work in the splash comes due; returns the first
     * activity the splash starts.
     */
    private fun handOver(splash: SplashScreen): Intent = waitFor(true) { shadowOf(splash).nextStartedActivity }

    /**
     * Starts UpdateServer with latest for the duration of block and stops it immediately in
     * finally, even when block throws.
     */
    private fun <T> withServer(latest: Double, block: () -> T): T {
        val server = UpdateServer.start(latest)
        try {
            return block()
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun launchWithNoUpdatePendingHandsOverToMainScreen() = withServer(1.2) {
        val splash = launch()
        assertEquals(EntryDataActivity::class.java.name, handOver(splash).component!!.className)
        // With 1.2 on the server, no update dialog is raised at all.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun leavingBeforeTheAdLoadsStillHandsOver() {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val controller = Robolectric.buildActivity(SplashScreen::class.java).create().start().resume() // not idled
        // Steps the looper one task at a time just until countDownTimer is set, so the pause below
        // arrives while later tasks are still queued.
        while (controller.get().countDownTimer == null) shadowOf(getMainLooper()).runOneTask()
        controller.pause().resume() // the ad's load is still queued
        // The hand-over must still happen after a pause and resume at that point.
        assertEquals(EntryDataActivity::class.java.name, handOver(controller.get()).component!!.className)
    }

    @Test
    fun newerVersionAsksToUpdateOrExit() = withServer(1.3) {
        var splash = launch()
        // Waits without advancing the clock, so timed work in the splash cannot hand over before
        // the dialog is found.
        var dialog = waitFor(false) { ShadowDialog.getLatestDialog() as AlertDialog? }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6)) // left unanswered: the main screen stays closed
        assertNull(shadowOf(splash).nextStartedActivity)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(getMainLooper()).idle()
        shadowOf(getMainLooper()).idle()
        val store = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store link carries this app's own package, unlike the ad screen, which uses the ad's
        // package.
        assertEquals("market://details?id=" + app.packageName, store.dataString)
        assertTrue(splash.isFinishing)

        // Forgets the first dialog, so the wait below finds only the one shown by the second
        // launch.
        ShadowDialog.reset()
        splash = launch()
        dialog = waitFor(false) { ShadowDialog.getLatestDialog() as AlertDialog? }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(getMainLooper()).idle()
        shadowOf(getMainLooper()).idle()
        // Exit starts nothing and finishes the splash.
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun offlineSkipsTheUpdateCheck() = withServer(1.3) {
        // With no active network, the newer version on the server is never fetched, so the splash
        // hands over without a dialog.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val splash = launch()
        assertEquals(EntryDataActivity::class.java.name, handOver(splash).component!!.className)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun restoreTurnsAdsOffOnlyWhenRemoveAdsIsOwned() {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        handOver(launch())
        // Ads stay on after a restore when the product is not owned.
        assertTrue(AdShowFlag(app).shouldShowAd())
        // Set before the second launch, so its restore finds the purchase; cleared in finally so
        // other tests start without it.
        PlayStore.setOwned(REMOVE_ADS_PRODUCT, true)
        try {
            handOver(launch())
            assertFalse(AdShowFlag(app).shouldShowAd())
        } finally {
            PlayStore.setOwned(REMOVE_ADS_PRODUCT, false)
        }
    }

    @Test
    fun dailyNotificationAt1705OpensTheSplash() {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        launch()
        // The launch is expected to schedule a repeating daily alarm; its trigger time is read in
        // the default time zone.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtMs }
        assertEquals(17, at.get(Calendar.HOUR_OF_DAY))
        assertEquals(5, at.get(Calendar.MINUTE))
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.intervalMs)

        // Feeds the alarm's saved broadcast straight to NotificationScheduler, then reads the
        // notification with id 3 that it posts.
        NotificationScheduler().onReceive(app, shadowOf(alarm.operation).savedIntent)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(3)
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashScreen::class.java.name, open.component!!.className)
    }
}
