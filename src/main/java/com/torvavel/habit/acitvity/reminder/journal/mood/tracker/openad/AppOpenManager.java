package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.openad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;

import j.p.j_2;
import j.p.r_2;

import o.l.c.h;

/**
 * Only logs ON_START and ON_RESUME. The activity callbacks pass each argument and its name to h.c
 * and do nothing else.
 */
public final class AppOpenManager implements j_2, Application.ActivityLifecycleCallbacks {

    @r_2(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        Log.d("AppOpenManager", "ON_RESUME");
    }

    @r_2(Lifecycle.Event.ON_START)
    public final void onStart() {
        Log.d("AppOpenManager", "ON_START");
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
        h.c(activity, "p0");

    }

    public void onActivityStarted(Activity activity) {
        h.c(activity, "activity");

    }

    public void onActivityResumed(Activity activity) {
        h.c(activity, "activity");

    }

    public void onActivityPaused(Activity activity) {
        h.c(activity, "p0");

    }

    public void onActivityStopped(Activity activity) {
        h.c(activity, "p0");

    }

    /**
     * Unlike the other callbacks, this one also passes the bundle to h.c.
     */
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        h.c(activity, "p0");
        h.c(bundle, "p1");

    }

    public void onActivityDestroyed(Activity activity) {
        h.c(activity, "activity");

    }

}
