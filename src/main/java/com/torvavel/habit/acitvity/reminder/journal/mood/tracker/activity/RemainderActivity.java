/*
 * Hosts ReminderFragment and a back button, and may send the user to ScreenLockActivity on resume.
 * A shared lock-on-resume flag in UiHelperKt controls this. onResume launches the lock screen only
 * when that flag is set and the Password preference is true. Back navigation clears the flag.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R;
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.fragment.ReminderFragment;

import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;

import app.resources2.ViewIds;
import app.util2.UiHelperKt;

import kotlin.jvm.internal.Intrinsics;

public final class RemainderActivity extends SimpleActivity implements View.OnClickListener{

    /**
     * Name of the preferences file that onResume reads for the Password boolean.
     */
    public String prefsName= "Screenlock";
    /**
     * Maps a view id to its View; findCachedView creates it on first use.
     */
    public HashMap viewCache;
    public SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_remainder);
        preferences = getSharedPreferences(prefsName, MODE_PRIVATE);
        ReminderFragment fragment = new ReminderFragment();
        FragmentTransaction transaction= getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        // replace keeps a single fragment in the container, tagged "reminder".
        transaction.replace(R.id.frame_Contain, fragment, "reminder");
        transaction.commit();
        setupBackButton();


    }
    public final void setupBackButton()
    {
        ((ImageView) findCachedView(ViewIds.back_btn)).setOnClickListener(this);
    }

    /**
     * On the first call for back_btn, the map is created, findViewById runs and the result is
     * stored. Later calls return the stored view without searching again. A null result is looked
     * up again next time.
     */
    public View findCachedView(int id)
    {
        if(this.viewCache != null)
        {
            View view = (View)this.viewCache.get(id);
            if (view == null)
            {
                view = this.findViewById(id);
                this.viewCache.put(id,view);

                return view;

            } else
            {
                return view;
            }

        } else
        {
            this.viewCache = new HashMap();
            View view = this.findViewById(id);
            this.viewCache.put(id, view);

            return view;
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clearing the shared flag means a check made right after backing out does not ask for the
        // lock screen.
        UiHelperKt.setLockOnResume(false);
    }

    @Override
    public void onClick(View view) {
        // Matches by equality against the cached back button, so other clicks do nothing here.
        if(Intrinsics.areEqual(view,(ImageView)findCachedView(ViewIds.back_btn))){
            onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Flag true and Password true: the lock screen opens and the flag is cleared. Flag true
        // and Password false: nothing happens and the flag stays true. Flag false: it is set true,
        // so the next resume checks again.
        if (UiHelperKt.isLockOnResume()){
            if (preferences.getBoolean("Password",false)) {
                Intent intent = new Intent(RemainderActivity.this, ScreenLockActivity.class);
                intent.putExtra("from", "ReminderFlag");
                startActivity(intent);
                // Coming back from the lock screen resumes this activity; clearing the flag stops
                // that resume from launching the lock screen a second time.
                UiHelperKt.setLockOnResume(false);

            }

            }else{
                UiHelperKt.setLockOnResume(true);
        }
    }


}
