/*
 * Shows an ExitDialog over a bare Activity and taps its more-apps icon, expecting the dialog to
 * close and a share whose text ends with the store details link for this package. The exit
 * callback fails the test, so this tap must not be treated as an exit.
 */
package app.util3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {
    @Test
    public void moreAppsClosesTheDialogAndSharesTheAppsLink() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExitDialog dialog = new ExitDialog(activity, () -> fail("not an exit"));
        dialog.show();
        dialog.findViewById(R.id.iv_more_apps).performClick();
        assertFalse(dialog.isShowing());
        // The started activity is a chooser; the share intent itself travels in its EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + activity.getPackageName()));
    }
}
