/*
 * Fragment that shows a single-column list of one category's items. After the layout is inflated,
 * onViewCreated records the hosting activity as context, sets up the RecyclerView, then attaches a
 * CategoryAdapter built for the "id" argument. The steps must keep that order, since loadAdapter
 * needs both context and recyclerView already set.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CategoryAdapter;
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R;
import app.util3.AppData;

public class CategoryFragment extends Fragment {
    public Context context;
    public RecyclerView recyclerView;
    public String categoryId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_layout, container, false);
    }



    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Logs the shared AppData.selectedCategory at error level; the category this fragment
        // actually shows comes from its arguments, not from this value.
        Log.e("id", "id" + AppData.selectedCategory);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        context = getActivity();
        initRecyclerView(view);
        loadAdapter();
        afterAdapterLoaded();
    }

    public void onIdChanged(String id) {

    }

    public void loadAdapter() {
        // Throws NullPointerException if the fragment was created without an arguments bundle; a
        // bundle without an "id" key gives null, which is passed on to the adapter.
        categoryId = getArguments().getString("id");
        CategoryAdapter adapter = new CategoryAdapter(context, categoryId);
        recyclerView.setAdapter(adapter);
    }

    public final void initRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        // A grid with span count 1 lays the items out as a single vertical column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    public final void afterAdapterLoaded() {

    }

}
