/*
 * Shows a full-screen image ad whose picture comes from the intent extra "path" and is loaded with
 * Glide. The image pulses between two zoom animations and the download button shakes on a loop.
 * onCreate removes the title bar and sets fullscreen before setContentView, then runs initViews
 * before setClickListeners and initAnimations, because both of those use the view fields that
 * initViews fills. adPackageName is derived from the same path and read later by onClick. Download
 * passes it with context to AppUtils.openPlayStore, and both buttons close the activity.
 */
package com.fentavel.appcenter.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R;
import app.util3.AppUtils;

public class FullScreenAdActivity extends Activity implements View.OnClickListener {
    /**
     * These stay null until initViews runs, so any code touching them must come after it in
     * onCreate.
     */
    public ImageView adImage, cancelButton, downloadButton;
    public Animation zoomInAnimation, zoomOutAnimation, shakeAnimation;
    public Context context;
    public String adPackageName;

    /**
     * Initialize all required animation for the app
     */
    public final void initAnimations() {
        try {
            zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomin);
            zoomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomout);
            shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
            // The shake is attached here rather than started, and the listener below restarts it
            // at every end, so it repeats for as long as the button is shown.
            downloadButton.setAnimation(shakeAnimation);
            shakeAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    downloadButton.startAnimation(shakeAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            adImage.startAnimation(zoomInAnimation);
            // The listener is set just after the start call, which still works because the end
            // callback cannot fire before this synchronous code returns on the UI thread.
            zoomInAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // zoomIn's end starts zoomOut and zoomOut's end starts zoomIn, giving an
                    // endless in-and-out pulse.
                    adImage.startAnimation(zoomOutAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            zoomOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    adImage.startAnimation(zoomInAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            adImage.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning false leaves the touch unconsumed, so the image's normal touch
                    // handling still runs.
                    return false;
                }
            });
        } catch (Exception e) {
            // A failure only prints the trace; any listeners not yet set are skipped and the ad
            // still shows without them.
            e.printStackTrace();
        }
    }


    /**
     * Initialize all required views
     */
    public final void initViews() {
        // Must run after setContentView, or findViewById finds nothing and the later steps hit
        // null fields.
        cancelButton = findViewById(R.id.btn_cancel);
        downloadButton = findViewById(R.id.btn_download);
        adImage = findViewById(R.id.cock);
    }

    /**
     * Set onclick listener to all required views
     */
    public final void setClickListeners() {
        downloadButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {
        // Identity comparison against the exact views stored in initViews.
        if (view == cancelButton) {
            finish();
        } else if (view == downloadButton) {
            AppUtils.openPlayStore(context, adPackageName);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the platform throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = FullScreenAdActivity.this;
        setContentView(R.layout.activity_full_screen_ad);
        initViews();
        setClickListeners();
        initAnimations();

        String url = getIntent().getStringExtra("path");
        adPackageName = AppUtils.getFileNameWithoutExtension(url);

        // Glide fetches and decodes the image off the main thread and sets it into adImage, with
        // the request tied to this activity's lifecycle.
        Glide.with(this).load(url).into(adImage);

        Log.i("sa", "onCreate: "+adPackageName);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
