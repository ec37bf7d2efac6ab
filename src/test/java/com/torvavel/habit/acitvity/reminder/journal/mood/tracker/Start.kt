/*
 * Runs the whole start-up once as a test, against an UpdateServer whose latest version comes from
 * the system property latest, defaulting to 1.2. It builds the splash after the startup provider,
 * then polls until the splash either starts an activity or shows a dialog. A hand-over builds
 * EntryDataActivity from that intent and prints its current fragment and the moYearTxt text. A
 * dialog instead prints its positive and negative button labels.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker

import android.os.Looper.getMainLooper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.startup.InitializationProvider
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity.EntryDataActivity
import forceupdate.UpdateServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

// The start command (README): the update-server stand-in, then the app in Robolectric from its
// Application and launcher to the main screen, printing each screen it reaches.
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val server = UpdateServer.start(System.getProperty("latest", "1.2").toDouble())
        try {
            val app = RuntimeEnvironment.getApplication()
            println("Application: " + app.javaClass.name)
            Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
            val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
            println("Screen: " + splash.javaClass.simpleName)
            // Up to 300 rounds of 20 ms real sleep and 50 ms of looper time; the started activity
            // is checked before the dialog, so a hand-over wins if both appear in the same round.
            repeat(300) {
                val next = shadowOf(splash).nextStartedActivity
                val dialog = ShadowDialog.getLatestDialog() as AlertDialog?
                if (next != null) {
                    println("Hand-over to: " + next.component!!.className)
                    val main = Robolectric.buildActivity(EntryDataActivity::class.java, next).setup().get()
                    shadowOf(getMainLooper()).idle()
                    // return println(...) returns Unit from start, ending the loop at the first
                    // outcome.
                    return println("Screen: " + main.javaClass.simpleName + ", tab " + main.currentFragment!!.javaClass.simpleName
                            + " (" + main.findViewById<TextView>(R.id.moYearTxt).text + ")")
                }
                if (dialog != null) return println("Update dialog: " + dialog.getButton(AlertDialog.BUTTON_POSITIVE).text
                        + " / " + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).text)
                Thread.sleep(20)
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            throw AssertionError("the splash went nowhere")
        } finally {
            server.stop(0)
        }
    }
}
