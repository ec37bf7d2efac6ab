package com.fentavel.appcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class FullScreenAdActivityTest {
    private FullScreenAdActivity show() {
        ShadowChoreographer.setPaused(true); // frames wait for the clock, so the endless shake does not run the test forever
        Intent intent = new Intent().putExtra("path", "/data/ads/com_example_game.png");
        return Robolectric.buildActivity(FullScreenAdActivity.class, intent).setup().get();
    }

    @Test
    public void downloadOpensTheStorePageOfTheAdsPackageAndCancelCloses() {
        FullScreenAdActivity ad = show();
        ad.findViewById(R.id.btn_download).performClick();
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
