/*
 * Fragment that shows the home list. onViewCreated records the hosting activity as context, sets
 * up a single-column RecyclerView from fragment_layout, and attaches a CategoryAdapter for the
 * fixed key "Home". initRecyclerView must run before loadHomeAdapter, because the adapter is set
 * on the view that it finds.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CategoryAdapter;
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R;

public class HomeFragment extends Fragment {
    public Context context;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_layout, container, false);
    }



    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        context = getActivity();
        initRecyclerView(view);
        loadHomeAdapter();
    }

    public void onIdChanged(String id) {

    }

    public void loadHomeAdapter() {
        CategoryAdapter adapter = new CategoryAdapter(context, "Home");
        recyclerView.setAdapter(adapter);
    }

    public final void initRecyclerView(View view) {

        recyclerView = view.findViewById(R.id.recyclerView);
        // Makes the list visible regardless of the visibility set in fragment_layout, which this
        // fragment shares with CategoryFragment.
        recyclerView.setVisibility(View.VISIBLE);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

}
