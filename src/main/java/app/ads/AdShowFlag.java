/*
 * Reads the "remove_ads" flag from the private "in_app" preferences on every call; a missing flag
 * reads as false, so ads show by default.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

/** Ads show unless the "remove ads" product is owned (recorded by inapp.onRemoveAdsPurchased). */
public class AdShowFlag {
    public static final String PREFS = "in_app";
    public static final String REMOVE_ADS = "remove_ads";

    private final SharedPreferences prefs;

    public AdShowFlag(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean shouldShowAd() {
        return !prefs.getBoolean(REMOVE_ADS, false);
    }
}
