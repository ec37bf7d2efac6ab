/*
 * Combines two listener roles in one object. Its annotated methods run when a Lifecycle it is
 * added to reaches start or resume, and its seven activity callbacks run once it is registered
 * with an Application. Neither registration happens here, and no state is kept between calls.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.openad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only logs ON_START and ON_RESUME. The activity callbacks pass each argument and its name to
 * Intrinsics.checkNotNullParameter and do nothing else.
 */
public final class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * On moving to resumed, a Lifecycle dispatches ON_START before ON_RESUME, so the two log lines
     * appear in that order.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        Log.d("AppOpenManager", "ON_RESUME");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        Log.d("AppOpenManager", "ON_START");
    }

    /**
     * checkNotNullParameter throws if activity is null, and puts the given name, here "p0", into
     * the exception message. The callbacks pass either "p0" or "activity" as that name.
     */
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "p0");

    }

    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

    }

    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

    }

    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");

    }

    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");

    }

    /**
     * Unlike the other callbacks, this one also passes the bundle to Intrinsics.checkNotNullParameter.
     */
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        // A null outState fails here, even when activity is valid.
        Intrinsics.checkNotNullParameter(outState, "p1");

    }

    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

    }

}
