package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads' MobileAds (19.x API): nothing to set up, no network. */
public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
