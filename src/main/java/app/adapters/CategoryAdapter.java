/*
 * Builds, once in the constructor, its own list of the AppData.appItems that belong to one
 * category. Each bound row then gets the item's title, its icon loaded by Glide, and a click that
 * passes the item's package name to AppUtils.openPlayStore. ViewHolder looks up a row's two views
 * once when the row is inflated, so binding only has to set them.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.model.AdItem;
import app.util3.AppData;
import app.util3.AppUtils;
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R;

/**
 * Lists the apps of AppData.appItems in one category ("Home" lists them all); a tap opens the app's
 * store page.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    public Context context;
    public ArrayList<AdItem> items = new ArrayList<>();

    /**
     * Filtering happens only here, so later changes to AppData.appItems are not seen until a new
     * adapter is made. For "Home" the first test short-circuits and every item is kept; otherwise
     * getCategory() must equal category exactly, case included.
     */
    public CategoryAdapter(Context context, String category) {
        this.context = context;
        for (AdItem item : AppData.appItems) {
            if ("Home".equals(category) || item.getCategory().equals(category)) items.add(item);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdItem item = items.get(position);
        holder.name.setText(item.getTitle());
        Glide.with(context).load(item.getIcon()).into(holder.icon);
        holder.itemView.setOnClickListener(v -> AppUtils.openPlayStore(context, item.getPackageName()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;

        public ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_icon);
            name = view.findViewById(R.id.tv_app_name);
        }
    }
}
