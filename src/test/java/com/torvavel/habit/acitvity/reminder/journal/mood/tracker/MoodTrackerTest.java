/*
 * Boots the MoodTracker application and checks three things it is responsible for. First, plan.db
 * is in the databases directory before any screen opens. Second, AppData.showAds turns on while
 * SplashScreen is started. Third, once that screen is stopped and destroyed, showAds turns off and
 * an AlarmUtils refresh service start follows within one second of looper time.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.startup.InitializationProvider;

import com.tools.alarm.extensions.AlarmUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.util3.AppData;

@RunWith(RobolectricTestRunner.class)
public class MoodTrackerTest {
    @Test
    public void appCopiesPlanDbTracksForegroundAndRestartsAlarmsWhenAScreenCloses() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MoodTracker);
        assertTrue(app.getDatabasePath("plan.db").exists());
        // Registers the androidx startup provider under the authority the library expects, so its
        // initializers run before any screen is built.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");

        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        assertTrue(AppData.showAds);
        // Clears services started during startup, so the next started service is the one triggered
        // by closing the screen.
        shadowOf(app).clearStartedServices();
        splash.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(AppData.showAds);
        assertEquals(AlarmUtils.getActionRefresh(), shadowOf(app).getNextStartedService().getAction());
    }
}
