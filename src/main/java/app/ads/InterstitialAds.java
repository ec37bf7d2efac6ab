/*
 * loadInterstitial builds a new ad for the given activity, takes the unit id from resources, and
 * wires an AdListener that forwards load, failure and close to the callback. It then starts the
 * request and returns the ad before it has loaded, so onAdLoaded marks when the ad can be shown.
 * Each call drops the ad from the call before.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R;

/**
 * One interstitial for the whole app: each load replaces interstitialAd and reports its events to the
 * caller's callback, if any. The instance is made when the class loads.
 */
public class InterstitialAds {
    public static InterstitialAds instance = new InterstitialAds();
    public InterstitialAd interstitialAd;

    public static InterstitialAds getInstance() {
        // instance is public and can be set to null from outside; in that case a fresh object is
        // made here.
        if (instance == null) {
            instance = new InterstitialAds();
        }
        return instance;
    }

    public InterstitialAd loadInterstitial(Activity activity, InterstitialCallback callback) {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.interstitial_ad_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (callback != null) callback.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The error code is dropped, so the callback learns only that loading failed.
                if (callback != null) callback.onAdFailedToLoad();
            }

            @Override
            public void onAdClosed() {
                if (callback != null) callback.onAdClosed();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
        return interstitialAd;
    }

    public interface InterstitialCallback {
        void onAdLoaded();

        void onAdClosed();

        void onAdFailedToLoad();
    }
}
