/*
 * Opens FullScreenAdActivity for an ad image path and checks its two buttons, both of which finish
 * the screen. Download starts a VIEW intent for the store page of the package named by the file,
 * and cancel starts nothing. Download is pressed with real touch events sent through the window,
 * while cancel uses performClick, so the touch path of the download button is covered as well.
 */
package com.fentavel.appcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FullScreenAdActivityTest {
    private FullScreenAdActivity show() {
        ShadowChoreographer.setPaused(true); // frames wait for the clock, so the endless shake does not run the test forever
        // The assertion below expects com.example.game, which is this file name with .png dropped
        // and underscores read as dots.
        Intent intent = new Intent().putExtra("path", "/data/ads/com_example_game.png");
        return Robolectric.buildActivity(FullScreenAdActivity.class, intent).setup().get();
    }

    // A finger down and up on the middle of the laid-out view, sent through the window.
    private static void touch(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // frames lay the screen out
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre of the view in window coordinates; for example, a view at (40, 900) with width
        // 200 and height 80 is touched at (140, 940).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events carry the same down and event time, so the view sees a zero-length tap at
        // one point.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the next frame lets the click run
    }

    @Test
    public void downloadOpensTheStorePageOfTheAdsPackageAndCancelCloses() {
        FullScreenAdActivity ad = show();
        touch(ad.findViewById(R.id.btn_download));
        Intent store = shadowOf(ad).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.game", store.getDataString());
        assertTrue(ad.isFinishing());

        ad = show();
        ad.findViewById(R.id.btn_cancel).performClick();
        assertNull(shadowOf(ad).getNextStartedActivity());
        assertTrue(ad.isFinishing());
    }
}
