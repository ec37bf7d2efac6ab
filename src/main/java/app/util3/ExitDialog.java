/*
 * Exit confirmation dialog that also shows a three-column grid of other apps from AppData.ads.
 * onCreate sets the layout, then initViews finds the views and sizes the card from the screen size
 * in AppData. Next, loadMoreApps fills the grid and setClickListeners wires the three buttons.
 * That order matters because each later step uses views found by initViews. Exit dismisses the
 * dialog and calls ExitCallback.onExit, cancel only dismisses, and the more-apps icon dismisses
 * and opens the share chooser.
 */
package app.util3;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.appcenter.model.AdModel;
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R;

import java.util.ArrayList;

import app.adapters.MoreAppsAdapter;

public class ExitDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    public Button exitButton, cancelButton;
    public CardView cardView;
    public RecyclerView moreAppsList;
    public ImageView moreAppsIcon;
    public ExitCallback callback;


    public ExitDialog(Activity activity, ExitCallback exitCallback) {
        super(activity);
        this.activity = activity;
        callback = exitCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features can only be requested before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);
        initViews();
        loadMoreApps();
        setClickListeners();
        onDialogShown();

    }

    public final void onDialogShown() {
    }

    public final void loadMoreApps() {
        ArrayList<AdModel> list = new ArrayList<>();
        // Copies the ads in reverse order, so the last entry of AppData.ads is shown first; an
        // empty list leaves the grid empty.
        for (int i = AppData.ads.size() - 1; i >= 0; i--) {
            list.add(AppData.ads.get(i));
        }
        MoreAppsAdapter moreAppsAdapter = new MoreAppsAdapter(activity, list);
        moreAppsList.setAdapter(moreAppsAdapter);
    }

    public final void setClickListeners() {
        exitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        moreAppsIcon.setOnClickListener(this);
    }

    public final void initViews() {
        moreAppsList = findViewById(R.id.rv_load_ads);
        cardView = findViewById(R.id.card_view);
        moreAppsIcon = findViewById(R.id.iv_more_apps);
        exitButton = findViewById(R.id.btn_exit);
        cancelButton = findViewById(R.id.btn_cancel);
        RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        moreAppsList.setLayoutManager(gridLayoutManager);
        // With a 1080x1920 screen, this sets the card to 972 by 1440 pixels; the int cast drops
        // any fraction.
        cardView.getLayoutParams().width = (int) (AppData.screenWidth * 0.90);
        cardView.getLayoutParams().height = (int) (AppData.screenHeight*0.75);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_exit) {
            dismiss();
            // Dismisses before the callback, so the dialog is already closing when onExit runs;
            // callback must be non-null here.
            callback.onExit();

        } else if (view.getId() == R.id.btn_cancel) {
            dismiss();
        } else if (view.getId() == R.id.iv_more_apps) {
            dismiss();
            try {
                AppUtils.shareApp(activity);
            } catch (Exception ignored) {

            }
        }
        // Runs after every branch, so any view wired to this listener closes the dialog.
        dismiss();
    }

    public interface ExitCallback {
        void onExit();
    }
}
