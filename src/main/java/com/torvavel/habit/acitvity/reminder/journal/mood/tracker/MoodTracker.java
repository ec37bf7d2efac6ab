/*
 * Sets up process-wide state when the app starts and keeps AppData.showAds in step with whether
 * the app is visible. onCreate registers this object with ProcessLifecycleOwner, so the app moving
 * to the foreground sets the flag to true and moving to the background sets it to false. It then
 * opens MoodDatabase and prepares DatabaseHelper, keeping both in public fields for other code to
 * reach. It also attaches an ActivityTracker and starts the ads and OneSignal push SDKs.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker;

import android.app.ActivityManager;
import android.os.StrictMode;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.onesignal.OneSignal;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.database.DatabaseHelper;
import app.database.MoodDatabase;
import app.util2.ActivityTracker;
import app.util3.AppData;

import com.google.android.gms.ads.MobileAds;

import kotlin.jvm.internal.Intrinsics;

public final class MoodTracker extends MultiDexApplication implements LifecycleObserver {
    public MoodDatabase moodDatabase;
    public DatabaseHelper databaseHelper;


    /**
     * These callbacks come from the process lifecycle, so they fire when the app as a whole leaves
     * or enters the foreground, not once per activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onAppBackgrounded() {
        AppData.showAds = false;
        Log.e("TAG", "onAppBackgrounded: " + AppData.showAds);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onAppForegrounded() {
        AppData.showAds = true;
        Log.e("TAG", "onAppForegrounded: " + AppData.showAds);
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);
        int importance = appProcessInfo.importance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LifecycleOwner lifecycleOwner = ProcessLifecycleOwner.get();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "ProcessLifecycleOwner.get()");
        // Without this registration, neither lifecycle method runs and AppData.showAds never
        // changes.
        lifecycleOwner.getLifecycle().addObserver(this);
        moodDatabase = new MoodDatabase(this);
        // A failed open is only printed and startup continues, so moodDatabase can stay
        // unopened.
        try {
            if (moodDatabase != null) {
                moodDatabase.open();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A single tracker instance receives both the per-activity lifecycle callbacks and the
        // application-wide component callbacks for configuration and memory.
        ActivityTracker tracker = new ActivityTracker();
        registerActivityLifecycleCallbacks(tracker);
        registerComponentCallbacks(tracker);


        databaseHelper = new DatabaseHelper(this);
        // Like the open above, a failure here is only printed, so databaseHelper stays assigned
        // even if its database was not created.
        try {
            if (databaseHelper != null) {
                databaseHelper.createDatabase();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        MultiDex.install(this);
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // The ads SDK is initialised with an app id read from a string resource.
        String admobAppId = getResources().getString(R.string.admob_app_id);
        MobileAds.initialize(this, admobAppId);
        // The first level applies to logcat output and the second to on-screen alerts, so nothing
        // is shown to the user.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.Builder builder = OneSignal.startInit(this);
        // Notifications that arrive while the app is in focus appear as ordinary notifications.
        builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        builder.unsubscribeWhenNotificationsAreDisabled(true);
        builder.init();
    }

}
