/*
 * Fills the shared AppData.appItems list with two apps in different categories. It then shows
 * HomeFragment and a CategoryFragment in one activity, checking which rows each lists and that a
 * row tap starts the store intent for that package.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model.AdItem;
import app.util3.AppData;

@RunWith(RobolectricTestRunner.class)
public class CategoryFragmentTest {
    private static AdItem app(String title, String packageName, String category) {
        AdItem item = new AdItem();
        item.setTitle(title);
        item.setPackageName(packageName);
        item.category = category;
        return item;
    }

    /**
     * commitNow adds the fragment at once, and idling the main looper lets the list lay out, so
     * its rows exist for findViewHolderForAdapterPosition.
     */
    private RecyclerView show(FragmentActivity activity, Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.requireView().findViewById(R.id.recyclerView);
    }

    @Test
    public void homeListsEveryAppAndACategoryItsOwnWhoseTapOpensTheStore() {
        // appItems is shared static state, so it is cleared first to leave only the two apps
        // below.
        AppData.appItems.clear();
        AppData.appItems.add(app("Chess", "com.example.chess", "Games"));
        AppData.appItems.add(app("Notes", "com.example.notes", "Tools"));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertEquals(2, show(activity, new HomeFragment()).getAdapter().getItemCount());

        CategoryFragment tools = new CategoryFragment();
        Bundle args = new Bundle();
        // CategoryFragment reads the category to show from its "id" argument.
        args.putString("id", "Tools");
        tools.setArguments(args);
        RecyclerView list = show(activity, tools);
        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("Notes", ((TextView) row.itemView.findViewById(R.id.tv_app_name)).getText().toString());
        row.itemView.performClick();
        // The row click is checked through the next activity the shadow activity started, whose
        // data must point at the package's store page.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.example.notes", store.getDataString());
    }
}
