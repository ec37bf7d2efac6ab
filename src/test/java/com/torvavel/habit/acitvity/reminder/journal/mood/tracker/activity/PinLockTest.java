/*
 * Tests PIN setup, the lock screen, its forgotten-PIN dialog and the security question screen. All
 * of them share two preference files: Screenlock, holding the Password flag and apppin, and
 * SecurityQ, holding answer and questionpos. PINs are typed by clicking keypad buttons. A short
 * idle afterwards lets each screen act on the full PIN before the label, toast, preferences or
 * started intent are checked. UiHelperKt.setLockOnResume decides whether a resumed screen sends
 * the user to ScreenLockActivity.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R;

import app.util2.UiHelperKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PinLockTest {
    /**
     * Ordered so the digit is the index: KEYS[3] is the key for 3.
     */
    private static final int[] KEYS = {R.id.pinno0, R.id.pinno1, R.id.pinno2, R.id.pinno3, R.id.pinno4,
            R.id.pinno5, R.id.pinno6, R.id.pinno7, R.id.pinno8, R.id.pinno9};

    /**
     * JUnit builds a new test instance per test, so this is read again each time.
     */
    private final SharedPreferences lock = prefs("Screenlock");

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * digit - '0' maps '0'..'9' to 0..9; any other character falls outside KEYS and throws. The
     * 200 ms idle runs the work the screen posts after the last digit.
     */
    private static void type(Activity activity, String pin) {
        for (char digit : pin.toCharArray()) {
            activity.findViewById(KEYS[digit - '0']).performClick();
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static String label(Activity activity) {
        return ((TextView) activity.findViewById(R.id.lblenterpin)).getText().toString();
    }

    /**
     * Returns null when nothing was started; reading consumes the intent, so a second call sees
     * the next one.
     */
    private static String startedClass(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstPinIsStoredOnceConfirmed() {
        SetPinActivity activity = Robolectric.buildActivity(SetPinActivity.class).setup().get();
        type(activity, "1234");
        // Four digits complete the first entry and switch the screen to confirmation.
        assertEquals("Enter Confirm Password", label(activity));
        type(activity, "1234");
        assertTrue(lock.getBoolean("Password", false));
        assertEquals("1234", lock.getString("apppin", null));
        assertEquals(EntryDataActivity.class.getName(), startedClass(activity));
    }

    @Test
    public void mismatchedConfirmIsRefused() {
        SetPinActivity activity = Robolectric.buildActivity(SetPinActivity.class).setup().get();
        type(activity, "1234");
        // A confirmation that differs stores nothing and opens nothing.
        type(activity, "5678");
        assertEquals("Password not matched", ShadowToast.getTextOfLatestToast());
        assertFalse(lock.getBoolean("Password", false));
        assertNull(startedClass(activity));
    }

    @Test
    public void changingThePinNeedsTheOldOne() {
        // apply updates the in-memory preferences at once, so the screen built next already sees
        // the PIN.
        lock.edit().putBoolean("Password", true).putString("apppin", "1234").apply();
        SetPinActivity activity = Robolectric.buildActivity(SetPinActivity.class).setup().get();
        assertEquals("Old Password", label(activity));
        // A wrong old PIN keeps the screen asking for the old one.
        type(activity, "9999");
        assertEquals("Password not match", ShadowToast.getTextOfLatestToast());
        assertEquals("Old Password", label(activity));
        type(activity, "1234");
        assertEquals("Enter New Password", label(activity));
        type(activity, "5678");
        type(activity, "5678");
        assertEquals("5678", lock.getString("apppin", null));
    }

    @Test
    public void aScreenBroughtBackFromOutsideShowsTheLockAndAMoveInsideDoesNot() {
        lock.edit().putBoolean("Password", true).putString("apppin", "1234").apply();
        UiHelperKt.setLockOnResume(true);
        // With the flag on and a PIN set, the resume inside setup starts the lock screen.
        ActivityController<AddActivitiesActivity> screen = Robolectric.buildActivity(AddActivitiesActivity.class).setup();
        assertEquals(ScreenLockActivity.class.getName(), startedClass(screen.get()));
        screen.pause().resume(); // back from the lock screen, inside the app
        assertNull(startedClass(screen.get()));
        screen.pause().stop().restart().start().resume(); // back from another app
        assertEquals(ScreenLockActivity.class.getName(), startedClass(screen.get()));
    }

    @Test
    public void wrongPinKeepsItLockedAndTheRightOneUnlocks() {
        lock.edit().putBoolean("Password", true).putString("apppin", "1234").apply();
        ScreenLockActivity activity = Robolectric.buildActivity(ScreenLockActivity.class).setup().get();
        // The same digits in another order still count as wrong, and the screen stays open.
        type(activity, "1243");
        assertEquals("Wrong pin", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The erase key removes the extra 1, so the next four digits form a clean 1234.
        activity.findViewById(R.id.pinno1).performClick();
        activity.findViewById(R.id.imgerase).performClick();
        type(activity, "1234");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSecurityAnswerOpensANewPin() {
        lock.edit().putBoolean("Password", true).putString("apppin", "1234").apply();
        // questionpos 1 is expected to preselect the dialog's spinner.
        prefs("SecurityQ").edit().putString("answer", "Fluffy").putInt("questionpos", 1).apply();
        ScreenLockActivity lockScreen = Robolectric.buildActivity(ScreenLockActivity.class).setup().get();
        lockScreen.findViewById(R.id.lblforgetpassword).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(1, ((Spinner) dialog.findViewById(R.id.dspinnersecurityoption)).getSelectedItemPosition());
        EditText answer = dialog.findViewById(R.id.dtxtanswer);
        answer.setText("Rex");
        dialog.findViewById(R.id.dbtnsecurity).performClick();
        assertEquals("Wrong Answer", ShadowToast.getTextOfLatestToast());
        assertNull(startedClass(lockScreen));
        // Differs from the stored "Fluffy" only in case and is accepted, so the check ignores
        // case.
        answer.setText("fluffy");
        dialog.findViewById(R.id.dbtnsecurity).performClick();
        Intent next = shadowOf(lockScreen).getNextStartedActivity();
        // Compared with changingThePinNeedsTheOldOne, this intent skips the old-PIN step: two
        // entries of 4321 replace the PIN even though Password is set.
        SetPinActivity setPin = Robolectric.buildActivity(SetPinActivity.class, next).setup().get();
        type(setPin, "4321");
        type(setPin, "4321");
        assertEquals("4321", lock.getString("apppin", null));
    }

    @Test
    public void theSecurityQuestionRefusesNoQuestionAndAShortAnswer() {
        // The "pass" extra is the PIN that is stored once the question is answered.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecurityQuestionActivity.class).putExtra("pass", "1234");
        SecurityQuestionActivity activity = Robolectric.buildActivity(SecurityQuestionActivity.class, intent).setup().get();
        EditText answer = activity.findViewById(R.id.txtanswer);
        answer.setText("Rex");
        activity.findViewById(R.id.btnsecurity).performClick();
        // An answer alone is refused while no question is selected.
        assertEquals("Please select option", ShadowToast.getTextOfLatestToast());
        ((Spinner) activity.findViewById(R.id.spinnersecurityoption)).setSelection(2);
        activity.findViewById(R.id.btnsecurity).performClick();
        // "Rex" has three characters, under the five required; the error sits on the field and
        // nothing is stored.
        assertEquals("Please enter minimum 5 character", answer.getError().toString());
        assertFalse(lock.getBoolean("Password", false));
        // Surrounding spaces are trimmed before storing, so "Paris" is saved along with question 2
        // and the PIN from the extra, and the screen closes.
        answer.setText(" Paris ");
        activity.findViewById(R.id.btnsecurity).performClick();
        assertEquals("Paris", prefs("SecurityQ").getString("answer", null));
        assertEquals(2, prefs("SecurityQ").getInt("questionpos", 0));
        assertEquals("1234", lock.getString("apppin", null));
        assertTrue(activity.isFinishing());
    }
}
