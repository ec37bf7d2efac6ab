/*
 * Runs a four-digit PIN keypad screen that either sets a new PIN (enter, then confirm) or changes
 * an existing one (old PIN, then new, then confirm), storing the result in the "Screenlock"
 * preferences. Digit and erase taps go through onClick to appendDigit or removeLastDigit, which
 * edit enteredPin and then call updateDots. updateDots first calls verifyPin, then repaints the
 * four dot images. verifyPin acts only once four digits are present, and it uses the tag on the
 * lblenterpin label as the current step. Each step ends by clearing enteredPin on a short delay so
 * the next entry starts empty.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R;
import app.resources2.ViewIds;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves as the single click listener for all twelve keypad views, so onClick tells them apart by
 * view id; every field below is shared between the click handler, the dot painter and the step
 * logic in verifyPin.
 */
public final class SetPinActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The "Screenlock" preferences file; verifyPin reads the stored "apppin" from it when checking
     * an old PIN.
     */
    public SharedPreferences pinPrefs;
    /**
     * Editor opened once in initViews and kept for the activity's lifetime; only the confirm step
     * writes through it.
     */
    public SharedPreferences.Editor pinEditor;
    /**
     * Lazily created id-to-view map used only by findViewCached; boxed Integer ids are the keys.
     */
    public HashMap viewCache;
    /**
     * The four dot images in left-to-right order, so index i shows whether digit i+1 has been
     * entered.
     */
    public List<? extends ImageView> dotViews;
    /**
     * Read from the "forgotpassword" intent extra; when true, the old-PIN step is skipped.
     */
    public boolean forgotPasswordMode;
    /**
     * The PIN typed in the "Set" step, kept so the "CSet" step can compare the confirmation
     * against it.
     */
    public String firstPin;
    /**
     * Digits typed so far; appendDigit keeps it at four characters or fewer, and the steps in
     * verifyPin reset it to empty.
     */
    public String enteredPin = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before initViews, because every lookup there goes through
        // findViewById.
        setContentView(R.layout.activity_set_pin);
        initViews();
        // Keys are bound only after initViews, so dotViews, pinPrefs and pinEditor already exist
        // when the first click arrives.
        bindKeys();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Collects the dot views, opens the preferences and editor, and sets the starting step on the
     * label's tag; onCreate must call it before any click can reach verifyPin.
     */
    public final void initViews() {
        ImageView[] imageViewArray = new ImageView[4];
        ImageView imageView = (ImageView) findViewCached(ViewIds.dot1);
        // Kotlin's runtime check throws at once if a dot view is missing from the layout, instead
        // of failing later inside updateDots.
        Intrinsics.checkNotNullExpressionValue(imageView, "dot1");
        imageViewArray[0] = imageView;
        imageView = (ImageView) findViewCached(ViewIds.dot2);
        Intrinsics.checkNotNullExpressionValue(imageView, "dot2");
        imageViewArray[1] = imageView;
        imageView = (ImageView) findViewCached(ViewIds.dot3);
        Intrinsics.checkNotNullExpressionValue(imageView, "dot3");
        imageViewArray[2] = imageView;
        imageView = (ImageView) findViewCached(ViewIds.dot4);
        Intrinsics.checkNotNullExpressionValue(imageView, "dot4");
        imageViewArray[3] = imageView;
        // The order of the array sets the dot order that updateDots relies on when it indexes by
        // PIN length.
        this.dotViews = CollectionsKt.listOf(imageViewArray);
        SharedPreferences sharedPreferences;
        sharedPreferences = getSharedPreferences("themecolor", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(\"th…r\", Context.MODE_PRIVATE)");
        // This second lookup is the one kept; all PIN state lives in the "Screenlock" file.
        sharedPreferences = getSharedPreferences("Screenlock", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(\"Sc…k\", Context.MODE_PRIVATE)");
        pinPrefs = sharedPreferences;
        Log.e("OldPassWord", "initView:===>" + this.pinPrefs);
        sharedPreferences = this.pinPrefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sppassword");
            throw null;
        }
        // One editor is shared for the whole screen, so the writes in verifyPin are batched and
        // then committed by a single apply.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "sppassword.edit()");
        this.pinEditor = editor;
        forgotPasswordMode = getIntent().getBooleanExtra("forgotpassword", false);
        TextView textView;
        // In forgot-password mode the tag is forced to "Set", so the user goes straight to
        // choosing a new PIN without giving the old one.
        if (forgotPasswordMode) {
            textView = (TextView) findViewCached(ViewIds.lblenterpin);
            Intrinsics.checkNotNullExpressionValue(textView, "lblenterpin");
            textView.setTag("Set");
            textView = (TextView) findViewCached(ViewIds.lblenterpin);
            Intrinsics.checkNotNullExpressionValue(textView, "lblenterpin");
            textView.setText("Enter Password");
        } else {
            sharedPreferences = this.pinPrefs;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sppassword");
                throw null;
            }
            // When a PIN was saved before ("Password" is true), the first step checks the old PIN.
            // Otherwise the tag stays as the layout defines it, and verifyPin treats any tag other
            // than "Set" or "CSet" as an old-PIN check.
            if (sharedPreferences.getBoolean("Password", false)) {
                textView = (TextView) findViewCached(ViewIds.lblenterpin);
                Intrinsics.checkNotNullExpressionValue(textView, "lblenterpin");
                textView.setTag("oldpassword");
                textView = (TextView) findViewCached(ViewIds.lblenterpin);
                Intrinsics.checkNotNullExpressionValue(textView, "lblenterpin");
                textView.setText("Old Password");
            }
        }
    }

    /**
     * Routes all ten digit keys, the erase key and the back key to onClick.
     */
    public final void bindKeys() {
        ((ImageView) findViewCached(ViewIds.pinno0)).setOnClickListener(this);
        ((ImageView) findViewCached(ViewIds.pinno1)).setOnClickListener(this);
        ((ImageView) findViewCached(ViewIds.pinno2)).setOnClickListener(this);
        ((ImageView) findViewCached(ViewIds.pinno3)).setOnClickListener(this);
        ((ImageView) findViewCached(ViewIds.pinno4)).setOnClickListener(this);
        ((ImageView) findViewCached(ViewIds.pinno5)).setOnClickListener(this);
        ((ImageView) findViewCached(ViewIds.pinno6)).setOnClickListener(this);
        ((ImageView) findViewCached(ViewIds.pinno7)).setOnClickListener(this);
        ((ImageView) findViewCached(ViewIds.pinno8)).setOnClickListener(this);
        ((ImageView) findViewCached(ViewIds.pinno9)).setOnClickListener(this);
        ((ImageView) findViewCached(ViewIds.imgerase)).setOnClickListener(this);
        ((ImageView) findViewCached(ViewIds.imgbackpin)).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A null view throws through Kotlin's runtime helper instead of falling through the
        // switch.
        if (view == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        switch ((view).getId()) {
            // The on-screen back key is the only way out of this screen, because onBackPressed
            // does nothing.
            case R.id.imgbackpin: {
                finish();
                break;
            }
            case R.id.imgerase: {
                // Erase does nothing on an empty entry. Otherwise it drops one digit and repaints;
                // the verifyPin call inside updateDots takes no action, because the length is now
                // under four.
                if (enteredPin.length() > 0) {
                    enteredPin = removeLastDigit(enteredPin);
                    updateDots();
                }
                break;
            }
            // Every digit case follows the same pattern: append the digit, highlight the key,
            // color its label white, then clear the highlight 150 ms later.
            case R.id.pinno0: {
                // The digit is appended before the highlight. On the fourth digit, verifyPin has
                // therefore already run by the time the key flashes.
                appendDigit(0);
                ImageView imageView = (ImageView) findViewCached(ViewIds.pinno0);
                if (imageView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Resources res = getResources();
                // getDrawable is called without a theme argument, so the drawable is resolved
                // against the app's resources alone.
                imageView.setBackground(res.getDrawable(R.drawable.pin_lock_bg));
                TextView textView = (TextView) findViewCached(ViewIds.pin0);
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Only the key's background is reset by the delayed task below; this label color
                // stays as set here.
                textView.setTextColor(getResources().getColor(R.color.white));
                // A no-argument Handler posts to the looper of the current thread, which is the UI
                // thread for click callbacks, so the delayed reset can touch views.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        ImageView imageView = (ImageView) findViewCached(ViewIds.pinno0);
                        if (imageView == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        imageView.setBackground(null);
                    }
                }, 150);
                break;
            }
            case R.id.pinno1: {
                appendDigit(1);
                ImageView imageView = (ImageView) findViewCached(ViewIds.pinno1);
                if (imageView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Resources res = getResources();
                imageView.setBackground(res.getDrawable(R.drawable.pin_lock_bg));
                TextView textView = (TextView) findViewCached(ViewIds.pin1);
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                textView.setTextColor(getResources().getColor(R.color.white));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        ImageView imageView = (ImageView) findViewCached(ViewIds.pinno1);
                        if (imageView == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        imageView.setBackground(null);
                    }
                }, 150);
                break;
            }
            case R.id.pinno2: {
                appendDigit(2);
                ImageView imageView = (ImageView) findViewCached(ViewIds.pinno2);
                if (imageView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Resources res = getResources();
                imageView.setBackground(res.getDrawable(R.drawable.pin_lock_bg));
                TextView textView = (TextView) findViewCached(ViewIds.pin2);
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                textView.setTextColor(getResources().getColor(R.color.white));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        ImageView imageView = (ImageView) findViewCached(ViewIds.pinno2);
                        if (imageView == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        imageView.setBackground(null);
                    }
                }, 150);
                break;
            }
            case R.id.pinno3: {
                appendDigit(3);
                ImageView imageView = (ImageView) findViewCached(ViewIds.pinno3);
                if (imageView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Resources res = getResources();
                imageView.setBackground(res.getDrawable(R.drawable.pin_lock_bg));
                TextView textView = (TextView) findViewCached(ViewIds.pin3);
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                textView.setTextColor(getResources().getColor(R.color.white));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        ImageView imageView = (ImageView) findViewCached(ViewIds.pinno3);
                        if (imageView == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        imageView.setBackground(null);
                    }
                }, 150);
                break;
            }
            case R.id.pinno4: {
                appendDigit(4);
                ImageView imageView = (ImageView) findViewCached(ViewIds.pinno4);
                if (imageView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Resources res = getResources();
                imageView.setBackground(res.getDrawable(R.drawable.pin_lock_bg));
                TextView textView = (TextView) findViewCached(ViewIds.pin4);
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                textView.setTextColor(getResources().getColor(R.color.white));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        ImageView imageView = (ImageView) findViewCached(ViewIds.pinno4);
                        if (imageView == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        imageView.setBackground(null);
                    }
                }, 150);
                break;
            }
            case R.id.pinno5: {
                appendDigit(5);
                ImageView imageView = (ImageView) findViewCached(ViewIds.pinno5);
                if (imageView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Resources res = getResources();
                imageView.setBackground(res.getDrawable(R.drawable.pin_lock_bg));
                TextView textView = (TextView) findViewCached(ViewIds.pin5);
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                textView.setTextColor(getResources().getColor(R.color.white));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        ImageView imageView = (ImageView) findViewCached(ViewIds.pinno5);
                        if (imageView == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        imageView.setBackground(null);
                    }
                }, 150);
                break;
            }
            case R.id.pinno6: {
                appendDigit(6);
                ImageView imageView = (ImageView) findViewCached(ViewIds.pinno6);
                if (imageView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Resources res = getResources();
                imageView.setBackground(res.getDrawable(R.drawable.pin_lock_bg));
                TextView textView = (TextView) findViewCached(ViewIds.pin6);
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                textView.setTextColor(getResources().getColor(R.color.white));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        ImageView imageView = (ImageView) findViewCached(ViewIds.pinno6);
                        if (imageView == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        imageView.setBackground(null);
                    }
                }, 150);
                break;
            }
            case R.id.pinno7: {
                appendDigit(7);
                ImageView imageView = (ImageView) findViewCached(ViewIds.pinno7);
                if (imageView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Resources res = getResources();
                imageView.setBackground(res.getDrawable(R.drawable.pin_lock_bg));
                TextView textView = (TextView) findViewCached(ViewIds.pin7);
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                textView.setTextColor(getResources().getColor(R.color.white));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        ImageView imageView = (ImageView) findViewCached(ViewIds.pinno7);
                        if (imageView == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        imageView.setBackground(null);
                    }
                }, 150);
                break;
            }
            case R.id.pinno8: {
                appendDigit(8);
                ImageView imageView = (ImageView) findViewCached(ViewIds.pinno8);
                if (imageView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Resources res = getResources();
                imageView.setBackground(res.getDrawable(R.drawable.pin_lock_bg));
                TextView textView = (TextView) findViewCached(ViewIds.pin8);
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                textView.setTextColor(getResources().getColor(R.color.white));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        ImageView imageView = (ImageView) findViewCached(ViewIds.pinno8);
                        if (imageView == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        imageView.setBackground(null);
                    }
                }, 150);
                break;
            }
            case R.id.pinno9: {
                appendDigit(9);
                ImageView imageView = (ImageView) findViewCached(ViewIds.pinno9);
                if (imageView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Resources res = getResources();
                imageView.setBackground(res.getDrawable(R.drawable.pin_lock_bg));
                TextView textView = (TextView) findViewCached(ViewIds.pin9);
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                textView.setTextColor(getResources().getColor(R.color.white));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        ImageView imageView = (ImageView) findViewCached(ViewIds.pinno9);
                        if (imageView == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        imageView.setBackground(null);
                    }
                }, 150);
                break;
            }
        }
    }

    /**
     * Looks each view up once and then serves it from viewCache. A hit avoids another findViewById
     * walk of the hierarchy.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            // A null result is stored too, but get then returns null again, so a missing id is
            // searched for again on every call.
            this.viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Swallows the system back action, so the screen can only be left through the back key or
     * after a PIN is set.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Appends only while fewer than four digits are present. For example, a tap that arrives while
     * "1234" waits for its delayed reset is ignored.
     */
    public final void appendDigit(int digit) {
        if (this.enteredPin.length() < 4) {
            // String concatenation of the int adds its decimal digit, e.g. "12" plus 3 gives
            // "123".
            this.enteredPin = this.enteredPin + digit;
            updateDots();
        }
    }

    /**
     * Returns the input unchanged when empty and otherwise drops the last character, e.g. "123"
     * becomes "12".
     */
    public final String removeLastDigit(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        return s.length() == 0 ? s : s.substring(0, s.length() - 1);
    }

    /**
     * Runs verifyPin first and then paints filled dots for entered digits and empty dots for the
     * rest.
     */
    public final void updateDots() {
        // Calling verifyPin before painting means that, on a fourth digit, all four dots show as
        // filled until the step's 100 ms reset clears enteredPin and repaints.
        verifyPin();
        int enteredPinLength = this.enteredPin.length();
        // Fills dots 0 to length-1; for "12" that is dots 0 and 1.
        for (int i = 0; i < enteredPinLength; i++) {
            List imageList = this.dotViews;
            if (imageList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dotlist");
                throw null;
            }
            Object dot = imageList.get(i);
            Resources res = getResources();
            ((ImageView) dot).setImageDrawable(res.getDrawable(R.drawable.dot_bg));
        }
        // Paints the remaining dots empty, from index length up to 3. For "12" that is dots 2 and
        // 3, for "" all four, and for a full PIN none.
        if (this.enteredPin.length() < 4) {
            int pinLength = this.enteredPin.length();
            if (pinLength <= 3) {
                while (true) {
                    List imageList = this.dotViews;
                    if (imageList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dotlist");
                        throw null;
                    }
                    Object dot = imageList.get(pinLength);
                    Resources res = getResources();
                    ((ImageView) dot).setImageDrawable(res.getDrawable(R.drawable.un_pinlock_bg));
                    // The loop stops after index 3, the last dot, so it never reads past the
                    // four-element list.
                    if (pinLength == 3) {
                        break;
                    }
                    ++pinLength;
                }
            }
        }
    }


    /**
     * Used by the delayed tasks in verifyPin to clear the entry before they repaint.
     */
    public final void setEnteredPin(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.enteredPin = value;
    }

    // The label's tag holds the current step: "Set", "CSet" (confirm) or "oldpassword".
    public final void verifyPin() {
        // Acts only on a full four-digit entry; shorter entries just repaint. The repaint after
        // each delayed clear calls this again with length 0, so it does nothing.
        if (enteredPin.length() == 4) {
            TextView textView = (TextView) findViewCached(ViewIds.lblenterpin);
            Intrinsics.checkNotNullExpressionValue(textView, "lblenterpin");
            Log.e("password-->", String.valueOf(textView.getTag()));
            textView = (TextView) findViewCached(ViewIds.lblenterpin);
            Intrinsics.checkNotNullExpressionValue(textView, "lblenterpin");
            // First entry of a new PIN: remember it and move the step to confirmation.
            if (Intrinsics.areEqual(textView.getTag(), "Set")) {
                Log.e("password", "set");
                firstPin = enteredPin;
                textView = (TextView) findViewCached(ViewIds.lblenterpin);
                Intrinsics.checkNotNullExpressionValue(textView, "lblenterpin");
                textView.setTag("CSet");
                textView = (TextView) findViewCached(ViewIds.lblenterpin);
                Intrinsics.checkNotNullExpressionValue(textView, "lblenterpin");
                textView.setText("Enter Confirm Password");
                // Clears the entry 100 ms later, so the fourth dot is shown filled briefly before
                // the confirm prompt starts empty.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        SetPinActivity.this.setEnteredPin("");
                        SetPinActivity.this.updateDots();
                    }
                }, 100);
            } else {
                textView = (TextView) findViewCached(ViewIds.lblenterpin);
                Intrinsics.checkNotNullExpressionValue(textView, "lblenterpin");
                // Confirmation step: the new entry must equal firstPin.
                if (Intrinsics.areEqual(textView.getTag(), "CSet")) {
                    Log.e("password", "cset");
                    // areEqual is null-safe, so an unset firstPin simply counts as a mismatch
                    // instead of throwing.
                    if (Intrinsics.areEqual(firstPin, enteredPin)) {
                        SharedPreferences.Editor editor = pinEditor;
                        if (editor == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("passeditor");
                            throw null;
                        }
                        // The flag and the PIN are written together and committed by one apply
                        // below. On the next visit, initViews sees "Password" as true and starts
                        // with the old-PIN step.
                        editor.putBoolean("Password", true);
                        editor = pinEditor;
                        if (editor == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("passeditor");
                            throw null;
                        }
                        editor.putString("apppin", enteredPin);
                        editor = pinEditor;
                        if (editor == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("passeditor");
                            throw null;
                        }
                        // apply writes in the background, so nothing waits on disk before the next
                        // screen starts.
                        editor.apply();
                        // The success toast is posted 50 ms later and uses the activity as its
                        // context.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                Toast.makeText(SetPinActivity.this, "Pin Set Successfully", Toast.LENGTH_SHORT).show();
                            }
                        }, 50);
                        // Opens EntryDataActivity without finishing this one, so this screen stays
                        // on the back stack.
                        startActivity(new Intent(this, EntryDataActivity.class));
                    } else {
                        // On a mismatch the tag stays "CSet" and firstPin is kept, so the user
                        // retries only the confirmation; the dot row shakes and the entry clears
                        // after 100 ms.
                        Toast.makeText(this, "Password not matched", Toast.LENGTH_LONG).show();
                        Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
                        ((ConstraintLayout) findViewById(R.id.dotlayout)).startAnimation(animation);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                SetPinActivity.this.setEnteredPin("");
                                SetPinActivity.this.updateDots();
                            }
                        }, 100);
                    }
                } else {
                    // Any other tag, such as "oldpassword" or the layout's own value, is treated
                    // as a check against the stored PIN.
                    Log.e("password", "update");
                    // Compares the entry with the stored "apppin"; the second argument of
                    // getString is returned when no PIN has been stored.
                    if (Intrinsics.areEqual(enteredPin, pinPrefs.getString("apppin", ""))) {
                        Toast.makeText(this, "Match", Toast.LENGTH_LONG).show();
                        textView = (TextView) findViewCached(ViewIds.lblenterpin);
                        Intrinsics.checkNotNullExpressionValue(textView, "lblenterpin");
                        // A correct old PIN moves the flow to the "Set" step, so a new PIN and its
                        // confirmation follow.
                        textView.setText("Enter New Password");
                        textView = (TextView) findViewCached(ViewIds.lblenterpin);
                        Intrinsics.checkNotNullExpressionValue(textView, "lblenterpin");
                        textView.setTag("Set");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                SetPinActivity.this.setEnteredPin("");
                                SetPinActivity.this.updateDots();
                            }
                        }, 100);
                    } else {
                        // A wrong old PIN shakes the dot row and clears the entry after 100 ms;
                        // the tag is unchanged, so the next four digits are checked against the
                        // stored PIN again.
                        Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
                        ((ConstraintLayout) findViewById(R.id.dotlayout)).startAnimation(animation);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                SetPinActivity.this.setEnteredPin("");
                                SetPinActivity.this.updateDots();
                            }
                        }, 100);
                        Toast.makeText(this, "Password not match", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }

}
