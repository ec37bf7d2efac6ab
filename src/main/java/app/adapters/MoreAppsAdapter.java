/*
 * Shows the AdModel list the caller hands in. Each row gets the ad's title, its icon loaded by
 * Glide from ad.icon, and a click that opens AppUtils.openPlayStore for ad.packageName. The list
 * is kept by reference, not copied, so the caller's later changes appear once the adapter is
 * notified.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fentavel.appcenter.model.AdModel;
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R;

import java.util.ArrayList;

import app.util3.AppUtils;

/**
 * The house ads of the exit dialog: each shows its icon and name, and a tap opens its store page.
 */
public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.Holder> {
    private final Activity activity;
    private final ArrayList<AdModel> ads;

    public MoreAppsAdapter(Activity activity, ArrayList<AdModel> ads) {
        this.activity = activity;
        this.ads = ads;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_more_app, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        AdModel ad = ads.get(position);
        holder.name.setText(ad.title);
        Glide.with(activity).load(ad.icon).into(holder.icon);
        // The listener captures this position's ad, and a recycled row gets a new listener on
        // every bind, so it never opens the ad it showed before.
        holder.itemView.setOnClickListener(v -> AppUtils.openPlayStore(activity, ad.packageName));
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_icon);
            name = view.findViewById(R.id.tv_app_name);
        }
    }
}
