/*
 * Receives activity lifecycle and component callbacks, logs each one, and keeps a static
 * inBackground flag. onTrimMemory sets the flag to true. Pause, resume, start, stop and
 * configuration changes clear it. When any activity is destroyed, AlarmService is started with
 * action "alarm_service", as a foreground service on Android O and later.
 */
package app.util2;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.service.AlarmService;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public static final String TAG = ActivityTracker.class.getSimpleName();
    /**
     * Static, so every instance and any reader share one value. Only onTrimMemory sets it to true.
     */
    public static boolean inBackground = false;

    // No-op hook called with "1" on resume and "0" on pause.
    public void reportState(String state) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.e(TAG, "onActivityCreated: ");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        Log.e(TAG, "onActivityDestroyed: yes");
        // From API 26 a service started while the app may be in the background has to go through
        // startForegroundService, which obliges AlarmService to call startForeground shortly after
        // starting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(activity, AlarmService.class);
            intent.setAction("alarm_service");
            activity.startForegroundService(intent);
            return;
        }
        Intent intent = new Intent(activity, AlarmService.class);
        intent.setAction("alarm_service");
        activity.startService(intent);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        reportState("0");
        Log.e(TAG, "onActivityPaused: ");
        // Clearing only when set gives the same result as an unconditional clear. The flag ends
        // false whichever value it had.
        if (inBackground) {
            inBackground = false;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        reportState("1");
        Log.e(TAG, "onActivityResumed: ");
        if (inBackground) {
            inBackground = false;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        Log.e(TAG, "onActivityStarted: ");
        if (inBackground) {
            inBackground = false;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        Log.e(TAG, "onActivityStopped: ");
        if (inBackground) {
            inBackground = false;
        }
    }

    @Override // android.content.ComponentCallbacks
    public void onConfigurationChanged(Configuration configuration) {
        Log.e(TAG, "onConfigurationChanged: ");
        if (inBackground) {
            inBackground = false;
        }
    }

    @Override // android.content.ComponentCallbacks
    public void onLowMemory() {
        Log.e(TAG, "onLowMemory: ");
    }

    @Override // android.content.ComponentCallbacks2
    public void onTrimMemory(int level) {
        // Every trim level sets the flag. That includes the TRIM_MEMORY_RUNNING_* levels, which
        // the system sends while the app is still in the foreground.
        inBackground = true;
        Log.e(TAG, "onTrimMemory: ");
    }
}
