/*
 * Locks the app behind a four-digit PIN and offers a security-question route for a forgotten PIN.
 * onCreate inflates the layout. initViews then gathers the four indicator dots, the two preference
 * stores and the forgot-password dialog, and bindKeypadListeners sends every key, the erase key
 * and the forgot label to onClick. Digit presses flow through appendDigit into enteredPin, then
 * refreshPinDisplay, which calls checkPassword before repainting the dots. A match against the
 * stored "apppin" finishes the activity, and a mismatch shakes the dots and clears the entry after
 * 100 ms; a correct security answer starts SetPinActivity with the "forgotpassword" extra.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * Acts as its own click listener, so one onClick switch keyed on view id handles all ten digit
 * keys, the erase key and the forgot-password label.
 */
public final class ScreenLockActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Created lazily on the first lookup and keyed by view id; it lives as long as the activity,
     * so each view is searched for once and then reused.
     */
    public HashMap _$_findViewCache;

    /**
     * Returns the cached view for the id, falling back to findViewById and storing what it finds.
     * A lookup that yields null is stored as null, which the next get cannot tell apart from a
     * miss, so an absent id is searched again on every call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    /**
     * Holds zero to four digit characters: appendDigit refuses to grow it past four and
     * removeLastChar only shortens it, so its length is also the number of filled dots.
     */
    public String enteredPin = "";
    /**
     * Fixed-size list of the four dot views in on-screen order, filled by initViews;
     * refreshPinDisplay indexes it by digit position 0 to 3.
     */
    public List<? extends ImageView> dotlist;
    public SharedPreferences sppassword;

    /**
     * Does not repaint anything, so appendDigit, the erase key and the reset runnable each follow
     * it with refreshPinDisplay.
     */
    public final void setEnteredPin(String pin) {
        this.enteredPin = pin;
    }

    /**
     * Forgot-password dialog, built once in initViews with its layout and reused every time the
     * forgot label is tapped.
     */
    public Dialog cdialog;
    public SharedPreferences spsecurity;
    public SharedPreferences.Editor spsecurityeditor;
    /**
     * Stored question index, read once in initViews; the dialog spinner is forced to it and
     * locked.
     */
    public int questionpos;

    public final Dialog getCdialog() {
        return this.cdialog;
    }

    public final SharedPreferences getSpsecurity() {
        return this.spsecurity;
    }

    public final SharedPreferences.Editor getSpsecurityeditor() {
        return this.spsecurityeditor;
    }

    // Sends the user to the home screen instead of leaving the lock screen.
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the back key does not finish this activity.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        this.startActivity(intent);
    }

    /**
     * Adds the digit only while fewer than four are entered. For example, "123" plus 7 becomes
     * "1237" and the repaint then runs the check, while a fifth press is dropped without a
     * repaint.
     */
    public final void appendDigit(int digit) {
        String pin;
        if (this.enteredPin.length() < 4) {
            pin = this.enteredPin + digit;

            this.setEnteredPin(pin);


            this.refreshPinDisplay();
        }

    }

    /**
     * Returns null and the empty string unchanged and otherwise drops the last character, e.g.
     * "482" becomes "48".
     */
    public final String removeLastChar(String text) {
        String result = text;
        if (text != null) {
            if (text.length() != 0) {
                String shortened = text.substring(0, text.length() - 1);
                result = shortened;
            }
        }

        return result;
    }

    @Override
    public void onClick(View v) {
        int id;
        id = v.getId();

        switch(id) {
            // Erasing an empty entry does nothing. Otherwise the dots are repainted, which also
            // reruns checkPassword on a PIN that now has fewer than four digits and so is not
            // judged.
            case R.id.imgerase:
                if (this.enteredPin.length() > 0) {

                    this.setEnteredPin(removeLastChar(this.enteredPin));


                    this.refreshPinDisplay();
                    break;
                }
                break;
             // The dialog is sized on every open. The full-screen setLayout is replaced below by
             // full screen width and 60 percent of screen height, so a 2000 px tall display gives
             // a 1200 px tall dialog.
             case R.id.lblforgetpassword:

                 Dialog dialog = this.cdialog;

                 dialog.setCancelable(true);
                 dialog = this.cdialog;

                 Window window = dialog.getWindow();

                 window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                 window.setGravity(Gravity.CENTER);
                 Resources resources = this.getResources();

                 int width = resources.getDisplayMetrics().widthPixels;
                 resources = this.getResources();

                 double screenHeight = resources.getDisplayMetrics().heightPixels;
                 int height = (int)(screenHeight * 0.6);
            dialog = this.cdialog;

            window = dialog.getWindow();

            window.setLayout(width, height);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog = this.cdialog;

            ((Spinner)dialog.findViewById(R.id.dspinnersecurityoption)).setSelection(this.questionpos);
            dialog = this.cdialog;

            Spinner questionSpinner = (Spinner)dialog.findViewById(R.id.dspinnersecurityoption);
            questionSpinner.setEnabled(false);
            // The submit listener set next replaces any earlier one on each open. Nothing happens
            // while the spinner sits at position 0, and a blank or whitespace-only answer gets an
            // inline error. Otherwise the PIN reset goes ahead only when an answer is stored, the
            // spinner position equals the stored "questionpos", and the typed text matches the
            // stored answer ignoring case.
            dialog = this.cdialog;

            ((TextView)dialog.findViewById(R.id.dbtnsecurity)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View button) {
                    Spinner spinner = (Spinner)getCdialog().findViewById(R.id.dspinnersecurityoption);
                    boolean answerEmpty = false;
                    if (spinner.getSelectedItemPosition() != 0) {
                        EditText answerField = (EditText)getCdialog().findViewById(R.id.dtxtanswer);
                        Editable answerText = answerField.getText();
                        // Trimming applies only to this emptiness check; the comparison below uses
                        // the text as typed, so "paris " does not match a stored "paris".
                        if (StringsKt.trim(answerText).toString().length() == 0) {
                            answerEmpty = true;
                        }

                        if (answerEmpty) {
                            answerField = (EditText)getCdialog().findViewById(R.id.dtxtanswer);
                            answerField.setError("Please enter your answer");
                        } else {
                            // When no answer has been stored, every attempt ends at the "Wrong
                            // Answer" toast.
                            boolean noStoredAnswer = String.valueOf(getSpsecurity().getString("answer", "")).equals("");
                            Spinner selectedSpinner;
                            Intent intent;
                            if (!noStoredAnswer) {
                                selectedSpinner = (Spinner)getCdialog().findViewById(R.id.dspinnersecurityoption);
                                if (selectedSpinner.getSelectedItemPosition() == getSpsecurity().getInt("questionpos", 0)) {
                                    answerField = (EditText)getCdialog().findViewById(R.id.dtxtanswer);
                                    if (answerField.getText().toString().equalsIgnoreCase(getSpsecurity().getString("answer", ""))) {
                                        // The return right after starting SetPinActivity keeps the
                                        // toast below for the case where the question or answer
                                        // does not match; this activity itself is not finished
                                        // here.
                                        intent = new Intent(ScreenLockActivity.this, SetPinActivity.class);
                                        intent.putExtra("forgotpassword", true);
                                        ScreenLockActivity.this.startActivity(intent);
                                        return;
                                    }
                                }

                                Toast.makeText(ScreenLockActivity.this, "Wrong Answer", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(ScreenLockActivity.this, "Wrong Answer", Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                }
            });
            dialog = this.cdialog;

            dialog.show();
            dialog = this.cdialog;

            // Clearing the error and the text on dismiss makes each reopening start with a blank
            // answer field.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public final void onDismiss(DialogInterface it) {
                    EditText answerField = (EditText)getCdialog().findViewById(R.id.dtxtanswer);
                    answerField.setError(null);
                    answerField = (EditText)getCdialog().findViewById(R.id.dtxtanswer);
                    answerField.setText(null);
                }
            });
                break;
            // Each digit case follows the same order. appendDigit runs first, so a fourth digit is
            // checked before any feedback, then the key gets the pressed pin_lock_bg background
            // and its label turns white. After 150 ms the main-thread Handler removes only the
            // background, and the label keeps the white colour. The cases for 1 to 9 repeat this
            // with their own views.
            case R.id.pinno0:

                this.appendDigit(0);
                ImageView key0 = (ImageView)this._$_findCachedViewById(R.id.pinno0);

                Resources res0 = this.getResources();

                key0.setBackground(res0.getDrawable(R.drawable.pin_lock_bg));

                TextView label0 = (TextView)this._$_findCachedViewById(R.id.pin0);

                res0 = this.getResources();

                label0.setTextColor(res0.getColor(R.color.white));
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        ImageView key = (ImageView)_$_findCachedViewById(R.id.pinno0);
                        key.setBackground(null);
                    }
                }, 150L);
                break;
            case R.id.pinno1:

                this.appendDigit(1);
                ImageView  key1 = (ImageView)this._$_findCachedViewById(R.id.pinno1);

                Resources res1 = this.getResources();

                key1.setBackground(res1.getDrawable(R.drawable.pin_lock_bg));
                 TextView label1 = (TextView)this._$_findCachedViewById(R.id.pin1);

                res1 = this.getResources();

                label1.setTextColor(res1.getColor(R.color.white));
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        ImageView key = (ImageView)_$_findCachedViewById(R.id.pinno1);
                        key.setBackground(null);
                    }
                }, 150L);
                break;
            case R.id.pinno2:

                this.appendDigit(2);
                ImageView key2 = (ImageView)this._$_findCachedViewById(R.id.pinno2);

                Resources res2 = this.getResources();

                key2.setBackground(res2.getDrawable(R.drawable.pin_lock_bg));
                TextView label2 = (TextView)this._$_findCachedViewById(R.id.pin2);

                res2 = this.getResources();

                label2.setTextColor(res2.getColor(R.color.white));
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        ImageView key = (ImageView)_$_findCachedViewById(R.id.pinno2);
                        key.setBackground(null);
                    }
                }, 150L);
                break;
            case R.id.pinno3:

                this.appendDigit(3);
                ImageView key3 = (ImageView)this._$_findCachedViewById(R.id.pinno3);

                Resources res3 = this.getResources();

                key3.setBackground(res3.getDrawable(R.drawable.pin_lock_bg));
                 TextView label3 = (TextView)this._$_findCachedViewById(R.id.pin3);

                res3 = this.getResources();

                label3.setTextColor(res3.getColor(R.color.white));
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        ImageView key = (ImageView)_$_findCachedViewById(R.id.pinno3);
                        key.setBackground(null);
                    }
                }, 150L);
                break;
            case R.id.pinno4:
                appendDigit(4);
                ImageView key4 = (ImageView)this._$_findCachedViewById(R.id.pinno4);

                Resources res4 = this.getResources();

                key4.setBackground(res4.getDrawable(R.drawable.pin_lock_bg));
                TextView label4 = (TextView)this._$_findCachedViewById(R.id.pin4);

                res4 = this.getResources();

                label4.setTextColor(res4.getColor(R.color.white));
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        ImageView key = (ImageView)_$_findCachedViewById(R.id.pinno4);
                        key.setBackground(null);
                    }
                }, 150L);
                break;
            case R.id.pinno5:

                this.appendDigit(5);
                ImageView key5 = (ImageView)this._$_findCachedViewById(R.id.pinno5);

                Resources res5 = this.getResources();

                key5.setBackground(res5.getDrawable(R.drawable.pin_lock_bg));
                TextView label5 = (TextView)this._$_findCachedViewById(R.id.pin5);

                res5 = this.getResources();

                label5.setTextColor(res5.getColor(R.color.white));
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        ImageView key = (ImageView)_$_findCachedViewById(R.id.pinno5);
                        key.setBackground(null);
                    }
                }, 150L);
                break;
            case R.id.pinno6:

                this.appendDigit(6);
                ImageView key6 = (ImageView)this._$_findCachedViewById(R.id.pinno6);

                Resources res6 = this.getResources();

                key6.setBackground(res6.getDrawable(R.drawable.pin_lock_bg));
                TextView label6 = (TextView)this._$_findCachedViewById(R.id.pin6);

                res6 = this.getResources();

                label6.setTextColor(res6.getColor(R.color.white));
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        ImageView key = (ImageView)_$_findCachedViewById(R.id.pinno6);
                        key.setBackground(null);
                    }
                }, 150L);
                break;
            case R.id.pinno7:

                this.appendDigit(7);
                ImageView key7 = (ImageView)this._$_findCachedViewById(R.id.pinno7);

                Resources res7 = this.getResources();

                key7.setBackground(res7.getDrawable(R.drawable.pin_lock_bg));
                TextView label7 = (TextView)this._$_findCachedViewById(R.id.pin7);

                res7 = this.getResources();

                label7.setTextColor(res7.getColor(R.color.white));
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        ImageView key = (ImageView)_$_findCachedViewById(R.id.pinno7);
                        key.setBackground(null);
                    }
                }, 150L);
                break;
        case R.id.pinno8:

         this.appendDigit(8);
         ImageView key8 = (ImageView)this._$_findCachedViewById(R.id.pinno8);

        Resources res8 = this.getResources();

        key8.setBackground(res8.getDrawable(R.drawable.pin_lock_bg));
        TextView label8 = (TextView)this._$_findCachedViewById(R.id.pin8);

        res8 = this.getResources();

        label8.setTextColor(res8.getColor(R.color.white));
        (new Handler()).postDelayed(new Runnable() {
        @Override
        public final void run() {
        ImageView key = (ImageView)_$_findCachedViewById(R.id.pinno8);
        key.setBackground(null);
        }
        }, 150L);
        break;
        case R.id.pinno9:
        this.appendDigit(9);
        ImageView  key9 = (ImageView)this._$_findCachedViewById(R.id.pinno9);

        Resources res9 = this.getResources();

        key9.setBackground(res9.getDrawable(R.drawable.pin_lock_bg));
        TextView label9 = (TextView)this._$_findCachedViewById(R.id.pin9);

        res9 = this.getResources();

        label9.setTextColor(res9.getColor(R.color.white));
        (new Handler()).postDelayed(new Runnable() {
        @Override
        public final void run() {
        ImageView key = (ImageView)_$_findCachedViewById(R.id.pinno9);
        key.setBackground(null);
        }
        }, 150L);
        break;
        // Clicks from any other view fall through with no effect.
        default:
        break;
        }

    }

    /**
     * Calls checkPassword before repainting, so a fourth digit is judged at once. Dots 0 to
     * length-1 then get the filled drawable and the rest the empty one; for example, length 2
     * fills dots 0 and 1 and empties 2 and 3. At length 4 the second loop is skipped because every
     * dot is filled, and after a wrong PIN the four filled dots stay until the reset runs.
     */
    public final void refreshPinDisplay() {
        this.checkPassword();
        int filled = this.enteredPin.length();
        for(int index = 0; index < filled; ++index) {
        dotlist.get(index).setImageDrawable(this.getResources().getDrawable(R.drawable.dot_bg));
        }

        if (this.enteredPin.length() < 4) {
            int start = this.enteredPin.length();
            for(int index = start; index <= 3; ++index) {
                dotlist.get(index).setImageDrawable(this.getResources().getDrawable(R.drawable.un_pinlock_bg));
            }
        }
    }

    /**
     * Must run after setContentView and before bindKeypadListeners. The dot views, the
     * "Screenlock" and "SecurityQ" stores and cdialog that it sets are all read later by onClick
     * and checkPassword.
     */
    public final void initViews() {
        Window w = this.getWindow();
        // The status bar colour set next only shows when the window draws the system bar
        // backgrounds, which this flag turns on.
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(ContextCompat.getColor(this, R.color.dialog_color));

        // The order dot1 to dot4 fixes which dot stands for which digit position in
        // refreshPinDisplay.
        ImageView[] dots = new ImageView[4];
        ImageView dot = (ImageView)this._$_findCachedViewById(R.id.dot1);
        dots[0] = dot;
        dot = (ImageView)this._$_findCachedViewById(R.id.dot2);
        dots[1] = dot;
        dot = (ImageView)this._$_findCachedViewById(R.id.dot3);
        dots[2] = dot;
        dot = (ImageView)this._$_findCachedViewById(R.id.dot4);
        dots[3] = dot;

        this.dotlist = Arrays.asList(dots);

        SharedPreferences prefs = this.getSharedPreferences("Screenlock", MODE_PRIVATE);


        this.sppassword = prefs;
        this.getSharedPreferences("themecolor", MODE_PRIVATE);

        prefs = this.getSharedPreferences("SecurityQ", MODE_PRIVATE);

        this.spsecurity = prefs;

        SharedPreferences.Editor editor = prefs.edit();


        this.spsecurityeditor = editor;
        prefs = this.spsecurity;

        // Defaults to 0 when no question was saved, which is the spinner position the submit
        // listener ignores.
        this.questionpos = prefs.getInt("questionpos", 0);
        this.cdialog = new Dialog(this);
        Dialog dialog = this.cdialog;

        dialog.setContentView(R.layout.forgot_password_layout);

    }

    /**
     * Acts only when exactly four digits are entered, comparing them with "apppin" from the
     * "Screenlock" store. A match finishes the activity. A mismatch shakes the dot row, shows a
     * toast and schedules the reset. The reset's repaint calls checkPassword again with an empty
     * PIN, which returns at once, so the two methods do not loop.
     */
    public final void checkPassword() {
        if (this.enteredPin.length() == 4) {
            String pin = this.enteredPin;
            SharedPreferences prefs = this.sppassword;

            if (pin.equals(prefs.getString("apppin", ""))) {

                this.finish();
            } else {
                Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
                ConstraintLayout dotLayout = (ConstraintLayout)this.findViewById(R.id.dotlayout);
                dotLayout.startAnimation(shake);
                Handler handler = new Handler();
                Runnable reset;
                reset = new Runnable() {
                    @Override
                    public final void run() {
                        setEnteredPin("");
                        refreshPinDisplay();
                    }
                };
                // During the 100 ms before the reset the entry stays at four digits, so further
                // digit presses are dropped by appendDigit.
                handler.postDelayed(reset, 100L);
                Log.e("truepassword", "checkPassword: false ");
                Toast.makeText(this, "Wrong pin", Toast.LENGTH_LONG).show();
            }

        }

    }

    /**
     * setContentView has to come before initViews, since the cached lookups only find views once
     * the layout is inflated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_screen_lock);
        this.getIntent().getStringExtra("from");

        this.initViews();
        this.bindKeypadListeners();
    }

    /**
     * Every registered view shares this activity as its listener, and onClick tells them apart by
     * id; a view added to the layout needs both a line here and a case there.
     */
    public final void bindKeypadListeners() {
        ((ImageView)this._$_findCachedViewById(R.id.pinno0)).setOnClickListener(this);
        ((ImageView)this._$_findCachedViewById(R.id.pinno1)).setOnClickListener(this);
        ((ImageView)this._$_findCachedViewById(R.id.pinno2)).setOnClickListener(this);
        ((ImageView)this._$_findCachedViewById(R.id.pinno3)).setOnClickListener(this);
        ((ImageView)this._$_findCachedViewById(R.id.pinno4)).setOnClickListener(this);
        ((ImageView)this._$_findCachedViewById(R.id.pinno5)).setOnClickListener(this);
        ((ImageView)this._$_findCachedViewById(R.id.pinno6)).setOnClickListener(this);
        ((ImageView)this._$_findCachedViewById(R.id.pinno7)).setOnClickListener(this);
        ((ImageView)this._$_findCachedViewById(R.id.pinno8)).setOnClickListener(this);
        ((ImageView)this._$_findCachedViewById(R.id.pinno9)).setOnClickListener(this);
        ((ImageView)this._$_findCachedViewById(R.id.imgerase)).setOnClickListener(this);
        ((TextView)this._$_findCachedViewById(R.id.lblforgetpassword)).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
