/*
 * Base activity that fixes the order of setup work. onCreate stores the Activity returned by
 * provideActivity in mActivity. Each setContentView(int) call then inflates the layout and runs
 * initViews, setupListeners, initData and onContentReady in that order.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {

    public Activity mActivity;

    public abstract Activity provideActivity();

    /**
     * Throws if called before onCreate has set mActivity, or if provideActivity returned null.
     */
    public final Activity getActivity() {
        Activity activity = mActivity;
        if (activity != null) {
            return activity;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
            throw null;
        }
    }

    public void initViews() {
    }

    public abstract void setupListeners();

    public abstract void initData();

    public void onContentReady() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mActivity = provideActivity();
    }

    @Override
    public void setContentView(int layoutResID) {
        // The hooks run after inflation so that they can find views; calling setContentView a
        // second time runs them all again.
        super.setContentView(layoutResID);
        initViews();
        setupListeners();
        initData();
        onContentReady();
    }
}
